/*
 * Writes and reads the void-specific part of a payment transaction: the reason, the id of the
 * transaction being voided and the voided amount. Both methods work on an element supplied by the
 * caller, which builds the enclosing transaction element itself.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class VoidXML implements PaymentTransactionXMLTags {

    protected void addVoidElements(Document pDoc, Element pRoot, VoidTransaction pVoidTransaction) {

        XMLUtil.addItem(pDoc, pRoot, "reasonTag", pVoidTransaction.getReason());
        // Only the original transaction's id is stored, not its content.
        XMLUtil.addItem(pDoc, pRoot, "originalTransactionIdTag", pVoidTransaction.getOriginalTransaction().getId());
        XMLUtil.addItem(pDoc, pRoot, "voidedAmountTag", pVoidTransaction.getVoidedAmount());
    }

    protected VoidTransaction constructVoid(VoidTransaction pVoidTransaction, Element pElement)
            throws Exception {

        pVoidTransaction.doSetReason(XMLUtil.getValueAsString(pElement, "reasonTag"));
        pVoidTransaction.doSetVoidedAmount(XMLUtil.getValueAsCurrency(pElement, "voidedAmountTag"));

        // The original is rebuilt as a CMSCompositePOSTransaction from the stored id and the
        // void's own store, so the void's store should be set before this call.
        PaymentTransaction _originalTransaction = new CMSCompositePOSTransaction(XMLUtil.getValueAsString(pElement, "originalTransactionIdTag"), pVoidTransaction.getStore());
        pVoidTransaction.doSetOriginalTransaction(_originalTransaction);

        return pVoidTransaction;
    }
}
