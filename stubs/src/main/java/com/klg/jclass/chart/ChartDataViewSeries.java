/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

/** One series of a data view, with its drawing style. */
public class ChartDataViewSeries {

    private final JCChartStyle style;

    ChartDataViewSeries(JCChartStyle style) {
        this.style = style;
    }

    public JCChartStyle getStyle() {
        return style;
    }
}
