package com.renbera.modules.calendarfeed.model;

/** One calendar of the feed; its id is its position in the feed's "calendars" array. */
public class CalendarContainer {
    private int id;
    private String title;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
