/*
 * Benefit time entry that also holds an earnings code and the CMS employee timecard it belongs to.
 * Both setEarningsCode and setDateUnderRules run a named business rule first, so a rejected value
 * throws BusinessRuleException and the stored value stays unchanged.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.timecard.BenefitTime;

import java.util.Date;

public class CMSBenefitTime extends BenefitTime {

    private CMSEmployeeTimecard timecard;
    private String earningsCode;

    public CMSBenefitTime() {
    }

    /**
     * Assigns the fields directly, bypassing the rule that setEarningsCode runs.
     */
    public CMSBenefitTime(String earningsCode, CMSEmployeeTimecard timecard) {
        this.earningsCode = earningsCode;
        this.timecard = timecard;
    }

    public void setEarningsCode(String value) throws BusinessRuleException {
        executeRule("setEarningsCode", value);
        earningsCode = value;
    }

    public String getEarningsCode() {
        return earningsCode;
    }

    public void setTimecard(CMSEmployeeTimecard timecard) {
        this.timecard = timecard;
    }

    public CMSEmployeeTimecard getTimecard() {
        return timecard;
    }

    public void setDateUnderRules(Date theDate) throws BusinessRuleException {
        executeRule("setDateUnderRules", theDate);
        super.setDate(theDate);
    }

}
