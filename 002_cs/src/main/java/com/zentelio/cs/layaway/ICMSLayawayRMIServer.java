package com.zentelio.cs.layaway;

import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Class Description: Chelsea Layaway RMI Server interface
 */
public interface ICMSLayawayRMIServer extends Remote, IPing {


    /**
     * finds all the layaway for the input customer id
     *
     * @param inCustomerId String
     * @return CMSLayaway[]
     */
    public CMSLayaway[] findByCustomerId(String inCustomerId) throws RemoteException;

    /**
     * finds all the layaway for the input storeId
     *
     * @return CMSLayaway[]
     */
    public CMSLayaway[] findCurrentByStoreId(String inStoreId) throws RemoteException;

    /**
     * finds all the layaway for the input storeId that are overdue
     *
     * @return CMSLayaway[]
     */
    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId) throws RemoteException;

    /**
     * finds all the layaway for the input storeId that are overdue as of the input reference date
     *
     * @param referenceDate java.util.Date
     * @return CMSLayaway[]
     */
    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId, Date referenceDate) throws RemoteException;

    /**
     * Find layaway by id
     *
     * @return CMSLayaway
     */
    public CMSLayaway findById(String inLayawayId) throws RemoteException;

}
