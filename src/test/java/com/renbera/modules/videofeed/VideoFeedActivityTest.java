/*
 * Robolectric tests that drive VideoFeedActivity and its display screen against a local
 * PlatformServer. open loads an app's configuration through AppSearchActivity's configRepository
 * and starts every videofeed module's intent through show. show builds the activity and keeps it,
 * with its sticky-header list, in the two fields that click, header and the tests read. click
 * fires a row click on the inner list and returns the intent that click started. header turns a
 * row's header view into one string, so a single assertion checks its title, date, count and
 * height.
 */
package com.renbera.modules.videofeed;

import static com.renbera.PlatformServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppSearchActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.net.ServerSocket;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedActivityTest {
    /**
     * Message the tests expect in the alert after a feed request times out.
     */
    private static final String TROUBLE = "We're having trouble connecting. Please try again later.";
    private VideoFeedActivity activity;
    private StickyListHeadersListView list;

    /** Makes the app current and opens its video feed module as the home screen does. */
    private void open(String appId) throws Exception {
        PlatformServer.start();
        // blockingFirst waits for loadApp's first emission, so the configuration is loaded before
        // its modules are read below.
        Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp(appId).blockingFirst();
        for (MyModule module : ConfigurationManager.getInstance().getModules()) {
            // If several videofeed modules matched, only the last one's activity stays in activity
            // and list.
            if ("videofeed".equals(module.getModuleType())) show(module.getIntent(RuntimeEnvironment.getApplication()));
        }
    }

    private void show(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(VideoFeedActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.video_feed_list_view);
        // The feed loads asynchronously, so the adapter is null until it arrives; polling for it
        // keeps the tests from reading an empty list.
        waitFor(() -> list.getAdapter() != null);
    }

    private Intent click(int position) {
        // The click goes to the wrapped ListView, with no row view and the position as id;
        // getNextStartedActivity returns what it started, or null.
        list.getWrappedList().performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent feedAt(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoFeedActivity.class)
                .putExtra(VideoFeedActivity.CONFIG_TITLE, "Videos").putExtra(VideoFeedActivity.CONFIG_FEED_URL, url);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i's header as "title|date (- if hidden)|count line|height in dp". */
    private String header(int i) {
        View h = list.getAdapter().getHeaderView(i, null, list.getWrappedList());
        View date = h.findViewById(R.id.video_feed_item_date);
        // Worked example: a container row gives "Athletics Highlights|<date>|3 videos|93", where a
        // header 186 px tall at density 2 rounds to 93 dp.
        return text(h, R.id.video_feed_item_title) + "|" + (date.getVisibility() == View.GONE ? "-" : text(h, R.id.video_feed_item_date))
                + "|" + text(h, R.id.video_feed_video_count) + "|" + Math.round(h.getLayoutParams().height / activity.getResources().getDisplayMetrics().density);
    }

    private static String day(int offset) {
        // Month name, unpadded day and four-digit year, counted from today; the assertions only
        // pass if the served dates are relative to today too.
        return LocalDate.now().plusDays(offset).toString("MMMM d, yyyy");
    }

    @Test
    public void feedListsVideosAndContainersUnderTheirHeaders() throws Exception {
        open("demo");
        assertEquals("Videos", text(activity.getWindow().getDecorView(), R.id.feature_title));
        assertEquals(3, list.getAdapter().getCount());
        // Rows come in feed order, with days -2, -9 and -4, not sorted by date; single videos have
        // an empty count and 65 dp headers, while containers add a count line and reach 93 dp.
        assertEquals("Welcome Back Message|" + day(-2) + "||65", header(0));
        assertEquals("Campus Tour|" + day(-9) + "||65", header(1));
        assertEquals("Athletics Highlights|" + day(-4) + "|3 videos|93", header(2));
    }

    @Test
    public void containerOpensNestedListOfItsItems() throws Exception {
        open("demo");
        Intent nested = click(2);
        assertEquals(VideoFeedActivity.class.getName(), nested.getComponent().getClassName());
        show(nested);
        assertEquals("Athletics Highlights", text(activity.getWindow().getDecorView(), R.id.feature_title));
        assertEquals("Basketball Highlights|" + day(-10) + "||65", header(0));
        assertEquals("Swim Gala Recap|" + day(-16) + "||65", header(1));
        assertEquals("Championship Archive|" + day(-30) + "|1 videos|93", header(2));
        // The nested screen must clear the singleton's selected container once it has read it.
        assertNull(VideoFeedSingleton.getInstance().getSelectedVideoFeedContainer());
    }

    @Test
    public void videoOpensDisplayScreenPlayingIt() throws Exception {
        open("demo");
        Intent display = click(0);
        assertEquals(VideoFeedDisplayActivity.class.getName(), display.getComponent().getClassName());
        VideoFeedDisplayActivity screen = Robolectric.buildActivity(VideoFeedDisplayActivity.class, display).setup().get();
        assertEquals("Welcome Back Message", text(screen.getWindow().getDecorView(), R.id.video_feed_display_title));
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.video_feed_display_video));
        assertEquals("http://localhost:8765/media/v1.mp4", video.getVideoURIString());
        // START shows that the display screen began playback on its own, without a tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void refreshReloadsTheFeed() throws Exception {
        open("demo");
        StickyListHeadersAdapter before = list.getAdapter();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // Set beforehand, so the last assertion proves that the reload turned the spinner off.
        swipe.setRefreshing(true);
        activity.onRefresh();
        // Compares by identity: a refresh must install a new adapter, not refill the old one.
        waitFor(() -> list.getAdapter() != before);
        assertEquals(3, list.getAdapter().getCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void feedThatTimesOutShowsTheAlert() throws Exception {
        // Accepts connections (in its backlog) but never answers, so the 10 s read timeout fires.
        try (ServerSocket silent = new ServerSocket(0)) {
            activity = Robolectric.buildActivity(VideoFeedActivity.class, feedAt("http://localhost:" + silent.getLocalPort() + "/feed")).setup().get();
            // Sleeps through the whole read timeout before polling, so the polling below doesn't
            // end before the error is handled.
            Thread.sleep(10_000);
            // ProgressDialog extends AlertDialog, so this waits until the latest dialog is
            // something other than the loading spinner.
            waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(TROUBLE, shadowOf(alert).getMessage().toString());
    }

    @Test
    public void refusedFeedShowsAnEmptyListWithoutTheAlert() throws Exception {
        // The test expects nothing to listen on this port, so the connection is refused.
        show(feedAt("http://localhost:9/feed"));
        assertEquals(0, list.getAdapter().getCount());
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is still the loading spinner, now hidden, which proves that no alert
        // followed it.
        assertEquals(ProgressDialog.class, last.getClass());
        assertFalse(last.isShowing());
    }

    /** A nested screen recreated after the singleton's selection was taken has no feed URL: it shows an empty list. */
    @Test
    public void aRecreatedNestedScreenWithoutItsContainerDismissesTheProgress() throws Exception {
        // Clears the selection so the nested screen starts as if recreated after its container was
        // taken.
        VideoFeedSingleton.getInstance().setSelectedVideoFeedContainer(null);
        // The intent carries only a title and no CONFIG_FEED_URL.
        show(new Intent(RuntimeEnvironment.getApplication(), VideoFeedActivity.class).putExtra(VideoFeedActivity.CONFIG_TITLE, "Athletics Highlights"));
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void hiddenDatesHideTheDateRowAndShortenHeadersOnNestedScreensToo() throws Exception {
        open("northside");
        // With dates hidden, headers are 24 dp shorter: 41 instead of 65, and 69 instead of 93 for
        // containers.
        assertEquals("Reading Corner|-||41", header(0));
        assertEquals("Story Time|-|1 videos|69", header(2));
        show(click(2));
        assertEquals("The Little Red Hen|-||41", header(0));
    }

    @Test
    public void nestedRefreshRedisplaysItsContainerWithoutFetching() throws Exception {
        open("demo");
        show(click(2));
        StickyListHeadersAdapter before = list.getAdapter();
        // No waitFor follows: the nested refresh swaps in a new adapter from the stored container
        // at once, without a network request.
        activity.onRefresh();
        assertNotSame(before, list.getAdapter());
        assertEquals(3, list.getAdapter().getCount());
    }
}
