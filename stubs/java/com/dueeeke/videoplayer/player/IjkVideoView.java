// Stand-in for com.dueeeke.videoplayer.player.IjkVideoView (DKPlayer 2.5.x). Playing video is a renderer's job,
// so this is a black FrameLayout that keeps the url and the play state: start() goes through preparing to
// playing, pause/resume/release move the state, and every change goes to the controller and the listeners.
// Nothing is decoded; onCompletion() is where a real player would report the end of the video.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private String mUrl;
    private PlayerConfig mPlayerConfig = new PlayerConfig.Builder().build();
    private BaseVideoController mVideoController;
    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private int mCurrentPlayState = STATE_IDLE;
    private int mScreenScale;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setPlayerConfig(PlayerConfig config) {
        mPlayerConfig = config;
    }

    /** Replaces the controller; it covers the whole video area. */
    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setPlayState(mCurrentPlayState);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Plays the current url from the start. */
    public void start() {
        if (mPlayerConfig.addToPlayerManager) {
            VideoViewManager manager = VideoViewManager.instance();
            if (manager.getCurrentVideoPlayer() != this) manager.releaseVideoPlayer();
            manager.setCurrentVideoPlayer(this);
        }
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) setPlayState(STATE_PAUSED);
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) setPlayState(STATE_PLAYING);
    }

    /** The end of the video: a looping player starts over and stays playing. */
    public void onCompletion() {
        if (mCurrentPlayState == STATE_PLAYING && !mPlayerConfig.isLooping) {
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    }

    public void release() {
        if (VideoViewManager.instance().getCurrentVideoPlayer() == this) {
            VideoViewManager.instance().setCurrentVideoPlayer(null);
        }
        if (mCurrentPlayState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    public void stopPlayback() {
        release();
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    /** The stand-in has no full-screen mode. */
    public boolean isFullScreen() {
        return false;
    }

    /** Back is consumed only to leave full screen, which the stand-in never enters. */
    public boolean onBackPressed() {
        return false;
    }

    /** Scaling of the picture; only kept, there is no picture. */
    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.add(listener);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        for (OnVideoViewStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onPlayStateChanged(playState);
        }
    }
}
