/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** A chart component: a header, the chart area (axes and data) and a legend. */
public class JCChart extends JComponent {

    /** Chart type: points joined by lines. */
    public static final int PLOT = 0;
    /** Chart type: bars, clustered by point. */
    public static final int BAR = 9;

    private final List<ChartDataView> dataViews = new ArrayList<ChartDataView>();
    private final List<EventTrigger> triggers = new ArrayList<EventTrigger>();
    private final JLabel header = new JLabel("", SwingConstants.CENTER);
    private final JCChartArea chartArea = new JCChartArea(this);
    private final JCLegend legend = new JCLegend(this);

    public JCChart() {
        setLayout(new BorderLayout());
        header.setVisible(false);
        legend.setVisible(false);
        add(header, BorderLayout.NORTH);
        add(chartArea, BorderLayout.CENTER);
        add(legend, BorderLayout.EAST);
    }

    public ChartDataView getDataView(int index) {
        while (dataViews.size() <= index) {
            dataViews.add(new ChartDataView(this));
        }
        return dataViews.get(index);
    }

    public JCChartArea getChartArea() {
        return chartArea;
    }

    public JComponent getHeader() {
        return header;
    }

    public JComponent getLegend() {
        return legend;
    }

    public void setTrigger(int index, EventTrigger trigger) {
        while (triggers.size() <= index) {
            triggers.add(null);
        }
        triggers.set(index, trigger);
    }

    public EventTrigger getTrigger(int index) {
        return index < triggers.size() ? triggers.get(index) : null;
    }

    /** The chart's font is the font of its axis annotations and legend. */
    public void setFont(Font font) {
        super.setFont(font);
        chartArea.setFont(font);
        legend.setFont(font);
    }
}
