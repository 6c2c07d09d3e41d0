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

  public EmploymentApplication findEmploymentApplication(String arg0) throws RemoteException;

  public Form findFormByType(String arg0, String arg1) throws RemoteException;

  public I9 findI9(String arg0) throws RemoteException;

  public VacationRequest findVacationRequest(String arg0) throws RemoteException;

  public W4 findW4(String arg0) throws RemoteException;

  public boolean submitForm(Form arg0) throws RemoteException;

  public boolean updateForm(Form arg0) throws RemoteException;
}
