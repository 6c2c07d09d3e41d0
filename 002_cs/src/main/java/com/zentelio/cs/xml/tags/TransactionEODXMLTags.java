package com.zentelio.cs.xml.tags;

/**
 * Transaction EOD XML Tags for communication
 */
public interface TransactionEODXMLTags
{

    // Transaction EOD XML Tags

	public static final String eodTag 				                   = "EOD";
    /**
     * This is the same "id" string used as the id attribute in the other tag files.
     */
    public static final String transactionEODIdAttribute               = "id";

    /**
     * There is one mgrSays tag per tender. Abbreviations in the values such as "Bcrd", "Chek",
     * "Disc" and "Can" are fixed parts of the names, so copy them exactly.
     */
    public static final String transactionEODMgrSaysAmexTag            = "mgrSaysAmexTag";               // EOD manager says amex
    public static final String transactionEODMgrSaysBcrdTag            = "mgrSaysBcrdTag";               // EOD manager says business check
    public static final String transactionEODMgrSaysCashTag            = "mgrSaysCashTag";               // EOD manager says cash
    public static final String transactionEODMgrSaysChekTag            = "mgrSaysChekTag";               // EOD manager says check
    public static final String transactionEODMgrSaysDiscTag            = "mgrSaysDiscTag";               // EOD manager says discover card
    public static final String transactionEODMgrSaysCanChekTag         = "mgrSaysCanChekTag";            // EOD manager says canadian checks
    public static final String transactionEODMgrSaysCanCashTag         = "mgrSaysCanCashTag";            // EOD manager says canadian cash
    public static final String transactionEODMgrSaysMoneyOrderTag      = "mgrSaysMoneyOrderTag";         // EOD manager says money order
    public static final String transactionEODMgrSaysTravelersChekTag   = "mgrSaysTravelersChekTag";      // EOD manager says travelers check
    public static final String transactionEODBankDepositDescTag        = "bankDepositDescTag";           // EOD bank deposit description
    public static final String transactionEODBankDepositTag            = "bankDepositTag";               // EOD bank deposit amount

}
