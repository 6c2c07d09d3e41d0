/*
 * Declares the seven merchandise and corporate message calls a client of the session bean makes
 * remotely, with the same return and parameter types as CMSMerchandiseClientServices but each
 * throwing RemoteException instead of Exception.
 */
package com.zentelio.cs.merchandise.ejb.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * The remote interface of the merchandise session bean: the merchandise services as the EJB
 * server offers them.
 */
public interface ICMSMerchandiseEJBServer extends EJBObject {

    public Merchandise[] getMerchandise() throws RemoteException;

    public RulesInfo deleteMerchandise(Merchandise merchandise) throws RemoteException;

    public RulesInfo addMerchandise(Merchandise merchandise) throws RemoteException;

    public CorpMsg[] getCorpMsg() throws RemoteException;

    /**
     * Overloads the no-argument form with a Date, as the services do.
     */
    public CorpMsg[] getCorpMsg(Date date) throws RemoteException;

    public RulesInfo addCorpMsg(CorpMsg corpMsg) throws RemoteException;

    public RulesInfo deleteCorpMsg(CorpMsg corpMsg) throws RemoteException;
}
