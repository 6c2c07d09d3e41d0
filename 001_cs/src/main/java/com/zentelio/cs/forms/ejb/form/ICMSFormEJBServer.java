/*
 * Declares the form calls the Form session bean answers remotely. Each form is returned as its
 * base type, such as W4 or I9, not as a CMS subclass.
 */
package com.zentelio.cs.forms.ejb.form;

import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Form session bean, with the calls CMSFormEJBServices makes.
 */
public interface ICMSFormEJBServer extends EJBObject {

  public EmploymentApplication findEmploymentApplication(String ssn) throws RemoteException;

  /**
   * The second parameter is the id that the form's type is looked up under.
   */
  public Form findFormByType(String type, String ssn) throws RemoteException;

  public I9 findI9(String ssn) throws RemoteException;

  public VacationRequest findVacationRequest(String ssn) throws RemoteException;

  public W4 findW4(String ssn) throws RemoteException;

  /**
   * Submitting and updating both take the base Form and report success as a boolean.
   */
  public boolean submitForm(Form aForm) throws RemoteException;

  public boolean updateForm(Form aForm) throws RemoteException;
}
