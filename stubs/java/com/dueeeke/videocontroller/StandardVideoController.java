// Stand-in for com.dueeeke.videocontroller.StandardVideoController (DKPlayer 2.5.x): a thumbnail shown until
// playback starts and a play button; a tap starts, pauses or resumes the player.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * Shows a cover image until playback starts and a centred play button, and a tap starts, pauses or
 * resumes the player; DKPlayer's controller also has a progress bar and a full-screen button, and
 * a tap there shows or hides those controls.
 */
public class StandardVideoController extends BaseVideoController {
    private ImageView mThumb;
    private ImageView mPlayButton;

    public StandardVideoController(Context context) {
        super(context);
    }

    /** The views are built in code (initView). */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        mThumb = new ImageView(getContext());
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayButton = new ImageView(getContext());
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer == null) return;
                if (mCurrentPlayState == IjkVideoView.STATE_PLAYING) {
                    mMediaPlayer.pause();
                } else if (mCurrentPlayState == IjkVideoView.STATE_PAUSED) {
                    mMediaPlayer.resume();
                } else {
                    mMediaPlayer.start();
                }
            }
        });
    }

    /** The cover image, shown before playback and after it ends. */
    public ImageView getThumb() {
        return mThumb;
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        boolean playing = playState == IjkVideoView.STATE_PLAYING || playState == IjkVideoView.STATE_PREPARING;
        mPlayButton.setVisibility(playing ? GONE : VISIBLE);
        mThumb.setVisibility(playState == IjkVideoView.STATE_IDLE
                || playState == IjkVideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }
}
