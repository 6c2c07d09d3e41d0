package com.zentelio.cs.payment;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableServices;
import com.zentelio.cr.payment.StoreValueCard;

/**
 * What the screens and rules call to find the store's redeemables; the finding goes to the
 * RedeemableServices that redeemable.cfg names.
 */
public class CMSRedeemableHelper {

    public static Redeemable findRedeemable(IRepositoryManager theAppMgr, String aControlNum) throws Exception {
        return RedeemableServices.getCurrent().findRedeemable(aControlNum);
    }

    public static StoreValueCard findStoreValueCard(IRepositoryManager theAppMgr, String aCardId) throws Exception {
        return RedeemableServices.getCurrent().findStoreValueCard(aCardId);
    }
}
