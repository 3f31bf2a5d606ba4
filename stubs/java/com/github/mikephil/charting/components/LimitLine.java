// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): a marked
// value on an axis (not drawn).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
