// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): the global
// render-view kind and picture fit (not kept: nothing is drawn).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    public static void setRenderType(int type) {
    }

    public static void setShowType(int type) {
    }
}
