/*
 * Holds a store's actual and goal sales for today and week-to-date, and serves them both as a
 * small fixed table and as a one-point chart series. Setters replace the stored amounts and notify
 * chart listeners through the inherited fireChartDataEvent, while the table reads the same fields
 * on each call. Setting the weekly goal also derives the daily goal, so a later setGoalsWeek
 * overwrites a daily goal set earlier.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.util.ResourceManager;
import com.klg.jclass.chart.ChartDataManageable;
import com.klg.jclass.chart.ChartDataManager;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataSupport;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class StoreSalesModel extends ChartDataSupport implements TableModel, ChartDataModel, ChartDataManageable
{
    private EventListenerList listenerList = new EventListenerList();
    /**
     * All four amounts start at zero so the table and chart can render before any setter runs.
     */
    private ArmCurrency actualDay = new ArmCurrency(0.0);
    private ArmCurrency actualWeek = new ArmCurrency(0.0);
    private ArmCurrency goalDay = new ArmCurrency(0.0);
    private ArmCurrency goalWeek = new ArmCurrency(0.0);
    /**
     * Create a new store sales model.
     */
    public StoreSalesModel()
    {
    }

    /**
     * Column 0 holds row labels and gets a blank header; columns 1 and 2 are today and
     * week-to-date.
     */
    public String getColumnName(int columnIndex)
    {
        switch (columnIndex)
        {
            case 1:
                return ResourceManager.getResourceBundle().getString("Today");
            case 2:
                return ResourceManager.getResourceBundle().getString("WTD");
            default:
                return " ";
        }
    }

    public void setActualSales(ArmCurrency actualDay, ArmCurrency actualWeek)
    {
        this.actualDay = actualDay;
        this.actualWeek = actualWeek;
        this.fireChartDataEvent(1,0,0);
        this.fireChartDataEvent(1,1,0);
    }
    public void setGoalsWeek(ArmCurrency goalWeek)
    {
        this.goalWeek = goalWeek;
        // The daily goal is the weekly goal times 0.143; for example a weekly goal of 700 gives a
        // daily goal of 100.1.
        this.setGoalsDay(goalWeek.multiply(0.143));
        this.fireChartDataEvent(1,0,0);
    }
    public void setGoalsDay(ArmCurrency goalDay)
    {
        this.goalDay = goalDay;
    }
    //#### Table Model Implementation ####

    // Add listeners when they arrive.
    public void addTableModelListener(TableModelListener l)
    {
        listenerList.add(TableModelListener.class, l);
    }
    // Remove listeners when they arrive.
    public void removeTableModelListener(TableModelListener l)
    {
        listenerList.remove(TableModelListener.class, l);
    }
    public int getColumnCount()
    {
        return 3;
    }
    public int getRowCount()
    {
        return 2;
    }
    public boolean isCellEditable(int row, int column)
    {
        // Only column 1 of rows 1 and 2 reports as editable, while setValueAt stores just row 1.
        if (column == 1 && (row == 1 || row == 2) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    // Change stored value.
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        if (columnIndex ==  1 && rowIndex == 1)
        {
            // The new value's text is parsed into a currency that replaces the daily goal; other
            // cells ignore the value.
            goalDay = new ArmCurrency(aValue.toString());
        }
    }
    /**
    * Return the value for a Cell.
    *
    * @param row Row of the data to return.
    * @param column Column of the data to return.
    * @return Object The value of the Cell.
    */
    public Object getValueAt(int row, int column)
    {
        // Column 0 returns the localized row label; rows 0 and 1 of columns 1 and 2 return the
        // actual and goal amounts.
        if (column == 0)
        {
            switch(row)
            {
                case 0:
                    return ResourceManager.getResourceBundle().getString("Actual");
                case 1:
                    return ResourceManager.getResourceBundle().getString("Goal");
                case 2:
                    return ResourceManager.getResourceBundle().getString("Excellent");
            }
        }
        else if(row == 0)
        {
            switch(column)
            {
                case 1:
                    return this.actualDay.formattedStringValue();
                case 2:
                    return this.actualWeek.formattedStringValue();
            }
        }
        else if(row == 1)
        {
            switch(column)
            {
                case 1:
                    return this.goalDay.formattedStringValue();
                case 2:
                    return this.goalWeek.formattedStringValue();
            }
        }
        // Any cell not matched above, such as column 0 of a row past 2, shows a formatted zero.
        return new ArmCurrency(0.0).formattedStringValue();
    }
    //Get the class at column
    public Class  getColumnClass(int columnIndex)
    {
        return Object.class;
    }

    public int getNumSeries()
    {
        return 1;
    }
    public double[] getXSeries(int index)
    {
        return new double[] {0d};
    }
    public double[] getYSeries(int index)
    {
        try
        {
            // Every series starts from the week-to-date actual, and series 0 is capped at the
            // weekly goal; for example an actual of 1200 with a goal of 1000 gives 1000 for series
            // 0 and 1200 for any other index.
            double[] yseries = new double[] {this.actualWeek.doubleValue()};
            switch (index)
            {
                case 0:
                    if (this.actualWeek.greaterThan(this.goalWeek))
                    {
                        yseries[0] = this.goalWeek.doubleValue();
                    }
                    break;
            }
            // Negative amounts are drawn as zero, and any exception during the conversion yields a
            // single zero point.
            if (yseries[0] < 0)
            {
                yseries[0] = 0d;
            }
            return yseries;
        }
        catch (Exception e)
        {
            return new double[] {0d};
        }
    }
    public ChartDataManager getChartDataManager()
    {
        return this;
    }
}
