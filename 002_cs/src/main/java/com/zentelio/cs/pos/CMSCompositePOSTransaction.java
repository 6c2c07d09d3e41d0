package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.ReturnTransaction;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.pos.ShippingRequest;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.pricing.PriceEngine;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.layaway.CMSLayawayServices;
import com.zentelio.cs.pricing.CMSPromotionBasedPriceEngine;

/**
 * Composite transaction whose factory methods build the CMS subclasses of sale, return, layaway,
 * shipping request and price engine, so every child created through it is CMS-specific.
 */
public class CMSCompositePOSTransaction
        extends CompositePOSTransaction implements IRuleEngine {
    static final long serialVersionUID = -4210020863439077599L;

    /**
     * Constructor <code>CMSCompositePOSTransaction(Store store) </code>
     *
     * @param store <code>Store</code>
     */
    public CMSCompositePOSTransaction(Store store) {
        // No id is supplied, so the transaction is created with a null id.
        super(null, store);
    }

    /**
    * Constructor <code>CMSCompositePOSTransaction(String anId, Store store)</code>
    *
    * @param anId String
    * @param store <code>Store</code>
    */
    public CMSCompositePOSTransaction(String anId, Store store) {
        super(anId, store);
    }

    /**
     * Submits this transaction to the current <code>TransactionPOSServices</code>.
     * @return boolean
     * @throws Exception
     */
    public boolean post() throws Exception {
        // Submission goes through whichever TransactionPOSServices instance is current at call
        // time. The result is that service's return value, and its exceptions propagate unchanged.
        boolean posted = TransactionPOSServices.getCurrent().submit(this);
        // a layaway starts when its deposit is posted
        if (posted && getLayawayTransaction().getLineItemCount() > 0) {
            CMSLayawayServices.addNewLayaway(this);
        }
        return posted;
    }

    /**
     * <P>Method: createSaleTransaction()        </P>
     * <P>Description: This method create a new sale object and passes in the Composite Order object</P>
     */

    public SaleTransaction createSaleTransaction() {
        return new CMSSaleTransaction(this);
    }

    /**
     * <P>Method: createShippingRequest(CompositePOSTransaction aCompositeTransaction)         </P>
     * <P>Description: This method creates a new Shipping Request for the passed Composite Order </P>
     */

    public ShippingRequest createShippingRequest(CompositePOSTransaction aCompositeTransaction) {
        // Unlike the other factories, this one wraps the argument rather than this transaction, so
        // the request can belong to a different composite.
        return new CMSShippingRequest(aCompositeTransaction);
    }

    /**
     * <P>Method: createReturnTransaction()        </P>
     * <P>Description: This method creates a new return object and passes the Composite Order to the return  </P>
     */

    public ReturnTransaction createReturnTransaction() {
        return new CMSReturnTransaction(this);
    }

    /**
     * <P>Method: createLayawayTransaction()     </P>
     * <P>Description: This method creates a layaway transaction  </P>
     */

    public LayawayTransaction createLayawayTransaction() {
        return new CMSLayawayTransaction(this);
    }

    /**
     * <P>Method: createPriceEngine(CompositePOSTransaction aCompositeTransaction)    </P>
     * <P>Description: This method gets the promotion based price engine </P>
     */
    public PriceEngine createPriceEngine(CompositePOSTransaction aCompositeTransaction) {
        return new CMSPromotionBasedPriceEngine(aCompositeTransaction);
    }
}
