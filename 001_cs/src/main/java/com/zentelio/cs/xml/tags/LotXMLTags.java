package com.zentelio.cs.xml.tags;

/**
 * <p>Title: LotXMLTags</p>
 * <p/>
 * <p>Description: This interface defines the XML <code>String</code> tags
 * involved in representing a lot with an XML definition.</p>
 * <p/>
 *
 */
public interface LotXMLTags {

	/** <code>String</code> value of lot tag*/
	public static final String lotTag = "LOT";
	/** <code>String</code> value of lot id attribute*/
	public static final String lotIdAttribute = "id";
	/** <code>String</code> value of item id tag*/
	public static final String lotItemIdTag = "itemIdTag";
	/** <code>String</code> value of store id tag*/
	public static final String lotStoreIdTag = "storeIdTag";
	/** <code>String</code> value of received date tag*/
	public static final String lotReceivedDateTag = "receivedDateTag";
	/** <code>String</code> value of initial lot count quantity tag*/
	public static final String lotInitialQuantityTag = "initialQuantityTag";
	/** <code>String</code> value of removed items from the lot count quantity
	 * tag*/
	public static final String lotRemovedQuantityTag = "removedQuantityTag";
	/** <code>String</code> value of reserved items from lot count quantity
	 * tag*/
	public static final String lotReservedQuantityTag = "reservedQuantityTag";
	/** <code>String</code> value of in transit quantity tag*/
	public static final String lotInTransitQuantityTag = "inTransitQuantityTag";
	/** <code>String</code> value of layaway quantity tag*/
	public static final String lotLayawayQuantityTag = "layawayQuantityTag";
	/** <code>String</code> value of rented quantity tag*/
	public static final String lotRentedQuantityTag = "rentedQuantityTag";

}
