// Stand-in for com.dueeeke.videoplayer.player.VideoViewManager (DKPlayer 2.5.x): keeps the player started with
// PlayerConfig.addToPlayerManager, so only one such player plays and it can be released from anywhere.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewManager sInstance;
    private IjkVideoView mPlayer;

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) sInstance = new VideoViewManager();
        return sInstance;
    }

    public void setCurrentVideoPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    public IjkVideoView getCurrentVideoPlayer() {
        return mPlayer;
    }

    public void releaseVideoPlayer() {
        IjkVideoView player = mPlayer;
        mPlayer = null;
        if (player != null) player.release();
    }
}
