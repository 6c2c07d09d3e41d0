/*
 * Remote contract for item lookup by id, description or store, and for price updates by sku; it is
 * also pingable through IPing.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.store.Store;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Method names and parameter types here must match the reflective lookups in
 * CMSItemRMIServerImpl_Stub, or that stub's class initialization fails.
 */
public interface ICMSItemRMIServer extends Remote, IPing {
		public CMSItem findById(String id) throws RemoteException; 
		public String[] findIDListByDescription(String desc) throws RemoteException;
		public CMSItem[] findAllItems() throws RemoteException;		
		public CMSItem[] findAllItemsForStore(Store aStore)	throws RemoteException;		
		public boolean updateItemPrice(String sku, ArmCurrency price) throws RemoteException;	
}
