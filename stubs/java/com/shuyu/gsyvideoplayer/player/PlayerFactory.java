// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): which player
// kind the video views use.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
