package com.zentelio.cs.xml.tags;

/**
 * <p>Title: CommonTransactionXMLTags</p>
 * <p/>
 * <p>Description: </p>
 * <p/>
 *
 */
public interface CommonTransactionXMLTags {

	/** <code>String</code> value of train flag tag */
	public static final String commonTrainingFlagTag = "trainingFlagTag";
	/** <code>String</code> value of create date tag */
	public static final String commonCreateDateTag = "createDateTag";
	/** <code>String</code> value of post date tag */
	public static final String commonPostDateTag = "commontDateTag";
	/** <code>String</code> value of process date tag */
	public static final String commonProcessDateTag = "processDateTag";
	/** <code>String</code> value of submit date tag */
	public static final String commonSubmitDateTag = "submitDateTag";
	/** <code>String</code> value of operator id tag */
	public static final String commonOperatorIdTag = "operatorIdTag";
	/** <code>String</code> value of store id tag */
	public static final String commonStoreIdTag = "storeIdTag";
	/** <code>String</code> value of handwritten ticket number tag */
	public static final String commonHandWrittenTicketNumberTag = "handWrittenTicketNumberTag";
	/** <code>String</code> value of void transaction id tag */
	public static final String commonVoidTransactionIdTag = "voidTransactionIdTag";
}
