package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Operator logon that finds the employee by short user name and then asks for the password, when
 * the employee has one. The operator must pass the login rules (testCanBeOperator). The finished
 * operator goes back to the builder manager under the command the build was started with.
 */
public class OperatorUserNamePasswordBuilder implements IObjectBuilder {
    protected IObjectBuilderManager theBldrMgr;
    protected IApplicationManager theAppMgr;
    protected CMSApplet applet;
    protected String theCommand;
    protected Object initialValue;
    protected CMSEmployee theOperator;
    protected boolean isPasswordRequired;
    protected boolean isPasswordEntered;

    public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
        this.theBldrMgr = theBldrMgr;
        this.theAppMgr = theAppMgr;
    }

    public void cleanup() {
        theOperator = null;
        initialValue = null;
        isPasswordRequired = false;
        isPasswordEntered = false;
    }

    /**
     * A String initial value is taken as the first entry (user name, or SSN in the subclass).
     */
    public void build(String command, CMSApplet applet, Object initValue) {
        cleanup();
        this.theCommand = command;
        this.applet = applet;
        this.initialValue = initValue;
        if (completeAttributes()) {
            theBldrMgr.processObject(applet, theCommand, theOperator, this);
        }
    }

    /**
     * Event handler.
     */
    public void EditAreaEvent(String command, Object event) {
        try {
            if (command.equals("USER_NAME")) {
                theOperator = CMSEmployeeHelper.findByShortName(theAppMgr, (String)event);
                if (theOperator == null) {
                    theAppMgr.showErrorDlg(CMSApplet.res.getString("No matching employee was found."));
                    invalidLogOnAttempt((String)event);
                }
            } else if (command.equals("PASSWORD")) {
                if (theOperator != null && theOperator.getPassword() != null && theOperator.getPassword().equals(event)) {
                    isPasswordEntered = true;
                } else {
                    theAppMgr.showErrorDlg(CMSApplet.res.getString("The password is incorrect."));
                    invalidLogOnAttempt(theOperator == null ? "" : theOperator.getShortName());
                }
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        if (completeAttributes()) {
            theBldrMgr.processObject(applet, theCommand, theOperator, this);
        }
    }

    /**
     * Completes the attributes needed to create the Operator.
     *
     * @return boolean to indicate whether this process has run to completion.
     */
    protected boolean completeAttributes() {
        if (initialValue != null && initialValue instanceof String) {
            String userName = (String)initialValue;
            initialValue = null;
            EditAreaEvent("USER_NAME", userName);
            return false;
        }
        if (theOperator == null) {
            enterUserName();
            return false;
        }
        if (!testCanBeOperator()) {
            return false;
        }
        if (isPasswordRequired && !isPasswordEntered) {
            enterPassword();
            return false;
        }
        return true;
    }

    /**
     * Runs the login rules on the employee found. A refused employee is dropped, so the next
     * entry starts over.
     */
    protected boolean testCanBeOperator() {
        try {
            theOperator.testCanBeOperator();
            isPasswordRequired = theOperator.getPassword() != null && theOperator.getPassword().length() > 0;
            return true;
        } catch (BusinessRuleException bx) {
            theAppMgr.showErrorDlg(CMSApplet.res.getString(bx.getMessage()));
            invalidLogOnAttempt(theOperator.getId());
            theOperator = null;
            return false;
        }
    }

    /**
     * Records a logon that was refused.
     */
    protected void invalidLogOnAttempt(String entry) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "invalidLogOnAttempt",
                "Invalid logon attempt: " + entry, "None", LoggingServices.INFO);
    }

    protected void enterUserName() {
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter operator user name."), "USER_NAME", MaskConstants.ALPHANUMERIC_MASK);
    }

    protected void enterPassword() {
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter password."), "PASSWORD", MaskConstants.ALPHANUMERIC_MASK);
    }
}
