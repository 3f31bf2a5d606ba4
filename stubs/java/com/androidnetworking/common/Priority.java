// Stand-in for Fast-Android-Networking's Priority (not served): the type of a task's priority,
// which app.executor.PriorityThreadPoolExecutor orders by ordinal (no task in the app sets one).
package com.androidnetworking.common;

public enum Priority {
}
