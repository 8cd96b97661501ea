/*
 * Keeps one process-wide holder whose fields one video feed screen sets and a later screen reads,
 * such as the selected item that the display activity plays. Nothing here clears a field, so each
 * value stays until it is overwritten, and a reader that runs before any setter gets null.
 */
package com.renbera.modules.videofeed;

/** Hands the selected video or container and the feed's config from one video feed screen to the next. */
public class VideoFeedSingleton {
    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy
     * initialisation.
     */
    private static final VideoFeedSingleton instance = new VideoFeedSingleton();

    private boolean expandedVideo;
    private VideoFeedItem selectedVideoFeedItem;
    private VideoFeedContainer selectedVideoFeedContainer;
    private VideoFeedConfig videoFeedConfig;

    public static VideoFeedSingleton getInstance() {
        return instance;
    }

    public void setExpandedVideo(boolean expandedVideo) {
        this.expandedVideo = expandedVideo;
    }

    public VideoFeedItem getSelectedVideoFeedItem() {
        return selectedVideoFeedItem;
    }

    public void setSelectedVideoFeedItem(VideoFeedItem selectedVideoFeedItem) {
        this.selectedVideoFeedItem = selectedVideoFeedItem;
    }

    public VideoFeedContainer getSelectedVideoFeedContainer() {
        return selectedVideoFeedContainer;
    }

    public void setSelectedVideoFeedContainer(VideoFeedContainer selectedVideoFeedContainer) {
        this.selectedVideoFeedContainer = selectedVideoFeedContainer;
    }

    public VideoFeedConfig getVideoFeedConfig() {
        return videoFeedConfig;
    }

    public void setVideoFeedConfig(VideoFeedConfig videoFeedConfig) {
        this.videoFeedConfig = videoFeedConfig;
    }
}
