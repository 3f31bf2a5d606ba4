// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): which player
// kind the video views use (not kept: nothing is decoded).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> manager) {
    }
}
