/*
 * Builds two events in the current month and expands them with
 * CalendarUtil.processMultidayEventsForList. It hands them to CalendarCaldroidFragment through its
 * extra data and attaches the fragment to a bare FragmentActivity. It then checks every cell of
 * the first pager adapter: a dot only on the event days and a red border only on today.
 */
package com.renbera.modules.calendarfeed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.roomorama.caldroid.CaldroidGridAdapter;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalendarCaldroidFragmentTest {

    private static CalendarItem item(boolean allDay, DateTime start, DateTime end) {
        CalendarItem item = new CalendarItem();
        item.setAllDay(allDay);
        item.setStart(start);
        item.setEnd(end);
        return item;
    }

    @Test
    public void gridDotsDaysWithEventsAndBordersToday() {
        // Midnight on the first of the current month, so plusDays(9) is the 10th and plusDays(19)
        // the 20th.
        DateTime first = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1);
        // A timed event on the 10th from 10:00 to 11:00 and an all-day event from the 20th to
        // midnight of the 22nd; the checks below expect dots on the 10th and 20th only.
        ArrayList<CalendarItem> items = new ArrayList<>(CalendarUtil.processMultidayEventsForList(Arrays.asList(
                item(false, first.plusDays(9).withHourOfDay(10), first.plusDays(9).withHourOfDay(11)),
                item(true, first.plusDays(19), first.plusDays(21)))));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarCaldroidFragment grid = new CalendarCaldroidFragment();
        // The items are stored before the transaction commits, so they are already present when
        // the fragment is created.
        grid.getExtraData().put(CalendarCaldroidFragment.ITEMS_KEY, items);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commit();
        // Runs the commit now rather than on a later looper pass, so the pager adapters exist on
        // the next line.
        host.getSupportFragmentManager().executePendingTransactions();

        CaldroidGridAdapter cells = grid.getDatePagerAdapters().get(0);
        for (int i = 0; i < cells.getCount(); i++) {
            hirondelle.date4j.DateTime day = cells.getDatetimeList().get(i);
            View cell = cells.getView(i, null, null);
            // The grid also shows days from neighbouring months; only current-month cells on the
            // 10th or 20th may be dotted, and all others must be INVISIBLE.
            boolean marked = day.getMonth() == first.getMonthOfYear() && (day.getDay() == 10 || day.getDay() == 20);
            assertEquals(day.toString(), marked ? View.VISIBLE : View.INVISIBLE, cell.findViewById(R.id.calendar_cell_dot).getVisibility());
            // Today is taken in the default time zone, the same zone DateTime.now used above.
            boolean today = day.isSameDayAs(hirondelle.date4j.DateTime.today(java.util.TimeZone.getDefault()));
            // getCreatedFromResId gives the drawable resource the background was loaded from,
            // which tells the border and the plain cell apart.
            assertEquals(today ? R.drawable.red_border : R.drawable.cell_bg, shadowOf(cell.getBackground()).getCreatedFromResId());
        }
    }
}
