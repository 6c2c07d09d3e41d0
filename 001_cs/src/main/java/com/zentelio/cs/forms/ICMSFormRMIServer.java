/*
 * Remote contract for the form server. Because it extends java.rmi.Remote, each method declares
 * RemoteException; the client retries only on its ConnectException subclass.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.forms.Form;
import com.igray.naming.IPing;

public interface ICMSFormRMIServer extends java.rmi.Remote, IPing {

    /**
     * The return types here are the CMS subclasses, narrower than the base types the client's
     * overrides declare.
     */
    public CMSW4 findW4(String ssn) throws java.rmi.RemoteException;

    public boolean submitForm(Form aForm) throws java.rmi.RemoteException;

    public CMSVacationRequest findVacationRequest(String ssn) throws java.rmi.RemoteException;

    public CMSEmploymentApplication findEmploymentApplication(String ssn) throws java.rmi.RemoteException;

    public CMSI9 findI9(String ssn) throws java.rmi.RemoteException;

    public Form findFormByType(String type, String id) throws java.rmi.RemoteException;

    public boolean updateForm(Form aForm) throws java.rmi.RemoteException;

}
