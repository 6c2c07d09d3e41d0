/*
 * Maps a collection transaction to and from DOM child items. One method appends type, amount and
 * comment items under a given parent; the other fills an existing transaction from an element.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.collection.CollectionTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class CollectionXML implements PaymentTransactionXMLTags {

	protected void addCollectionElements(Document document,
			Element parentElement,
			CollectionTransaction collection) {

		XMLUtil.addItem(document, parentElement, "typeTag", collection.getType());
		XMLUtil.addItem(document, parentElement, "amountTag", collection.getAmount());
		XMLUtil.addItem(document, parentElement, "commentTag", collection.getComment());
	}

	/**
	 * Fills and returns the same instance passed in. The type item written by
	 * addCollectionElements is not read back here.
	 */
	protected CollectionTransaction constructCollection(
			CollectionTransaction collection, Element element) throws Exception {
		collection.doSetAmount(XMLUtil.getValueAsCurrency(element, "amountTag"));
		collection.doSetComment(XMLUtil.getValueAsString(element, "commentTag"));
		return collection;
	}
}
