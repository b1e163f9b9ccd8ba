// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKPlayer 2.5.x): the layer over the video
// that IjkVideoView.setVideoController adds; the player hands itself over and reports every play state.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {
    /** The player this controller is attached to (set by IjkVideoView.setVideoController). */
    protected IjkVideoView mMediaPlayer;
    protected int mCurrentPlayState = IjkVideoView.STATE_IDLE;

    /** Inflates getLayoutId() (none when 0) into itself, then calls initView(). */
    public BaseVideoController(Context context) {
        super(context);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
    }
}
