package com.zentelio.cs.xml.tags;

/**
 * <p>Title: TransferXMLTags</p>
 * <p/>
 * <p>Description: This interface defines the tags that should be used in an XML File which represents either
 * a <code> TransferInBusinessObject</code> or <code> TransferOutBusinessObject</code>. These tags apply for both
 * the aforementioned state objects.</p>
 * <p/>
 *
 */
public interface TransferXMLTags {

	/** <code> String </code> value for the <code> TransferBusinessObject</code> tag*/
	public static final String transferTag = "TRANSFER";
	/** <code> String </code> value for the shared <code> TransferBusinessObject</code> id attribute tag*/
	public static final String transferIdAttribute = "id";
	/** <code> String </code> value for the shared <code> TransferBusinessObject</code> type attribute tag*/
	public static final String transferTypeAttribute = "type";
	/** <code> String </code> value for the shared <code> TransferBusinessObject</code> transferFromStoreId tag*/
	public static final String transferFromStoreIdTag = "fromStoreIdTag";
	/** <code> String </code> value for the shared <code> TransferBusinessObject</code> transferToStoreId tag*/
	public static final String transferToStoreIdTag = "toStroeIdTag";
	/** <code> String </code> value for the shared <code> TransferBusinessObject</code> comments tag*/
	public static final String transferCommentsTag = "commentsTag";
	/** <code> String </code> value for the shared <code> TransferLineItemBusinessObject</code> object tag*/
	public static final String transferTransferLineItemTag = "transferLineItemTag";
	/** <code> String </code> value for the shared <code> TransferLineItemBusinessObject</code> itemId tag*/
	public static final String transferLineItemItemIdTag = "itemIdTag";
	/** <code> String </code> value for the shared <code> TransferLineItemBusinessObject</code> quantity tag*/
	public static final String transferLineItemQuantityTag = "quantityTag";
	/** <code> String </code> value for the shared <code> TransferLineItemBusinessObject</code> itemRetailPrice tag*/
	public static final String transferLineItemItemRetailPriceTag = "itemRetailPriceTag";
	/** <code> String </code> value for the <code> TransferInBusinessObject</code> dateReceived tag*/
	public static final String transferInDateReceivedTag = "dateReceivedTag";
	/** <code> String </code> value for the <code> TransferInBusinessObject</code> transferOutId tag*/
	public static final String transferInTransferOutIdTag = "transferOutIdTag";
	/** <code> String </code> value for the <code> TransferOutBusinessObject</code> dateSent tag*/
	public static final String transferOutDateSentTag = "dateSentTag";
	/** <code> String </code> value for the <code> TransferOutBusinessObject</code> completionStatus tag*/
	public static final String transferOutCompletionStatusTag = "completionStatusTag";
	/** <code> String </code> value for the <code> TransferOutBusinessObject</code> transferInId tag*/
	public static final String transferOutTransferInIdTag = "transferInIdTag";

	/* Values of the transfer type attribute */
	public static final String transferTypeIn = "TransferIn";
	/**
	 * Paired with transferTypeIn; since the other tags here are shared by TransferIn and
	 * TransferOut objects, this attribute value is the only thing telling the two apart, so the
	 * two strings must stay distinct and exact.
	 */
	public static final String transferTypeOut = "TransferOut";
	/**
	 * A third value besides in and out, so the type attribute can hold a value that names neither
	 * direction; it must differ from both strings above.
	 */
	public static final String transferTypeUnknown = "TransferUnknown";
}
