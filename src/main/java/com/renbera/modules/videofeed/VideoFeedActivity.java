/*
 * Shows a scrolling list of videos and nested video groups, either fetched as JSON from a URL or
 * taken from the group chosen on the previous screen. onCreate calls pullFeed, which either starts
 * VideoFeedRetriever or copies the chosen group's items straight into videoFeedArray; both paths
 * end in showFeed, which builds the adapter and closes the progress dialog. Tapping an entry
 * stores it and the current config in VideoFeedSingleton, which is the only hand-off between
 * screens: videos open VideoFeedDisplayActivity, groups open another instance of this activity
 * that reads the group back out. The timedOut flag is written on the background thread and read on
 * the main thread in feedReceived.
 */
package com.renbera.modules.videofeed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class VideoFeedActivity extends CoreActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keys of the intent extras: the screen title, the first feed URL and the URL used on
     * pull-to-refresh.
     */
    public static final String TAG = "videoFeed";
    public static final String CONFIG_TITLE = "com.renbera.modules.videofeed.title";
    public static final String CONFIG_FEED_URL = "com.renbera.modules.videofeed.feedurl";
    public static final String CONFIG_REFRESH_FEED_URL = "com.renbera.modules.videofeed.refreshurl";

    private SwipeRefreshLayout swipeLayout;
    private ProgressDialog dialog;
    private VideoFeedContainer parentContainer;
    /**
     * Set by the retriever when a connect or read times out, and checked by feedReceived to choose
     * between the list and an error alert.
     */
    private boolean timedOut = false;

    // Underlying array of data models to populate the view
    private ArrayList<Object> videoFeedArray = new ArrayList<>();
    /**
     * Starts as a default config so showFeed can read isHideDates before any feed arrives; later
     * replaced by the singleton's or the fetched config.
     */
    private VideoFeedConfig videoFeedConfig = new VideoFeedConfig();
    /**
     * Shared with the screens this one opens: loadItem writes the chosen item, group and config
     * here, and the next screen reads them.
     */
    private VideoFeedSingleton videoFeedSingleton = VideoFeedSingleton.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_feed);
        swipeLayout = findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);

        // The starting intent must carry extras; a group screen opened by loadItem gets only
        // CONFIG_TITLE, so its feed URL is null.
        Bundle extras = getIntent().getExtras();

        TextView titleText = findViewById(R.id.feature_title);
        titleText.setText(extras.getString(CONFIG_TITLE));

        // For a group screen the null URL is never used, because pullFeed finds the group in the
        // singleton first.
        pullFeed(extras.getString(CONFIG_FEED_URL));
        VideoFeedSingleton.getInstance().setExpandedVideo(false);
    }

    @Override
    public void onPostCreate(Bundle savedState) {
        super.onPostCreate(savedState);
    }

    /**
     * On a group screen parentContainer is already set, so a refresh reloads that group's items
     * and fetches nothing.
     */
    @Override
    public void onRefresh() {
        // Reload the feed from the refresh URL passed in the intent
        pullFeed(getIntent().getExtras().getString(CONFIG_REFRESH_FEED_URL));
    }

    private void pullFeed(String url) {
        // Show a progress dialog while the feed loads
        dialog = ProgressDialog.show(this, "", "Loading...", true, false);

        // Source order: this screen's own group, then the group left in the singleton by the
        // previous screen, then the network.
        VideoFeedContainer newContainer = this.parentContainer;
        if (newContainer == null) newContainer = VideoFeedSingleton.getInstance().getSelectedVideoFeedContainer();

        if (newContainer == null) {
            try {
                // The URL goes in through the constructor; execute runs the fetch off the main
                // thread and onPostExecute hands the results back on it.
                new VideoFeedRetriever(new URL(url)).execute();
            } catch (MalformedURLException e) {
                CommonUtilities.logException(e);
                // No feed to fetch (a nested screen recreated without its container): an empty list
                // shows and the progress dialog goes.
                showFeed();
            }
        } else {
            // Kept so later refreshes reuse the same group after the singleton is cleared.
            this.parentContainer = newContainer;

            // Cleared first so a refresh replaces the entries rather than appending duplicates.
            videoFeedArray.clear();

            // Placed in the singleton by the previous screen's loadItem.
            videoFeedConfig = videoFeedSingleton.getVideoFeedConfig();

            try {
                videoFeedArray.addAll(parentContainer.getVideoFeedItems());

                // Clear the selected feed container once its items have been taken
                videoFeedSingleton.setSelectedVideoFeedContainer(null);
            } catch (Exception e) {
                CommonUtilities.logException(e);
            }

            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            showFeed();
        }
    }

    /**
     * Builds a new adapter on each call; the adapter keeps a reference to videoFeedArray itself,
     * so it shows whatever that list holds.
     */
    private void showFeed() {
        VideoFeedArrayAdapter adapter;
        StickyListHeadersListView feedListView = findViewById(R.id.video_feed_list_view);
        adapter = new VideoFeedArrayAdapter(this, R.layout.video_feed_list_item, videoFeedArray, videoFeedConfig.isHideDates());
        feedListView.setAdapter(adapter);

        feedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes videoFeedArray directly.
                loadItem(i);
            }
        });

        feedListView.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                // The adapter gives every entry its own header id, so itemPosition names the entry
                // under the tapped header.
                loadItem(itemPosition);
            }
        });

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Stops the pull-to-refresh spinner once a refresh has been drawn.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Entries that are neither a video nor a group are ignored.
     */
    private void loadItem(int i) {
        Object object = videoFeedArray.get(i);
        if (object instanceof VideoFeedItem) {
            VideoFeedItem selectedItem = (VideoFeedItem) object;
            videoFeedSingleton.setSelectedVideoFeedItem(selectedItem);

            Intent intent = new Intent(context, VideoFeedDisplayActivity.class);

            // Copied to the singleton so the next screen uses this feed's settings, such as hidden
            // dates.
            if (videoFeedConfig != null) {
                videoFeedSingleton.setVideoFeedConfig(videoFeedConfig);
            }

            startActivity(intent);
        } else if (object instanceof VideoFeedContainer) {
            VideoFeedContainer selectedContainer = (VideoFeedContainer) object;
            videoFeedSingleton.setSelectedVideoFeedContainer(selectedContainer);

            if (videoFeedConfig != null) {
                videoFeedSingleton.setVideoFeedConfig(videoFeedConfig);
            }

            // Only the title goes in the intent; the new screen's pullFeed takes the group from
            // the singleton.
            Intent intent = new Intent(context, VideoFeedActivity.class);
            intent.putExtra(CONFIG_TITLE, selectedContainer.getTitle());

            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread via onPostExecute. Example: a read timeout leaves output null,
     * doInBackground returns early with timedOut true, and this method empties the list and shows
     * the alert instead of redrawing.
     */
    private void feedReceived(ArrayList<Object> newFeedItems, VideoFeedConfig videoFeedConfig) {
        videoFeedArray.clear();

        if (!timedOut) {
            videoFeedArray.addAll(newFeedItems);

            this.videoFeedConfig = videoFeedConfig;
            showFeed();
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(VideoFeedActivity.this);
            builder.setMessage("We're having trouble connecting. Please try again later.");
            builder.setCancelable(true);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Results go back through the fields receivedObjects and feedConfig, not through the String
     * result.
     */
    private class VideoFeedRetriever extends AsyncTask<String, Void, String> {
        ArrayList<VideoFeedItem> newItems = new ArrayList<>();
        ArrayList<VideoFeedContainer> newContainers = new ArrayList<>();
        ArrayList<Object> receivedObjects = new ArrayList<>();
        VideoFeedConfig feedConfig = new VideoFeedConfig();
        URL url;

        VideoFeedRetriever(URL newURL) {
            super();

            url = newURL;
        }

        @Override
        protected String doInBackground(String... params) {
            // Reset so a task never carries results or a stale timeout from before.
            receivedObjects.clear();
            timedOut = false;

            String output = null;

            try {
                URLConnection urlConnection = url.openConnection();

                // Ten seconds for connecting and for each read.
                final int timeout = 10 * 1000;
                urlConnection.setConnectTimeout(timeout);
                urlConnection.setReadTimeout(timeout);

                BufferedInputStream inStream = new BufferedInputStream(urlConnection.getInputStream());

                try {
                    // Lines are rejoined with a newline each, so the output is the whole body as
                    // text.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"), 8);
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line).append("\n");
                    }

                    output = result.toString();
                } catch (SocketTimeoutException e) {
                    timedOut = true;
                } catch (IOException e) {
                    CommonUtilities.logException(e);
                } finally {
                    // Closing the stream releases the connection.
                    inStream.close();
                }
            } catch (SocketTimeoutException e) {
                timedOut = true;
            } catch (IOException e) {
                CommonUtilities.logException(e);
                return null;
            }

            if (output == null) return null;

            // Parse the data
            try {
                // Expected shape: an object with "result" holding an "items" array and a "config"
                // object.
                JSONObject jsonObject = new JSONObject(output);

                JSONObject resultObject = jsonObject.getJSONObject("result");

                if (resultObject != null) {
                    // Gather up result
                    JSONArray items = resultObject.getJSONArray("items");

                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        // Items with no "type" or a type other than "container" or "video" are
                        // skipped; kept items stay in feed order.
                        String type = "";

                        if (item.has("type")) {
                            type = item.getString("type");
                        }

                        if (type.equals("container")) {
                            VideoFeedContainer container = new VideoFeedContainer();
                            container.populateFromRaw(item);

                            receivedObjects.add(container);
                        } else if (type.equals("video")) {
                            VideoFeedItem videoItem = new VideoFeedItem();
                            videoItem.populateFromRaw(item);

                            receivedObjects.add(videoItem);
                        }
                    }

                    // Gather up config
                    JSONObject configObject = resultObject.getJSONObject("config");

                    if (configObject != null) {
                        feedConfig.populateFromJson(configObject);
                    }
                }
            } catch (JSONException e) {
                CommonUtilities.logException(e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String nothing) {
            super.onPostExecute(nothing);
            // Called on the main thread even when doInBackground returned early, so the dialog is
            // always closed or replaced by the alert.
            feedReceived(receivedObjects, feedConfig);
        }
    }
}
