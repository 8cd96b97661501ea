/*
 * Drives the announcements screen of the demo app under Robolectric. setUp loads the app's
 * configuration, opens the screen through the news module's intent and keeps its view model. Each
 * tab page is a HostFragment whose hosted child is either the list or a detail, so the helpers
 * look through that child to read rows, flattened texts and the HTML last loaded into the detail's
 * WebView. Tests then tap rows, cycle the lifecycle, press back and set view-model values, polling
 * with waitFor until asynchronous loads show up.
 */
package com.renbera.modules.factsfamily.announcements;

import static com.renbera.PlatformServer.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.R;
import com.renbera.general.base.HostFragment;
import com.renbera.general.fragments.ErrorDialog;
import com.renbera.general.home.HomeActivity;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.factsfamily.announcements.fragments.AnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.BaseAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementsActivityTest {
    private ActivityController<AnnouncementsActivity> controller;
    private AnnouncementsActivity activity;
    private AnnouncementsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        PlatformServer.start();
        // blockingFirst holds setUp until the demo configuration is loaded, since the module list
        // read next comes from ConfigurationManager.
        Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp("demo").blockingFirst();
        // Takes the first module whose id is news; findFirst().get() throws if the loaded app has
        // none.
        controller = Robolectric.buildActivity(AnnouncementsActivity.class, ConfigurationManager.getInstance().getModules().stream()
                .filter(m -> "news".equals(m.getModuleId())).findFirst().get().getIntent(RuntimeEnvironment.getApplication())).setup();
        activity = controller.get();
        viewModel = activity.announcementsViewModel;
    }

    private Fragment page(int position) {
        // This is whatever the page's host currently holds in hosted_fragment: the list at first,
        // a detail fragment after a tap, and the list again after back.
        return ((HostFragment) activity.adapter.getItem(position)).getChildFragmentManager().findFragmentById(R.id.hosted_fragment);
    }

    private RecyclerView list(int position) throws Exception {
        RecyclerView list = page(position).getView().findViewById(R.id.announcements_recycler_view);
        // Rows are bound asynchronously, so callers reading getChildAt(0) wait until at least one
        // row is laid out.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The texts a view shows, in layout order, each followed by "|". */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is neither text nor
        // group adds nothing. Children are visited depth first in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private String html(int position) throws Exception {
        WebView webView = page(position).getView().findViewById(R.id.web_view);
        // Polls until the WebView has recorded a loadDataWithBaseURL call; only the data of the
        // latest call is returned.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Leaves the app and returns to it: the shown detail loads its body again after the resume blanks it. */
    private void leaveAndReturn(int position) {
        WebView webView = page(position).getView().findViewById(R.id.web_view);
        // The recorded load object is kept so its identity can be compared after the resume;
        // assertNotSame passes only if a new load was recorded.
        Object shown = shadowOf(webView).getLastLoadDataWithBaseURL();
        // Runs the same lifecycle order as leaving the app and coming back.
        controller.pause().stop().restart().start().resume();
        assertNotSame(shown, shadowOf(webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void theSchoolAndClassTabsListTheirAnnouncements() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("School", tabs.getTabAt(0).getText());
        assertEquals("Class", tabs.getTabAt(1).getText());
        assertEquals("Announcements", activity.getTitle());
        // LocalDate's toString gives the ISO year-month-day form, which the list rows are expected
        // to show.
        assertEquals("Early dismissal today|All Schools|" + LocalDate.now() + "|", texts(list(0).getChildAt(0)));
        assertEquals("Algebra quiz moved to Friday|Algebra - Sam Rivera|" + LocalDate.now().minusDays(1) + "|",
                texts(list(1).getChildAt(0)));
    }

    @Test
    public void aTapShowsTheDetailsHtmlAndBackReturnsToTheList() throws Exception {
        list(0).getChildAt(0).performClick();
        waitFor(() -> page(0) instanceof SchoolAnnouncementDetailFragment);
        assertEquals("<p>All district schools dismiss <b>two hours early</b> today.</p>", html(0));
        leaveAndReturn(0);
        assertEquals("<p>All district schools dismiss <b>two hours early</b> today.</p>", html(0));
        assertEquals("Early dismissal today|All Schools|" + LocalDate.now() + "|", texts(page(0).getView()));

        // The first back pops the detail inside the School page's host without finishing the
        // activity. Only a second back, with the list showing, finishes it.
        activity.onBackPressed();
        waitFor(() -> page(0) instanceof AnnouncementsFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownAnnouncementShowsTheErrorDialogOnce() throws Exception {
        SchoolAnnouncement removed = new SchoolAnnouncement();
        removed.announcementId = 99;
        // Selecting an announcement whose id the lists don't hold is expected to end in a dialog
        // tagged error.
        viewModel.selectedSchoolAnnouncement.setValue(removed);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("error") != null);
        // Exactly one ErrorDialog must exist, and the view model's errorMessage must be cleared
        // once it is shown.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ErrorDialog).count());
        assertNull(viewModel.errorMessage.getValue());
    }

    /** The lists hold the last 30 days through today: day 0 is in, day -200 is out. */
    @Test
    public void theListsCoverTheLast30DaysThroughToday() throws Exception {
        // Both LiveData values arrive asynchronously, so the test waits for the two before
        // comparing titles in their listed order.
        waitFor(() -> viewModel.schoolAnnouncements.getValue() != null && viewModel.classAnnouncements.getValue() != null);
        assertEquals(asList("Early dismissal today", "Board meeting agenda posted", "Lunch menu update"),
                titles(viewModel.schoolAnnouncements.getValue()));
        assertEquals(asList("Algebra quiz moved to Friday", "Field trip permission slips due", "Essay drafts returned"),
                titles(viewModel.classAnnouncements.getValue()));
    }

    /** Only the shown tab's page is resumed, so back pops the detail opened in the Class tab, not the School tab. */
    @Test
    public void backPopsTheDetailInTheShownTab() throws Exception {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        // The pager was switched to the Class tab without animation, so this taps the first Class
        // row.
        list(1).getChildAt(0).performClick();
        waitFor(() -> page(1) instanceof ClassAnnouncementDetailFragment);
        assertEquals("<p>The chapter 4 quiz is now on <b>Friday</b>. Review pages 88-95.</p>", html(1));
        leaveAndReturn(1);
        assertEquals("<p>The chapter 4 quiz is now on <b>Friday</b>. Review pages 88-95.</p>", html(1));
        // The class detail shows the class and teacher line before the title, the reverse of the
        // order in the list row.
        assertEquals("Algebra - Sam Rivera|Algebra quiz moved to Friday|" + LocalDate.now().minusDays(1) + "|",
                texts(page(1).getView()));

        // The activity must stay open, since only the Class page's stack is popped.
        activity.onBackPressed();
        waitFor(() -> page(1) instanceof AnnouncementsFragment);
        assertFalse(activity.isFinishing());
    }

    /** Announcements' green header stays its own: a home screen created next shows the demo app's accent. */
    @Test
    public void theGreenHeaderLeavesTheAppsColourToOtherScreens() throws Exception {
        // This screen is built after setUp's announcements screen. Its header must carry the demo
        // accent, and the cast fails unless the background is a plain ColorDrawable.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.module_header) != null);
        assertEquals(Color.parseColor("#1E5AA8"), ((ColorDrawable) home.findViewById(R.id.module_header).getBackground()).getColor());
    }

    /**
     * Maps each announcement to its title field, keeping list order.
     */
    private static List<String> titles(List<? extends BaseAnnouncement> announcements) {
        return announcements.stream().map(a -> a.title).collect(Collectors.toList());
    }
}
