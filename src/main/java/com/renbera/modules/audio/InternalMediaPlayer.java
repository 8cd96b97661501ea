package com.renbera.modules.audio;

import android.media.MediaPlayer;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's one audio player, shared by its screens. */
@Singleton
public class InternalMediaPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    @Inject
    public InternalMediaPlayer() {
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
