package com.github.gzuliyujiang.fallback.util;

import android.content.Context;

import log.Logger;

/**
 * 推送标签：应用未集成推送 SDK，只记录调用
 */
public final class PushTagHelper {

    private PushTagHelper() {
    }

    public static void register(Context context, boolean force) {
        Logger.print("push tags not registered (no push SDK), force=" + force);
    }
}
