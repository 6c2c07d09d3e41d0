/*
 * Writes a layaway payment's amount and original layaway id as child items, and reads the same two
 * items back into a given payment transaction.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.LayawayXMLTags;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LayawayPaymentXML  implements  LayawayXMLTags, PaymentTransactionXMLTags {

  protected void addLayawayPaymentElements(Document document, Element parentElement, LayawayPaymentTransaction payment ) {

    XMLUtil.addItem(document, parentElement, "amountTag", payment.getAmount());
    XMLUtil.addItem(document, parentElement, "originalLayawayIdTag", payment.getOriginalLayawayId());
    }

	/**
	 * Changes and returns the instance passed in; the original layaway is set from the id string
	 * alone.
	 */
	protected LayawayPaymentTransaction constructLayawayPayment(LayawayPaymentTransaction payment, Element element) throws Exception {

		payment.doSetAmount(XMLUtil.getValueAsCurrency(element, "amountTag"));
		payment.doSetOriginalLayaway(XMLUtil.getValueAsString(element, "originalLayawayIdTag"));
        return payment;

	}

}
