package com.zentelio.cs.swing.model;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.util.ResourceManager;
import com.klg.jclass.chart.ChartDataManageable;
import com.klg.jclass.chart.ChartDataManager;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataSupport;
import com.klg.jclass.chart.LabelledChartDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
* <p>Title: SalesByPeriodModel </p>
* <p>Description: Swing Handheld system</p>
*/


public class SalesByPeriodModel extends ChartDataSupport implements ChartDataModel, LabelledChartDataModel, ChartDataManageable
{
    /**
     * Holds one sales amount per time point, for drawing as a chart series.
     */
    ResourceBundle res = null;
    SimpleDateFormat format;
    private ArmCurrency[] amts;

    private Date[] dates;
    /**
     * Create a new sales by period model.
     */
    public SalesByPeriodModel()
    {
        // Empty arrays let every getter run before any data is set, and yield no series.
        amts = new ArmCurrency[0];
        dates = new Date[0];
        res = ResourceManager.getResourceBundle();
        format  = new SimpleDateFormat(res.getString("hh:mm"));
    }


    /**
     * Populate the model with the data.
     */
    public void setModelData(TreeMap htSales)
    {
        // A null map keeps the earlier data. TreeMap keys come out in ascending order, and values
        // follow the same key order, so amts[i] belongs to dates[i] and dates[0] is the earliest.
        if (htSales != null) {
            amts = (ArmCurrency[])htSales.values().toArray(new ArmCurrency[0]);
            dates = (Date[])htSales.keySet().toArray(new Date[0]);
        }
    }

    /*
     * The x axis of the data, in minutes since the first date.
     */
    public double[] getXSeries(int index)
    {
        // Whole minutes since the first date. The long division drops any remainder, so 90 seconds
        // becomes 1 and 59 seconds becomes 0.
        double[] xpoints = new double[dates.length];
        long startTime;
        if (dates.length > 0) {
            startTime = dates[0].getTime();
            for(int i = 0;i<dates.length;i++)
            {
                xpoints[i] = (dates[i].getTime() - startTime) / (1000*60);
            }
        }
        return xpoints;
    }
    /**
     * Return the y value for the requested series and point number.
     *
     * @param index Series to return data from.
     */
    public double[] getYSeries(int index)
    {
        // A new array is built on each call, so callers may change it without touching amts.
        double[] yvalues = new double[this.amts.length];
        for(int i = 0;i < this.amts.length;i++)
            yvalues[i] = this.amts[i].doubleValue();
        return yvalues;
    }
    public int getNumSeries()
    {
        // With no dates there is no series, so the chart draws nothing.
        return (dates.length > 0) ? 1 : 0;
    }
    /**
    * Returns the point labels for the data points.
    */
    public String[] getPointLabels()
    {
           String[] labels = new String[dates.length];
           for (int i=0;i<dates.length;i++){
                labels[i] = format.format(dates[i]);
           }
           return labels;
    }
    /**
    * Returns the labels for the data series in the data.
    */
    public String[] getSeriesLabels()
    {
           return new String[]{ res.getString("Sales") };
    }
    /**
    * Get name of the data source.
    *
    * @return the name of the data source.
    */
    public String getDataSourceName()
    {
           return res.getString("Sales Per Period");
    }
    /**
     * Returns the ChartDataManager used by the model.
     *
     * @return the ChartDataManager used by the model.
    */
    public ChartDataManager getChartDataManager()
    {
           return this;
    }

    /**
     * Returns the first time of the day when sales happen.
     *
     * @return the first time of the day when sales happen.
    */
    public Date getStartingDate() {
        // With no data this falls back to the current time.
        if (dates.length > 0) {
            return dates[0];
        }
        else {
            return new Date();
        }
    }
    /**
     * Chart model that plots the running mean of the outer model's sales at the same x points.
     */
    public class AvgSalesPeriodModel extends ChartDataSupport implements ChartDataModel, LabelledChartDataModel, ChartDataManageable
    {
        public AvgSalesPeriodModel()
        {
        }

        public double[] getXSeries(int index)
        {
            return SalesByPeriodModel.this.getXSeries(index);
        }

        /**
         * Running mean done in place on the fresh copy: sales of 10, 20 and 60 become 10, 15 and
         * 30.
         */
        public double[] getYSeries(int index)
        {
            double[] sales = SalesByPeriodModel.this.getYSeries(index);
            double total = 0d;
            for (int i=0;i<sales.length;i++)
            {
                total+= sales[i];
                sales[i] = total/((double)(i+1));
            }
            return sales;
        }
        public int getNumSeries()
        {
            return SalesByPeriodModel.this.getNumSeries();
        }
        /**
        * Returns the point labels for the data points.
        */
        public String[] getPointLabels()
        {
               return SalesByPeriodModel.this.getPointLabels();
        }
        /**
        * Returns the labels for the data series in the data.
        */
        public String[] getSeriesLabels()
        {
               return new String[]{ SalesByPeriodModel.this.res.getString("Avg") };
        }
        /**
        * Get name of the data source.
        *
        * @return the name of the data source.
        */
        public String getDataSourceName()
        {
               return SalesByPeriodModel.this.res.getString("Avg Data Source");
        }
        /**
         * Returns the ChartDataManager used by the model.
         *
         * @return the ChartDataManager used by the model.
        */
        public ChartDataManager getChartDataManager()
        {
               // Returns this inner model, not the outer one.
               return this;
        }
    }
}
