/*
 * Callback that formats a chart Entry by writing into a FormatResult the caller supplies.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

import formatting.FormatResult;

public interface EntryFormatter {

    void format(Entry source, FormatResult result);
}
