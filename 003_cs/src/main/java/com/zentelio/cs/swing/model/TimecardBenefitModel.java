/*
 * Shows benefit timecard transactions as a read-only table of benefit time, date and the earnings
 * code's display text. Rows enter through addBenefit, are read back through getBenefit, and are
 * drawn from the inherited current page.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.timecard.EarningsCodeMgr;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public class TimecardBenefitModel extends ScrollableTableModel {
  private SimpleDateFormat dateFormat;
  private ResourceBundle res = ResourceManager.getResourceBundle();

  public TimecardBenefitModel() {
    // The date pattern is looked up in the resource bundle by this key.
    dateFormat = new SimpleDateFormat(res.getString("M/dd/yyyy"));
    setColumnIdentifiers(
        new String[] {res.getString("Benefit Hours"), res.getString("Date"), res.getString("Reason")});
  }

  public int getColumnCount() {
    return 3;
  }

  public void addBenefit(BenefitTimecardTransaction benefit) {
    addRow(benefit);
  }

  public BenefitTimecardTransaction getBenefit(int row) {
    return (BenefitTimecardTransaction) getRowInPage(row);
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }

  /**
   * The row index is relative to the current page; a column past 2 gives an empty string.
   */
  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    BenefitTimecardTransaction benefit = (BenefitTimecardTransaction) vTemp.elementAt(row);

    switch(column) {
      case 0:
        // Splits the minutes into hours and a remainder. Java gives the remainder the dividend's
        // sign, so 150 gives "2 hrs 30 min ", while -90 gives hrs -1 and min -30, shown as "(1 hrs
        // 30 min)".
        int minute = benefit.getMinutes();
        int hrs = minute/60;
        int min = minute%60;
        if (hrs>=0 && min>=0)
                return hrs + " hrs " + min + " min ";
        else {
                // negative amounts are shown in parentheses
                hrs = Math.abs(hrs);
                min = Math.abs(min);
                return "(" + hrs + " hrs " + min + " min)";
        }
      case 1:
        return dateFormat.format(benefit.getDate());
      case 2:
        // The Reason column shows the earnings code's display text, looked up by benefit code
        // through the EarningsCodeMgr instance.
        return EarningsCodeMgr.getInstance().getEarningsCodeDisplay(benefit.getBenefitCode());
    }

    return ("");
  }
}
