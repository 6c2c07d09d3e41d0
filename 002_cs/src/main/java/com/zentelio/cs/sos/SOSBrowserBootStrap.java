package com.zentelio.cs.sos;

import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IBrowserManager;
import com.zentelio.cr.appmgr.bootstrap.BootStrapInfo;
import com.zentelio.cr.appmgr.bootstrap.BootStrapManager;
import com.zentelio.cr.appmgr.bootstrap.IBootStrap;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneFormatException;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.dlg.LogonDlg;
import com.zentelio.cs.swing.dlg.StoreDlg;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

/**
 *
 * <p>Title: SOSBrowserBootStrap</p>
 * <p>Description: BootStrap for applications to start a default register.
 * This boot strap allows the back office clients to start applications
 * with out user first having to assign a register to themselves.
 * This object will get a register assigned to it if one does not exist. </p>
 */
public class SOSBrowserBootStrap implements IBootStrap {

    private String name;
    private CMSStore store;
    private Date today;
    private Date currProcessDate;
    private ResourceBundle res = ResourceManager.getResourceBundle();

    public SOSBrowserBootStrap() {
        this.name = "Start-Of-Session Browser bootstrap";
        // today is fixed at the start of the day when this object is built, not when start runs.
        // getProcessDate compares and stores this value.
        this.today = DateUtil.getBeginingOfDay();
        logCon("%%% " + this.name + " object created.... %%%");
    }

    public String getName() {
        return this.name;
    }


    public String getDesc() {
        return this.name;
    }


    /**
     * Order matters here. getDefaultRegister passes the store set by getDefaultStoreID to
     * getNextRegister. A missing store or register exits the VM. Failures in the other steps are
     * only logged.
     */
    public BootStrapInfo start(IBrowserManager theMgr, Window parentFrame, BootStrapManager bootMgr) {

        logCon("%%% " + this.name + " object is starting .... %%%");

        // get or set store
        getDefaultStoreID(theMgr);
        // get the register
        getDefaultRegister(theMgr);
        // get the default employee
        getDefaultEmployee(theMgr);
        // get the default customer
        getDefaultCustomer(theMgr);
        // get/set process date
        getProcessDate(theMgr);

        return new BootStrapInfo(this.getClass().getName());
    }

    /**
     * This method will get the default customer from the back-end
     * and then add to the global repository for use by all applications.
     * @param theMgr IBrowserManager
     */
    private void getDefaultCustomer(IBrowserManager theMgr) {

        String customerPhone = null;
        CMSCustomer[]cmsCustomers = null;
        CMSCustomer customer = null;
        Customer[] customers = null;

        try {
            ConfigMgr configMgr = new ConfigMgr(System.getProperty("USER_CONFIG"));
            customerPhone = configMgr.getString("DEFAULT_CUSTOMER");
            this.logCon("Default customer phone is: " + customerPhone);

            // The phone comes from the DEFAULT_CUSTOMER config entry. If it cannot be parsed, the
            // catch below logs it and no default customer is stored.
            Telephone telephone = Telephone.getInstance(TelephoneType.UNKNOWN, customerPhone);
            // find the customer with the given Phone ID
            if(telephone != null){
                // The lookup goes through the BrowserManager singleton, not theMgr. The customer
                // is also stored in the singleton.
                customers = CMSCustomerHelper.findByTelephone(BrowserManager.getInstance(), telephone);
            }

            if (customers == null || customers.length == 0) {
                this.logCon("Default customer was not found for phone: " + customerPhone);
                return;
            }

            // A result array that is not a CMSCustomer[] is skipped silently, so no default
            // customer is stored.
            if(customers instanceof CMSCustomer[]){
                cmsCustomers = (CMSCustomer[])customers;
                if(cmsCustomers.length > 1){
                    this.logCon(cmsCustomers.length + " default customers were found for phone: " + customerPhone);
                    this.logCon("The PDA Web App will use the first customer in the array.");
                }

                // When several customers share the phone, the first one in the array is used.
                customer = cmsCustomers[0];
                /* FIX ME:  This global obj key should be a constant
                      defined for all BrowerApps to use
                 */
                BrowserManager.getInstance().addGlobalObject("DEFAULT_CUSTOMER", customer);
                this.logCon("Default customer id = " + customer.getId());
            }

        } catch(TelephoneFormatException e){
            this.logCon(customerPhone + ": could not be parsed into a Telephone");
        } catch (Exception e) {
            this.logCon("Error creating default customer....");
            this.logCon("Error is: " + e.getMessage());
        }
    }

    /**
     * This method will get the process date from the global repository.
     * @param theMgr IBrowserManager
     */
    private void getProcessDate(IBrowserManager theMgr){
        currProcessDate = (Date)theMgr.getGlobalObject("PROCESS_DATE");
        if(currProcessDate == null){
            // A newly set process date keeps the current time of day. A date replaced below is set
            // to the start of the day instead.
            currProcessDate = new Date(); // today
            theMgr.addGlobalObject("PROCESS_DATE", currProcessDate, true);
        }
        else{ // check the date, if its getting stale, set it forward
            SimpleDateFormat fmt = new SimpleDateFormat(res.getString("yyyyMMdd"));
            String todayStr = fmt.format(today);
            String processDateStr = fmt.format(currProcessDate);
            // Only the formatted day is compared, so a process date from earlier the same day is
            // kept. A date from any other day is reset to today.
            if(!todayStr.equals(processDateStr)){
                currProcessDate = today;
                theMgr.addGlobalObject("PROCESS_DATE", currProcessDate, true);
            }
        }
    }

    /**
     * Method to get the Default Store for the Clients.
     * If no store is in the global repository, the StoreDlg is shown for an application
     * manager, otherwise the application exits. If a store is found, it is refreshed
     * from the back end.
     */
    private void getDefaultStoreID(IBrowserManager theMgr) {
        // get the store from the global data repository
        // ...This should have been loaded by the parse config boot strap
        store = (CMSStore) theMgr.getGlobalObject("STORE");

        // The dialog is expected to put the chosen store under "STORE". If it does not, store
        // stays null and the null is passed on to getDefaultRegister.
        if (store == null) {
            if (theMgr instanceof IApplicationManager) {
                StoreDlg storeDlg = new StoreDlg((IApplicationManager) theMgr);
                storeDlg.setVisible(true);
                // read back the store chosen in the dialog
                store = (CMSStore)theMgr.getGlobalObject("STORE");
            }
            else {
                logCon("Store object not found...  a store must be in the repository " +
                        "before the app can be used");
                // Exit code 12 means there is no store and no application manager to prompt for
                // one. Code 13 below means there is no register.
                System.exit(12);
            }
        }
        else {
            /****************************************************************************
             *  Query the back end here to insure the latest store info has been obtained
             ***************************************************************************/
            CMSStore aStore = null;
            try {
                // A failed lookup is swallowed and the cached store stays in the repository.
                // this.store keeps the object read from the repository, not the refreshed one.
                aStore = CMSStoreHelper.findById(theMgr, store.getId());
            }
            catch (Exception e) {
            }

            if (aStore != null) {
                theMgr.addGlobalObject("STORE", aStore, true);
            }
            else {
                System.out.println("FAILED TO UPDATE STORE FROM BACK END");
            }
        }
    }

    /**
     * This method will create a default register for the assigned terminal.
     * @param theMgr IBrowserManager
     */
    private void getDefaultRegister(IBrowserManager theMgr) {

        CMSRegister register = null;
        try {
            //FIX ME: get the id of the register from some kind of store system object
            register = (CMSRegister) theMgr.getGlobalObject("REGISTER");
            if (register == null) {
                this.logCon("&&&&& Creating new register &&&&&");
                // A register already in the repository is reused. Only when it is missing is a new
                // one requested for the store.
                register = CMSRegisterHelper.getNextRegister(theMgr, this.store);
            }
            if (register == null) {
                logCon("Register object not found...  a register must be in the repository " +
                        "before the app can be used");
                System.exit(13);
            }
            // The register is always written back with the true flag, even when it was already in
            // the repository.
            theMgr.addGlobalObject("REGISTER", register, true);
            this.logCon("##### Register ID: " + register.getId() + " #####");
        }
        catch (Exception e) {
            //will want to do something else with this exception!!!!
            this.logCon("Error occurred in: " + this.name + ".getDefaultRegister()");
            this.logCon("Error is: " + e.getMessage());
        }
    }

    /**
     * For an application manager the logon dialog is displayed; otherwise the
     * default employee from the user config is looked up and, if found, added
     * to the global repository.
     * @param theMgr IBrowserManager
     */
    private void getDefaultEmployee(IBrowserManager theMgr){

        // With an application manager, the logon dialog is left to pick the employee. Otherwise
        // the employee id comes from DEFAULT_EMPLOYEE in the user config.
        if (theMgr instanceof IApplicationManager){
            LogonDlg logonDlg = new LogonDlg ((IApplicationManager)theMgr);
            logonDlg.setVisible(true);
        }
        else{
            ConfigMgr configMgr = new ConfigMgr(System.getProperty("USER_CONFIG"));
            String employeeID = configMgr.getString("DEFAULT_EMPLOYEE");

            this.logCon("%%% DEFAULT_EMPLOYEE = " + employeeID + " %%%");

            try {
                CMSEmployee employee = CMSEmployeeHelper.findById(theMgr, employeeID);
                if(employee != null){
                    // The same employee is stored as both the operator and the default employee.
                    theMgr.addGlobalObject("OPERATOR", employee);
                    theMgr.addGlobalObject("DEFAULT_EMPLOYEE", employee);
                } else {
                    this.logCon("*** EMPLOYEE OBJECT NOT FOUND! ***");
                }
            } catch (Exception e) {
                this.logCon("Error creating default employee....");
                this.logCon("Error is: " + e.getMessage());
            }
        }
    }

    /**
     * log console
     * @param message String
     */
    private void logCon(String message) {
        // Each message goes to both stdout and the logging service.
        System.out.println(message);
        LoggingServices.getCurrent().logMsg(message);
    }
}
