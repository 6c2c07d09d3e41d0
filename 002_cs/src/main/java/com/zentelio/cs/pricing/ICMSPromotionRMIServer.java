/*
 * Remote interface for looking up promotions. Callers can fetch any promotion or a threshold
 * promotion, either by id or as all of them for a store, and can insert a new promotion; every
 * call may fail with RemoteException.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSPromotionRMIServer extends Remote, IPing {

	public IPromotion findById(String promotionId) throws RemoteException;
	public IPromotion[] findAllForStore(Store aStore) throws RemoteException;
	public ThresholdPromotion findThresholdPromotionById(String promotionId) throws RemoteException;
	public ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws RemoteException;
    /**
     * Takes the generic promotion type, so any kind of promotion can be passed in, not only
     * threshold ones.
     */
    public void insert( IPromotion promotion ) throws RemoteException;


}
