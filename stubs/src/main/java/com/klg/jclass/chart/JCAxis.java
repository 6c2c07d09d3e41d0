/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

/**
 * An axis: its bounds (taken from the data unless set), how its points are annotated and its
 * title.
 */
public class JCAxis {

    /** Annotate with numbers along the axis. */
    public static final int VALUE = 0;
    /** Annotate each x point with the model's point label. */
    public static final int POINT_LABELS = 3;

    private final JCChartArea area;
    private double min;
    private double max = 1;
    private boolean minIsDefault = true;
    private boolean maxIsDefault = true;
    private int annotationMethod = VALUE;
    private JCAxisTitle title;

    JCAxis(JCChartArea area) {
        this.area = area;
    }

    public void setMin(double min) {
        this.min = min;
        minIsDefault = false;
        area.repaint();
    }

    public double getMin() {
        return min;
    }

    public void setMax(double max) {
        this.max = max;
        maxIsDefault = false;
        area.repaint();
    }

    public double getMax() {
        return max;
    }

    public void setMinIsDefault(boolean minIsDefault) {
        this.minIsDefault = minIsDefault;
        area.repaint();
    }

    public boolean getMinIsDefault() {
        return minIsDefault;
    }

    public void setMaxIsDefault(boolean maxIsDefault) {
        this.maxIsDefault = maxIsDefault;
        area.repaint();
    }

    public boolean getMaxIsDefault() {
        return maxIsDefault;
    }

    public void setAnnotationMethod(int annotationMethod) {
        this.annotationMethod = annotationMethod;
        area.repaint();
    }

    public int getAnnotationMethod() {
        return annotationMethod;
    }

    public void setTitle(JCAxisTitle title) {
        this.title = title;
        area.repaint();
    }

    public JCAxisTitle getTitle() {
        return title;
    }

    /** Takes the bounds from the data where they are left to default. */
    void fit(double dataMin, double dataMax) {
        if (minIsDefault) {
            min = dataMin;
        }
        if (maxIsDefault) {
            max = dataMax;
        }
    }
}
