/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

/** The data of a chart: series of x and y values. */
public interface ChartDataModel {

    double[] getXSeries(int index);

    double[] getYSeries(int index);

    int getNumSeries();
}
