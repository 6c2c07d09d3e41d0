/*
 * Writes a paid-out transaction's type, amount and comment as child items of a transaction
 * element, and reads the amount and comment back into an existing transaction.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Description: Converts a PaidOutTransaction to its XML representation and from it back to its real object state.
 * 
 */

class PaidOutXML implements PaymentTransactionXMLTags {

    protected void addPaidOutElements(Document document, Element transactionElement, PaidOutTransaction paidOut) {

        XMLUtil.addItem(document, transactionElement, "typeTag", paidOut.getType());
        XMLUtil.addItem(document, transactionElement, "amountTag", paidOut.getAmount());
        XMLUtil.addItem(document, transactionElement, "commentTag", paidOut.getComment());

    }

    /**
     * Fills the caller's transaction in place and returns that same object, so the caller decides
     * its concrete instance; the type item written by addPaidOutElements is not read here.
     */
    protected PaidOutTransaction constructPaidOut(PaidOutTransaction paidOutTrans, Element transactionElement) throws Exception {

        paidOutTrans.doSetAmount(XMLUtil.getValueAsCurrency(transactionElement, "amountTag"));
        paidOutTrans.doSetComment(XMLUtil.getValueAsString(transactionElement, "commentTag"));
        return paidOutTrans;

    }

}
