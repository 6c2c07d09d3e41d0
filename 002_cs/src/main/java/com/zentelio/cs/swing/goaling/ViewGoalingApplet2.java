/*
 * Draws a chart comparing each employee's year-to-date net sales with that employee's goal, for
 * every employee goal on the store goal that is not marked deleted. jbInit styles the chart and
 * turns off automatic x-axis limits. start reads the operator and store, fills the model through
 * getChartData and getYearlySales, attaches the model to data view 0 and colours it. It then opens
 * an x-axis window from -1 to 11, which pageUp and pageDown slide one step at a time. jbInit must
 * run before start, or the axis limits that start sets would be replaced by automatic ones.
 */
package com.zentelio.cs.swing.goaling;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSChart;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSEmployeeGoal;
import com.zentelio.cs.goaling.CMSGoalingHelper;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.ViewGoalingModel;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ViewGoalingApplet2 extends CMSApplet {
  protected JCMSChart chart = new JCMSChart();
  ViewGoalingModel model = new ViewGoalingModel();
  /**
   * Mirrors of the visible x-axis limits. pageUp and pageDown always move both by 1, so the window
   * keeps its width of 12.
   */
  private double axisMin;
  private double axisMax;

  //Initialize the applet
  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  public void jbInit() {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    setLayout(borderLayout1);
    chart.getDataView(0).setChartType(9);
    Font font = theAppMgr.getTheme().getTextFieldFont();
    chart.setFont(font);
    JCAxis yaxis = chart.getChartArea().getYAxis(0);
    JCAxisTitle ytitle = new JCAxisTitle(res.getString("Amount ( $ )"));
    ytitle.setPlacement(2);
    ytitle.setRotation(0);
    yaxis.setTitle(ytitle);
    chart.setOpaque(true);
    chart.getChartArea().setOpaque(true);
    chart.getChartArea().getPlotArea().setBackground(new Color(210, 210, 210));
    chart.setBorder(BorderFactory.createBevelBorder(1));
    chart.getHeader().setVisible(true);
    ((JLabel)chart.getHeader()).setFont(font);
    ((JLabel)chart.getHeader()).setText(res.getString("Employee Goals"));
    chart.getLegend().setVisible(true);
    chart.getChartArea().getXAxis(0).setAnnotationMethod(3);
    chart.getDataView(0).setInverted(true);
    // Set clicking?//
    chart.setTrigger(0, new EventTrigger(4, 6));
    jPanel4.setBackground(Color.black);
    jPanel3.setBackground(Color.black);
    jPanel1.setBackground(Color.black);
    jPanel2.setBackground(Color.black);
    this.getContentPane().add(jPanel1, "South");
    this.getContentPane().add(jPanel2, "West");
    this.getContentPane().add(jPanel3, "East");
    this.getContentPane().add(jPanel4, "North");
    this.add(chart, "Center");
    // With the automatic limits off, the values given to setMin and setMax in start and in the
    // paging methods stay in force.
    chart.getChartArea().getXAxis(0).setMaxIsDefault(false);
    chart.getChartArea().getXAxis(0).setMinIsDefault(false);
  }
  //Start the applet
  public void start() {
    theAppMgr.setTransitionColor(Color.black);
    //
    // Get values off state stacks
    //
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    theStore = (CMSStore)theAppMgr.getGlobalObject("STORE");
    theAppMgr.showMenu("prev_only", theOpr, 2);
    // Fill chart data
    getChartData();
    //
    chart.getDataView(0).setDataSource(model);
    // Runs after the model is attached, so the styling is applied to the model's series 0 and 1.
    configureChart();
    //
    axisMin = -1.0;
    axisMax = 11.0;
    chart.getChartArea().getXAxis(0).setMin(axisMin);
    chart.getChartArea().getXAxis(0).setMax(axisMax);
  }
  //
  // Do the configuration...
  //
  private void configureChart() {
    // Set fill colors
    //
    chart.getDataView(0).getSeries(0).getStyle().setFillColor(Color.blue);
    // Series 1 is filled with the edit-area colour, which keeps it apart from the blue of series
    // 0.
    chart.getDataView(0).getSeries(1).getStyle().setFillColor(theAppMgr.getEditAreaColor());
  }
  //
  // Get fresh data
  //
  private void getChartData() {
    try {
      // Collect the chart rows
      Vector vector = new Vector();
      // Get CMS Store Goal object
      // get it from the application manager
      CMSStoreGoal storeGoal = (CMSStoreGoal)(theAppMgr.getStateObject("STORE_GOAL"));
      // If no goal object is stacked as "STORE_GOAL", the store goal is loaded for the current
      // store and operator.
      if (storeGoal == null) {
        System.out.println("Goaling state object is null");
        storeGoal = CMSGoalingHelper.getStoreGoal(theAppMgr, (CMSStore)theStore, (CMSEmployee)theOpr);
      }
      // Make sure there are some employee goals
      Enumeration empGoals = storeGoal.getEmployeeGoals();
      // When there is no enumeration, the method returns before setModelData, so the model keeps
      // its earlier rows.
      if (empGoals == null) {
        System.out.println("Employee goals are null");
        return;
      }
      // Looping through Employee Goals
      while (empGoals.hasMoreElements()) {
        // Define variables as objects
        CMSEmployeeGoal individualGoal = (CMSEmployeeGoal)empGoals.nextElement();
        // Skip if it's been deleted
        if (individualGoal.isDeleted()) continue;
        // Create an object array for each row
        Object[] array = new Object[3];
        // Set employee data of individual
        CMSEmployee emp = (CMSEmployee)individualGoal.getEmployee();
        // Each row is {employee, yearly sales, goal}, and the model reads it in that order.
        array[0] = emp;
        // Get employee sales data
        com.zentelio.cs.readings.CMSEmployeeSales[] empSales = CMSReadingsHelper.getSales(theAppMgr, emp);
        // Set total sales amount / year
        ArmCurrency yearlySales = getYearlySales(empSales);
        // getYearlySales returns null when summing fails, and that null is stored in the row
        // unchanged.
        array[1] = yearlySales;
        // Get employee goal amount
        ArmCurrency goal = new ArmCurrency(0.0);
        // The goal is looked up again by employee id. If the lookup finds nothing, the amount
        // stays at 0.0.
        individualGoal = (CMSEmployeeGoal)storeGoal.getEmployeeGoal(emp.getId());
        if (individualGoal == null)
          System.out.println("EmployeeGoal is null for " + emp.getLastName());
        else
          goal = new ArmCurrency(individualGoal.getGoal().doubleValue());
        array[2] = goal;
        vector.addElement(array);
      }
      // The result is an Object[] whose elements are the Object[3] rows, one per goal that was not
      // deleted.
      Object[] finalArray = vector.toArray();
      System.out.println("Setting Model Data ");
      model.setModelData(finalArray);
    } catch (Exception ex) {
      // Any failure while building the rows shows an error dialog and leaves the model as it was.
      theAppMgr.showExceptionDlg(ex);
    }
  }
  // Calculate sales for a year
  private ArmCurrency getYearlySales(com.zentelio.cs.readings.CMSEmployeeSales[] empSales) {
    try {
      // Adds up the YTD net amount of every sales record, so an empty array gives 0.0.
      ArmCurrency total = new ArmCurrency(0.0);
      // Get employee's year to date net
      //
      for (int x = 0; x < empSales.length; ++x)
        total = total.add(empSales[x].getYtdNetAmount());
      return total;
    } catch (Exception ex) {
      System.out.println("Exception getYearlySales()->"+ex);
      return null;
    }
  }
  //Stop the applet
  public void stop() {
  }
  /**
   * Shifts the visible x axis range back by 1
   */
  public void pageDown(MouseEvent me) {
    // The lower bound keeps the window from moving left of its start. After one pageUp (min 0), a
    // pageDown returns it to -1..11.
    if (chart.getChartArea().getXAxis(0).getMin() > -1.0) {
      chart.getChartArea().getXAxis(0).setMin(--axisMin);
      chart.getChartArea().getXAxis(0).setMax(--axisMax);
    }
  }
  /*
   * Shifts the visible x axis range forward by 1
   */
  public void pageUp(MouseEvent me) {
    // With 15 goals, for example, paging stops once max reaches 15, after four steps from 11.
    if (chart.getChartArea().getXAxis(0).getMax() < model.getGoalArraySize()) {
      chart.getChartArea().getXAxis(0).setMin(++axisMin);
      chart.getChartArea().getXAxis(0).setMax(++axisMax);
    }
  }
  public boolean isHomeAllowed() {
    // Going home is allowed only if the operator confirms the cancel dialog.
    return theAppMgr.showOptionDlg(res.getString("Cancel"), res.getString("Are you sure you want to cancel this session?  None of your changes will be saved."));
  }
  public String getVersion() {
    return("$Revision: 1.1.1.1 $");
  }
  public String getScreenName() {
    return(res.getString("View Goals"));
  }
}
