// Stand-in for com.dueeeke.videoplayer.player.PlayerConfig (DKPlayer 2.5.x) and its Builder.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    /** Read when playback reaches its end: a looping player does not complete. */
    public boolean isLooping;
    /** Register the player with VideoViewManager when it starts. */
    public boolean addToPlayerManager;

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder setLooping() {
            config.isLooping = true;
            return this;
        }

        public Builder addToPlayerManager() {
            config.addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
