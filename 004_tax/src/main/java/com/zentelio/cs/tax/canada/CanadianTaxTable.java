/*
 * Holds Canadian tax rates for each province, read from tax.cfg, and computes federal and regional
 * tax on a transaction's line items. getInstance loads every listed province into a shared static
 * array on first use, then returns the entry whose code matches. calculateTax makes a federal pass
 * (HST or GST) over the taxable items and stores each amount on its item. It then makes a regional
 * pass (PST or PST Plus) over the regional taxable items. PST Plus adds in the tax amount each
 * regional item already carries, so the federal pass runs first.
 */
package com.zentelio.cs.tax.canada;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.SaleTaxDetail;
import com.zentelio.cs.tax.TaxTypeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CanadianTaxTable implements TaxTypeKey {
    private static String TAX_ENGINE_NAME = "CANADIAN";
    /**
     * Stays null until the first getInstance call. Only loadTableFromFile assigns it, and it is
     * not reloaded once set.
     */
    private static CanadianTaxTable[] table = null;

    /**
     * Linear search with exact, case-sensitive matching. Returns null when nothing matches; a null
     * code also matches nothing.
     */
    public static CanadianTaxTable getInstance(String provinceCode) {
        if (table == null) {
            loadTableFromFile();
        }

        if (table == null) {
            return null;
        } else {
            for (int i = 0; i < table.length; i++) {
                if (table[i].getProvinceCode().equals(provinceCode)) {
                    return table[i];
                }
            }
            return null;
        }
    }
    private String provinceCode = null;
    private String provinceName = "";
    /**
     * A null rate means the key was missing or empty in the configuration. This is distinct from a
     * configured rate of zero.
     */
    private Double rateOfGST = null;
    private Double rateOfPST = null;
    private Double rateOfPSTPlus = null;
    private Double rateOfHST = null;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public Double getRateOfGST() {
        return rateOfGST;
    }

    public Double getRateOfPST() {
        return rateOfPST;
    }

    public Double getRateOfPSTPlus() {
        return rateOfPSTPlus;
    }

    public Double getRateOfHST() {
        return rateOfHST;
    }

    /**
     * Produces one SaleTaxDetail per taxable item and one per regional taxable item, in the same
     * order as the item arrays. It also writes each computed amount back onto its line item.
     */
    public SaleTax calculateTax(CompositePOSTransaction txn) throws CurrencyException {

        POSLineItemDetail[] taxableLineItemdetails = txn.getTaxableLineItemDetailsArray();
        SaleTaxDetail[] taxDetails = new SaleTaxDetail[taxableLineItemdetails.length];

        // If neither HST nor GST is configured, items are still labelled CANADA_GST at rate 0,
        // giving zero amounts.
        double rate = 0.0;
        String taxTypeKey = "CANADA_GST";

        // HST takes precedence over GST when both are set.
        if (rateOfHST != null) {
            rate = rateOfHST.doubleValue();

            taxTypeKey = "CANADA_HST";

        } else if (rateOfGST != null) {
            rate = rateOfGST.doubleValue();

            taxTypeKey = "CANADA_GST";
        }

        for (int i = 0; i < taxDetails.length; i++) {
            // Net amount times rate, rounded. For example, a net of 20.00 at rate 0.05 gives 1.00.
            ArmCurrency amount = taxableLineItemdetails[i].getNetAmount().multiply(rate).round();
            taxDetails[i] = new SaleTaxDetail(taxTypeKey, amount, rate);
            // Stored on the item so that the PST Plus base below can include the federal tax.
            taxableLineItemdetails[i].doSetTaxAmount(amount);
        }

        POSLineItemDetail[] regionalTaxableLineItemdetails = txn.getRegionalTaxableLineItemDetailsArray();
        SaleTaxDetail[] regionalTaxDetails = new SaleTaxDetail[regionalTaxableLineItemdetails.length];
        double regionalRate = 0.0;
		// With HST the regional rate stays 0 even if PST is also configured. Plain PST is chosen
		// over PST Plus when both are present.
		if (rateOfHST != null) {
			regionalRate = 0.0;
		}
		else if (rateOfPST != null) {
				regionalRate = rateOfPST.doubleValue();
		} 
		else if (rateOfPSTPlus != null) {
				regionalRate = rateOfPSTPlus.doubleValue();
		} 
		else {
				regionalRate = 0.00;
		}

        for (int i = 0; i < regionalTaxDetails.length; i++) {
            ArmCurrency netSaleAmount = regionalTaxableLineItemdetails[i].getNetAmount();
            ArmCurrency regionalTaxAmount = null;
            // PST Plus is charged on the net amount including the federal tax
            if (rateOfPST == null && rateOfPSTPlus != null) {
                ArmCurrency netSaleAmountPlus = netSaleAmount.add(regionalTaxableLineItemdetails[i].getTaxAmount());
                regionalTaxAmount = netSaleAmountPlus.multiply(regionalRate).round();
            } else {
                regionalTaxAmount = netSaleAmount.multiply(regionalRate).round();
            }
            // Every regional detail is labelled CANADA_PST, whether the rate came from PST, PST
            // Plus or defaulted to zero.
            regionalTaxDetails[i] = new SaleTaxDetail("CANADA_PST", regionalTaxAmount, regionalRate);
            regionalTaxableLineItemdetails[i].doSetRegionalTaxAmount(regionalTaxAmount);
        }
        return new SaleTax(TAX_ENGINE_NAME, taxDetails, regionalTaxDetails);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ProvinceCode:" + this.provinceCode + " ");
        sb.append("ProvinceName:" + this.provinceName + " ");
        if (this.rateOfGST != null) {
            sb.append("RateOfGST:" + this.rateOfGST + " ");
        }
        if (this.rateOfPST != null) {
            sb.append("RateOfPST:" + this.rateOfPST + " ");
        }
        if (this.rateOfPSTPlus != null) {
            sb.append("RateOfPSTPlus:" + this.rateOfPSTPlus + " ");
        }

        if (this.rateOfHST != null) {
            sb.append("RateOfHST:" + this.rateOfHST + " ");
        }
        return sb.toString();
    }

    private CanadianTaxTable(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Reads the comma-separated CANADIAN_PROVINCE list and, for each code, the keys
     * CANADIAN.<code>.NAME, .GST, .HST, .PST and .PSTPlus. A rate that is not a number throws
     * NumberFormatException out of getInstance. The table then stays null, so the next call tries
     * again.
     */
    private static void loadTableFromFile() {
        List objectList = new ArrayList();
        ConfigMgr configMgr = new ConfigMgr("tax.cfg");
        String provinces = configMgr.getString("CANADIAN_PROVINCE");
        StringTokenizer tok = new StringTokenizer(provinces, ",");
        // StringTokenizer skips empty tokens between commas. A duplicated code yields two entries,
        // and getInstance returns the first.
        while (tok.hasMoreElements()) {
            String key = ((String) tok.nextElement()).trim();
            CanadianTaxTable object = new CanadianTaxTable(key);
            object.provinceName = configMgr.getString("CANADIAN." + key + ".NAME");
            object.rateOfGST = stringToDouble(configMgr.getString("CANADIAN." + key + ".GST"));
            object.rateOfHST = stringToDouble(configMgr.getString("CANADIAN." + key + ".HST"));
            object.rateOfPST = stringToDouble(configMgr.getString("CANADIAN." + key + ".PST"));
            object.rateOfPSTPlus = stringToDouble(configMgr.getString("CANADIAN." + key + ".PSTPlus"));
            objectList.add(object);
        }
        System.out.println("Canadina tax table loaded");
        // Assigned only after every entry is built, so a failure part-way leaves the table null
        // rather than partly filled.
        table = (CanadianTaxTable[]) objectList.toArray(new CanadianTaxTable[0]);
    }

    /**
     * Only null or zero-length text becomes null. Other text is trimmed and parsed, so " 0.05 "
     * becomes 0.05.
     */
    private static Double stringToDouble(String s) {
        if (s == null) {
            return null;
        } else if (s.length() == 0) {
            return null;
        } else {
            return new Double(s.trim());
        }
    }
}
