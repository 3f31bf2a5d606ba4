/*
 * Root of the model classes. It makes them Serializable, adds a skeleton flag that defaults to
 * false, and renders any subclass as JSON through the shared JsonParser instance, which toString
 * reuses unless a subclass overrides it.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

import json.JsonParser;

/**
 * 基础数据模型，所有数据模型都应该继承它，以便实现相关功能
 */
@Keep
public class BaseBean implements Serializable {
    private boolean skeleton = false;

    public boolean isSkeleton() {
        return skeleton;
    }

    public void setSkeleton(boolean skeleton) {
        this.skeleton = skeleton;
    }

    @NonNull
    public String toJson() {
        return JsonParser.getInstance().toJson(this);
    }

    @NonNull
    @Override
    public String toString() {
        return toJson();
    }

}
