/*
 * Checks how calendar items are spread over the days they cover for list display, and how their
 * time and sharing strings are formatted; each test builds items through the item helper and reads
 * the results back.
 */
package com.renbera.modules.calendarfeed;

import static org.junit.Assert.assertEquals;

import com.renbera.modules.calendarfeed.model.CalendarItem;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarUtilTest {

    private static CalendarItem item(String title, boolean allDay, DateTime start, DateTime end) {
        CalendarItem item = new CalendarItem();
        item.setTitle(title);
        item.setAllDay(allDay);
        item.setStart(start);
        item.setEnd(end);
        return item;
    }

    @Test
    public void aMultiDayEventIsListedOnEachOfItsDaysAcrossTheYearEnd() {
        CalendarItem trip = item("Trip", true, new DateTime(2026, 12, 30, 0, 0), new DateTime(2027, 1, 1, 0, 0));
        CalendarItem party = item("Party", false, new DateTime(2026, 12, 31, 20, 0), new DateTime(2026, 12, 31, 23, 30));
        // The trip ends at midnight on January 1 yet still gets an entry for that day. The entries
        // come back ordered by display date, and only the first day of a multi-day item is marked
        // as displayed.
        List<CalendarItem> listed = CalendarUtil.processMultidayEventsForList(Arrays.asList(trip, party));

        List<String> shown = new ArrayList<>();
        for (CalendarItem i : listed) shown.add(i.getTitle() + " " + i.getDisplayOnDate().toString("MM-dd") + " " + i.isDisplayed());
        assertEquals(Arrays.asList("Trip 12-30 true", "Trip 12-31 false", "Party 12-31 true", "Trip 01-01 false"), shown);
        assertEquals("Dec 30 - Jan 1", trip.getStartEndStringDateOnly());
    }

    @Test
    public void timesShowForTimedEventsOnlyAndSharingNamesTheDay() {
        CalendarItem party = item("Party", false, new DateTime(2026, 12, 31, 20, 0), new DateTime(2027, 1, 1, 0, 30));
        party.setLocation("Hall");
        CalendarItem holiday = item("Holiday", true, new DateTime(2027, 1, 1, 0, 0), new DateTime(2027, 1, 1, 0, 0));
        assertEquals("8:00 PM - 12:30 AM", party.getStartEndString());
        assertEquals("Party\nDecember 31, 2026 8:00 PM - 12:30 AM\nHall", party.getSharingString());
        // An all-day item has an empty time string. Its sharing text says All Day in place of
        // times, and with no location set it has only two lines.
        assertEquals("", holiday.getStartEndString());
        assertEquals("Holiday\nJanuary 1, 2027 All Day", holiday.getSharingString());
    }
}
