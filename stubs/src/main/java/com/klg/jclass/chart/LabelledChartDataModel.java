/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

/** A chart data model that also names its points, its series and itself. */
public interface LabelledChartDataModel {

    String[] getPointLabels();

    String[] getSeriesLabels();

    String getDataSourceName();
}
