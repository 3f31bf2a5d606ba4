/*
 * Base for started services: onBind returns null, so no client can bind to them.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Service基类，不提供绑定
 */
public abstract class BaseService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
