package com.zentelio.cs.xml.tags;

public interface TransactionXMLTags
{


    //                                   Misc transaction tags
    public static final String posTrainingFlagTag                         = "trainingFlagTag";           // training flag
    /**
     * "createDateTag" is also the value of redeemableCreateDateTag in RedeemableXMLTags. Which
     * field it means depends on the enclosing element.
     */
    public static final String posCreateDateTag                           = "createDateTag";             // date on this sale record
    public static final String posPostDateTag                             = "postDateTag";               // post date
    public static final String posProcessDateTag                          = "processDateTag";            // process date
    public static final String posSubmitDateTag                           = "submitDateTag";             // sale record submit date
    public static final String posOperatorIdTag                           = "operatorIdTag";             // Operator id
    public static final String posStoreIdTag                              = "storeIdTag";                // store id info
    public static final String posHandWrittenTicketNumberTag              = "handWrittenTicketNumberTag";// hand written ticket number;
    /**
     * This value is not the same as voidOriginalTransactionIdTag ("originalTransactionIdTag");
     * they are two separate names.
     */
    public static final String posVoidTransactionIdTag                    = "voidTransactionIdTag";              // tag that contains void transaction id

}
