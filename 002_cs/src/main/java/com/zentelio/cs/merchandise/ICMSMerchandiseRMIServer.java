/*
 * Remote contract for merchandise and corporate messages: callers can list, add and delete each
 * kind, and add and delete return a RulesInfo. Corporate messages can also be listed for a given
 * Date. Because it extends IPing, every implementation and stub also answers ping, and each method
 * may fail with RemoteException.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public abstract interface ICMSMerchandiseRMIServer extends Remote, IPing
{
  public abstract Merchandise[] getMerchandise()
    throws RemoteException;

  public abstract RulesInfo deleteMerchandise(Merchandise merchandise)
    throws RemoteException;

  public abstract RulesInfo addMerchandise(Merchandise merchandise)
    throws RemoteException;

  public abstract CorpMsg[] getCorpMsg()
    throws RemoteException;

  public abstract CorpMsg[] getCorpMsg(Date date)
    throws RemoteException;

  public abstract RulesInfo addCorpMsg(CorpMsg corpmsg)
    throws RemoteException;

  public abstract RulesInfo deleteCorpMsg(CorpMsg corpmsg)
    throws RemoteException;
}
