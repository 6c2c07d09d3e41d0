package com.zentelio.cs.pos;

import com.zentelio.cr.pos.NoSaleTransaction;
import com.zentelio.cr.store.Store;

public class CMSNoSaleTransaction extends NoSaleTransaction {

    /**
     * CMSNoSaleTransaction
     * <P> This Method constructs a CMSNoSaleTransaction object that will be used in CMS system.
     * @param store  Store object.
     */
    public CMSNoSaleTransaction(Store store) {
        super(store);
    }

    /**
     * post
     * <P> This Method posts a CMSNoSaleTransaction object. 
     * 
     * @return boolean
     * @throws Exception 
     */
    public boolean post() throws Exception {
        // Submits through the current CMSTransactionPOSServices. The result of submit is returned
        // as is, and its exceptions reach the caller.
        return CMSTransactionPOSServices.getCurrent().submit(this);
    }

}
