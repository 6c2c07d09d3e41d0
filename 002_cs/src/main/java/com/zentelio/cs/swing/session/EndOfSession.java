/*
 * Runs the end-of-session screen for a register. On start it shows a shutdown-only menu and queues
 * warnings about parked and broken transactions. A SHUTDOWN press then closes out the session:
 * when a local PROCESS_DATE file exists, it fills a TransactionEOS from the global store, register
 * and process date, the operator state object and a newly drawn transaction number, and then
 * deletes that file. Unless an exception intervenes, it then prints the session-end receipt
 * (optionally saving its model as an RDO file), sets the EOS_COMPLETE global and fires CANCEL.
 */
package com.zentelio.cs.swing.session;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.eos.TransactionEOS;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.park.Park;
import com.zentelio.cr.park.ParkFileServices;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterSessionAppModel;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.panel.MenuPanel;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Date;

import javax.swing.SwingUtilities;

public class EndOfSession extends CMSApplet {

    public EndOfSession() {
    }


    /**
     * init
     */
    public void init() {
        try {
            // Layout errors are printed and swallowed, so the applet still loads with whatever
            // part of the menu panel was built.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * jbInit
     * @throws Exception
     */
    private void jbInit() throws Exception {
        MenuPanel pnlMenu = new MenuPanel();
        this.add(pnlMenu, BorderLayout.CENTER);
        pnlMenu.setTitle(res.getString("End of Session"));
        pnlMenu.setAppMgr(theAppMgr);
    }


    /**
     * start
     */
    public void start() {

        theAppMgr.setTransitionColor(theAppMgr.getTheme().getMenuBackground());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        // Only the shutdown menu is offered, so SHUTDOWN is the action appButtonEvent acts on; any
        // other command is ignored there.
        theAppMgr.showMenu("shutdown_only", theOpr, 2);
        theAppMgr.setSingleEditArea(res.getString("Select 'Shutdown' to end this session."));

        // If they have suspended transactions, ask if they want to see them
        if (isPendingTxns()) {
            // Both dialogs are deferred with invokeLater so they appear after start has drawn the
            // menu, and they run in queue order: the parked-transaction question comes before the
            // broken-transaction warning.
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            if (theAppMgr.showOptionDlg(res.getString("Message"),
                                    res.getString("There are transactions suspended on this terminal that will be lost by performing End of Session.  Would you like to view those parked transaction now?"))) {
                                // Agreeing fires OK so the state machine can move to the
                                // parked-transaction view; declining leaves the user on this
                                // screen.
                                theAppMgr.fireButtonEvent("OK");
                            }
                        }
                    });
        }

        // If they have broken transactions, warn them
        if (theAppMgr.getBrokenTxnCount() > 0) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                        	// A false answer (Cancel) sends the user Home; OK just closes the
                        	// dialog and End of Session stays available.
                        	if(!theAppMgr.showOptionDlg(res.getString("Message"),
                        			res.getString("There are broken transactions on this terminal.  Press 'OK' to continue End of Session, or 'Cancel' to go Home."),
                        			res.getString("OK"),
                        			res.getString("Cancel")
                        			))
                        		theAppMgr.goHome();
                        }
                    });
        }
    }


    /**
     * stop
     */
    public void stop() {
    }


    /**
     * getVersion
     * @return String
     */
    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }


    /**
     *
     * @return String
     */
    public String getScreenName() {
        return EndOfSession.res.getString("End of Session");
    }


    /**
     * appButtonEvent
     * @param anEvent CMSActionEvent
     */
    public void appButtonEvent(CMSActionEvent anEvent) {

        String sAction = anEvent.getActionCommand();

        // End of Session
        if (sAction.equals("SHUTDOWN")) {
            endSession();
        }
    }


   /**
     * isPendingTxns
     * @return boolean
     */
    private boolean isPendingTxns() {

        // Check Parking Lot for parked txns
        Park[] parked = null;

        // The return in finally decides the result even when recall throws. An exception therefore
        // gives false because parked is still null, and a null or empty recall also gives false.
        try {
            ParkFileServices parkServices = new ParkFileServices();
            parked = parkServices.recall();

        }
        catch (Exception ex) {
            return (parked != null && parked.length > 0);
        }
        finally {
            return (parked != null && parked.length > 0);
        }

    }


    /**
     * endSession
     */
    private void endSession() {

        try {
           // The PROCESS_DATE file marks an open processing date. When it is missing, the
           // TransactionEOS setup and the deletion are skipped, and only the receipt, the flag and
           // CANCEL run.
           File processDateFile = new File(FileMgr.getLocalFile("repository","PROCESS_DATE"));
           if(processDateFile.exists()){

               CMSStore theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
               TransactionEOS txnEos = new TransactionEOS(theStore);

               CMSRegister theRegister = (CMSRegister)theAppMgr.getGlobalObject("REGISTER");

               CMSEmployee employee = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");

               txnEos.setProcessDate( (Date)theAppMgr.getGlobalObject("PROCESS_DATE") );
               txnEos.setTheOperator(employee);
               txnEos.setStore(theStore);
               // Draws the next number for this store and register, so each End of Session that
               // finds the file consumes one transaction number.
               txnEos.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, theStore, theRegister));
               txnEos.setRegisterId(theRegister.getId());


               // A failed delete is logged and reported in a dialog, but execution still goes on
               // to print the receipt.
               if(!processDateFile.delete()){
                   LoggingServices.getCurrent().logMsg(this.getClass().getName(),"endOfDay()","Could not delete the processdate.dat file.","Make sure that the security manager allows you to delete this file.",2);
                   theAppMgr.showErrorDlg("Could not delete your processing date.  Please call the help desk.");
               }
           }
           // These three steps run in order. If printReceipt throws, the catch shows the
           // exception, and EOS_COMPLETE is never set nor CANCEL fired.
           printReceipt();
           theAppMgr.addGlobalObject("EOS_COMPLETE", "");
           theAppMgr.fireButtonEvent("CANCEL");

        }
        catch (Exception ex) {
           this.theAppMgr.showExceptionDlg(ex);
        }


    }

    /**
     * Builds the receipt model from the current operator, the global register, the inherited store
     * field and the current time as session date, then prints it with the CMSSessionEnd blueprint.
     */
    private void printReceipt(){
        CMSRegisterSessionAppModel appModel = new CMSRegisterSessionAppModel();
        appModel.setOperator((CMSEmployee)theOpr);
        appModel.setRegister((CMSRegister)theAppMgr.getGlobalObject("REGISTER"));
        appModel.setSessionDate(new Date());
        appModel.setStore((CMSStore)this.theStore);
        
        //Write the RDO file if configured
        if (ReceiptConfigInfo.getInstance().isProducingRDO()) {
            // The configured folder is joined directly with "EndOfSession.rdo", so that setting
            // must end with a path separator, and every session end writes to the same file name.
            String fileName = ReceiptConfigInfo.getInstance().getPathForRDO() + "EndOfSession" + ".rdo";
            try {
                ObjectStore objectStore = new ObjectStore(fileName);
                objectStore.write(appModel);
            } catch (Exception e) {
                // A write failure is only printed to standard output, and the receipt is still
                // printed.
                System.out.println("exception on writing object to blueprint folder: " + e);
            }
        }
        appModel.print(ReceiptBlueprintInventory.CMSSessionEnd, theAppMgr);
    }
}
