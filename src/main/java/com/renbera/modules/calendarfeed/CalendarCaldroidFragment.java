/*
 * Caldroid calls getNewDatesGridAdapter for each month it shows; each call builds a fresh
 * CalendarCaldroidGridAdapter with that month and year, Caldroid's own data map and this
 * fragment's extraData, both cast to HashMap.
 */
package com.renbera.modules.calendarfeed;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import java.util.HashMap;

/** Caldroid month grid drawn by CalendarCaldroidGridAdapter from the CalendarItems put in extraData. */
public class CalendarCaldroidFragment extends CaldroidFragment {
    public static final String ITEMS_KEY = "com.renbera.modules.calendarfeed.itemskey";

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new CalendarCaldroidGridAdapter(getActivity(), month, year,
                (HashMap<String, Object>) getCaldroidData(), (HashMap<String, Object>) extraData);
    }
}
