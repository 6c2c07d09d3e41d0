/*
 * Stores and reads forms through two DAOs taken from jdbc.cfg: one for employment applications
 * keyed by SSN, and one for the other employee forms. A save builds delete statements followed by
 * insert statements and runs them in one execute call, so it replaces any earlier copy. Updates
 * reuse the same path. Each finder delegates to a DAO select and logs any exception before
 * rethrowing it.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmployeeForm;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormConstants;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.dataaccess.EmpAppFormDAO;
import com.zentelio.cs.dataaccess.EmpFormDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JDBC implementation of the form services, using the DAOs configured in jdbc.cfg.
 */
public class CMSFormJDBCServices extends CMSFormServices implements FormConstants {

    /**
     * Handles W4, I9 and vacation request reads, and executes the statements for every save,
     * including employment applications.
     */
    private EmpFormDAO empFormDAO;
    private EmpAppFormDAO empAppFormDAO;

    /**
     * Both DAOs come from jdbc.cfg entries, so construction fails with ClassCastException if a
     * configured object is of another type.
     */
    public CMSFormJDBCServices() {

        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        this.empFormDAO = (EmpFormDAO)configMgr.getObject("EMPFORM_DAO");
        this.empAppFormDAO = (EmpAppFormDAO)configMgr.getObject("EMPAPPFORM_DAO");
    }

    public boolean submitForm(Form aForm) throws Exception {
        boolean retVal = false;
        try {
            List stmts = new ArrayList();
            // Employment applications are keyed by SSN, so a null or empty one is rejected before
            // any statement is built. Every other form must be an EmployeeForm for the casts
            // below.
            if (aForm instanceof EmploymentApplication) {
                EmploymentApplication appF = (EmploymentApplication)aForm;
                String ssn = appF.getSocialSecurityNumber();
                if (ssn == null || ssn.length() == 0)
                    throw new Exception("Invalid ssn /id in Employment Application Form. SSN = (" + ssn + ").");
                // Delete statements come first so that the inserts after them replace, rather than
                // duplicate, an existing record for the same SSN.
                stmts.addAll(Arrays.asList(this.empAppFormDAO.getDeleteStatements(ssn)));
                stmts.addAll(Arrays.asList(this.empAppFormDAO.getInsertStatements((EmploymentApplication)aForm)));
            } else {
                stmts.addAll(Arrays.asList(this.empFormDAO.getDeleteStatements((EmployeeForm)aForm)));
                stmts.addAll(Arrays.asList(this.empFormDAO.getInsertStatements((EmployeeForm)aForm)));
            }
            // All statements run through empFormDAO's execute in one call, with deletes ahead of
            // inserts in list order.
            this.empFormDAO.execute((ParametricStatement[])stmts.toArray(new ParametricStatement[0]));
            retVal = true;
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "submitForm", "Exception", "See Exception", 2, e);
            // Logged here and rethrown, so callers still see the original exception.
            throw e;
        }
        return retVal;
    }

    /**
     * Updates the form by resubmitting it.
     */
    public boolean updateForm(Form aForm) throws Exception {
        try {
            // Because submit already deletes before inserting, an update is the same replace
            // operation. A failure is logged once in submitForm and again here.
            return submitForm(aForm);
        } catch(Exception ex) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "updateForm", "Exception", "See Exception", 2, ex);
            throw ex;
        }
    }

    public Form findFormByType(String name, String id) throws Exception {
        Form retVal = null;
        try {
            // Exact, case-sensitive names: any other name returns null. A null name throws
            // NullPointerException, which is logged and rethrown.
            if (name.equals("w4"))
                retVal = findW4(id);
            else if (name.equals("i9"))
                retVal = findI9(id);
            else if (name.equals("employmentApplication"))
                retVal = findEmploymentApplication(id);
            else if (name.equals("vacationRequest"))
                retVal = findVacationRequest(id);
            else
                retVal = null;
        } catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findFormByType", "Exception", "See Exception", 2, e);
            throw e;
        }
        return retVal;
    }

    public W4 findW4(String ssn) throws Exception {
        W4 retVal = null;
        try {
            // Casting through Object lets the DAO result be cast to W4 whatever its declared type.
            // An object of another class fails with ClassCastException, which is logged and
            // rethrown.
            retVal = (W4)(Object)this.empFormDAO.selectW4BySSN(ssn);
        } catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findW4", "Exception", "See Exception", 2, e);
            throw e;
        }
        return retVal;
    }

    public I9 findI9(String ssn) throws Exception {
        I9 retVal = null;
        try {
            retVal = (I9)(Object)this.empFormDAO.selectI9BySSN(ssn);
        } catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findI9", "Exception", "See Exception", 2, e);
            throw e;
        }
        return retVal;
    }

    public EmploymentApplication findEmploymentApplication(String ssn) throws Exception {
        EmploymentApplication retVal = null;
        try {
            // No cast is needed here; the DAO looks the application up with the SSN as its id.
            retVal = this.empAppFormDAO.selectById(ssn);
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findEmploymentApplication", "Exception", "See Exception", 2, e);
            throw e;
        }
        return retVal;
    }

    public VacationRequest findVacationRequest(String ssn) throws Exception {
        VacationRequest retVal = null;
        try {
            retVal = (VacationRequest)(Object)this.empFormDAO.selectVacationRequestBySSN(ssn);
        } catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findVacationRequest", "Exception", "See Exception", 2, e);
            throw e;
        }
        return retVal;
    }

}
