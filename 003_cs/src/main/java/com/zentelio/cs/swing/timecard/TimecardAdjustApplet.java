/*
 * Shows one employee's timecard modifications in a paged table, with the employee's name, home
 * store, week-ending date and a summary of regular, benefit and total hours. init creates the text
 * fields and then jbInit builds the layout; start takes the employee and timecard from the
 * application manager's state objects "EMPLOYEE" and "TIMECARD" and passes control to displayInfo,
 * which refills the table model and the fields. The table model is shared by displayInfo, the
 * resize handler and the paging methods. appButtonEvent stores state objects for the PREV and
 * CANCEL commands.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.MultiLineCellRenderer;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.model.TimecardChangesTableModel;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TimecardAdjustApplet extends CMSApplet {


    /**
     * Built when the applet object is constructed, before init runs; the pattern comes from res
     * under the key "MM/dd/yyyy", and displayInfo uses it only for the week-ending date.
     */
    private  SimpleDateFormat dateFormat  = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
    /**
     * Assigned in start from the "TIMECARD" state object, so displayInfo can only run after start
     * has set it.
     */
    private CMSEmployeeTimecard timecard;
    private CMSEmployee thisEmp;

    /**
     * The model is given this applet, and the same model instance backs tblList, the rows that
     * displayInfo loads, and paging.
     */
    TimecardChangesTableModel model = new TimecardChangesTableModel(this);
    JCMSTable tblList = new JCMSTable(model, 49);
    JCMSTextField benefitHrsFld;
    JCMSTextField regHrsFld;
    JCMSTextField totHrsFld ;
    JCMSTextField NameTxtFld ;
    JCMSTextField homeStoreFld;
    JCMSTextField weDateFld ;
    /**
     * Exceptions from building the layout are printed and swallowed, so init always returns
     * normally.
     */
    public void init() {
        try {
           benefitHrsFld = new JCMSTextField();
           regHrsFld = new JCMSTextField();
           totHrsFld = new JCMSTextField();
           NameTxtFld = new JCMSTextField();
           homeStoreFld = new JCMSTextField();
           weDateFld = new JCMSTextField();

            // The six text fields must exist before this call, because jbInit places them and sets
            // their properties.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The table is added straight to pnlCenter rather than inside a scroll pane, so its header has
     * to be added to the north of the panel separately. In pnlName the name sits in rows 0 and 1,
     * and the home store and week-ending date sit side by side in rows 2 and 3. In pnlSummary the
     * labels are in column 0, the fields in column 1 and the last-clock note in column 2.
     */
    private void jbInit() throws Exception {
        JPanel                pnlNorth = new JPanel();
        JPanel                pnlName = new JPanel();
        JPanel                pnlSummary = new JPanel();
        JPanel                pnlCenter = new JPanel();
        JCMSLabel regHrsLbl = new JCMSLabel();
        JCMSLabel    benefitHrsLbl = new JCMSLabel();
        JCMSLabel    totHrsLbl = new JCMSLabel();
        JCMSLabel    lastClockLbl = new JCMSLabel();
        JCMSLabel    homeStoreLbl = new JCMSLabel();
        JCMSLabel    NameLbl = new JCMSLabel();
        JCMSLabel  weDateLbl = new JCMSLabel();
        pnlNorth.setLayout(new BorderLayout());
        pnlCenter.setLayout(new BorderLayout());
        pnlSummary.setBackground(theAppMgr.getBackgroundColor());
        pnlSummary.setLayout(new GridBagLayout());
        pnlName.setLayout(new GridBagLayout());
        pnlCenter.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.add(tblList.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tblList, BorderLayout.CENTER);

        // Every display field is disabled so that the screen only shows values and does not take
        // edits.
        weDateFld.setEnabled(false);
        weDateFld.setEnabled(false);
        weDateLbl.setText(res.getString("Week Ending Date") + ":");

        homeStoreFld.setEnabled(false);
        NameLbl.setText(res.getString("Name") + ":");



        homeStoreFld.setEnabled(false);
        NameTxtFld.setEnabled(false);
        homeStoreLbl.setText(res.getString("Home") + ":");
        lastClockLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        lastClockLbl.setText(res.getString("(as of last clock-out)"));
        totHrsLbl.setText(res.getString("Total Hours") + ":  ");
        totHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        totHrsFld.setEnabled(false);
        regHrsFld.setEnabled(false);
        pnlName.setOpaque(false);
        benefitHrsLbl.setText(res.getString("Benefit Hours") + ":  ");
        benefitHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlSummary.setBorder(BorderFactory.createTitledBorder(res.getString("SUMMARY")));
        regHrsLbl.setText(res.getString("Regular Hours") + ":  ");
        regHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        benefitHrsFld.setEnabled(false);
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        // A gridwidth of 2 lets the name field span both the home-store and week-ending columns
        // below it, and an ipadx of 200 widens it.
        pnlName.add(NameTxtFld,            new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 200, 0));        pnlName.add(homeStoreLbl,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlName.add(homeStoreFld,        new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 100, 0));
        pnlName.add(weDateLbl,           new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        pnlName.add(weDateFld,            new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        pnlNorth.add(pnlName, BorderLayout.CENTER);
        pnlName.add(NameLbl,             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlNorth.add(pnlSummary, BorderLayout.EAST);
        pnlSummary.add(lastClockLbl,       new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnlSummary.add(regHrsFld,       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(regHrsLbl,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(benefitHrsFld,      new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(benefitHrsLbl,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                 ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(totHrsFld,          new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(totHrsLbl,         new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);

            tblList.setAppMgr(theAppMgr);
            // The listener passes resizes to tblList_componentResized, which keeps the rows per
            // page and the column widths in step with the table's current size.
            tblList.addComponentListener(new ComponentAdapter() {public void componentResized(ComponentEvent e) {tblList_componentResized(e);}});

            // A single renderer instance is shared by every column, and the loop is bounded by the
            // model's column count.
            MultiLineCellRenderer renderer = new MultiLineCellRenderer();
            for (int x = 0; x < model.getColumnCount(); ++x)
            {
                tblList.getColumnModel().getColumn(x).setCellRenderer(renderer);
            }

            // Rows cannot be selected and the table does not request focus, so clicks do not
            // highlight anything.
            tblList.setRowSelectionAllowed(false);
            tblList.setRequestFocusEnabled(false);
            benefitHrsFld.setAppMgr(theAppMgr);
            regHrsFld.setAppMgr(theAppMgr);
            totHrsFld.setAppMgr(theAppMgr);
            NameTxtFld.setAppMgr(theAppMgr);
            homeStoreFld.setAppMgr(theAppMgr);
            weDateFld.setAppMgr(theAppMgr);

            // Each size is multiplied by r and cast to int, which truncates; with r = 1.5 the name
            // field would prefer 300 by 37, since 37.5 is cut to 37.
            NameTxtFld.setPreferredSize(new Dimension((int)(200D * r), (int)(25D * r)));
            homeStoreFld.setPreferredSize(new Dimension((int)(10D * r), (int)(25D * r)));
            weDateFld.setPreferredSize(new Dimension((int)(10D * r), (int)(25D * r)));
            regHrsFld.setPreferredSize(new Dimension((int)(125D * r), (int)(25D * r)));
            benefitHrsFld.setPreferredSize(new Dimension((int)(125D * r), (int)(25D * r)));
            totHrsFld.setPreferredSize(new Dimension((int)(125D * r), (int)(25D * r)));
    }

    /**
     * The state objects are read again on every start, so the screen reflects whatever timecard is
     * current. Any failure, including a ClassCastException when a state object is of another type,
     * is shown in an exception dialog instead of being thrown.
     */
    public void start(){
        try {
            theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
            thisEmp = (CMSEmployee)theAppMgr.getStateObject("EMPLOYEE");
            timecard = (CMSEmployeeTimecard)theAppMgr.getStateObject("TIMECARD");

            displayInfo();
            theAppMgr.showMenu("prev_only", thisEmp);
            theAppMgr.setSingleEditArea(res.getString("Select option."));
        }
        catch(Exception oe) {
            theAppMgr.showExceptionDlg(oe);
        }
    }

    public void stop(){}

    public String getScreenName(){
        return res.getString("Timecard Adjustments");
    }
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }


    /**
     * Regular hours are getWorkTimeForPairs, benefit hours are the home store's benefit time as of
     * now, and the total adds the two raw values before a single formatTime call.
     */
    private void displayInfo() throws Exception {
        // Clearing first means that calling this again, for example on a later start, replaces the
        // rows instead of adding them a second time.
        model.clear();
        for (int x = 0; x < timecard.getModTime().size(); x ++ )
        {
            // Modifications are added in the order of their index in getModTime.
            model.addTimeCardMod((TransactionTimecardMod)timecard.getModTime().elementAt(x));
        }

        NameTxtFld.setText(thisEmp.getFirstName() + " " + thisEmp.getLastName());
        homeStoreFld.setText(thisEmp.getHomeStoreId());
        weDateFld.setText(dateFormat.format(timecard.getWeekEndingDate()));
        regHrsFld.setText(timecard.formatTime(timecard.getWorkTimeForPairs()));
        CMSStore employeeHomeStore;
        // When the employee's home store is the current store, theStore is reused and no lookup is
        // made. A null home store id makes equals return false, which sends it to getStore.
        if(theStore.getId().equals( thisEmp.getHomeStoreId() )){
            employeeHomeStore = (CMSStore)theStore;
        }else{
            employeeHomeStore = getStore(thisEmp.getHomeStoreId());
        }
        benefitHrsFld.setText(timecard.formatTime(timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore)));
        totHrsFld.setText(timecard.formatTime(timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore) + timecard.getWorkTimeForPairs()));
    }

    /**
     * Looks up a store by id; when findById throws, the exception is shown in a dialog and null is
     * returned.
     */
    private CMSStore getStore(String storeId){
        CMSStore aStore = null;
        try{
            aStore = CMSStoreHelper.findById(theAppMgr, storeId);
        }catch(Exception ex){
            theAppMgr.showExceptionDlg(ex);
        }
        return aStore;
    }

    /**
     * Only PREV and CANCEL are handled, and any other command is ignored. PREV puts the timecard
     * back under "TIME_CARD" and, like CANCEL, stores an empty string under "CANCEL_TIME".
     */
    public void appButtonEvent(CMSActionEvent anEvent){
        String sAction = anEvent.getActionCommand();

        System.out.println("Adjust appbutton: " + sAction);
        if (sAction.equals("PREV"))
        {
            theAppMgr.addStateObject("TIME_CARD", timecard);
            theAppMgr.addStateObject("CANCEL_TIME", "");
        }
        else if (sAction.equals("CANCEL"))
        {
            theAppMgr.addStateObject("CANCEL_TIME", "");
        }
    }

    void tblList_componentResized(ComponentEvent e)
    {
        // Integer division drops any partial row, so a height of 410 with a row height of 40 shows
        // 10 rows per page.
        model.setRowsShown(tblList.getHeight() / tblList.getRowHeight());

        // Fixed widths for the first and last columns; the middle column takes the rest
        tblList.getColumnModel().getColumn(0).setPreferredWidth(350);
        tblList.getColumnModel().getColumn(2).setPreferredWidth(175);
        // The middle column takes whatever width is left after the 350 and 175 columns; a
        // 1000-wide table gives it 1000 - 525 = 475.
        tblList.getColumnModel().getColumn(1).setPreferredWidth(tblList.getWidth() - (tblList.getColumnModel().getColumn(0).getPreferredWidth() +
        tblList.getColumnModel().getColumn(2).getPreferredWidth()));
    }

     /**
      * Moves the model one page forward, then shows the model's page index plus one together with
      * the page count, so index 0 appears as page 1.
      */
     public void pageDown(MouseEvent e)
    {
        model.nextPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber()+1, model.getPageCount());
    }

     /**
      * The same as pageDown, except that the model moves one page back before the number is shown.
      */
     public void pageUp(MouseEvent e)
    {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber()+1, model.getPageCount());
    }
}
