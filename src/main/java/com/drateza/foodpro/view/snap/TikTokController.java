package com.drateza.foodpro.view.snap;

import android.content.Context;
import android.widget.ImageView;

import com.drateza.foodpro.R;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * Controller of the full-screen video pages: no buttons, only a cover over the video that shows
 * until the video plays.
 */
public class TikTokController extends BaseVideoController {

    private ImageView thumb;

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tiktok_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        thumb = findViewById(R.id.tiktokThumb);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // A new or released video is covered again; the cover goes once frames are playing.
        if (playState == IjkVideoView.STATE_IDLE) {
            thumb.setVisibility(VISIBLE);
        } else if (playState == IjkVideoView.STATE_PLAYING) {
            thumb.setVisibility(GONE);
        }
    }
}
