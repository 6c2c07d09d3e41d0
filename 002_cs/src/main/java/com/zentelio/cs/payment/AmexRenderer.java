/*
 * Builds the display text for an Amex payment: the account number and CID read from the payment,
 * plus the amount's foreign-currency text when the amount was converted.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.payment.Amex;

/**
     *
     * <p>Title: AmexRenderer</p>
     * <p>Description: Implementation of the GUI Render for Amex payments</p>
     */

    public class AmexRenderer extends CreditCardRenderer {

      public String getGUIPaymentDetail() {
        StringBuffer buf = new StringBuffer("Act: " + ( (Amex) getPayment()).getAccountNumber() +
                        " CID: " + ( (Amex) getPayment()).getCidNumber());
        // Only a converted amount adds the foreign-currency text; otherwise the line ends after
        // the CID.
        if (getPayment().getAmount().isConverted()) {
          buf.append(getPayment().getAmount().formatForeignCurrency());
        }
        return buf.toString();
      }
    }
