/*
 * Writes and reads the original layaway id, refund amount and restocking fee of a
 * LayawayRTSTransaction as child items of an element.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.xml.tags.LayawayXMLTags;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class LayawayRTSXML  implements  LayawayXMLTags, PaymentTransactionXMLTags {

	protected void addLayawayRTSElements(Document document, Element parentElement, LayawayRTSTransaction layawayRTS ) {
		// Only the id of the original layaway is serialized, so getOriginalLayaway must not return
		// null here.
		XMLUtil.addItem(document, parentElement, "originalLayawayIdTag", layawayRTS.getOriginalLayaway().getId());
		XMLUtil.addItem(document, parentElement, "refundAmountTag", layawayRTS.getRefundAmount());
		XMLUtil.addItem(document, parentElement, "restockingFeeTag", layawayRTS.getRestockingFee());
    }

  protected LayawayRTSTransaction constructLayawayRTS(LayawayRTSTransaction layawayRTS, Element element) throws Exception {
		// The original layaway comes back as a fresh CMSLayaway holding only its id; its amounts
		// and other fields stay unset.
		Layaway originalLayaway = new CMSLayaway();
		originalLayaway.doSetId(XMLUtil.getValueAsString(element, "originalLayawayIdTag"));
		layawayRTS.doSetOriginalLayaway(originalLayaway);
		layawayRTS.doSetRefundAmount(XMLUtil.getValueAsCurrency(element, "refundAmountTag"));
		layawayRTS.doSetRestockingFee(XMLUtil.getValueAsCurrency(element, "restockingFeeTag"));
    // Returns the same instance it was given, now filled in.
    return layawayRTS;
	}

}
