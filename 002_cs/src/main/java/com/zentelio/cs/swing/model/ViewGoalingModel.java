/*
 * Supplies a chart with two series per employee, actual sales and sales goal, plus point labels
 * from employee first names. setModelData must be called first: it takes an array whose elements
 * are Object[] holding the employee, the sales amount and the goal amount, and fills the y series.
 * The other getters read that stored array, and x values are the point indexes.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataSupport;
import com.klg.jclass.chart.LabelledChartDataModel;

import java.util.ResourceBundle;

public class ViewGoalingModel extends ChartDataSupport implements ChartDataModel,
		LabelledChartDataModel {

	// ChartDataModel
	protected double[] xvalues;
	protected double[][] yvalues;
	private Object[] array;
	ResourceBundle res = ResourceManager.getResourceBundle();

	public ViewGoalingModel() {
		super();
	}

	public void setModelData(Object[] appletArray) {
		this.array = appletArray;
		xvalues = new double[array.length];
		yvalues = new double[2][array.length];
		for (int i = 0; i < array.length; i++) {
			Object[] goalInfo = (Object[]) array[i];
			// This loop runs once, with x = 0, so series 0 holds actual sales and series 1 holds
			// goals.
			for (int x = 0; x < 1; x++) {
				ArmCurrency salesValue = (ArmCurrency) goalInfo[1];
				try {
					// Negative sales are drawn as 0, e.g. -50.00 becomes 0, and so is any amount
					// whose comparison throws.
					if (salesValue.lessThan(new ArmCurrency(0.0)))
						yvalues[x][i] = 0;
					else
						yvalues[x][i] = salesValue.doubleValue();
				} catch (Exception ex) {
					yvalues[x][i] = 0;
				}
				
				// Goal amounts are used as given, with no clamping.
				yvalues[x + 1][i] = ((ArmCurrency) goalInfo[2]).doubleValue();
			}
		}
	}

	public double[] getXSeries(int index) {
		// The index is ignored, so both series share the x values 0 to n-1, refilled on every
		// call.
		for (int x = 0; x < xvalues.length; x++) {
			xvalues[x] = x;
		}
		return xvalues;
	}

	public double[] getYSeries(int index) {
		return yvalues[index];
	}

	public int getNumSeries() {
		return 2;
	}

	public int getGoalArraySize() {
		return array.length;
	}

	public String[] getPointLabels() {
		String[] labels = new String[array.length];
		for (int i = 0; i < array.length; i++) {
			Object[] goalInfo = (Object[]) array[i];
			labels[i] = ((CMSEmployee) goalInfo[0]).getFirstName();
			System.out.println(((CMSEmployee) goalInfo[0]).getFirstName());
		}

		return labels;
	}

	public String[] getSeriesLabels() {
		String[] labels = new String[2];
		labels[0] = res.getString("Actual Sales");
		labels[1] = res.getString("Sales Goal");
		return labels;
	}

	public String getDataSourceName() {
		return res.getString("Consultant Goals");
	}
}
