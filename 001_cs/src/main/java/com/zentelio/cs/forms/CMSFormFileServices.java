/*
 * Keeps every form in one static Vector loaded from forms.xml and answers lookups by scanning it.
 * Loading parses the file through FormXML. It then replaces each form's employee, store, manager,
 * supervisor and position references with the objects that the employee and store file services
 * return for the same ids. submitForm adds the form if it is absent and then rewrites the whole
 * file from the list. The list is shared by every instance, so the file is read only once while
 * the list stays non-null.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormConstants;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.FormXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * File based implementation of the form services, backed by forms.xml.
 */
public class CMSFormFileServices extends CMSFormServices implements FormConstants {
    /**
     * Shared by all instances; null until the first constructor call loads it, and never reloaded
     * once set.
     */
    private static Vector allForms = null;
    private static String formsFileName = FileMgr.getLocalFile("xml", "forms.xml");;
    /**
     * Both services are used only while loading, to turn the ids stored in forms into full store
     * and employee objects.
     */
    private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
    private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();

    /**
     * Only an instance that finds the shared list still null triggers a load; later instances
     * reuse the list as it stands.
     */
    public CMSFormFileServices() {
        if (allForms == null)
            loadAllEmployeeFormsFromFile();
    }


    /**
     * contains decides by the form's equals, so a form already in the list is not added twice.
     * Either way every form in memory is serialized and the file is overwritten, so edits to a
     * form object already in the list are saved too. The method returns true whenever no exception
     * is thrown.
     */
    public boolean submitForm(Form aForm) throws Exception{
        if (!allForms.contains(aForm))
            allForms.add(aForm);

        FileWriter fileWriter = new FileWriter(formsFileName);
        try {
            FormXML xmlForm = new FormXML();
            String s = xmlForm.toXML(allForms);
            fileWriter.write(s);
        } finally {
            // Closing in finally releases the file handle even when toXML or write throws.
            fileWriter.close();
        }

        return true;
    }

    /**
     * Updates the form. Not supported by the file services.
     */
    public boolean updateForm(Form aForm) throws Exception {
        // The file store has no update path: callers get false and nothing is written.
        return false;
    }
    /**
     * Dispatches on an exact, case-sensitive type name: "w4" calls findW4, while "W4" or any
     * unknown name yields null. The name must not be null, since equals is called on it.
     */
    public Form findFormByType(String name, String id) throws Exception{
        if (name.equals("w4"))
            return findW4(id);
        else if (name.equals("i9"))
            return findI9(id);
        else if (name.equals("employmentApplication"))
            return findEmploymentApplication(id);
        else if (name.equals("vacationRequest"))
            return findVacationRequest(id);
        else return null;
    }

    /**
     * Linear scan that returns the first W4 whose SSN equals ssn, or null when none matches or the
     * list is empty.
     */
    public W4 findW4( String ssn) throws Exception{
        for (int i = 0; i < allForms.size(); i++) {
            if (allForms.elementAt(i) instanceof W4) {
                W4 form = (W4)allForms.elementAt(i);
                if (form.getSSN().equals(ssn))
                    return form;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findW4, limited to I9 forms.
     */
    public I9 findI9(String ssn) throws Exception{
        for (int i = 0; i < allForms.size(); i++) {
            if (allForms.elementAt(i) instanceof I9) {
                I9 form = (I9)allForms.elementAt(i);
                if (form.getSSN().equals(ssn))
                    return form;
            }
        }
        return null;
    }

    /**
     * Employment applications are matched on getSocialSecurityNumber rather than getSSN.
     */
    public EmploymentApplication findEmploymentApplication(String ssn) throws Exception{
        for (int i = 0; i < allForms.size(); i++) {
            if (allForms.elementAt(i) instanceof EmploymentApplication) {
                EmploymentApplication form = (EmploymentApplication)allForms.elementAt(i);
                if (form.getSocialSecurityNumber().equals(ssn))
                    return form;
            }
        }
        return null;
    }

    /**
     * Same first-match scan, limited to vacation requests.
     */
    public VacationRequest findVacationRequest(String ssn) throws Exception{
        for (int i = 0; i < allForms.size(); i++) {
            if (allForms.elementAt(i) instanceof VacationRequest) {
                VacationRequest form = (VacationRequest)allForms.elementAt(i);
                if (form.getSSN().equals(ssn))
                    return form;
            }
        }
        return null;
    }

    /**
     * Populates allForms with all existing employee forms
     */
    private void loadAllEmployeeFormsFromFile() {
        // Without a file name there is nothing to load, so the process stops after logging.
        if (formsFileName == null || formsFileName.equals("")) {
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                    "loadAllEmployeesFromFile()",
                    "Missing data file name.",
                    "Make sure the data file is there.", 1);
            System.exit(1);
        }
        try {
            FormXML xmlForm = new FormXML();
            // The parse result replaces the list as a whole. Each failure branch below logs and
            // ends the JVM with status 1 rather than continuing without data.
            allForms = xmlForm.toObjects(formsFileName);

        } catch (SAXException saxException) {
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                    "loadAllEmployeesFromFile()",
                    "Cannot parse the forms data file.",
                    "Verify the integrity of the employee data file", 1);
            System.exit(1);
        } catch (IOException e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                    "loadAllEmployeesFromFile()",
                    "Cannot process the forms data file.",
                    "Verify the integrity of the employee data file", 1);
            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                    "loadAllEmployeesFromFile()",
                    "Cannot process the forms data file.",
                    "Unknow exception: " + e, 1);
                    
            System.exit(1);
        }
        // Linking failures are only logged: the parsed forms stay loaded, but the form that failed
        // and every form after it keep their unresolved references.
        try {

            // Each reference is replaced only when present, using its id to fetch the full object.
            // For example, a W4 holding an employee id read from the file gets the matching record
            // from the employee file services.
            if (allForms != null && allForms.size() > 0) {
                for (int i = 0; i < allForms.size(); i++) {
                    if (allForms.get(i) instanceof W4) {
                        W4 form = (W4)allForms.get(i);
                        if (form.getEmployee() != null)
                            form.doSetEmployee(employeeSrvc.findById(form.getEmployee().getId()));
                        if (form.getEmployer() != null)
                            form.doSetStore(storeSrvc.findById(form.getEmployer().getId()));
                    }
                    else if (allForms.get(i) instanceof I9) {
                        I9 form = (I9)allForms.get(i);
                        if (form.getEmployee() != null)
                            form.doSetEmployee(employeeSrvc.findById(form.getEmployee().getId()));
                        if (form.getStore() != null)
                            form.doSetStore(storeSrvc.findById(form.getStore().getId()));
                    }
                    else if (allForms.get(i) instanceof VacationRequest) {
                        VacationRequest form = (VacationRequest)allForms.get(i);
                        if (form.getEmployee() != null)
                            form.doSetEmployee(employeeSrvc.findById(form.getEmployee().getId()));
                        if (form.getAuthorizingManager() != null)
                            form.doSetAuthorizingManager(employeeSrvc.findById(form.getAuthorizingManager().getId()));
                        if (form.getSupervisor() != null)
                            form.doSetSupervisor(employeeSrvc.findById(form.getSupervisor().getId()));
                        if (form.getStore() != null)
                            form.doSetStore(storeSrvc.findById(form.getStore().getId()));
                    }
                    else if (allForms.get(i) instanceof EmploymentApplication) {
                        EmploymentApplication form = (EmploymentApplication)allForms.get(i);

                        // Applications get no employee or store link here; only the position is
                        // resolved, as a job code.
                        if (form.getPosition() != null)
                            form.doSetPosition(employeeSrvc.findJobCode(form.getPosition().getId()));
                    }
                }
            }
        } catch(Exception exp) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                            "loadAllEmployeeFormsFromFile()", "Error in loadAllEmployeeFormsFromFile",
                            "Exception: " + exp, 1);
            System.out.println("Exception at loadAllEmployeeFormsFromFile: " + exp);
            exp.printStackTrace();   
        }
    }
}
