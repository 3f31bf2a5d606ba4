// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): player events.
// Each gets the video url and (title, player).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
