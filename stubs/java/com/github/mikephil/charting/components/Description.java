// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): the chart's
// description (not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
