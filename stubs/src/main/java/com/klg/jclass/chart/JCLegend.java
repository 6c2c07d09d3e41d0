/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/** The legend: a color box and the label of each series of the chart's first data view. */
class JCLegend extends JComponent {

    private static final int GAP = 6;
    private final JCChart chart;

    JCLegend(JCChart chart) {
        this.chart = chart;
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : chart.getFont());
        ChartDataView view = chart.getDataView(0);
        int width = 0;
        for (int i = 0; i < view.getNumSeries(); i++) {
            width = Math.max(width, fm.stringWidth(view.getSeriesLabel(i)));
        }
        return new Dimension(width + fm.getHeight() + 3 * GAP, view.getNumSeries() * (fm.getHeight() + GAP) + GAP);
    }

    protected void paintComponent(Graphics g) {
        ChartDataView view = chart.getDataView(0);
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        int box = fm.getAscent();
        int y = GAP;
        for (int i = 0; i < view.getNumSeries(); i++) {
            g.setColor(view.getSeries(i).getStyle().getFillColor());
            g.fillRect(GAP, y, box, box);
            g.setColor(getForeground());
            g.drawString(view.getSeriesLabel(i), 2 * GAP + box, y + fm.getAscent());
            y += fm.getHeight() + GAP;
        }
    }
}
