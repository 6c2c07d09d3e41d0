/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

/** Base of chart data models: keeps the chart listeners and tells them of changes. */
public class ChartDataSupport implements ChartDataManager {

    private final List<ChartDataListener> listeners = new ArrayList<ChartDataListener>();

    public void addChartDataListener(ChartDataListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChartDataListener(ChartDataListener listener) {
        listeners.remove(listener);
    }

    public void fireChartDataEvent(int type, int seriesIndex, int pointIndex) {
        ChartDataEvent event = new ChartDataEvent(this, type, seriesIndex, pointIndex);
        for (ChartDataListener listener : new ArrayList<ChartDataListener>(listeners)) {
            listener.chartDataChange(event);
        }
    }
}
