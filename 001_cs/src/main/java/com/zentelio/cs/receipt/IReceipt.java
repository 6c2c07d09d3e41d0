/*
 * Defines the contract for a printable receipt: it can be printed or reprinted through an
 * application manager, optionally as a chosen copy type, and it reports a status and a name.
 * Shared constants fix the copy-type codes, a 45-character width, status texts and banner texts.
 */
package com.zentelio.cs.receipt;

import com.zentelio.cr.appmgr.IApplicationManager;

public interface IReceipt {
    /**
     * Copy-type codes 1 to 3, matching the int copyType parameter of print and reprint.
     */
    public final static int STORE_COPY = 1;
    public final static int CUST_COPY = 2;
    public final static int OFFICE_COPY = 3;
    public final static int RECEIPT_WIDTH = 45;
    /**
     * Fixed status messages that describe print outcomes, from unknown through error to printed
     * and reprinted.
     */
    public static final java.lang.String UNKNOWN = "Unknown";
    public final static java.lang.String NOT_PRINTED = "Not printed";
    public final static java.lang.String ERROR_OCCURED = "Error occured while printing";
    public final static java.lang.String NO_DATA = "No data to print";
    public static final java.lang.String PRINTED = "Receipt printed";
    public static final java.lang.String REPRINTED = "Reprinted";
    /**
     * Fixed banner texts marking training, duplicate and copy-type output.
     */
    public static final java.lang.String TRAINING_BANNER = "TRAINING-INVALID";
    public static final java.lang.String DUPLICATE_BANNER = "DUPLICATE PRINT";
    public static final java.lang.String CUSTOMER_BANNER = "CUSTOMER COPY";
    public static final java.lang.String STORE_BANNER = "STORE COPY";
    public static final java.lang.String OFFICE_BANNER = "OFFICE COPY";

    public void print(IApplicationManager appManager);

    public void print(IApplicationManager appManager, int copyType);

    public void reprint(IApplicationManager appManager);

    public void reprint(IApplicationManager appManager, int copyType);

    public String getStatus();

    public String getName();
}
