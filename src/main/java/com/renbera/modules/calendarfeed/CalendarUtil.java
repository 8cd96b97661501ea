package com.renbera.modules.calendarfeed;

import com.renbera.modules.calendarfeed.model.CalendarItem;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Prepares feed items for the calendar list. */
public class CalendarUtil {

    /** Lists an event spanning several days once on each of them, all in the order they show. */
    public static List<CalendarItem> processMultidayEventsForList(List<CalendarItem> items) {
        List<CalendarItem> result = new ArrayList<>();
        for (CalendarItem item : items) {
            result.add(item);
            LocalDate last = (item.getEnd() == null ? item.getStart() : item.getEnd()).toLocalDate();
            for (LocalDate day = item.getStart().toLocalDate().plusDays(1); !day.isAfter(last); day = day.plusDays(1)) {
                result.add(item.showOn(day.toDateTimeAtStartOfDay(item.getStart().getZone())));
            }
        }
        Collections.sort(result, (a, b) -> a.getDisplayOnDate().compareTo(b.getDisplayOnDate()));
        return result;
    }
}
