/*
 * Draws each day cell of a Caldroid month grid. Every cell shows its day number and a dot when any
 * displayed calendar item starts on that day. Days outside the shown month get gray text. The
 * background then marks selected days, today or plain days, in that order of precedence. Items
 * come from extraData under the calendarfeed items key.
 */
package com.renbera.modules.calendarfeed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarCaldroidGridAdapter extends CaldroidGridAdapter {


    public CalendarCaldroidGridAdapter(Context context, int month, int year, HashMap<String, Object> caldroidData, HashMap<String, Object> extraData) {

        super(context, month, year, caldroidData, extraData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The list may be absent from extraData; when it is null, no cell shows a dot.
        ArrayList<CalendarItem> calendarItems = (ArrayList<CalendarItem>) extraData.get("com.renbera.modules.calendarfeed.itemskey");

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Cells recycled by the grid are reused, and a new one is inflated only when none is
        // passed in.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.calendar_feed_cell, null);

        if (convertView == null)
            return null;

        // Padding is captured before the background changes, since setting a background resource
        // applies the drawable's padding; it is restored at the end.
        int top      = convertView.getPaddingTop();
        int left     = convertView.getPaddingLeft();
        int bottom   = convertView.getPaddingBottom();
        int right    = convertView.getPaddingRight();
        // The parent adapter's datetimeList holds one date per grid position, including leading
        // and trailing days of neighbouring months.
        DateTime dateTime = this.datetimeList.get(position);

        Resources resources = context.getResources();

        TextView tv1 = convertView.findViewById(R.id.tv1);

        tv1.setTextColor(Color.BLACK);
        tv1.setText(dateTime.getDay().toString());

        Boolean eventExistsForDay = false;

        if (calendarItems != null)
            for (CalendarItem calendarItem : calendarItems) {

                // An item matches on day of year and year of its start, regardless of time. Hidden
                // items never count, and the loop keeps scanning after a match.
                if (calendarItem.isDisplayed() && calendarItem.getStart().getDayOfYear() == dateTime.getDayOfYear() && calendarItem.getStart().getYear() == dateTime.getYear())
                    eventExistsForDay = true;
            }

        ImageView imageView = (convertView != null) ? convertView.findViewById(R.id.calendar_cell_dot) : null;

        if (imageView != null)
            imageView.setVisibility(eventExistsForDay == true ? View.VISIBLE : View.INVISIBLE);

        // Cells from adjacent months are grayed by comparing against the adapter's shown month.
        if (dateTime.getMonth() != month) {
            tv1.setTextColor(resources
                    .getColor(R.color.caldroid_darker_gray));
        }

        // Selection takes precedence over the today border, and its text is reset to black even
        // for days of adjacent months.
        if (this.selectedDates != null
                && this.selectedDates.indexOf(dateTime) != -1)
        {
            if (convertView != null) {

                    convertView.setBackgroundColor(resources.getColor(R.color.caldroid_sky_blue));
            }

            tv1.setTextColor(Color.BLACK);
        }

        // Otherwise today gets the red border, and every other cell gets the default background.
        else if (dateTime.equals(getToday())) {

            if (convertView != null)
                convertView.setBackgroundResource(R.drawable.red_border);
        }

        else {

            if (convertView != null)
                convertView.setBackgroundResource(R.drawable.cell_bg);
        }

        // Restores the padding captured before the background change, so every cell keeps the same
        // inset.
        if (convertView != null)
            convertView.setPadding(left, top, right, bottom);

        return convertView;
    }
}
