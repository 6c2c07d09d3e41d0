/*
 * Provides the goal entry screen: it loads the current store's goal, lists that goal's employee
 * goals in a paged table, and shows the store amount, date range, assigned total and unassigned
 * total underneath. Buttons arrive at appButtonEvent, which opens a single edit-area prompt tagged
 * with a command string. The three editAreaEvent overloads (Integer, String, Date) receive each
 * entry by that command and open the next prompt, so a store goal goes NEW_GOAL, STORE_START_DATE,
 * STORE_END_DATE and an employee goal goes EMPLOYEE_ID or a row selection, then an amount,
 * EMP_START_DATE, EMP_END_DATE. The handlers share storeGoal, newStoreGoal and empGoal between
 * prompts, and populateScreen redraws everything from storeGoal. The changesMade and okClicked
 * flags decide whether isHomeAllowed asks before leaving unsaved work.
 */
package com.zentelio.cs.swing.goaling;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.goaling.CMSEmployeeGoal;
import com.zentelio.cs.goaling.CMSGoalingHelper;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.GoalingEntryModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * The class <code>GoalingEntryApplet</code> is the main applet for goaling.
 */
public class GoalingEntryApplet extends CMSApplet {
   /**
    * The goal on screen and the one that OK submits; VIEW_GRAPH places it in the state under
    * STORE_GOAL.
    */
   private CMSStoreGoal storeGoal;
   /**
    * Holds a store goal while its amount and dates are being entered; it replaces storeGoal only
    * when the ending date arrives, so cancelling part-way leaves the displayed goal untouched.
    */
   private CMSStoreGoal newStoreGoal;
   /**
    * Employee found by the last EMPLOYEE_ID entry.
    */
   private CMSEmployee emp = null;
   /**
    * Employee goal being added, modified or restored; set by the EMPLOYEE_ID handler or from the
    * selected row, then written by the amount and date prompts that follow.
    */
   private CMSEmployeeGoal empGoal = null;
   private int newGoalAmt;
   /**
    * True after a successful submit and reset to false by every later date completion or delete;
    * start also resets it.
    */
   private boolean okClicked;
   /**
    * Set by completed date entries and by deletes, and never cleared by the shown code, so once
    * true it stays true for the life of the applet.
    */
   private boolean changesMade;
   /**
    * Read-only display fields: assigned total, unassigned total, store goal amount and the
    * formatted date range.
    */
   JCMSTextField edtAssignTotal = new JCMSTextField();
   JCMSTextField edtAmountLeft = new JCMSTextField();
   JCMSTextField edtExcelProj = new JCMSTextField();
   JCMSTextField edtDateRange = new JCMSTextField();
   /**
    * Table model holding one row per employee goal and handling paging; the resize handler sets
    * how many rows a page holds.
    */
   GoalingEntryModel modelLeft = new GoalingEntryModel();
   JCMSTable tblListLeft = new JCMSTable(modelLeft, 49);

   /**
    * Formats both ends of the date range shown in edtDateRange; the pattern is looked up through
    * res rather than hard-coded.
    */
   SimpleDateFormat format = new SimpleDateFormat(res.getString("MM/dd/yyyy"));

   /**
    * Creates a new <code>GoalingEntryApplet</code> instance.
    */
   public GoalingEntryApplet() {
   }

   /**
    * Initializes the applet components.
    */
   public void init() {
      // A layout failure is printed and not rethrown, so the applet still starts with whatever
      // components were built.
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Component initialization.
    * 
    * @exception Exception 
    * 
    */
   private void jbInit() throws Exception {
      // Content pane is a border layout with padding panels on the edges, the table with its
      // header in an etched centre panel, and a two-cell south grid: store amount and date range
      // on the left, assigned and unassigned totals on the right.
      BorderLayout borderLayout1 = new BorderLayout();
      BorderLayout borderLayout2 = new BorderLayout();
      BorderLayout borderLayout5 = new BorderLayout();
      BorderLayout borderLayout3 = new BorderLayout();
      FlowLayout flowLayout = new FlowLayout();
      FlowLayout flowLayout1 = new FlowLayout();
      GridLayout gridLayout2 = new GridLayout();

      JPanel pnlNorth = new JPanel();
      JPanel pnlSouth = new JPanel();
      JPanel pnlEast = new JPanel();
      JPanel pnlWest = new JPanel();
      JPanel pnlCenter = new JPanel();
      JPanel pnlSE = new JPanel();
      JPanel pnlSW = new JPanel();
      JPanel jPanel10 = new JPanel();
      JCMSLabel assignGoalLbl = new JCMSLabel();
      JCMSLabel storeGoalLbl = new JCMSLabel();
      JCMSLabel storeGoalDateLbl = new JCMSLabel();
      JCMSLabel unassignGoalLbl = new JCMSLabel();
      // Every bean gets the shared app manager before it is laid out or styled.
      tblListLeft.setAppMgr(theAppMgr);
      unassignGoalLbl.setAppMgr(theAppMgr);
      storeGoalDateLbl.setAppMgr(theAppMgr);
      storeGoalLbl.setAppMgr(theAppMgr);
      assignGoalLbl.setAppMgr(theAppMgr);
      edtAssignTotal.setAppMgr(theAppMgr);
      edtAmountLeft.setAppMgr(theAppMgr);
      edtExcelProj.setAppMgr(theAppMgr);
      edtDateRange.setAppMgr(theAppMgr);
      this.getContentPane().setLayout(borderLayout1);
      jPanel10.setBorder(BorderFactory.createEtchedBorder());
      edtDateRange.setEditable(false);
      flowLayout.setVgap(6);
      this.getContentPane().add(pnlNorth, BorderLayout.NORTH);
      this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
      this.getContentPane().add(pnlEast, BorderLayout.EAST);
      this.getContentPane().add(pnlWest, BorderLayout.WEST);
      this.getContentPane().add(pnlCenter, BorderLayout.CENTER);
      pnlNorth.setBackground(theAppMgr.getBackgroundColor());
      pnlNorth.setLayout(borderLayout2);
      pnlSouth.setBackground(theAppMgr.getBackgroundColor());
      pnlSouth.setLayout(gridLayout2);
      pnlEast.setBackground(theAppMgr.getBackgroundColor());
      pnlWest.setBackground(theAppMgr.getBackgroundColor());
      pnlCenter.setBackground(theAppMgr.getBackgroundColor());
      pnlCenter.setLayout(borderLayout3);
      pnlSouth.add(pnlSW, null);
      pnlSW.add(storeGoalLbl, null);
      pnlSW.add(edtExcelProj, null);
      pnlSW.add(storeGoalDateLbl);
      pnlSouth.add(pnlSE, null);
      pnlSW.setLayout(flowLayout);
      pnlSW.setOpaque(false);
      pnlSW.add(edtDateRange);
      pnlSE.setOpaque(false);
      pnlSE.setLayout(flowLayout1);
      pnlSE.add(assignGoalLbl, null);
      pnlSE.add(edtAssignTotal, null);
      pnlSE.add(unassignGoalLbl, null);
      pnlSE.add(edtAmountLeft, null);
      pnlCenter.add(jPanel10, BorderLayout.CENTER);
      jPanel10.setLayout(borderLayout5);
      jPanel10.add(tblListLeft.getTableHeader(), BorderLayout.NORTH);
      jPanel10.add(tblListLeft, BorderLayout.CENTER);
      jPanel10.setOpaque(false);
      flowLayout1.setVgap(6);
      storeGoalDateLbl.setText(res.getString("Store Goal Date Range:"));
      unassignGoalLbl.setText(res.getString("Unassigned Goal Amount:"));
      unassignGoalLbl.setHorizontalAlignment(SwingConstants.RIGHT);
      edtDateRange.setHorizontalAlignment(SwingConstants.CENTER);
      storeGoalLbl.setText(res.getString("Store Goal Amount:"));
      storeGoalLbl.setHorizontalAlignment(SwingConstants.LEFT);
      assignGoalLbl.setText(res.getString("Assigned Goal Amount:"));
      assignGoalLbl.setHorizontalAlignment(SwingConstants.RIGHT);
      edtAmountLeft.setEditable(false);
      edtAssignTotal.setEditable(false);
      edtExcelProj.setEditable(false);
      edtExcelProj.setHorizontalAlignment(SwingConstants.RIGHT);
      edtAssignTotal.setHorizontalAlignment(SwingConstants.RIGHT);
      edtAmountLeft.setHorizontalAlignment(SwingConstants.RIGHT);
      // Resizing the table recomputes the rows per page and installs the cell renderer; see
      // tblListLeft_componentResized.
      tblListLeft.addComponentListener(new ComponentAdapter() {

         public void componentResized(ComponentEvent e) {
            tblListLeft_componentResized(e);
         }
      });
      // Each preferred size is a base value multiplied by r and cast to int, so all panels and
      // fields scale together.
      storeGoalDateLbl.setPreferredSize(new Dimension((int) (150 * r),
            (int) (15 * r)));
      pnlNorth.setPreferredSize(new Dimension((int) (10 * r),
            (int) (15 * r)));
      pnlSouth.setPreferredSize(new Dimension((int) (10 * r),
            (int) (70 * r)));
      pnlEast.setPreferredSize(new Dimension((int) (10 * r),
            (int) (10 * r)));
      pnlWest.setPreferredSize(new Dimension((int) (10 * r),
            (int) (10 * r)));
      pnlCenter.setPreferredSize(new Dimension((int) (300 * r),
            (int) (20  * r)));
      pnlSE.setPreferredSize(new Dimension((int) (205 * r),
            (int) (26 * r)));
      unassignGoalLbl.setPreferredSize(new Dimension((int) (175 * r),
            (int) (15 * r)));
      edtDateRange.setPreferredSize(new Dimension((int) (150 * r),
            (int) (25 * r)));
      edtExcelProj.setPreferredSize(new Dimension((int) (150 * r),
            (int) (25 * r)));
      edtAmountLeft.setPreferredSize(new Dimension((int) (150 * r),
            (int) (25 * r)));
      edtAssignTotal.setPreferredSize(new Dimension((int) (150 * r),
            (int) (25 * r)));
      storeGoalLbl.setPreferredSize(new Dimension((int) (150 * r),
            (int) (15 * r)));
      assignGoalLbl.setPreferredSize(new Dimension((int) (175 * r),
            (int) (15 * r)));

   }

   /**
    * Shows the goaling menu and loads the store goal unless one is already in the state.
    */
   public void start() {
      try {
         // Operator and store are re-read on every start, so menus and lookups use the current
         // session.
         theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
         this.theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
         okClicked = false;
         theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
         theAppMgr.showMenu("goal_main", theOpr, 3);
         selectOption();
         // A STORE_GOAL state object is only added by VIEW_GRAPH, so coming back from the graph
         // skips reloading and keeps the on-screen goal with its unsaved edits.
         if (theAppMgr.getStateObject("STORE_GOAL") == null) {
            edtDateRange.setText("");
            modelLeft.clear();
            storeGoal = CMSGoalingHelper.getStoreGoal(theAppMgr, (CMSStore) theStore, (CMSEmployee) theOpr);
            // With no goal for the store, only Cancel is offered and the user is prompted straight
            // for a new store goal amount, handled by the Integer editAreaEvent under NEW_GOAL.
            if (storeGoal == null) {
               theAppMgr.showMenu("cancel_only", theOpr);
               theAppMgr.showErrorDlgLater(res.getString("A goal has not been assigned to this store."));
               theAppMgr.setSingleEditArea(res.getString("Enter new goal for this store."), "NEW_GOAL", MaskConstants.INTEGER_MASK);
            } else {
               populateScreen(storeGoal);
            }
         }
      } catch (Exception ex) {
         theAppMgr.showExceptionDlg(ex);
      }
   }

   public void stop() {
   }

   /**
    * @return the screen name
    */
   public String getScreenName() {
      return res.getString("Goaling Entry");
   }

   private void selectOption() {
      theAppMgr.setSingleEditArea(res.getString("Select option."));
   }
   /**
    * @return the revision string
    */
   public String getVersion() {
      return "$Revision: 1.1.1.1 $";
   }
   /**
    * Handles the start and end dates entered for store and employee goals.
    * 
    * @param command the edit area command
    * @param object the entered date
    */
   public void editAreaEvent(String command, Date object) {
      try {
         // Store start date goes onto newStoreGoal, which must already exist from a NEW_GOAL
         // amount entry; the next prompt asks for the ending date.
         if (command.equals("STORE_START_DATE")) {
            // This relies on newStoreGoal having been set by the NEW_GOAL entry.
            newStoreGoal.setStartingDate( object);
            theAppMgr.setSingleEditArea(res.getString("Enter ending date of goal. (MM/DD/YYYY)  or  \"C\" for Calendar."), "STORE_END_DATE", 501);
         }
         if (command.equals("STORE_END_DATE")) {
             // The ending date completes the new goal: it becomes storeGoal and the screen redraws
             // from it, so the earlier goal's employee rows leave the table. The flags then mark
             // unsaved work.
             newStoreGoal.setEndingDate(object);
             storeGoal = newStoreGoal;
             populateScreen(storeGoal);
             theAppMgr.showMenu("goal_main", theOpr, 3);
             selectOption();
             changesMade=true;
             okClicked = false;
         }
         if (command.equals("EMP_START_DATE")) {
            // Employee dates go onto empGoal, set earlier by the EMPLOYEE_ID handler or by
            // MODIFY_GOAL.
            empGoal.setStartingDate( object);
            theAppMgr.setSingleEditArea(res.getString("Enter ending date of goal. (MM/DD/YYYY)  or  \"C\" for Calendar."), "EMP_END_DATE", CMSMaskConstants.CALENDAR_MASK);
         }
         if (command.equals("EMP_END_DATE")) {
             empGoal.setEndingDate( object);
             // A deleted goal can reach this point when its employee is re-entered through
             // EMPLOYEE_ID, so finishing the dates brings it back.
             if(empGoal.isDeleted()) {
                empGoal.restore();
             }
             populateScreen(storeGoal);
             tblListLeft.repaint();
            theAppMgr.showMenu("goal_main", theOpr, 3);
            selectOption();
            changesMade= true;
            okClicked = false;
         }
      } catch (BusinessRuleException ex) {
         theAppMgr.showExceptionDlg(ex);
      } catch (Exception ex) {
         theAppMgr.showExceptionDlg(ex);
      }
   }

   public void editAreaEvent(String command, Integer iValue) {
      try {
         // The amount is the first of three store-goal prompts; the store is taken from the
         // applet's current store.
         if (command.equals("NEW_GOAL")) {
                // A new store goal object is created for the current store. It replaces any
                // previously loaded goal once its ending date is entered.
                newStoreGoal = new CMSStoreGoal();
                newStoreGoal.setStore((CMSStore) theStore);
                newStoreGoal.setGoal( iValue);
                theAppMgr.setSingleEditArea(res.getString("Enter start date for goal. (MM/DD/YYYY)  or  \"C\" for Calendar."), "STORE_START_DATE", 501);
            } else if (command.equals("NEW_GOAL_AMOUNT")) {
                empGoal.setGoal( iValue);
                theAppMgr.setSingleEditArea(res.getString("Enter start date for goal. (MM/DD/YYYY)  or  \"C\" for Calendar."), "EMP_START_DATE", CMSMaskConstants.CALENDAR_MASK);
            } else if (command.equals("MODIFY_GOAL")) {
                empGoal.setGoal( iValue);
                theAppMgr.setSingleEditArea(res.getString("Enter start date for goal. (MM/DD/YYYY)  or  \"C\" for Calendar."), "EMP_START_DATE", CMSMaskConstants.CALENDAR_MASK);
            }

      } catch (BusinessRuleException ex) {
            theAppMgr.showExceptionDlg(ex);
         }
   }

   public void editAreaEvent(String command, String sValue) {
      try {
            if (command.equals("EMPLOYEE_ID")) {
                String empID;
                // Short names are matched in upper case, so "jsmith" and "JSMITH" find the same
                // employee.
                emp = CMSEmployeeHelper.findByShortName( theAppMgr, sValue.toUpperCase());
                // An unknown or terminated employee gets an error and the same prompt again, with
                // no goal touched.
                if (emp == null) {
                    theAppMgr.showErrorDlg(res.getString("Cannot find employee."));
                    enterEmployee();
                    return;
                }
                if(emp.isEmploymentStatusTerminated()) {
                    theAppMgr.showErrorDlg(res.getString("This employee has been terminated."));
                    enterEmployee();
                    return;
                }
                empID = emp.getId();
                // Three outcomes by existing goal: none gives a fresh goal bound to this employee
                // and store goal; an active one is refused with a pointer to Modify; a deleted one
                // is reused and goes on to the amount prompt, to be restored at its ending date.
                empGoal = (CMSEmployeeGoal) storeGoal.getEmployeeGoal(empID);
                if(empGoal == null) {
                   empGoal = new CMSEmployeeGoal();
                   empGoal.setEmployee(emp);
                   empGoal.setStoreGoal(storeGoal);
                } else if(empGoal != null && !empGoal.isDeleted()) {
                   theAppMgr.showErrorDlg(res.getString("This employee already has a goal assigned, select 'Modify Employee Goal' to change."));
                   theAppMgr.showMenu("goal_main", theOpr, 3);
                   selectOption();
                   return;
                }
                enterNewGoal();
                return;
            } 
      } catch (BusinessRuleException ex) {
            theAppMgr.showExceptionDlg(ex);
         } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
         }
   }

   private void enterEmployee() {
      theAppMgr.setSingleEditArea(res.getString("Enter employee user name."), "EMPLOYEE_ID");
   }

   private void enterNewGoal() {
      theAppMgr.setSingleEditArea(res.getString("Enter employee goal."), "NEW_GOAL_AMOUNT", MaskConstants.INTEGER_MASK);
   }

   private void enterModifyGoal() {
      theAppMgr.setSingleEditArea(res.getString("Enter new employee goal."), "MODIFY_GOAL", MaskConstants.INTEGER_MASK);
   }

   private void populateScreen(CMSStoreGoal goal) {
      try {
         // The table is rebuilt from scratch each time, so rows never duplicate across calls; a
         // null enumeration leaves it empty and the text fields showing their old values.
         modelLeft.clear();
         Enumeration empGoals;
         empGoals = goal.getEmployeeGoals();
         if (empGoals == null) {
            System.out.println("Employee goals are null");
            return;
         }
         while (empGoals.hasMoreElements()) {
            CMSEmployeeGoal individualGoal = (CMSEmployeeGoal) empGoals.nextElement();
            modelLeft.addEmployeeGoal(individualGoal);
         }
         this.tblListLeft.repaint();
         this.edtAmountLeft.setText(goal.getLeftoverGoal() + "");
         this.edtExcelProj.setText(goal.getGoal() + "");
         this.edtDateRange.setText(this.format.format(goal.getStartingDate()) + "-" + this.format.format(goal.getEndingDate()));
         // Assigned is the store goal minus the leftover, for example a goal of 10000 with 2500
         // left gives 7500.
         this.edtAssignTotal.setText(goal.getGoal().intValue() - goal.getLeftoverGoal().intValue() + "");
         } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
         }
   }

   private CMSEmployeeGoal getSelectedEmployeeGoal() {
      // No selection gives -1, which becomes null so that callers can show their "select an
      // employee" error.
      int row = tblListLeft.getSelectedRow();
      if (row < 0)
         return null;
      CMSEmployeeGoal goal = modelLeft.getEmployeeGoal(row);
      return goal;
   }

   public void appButtonEvent(String sHeader, CMSActionEvent anEvent) {
      String sAction = anEvent.getActionCommand();
      // Cancel from a prompt only returns to the main menu; half-entered values such as
      // newStoreGoal stay until the next NEW_GOAL replaces them.
      if (sAction.equals("CANCEL")) {
         theAppMgr.showMenu("goal_main", theOpr, 3);
         selectOption();
         anEvent.consume();
      }
   }

   public void appButtonEvent(CMSActionEvent anEvent) {
      try {
         String sAction = anEvent.getActionCommand();
         // Starts the store-goal sequence, the same one start uses when the store has no goal.
         if (sAction.equals("NEW_GOAL")) {
            // The new store goal is entered as when the store has none: amount, then dates.
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Enter new goal for this store."), "NEW_GOAL", MaskConstants.INTEGER_MASK);
            return;
         }
         if (sAction.equals("ENTER_GOAL")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            enterEmployee();
            return;
         }
         // Modify needs a selected row whose goal is not deleted; deleted goals must be restored
         // first.
         if (sAction.equals("MODIFY_GOAL")) {
            empGoal = getSelectedEmployeeGoal();
            if (empGoal == null) {
               theAppMgr.showErrorDlg(res.getString("You must first select an employee."));
               selectOption();
               return;
            }
            if(empGoal.isDeleted()) {
               theAppMgr.showErrorDlg(res.getString("A deleted goal cannot be modified."));
               selectOption();
               return;
            }
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            enterModifyGoal();
            return;
         }
         // The goal is only marked deleted, so its row stays in the table and the renderer shows
         // it in red.
         if (sAction.equals("DELETE_GOAL")) {
            if (deleteEmployeeGoal()) {
            }
            tblListLeft.repaint();
            return;
         }
         if (sAction.equals("OK")) {
            // okClicked is set after the submit call. isHomeAllowed then lets the user leave
            // without a prompt.
                CMSGoalingHelper.submit(theAppMgr, storeGoal);
            okClicked = true;
            theAppMgr.showErrorDlg(res.getString("Goals have been saved."));
            return;
         }
         // Restore clears the deleted mark on the selected goal, but changesMade and okClicked are
         // not changed.
         if (sAction.equals("RESTORE_GOAL")) {
            empGoal = getSelectedEmployeeGoal();
            if (empGoal == null) {
               theAppMgr.showErrorDlg(res.getString("You must first select an employee."));
               selectOption();
               return;
            }
            empGoal.restore();
            tblListLeft.repaint();
            return;
         }
         if (sAction.equals("VIEW_GRAPH")) {
            // The graph is shown only if at least one goal is not deleted
            Enumeration goals = storeGoal.getEmployeeGoals();
            // The first goal that is not deleted puts storeGoal into the state and returns without
            // consuming the event; only when every goal is deleted, or there are none, is the
            // error shown and the event consumed.
            while (goals.hasMoreElements()) {
               if (!((CMSEmployeeGoal) goals.nextElement()).isDeleted()) {
                  theAppMgr.addStateObject("STORE_GOAL", storeGoal);
                  return;
               }
            }
            theAppMgr.showErrorDlg(res.getString("No goaling information to display in graph."));
            anEvent.consume();
            return;
         }
      } catch (Exception ex) {
         theAppMgr.showExceptionDlg(ex);
      }
   }

   private boolean deleteEmployeeGoal() {
      // This local emp shadows the field of the same name; only the selected row's goal is
      // affected.
      CMSEmployeeGoal emp = getSelectedEmployeeGoal();
      if (emp == null) {
         theAppMgr.showErrorDlg(res.getString("You must first select an employee."));
         selectOption();
         return false;
      }
      int selectedRow = tblListLeft.getSelectedRow();
      try {
         // On success the session counts as changed and unsaved; a business-rule refusal is shown
         // and reported as false.
         emp.delete();
         changesMade=true;
         okClicked = false;
      } catch(BusinessRuleException ex) {   
         theAppMgr.showExceptionDlg(ex);
         return false;
      }
      return true;
   }

   public void pageDown(MouseEvent e) {
      // The model's page index is zero-based, so index 0 is shown to the user as page 1 of
      // getPageCount.
      modelLeft.nextPage();
      theAppMgr.showPageNumber(e, modelLeft.getCurrentPageNumber() + 1, modelLeft.getPageCount());
   }

   public void pageUp(MouseEvent e) {
      modelLeft.prevPage();
      theAppMgr.showPageNumber(e, modelLeft.getCurrentPageNumber() + 1, modelLeft.getPageCount());
   }

   public boolean isHomeAllowed() {
      // Leaving is free with no changes or after a save; it needs confirmation only when changes
      // exist and OK has not been clicked since the last one.
      if(!changesMade) {
         return true;
      }
      if(!okClicked) {
         return theAppMgr.showOptionDlg(res.getString("Cancel"), res.getString("Are you sure you want to cancel this session?  None of your changes will be saved."));
      }
      return true;
   }	

	void tblListLeft_componentResized(ComponentEvent e)  {
		// One renderer instance is shared by the first three columns and replaced on every resize.
		TextRenderer renderer = new TextRenderer();
		TableColumn col = tblListLeft.getColumnModel().getColumn(0);
		col.setCellRenderer(renderer);
		col = tblListLeft.getColumnModel().getColumn(1);
		col.setCellRenderer(renderer);
		col = tblListLeft.getColumnModel().getColumn(2);
		col.setCellRenderer(renderer);
		// Rows per page is the table height divided by row height with integer division, so 400
		// pixels at 25 per row gives 16 and any remainder is dropped.
		modelLeft.setRowsShown(tblListLeft.getHeight() / tblListLeft.getRowHeight());
		tblListLeft.repaint();
	}	

	/**
	 * Centred text renderer that marks deleted goals in red, using the model's isDeleted for the
	 * painted row.
	 */
	private class TextRenderer extends JLabel 
		implements TableCellRenderer {

		private Color DefaultBackground;
		private Color DefaultForeground;

		public TextRenderer() {
			this.setFont(CMSApplet.theAppMgr.getTheme().getTextFieldFont());
			this.setForeground(CMSApplet.theAppMgr.getTheme().getSingleEditTextColor());
			this.setBackground(Color.white);
			// Defaults are captured after the constructor sets them, so they are white and the
			// theme's single-edit text colour.
			DefaultBackground = getBackground();
			DefaultForeground = getForeground();
			this.setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, 
							       Object value,
							       boolean isSelected, 
							       boolean hasFocus,
							       int row, int col) {
			
			// Null cell values paint as empty text rather than "null".
			if (value != null) {
				setText(value.toString());
			} else {
				setText("");
			}

			setHorizontalAlignment(SwingConstants.CENTER);

			GoalingEntryModel model = (GoalingEntryModel)table.getModel();
			// Selected rows get white text on red when deleted, otherwise on the default text
			// colour; unselected rows keep a white background with red or default text.
			if (isSelected) {
				setForeground(Color.white);
				if (model.isDeleted(row)){
					setBackground(Color.red);
				} else {
					setBackground(DefaultForeground);
				}
			} else {
				setBackground(DefaultBackground);
				if (model.isDeleted(row)){
					setForeground(Color.red);
				} else {
					setForeground(DefaultForeground);
				}
			}
			// The same label paints every cell, which is why each call sets text, alignment and
			// both colours rather than relying on the previous cell's values.
			return this;
		}
	}
}
