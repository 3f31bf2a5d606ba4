/*
 * LiveData of an event queue whose getValue never returns null; when nothing is set, it returns a
 * new empty LinkedList that is not stored.
 */
package com.github.gzuliyujiang.scaffold.basic;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.Queue;

public class QueueLiveEvent<T> extends MutableLiveData<Queue<T>> {
    @Override
    @NonNull
    public Queue<T> getValue() {
        Queue<T> value = super.getValue();
        return value == null ? new LinkedList<T>() : value;
    }
}
