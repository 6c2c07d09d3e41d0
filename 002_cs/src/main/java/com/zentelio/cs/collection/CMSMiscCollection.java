package com.zentelio.cs.collection;

import com.zentelio.cr.collection.CollectionTransaction;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

/**
 * <p>Title: CMSMiscCollection</p>
 * <p>Description: This is collections sub-class of type "misc".</p>
 */
public class CMSMiscCollection extends CollectionTransaction implements IRuleEngine {
    /**
     * Keep this value fixed so that stored or transmitted instances still deserialize.
     */
    static final long serialVersionUID = -3370666637920687368L;

    /**
     * Constructor
     * @param store Store
     */
    public CMSMiscCollection(Store store) {
        // The "misc" type string identifies this collection subtype.
        super("misc", store);
    }

    /**
     * Post the CMSMiscCollection
     * @throws Exception
     */
    public boolean post() throws Exception {
        // Returns whatever the current TransactionPOSServices reports for the submit.
        return TransactionPOSServices.getCurrent().submit(this);
    }

}
