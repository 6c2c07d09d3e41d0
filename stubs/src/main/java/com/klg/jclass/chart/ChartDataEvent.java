/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.util.EventObject;

/** A change of a chart data model: what changed (type), in which series and at which point. */
public class ChartDataEvent extends EventObject {

    private final int type;
    private final int seriesIndex;
    private final int pointIndex;

    public ChartDataEvent(Object source, int type, int seriesIndex, int pointIndex) {
        super(source);
        this.type = type;
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
    }

    public int getType() {
        return type;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }

    public int getPointIndex() {
        return pointIndex;
    }
}
