// Stand-in for Fast-Android-Networking's Priority (not served): task priorities, lowest first, so
// app.executor.PriorityThreadPoolExecutor can order by ordinal.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
