/*
 * Gives read-only, typed access to one fixed-width individual output record held in a char array,
 * where each field sits at a fixed offset and width. Every getter passes its own offset and width
 * to a UTLRecord helper, which copies that slice and converts it into trimmed text, a yyyyMMdd
 * date, an implied-decimal double, an ArmCurrency or an int. Nothing is parsed up front, so each
 * call reads the buffer as it stands at that moment and redoes the conversion. The fields run from
 * offset 0 up to 1704, and the last one ends exactly at REC_LENGTH.
 */
package com.zentelio.cs.tax.taxware;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyType;

import java.util.Date;

public class UTLIndividualOutputRecord extends UTLRecord {
	
	/**
	 * Record size in chars: the final field, read by getCalcTaxAmountPrecisionFactorCity at offset
	 * 1701 with width 3, ends at 1701 + 3 = 1704, so a shorter buffer makes the later getters fail
	 * with an index error.
	 */
	private static final int REC_LENGTH = 1704;
	
	/**
	 * Holds the caller's array itself, not a copy, so changes the caller makes after construction
	 * show up in later getter results; all offsets count from index 0 of this array.
	 */
	char[] indOutBuf;

	/**
	 * Only stores the reference, so the buffer must already hold the whole record before any
	 * getter runs; a null buffer fails only at the first getter call.
	 */
	public UTLIndividualOutputRecord(char[] txnOutputBuf){
		this.indOutBuf = txnOutputBuf;
	}
	
	/**
	 * Static, so the size is available without an instance, for example to size a buffer before
	 * constructing a record over it.
	 */
	public static int getRecLength() {
		return REC_LENGTH;
	}
	
	public String getSystemIndicator() {
		// One-char fields come back trimmed, so a blank position yields an empty string rather
		// than a space.
		return getString(indOutBuf, 0, 1);
	}
	
	public String getGeneralCompletionCode() {
		// Completion codes are four-char fields starting at offset 1; getString trims each one, so
		// a code padded with spaces comes back shorter than four chars.
		return getString(indOutBuf, 1, 4);
	}
	
	public String getFederalCompletionCode() {
		return getString(indOutBuf, 5, 4);
	}
	
	public String getTerritoryCompletionCode() {
		return getString(indOutBuf, 9, 4);
	}
	
	public String getStateProvinceCompletionCode() {
		return getString(indOutBuf, 13, 4);
	}
	
	public String getCountyCompletionCode() {
		return getString(indOutBuf, 17, 4);
	}
	
	public String getCityCompletionCode() {
		return getString(indOutBuf, 21, 4);
	}
	
	public String getSecondaryStateProvinceCompletionCode() {
		return getString(indOutBuf, 25, 4);
	}
	
	public String getSecondaryCityCompletionCode() {
		return getString(indOutBuf, 33, 4);
	}
	
	public String getDistrictCompletionCode() {
		return getString(indOutBuf, 37, 4);
	}
	
	public String getExtraCompletionCode1() {
		return getString(indOutBuf, 41, 4);
	}
	
	public String getExtraCompletionCode2() {
		return getString(indOutBuf, 45, 4);
	}
	
	public String getExtraCompletionCode3() {
		return getString(indOutBuf, 49, 4);
	}
	
	public String getExtraCompletionCode4() {
		return getString(indOutBuf, 53, 4);
	}
	
	public String getSuspenseCodeCountry() {		
		return getString(indOutBuf, 57, 4);
	}
	
	public String getSuspenseCodeProvince() {
		return getString(indOutBuf, 61, 4);
	}
	
	public String getSuspenseCodeCounty() {
		return getString(indOutBuf, 65, 4);
	}
	
	public String getSuspenseCodeCity() {
		return getString(indOutBuf, 69, 4);
	}

	public String getGeneralCompletionCodeDescription() {
		// A 200-char free-text field covering 73 to 272; trimming removes the right-hand padding
		// as well as any leading spaces.
		return getString(indOutBuf, 73, 200);
	}
	
	public Date getSystemDate() {
		// Reads the 8 chars at 273 to 280 as yyyyMMdd; a value that cannot be parsed, a blank one
		// included, prints a message to stderr and returns null, so callers must check for null.
		return getDate(indOutBuf, 273);
	}
	
	public String getTransactionNumber() {
		return getString(indOutBuf, 281, 10);
	}
	
	public String getLineItemID() {
		return getString(indOutBuf, 291, 5);
	}
	
	public String getManualTransactionIndicator() {
		return getString(indOutBuf, 296, 1);
	}
	
	public String getZeroRatedIndicator() {
		return getString(indOutBuf, 297, 1);
	}
	
	public String getJurisdictionTaxingLocationType() {
		return getString(indOutBuf, 298, 1);
	}
	
	public String getCountryOfJurisdictionCode() {
		return getString(indOutBuf, 299, 3);
	}
	
	public String getTerritoryOfJurisdictionCode() {
		return getString(indOutBuf, 302, 3);
	}
	
	public String getStateProvinceOfJurisdiction() {
		// Place names are 26-char fields and ZIP codes are 9 chars plus a 4-char extension; all
		// come back trimmed, so an unused field reads as an empty string.
		return getString(indOutBuf, 305, 26);
	}
	
	public String getCountyOfJurisdiction() {
		return getString(indOutBuf, 331, 3);
	}
	
	public String getCityOfJurisdiction() {
		return getString(indOutBuf, 334, 26);
	}
	
	public String getZIPCodeOfJurisdiction() {
		return getString(indOutBuf, 360, 9);
	}
	
	public String getZIPCodeExtensionOfJurisdiction() {
		return getString(indOutBuf, 369, 4);
	}
	
	public String getGeoCodeOfJurisdiction() {
		return getString(indOutBuf, 373, 2);
	}
	
	public String getSecStateOfJurisdiction() {
		return getString(indOutBuf, 375, 26);
	}
	
	public String getSecCountyOfJurisdiction() {
		return getString(indOutBuf, 401, 3);
	}
	
	public String getSecCityOfJurisdiction() {
		return getString(indOutBuf, 404, 26);
	}
	
	public String getSecZIPCodeOfJurisdiction() {
		return getString(indOutBuf, 430, 9);
	}
	
	public String getSecZIPCodeExtensionOfJurisdiction() {
		return getString(indOutBuf, 439, 4);
	}
	
	public String getSecGeoCodeOfJurisdiction() {
		return getString(indOutBuf, 443, 2);
	}
	
	public String getFederalTaxType() {
		// The eight tax-type indicators are one-char fields in consecutive positions from 445 to
		// 452.
		return getString(indOutBuf, 445, 1);
	}
	
	public String getStateTaxType() {
		return getString(indOutBuf, 446, 1);
	}
	
	public String getCountyTaxType() {
		return getString(indOutBuf, 447, 1);
	}
	
	public String getCityTaxType() {
		return getString(indOutBuf, 448, 1);
	}

	public String getSecStateTaxType() {
		return getString(indOutBuf, 449, 1);
	}
	
	public String getSecCountyTaxType() {
		return getString(indOutBuf, 450, 1);
	}
	
	public String getSecCityTaxType() {
		return getString(indOutBuf, 451, 1);
	}

	public String getDistrictTaxType() {
		return getString(indOutBuf, 452, 1);
	}
	
	public String getReasonCodeCountry() {
		return getString(indOutBuf, 453, 2);
	}
	
	public String getReasonCodeStateProvince() {
		return getString(indOutBuf, 455, 2);
	}
	
	public String getReasonCodeCounty() {
		return getString(indOutBuf, 457, 2);
	}

	public String getReasonCodeCity() {
		return getString(indOutBuf, 459, 2);
	}

	public String getTaxCertificateCountry() {
		// Certificate fields are 25 chars each, at 461, 486, 511 and 536.
		return getString(indOutBuf, 461, 25);
	}

	public String getTaxCertificateStateProvince() {
		return getString(indOutBuf, 486, 25);
	}
	
	public String getTaxCertificateCounty() {
		return getString(indOutBuf, 511, 25);
	}
	
	public String getTaxCertificateCity() {
		return getString(indOutBuf, 536, 25);
	}

	public String getSTEPCountryStatusCode() {
		return getString(indOutBuf, 561, 1);
	}

	public String getSTEPCountryCommentCode() {
		return getString(indOutBuf, 562, 1);
	}

	public String getSTEPStateProvinceStatusCode() {
		return getString(indOutBuf, 563, 1);
	}
	
	public String getSTEPStateProvinceCommentCode() {
		return getString(indOutBuf, 564, 1);
	}
	
	public String getSTEPCountyStatusCode() {
		return getString(indOutBuf, 565, 1);
	}
	
	public String getSTEPCountyCommentCode() {
		return getString(indOutBuf, 566, 1);
	}
	
	public String getSTEPCityStatusCode() {
		return getString(indOutBuf, 567, 1);
	}
	
	public String getSTEPCityCommentCode() {
		return getString(indOutBuf, 568, 1);
	}
	
	public String getJurisdictionCountyName() {
		return getString(indOutBuf, 569, 26);
	}
	
	public String getSecondaryJurisdictionCountyName() {
		return getString(indOutBuf, 595, 26);
	}
	
	public String getSellerRegistrationNumber() {
		return getString(indOutBuf, 621, 25);
	}
	
	public String getReserved2(){
		// A 601-char block covering 646 to 1246, returned as trimmed text; the currency field that
		// follows starts right after it at 1247.
		return getString(indOutBuf, 646, 601);
	}
	
	public ArmCurrency getCalculatedTaxAmountCountry2(CurrencyType currType){
		// Currency fields are 14 chars with implied decimals taken from currType, not from the
		// record: with 2 decimal places "00000000012345" reads as 123.45, but the same chars read
		// with 3 places give 12.345, so currType must match the type the amounts were written in.
		return getCurrency(indOutBuf, currType, 1247, 14);
	}
	
	public String getZeroRatedIndicator2(){
		return getString(indOutBuf, 1261, 1);
	}
	
	public double getRecoverablePercentageCountry2(){
		// Rate and percentage fields are 7 chars with 6 implied decimals, which leaves one integer
		// digit: "0082500" becomes "0.082500" = 0.0825, and the largest value that fits is
		// 9.999999.
		return getDouble(indOutBuf, 1262, 7, 6);
	}
	
	public double getCalculatedTaxRateCountry2(){
		return getDouble(indOutBuf, 1269, 7, 6);
	}
	
	public String getCompletionCodeCountry2(){
		return getString(indOutBuf, 1276, 4);
	}
	
	public ArmCurrency getTotalValueProduct(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1280, 14);
	}
	
	public ArmCurrency getTotalValueInvoice(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1294, 14);
	}
	
	public double getTaxRateCountry2(){
		return getDouble(indOutBuf, 1308, 7, 6);
	}
	
	public String getSuspenseCodeCountry2(){
		return getString(indOutBuf, 1315, 4);
	}
	
	public ArmCurrency getLineItemAmount(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1319, 14);
	}
	
	public ArmCurrency getCalculatedTaxAmountCountry(CurrencyType currType){
		// Calculated tax amounts for nine levels occupy consecutive 14-char slots from 1333 to
		// 1458 (1333 + 9 × 14 = 1459), and the nine basis amounts follow in the same order from
		// 1459 to 1584.
		return getCurrency(indOutBuf, currType, 1333, 14);
	}
	
	public ArmCurrency getCalculatedTaxAmountTerritory(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1347, 14);
	}
	
	public ArmCurrency getCalculatedTaxAmountStateProvince(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1361, 14);
	}
	
	public ArmCurrency getCalculatedTaxAmountCounty(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1375, 14);
	}

	public ArmCurrency getCalculatedTaxAmountCity(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1389, 14);
	}
	
	public ArmCurrency getCalculatedTaxAmountSecStateProvince(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1403, 14);
	}

	public ArmCurrency getCalculatedTaxAmountSecCounty(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1417, 14);
	}

	public ArmCurrency getCalculatedTaxAmountSecCity(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1431, 14);
	}

	public ArmCurrency getCalculatedTaxAmountDistrict(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1445, 14);
	}
	
	public ArmCurrency getBasisAmountCountry(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1459, 14);
	}
	
	public ArmCurrency getBasisAmountTerritory(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1473, 14);
	}
	
	public ArmCurrency getBasisAmountStateProvince(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1487, 14);
	}
	
	public ArmCurrency getBasisAmountCounty(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1501, 14);
	}

	public ArmCurrency getBasisAmountCity(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1515, 14);
	}
	
	public ArmCurrency getBasisAmountSecStateProvince(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1529, 14);
	}

	public ArmCurrency getBasisAmountSecCounty(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1543, 14);
	}

	public ArmCurrency getBasisAmountSecCity(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1557, 14);
	}

	public ArmCurrency getBasisAmountDistrict(CurrencyType currType){
		return getCurrency(indOutBuf, currType, 1571, 14);
	}
	
	public double getTaxRateCountry(){
		// Nine tax rates fill 7-char slots from 1585 to 1647 (1585 + 9 × 7 = 1648), and five
		// calculated rates follow from 1648 to 1682.
		return getDouble(indOutBuf, 1585, 7, 6);
	}
	
	public double getTaxRateTerritory(){
		return getDouble(indOutBuf, 1592, 7, 6);
	}

	public double getTaxRateStateProvince(){
		return getDouble(indOutBuf, 1599, 7, 6);
	}
	
	public double getTaxRateCounty(){
		return getDouble(indOutBuf, 1606, 7, 6);
	}

	public double getTaxRateCity(){
		return getDouble(indOutBuf, 1613, 7, 6);
	}

	public double getTaxRateSecStateProvince(){
		return getDouble(indOutBuf, 1620, 7, 6);
	}

	public double getTaxRateSecCounty(){
		return getDouble(indOutBuf, 1627, 7, 6);
	}

	public double getTaxRateSecCity(){
		return getDouble(indOutBuf, 1634, 7, 6);
	}

	public double getTaxRateDistrict(){
		return getDouble(indOutBuf, 1641, 7, 6);
	}

	public double getCalculatedTaxRateCountry(){
		return getDouble(indOutBuf, 1648, 7, 6);
	}
	
	public double getCalculatedTaxRateTerritory(){
		return getDouble(indOutBuf, 1655, 7, 6);
	}

	public double getCalculatedTaxRateProvince(){
		return getDouble(indOutBuf, 1662, 7, 6);
	}

	public double getCalculatedTaxRateCounty(){
		return getDouble(indOutBuf, 1669, 7, 6);
	}
	public double getCalculatedTaxRateCity(){
		return getDouble(indOutBuf, 1676, 7, 6);
	}
	
	public String getReportIndicator() {
		// A 6-char field covering 1683 to 1688, placed just before the five precision factors.
		return getString(indOutBuf, 1683, 6);
	}
	
	public int getCalcTaxAmountPrecisionFactorCountry() {
		// Precision factors are 3-digit fields parsed with Integer.parseInt after trimming; a
		// blank field becomes an empty string and throws NumberFormatException.
		return getNumber(indOutBuf, 1689, 3);
	}
	
	public int getCalcTaxAmountPrecisionFactorTerritory() {
		return getNumber(indOutBuf, 1692, 3);
	}

	public int getCalcTaxAmountPrecisionFactorProvince() {
		return getNumber(indOutBuf, 1695, 3);
	}

	public int getCalcTaxAmountPrecisionFactorCounty() {
		return getNumber(indOutBuf, 1698, 3);
	}
	
	public int getCalcTaxAmountPrecisionFactorCity() {
		// Last field of the record, at 1701 to 1703.
		return getNumber(indOutBuf, 1701, 3);
	}
}
