/*
 * Shows a calendar feed as a list of events under sticky month headers, loading one month per
 * request from a JSON feed. onCreate requests the current month. Pulling down (onRefresh) fetches
 * the month before the earliest one loaded, and the trailing load-more row fetches the month after
 * the latest. Each request runs a CalendarRetriever that downloads and parses the month in the
 * background; its onPostExecute splices the month into allData and eventData and recomputes every
 * month's start index. The adapter uses those start indexes to map flat list positions to months
 * and items, and the filter dialog narrows eventData to one calendar while allData keeps every
 * loaded month.
 */
package com.renbera.modules.calendarfeed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarContainer;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.renbera.modules.calendarfeed.model.CalendarMonthEvents;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Implements OnRefreshListener so the swipe layout's pull gesture calls onRefresh.
 */
public class CalendarEventActivity extends CoreActivity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Intent extra key whose value is the feed's base URL; retrieveEvents appends the start, end
	 * and optional auth query parameters to it.
	 */
	public static String CONFIG_FEED_URL = "com.renbera.modules.calendarevent.feed.url";

	/**
	 * Months the adapter currently shows, in order; each month's start index is the flat list
	 * position of its first item within this list.
	 */
	private ArrayList<CalendarMonthEvents> eventData;
    /**
     * Every loaded month, unfiltered; month loads rebuild from this list and the filter copies
     * from it.
     */
    private ArrayList<CalendarMonthEvents> allData;
	private CalendarEventAdapter adapter;
	private StickyListHeadersListView eventList;
	private ProgressDialog dialog;
	/**
	 * Bounds of the loaded range as 1-based month numbers: the prev pair is the earliest month
	 * requested and the next pair the latest. Both start at the current month.
	 */
	private int currentPrevMonth, currentPrevYear, currentNextMonth, currentNextYear;
	private SwipeRefreshLayout swipeLayout;
	/**
	 * Request codes tell onPostExecute whether to replace the list, prepend the new month or
	 * append it.
	 */
	private static final int INITIAL_REQUEST = 1;
	private static final int PREV_MONTH_REQUEST = 2;
	private static final int NEXT_MONTH_REQUEST = 3;


	/**
	 * getViewTypeCount reports VIEW_TYPE_COUNT, so each type value returned by getItemViewType
	 * must stay below it.
	 */
	private static final int VIEW_TYPE_MONTH_HEADER = 0;
	private static final int VIEW_TYPE_EVENT_DATA = 1;
	private static final int VIEW_TYPE_LOAD_MORE = 2;
	//make sure to update with any new view types
	private static final int VIEW_TYPE_COUNT = 3;

	/**
	 * Set by the background task when a connect or read times out, reset at the start of each
	 * request, and read on the main thread to show the alert.
	 */
	private boolean timedOut = false;

    private ImageView filter;
    /**
     * Calendars collected from every response and merged by title; entry 0 of the filter dialog is
     * All Calendars, so dialog entry i maps to calendars[i-1].
     */
    private ArrayList<CalendarContainer> calendars = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_event);

		RelativeLayout headerView = findViewById(R.id.calendar_event_header);
		if(headerView != null) {
			// parseColor throws IllegalArgumentException on a colour string it cannot parse.
			headerView.setBackgroundColor(Color.parseColor(ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color()));
		}
		TextView titleText = findViewById(R.id.calendar_event_title);
		titleText.setText(getIntent().getStringExtra("com.aware3.module.title"));
		this.setHeaderImage();

		eventData = new ArrayList<CalendarMonthEvents>();
        allData = new ArrayList<>();
		eventList = findViewById(R.id.calendar_event_list);
		adapter = new CalendarEventAdapter(this);

		swipeLayout = findViewById(R.id.swipe_container);
		swipeLayout.setOnRefreshListener(this);

		eventList.setAdapter(adapter);


		// Calendar.MONTH is 0-based, so 1 is added to match the 1-based months the DateTime
		// constructor in retrieveEvents expects.
		Calendar currentTime = Calendar.getInstance();
		int currentMonth = currentTime.get(Calendar.MONTH) + 1;
		int currentYear = currentTime.get(Calendar.YEAR );
		// The range starts as the single current month; onRefresh and getNextMonth move its ends
		// outward.
		currentPrevMonth = currentMonth;
		currentPrevYear = currentYear;
		currentNextMonth = currentMonth;
		currentNextYear = currentYear;
		retrieveEvents(currentMonth, currentYear, INITIAL_REQUEST);

        filter = findViewById(R.id.calendar_event_filter_button);
        // Stays hidden until onPostExecute has collected more than one calendar.
        filter.setVisibility(View.GONE);

        final Activity activity = this;

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //find all the different types and add the first one
                //as All Calendars
                String[] items = new String[calendars.size()+1];
                // With two known calendars the array holds three entries: All Calendars, then the
                // two titles in the order they were first seen.
                items[0] = "All Calendars";
                //loop through all calendars and add them to the array
                for(int arrayIndex = 0; arrayIndex < calendars.size(); arrayIndex++) {
                    items[arrayIndex+1] = calendars.get(arrayIndex).getTitle();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select a Calendar")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The clicked index is passed unchanged; showCalendar treats 0 as
                                // all calendars.
                                showCalendar(i);
                            }
                        });
                builder.create();
                builder.show();
            }
        });
	}

    /**
     * Rebuilds eventData from allData for the chosen dialog entry. Kept months are new objects, so
     * the start indexes of the months in allData are left alone.
     */
    private void showCalendar(int id) {
        if(id == 0) {
            eventData = new ArrayList<>(allData);
        }else {
            //retrieve the calendar object to get the ID
            //to be able to filter with
            CalendarContainer calendar = calendars.get(id-1);

            //loop through the data and filter only the one with
            //the type we are filtering for
            ArrayList<CalendarMonthEvents> newAllData = new ArrayList<>();
            // Running count of kept items, so each kept month starts where the previous one ends:
            // kept months with 2 and 3 items get start indexes 0 and 2.
            int itemCount = 0;
            for(CalendarMonthEvents month : allData) {
                ArrayList<CalendarItem> filteredList = new ArrayList<>();

                for(CalendarItem item : month.getItems()) {
                    // Items match on their integer calendar field against the container id, which
                    // doInBackground sets to the calendar's position in the feed's calendars
                    // array.
                    if(item.getCalendar() == calendar.getId()) {
                        filteredList.add(item);
                    }
                }

                // A month with no matching item is dropped, so no header appears for it.
                if(filteredList.size() > 0) {
                    CalendarMonthEvents newMonth = new CalendarMonthEvents();
                    newMonth.setStartIndex(itemCount);
                    newMonth.setMonthName(month.getMonthName());
                    newMonth.setItems(filteredList);

                    newAllData.add(newMonth);
                    itemCount += newMonth.getItemCount();
                }
                //change the list to the returned list
                eventData = new ArrayList<>(newAllData);
            }
        }
        adapter.notifyDataSetChanged();
    }

	@Override
	public void onRefresh() {
		// Moves the earliest month back by one, wrapping January to December of the previous year;
		// if the load yields nothing, onPostExecute undoes the step.
		if(currentPrevMonth == 1) {
			currentPrevMonth = 12;
			currentPrevYear--;
		}else {
			currentPrevMonth--;
		}
		retrieveEvents(currentPrevMonth, currentPrevYear, PREV_MONTH_REQUEST);
	}

	private void getNextMonth(){
		// Wraps December to January of the next year before requesting.
		if(currentNextMonth == 12) {
			currentNextMonth = 1;
			currentNextYear++;
		}else {
			currentNextMonth++;
		}
		retrieveEvents(currentNextMonth, currentNextYear, NEXT_MONTH_REQUEST);
	}

	/**
	 * Shows a progress dialog that cannot be cancelled, builds the feed URL for the given 1-based
	 * month and starts a CalendarRetriever; onPostExecute dismisses the dialog.
	 */
	private void retrieveEvents(int month, int year, int requestCode) {
		dialog = ProgressDialog.show(this, "", "Loading...", true, false);

		// The start is midnight on the 1st, in the device time zone.
		DateTime startDate = new DateTime(year, month, 1, 0, 0, 0, 0, DateTimeZone.getDefault());
		int nextMonth, nextYear;
		if(month == 12) {
			nextMonth = 1;
			nextYear = year+1;
		}else {
			nextMonth = month + 1;
			nextYear = year;
		}
		// The end is the 1st of the following month minus one day, the month's last day; for month
		// 12 that is 1 January of the next year minus a day, so 31 December.
		DateTime endDate = new DateTime(nextYear, nextMonth, 1, 0, 0, 0, 0, DateTimeZone.getDefault()).minusDays(1);

		String startValue = null, endValue = null;
		try {
		// The start carries a time and a zone offset, so it is URL-encoded, which turns the + of a
		// positive offset into %2B; the end is a plain date and is appended as is.
		startValue = URLEncoder.encode(startDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")), "UTF-8");
		}catch(UnsupportedEncodingException uee) {
			uee.printStackTrace();
		}
		endValue = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(endDate.toDate());
		// Upper-cased label that becomes the month's sticky header text.
		String displayMonth = new SimpleDateFormat("MMMM yyyy", Locale.US).format(startDate.toDate()).toUpperCase();


		try {
			StringBuilder eventFeedUrl = new StringBuilder(getIntent().getStringExtra(CONFIG_FEED_URL));

			eventFeedUrl.append("?start=");
			eventFeedUrl.append(startValue);
			eventFeedUrl.append("&end=");
			eventFeedUrl.append(endValue);

            // The token is added only when the current app has a non-empty one.
            String authToken = ((Aware3Application)this.getApplicationContext()).getCurrentApp().getAuthToken();
            if(authToken != null && authToken.length() > 0)
            {
                eventFeedUrl.append("&authToken=");
                eventFeedUrl.append(authToken);
            }

			URL eventFeed = new URL(eventFeedUrl.toString());
			// Each call starts its own task; the request code tells onPostExecute where the month
			// goes.
			new CalendarRetriever(eventFeed, requestCode, displayMonth).execute();

		}catch(MalformedURLException ue) {
			// A malformed URL is only logged; no task is started.
			CommonUtilities.logException(ue);
		}
	}

	/**
	 * Lays the items of the months in eventData end to end, followed by one load-more row.
	 */
	public class CalendarEventAdapter extends BaseAdapter implements StickyListHeadersAdapter {

		private LayoutInflater inflater;
        /**
         * Position of the load-more row, recomputed on every getCount call; getItemViewType,
         * getHeaderView and getHeaderId compare positions against it.
         */
        public int buttonIndex;

        public CalendarEventAdapter(Context context) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

		@Override
		public int getCount() {
			int count = 0;

			for(CalendarMonthEvents month: eventData) {
				count += month.getItemCount();
			}
            buttonIndex = count;
			return count+1;
		}

		@Override
		public Object getItem(int position) {
			CalendarMonthEvents monthData = getMonthDataForPosition(position);
			// The month's start index turns the flat position into an index within that month:
			// position 4 in a month starting at 3 gives item 1.
			int itemIndex = position - monthData.getStartIndex();
			return monthData.getItems().get(itemIndex);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return VIEW_TYPE_COUNT;
		}

		@Override
		public int getItemViewType(int position) {
            // Every position other than the button is treated as an event row.
            if(position == buttonIndex) {
                return VIEW_TYPE_LOAD_MORE;
            }
            return VIEW_TYPE_EVENT_DATA;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);
			switch(type) {
				case VIEW_TYPE_LOAD_MORE:
					if(convertView == null) {
						convertView = inflater.inflate(R.layout.calendar_event_item_load_more, parent, false);
					}

					// Clicking the row loads the month after the latest one loaded.
					convertView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							getNextMonth();
						}
					});

					break;
				case VIEW_TYPE_EVENT_DATA:
					CalendarMonthEvents monthData = getMonthDataForPosition(position);

					final EventViewHolder holder;
					// A recycled view without a holder tag is inflated again rather than reused.
					if(convertView == null || convertView.getTag() == null) {
						convertView = inflater.inflate(R.layout.calendar_event_item, parent, false);
						holder = new EventViewHolder();
						holder.eventName = convertView.findViewById(R.id.calendar_event_item_event_name);
						holder.eventTime = convertView.findViewById(R.id.calendar_event_item_event_time);
						holder.eventDateAccent = convertView.findViewById(R.id.calendar_event_item_accent_color);
						holder.monthLabel = convertView.findViewById(R.id.calendar_event_item_month_label);
						holder.dayLabel = convertView.findViewById(R.id.calendar_event_item_day_label);

						convertView.setTag(holder);
					}else {
						holder = (EventViewHolder)convertView.getTag();
					}

					int itemIndex = position - monthData.getStartIndex();
					final CalendarItem eventItem = monthData.getItems().get(itemIndex);


					// The day number comes from the display-on date, while the month abbreviation
					// comes from the start date.
					String eventDateDay = new SimpleDateFormat("dd", Locale.US).format(eventItem.getDisplayOnDate().toDate());
					holder.dayLabel.setText(eventDateDay);
					String eventDateMonth = new SimpleDateFormat("MMM", Locale.US).format(eventItem.getStart().toDate()).toUpperCase();
					holder.monthLabel.setText(eventDateMonth);
					holder.eventDateAccent.setBackgroundColor(Color.parseColor(ConfigurationManager.getInstance().getHomeInfo().getLight_accent_color()));
					holder.eventName.setText(eventItem.getTitle());
					if(eventItem.isAllDay()) {
						String dateFormattedString;

						// An all-day event spanning more than one whole day between start and end
						// also shows its date range.
						int daysBetween = Days.daysBetween(eventItem.getStart(), eventItem.getEnd()).getDays();

						if(daysBetween > 1) {
							dateFormattedString = "All Day" + " - " + eventItem.getStartEndStringDateOnly();
						}else {
							dateFormattedString = "All Day";
						}
						holder.eventTime.setText(dateFormattedString);
					} else {
						holder.eventTime.setText(eventItem.getStartEndString());
					}
					// Each bind attaches a new listener that captures this row's item, so a
					// recycled view opens the details of the item it now shows.
					convertView.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							Intent eventDialog = new Intent(context, CalendarDetailsActivity.class);
							eventDialog.putExtra("com.renbera.modules.calendarfeed.item.title", eventItem.getTitle());
							eventDialog.putExtra("com.renbera.modules.calendarfeed.item.sharingstring", eventItem.getSharingString());

							// Date and timing extras are sent only when the item has a start.
							if(eventItem.getStart() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.datemillis.start", eventItem.getStart().getMillis());
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.date", new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(eventItem.getStart().toDate()));

								if(eventItem.isAllDay()) {
									StringBuilder allTimingString = new StringBuilder("");
									// For an all-day event whose start and end fall on the same
									// day of the year, the start-end string comes before the All
									// Day label.
									if(eventItem.getStart().getDayOfYear() == eventItem.getEnd().getDayOfYear()) {
										allTimingString.append(eventItem.getStartEndString());
									}

									allTimingString.append("All Day");
									eventDialog.putExtra("com.renbera.modules.calendarfeed.item.timing", allTimingString.toString());
								} else {
									if(eventItem.getEnd() != null){
										// The end-millis extra is sent only for a timed event that
										// has an end.
										eventDialog.putExtra("com.renbera.modules.calendarfeed.item.datemillis.end", eventItem.getEnd().getMillis());
									}
									eventDialog.putExtra("com.renbera.modules.calendarfeed.item.timing", eventItem.getStartEndString());
								}
							}

							if(eventItem.getLocation() != null){
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.location", eventItem.getLocation());
							}

							if(eventItem.getRegistrationLink() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.register", eventItem.getRegistrationLink().toString());
							}

							if(eventItem.getWebsiteLink() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.website", eventItem.getWebsiteLink().toString());
							}

							if(eventItem.getEmail() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.email", eventItem.getEmail());
							}

							if(eventItem.getDescription() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.description", eventItem.getDescription());
							}

							if(eventItem.getImageUrl() != null) {
								eventDialog.putExtra("com.renbera.modules.calendarfeed.item.imageurl", eventItem.getImageUrl());

							}

							// The header and title extras are passed on from this activity's own
							// intent.
							if(getIntent().hasExtra("com.aware3.module.header")) {
								eventDialog.putExtra("com.aware3.module.header", getIntent().getStringExtra("com.aware3.module.header"));
							}

							eventDialog.putExtra("com.aware3.module.title", getIntent().getStringExtra("com.aware3.module.title"));
							startActivity(eventDialog);
						}
					});
					break;
			}
			return convertView;
		}

		@Override
		public View getHeaderView(int position, View convertView, ViewGroup parent) {


            CalendarMonthEvents monthData;
			//the load more button uses the header of the last month
            if(position == buttonIndex) {
                // With no months loaded there is no last month, so the header is built from a
                // fresh, empty CalendarMonthEvents.
                if(buttonIndex == 0) {
                    monthData = new CalendarMonthEvents();
                }else {
                    monthData = eventData.get(eventData.size()-1);
                }
            }else {
                monthData = getMonthDataForPosition(position);
            }

			HeaderViewHolder holder;
			// A recycled header without a holder tag is inflated again.
			if(convertView == null || convertView.getTag() == null) {
				convertView = inflater.inflate(R.layout.calendar_event_table_header, parent, false);
				holder = new HeaderViewHolder();
				holder.title = convertView.findViewById(R.id.calendar_event_header_title);
				convertView.setTag(holder);
			}else {
				holder = (HeaderViewHolder) convertView.getTag();
			}
			holder.title.setText(monthData.getMonthName());
			return convertView;
		}

		@Override
		public long getHeaderId(int position) {
			// Header ids are a month's index in eventData, so the rows of one month share a sticky
			// header. The button row shares the last month's id, or 0 when nothing is loaded.
			long headerId = 0;

			//the load more button uses the header of the last month
			if(position == buttonIndex) {
				if(eventData.size() > 0) {
					headerId = eventData.size()-1;
				}
			}else {
				CalendarMonthEvents monthData = getMonthDataForPosition(position);
				headerId = eventData.indexOf(monthData);
			}

			return headerId;
		}

		/**
		 * Adds up item counts until the running total passes position. With months of 3 and 5
		 * items, position 4 fails the first test (4 < 3) and matches the second (4 < 8). A
		 * position past every item gets a new, empty month.
		 */
		private CalendarMonthEvents getMonthDataForPosition(int position) {
			CalendarMonthEvents detectedMonth = new CalendarMonthEvents();
			int itemIndex = 0;

			for(CalendarMonthEvents month: eventData) {
				itemIndex += month.getItemCount();
				if(position < itemIndex) {
					detectedMonth = month;
					break;
				}
			}

			return detectedMonth;
		}

	}

	/**
	 * Downloads one month's feed off the main thread and parses it into a month and a calendar
	 * list; onPostExecute, on the main thread, applies both to the activity's lists and views.
	 */
	private class CalendarRetriever extends AsyncTask<String, Void, String> {

		private URL url;
		private int requestType;
		private String monthLabel;
		/**
		 * Count of events in the initial month that start at or before now, used to scroll to the
		 * first upcoming one.
		 */
		private int initialItemIndex = 0;
		private CalendarMonthEvents monthEvents;
        List<CalendarItem> newItems = new ArrayList<>();
        List<CalendarContainer> newCalendars = new ArrayList<>();

		CalendarRetriever(URL eventFeed, int type, String month) {
			url = eventFeed;
			requestType = type;
			monthLabel = month;
		}

		@Override
		protected String doInBackground(String... args) {
            newItems.clear();
            newCalendars.clear();

			String result = null;
			// This flag lives on the activity and is reset here so an earlier timeout does not
			// carry over.
			timedOut = false;
			InputStream in = null;
			try {

				URLConnection connection = url.openConnection();

				//10 seconds to connect to the host
				connection.setConnectTimeout(10 * 1000);
				//10 seconds to read data
				connection.setReadTimeout(10 * 1000);

				in = new BufferedInputStream(connection.getInputStream());

			}catch(SocketTimeoutException ste) {
				timedOut = true;
			} catch(IOException ie) {
				CommonUtilities.logException(ie);
			}

			if(in != null) {
				BufferedReader reader;

				try {
					// Reads the whole body as UTF-8 text, line by line.
					reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					while((line = reader.readLine()) != null) {
						sb.append(line + "\n");
					}
					result = sb.toString();
				}catch(SocketTimeoutException ste) {
					timedOut = true;
				} catch(IOException ie) {
					CommonUtilities.logException(ie);
				} finally {
					// Closing the stream releases the connection.
					try {
						in.close();
					} catch(IOException ie) {
						CommonUtilities.logException(ie);
					}
				}
			}

			// A failed connection or read leaves result null, and returning here leaves
			// monthEvents null, which onPostExecute treats as nothing loaded.
			if(result == null) {
				return null;
			}

			try {
                JSONObject resultObj = new JSONObject(result);
				// getJSONObject and getJSONArray throw JSONException when a key is missing, so a
				// response without result, calendars or items ends in the catch with monthEvents
				// still null.
				JSONObject obj = resultObj.getJSONObject("result");
				if(obj != null) {
                    JSONArray calendar = obj.getJSONArray("calendars");
                    for(int index = 0; index < calendar.length(); index++) {
                        CalendarContainer c = new CalendarContainer();
                        // A calendar's id is its position in this array, the same number that
                        // items carry in their calendar field.
                        c.setId(index);
                        c.setTitle(calendar.getString(index));
                        newCalendars.add(c);
                    }

					JSONArray items = obj.getJSONArray("items");
					CalendarMonthEvents monthEvents = new CalendarMonthEvents();
					monthEvents.setMonthName(monthLabel);

					for(int itemIndex=0; itemIndex<items.length(); itemIndex++) {
						JSONObject item = items.getJSONObject(itemIndex);
						CalendarItem eventItem = new CalendarItem();
						if(item.has("id")) {
							eventItem.setIdentifier(item.getString("id"));
						}
                        if(item.has("calendar")) {
                            eventItem.setCalendar(item.getInt("calendar"));
                        }
						if(item.has("title")) {
							eventItem.setTitle(item.getString("title"));
						}
						if(item.has("start")) {
                            // A 10-character start is a bare yyyy-MM-dd date, which marks the
                            // event as all day.
                            if(item.getString("start").length() == 10) {
                                eventItem.setAllDay(true);
                            }
							eventItem.setStart(convertDateString(item.getString("start")));
						}
						if(item.has("end")) {
							eventItem.setEnd(convertDateString(item.getString("end")));
						}
						if(item.has("description")) {
							eventItem.setDescription(item.getString("description"));
						}
						if(item.has("location")) {
							eventItem.setLocation(item.getString("location"));
						}
						if(item.has("group")) {
							eventItem.setGroup(item.getString("group"));
						}

						if(item.has("email")) {
							eventItem.setEmail(item.getString("email"));
						}
						// A malformed website or registration link is logged and left unset, and
						// the rest of the item is kept.
						if(item.has("website")) {
							try {
								eventItem.setWebsiteLink(new URL(item.getString("website")));
							}catch(MalformedURLException me) {
								CommonUtilities.logException(me);
							}
						}
						if(item.has("registration")) {
							try {
								eventItem.setRegistrationLink(new URL(item.getString("registration")));
							}catch(MalformedURLException me) {
								CommonUtilities.logException(me);
							}
						}

						if(item.has("image_uri")) {
							eventItem.setImageUrl(item.getString("image_uri"));
						}

						newItems.add(eventItem);
					}

                    List<CalendarItem> processedItems = CalendarUtil.processMultidayEventsForList(newItems);

					monthEvents.setItems(processedItems);

					// The month joins the list in onPostExecute, on the main thread that reads the list.
					this.monthEvents = monthEvents;
				}
			} catch(JSONException je) {
				CommonUtilities.logException(je);
			}


			return null;
		}

		/**
		 * Accepts either a full timestamp with an offset or a plain date; it returns null when
		 * neither parser matches.
		 */
		private DateTime convertDateString(String dateString) {
			DateTimeParser[] parsers = {
					DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").getParser(),
					DateTimeFormat.forPattern("yyyy-MM-dd").getParser()
			};
			DateTimeFormatter formatter = new DateTimeFormatterBuilder().append( null, parsers ).toFormatter();

			DateTime d = null;
			try {
				d = formatter.parseDateTime(dateString);
			}catch(UnsupportedOperationException ue) {
				CommonUtilities.logException(ue);
			}catch(IllegalArgumentException ie) {
				CommonUtilities.logException(ie);
			}

			return d;
		}

		@Override
		protected void onPostExecute(String args) {
			super.onPostExecute(args);

			// monthEvents stays null when the download, the read or the JSON parsing failed.
			if(monthEvents != null) {
				if(requestType == INITIAL_REQUEST) {
					// The first load replaces the list and also becomes the unfiltered base.
					monthEvents.setStartIndex(0);
					eventData = new ArrayList<>();
					eventData.add(monthEvents);

					//detect event that would be first to show
					Calendar currentDate = Calendar.getInstance();

					for(CalendarItem c: monthEvents.getItems()) {
						// Counts the items whose start is not after now: starts on days 2, 10 and
						// 20 with today the 12th give index 2, the first upcoming event.
						if(currentDate.getTime().before(c.getStart().toDate())) {
							break;
						}
                        initialItemIndex++;
					}

                    allData = new ArrayList<>(eventData);
                }
                //going to previous month
				else if (requestType == PREV_MONTH_REQUEST) {
					ArrayList<CalendarMonthEvents> newEventData = new ArrayList<>();

					int newIndex = 0;

					// The new month goes first at index 0 and every loaded month shifts after it:
					// a new 4-item month before months of 3 and 5 gives start indexes 0, 4 and 7.
					// Because it rebuilds from allData, any calendar filter in effect is replaced
					// by the full list.
					monthEvents.setStartIndex(newIndex);
					newIndex+= monthEvents.getItemCount();

					newEventData.add(monthEvents);
					for(CalendarMonthEvents othEvents : allData) {
						othEvents.setStartIndex(newIndex);
						newEventData.add(othEvents);
						newIndex += othEvents.getItemCount();
					}
					eventData = new ArrayList<>(newEventData);
                    allData = new ArrayList<>(newEventData);

                }
                //requesting next month
				else if(requestType == NEXT_MONTH_REQUEST) {
					ArrayList<CalendarMonthEvents> newEventData = new ArrayList<>();

					int newIndex = 0;
					// Existing months keep their order and the new month starts after their last
					// item: months of 3 and 5 put it at 8. Like the previous-month case, this
					// rebuilds from allData.
					for(CalendarMonthEvents othEvents : allData) {
						othEvents.setStartIndex(newIndex);
						newIndex += othEvents.getItemCount();
						newEventData.add(othEvents);
					}

					monthEvents.setStartIndex(newIndex);
					newEventData.add(monthEvents);

					eventData = new ArrayList<>(newEventData);
                    allData = new ArrayList<>(newEventData);
                }
			}
			// Nothing was loaded: the counter steps back, so the same month is asked for again.
			else if(requestType == PREV_MONTH_REQUEST) {
				// A failed request for December moves the counter on to January of the following
				// year, undoing onRefresh's wrap.
				currentPrevMonth = currentPrevMonth % 12 + 1;
				if(currentPrevMonth == 1) currentPrevYear++;
			}
			else if(requestType == NEXT_MONTH_REQUEST) {
				// (m + 10) % 12 + 1 is m minus one, wrapped, so 1 becomes 12 with the year
				// decreased, undoing getNextMonth's wrap.
				currentNextMonth = (currentNextMonth + 10) % 12 + 1;
				if(currentNextMonth == 12) currentNextYear--;
			}

			adapter.notifyDataSetChanged();


			// Runs on the main thread after every request, even one that failed or timed out. The
			// list refresh, the dismissal of the progress dialog and the end of the refresh
			// spinner always happen; a timeout also shows the alert.
			if(dialog.isShowing()) {
				dialog.dismiss();
			}

			if(swipeLayout.isRefreshing()) {
				swipeLayout.setRefreshing(false);
			}

			if(timedOut) {
				new AlertDialog.Builder(CalendarEventActivity.this).setMessage("We're having trouble connecting. Please try again later.")
						.setCancelable(true).show();
			}


			if(requestType == INITIAL_REQUEST) {
				// The position equals the item index because the initial month starts at 0.
				eventList.setSelection(initialItemIndex);
			}

            //if we got new calendars add them when they are not
            //in the current list
            for(CalendarContainer c : newCalendars) {
                boolean hasFound = false;
                for(CalendarContainer otherC : calendars) {
                    // Calendars match by title, ignoring case, so a title seen in an earlier month
                    // keeps its first container and id.
                    if(otherC.getTitle().equalsIgnoreCase(c.getTitle())) {
                        hasFound = true;
                        break;
                    }
                }
                if(!hasFound) {
                    calendars.add(c);
                }
                // The filter button appears once more than one calendar is known.
                if(calendars.size() > 1) {
                    filter.setVisibility(View.VISIBLE);
                }
            }
		}
	}

	/**
	 * Keeps the row's child views in the view's tag so recycled rows skip findViewById.
	 */
	private static class EventViewHolder {
		TextView eventName, eventTime, monthLabel, dayLabel;
		LinearLayout eventDateAccent;
	}

	private static class HeaderViewHolder {
		TextView title;
	}

}
