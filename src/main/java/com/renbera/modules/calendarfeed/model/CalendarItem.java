package com.renbera.modules.calendarfeed.model;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.net.URL;
import java.util.Locale;

/** One event of the calendar feed, shown on its start day or, as a copy, on a later day it spans. */
public class CalendarItem implements Cloneable {
    private String identifier, title, description, location, group, email, imageUrl;
    private int calendar;
    private boolean allDay;
    private DateTime start, end, displayOnDate;
    private URL websiteLink, registrationLink;

    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public int getCalendar() { return calendar; }
    public void setCalendar(int calendar) { this.calendar = calendar; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isAllDay() { return allDay; }
    public void setAllDay(boolean allDay) { this.allDay = allDay; }
    public DateTime getStart() { return start; }
    public void setStart(DateTime start) { this.start = start; }
    public DateTime getEnd() { return end; }
    public void setEnd(DateTime end) { this.end = end; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public void setGroup(String group) { this.group = group; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public URL getWebsiteLink() { return websiteLink; }
    public void setWebsiteLink(URL websiteLink) { this.websiteLink = websiteLink; }
    public URL getRegistrationLink() { return registrationLink; }
    public void setRegistrationLink(URL registrationLink) { this.registrationLink = registrationLink; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    /** The day this entry is listed on: its start, or the day a spread copy stands for. */
    public DateTime getDisplayOnDate() { return displayOnDate != null ? displayOnDate : start; }

    /** True for the entry listed on the event's own start day (not a later day's copy). */
    public boolean isDisplayed() {
        return start != null && getDisplayOnDate().toLocalDate().equals(start.toLocalDate());
    }

    /** A copy of this event listed on another day it spans. */
    public CalendarItem showOn(DateTime day) {
        try {
            CalendarItem copy = (CalendarItem) clone();
            copy.displayOnDate = day;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The times, "9:00 AM - 3:00 PM"; empty for an all-day event, which has none. */
    public String getStartEndString() {
        if (allDay) return "";
        return format(start, "h:mm a") + (end == null ? "" : " - " + format(end, "h:mm a"));
    }

    /** The days, "Dec 3 - Dec 5". */
    public String getStartEndStringDateOnly() {
        return format(start, "MMM d") + " - " + format(end, "MMM d");
    }

    /** Title, date, times (or "All Day") and place, one a line, for sharing. */
    public String getSharingString() {
        String when = format(start, "MMMM d, yyyy") + " " + (allDay ? "All Day" : getStartEndString());
        return title + "\n" + when + (location == null ? "" : "\n" + location);
    }

    private static String format(DateTime date, String pattern) {
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.US).print(date);
    }
}
