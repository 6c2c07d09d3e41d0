/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * The area holding the axes and the plot. It draws the first data view of its chart: bars
 * (clustered per x point) or lines, upright or inverted (x axis running down the side).
 */
public class JCChartArea extends JComponent {

    private static final int PAD = 8;
    private static final int TICKS = 5;

    private final JCChart chart;
    private final JCAxis xAxis = new JCAxis(this);
    private final JCAxis yAxis = new JCAxis(this);
    private final JComponent plotArea = new JComponent() {
    };

    JCChartArea(JCChart chart) {
        this.chart = chart;
        plotArea.setBackground(Color.white);
        setForeground(Color.black);
    }

    /**
     * The index is ignored: every index returns this one x axis, and getYAxis works the same way.
     * JClass Chart keeps a list of axes and returns the one at that index.
     */
    public JCAxis getXAxis(int index) {
        return xAxis;
    }

    public JCAxis getYAxis(int index) {
        return yAxis;
    }

    /** The plot area; its background is the background of the plot. */
    public JComponent getPlotArea() {
        return plotArea;
    }

    protected void paintComponent(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            if (isOpaque()) {
                g.setColor(getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
            if (getFont() != null) {
                g.setFont(getFont());
            }
            draw(g);
        } finally {
            g.dispose();
        }
    }

    private void draw(Graphics2D g) {
        // Only data view 0 is drawn, whereas JClass Chart plots every data view of the chart.
        ChartDataView view = chart.getDataView(0);
        ChartDataModel model = view.getDataSource();
        int numSeries = view.getNumSeries();
        boolean bars = view.getChartType() == JCChart.BAR;
        boolean inverted = view.isInverted();

        // Bounds of the data; bars start from zero and take half a unit on either side of a point.
        double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMin = bars ? 0 : Double.MAX_VALUE, yMax = bars ? 0 : -Double.MAX_VALUE;
        for (int s = 0; s < numSeries; s++) {
            double[] xs = model.getXSeries(s);
            double[] ys = model.getYSeries(s);
            for (int i = 0; i < Math.min(xs.length, ys.length); i++) {
                xMin = Math.min(xMin, xs[i]);
                xMax = Math.max(xMax, xs[i]);
                yMin = Math.min(yMin, ys[i]);
                yMax = Math.max(yMax, ys[i]);
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 1;
        }
        if (yMin > yMax) {
            yMin = 0;
            yMax = 1;
        }
        if (bars) {
            xMin -= 0.5;
            xMax += 0.5;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        } else {
            yMax += (yMax - yMin) * 0.1;
        }
        xAxis.fit(xMin, xMax);
        yAxis.fit(yMin, yMax);
        final double x0 = xAxis.getMin(), x1 = xAxis.getMax() > x0 ? xAxis.getMax() : x0 + 1;
        final double y0 = yAxis.getMin(), y1 = yAxis.getMax() > y0 ? yAxis.getMax() : y0 + 1;

        // Room for annotations around the plot.
        FontMetrics fm = g.getFontMetrics();
        String[] pointLabels = xAxis.getAnnotationMethod() == JCAxis.POINT_LABELS ? view.getPointLabels() : null;
        int labelWidth = 0;
        for (int i = 0; pointLabels != null && i < pointLabels.length; i++) {
            labelWidth = Math.max(labelWidth, fm.stringWidth(String.valueOf(pointLabels[i])));
        }
        int valueWidth = Math.max(fm.stringWidth(format(y0, y1)), fm.stringWidth(format(y1, y1)));
        int sideWidth = inverted ? Math.max(labelWidth, fm.stringWidth(format(x1, x1))) : valueWidth;
        int titleHeight = yAxis.getTitle() != null ? fm.getHeight() + PAD / 2 : 0;
        Rectangle plot = new Rectangle(PAD + sideWidth + PAD, PAD + (inverted ? 0 : titleHeight), 0, 0);
        plot.width = Math.max(1, getWidth() - plot.x - PAD - fm.stringWidth(format(y1, y1)) / 2);
        plot.height = Math.max(1, getHeight() - plot.y - PAD - fm.getHeight() - PAD / 2 - (inverted ? titleHeight : 0));

        g.setColor(plotArea.getBackground());
        g.fill(plot);

        Scale scale = new Scale(plot, inverted, x0, x1, y0, y1);
        Shape oldClip = g.getClip();
        g.clip(plot);
        for (int s = 0; s < numSeries; s++) {
            double[] xs = model.getXSeries(s);
            double[] ys = model.getYSeries(s);
            g.setColor(view.getSeries(s).getStyle().getFillColor());
            Path2D.Double line = new Path2D.Double();
            for (int i = 0; i < Math.min(xs.length, ys.length); i++) {
                if (bars) {
                    double width = 0.8 / numSeries;
                    double from = xs[i] - 0.4 + s * width;
                    g.fill(scale.box(from, from + width, Math.max(0, y0), ys[i]));
                } else if (i == 0) {
                    line.moveTo(scale.px(xs[i], ys[i]), scale.py(xs[i], ys[i]));
                } else {
                    line.lineTo(scale.px(xs[i], ys[i]), scale.py(xs[i], ys[i]));
                }
            }
            if (!bars) {
                g.draw(line);
            }
        }
        g.setClip(oldClip);

        // Axes and annotations.
        g.setColor(getForeground());
        g.draw(plot);
        for (int t = 0; t <= TICKS; t++) {
            double v = y0 + (y1 - y0) * t / TICKS;
            String text = format(v, y1);
            if (inverted) {
                float px = (float) scale.px(x0, v);
                g.draw(new Line2D.Double(px, plot.getMaxY(), px, plot.getMaxY() + 3));
                g.drawString(text, px - fm.stringWidth(text) / 2f, (float) plot.getMaxY() + fm.getAscent() + 3);
            } else {
                float py = (float) scale.py(x0, v);
                g.draw(new Line2D.Double(plot.x - 3, py, plot.x, py));
                g.drawString(text, plot.x - 5f - fm.stringWidth(text), py + fm.getAscent() / 2f);
            }
        }
        for (long x = (long) Math.ceil(x0); x <= x1; x++) {
            String text = pointLabels != null ? (x >= 0 && x < pointLabels.length ? String.valueOf(pointLabels[(int) x]) : null)
                    : format(x, x1);
            if (text == null) {
                continue;
            }
            if (inverted) {
                float py = (float) scale.py(x, y0);
                g.drawString(text, plot.x - 5f - fm.stringWidth(text), py + fm.getAscent() / 2f);
            } else {
                float px = (float) scale.px(x, y0);
                g.drawString(text, px - fm.stringWidth(text) / 2f, (float) plot.getMaxY() + fm.getAscent() + 3);
            }
        }
        JCAxisTitle title = yAxis.getTitle();
        if (title != null && title.getText() != null) {
            if (inverted) {
                g.drawString(title.getText(), (float) plot.getCenterX() - fm.stringWidth(title.getText()) / 2f,
                        getHeight() - PAD / 2f - fm.getDescent());
            } else {
                g.drawString(title.getText(), PAD, PAD + fm.getAscent());
            }
        }
    }

    private static String format(double value, double max) {
        return Math.abs(max) >= 10 ? String.format("%.0f", value) : String.format("%.2f", value);
    }

    /** Maps data (x, y) into the plot rectangle, upright or inverted. */
    private static final class Scale {
        private final Rectangle plot;
        private final boolean inverted;
        private final double x0, x1, y0, y1;

        Scale(Rectangle plot, boolean inverted, double x0, double x1, double y0, double y1) {
            this.plot = plot;
            this.inverted = inverted;
            this.x0 = x0;
            this.x1 = x1;
            this.y0 = y0;
            this.y1 = y1;
        }

        double px(double x, double y) {
            return inverted ? plot.x + (y - y0) / (y1 - y0) * plot.width : plot.x + (x - x0) / (x1 - x0) * plot.width;
        }

        double py(double x, double y) {
            return inverted ? plot.y + (x - x0) / (x1 - x0) * plot.height : plot.getMaxY() - (y - y0) / (y1 - y0) * plot.height;
        }

        Rectangle2D box(double xFrom, double xTo, double yFrom, double yTo) {
            double ax = px(xFrom, yFrom), ay = py(xFrom, yFrom), bx = px(xTo, yTo), by = py(xTo, yTo);
            return new Rectangle2D.Double(Math.min(ax, bx), Math.min(ay, by), Math.abs(bx - ax), Math.abs(by - ay));
        }
    }
}
