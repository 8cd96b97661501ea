/*
 * Groups a month's CalendarItems under a display name with the index where that month begins;
 * getItemCount reads the current list's size, so it follows any list later passed to setItems.
 */
package com.renbera.modules.calendarfeed.model;

import java.util.ArrayList;
import java.util.List;

/** One month's events and where they start in the calendar list. */
public class CalendarMonthEvents {
    private int startIndex;
    private String monthName;
    private List<CalendarItem> items = new ArrayList<>();

    public int getStartIndex() { return startIndex; }
    public void setStartIndex(int startIndex) { this.startIndex = startIndex; }
    public String getMonthName() { return monthName; }
    public void setMonthName(String monthName) { this.monthName = monthName; }
    public List<CalendarItem> getItems() { return items; }
    public void setItems(List<CalendarItem> items) { this.items = items; }
    public int getItemCount() { return items.size(); }
}
