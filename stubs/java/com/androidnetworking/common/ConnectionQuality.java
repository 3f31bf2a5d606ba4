// Stand-in for Fast-Android-Networking's ConnectionQuality (not served): the bandwidth bands
// app.network.NetworkQualityMonitor sorts its samples into.
package com.androidnetworking.common;

public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
