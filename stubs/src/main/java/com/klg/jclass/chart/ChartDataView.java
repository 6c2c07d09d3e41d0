/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart; no registry serves it), written
 * from the store screens that use it: only the members they call. It draws bar and line charts
 * with plain Java2D from the data model it is given.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** The data a chart shows (its data source), how it shows it and the style of each series. */
public class ChartDataView implements ChartDataListener {

    private static final Color[] PALETTE = {Color.blue, Color.red, Color.green.darker(), Color.orange,
            Color.magenta, Color.cyan.darker()};

    private final JCChart chart;
    private final List<ChartDataViewSeries> series = new ArrayList<ChartDataViewSeries>();
    private ChartDataModel dataSource;
    private int chartType = JCChart.PLOT;
    private boolean inverted;

    ChartDataView(JCChart chart) {
        this.chart = chart;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
        chart.repaint();
    }

    public int getChartType() {
        return chartType;
    }

    /** Inverted: the x axis runs up the side and the values across (horizontal bars). */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        chart.repaint();
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setDataSource(ChartDataModel dataSource) {
        if (this.dataSource instanceof ChartDataManageable) {
            ((ChartDataManageable) this.dataSource).getChartDataManager().removeChartDataListener(this);
        }
        this.dataSource = dataSource;
        if (dataSource instanceof ChartDataManageable) {
            ((ChartDataManageable) dataSource).getChartDataManager().addChartDataListener(this);
        }
        chartDataChange(null);
    }

    public ChartDataModel getDataSource() {
        return dataSource;
    }

    public ChartDataViewSeries getSeries(int index) {
        while (series.size() <= index) {
            series.add(new ChartDataViewSeries(new JCChartStyle(PALETTE[series.size() % PALETTE.length])));
        }
        return series.get(index);
    }

    public int getNumSeries() {
        return dataSource == null ? 0 : dataSource.getNumSeries();
    }

    /** The name of series index, from a labelled model, else "Series n". */
    public String getSeriesLabel(int index) {
        if (dataSource instanceof LabelledChartDataModel) {
            String[] labels = ((LabelledChartDataModel) dataSource).getSeriesLabels();
            if (labels != null && index < labels.length) {
                return labels[index];
            }
        }
        return "Series " + (index + 1);
    }

    public String[] getPointLabels() {
        if (dataSource instanceof LabelledChartDataModel) {
            return ((LabelledChartDataModel) dataSource).getPointLabels();
        }
        return null;
    }

    public void chartDataChange(ChartDataEvent event) {
        chart.revalidate();
        chart.repaint();
    }
}
