/*
 * Shows the title of the video feed item held by VideoFeedSingleton and starts playing that item's
 * video URL in a VideoView as soon as the screen is created.
 */
package com.renbera.modules.videofeed;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/** Plays the video selected in the video feed, under its title. */
public class VideoFeedDisplayActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_feed_display);

        // The item comes only from the shared singleton, so an earlier screen must select it
        // before this activity starts; a null item throws on getTitle.
        VideoFeedItem item = VideoFeedSingleton.getInstance().getSelectedVideoFeedItem();
        ((TextView) findViewById(R.id.video_feed_display_title)).setText(item.getTitle());

        VideoView videoView = findViewById(R.id.video_feed_display_video);
        // Playback begins at once, with no wait for the stream to be prepared.
        videoView.setVideoURI(Uri.parse(item.getVideoUrl()));
        videoView.start();
    }
}
