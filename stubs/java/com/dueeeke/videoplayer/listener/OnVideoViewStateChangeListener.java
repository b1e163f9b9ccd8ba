// Stand-in for com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener (DKPlayer 2.5.x).
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    /** Screen mode changes (normal / full screen / tiny); the stand-in player has only the normal mode. */
    void onPlayerStateChanged(int playerState);

    /** Play state changes, with the IjkVideoView.STATE_* values (5 = playback completed). */
    void onPlayStateChanged(int playState);
}
