/*
 * Logs an operator on by Social Security number, then by password if one is required, using the
 * same repeated completeAttributes steps as the user name and password builder. The number typed
 * at the prompt comes back through EditAreaEvent under the "SSN" command, which looks up the
 * employee before the parent handler also sees the event.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class OperatorSocialSecurityNumberBuilder extends OperatorUserNamePasswordBuilder {
    /**
     * Event handler.
     */
    public void EditAreaEvent(String command, Object event) {
        if (command.equals("SSN")) {
            try {
                theOperator = CMSEmployeeHelper.findBySSN(theAppMgr, (String)event);
                if (theOperator == null) {
                    theAppMgr.showErrorDlg(CMSApplet.res.getString("No matching employee was found."));
                    invalidLogOnAttempt((String)event);
                }
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
            }
        }
        super.EditAreaEvent(command, event);
    }

    /**
     * Completes the attributes needed to create the Operator.
     *
     * @return boolean to indicate whether this process has run to completion.
     */
    protected boolean completeAttributes() {
        // A String initial value is consumed once and treated as an SSN, despite the local name.
        if (initialValue != null && initialValue instanceof String) {
            String userName = (String)initialValue;
            initialValue = null;
            EditAreaEvent("SSN", userName);
            return false;
        }
        if (theOperator == null) {
            enterSocialSecurityNumber();
            return false;
        }
        if (!testCanBeOperator()) {
            return false;
        }
        // The password flags come from the parent builder; this step only decides when
        // enterPassword is shown.
        if (isPasswordRequired && !isPasswordEntered) {
            enterPassword();
            return false;
        }
        return true;
    }

    /**
     * Obtains the logOn information from the Operator.
     */
    protected void enterSocialSecurityNumber() {
        // The SSN mask limits what can be typed, and the "SSN" command routes the entry back to
        // EditAreaEvent.
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter operator SSN."), "SSN", MaskConstants.SSN_MASK);
    }
}
