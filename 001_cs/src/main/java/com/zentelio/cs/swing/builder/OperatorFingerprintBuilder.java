/*
 * Logs an operator on by user name and fingerprint, building on the user name and password
 * operator builder. completeAttributes is called repeatedly and returns false until every step is
 * done. It first consumes an initial user name or prompts for one, then checks that the employee
 * may be an operator, then verifies a fingerprint against stored auth info. The prompted name
 * comes back through EditAreaEvent under the "USER_NAME_FP" command, which sets theOperator before
 * the event goes on to the parent handler.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.MainFrame;
import com.zentelio.cr.thumb.FingerPrintReader;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.employee.CMSEmployeeHelper;

import java.awt.Dimension;

import javax.swing.JComponent;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class OperatorFingerprintBuilder extends OperatorUserNamePasswordBuilder {
    /**
     * Event handler.
     */
    public void EditAreaEvent(String command, Object event) {
        // An unknown name leaves theOperator null, so the next completeAttributes call prompts
        // again. If the lookup throws, theOperator keeps its earlier value.
        if (command.equals("USER_NAME_FP")) {
            try {
                theOperator = CMSEmployeeHelper.findByShortName(theAppMgr, (String)event);
                if (theOperator == null) {
                    theAppMgr.showErrorDlg(CMSApplet.res.getString("No matching employee was found."));
                    invalidLogOnAttempt((String)event);
                }
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
            }
        }
        // Every command, this one included, is also passed to the parent handler.
        super.EditAreaEvent(command, event);
    }

    /**
     * Completes the attributes needed to create the Operator.
     *
     * @return boolean to indicate whether this process has run to completion.
     */
    protected boolean completeAttributes() {
        if (initialValue != null && initialValue instanceof String) {
            String userName = (String)initialValue;
            // Cleared before dispatching so the initial value is used only once, and later calls
            // fall through to the normal steps.
            initialValue = null;
            EditAreaEvent("USER_NAME_FP", userName);
            return false;
        }
        if (theOperator == null) {
            enterUserNameForFingerprint();
            return false;
        }
        if (!testCanBeOperator()) {
            return false;
        }
        if (!authorizeFingerprint()) {
            // Clearing the operator restarts the flow at the user name prompt on the next call.
            theOperator = null;
            return false;
        }
        return true;
    }

    /**
     * Obtains the logOn information from the Operator.
     */
    protected void enterUserNameForFingerprint() {
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter operator user name."), "USER_NAME_FP", MaskConstants.ALPHANUMERIC_MASK);
    }

    /**
     * Authorize fingerprint.
     */
    private boolean authorizeFingerprint() {
        boolean result;
        try {
            theAppMgr.setSingleEditArea(CMSApplet.res.getString("Place finger on reader."));
            // Forces the global bar to repaint now, so the prompt is visible before the reader is
            // used on this thread.
            Dimension d = ((JComponent)((MainFrame)theAppMgr.getParentFrame()).getGlobalBar()).getSize();
            ((JComponent)((MainFrame)theAppMgr.getParentFrame()).getGlobalBar()).paintImmediately(0, 0, d.width, d.height);
            Thread.yield();
            FingerPrintReader fpReader = new FingerPrintReader();
            UserAuthInfo empAuthInfo = CMSEmployeeHelper.findAuthInfo(theAppMgr, theOperator.getId());
            // Without stored auth info there is nothing to compare against, so the check fails
            // before the reader is asked.
            if (empAuthInfo == null) {
                theAppMgr.showErrorDlg(CMSApplet.res.getString("Your fingerprints were not found on file.  Please ask your supervisor to help you register your fingerprints so that you may have access to restricted functions."));
                return false;
            }
            result = fpReader.validateFingerprint(empAuthInfo);
            if (!result)
                theAppMgr.showErrorDlg("Your fingerprint does not match.");
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            return false;
        }
        return result;
    }

}
