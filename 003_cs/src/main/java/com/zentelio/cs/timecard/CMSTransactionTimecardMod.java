/*
 * Builds a one-line description of a timecard transaction, choosing the label and value by the
 * transaction's runtime type. Benefit entries show hours, and clock-in and clock-out entries show
 * a formatted rounded timestamp.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardBenefit;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;

public class CMSTransactionTimecardMod extends TransactionTimecardMod {
    /**
     * Fetched when the instance is created; the date pattern below is read from it.
     */
    private ResourceBundle res = ResourceManager.getResourceBundle();

    public CMSTransactionTimecardMod(Store store) {
        super(store);
    }

    public String getModTimeDesc(TransactionTimecard time) {
        // The literal is the bundle key, so the pattern actually used is whatever that key maps
        // to. ResourceBundle.getString throws MissingResourceException if the key is absent.
        SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("M/dd/yy h:mm a"));
        StringBuffer buffy = new StringBuffer(30);

        if (time instanceof BenefitTimecardTransaction) {
            BenefitTimecardTransaction benefit = (BenefitTimecardTransaction) time;
            // Prefixes the display text for the benefit code to the minutes passed through the
            // inherited convertToHours.
            buffy.append(EarningsCodeMgr.getInstance().getEarningsCodeDisplay(benefit.getBenefitCode()) + ": " +
                    convertToHours(benefit.getMinutes().intValue()));
        } else if ((Object) time instanceof TransactionTimecardBenefit) {
            // TransactionTimecardBenefit is outside the TransactionTimecard hierarchy, hence the Object casts
            TransactionTimecardBenefit benefit = (TransactionTimecardBenefit) (Object) time;
            buffy.append("??? Benefit Time: " + convertToHours(benefit.getMinutes().intValue()));
        } else if (time instanceof TransactionTimecardIn) {
            TransactionTimecardIn in = (TransactionTimecardIn) time;
            buffy.append("Clock In: ");
            // Shows the rounded timestamp, formatted with the bundle's pattern.
            buffy.append(dateFormat.format(in.getRoundedTimeStamp()));
        } else {
            // Anything not matched above ends up here. A null time passes the cast and then fails
            // with NullPointerException at getRoundedTimeStamp, and any other type fails with
            // ClassCastException.
            TransactionTimecardOut out = (TransactionTimecardOut) time;
            buffy.append("Clock Out: ");
            buffy.append(dateFormat.format(out.getRoundedTimeStamp()));
        }
        return (buffy.toString());
    }

}
