package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.swing.model.GenericChooseFromTableModel;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * Shows employees in a paged table (user name, first name, last name), one page at a time as
 * tall as the table, for picking one.
 */
public class EmpListPanel extends JPanel {

  private GenericChooseFromTableModel model;
  private JCMSTable tblEmpList;

  public EmpListPanel() {
    ResourceBundle res = ResourceManager.getResourceBundle();
    model = new GenericChooseFromTableModel(new String[] {res.getString("User Name"), res.getString("First Name"),
        res.getString("Last Name")});
    tblEmpList = new JCMSTable(model, 49);
    setLayout(new BorderLayout());
    JPanel pnlTable = new JPanel(new BorderLayout());
    // The table is not in a scroll pane, so its header is added by hand.
    pnlTable.add(tblEmpList.getTableHeader(), BorderLayout.NORTH);
    pnlTable.add(tblEmpList, BorderLayout.CENTER);
    add(pnlTable, BorderLayout.CENTER);
    tblEmpList.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        model.setRowsShown(Math.max(1, tblEmpList.getHeight() / tblEmpList.getRowHeight()));
      }
    });
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    tblEmpList.setAppMgr(theAppMgr);
    setBackground(theAppMgr.getBackgroundColor());
  }

  /**
   * Listeners go to the table, not to this panel.
   */
  public void addMouseListener(MouseListener l) {
    tblEmpList.addMouseListener(l);
  }

  public void clear() {
    model.clear();
    tblEmpList.clearSelection();
    tblEmpList.repaint();
  }

  public void setEmployees(Employee[] employees) {
    clear();
    for (int i = 0; i < employees.length; i++) {
      addEmployee(employees[i]);
    }
    tblEmpList.repaint();
  }

  public void addEmployee(Employee emp) {
    model.addRow(new GenericChooserRow(new String[] {nonNull(emp.getShortName()), nonNull(emp.getFirstName()),
        nonNull(emp.getLastName())}, emp));
  }

  private static String nonNull(String s) {
    return s == null ? "" : s;
  }

  /**
   * The employee of the selected row of the page shown; null when none is selected.
   */
  public Employee getSelectedEmployee() {
    int row = tblEmpList.getSelectedRow();
    if (row < 0) {
      return null;
    }
    GenericChooserRow chooserRow = model.getRow(row);
    return chooserRow == null ? null : (Employee) chooserRow.getRowKeyData();
  }

  /**
   * Clicks the selected row, as a touch would, so the mouse listeners hear it.
   */
  public void doClick() {
    int index = tblEmpList.getSelectedRow();
    if (index >= 0) {
      Rectangle r = tblEmpList.getCellRect(index, 0, true);
      tblEmpList.dispatchEvent(new MouseEvent(tblEmpList, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
          r.x + r.width / 2, r.y + r.height / 2, 1, false));
    }
  }

  public void nextPage() {
    model.nextPage();
    tblEmpList.clearSelection();
    tblEmpList.repaint();
  }

  public void prevPage() {
    model.prevPage();
    tblEmpList.clearSelection();
    tblEmpList.repaint();
  }

  /** Zero-based. */
  public int getCurrentPageNumber() {
    return model.getCurrentPageNumber();
  }

  public int getTotalPages() {
    return model.getPageCount();
  }
}
