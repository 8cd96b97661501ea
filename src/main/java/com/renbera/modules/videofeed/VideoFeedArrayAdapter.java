/*
 * Binds the list of videos and video groups shared with VideoFeedActivity to a sticky-header list
 * view. Each entry gets its own header, built by getHeaderView, that shows title, date and, for
 * groups, a video count. The row below it, built by getView, shows only the large thumbnail,
 * loaded by Glide. hideDates is fixed at construction and sets both the date text's visibility and
 * the header height.
 */
package com.renbera.modules.videofeed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class VideoFeedArrayAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * The activity's own list, so changes the activity makes to it show here.
     */
    private final ArrayList<Object> items;
    private boolean hideDates = false;
    private LayoutInflater inflater;
    private Context context;

    VideoFeedArrayAdapter(Context context, int resourceId, ArrayList<Object> items, boolean hideDates) {
        super();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
        this.hideDates = hideDates;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Walks the list to the index; a position past the end gives null, and getView then loads no
     * thumbnail.
     */
    @Override
    public Object getItem(int position) {
        int i = 0;
        for (Object item : items) {
            if (position == i) {
                return item;
            }
            i ++;
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Only a new row is inflated; recycled rows are reused as they are and just get a new
        // image.
        if (view == null) {
            view = inflater.inflate(R.layout.video_feed_list_item, parent, false);
        }

        if (view == null)
            return null;

        ImageView imgView = view.findViewById(R.id.thumbnailImageView);

        Object currentItem = getItem(position);

        if (currentItem instanceof VideoFeedItem) {
            VideoFeedItem item = (VideoFeedItem) currentItem;
            GlideApp.with(context).load(item.getThumbnailLarge()).into(imgView);
        } else if (currentItem instanceof VideoFeedContainer) {
            VideoFeedContainer container = (VideoFeedContainer) currentItem;
            GlideApp.with(context).load(container.getThumbnailLarge()).into(imgView);
        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        Object currentItem = getItem(position);
        boolean isContainer = false;
        if (currentItem instanceof VideoFeedContainer) {
            isContainer = true;
        }

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.video_feed_table_header, parent, false);

            viewHolder = new HeaderViewHolder();
            viewHolder.title = convertView.findViewById(R.id.video_feed_item_title);
            viewHolder.dateText = convertView.findViewById(R.id.video_feed_item_date);
            viewHolder.videoCount = convertView.findViewById(R.id.video_feed_video_count);

            // Makes an eight-digit colour string by putting "#E6" in front of the accent colour
            // without its first character; Color.parseColor reads the first two digits as alpha.
            // Only new headers are coloured, and recycled ones keep it.
            convertView.setBackgroundColor(Color.parseColor("#E6" + ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color().substring(1)));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder)convertView.getTag();
        }

        // hideDates never changes for an adapter, so the date view only ever needs hiding.
        if (hideDates) {
            viewHolder.dateText.setVisibility(View.GONE);
        }

        RelativeLayout headerView = (RelativeLayout)convertView;
        ViewGroup.LayoutParams headerLayoutParams = headerView.getLayoutParams();
        // Heights in dp: a video header is 65, or 41 with dates hidden; a group header is 28 more
        // for the count line, giving 93 or 69.
        int dpHeight = 0;

        String title = "";
        String dateText = "";
        String videoText = "";
        if (!isContainer) {
            VideoFeedItem item = (VideoFeedItem) currentItem;
            title = item.getTitle();

            if (item.getCreatedDate() != null) {
                // The pattern gives the full month name, the day and a four-digit year.
                dateText = item.getCreatedDate().toString("MMMM d, yyyy");
            }

            dpHeight = hideDates ? 41 : 65;
        } else {
            VideoFeedContainer container = (VideoFeedContainer) currentItem;
            title = container.getTitle();

            if (container.getCreatedDate() != null) {
                dateText = container.getCreatedDate().toString("MMMM d, yyyy");
            }

            // Example: a group with three items shows "3 videos".
            videoText = container.getVideoFeedItems().size() + " videos";

            dpHeight = hideDates ? 69 : 93;
        }

        // Converts dp to pixels: on a display with density 2, a 65 dp header becomes 130 px.
        headerLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight, context.getResources().getDisplayMetrics());
        headerView.setLayoutParams(headerLayoutParams);

        viewHolder.title.setText(title);
        viewHolder.dateText.setText(dateText);
        viewHolder.videoCount.setText(videoText);

        return convertView;
    }

    /**
     * One header id per position, so every entry has its own header and no two share one.
     */
    @Override
    public long getHeaderId(int position) {
        return position;
    }

    private static class HeaderViewHolder {
        TextView title;
        TextView dateText;
        TextView videoCount;
    }
}
