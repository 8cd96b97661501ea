/*
 * Loads the demo configuration, starts CalendarEventActivity with the intent of the first calendar
 * module and waits for the sticky-header list to fill. The adapter's last position is a load-more
 * row, so the helpers walk every position but the last, group items by their month header and find
 * rows by title. Tests cover month headers, refresh adding the previous month and load-more the
 * next, an event crossing a month end, the calendar filter, main-thread delivery, a timed-out
 * refresh, the details screen and all-day texts.
 */
package com.renbera.modules.calendarfeed;

import static com.renbera.PlatformServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.calendarfeed.model.CalendarItem;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventActivityTest {
    private CalendarEventActivity activity;
    private StickyListHeadersListView list;
    private StickyListHeadersAdapter adapter;

    @Before
    public void setUp() throws Exception {
        PlatformServer.start();
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        search.configRepository.loadApp("demo").blockingFirst();
        MyModule calendar = ConfigurationManager.getInstance().getModules().stream()
                .filter(m -> "calendar".equals(m.getModuleType())).findFirst().get();
        activity = Robolectric.buildActivity(CalendarEventActivity.class, calendar.getIntent(search)).setup().get();
        list = activity.findViewById(R.id.calendar_event_list);
        adapter = list.getAdapter();
        // The load-more row alone gives a count of 1, so more than 1 means events have arrived.
        waitFor(() -> adapter.getCount() > 1);
    }

    private static String month(int plus) {
        // Month headers are compared as the month name and year in capitals, US locale; month(-1)
        // is the previous month and month(1) the next.
        return DateTime.now().plusMonths(plus).toString("MMMM yyyy", Locale.US).toUpperCase();
    }

    /** The listed items by the month header they show under. */
    private Map<String, List<CalendarItem>> shown() {
        Map<String, List<CalendarItem>> months = new LinkedHashMap<>();
        // Stops before the last position, the load-more row; LinkedHashMap keeps first-seen order,
        // so the keys come out in list order.
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            String header = ((TextView) adapter.getHeaderView(i, null, list)).getText().toString();
            months.computeIfAbsent(header, h -> new ArrayList<>()).add((CalendarItem) adapter.getItem(i));
        }
        return months;
    }

    private View row(String title) {
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            // Returns the first row with that title; a title not listed fails with the title as
            // its message.
            if (((CalendarItem) adapter.getItem(i)).getTitle().equals(title)) return adapter.getView(i, null, list);
        }
        throw new AssertionError(title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCurrentMonthUnderItsHeader() {
        assertEquals("Calendar", text(activity.getWindow().getDecorView(), R.id.calendar_event_title));
        assertEquals(Arrays.asList(month(0)), new ArrayList<>(shown().keySet()));
        View fair = row("Science Fair");
        // The server's Science Fair runs today from 9:00 to 15:00 and is shown in 12-hour form.
        assertEquals("9:00 AM - 3:00 PM", text(fair, R.id.calendar_event_item_event_time));
        assertEquals(DateTime.now().toString("dd"), text(fair, R.id.calendar_event_item_day_label));
    }

    @Test
    public void refreshAddsTheMonthBeforeAndLoadMoreTheMonthAfter() throws Exception {
        List<CalendarItem> current = shown().get(month(0));
        // Refresh loads the month before the earliest one shown.
        activity.onRefresh();
        waitFor(() -> shown().size() == 2);
        assertEquals(Arrays.asList(month(-1), month(0)), new ArrayList<>(shown().keySet()));
        DateTime first = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1);
        // Every item under the previous month's header starts before the first of this month.
        for (CalendarItem item : shown().get(month(-1))) assertTrue(item.getStart().isBefore(first));
        // The current month keeps the same number of items, so a refresh adds none of them twice.
        assertEquals(current.size(), shown().get(month(0)).size());

        // The view at the last position is the load-more row; clicking it loads the month after
        // the latest one shown.
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        waitFor(() -> shown().size() == 3);
        assertEquals(Arrays.asList(month(-1), month(0), month(1)), new ArrayList<>(shown().keySet()));
        // first.plusMonths(1) is the first of next month, and no item under next month's header
        // may end before it.
        for (CalendarItem item : shown().get(month(1))) assertFalse(item.getEnd().isBefore(first.plusMonths(1)));
    }

    /** A 32-day event from today crosses into next month, yet loading that month lists its days no second time. */
    @Test
    public void anEventCrossingTheMonthEndIsListedOnce() throws Exception {
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        waitFor(() -> shown().size() == 2);
        // All 32 daily entries stay under the current month's header, where they were first
        // loaded, and loading next month adds none of them.
        assertEquals(32, shown().get(month(0)).stream().filter(i -> i.getTitle().equals("Student Art Exhibition")).count());
        assertTrue(shown().get(month(1)).stream().noneMatch(i -> i.getTitle().equals("Student Art Exhibition")));
    }

    @Test
    public void filterKeepsOneCalendarsEvents() throws Exception {
        View filter = activity.findViewById(R.id.calendar_event_filter_button);
        // The filter button shows only after the calendars have loaded, so the test waits for it.
        waitFor(() -> filter.getVisibility() == View.VISIBLE);
        int all = adapter.getCount();
        filter.performClick();
        // Dialog item 0 shows all calendars and item 2 keeps calendar 1 only, as the loop below
        // checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        List<CalendarItem> sports = shown().get(month(0));
        // The filtered count must lie strictly between none and all events, all - 1 leaving out
        // the load-more row.
        assertTrue(sports.size() > 0 && sports.size() < all - 1);
        for (CalendarItem item : sports) assertEquals(1, item.getCalendar());

        filter.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Choosing All Calendars restores exactly the earlier count, load-more row included.
        assertEquals(all, adapter.getCount());

        // A month loaded while filtered leaves the unfiltered events for All Calendars to restore.
        filter.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.onRefresh();
        waitFor(() -> shown().size() == 2);
        filter.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // After a refresh while filtered, All Calendars brings the current month back to its full
        // all - 1 events, with the new month also loaded.
        assertEquals(all - 1, shown().get(month(0)).size());
    }

    /** A load's month reaches the list on the main thread only, where the list reads it. */
    @Test
    public void aLoadChangesTheListOnlyOnTheMainThread() throws Exception {
        int count = adapter.getCount();
        activity.onRefresh();
        // The sleep does not run the main looper, so even a finished background load cannot change
        // the list; only waitFor, which idles the looper, lets the count grow.
        Thread.sleep(1000);
        assertEquals(count, adapter.getCount());
        waitFor(() -> adapter.getCount() > count);
    }

    @Test
    public void aTimedOutRefreshShowsTheAlertAndTheNextRefreshAsksForTheSameMonth() throws Exception {
        // The real feed URL is kept so it can be restored after the failed refresh.
        String feed = activity.getIntent().getStringExtra(CalendarEventActivity.CONFIG_FEED_URL);
        // Accepts connections (in its backlog) but never answers, so the 10 s read timeout fires.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The activity reads the feed URL extra from its intent at refresh time, so changing
            // the extra redirects the next load.
            activity.getIntent().putExtra(CalendarEventActivity.CONFIG_FEED_URL, "http://localhost:" + silent.getLocalPort() + "/feed");
            activity.onRefresh();
            // Sleeps through the whole timeout before idling, so the failure has happened when
            // waitFor looks for the dialog that replaces the progress dialog.
            Thread.sleep(10_000);
            waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        }
        assertEquals("We're having trouble connecting. Please try again later.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        activity.getIntent().putExtra(CalendarEventActivity.CONFIG_FEED_URL, feed);
        activity.onRefresh();
        waitFor(() -> shown().size() == 2);
        // The failed load did not move on, so the next refresh fetches the previous month and
        // exactly the previous and current months appear.
        assertEquals(Arrays.asList(month(-1), month(0)), new ArrayList<>(shown().keySet()));
    }

    @Test
    public void tapOpensTheDetailsWithTheItemsTexts() {
        row("Science Fair").performClick();
        // The row click queues the details intent, which is passed straight to a new
        // CalendarDetailsActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CalendarDetailsActivity details = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup().get();
        View screen = details.getWindow().getDecorView();
        assertEquals("Science Fair", text(screen, R.id.calendar_details_title));
        assertEquals(DateTime.now().toString("MMMM d, yyyy", Locale.US), text(screen, R.id.calendar_details_date));
        assertEquals("9:00 AM - 3:00 PM", text(screen, R.id.calendar_details_timing));
        assertEquals("Main Hall", text(screen, R.id.calendar_details_location));
        assertEquals("Student projects from every grade. Families welcome!", text(screen, R.id.calendar_details_description));

        // The website and email buttons each start an intent whose data is the item's link, a web
        // address and a mailto address.
        details.findViewById(R.id.calendar_details_website).performClick();
        Intent website = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://renbera.example/science-fair", website.getDataString());
        details.findViewById(R.id.calendar_details_email).performClick();
        assertEquals("mailto:science@renbera.example", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void allDayRowsShowAllDayAndMultiDayOnesTheirDays() throws Exception {
        // Loads the next month first, since days three to five from today may fall in it and row
        // must find those events.
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        waitFor(() -> shown().size() == 2);
        // The multi-day range is today plus 3 to today plus 5, each day in short month and day
        // form.
        String days = DateTime.now().plusDays(3).toString("MMM d", Locale.US) + " - "
                + DateTime.now().plusDays(5).toString("MMM d", Locale.US);
        assertEquals("All Day - " + days, text(row("Regional Soccer Tournament"), R.id.calendar_event_item_event_time));
        assertEquals("All Day", text(row("Picture Day"), R.id.calendar_event_item_event_time));

        row("Picture Day").performClick();
        // The details intent carries the same timing text as the row under this extra key.
        assertEquals("All Day", shadowOf(activity).getNextStartedActivity()
                .getStringExtra("com.renbera.modules.calendarfeed.item.timing"));
    }
}
