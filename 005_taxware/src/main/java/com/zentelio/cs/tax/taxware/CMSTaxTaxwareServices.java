package com.zentelio.cs.tax.taxware;

import com.zentelio.cr.currency.Currency;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.SaleTaxDetail;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.CMSTaxServices;

import java.util.Date;

import unnamed.taxcommon;

/**
 * Tax services backed by the Taxware tax engine.
 */
public class CMSTaxTaxwareServices extends CMSTaxServices {
    public static final String TAX_ENGINE_NAME = "TAXWARE";
    private taxcommon taxCommon = new taxcommon();

    /**
     * Returns the tax amounts for the passed transaction between
     * the two stores using the supplied process date.
     * @param txn
     * @param storeFrom
     * @param storeTo
     * @param processDate
     * @return SaleTax
     */
    public SaleTax getTaxAmounts(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        UTLGeneralOutputRecord utlOut = callTaxware(txn, storeFrom, storeTo, processDate);
        int numRecsOut = utlOut.getNumberOfRecordsOut();
        // One detail per record returned by the engine, in the engine's order; the count comes
        // from the output, not from the input line items.
        SaleTaxDetail[] taxDetails = new SaleTaxDetail[numRecsOut];
        CurrencyType currType = Currency.getBaseCurrencyType();
        for (int i = 0; i < numRecsOut; i++) {
            UTLIndividualOutputRecord indOutRec = utlOut.getUTLIndividualOutputRecord(i);
            // Check for any completion code
            checkGeneralCompletionCode(indOutRec);
            // Sum tax amount
            Currency taxAmt = indOutRec.getCalculatedTaxAmountCountry(currType);
            // Amounts from every jurisdiction level are added into one figure per record, e.g.
            // state 6.00 + county 1.00 + city 0.50 = 7.50; levels with no tax add zero.
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountTerritory(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountStateProvince(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountCounty(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountCity(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountSecStateProvince(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountSecCounty(currType));
            taxAmt = taxAmt.add(indOutRec.getCalculatedTaxAmountSecCity(currType));
            // Sum rates
            double taxRate = indOutRec.getTaxRateCountry();
            // Rates are summed the same way, e.g. 0.06 + 0.01 + 0.005 = 0.075, giving one combined
            // rate per detail.
            taxRate += indOutRec.getTaxRateTerritory();
            taxRate += indOutRec.getTaxRateStateProvince();
            taxRate += indOutRec.getTaxRateCounty();
            taxRate += indOutRec.getTaxRateCity();
            taxRate += indOutRec.getTaxRateSecStateProvince();
            taxRate += indOutRec.getTaxRateSecCounty();
            taxRate += indOutRec.getTaxRateSecCity();
            taxDetails[i] = new SaleTaxDetail(TAX_ENGINE_NAME, taxAmt, taxRate);
        }
        // Regional details are never calculated here: each regional taxable line item gets a zero
        // amount and zero rate, and none gives an empty array.
        POSLineItemDetail[] regionalTaxableLineItemdetails = txn.getRegionalTaxableLineItemDetailsArray();
        SaleTaxDetail[] regionalTaxDetails = new SaleTaxDetail[regionalTaxableLineItemdetails.length];
        for (int i = 0; i < regionalTaxDetails.length; i++) {
            regionalTaxDetails[i] = new SaleTaxDetail(TAX_ENGINE_NAME, new Currency(0.0), 0.0);
        }
        return new SaleTax(TAX_ENGINE_NAME, taxDetails, regionalTaxDetails);
    }

    /**
     * Calls Taxware to calculate the transaction tax amounts and returns a UTL output record.
     */
    private UTLGeneralOutputRecord callTaxware(CompositePOSTransaction txn, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        // Load input record
        UTLGeneralInputRecord utlIn = new UTLGeneralInputRecord();
        utlIn.setOpenCloseProcessingIndicator("1");
        // The transaction must be a CMSCompositePOSTransaction and both stores CMSStore, or the
        // casts throw ClassCastException.
        POSLineItemDetail[] lineItemDetails = ((CMSCompositePOSTransaction) txn).getTaxableLineItemDetailsArray();
        // One input record per taxable line item, in array order; destination and POA addresses
        // come from storeTo, ship-from and origin from storeFrom.
        for (int i = 0; i < lineItemDetails.length; i++) {
            UTLIndividualInputRecord indInpRec = new UTLIndividualInputRecord();
            indInpRec.setCompanyID(storeFrom.getCompanyId());
            indInpRec.setDestinationCountryCode(((CMSStore) storeTo).getCountry());
            indInpRec.setDestinationStateProvinceCode(((CMSStore) storeTo).getState());
            indInpRec.setDestinationPostalCode(((CMSStore) storeTo).getZipCode());
            indInpRec.setShipFromCountryCode(((CMSStore) storeFrom).getCountry());
            indInpRec.setShipFromStateProvinceCode(((CMSStore) storeFrom).getState());
            indInpRec.setShipFromPostalCode(((CMSStore) storeFrom).getZipCode());
            indInpRec.setOriginCountryCode(((CMSStore) storeFrom).getCountry());
            indInpRec.setOriginStateProvinceCode(((CMSStore) storeFrom).getState());
            indInpRec.setOriginPostalCode(((CMSStore) storeFrom).getZipCode());
            indInpRec.setPOACountryCode(((CMSStore) storeTo).getCountry());
            indInpRec.setPOAStateProvinceCode(((CMSStore) storeTo).getState());
            indInpRec.setPOAPostalCode(((CMSStore) storeTo).getZipCode());
            indInpRec.setLineItemAmount(lineItemDetails[i].getNetAmount());
            utlIn.addUTLIndividualInputRecord(indInpRec);
        }
        // Call Taxware
        StringBuffer taxOutBuf = new StringBuffer();
        // The engine writes its result into taxOutBuf, which is then copied to a char array for
        // the output record constructor.
        taxcommon.CalculateTax(new String(utlIn.getTaxInBuffer()), taxOutBuf);
        char[] taxoutbuffer = new char[taxOutBuf.length()];
        taxOutBuf.getChars(0, taxOutBuf.length(), taxoutbuffer, 0);
        // Load output record
        UTLGeneralOutputRecord result = new UTLGeneralOutputRecord(taxoutbuffer);
        // The completion code is only printed; a failing code neither throws nor stops processing.
        checkGeneralCompletionCode(result);
        return result;
    }

	/**
	 * Prints the completion code description to System.out.
	 * The completion code is used by Taxware to signal condition codes and
	 * exception messages.
	 * @param outRec - the Taxware output record containing the completion code.
	 */
	private void checkGeneralCompletionCode(UTLGeneralOutputRecord outRec) {
		System.out.println("Taxware completion description (Gen): " + outRec.getCompletionCodeDescription());
	}

	/**
	 * Prints the completion code description to System.out.
	 * The completion code is used by Taxware to signal condition codes and
	 * exception messages.
	 * @param outRec - the Taxware output record containing the completion code.
	 */
	private void checkGeneralCompletionCode(UTLIndividualOutputRecord outRec) {
		System.out.println("Taxware completion description (Ind): " + outRec.getGeneralCompletionCodeDescription());
	}
}
