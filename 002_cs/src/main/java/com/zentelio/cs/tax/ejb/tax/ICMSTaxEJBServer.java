package com.zentelio.cs.tax.ejb.tax;

import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import java.util.Date;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Tax session bean, with the calls CMSTaxEJBServices makes.
 */
public interface ICMSTaxEJBServer extends EJBObject {

  public SaleTax getTaxAmounts(CMSCompositePOSTransaction arg0, CMSStore arg1, CMSStore arg2, Date arg3) throws RemoteException;
}
