/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.util.EventListener;

/** Hears that a chart data model changed. */
public interface ChartDataListener extends EventListener {

    void chartDataChange(ChartDataEvent event);
}
