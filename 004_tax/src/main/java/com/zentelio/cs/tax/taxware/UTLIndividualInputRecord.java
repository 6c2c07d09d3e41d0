/*
 * Maps one fixed-width record of 2592 characters onto named fields. Each field has a literal start
 * index and width inside a single char array, and every accessor reads or writes that array. The
 * constructor blanks the whole array with spaces. Callers then fill fields through the setters,
 * and each setter touches only its own slice, except for one pair that shares a slice.
 * getTaxInBuffer hands that same array to whatever consumes the record. Conversion between Java
 * values and characters is done by inherited helpers for strings, dates, doubles, integers and
 * currency amounts, each given the array and a start index.
 */
package com.zentelio.cs.tax.taxware;

public class UTLIndividualInputRecord extends UTLRecord {
	
	/**
	 * Total width of the record. The last field, written by setOverrideAmountPrecisionFactorCity,
	 * starts at 2589 with width 3 and so ends at index 2591, the final slot of an array this size.
	 * Every position below is a literal number, not derived from its neighbour. Inserting or
	 * widening a field means editing every later start index and this value together.
	 */
	private static final int REC_LENGTH = 2592;
	
	// Fixed-length input record buffer, space-padded
	char indInpRec[] = new char[REC_LENGTH];
	
	
	/**
	 * Fills every position with a space, so a field that is never set reads back as blanks.
	 * Without this, unset slots would hold the zero characters a new char array starts with.
	 */
	public UTLIndividualInputRecord() {
		java.util.Arrays.fill(indInpRec,' '); 
	}
	
	/**
	 * Returns the live backing array itself, not a copy. Writes through the returned reference
	 * change what the getters later read. Setter calls made after this call also show up in the
	 * array already handed out.
	 */
	public char[] getTaxInBuffer() {
		return this.indInpRec; 
	}
	
	/**
	 * Static, so code can size a buffer for this record (2592 characters) before any instance
	 * exists.
	 */
	public static int getRecLength() {
		return REC_LENGTH;
	}

	/**
	 * Occupies position 0, one character. Every string field is written by the inherited setString
	 * with the array, the value, a start and a width, and read by getString with the same start
	 * and width. A setter and its getter must therefore always carry identical numbers.
	 */
	public void setSystemIndicator(String val) {
		setString(indInpRec, val,0,1);
	}

	/**
	 * Reads the same one-character slice at position 0. What happens to padding or trailing blanks
	 * on the way out is decided by the inherited getString.
	 */
	public String getSystemIndicator() {
		return getString(indInpRec,0,1);
	}

	/**
	 * Covers positions 1 to 3. The next field starts at 4 = 1 + 3, and start plus width giving the
	 * next start holds across the layout. That sum is a quick check after editing any offset.
	 */
	public void setLanguageCode(String val) {
		setString(indInpRec, val,1,3);
	}

	public String getLanguageCode() {
		return getString(indInpRec,1,3);
	}

	/**
	 * Covers positions 4 to 23. The division code then follows at 24 to 43, also 20 wide.
	 */
	public void setCompanyID(String val) {
		setString(indInpRec, val,4,20);
	}

	public String getCompanyID() {
		return getString(indInpRec,4,20);
	}

	public void setDivisionCode(String val) {
		setString(indInpRec, val,24,20);	
	}

	public String getDivisionCode() {
		return getString(indInpRec,24,20);
	}

	/**
	 * Starts the ship-from address group, which spans 44 to 145. Its members in order are country
	 * 3, territory 3, state or province 26, county name 26, county code 3, city 26, postal code 9,
	 * ZIP extension 4 and geo code 2, for 102 characters in all.
	 */
	public void setShipFromCountryCode(String val) {
		setString(indInpRec, val,44,3);	
	}

	public String getShipFromCountryCode() {
		return getString(indInpRec,44,3);
	}

	public void setShipFromTerritoryCode(String val) {
		setString(indInpRec, val,47,3);	
	}

	public String getShipFromTerritoryCode() {
		return getString(indInpRec,47,3);
	}

	public void setShipFromStateProvinceCode(String val) {
		setString(indInpRec, val,50,26);	
	}

	public String getShipFromStateProvinceCode() {
		return getString(indInpRec,50,26);
	}

	public void setShipFromCountyName(String val) {
		setString(indInpRec, val,76,26);	
	}
	
	public String getShipFromCountyName() {
		return getString(indInpRec,76,26);
	}

	public void setShipFromCountyCode(String val) {
		setString(indInpRec, val,102,3);	
	}

	public String getShipFromCountyCode() {
		return getString(indInpRec,102,3);
	}

	public void setShipFromCityName(String val) {
		setString(indInpRec, val,105,26);	
	}

	public String getShipFromCityname() {
		return getString(indInpRec,105,26);
	}

	public void setShipFromPostalCode(String val) {
		setString(indInpRec, val,131,9);	
	}

	public String getShipFromPostalCode() {
		return getString(indInpRec,131,9);
	}

	public void setShipFromZIPCodeExtension(String val) {
		setString(indInpRec, val,140,4);	
	}

	public String getShipFromZIPCodeExtension() {
		return getString(indInpRec,140,4);
	}

	public void setShipFromGeoCode(String val) {
		setString(indInpRec, val,144,2);	
	}

	public String getShipFromGeoCode() {
		return getString(indInpRec,144,2);
	}

	/**
	 * The destination group repeats the ship-from pattern 102 positions later, from 146 to 247,
	 * with every member at the same relative place. For example, destination city is at 146 + 61 =
	 * 207, just as ship-from city is at 44 + 61 = 105.
	 */
	public void setDestinationCountryCode(String val) {
		setString(indInpRec, val,146,3);	
	}

	public String getDestinationCountryCode() {
		return getString(indInpRec,146,3);
	}

	public void setDestinationTerritoryCode(String val) {
		setString(indInpRec, val,149,3);	
	}

	public String getDestinationTerritoryCode() {
		return getString(indInpRec, 149,3);
	}

	public void setDestinationStateProvinceCode(String val) {
		setString(indInpRec, val,152,26);	
	}

	public String getDestinationStateProvinceCode() {
		return getString(indInpRec, 152,26);
	}

	public void setDestinationCountyName(String val) {
		setString(indInpRec, val,178,26);	
	}

	public String getDestinationCountyName() {
		return getString(indInpRec, 178,26);
	}

	public void setDestinationCountyCode(String val) {
		setString(indInpRec, val,204,3);	
	}

	public String getDestinationCountyCode() {
		return getString(indInpRec, 204,3);
	}

	public void setDestinationCityName(String val) {
		setString(indInpRec, val,207,26);	
	}

	public String getDestinationCityname() {
		return getString(indInpRec, 207,26);
	}

	public void setDestinationPostalCode(String val) {
		setString(indInpRec, val,233,9);	
	}

	public String getDestinationPostalCode() {
		return getString(indInpRec,233,9);
	}

	/**
	 * The ZIP extension (4 wide) and geo code (2 wide) close each address group. Here they sit at
	 * 242 and 246, so the destination group ends at 247.
	 */
	public void setDestinationZIPCodeExtension(String val) {
		setString(indInpRec, val,242,4);	
	}

	public String getDestinationZIPCodeExtension() {
		return getString(indInpRec,242,4);
	}

	public void setDestinationGeoCode(String val) {
		setString(indInpRec, val,246,2);	
	}

	public String getDestinationGeoCode() {
		return getString(indInpRec,246,2);
	}

	/**
	 * The secondary destination group, 248 to 343, has no country or territory member. It also
	 * puts county code (274, width 3) before county name (277, width 26), unlike the other address
	 * groups. Its 96 characters end where the origin group begins at 344.
	 */
	public void setDestinationSecStateProvinceCode(String val) {
		setString(indInpRec, val,248,26);	
	}

	public String getDestinationSecStateProvinceCode() {
		return getString(indInpRec,248,26);
	}

	public void setDestinationSecCountyCode(String val) {
		setString(indInpRec, val,274,3);	
	}

	public String getDestinationSecCountyCode() {
		return getString(indInpRec,274,3);
	}

	public void setDestinationSecCountyName(String val) {
		setString(indInpRec, val,277,26);	
	}

	public String getDestinationSecCountyName() {
		return getString(indInpRec,277,26);
	}

	public void setDestinationSecCityName(String val) {
		setString(indInpRec, val,303,26);	
	}

	public String getDestinationSecCityName() {
		return getString(indInpRec,303,26);
	}

	public void setDestinationSecPostalCode(String val) {
		setString(indInpRec, val,329,9);	
	}

	public String getDestinationSecPostalCode() {
		return getString(indInpRec,329,9);
	}

	public void setDestinationSecZIPCodeExtension(String val) {
		setString(indInpRec, val,338,4);	
	}

	public String getDestinationSecZIPCodeExtension() {
		return getString(indInpRec,338,4);
	}

	public void setDestinationSecGeoCode(String val) {
		setString(indInpRec, val,342,2);	
	}

	public String getDestinationSecGeoCode() {
		return getString(indInpRec,342,2);
	}

	/**
	 * The origin group, 344 to 445, uses the same nine-member order and 102-character span as the
	 * ship-from and destination groups.
	 */
	public void setOriginCountryCode(String val) {
		setString(indInpRec, val,344,3);	
	}

	public String getOriginCountryCode() {
		return getString(indInpRec,344,3);
	}

	public void setOriginTerritoryCode(String val) {
		setString(indInpRec, val,347,3);	
	}

	public String getOriginTerritoryCode() {
		return getString(indInpRec,347,3);
	}

	public void setOriginStateProvinceCode(String val) {
		setString(indInpRec, val,350,26);	
	}

	public String getOriginStateProvinceCode() {
		return getString(indInpRec,350,26);
	}

	public void setOriginCountyName(String val) {
		setString(indInpRec, val,376,26);	
	}

	public String getOriginCountyName() {
		return getString(indInpRec,376,26);
	}

	public void setOriginCountyCode(String val) {
		setString(indInpRec, val,402,3);	
	}

	public String getOriginCountyCode() {
		return getString(indInpRec,402,3);
	}

	public void setOriginCityName(String val) {
		setString(indInpRec, val,405,26);	
	}

	public String getOriginCityname() {
		return getString(indInpRec,405,26);
	}

	public void setOriginPostalCode(String val) {
		setString(indInpRec, val,431,9);	
	}

	public String getOriginPostalCode() {
		return getString(indInpRec,431,9);
	}

	public void setOriginZIPCodeExtension(String val) {
		setString(indInpRec, val,440,4);	
	}

	public String getOriginZIPCodeExtension() {
		return getString(indInpRec,440,4);
	}

	public void setOriginGeoCode(String val) {
		setString(indInpRec, val,444,2);	
	}

	public String getOriginGeoCode() {
		return getString(indInpRec,444,2);
	}

	/**
	 * The POA group follows at 446 to 547 in the same member order and with the same widths.
	 */
	public void setPOACountryCode(String val) {
		setString(indInpRec, val,446,3);	
	}

	public String getPOACountryCode() {
		return getString(indInpRec,446,3);
	}

	public void setPOATerritoryCode(String val) {
		setString(indInpRec, val,449,3);	
	}

	public String getPOATerritoryCode() {
		return getString(indInpRec,449,3);
	}

	public void setPOAStateProvinceCode(String val) {
		setString(indInpRec, val,452,26);	
	}

	public String getPOAStateProvinceCode() {
		return getString(indInpRec,452,26);
	}

	public void setPOACountyName(String val) {
		setString(indInpRec, val,478,26);	
	}

	public String getPOACountyName() {
		return getString(indInpRec,478,26);
	}

	public void setPOACountyCode(String val) {
		setString(indInpRec, val,504,3);	
	}

	public String getPOACountyCode() {
		return getString(indInpRec,504,3);
	}

	public void setPOACityName(String val) {
		setString(indInpRec, val,507,26);	
	}

	public String getPOACityname() {
		return getString(indInpRec,507,26);
	}

	public void setPOAPostalCode(String val) {
		setString(indInpRec, val,533,9);	
	}

	public String getPOAPostalCode() {
		return getString(indInpRec,533,9);
	}

	public void setPOAZIPCodeExtension(String val) {
		setString(indInpRec, val,542,4);	
	}

	public String getPOAZIPCodeExtension() {
		return getString(indInpRec,542,4);
	}

	public void setPOAGeoCode(String val) {
		setString(indInpRec, val,546,2);	
	}

	public String getPOAGeoCode() {
		return getString(indInpRec,546,2);
	}

	/**
	 * The invoiced-to group, 548 to 649, is the last address block. The run of short codes that
	 * follows begins at 650.
	 */
	public void setInvoicedToCountryCode(String val) {
		setString(indInpRec, val,548,3);	
	}

	public String getInvoicedToCountryCode() {
		return getString(indInpRec,548,3);
	}

	public void setInvoicedToTerritoryCode(String val) {
		setString(indInpRec, val,551,3);	
	}

	public String getInvoicedToTerritoryCode() {
		return getString(indInpRec,551,3);
	}

	public void setInvoicedToStateProvinceCode(String val) {
		setString(indInpRec, val,554,26);	
	}

	public String getInvoicedToStateProvinceCode() {
		return getString(indInpRec,554,26);
	}

	public void setInvoicedToCountyName(String val) {
		setString(indInpRec, val,580,26);	
	}

	public String getInvoicedToCountyName() {
		return getString(indInpRec,580,26);
	}

	public void setInvoicedToCountyCode(String val) {
		setString(indInpRec, val,606,3);	
	}

	public String getInvoicedToCountyCode() {
		return getString(indInpRec,606,3);
	}

	public void setInvoicedToCityName(String val) {
		setString(indInpRec, val,609,26);	
	}

	public String getInvoicedToCityname() {
		return getString(indInpRec,609,26);
	}

	public void setInvoicedToPostalCode(String val) {
		setString(indInpRec, val,635,9);	
	}

	public String getInvoicedToPostalCode() {
		return getString(indInpRec,635,9);
	}

	public void setInvoicedToZIPCodeExtension(String val) {
		setString(indInpRec, val,644,4);	
	}

	public String getInvoicedToZIPCodeExtension() {
		return getString(indInpRec,644,4);
	}

	public void setInvoicedToGeoCode(String val) {
		setString(indInpRec, val,648,2);	
	}

	public String getInvoicedToGeoCode() {
		return getString(indInpRec,648,2);
	}

	/**
	 * Positions 650 to 653 are four one-character codes in a row. The two-character tax code at
	 * 654 and the one-character type of tax at 656 close this run before the first date at 657.
	 */
	public void setPointOfTitlePassage(String val) {
		setString(indInpRec, val,650,1);	
	}

	public String getPointOfTitlePassage() {
		return getString(indInpRec,650,1);
	}

	public void setTaxingLocation(String val) {
		setString(indInpRec, val,651,1);	
	}

	public String getTaxingLocation() {
		return getString(indInpRec,651,1);
	}

	public void setCalculationMode(String val) {
		setString(indInpRec, val,652,1);	
	}

	public String getCalculationMode() {
		return getString(indInpRec,652,1);
	}

	public void setTransactionType(String val) {
		setString(indInpRec, val,653,1);	
	}

	public String getTransactionType() {
		return getString(indInpRec,653,1);
	}

	public void setTaxCodeWTCode(String val) {
		setString(indInpRec, val,654,2);	
	}

	public String getTaxCodeWTCode() {
		return getString(indInpRec,654,2);
	}

	public void setTypeOfTax(String val) {
		setString(indInpRec, val,656,1);	
	}

	public String getTypeOfTax() {
		return getString(indInpRec,656,1);
	}

	/**
	 * Dates go through the inherited setDate with only a start index, so their width is set inside
	 * that helper. The layout leaves eight positions here, since the next date starts at 665 and
	 * the field after that at 673.
	 */
	public void setInvoiceDateTaxPoint(java.util.Date val) {
		setDate(indInpRec, val,657);	
	}

	public java.util.Date getInvoiceDateTaxPoint() {
		return getDate(indInpRec,657);
	}

	/**
	 * Must be read with the same start, 665, that it was written with. The two-character mode of
	 * transport begins right after, at 673.
	 */
	public void setDeliveryDateTransactionDate(java.util.Date val) {
		setDate(indInpRec, val,665);	
	}

	public java.util.Date getDeliveryDateTransactionDate() {
		return getDate(indInpRec,665);
	}

	public void setModeOfTransport(String val) {
		setString(indInpRec, val,673,2);	
	}

	public String getModeOfTransport() {
		return getString(indInpRec,673,2);
	}

	/**
	 * The commodity or service code occupies 675 to 699, 25 characters.
	 */
	public void setCommodityServiceCode(String val) {
		setString(indInpRec, val,675,25);	
	}

	public String getCommodityServiceCode() {
		return getString(indInpRec,675,25);
	}

	/**
	 * Uses exactly the same slice, start 675 and width 25, as the commodity service code. These
	 * two setters overwrite each other, and whichever runs last decides what both getters return.
	 */
	public void setProductCode(String val) {
		setString(indInpRec, val,675,25);	
	}

	public String getProductCode() {
		return getString(indInpRec,675,25);
	}

	/**
	 * The credit indicator at 700 is followed by four two-character reason codes at 701, 703, 705
	 * and 707. They run in the order country, state or province, county and city.
	 */
	public void setCreditIndicator(String val) {
		setString(indInpRec, val,700,1);	
	}

	public String getCreditIndicator() {
		return getString(indInpRec,700,1);
	}

	public void setReasonCodeCountry(String val) {
		setString(indInpRec, val,701,2);	
	}

	public String getReasonCodeCountry() {
		return getString(indInpRec,701,2);
	}

	public void setReasonCodeStateProvince(String val) {
		setString(indInpRec, val,703,2);	
	}

	public String getReasonCodeStateProvince() {
		return getString(indInpRec,703,2);
	}

	public void setReasonCodeCounty(String val) {
		setString(indInpRec, val,705,2);	
	}

	public String getReasonCodeCounty() {
		return getString(indInpRec,705,2);
	}

	public void setReasonCodeCity(String val) {
		setString(indInpRec, val,707,2);	
	}

	public String getReasonCodeCity() {
		return getString(indInpRec,707,2);
	}

	/**
	 * Four 25-character certificate numbers run from 709 to 808, starting at 709, 734, 759 and
	 * 784. They follow the same country, state or province, county and city order as the reason
	 * codes.
	 */
	public void setTaxCertificateNumberCountry(String val) {
		setString(indInpRec, val,709,25);	
	}

	public String getTaxCertificateNumberCountry() {
		return getString(indInpRec,709,25);
	}

	public void setTaxCertificateNumberStateProvince(String val) {
		setString(indInpRec, val,734,25);	
	}

	public String getTaxCertificateNumberStateProvince() {
		return getString(indInpRec,734,25);
	}

	public void setTaxCertificateNumberCounty(String val) {
		setString(indInpRec, val,759,25);	
	}

	public String getTaxCertificateNumberCounty() {
		return getString(indInpRec,759,25);
	}

	public void setTaxCertificateNumberCity(String val) {
		setString(indInpRec, val,784,25);	
	}

	public String getTaxCertificateNumberCity() {
		return getString(indInpRec,784,25);
	}

	/**
	 * Ten one-character exempt indicators fill 809 to 818. The all-levels flag comes first, then
	 * country, territory, province, county, city, the three secondary levels and district.
	 */
	public void setExemptIndicatorAll(String val) {
		setString(indInpRec, val,809,1);	
	}

	public String getExemptIndicatorAll() {
		return getString(indInpRec,809,1);
	}

	public void setExemptIndicatorCountry(String val) {
		setString(indInpRec, val,810,1);	
	}

	public String getExemptIndicatorCountry() {
		return getString(indInpRec,810,1);
	}

	public void setExemptIndicatorTerritory(String val) {
		setString(indInpRec, val,811,1);	
	}

	public String getExemptIndicatorTerritory() {
		return getString(indInpRec,811,1);
	}

	public void setExemptIndicatorProvince(String val) {
		setString(indInpRec, val,812,1);	
	}

	public String getExemptIndicatorProvince() {
		return getString(indInpRec,812,1);
	}

	public void setExemptIndicatorCounty(String val) {
		setString(indInpRec, val,813,1);	
	}

	public String getExemptIndicatorCounty() {
		return getString(indInpRec,813,1);
	}

	public void setExemptIndicatorCity(String val) {
		setString(indInpRec, val,814,1);	
	}

	public String getExemptIndicatorCity() {
		return getString(indInpRec,814,1);
	}

	public void setExemptIndicatorSecondaryState(String val) {
		setString(indInpRec, val,815,1);	
	}

	public String getExemptIndicatorSecondaryState() {
		return getString(indInpRec,815,1);
	}

	public void setExemptIndicatorSecondaryCounty(String val) {
		setString(indInpRec, val,816,1);	
	}

	public String getExemptIndicatorSecondaryCounty() {
		return getString(indInpRec,816,1);
	}

	public void setExemptIndicatorSecondaryCity(String val) {
		setString(indInpRec, val,817,1);	
	}

	public String getExemptIndicatorSecondaryCity() {
		return getString(indInpRec,817,1);
	}

	public void setExemptIndicatorDistrict(String val) {
		setString(indInpRec, val,818,1);	
	}

	public String getExemptIndicatorDistrict() {
		return getString(indInpRec,818,1);
	}

	/**
	 * The invoice document number fills 819 to 838. The two three-character currency codes at 839
	 * and 842 follow it.
	 */
	public void setInvoiceDocumentNumber(String val) {
		setString(indInpRec, val,819,20);	
	}

	public String getInvoiceDocumentNumber() {
		return getString(indInpRec,819,20);
	}

	public void setPrimaryCurrencyCode(String val) {
		setString(indInpRec, val,839,3);	
	}

	public String getPrimaryCurrencyCode() {
		return getString(indInpRec,839,3);
	}

	public void setSecondaryCurrencyCode(String val) {
		setString(indInpRec, val,842,3);	
	}

	public String getSecondaryCurrencyCode() {
		return getString(indInpRec,842,3);
	}

	/**
	 * Positions 845 to 848 are four one-character flags. The 20-character business customer number
	 * then starts at 849.
	 */
	public void setAuditFileIndicator(String val) {
		setString(indInpRec, val,845,1);	
	}

	public String getAuditFileIndicator() {
		return getString(indInpRec,845,1);
	}

	public void setExemptionUseFlag(String val) {
		setString(indInpRec, val,846,1);	
	}

	public String getExemptionUseFlag() {
		return getString(indInpRec,846,1);
	}

	public void setExemptionCriterionFlag(String val) {
		setString(indInpRec, val,847,1);	
	}

	public String getExemptionCriterionFlag() {
		return getString(indInpRec,847,1);
	}

	public void setExemptionProcessFlag(String val) {
		setString(indInpRec, val,848,1);	
	}

	public String getExemptionProcessFlag() {
		return getString(indInpRec,848,1);
	}

	public void setBusinessCustomerNumber(String val) {
		setString(indInpRec, val,849,20);	
	}

	public String getBusinessCustomerNumber() {
		return getString(indInpRec,849,20);
	}

	/**
	 * The contract or job number and the cost center are each 10 wide, at 869 and 879. The
	 * business location code at 889 is 13 wide and ends at 901.
	 */
	public void setContractJobNumber(String val) {
		setString(indInpRec, val,869,10);	
	}

	public String getContractJobNumber() {
		return getString(indInpRec,869,10);
	}

	public void setCostCenter(String val) {
		setString(indInpRec, val,879,10);	
	}

	public String getCostCenter() {
		return getString(indInpRec,879,10);
	}

	public void setBusinessLocationCode(String val) {
		setString(indInpRec, val,889,13);	
	}

	public String getBusinessLocationCode() {
		return getString(indInpRec,889,13);
	}

	public void setUnitOfMeasure(String val) {
		setString(indInpRec, val,902,15);	
	}

	public String getUnitOfMeasure() {
		return getString(indInpRec,902,15);
	}

	/**
	 * Takes 100 characters, from 917 to 1016. This is the longest text slice anywhere before
	 * position 1457.
	 */
	public void setDescriptionOfItem(String val) {
		setString(indInpRec, val,917,100);	
	}

	public String getDescriptionOfItem() {
		return getString(indInpRec,917,100);
	}

	/**
	 * Four single-character fields occupy 1017 to 1020, including the one named Reserved at 1020.
	 * The 15-character accounting reference then takes 1021 to 1035.
	 */
	public void setEndInvoiceProcessing(String val) {
		setString(indInpRec, val,1017,1);	
	}

	public String getEndInvoiceProcessing() {
		return getString(indInpRec,1017,1);
	}

	public void setInvoiceSummaryIndicator(String val) {
		setString(indInpRec, val,1018,1);	
	}

	public String getInvoiceSummaryIndicator() {
		return getString(indInpRec,1018,1);
	}

	public void setRecoverableIndicator(String val) {
		setString(indInpRec, val,1019,1);	
	}

	public String getRecoverableIndicator() {
		return getString(indInpRec,1019,1);
	}

	public void setReserved(String val) {
		setString(indInpRec, val,1020,1);	
	}

	public String getReserved() {
		return getString(indInpRec,1020,1);
	}

	public void setAccountingReference(String val) {
		setString(indInpRec, val,1021,15);	
	}

	public String getAccountingReference() {
		return getString(indInpRec,1021,15);
	}

	/**
	 * The original document number, 1036 to 1055, keeps the 20-character width used for the
	 * invoice document number at 819.
	 */
	public void setOriginalDocumentNumber(String val) {
		setString(indInpRec, val,1036,20);	
	}

	public String getOriginalDocumentNumber() {
		return getString(indInpRec,1036,20);
	}

	public void setDocumentType(String val) {
		setString(indInpRec, val,1056,2);	
	}

	public String getDocumentType() {
		return getString(indInpRec,1056,2);
	}

	/**
	 * The agent indicator at 1058 and the agent branch ID at 1059 to 1061 sit between the document
	 * type and the country of origin.
	 */
	public void setAgentIndicator(String val) {
		setString(indInpRec, val,1058,1);	
	}

	public String getAgentIndicator() {
		return getString(indInpRec,1058,1);
	}

	public void setAgentBranchID(String val) {
		setString(indInpRec, val,1059,3);	
	}

	public String getAgentBranchID() {
		return getString(indInpRec,1059,3);
	}

	/**
	 * From 1062 the record carries trade and transport codes of widths 3, 2, 5, 5 and 2, then
	 * single flags at 1079 and 1080. Three-character currency codes follow at 1081 and 1084, then
	 * 6- and 11-wide slices at 1087 and 1093, and one-character flags from 1104 to 1112.
	 */
	public void setCountryOfOrigin(String val) {
		setString(indInpRec, val,1062,3);	
	}

	public String getCountryOfOrigin() {
		return getString(indInpRec,1062,3);
	}

	public void setRegionOfOriginDestinationCode(String val) {
		setString(indInpRec, val,1065,2);	
	}

	public String getRegionOfOriginDestinationCode() {
		return getString(indInpRec,1065,2);
	}

	public void setDeliveryTerms(String val) {
		setString(indInpRec, val,1067,5);	
	}

	public String getDeliveryTerms() {
		return getString(indInpRec,1067,5);
	}

	public void setPortOfLoadingUnloading(String val) {
		setString(indInpRec, val,1072,5);	
	}

	public String getPortOfLoadingUnloading() {
		return getString(indInpRec,1072,5);
	}

	public void setNatureOfTransactionCode(String val) {
		setString(indInpRec, val,1077,2);	
	}

	public String getNatureOfTransactionCode() {
		return getString(indInpRec,1077,2);
	}

	public void setDistanceSaleIndicator(String val) {
		setString(indInpRec, val,1079,1);	
	}

	public String getDistanceSaleIndicator() {
		return getString(indInpRec,1079,1);
	}

	public void setTaxFreeZoneIndicator(String val) {
		setString(indInpRec, val,1080,1);	
	}

	public String getTaxFreeZoneIndicator() {
		return getString(indInpRec,1080,1);
	}

	public void setOriginCurrencyCode(String val) {
		setString(indInpRec, val,1081,3);	
	}

	public String getOriginCurrencyCode() {
		return getString(indInpRec,1081,3);
	}

	public void setDestinationCurrencyCode(String val) {
		setString(indInpRec, val,1084,3);	
	}

	public String getDestinationCurrencyCode() {
		return getString(indInpRec,1084,3);
	}

	public void setStatisticalProcedure(String val) {
		setString(indInpRec, val,1087,6);	
	}

	public String getStatisticalProcedure() {
		return getString(indInpRec,1087,6);
	}

	/**
	 * Stored through setString rather than setNumber, so this 11-character slice holds whatever
	 * text the caller passes.
	 */
	public void setSupplementaryUnits(String val) {
		setString(indInpRec, val,1093,11);	
	}

	public String getSupplementaryUnits() {
		return getString(indInpRec,1093,11);
	}

	public void setCorrectionsCode(String val) {
		setString(indInpRec, val,1104,1);	
	}

	public String getCorrectionsCode() {
		return getString(indInpRec,1104,1);
	}

	public void setReverseChargeIndicator(String val) {
		setString(indInpRec, val,1105,1);	
	}

	public String getReverseChargeIndicator() {
		return getString(indInpRec,1105,1);
	}

	public void setNewMeansOfTransportationIndicator(String val) {
		setString(indInpRec, val,1106,1);	
	}

	public String getNewMeansOfTransportationIndicator() {
		return getString(indInpRec,1106,1);
	}

	public void setBOECode(String val) {
		setString(indInpRec, val,1107,2);	
	}

	public String getBOECode() {
		return getString(indInpRec,1107,2);
	}

	public void setAffiliation(String val) {
		setString(indInpRec, val,1109,1);	
	}

	public String getAffiliation() {
		return getString(indInpRec,1109,1);
	}

	public void setCSA(String val) {
		setString(indInpRec, val,1110,1);	
	}

	public String getCSA() {
		return getString(indInpRec,1110,1);
	}

	public void setLineItemCostIndicator(String val) {
		setString(indInpRec, val,1111,1);	
	}

	public String getLineItemCostIndicator() {
		return getString(indInpRec,1111,1);
	}

	public void setDropShipmentIndicator(String val) {
		setString(indInpRec, val,1112,1);	
	}

	public String getDropShipmentIndicator() {
		return getString(indInpRec,1112,1);
	}

	/**
	 * The customer name is 20 wide at 1113. The single character at 1133 and the 20-character part
	 * number at 1134 lead up to the fiscal date.
	 */
	public void setCustomerName(String val) {
		setString(indInpRec, val,1113,20);	
	}

	public String getCustomerName() {
		return getString(indInpRec,1113,20);
	}

	public void setTaxselParm(String val) {
		setString(indInpRec, val,1133,1);	
	}

	public String getTaxselParm() {
		return getString(indInpRec,1133,1);
	}

	public void setPartNumber(String val) {
		setString(indInpRec, val,1134,20);	
	}

	public String getPartNumber() {
		return getString(indInpRec,1134,20);
	}

	/**
	 * Written at 1154 through setDate but read back by getFiscal, the only date reader here whose
	 * name differs from its setter's stem. The next field starts eight positions on, at 1162.
	 */
	public void setFiscalDate(java.util.Date val) {
		setDate(indInpRec, val,1154);	
	}

	public java.util.Date getFiscal() {
		return getDate(indInpRec,1154);
	}

	/**
	 * Free-form text of 50 characters, from 1162 to 1211.
	 */
	public void setMiscellaneousInformation(String val) {
		setString(indInpRec, val,1162,50);	
	}

	public String getMiscellaneousInformation() {
		return getString(indInpRec,1162,50);
	}

	public void setUseNexproIndicator(String val) {
		setString(indInpRec, val,1212,1);	
	}

	public String getUseNexproIndicator() {
		return getString(indInpRec,1212,1);	
	}

	/**
	 * Three spare one-character indicators sit at 1213, 1214 and 1215. They lie between the flag
	 * at 1212 and the audit file type at 1216.
	 */
	public void setExtraIndicator1(String val) {
		setString(indInpRec, val,1213,1);	
	}

	public String getExtraIndicator1() {
		return getString(indInpRec,1213,1);
	}

	public void setExtraIndicator2(String val) {
		setString(indInpRec, val,1214,1);	
	}

	public String getExtraIndicator2() {
		return getString(indInpRec,1214,1);
	}

	public void setExtraIndicator3(String val) {
		setString(indInpRec, val,1215,1);	
	}

	public String getExtraIndicator3() {
		return getString(indInpRec,1215,1);
	}

	public void setAuditFileType(String val) {
		setString(indInpRec, val,1216,1);	
	}

	public String getAuditFileType() {
		return getString(indInpRec,1216,1);
	}

	/**
	 * The bill-to customer name and ID are both 20 wide, at 1217 and 1237. The long run of
	 * one-character codes from 1257 to 1293 follows them.
	 */
	public void setBillToCustomerName(String val) {
		setString(indInpRec, val,1217,20);	
	}

	public String getBillToCustomerName() {
		return getString(indInpRec,1217,20);
	}

	public void setBillToCustomerID(String val) {
		setString(indInpRec, val,1237,20);	
	}

	public String getBillToCustomerID() {
		return getString(indInpRec,1237,20);
	}

	/**
	 * Positions 1257 to 1263 are seven single-character codes, from this service indicator through
	 * the product code type.
	 */
	public void setServiceIndicator(String val) {
		setString(indInpRec, val,1257,1);	
	}

	public String getServiceIndicator() {
		return getString(indInpRec,1257,1);
	}

	public void setRoundingIndicator(String val) {
		setString(indInpRec, val,1258,1);	
	}

	public String getRoundingIndicator() {
		return getString(indInpRec,1258,1);
	}

	public void setGeneralIndicator(String val) {
		setString(indInpRec, val,1259,1);	
	}

	public String getGeneralIndicator() {
		return getString(indInpRec,1259,1);
	}

	public void setMovementCode(String val) {
		setString(indInpRec, val,1260,1);	
	}

	public String getMovementCode() {
		return getString(indInpRec,1260,1);
	}

	public void setStorageCode(String val) {
		setString(indInpRec, val,1261,1);	
	}

	public String getStorageCode() {
		return getString(indInpRec,1261,1);
	}

	public void setProductCodeConversion(String val) {
		setString(indInpRec, val,1262,1);	
	}

	public String getProductCodeConversion() {
		return getString(indInpRec,1262,1);
	}

	public void setProductCodeType(String val) {
		setString(indInpRec, val,1263,1);	
	}

	public String getProductCodeType() {
		return getString(indInpRec,1263,1);
	}

	/**
	 * Nine tax-type codes take one character each from 1264 to 1272. Their order is federal,
	 * territory, state, county, city, secondary state, secondary county, secondary city and
	 * district.
	 */
	public void setFederalTaxType(String val) {
		setString(indInpRec, val,1264,1);	
	}

	public String getFederalTaxType() {
		return getString(indInpRec,1264,1);
	}

	public void setTerritoryTaxType(String val) {
		setString(indInpRec, val,1265,1);	
	}

	public String getTerritoryTaxType() {
		return getString(indInpRec,1265,1);
	}

	public void setStateTaxType(String val) {
		setString(indInpRec, val,1266,1);	
	}

	public String getStateTaxType() {
		return getString(indInpRec,1266,1);
	}

	public void setCountyTaxType(String val) {
		setString(indInpRec, val,1267,1);	
	}

	public String getCountyTaxType() {
		return getString(indInpRec,1267,1);
	}

	public void setCityTaxType(String val) {
		setString(indInpRec, val,1268,1);	
	}

	public String getCityTaxType() {
		return getString(indInpRec,1268,1);
	}

	public void setSecondaryStateTaxType(String val) {
		setString(indInpRec, val,1269,1);	
	}

	public String getSecondaryStateTaxType() {
		return getString(indInpRec,1269,1);
	}

	public void setSecondaryCountyTaxType(String val) {
		setString(indInpRec, val,1270,1);	
	}

	public String getSecondaryCountyTaxType() {
		return getString(indInpRec,1270,1);
	}

	public void setSecondaryCityTaxType(String val) {
		setString(indInpRec, val,1271,1);	
	}

	public String getSecondaryCityTaxType() {
		return getString(indInpRec,1271,1);
	}

	public void setDistrictTaxType(String val) {
		setString(indInpRec, val,1272,1);	
	}

	public String getDistrictTaxType() {
		return getString(indInpRec,1272,1);
	}

	/**
	 * No-tax indicators run from 1273 to 1282, with the all-levels flag first. The secondary state
	 * or province flag sits at 1281, after secondary county (1279) and secondary city (1280). That
	 * order differs from the tax-type codes above.
	 */
	public void setNoTaxIndicatorAll(String val) {
		setString(indInpRec, val,1273,1);	
	}

	public String getNoTaxIndicatorAll() {
		return getString(indInpRec,1273,1);
	}

	public void setFederalNoTaxIndicator(String val) {
		setString(indInpRec, val,1274,1);	
	}

	public String getFederalNoTaxIndicator() {
		return getString(indInpRec,1274,1);
	}

	public void setTerritoryNoTaxIndicator(String val) {
		setString(indInpRec, val,1275,1);	
	}

	public String getTerritoryNoTaxIndicator() {
		return getString(indInpRec,1275,1);
	}

	public void setStateProvinceNoTaxIndicator(String val) {
		setString(indInpRec, val,1276,1);	
	}

	public String getStateProvinceNoTaxIndicator() {
		return getString(indInpRec,1276,1);
	}

	public void setCountyNoTaxIndicator(String val) {
		setString(indInpRec, val,1277,1);	
	}

	public String getCountyNoTaxIndicator() {
		return getString(indInpRec,1277,1);
	}

	public void setCityNoTaxIndicator(String val) {
		setString(indInpRec, val,1278,1);	
	}

	public String getCityNoTaxIndicator() {
		return getString(indInpRec,1278,1);
	}

	public void setSecondaryCountyNoTaxIndicator(String val) {
		setString(indInpRec, val,1279,1);	
	}

	public String getSecondaryCountyNoTaxIndicator() {
		return getString(indInpRec,1279,1);
	}

	public void setSecondaryCityNoTaxIndicator(String val) {
		setString(indInpRec, val,1280,1);	
	}

	public String getSecondaryCityNoTaxIndicator() {
		return getString(indInpRec,1280,1);
	}

	public void setSecondaryStateProvinceNoTaxIndicator(String val) {
		setString(indInpRec, val,1281,1);	
	}

	public String getSecondaryStateProvinceNoTaxIndicator() {
		return getString(indInpRec,1281,1);
	}

	public void setDistrictNoTaxIndicator(String val) {
		setString(indInpRec, val,1282,1);	
	}

	public String getDistrictNoTaxIndicator() {
		return getString(indInpRec,1282,1);
	}

	/**
	 * One-character city-limits codes occupy 1283 to 1288, and place-of-business codes occupy 1289
	 * to 1292. The short city name indicator follows at 1293.
	 */
	public void setInsideOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1283,1);	
	}

	public String getInsideOutsideCityLimitsCode() {
		return getString(indInpRec,1283,1);
	}

	public void setShipToOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1284,1);	
	}

	public String getShipToOutsideCityLimitsCode() {
		return getString(indInpRec,1284,1);
	}

	public void setShipFromOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1285,1);	
	}

	public String getShipFromOutsideCityLimitsCode() {
		return getString(indInpRec,1285,1);
	}

	public void setPOOOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1286,1);	
	}

	public String getPOOOutsideCityLimitsCode() {
		return getString(indInpRec,1286,1);
	}

	public void setPOAOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1287,1);	
	}

	public String getPOAOutsideCityLimitsCode() {
		return getString(indInpRec,1287,1);
	}

	public void setBillToInsideOutsideCityLimitsCode(String val) {
		setString(indInpRec, val,1288,1);	
	}

	public String getBillToInsideOutsideCityLimitsCode() {
		return getString(indInpRec,1288,1);
	}

	public void setShipToLocationPlaceOfBusiness(String val) {
		setString(indInpRec, val,1289,1);	
	}

	public String getShipToLocationPlaceOfBusiness() {
		return getString(indInpRec,1289,1);
	}

	public void setShipFromLocationPlaceOfBusiness(String val) {
		setString(indInpRec, val,1290,1);	
	}

	public String getShipFromLocationPlaceOfBusiness() {
		return getString(indInpRec,1290,1);
	}

	public void setPOOPlaceOfBusiness(String val) {
		setString(indInpRec, val,1291,1);	
	}

	public String getPOOPlaceOfBusiness() {
		return getString(indInpRec,1291,1);
	}

	public void setPOAPlaceOfBusiness(String val) {
		setString(indInpRec, val,1292,1);	
	}

	public String getPOAPlaceOfBusiness() {
		return getString(indInpRec,1292,1);
	}

	public void setShortCityNameIndicator(String val) {
		setString(indInpRec, val,1293,1);	
	}

	public String getShortCityNameIndicator() {
		return getString(indInpRec,1293,1);
	}

	/**
	 * The seller and buyer registration numbers are each 25 wide, at 1294 to 1318 and 1319 to
	 * 1343.
	 */
	public void setSellerRegistrationNumber(String val) {
		setString(indInpRec, val,1294,25);	
	}

	public String getSellerRegistrationNumber() {
		return getString(indInpRec,1294,25);
	}

	public void setBuyerRegistrationNumber(String val) {
		setString(indInpRec, val,1319,25);	
	}

	public String getBuyerRegistrationNumber() {
		return getString(indInpRec,1319,25);
	}

	public void setReportExclusionIndicator(String val) {
		setString(indInpRec, val,1344,1);	
	}

	public String getReportExclusionIndicator() {
		return getString(indInpRec,1344,1);
	}

	/**
	 * The work order number is 26 wide, from 1345 to 1370, the same width as the city and county
	 * name fields.
	 */
	public void setWorkOrderNumber(String val) {
		setString(indInpRec, val,1345,26);	
	}

	public String getWorkOrderNumber() {
		return getString(indInpRec,1345,26);
	}

	public void setFacilitySFCode(String val) {
		setString(indInpRec, val,1371,2);	
	}

	public String getFacilitySFCode() {
		return getString(indInpRec,1371,2);
	}

	public void setFacilityStateCode(String val) {
		setString(indInpRec, val,1373,2);	
	}

	public String getFacilityStateCode() {
		return getString(indInpRec,1373,2);
	}

	public void setAccountingReferenceExtension(String val) {
		setString(indInpRec, val,1375,1);	
	}

	public String getAccountingReferenceExtension() {
		return getString(indInpRec,1375,1);
	}

	/**
	 * Three small slices follow the accounting reference extension: 1 character at 1375, 5 at 1376
	 * and 3 at 1381. The 13-character terminal location code comes next at 1384.
	 */
	public void setBillToCustomerIDExtension(String val) {
		setString(indInpRec, val,1376,5);	
	}

	public String getBillToCustomerIDExtension() {
		return getString(indInpRec,1376,5);
	}

	public void setDocumentNumberExtension(String val) {
		setString(indInpRec, val,1381,3);	
	}

	public String getDocumentNumberExtension() {
		return getString(indInpRec,1381,3);
	}

	public void setTerminalLocationCode(String val) {
		setString(indInpRec, val,1384,13);	
	}

	public String getTerminalLocationCode() {
		return getString(indInpRec,1384,13);
	}

	/**
	 * Four three-character license numbers sit at 1397, 1400, 1403 and 1406, in country, province,
	 * county and city order. The seven-character odometer reading at 1409 is kept as text.
	 */
	public void setLicenseNumberCountry(String val) {
		setString(indInpRec, val,1397,3);	
	}

	public String getLicenseNumberCountry() {
		return getString(indInpRec,1397,3);
	}

	public void setLicenseNumberProvince(String val) {
		setString(indInpRec, val,1400,3);	
	}

	public String getLicenseNumberProvince() {
		return getString(indInpRec,1400,3);
	}

	public void setLicenseNumberCounty(String val) {
		setString(indInpRec, val,1403,3);	
	}

	public String getLicenseNumberCounty() {
		return getString(indInpRec,1403,3);
	}

	public void setLicenseNumberCity(String val) {
		setString(indInpRec, val,1406,3);	
	}

	public String getLicenseNumberCity() {
		return getString(indInpRec,1406,3);
	}

	public void setOdometerReading(String val) {
		setString(indInpRec, val,1409,7);	
	}

	public String getOdometerReading() {
		return getString(indInpRec,1409,7);
	}

	/**
	 * The start and end dates at 1416 and 1424 each get eight positions, matching the spacing of
	 * the other date fields.
	 */
	public void setStartDate(java.util.Date val) {
		setDate(indInpRec, val,1416);	
	}

	public java.util.Date getStartDate() {
		return getDate(indInpRec,1416);
	}

	public void setEndDate(java.util.Date val) {
		setDate(indInpRec, val,1424);	
	}

	public java.util.Date getEndDate() {
		return getDate(indInpRec,1424);
	}

	public void setAgentRegistrationNumber(String val) {
		setString(indInpRec, val,1432,25);	
	}

	public String getAgentRegistrationNumber() {
		return getString(indInpRec,1432,25);
	}

	/**
	 * Spans 446 characters, 1457 through 1902, so the numeric and currency section begins exactly
	 * at 1903. Changing this width without moving the later literal offsets would make it overlap
	 * them or leave a gap before 1903.
	 */
	public void setReserved2(String val) {
		setString(indInpRec, val,1457,446);	
	}

	public String getReserved2() {
		return getString(indInpRec,1457,446);
	}

	/**
	 * Doubles are written by the inherited setDouble with a start, a width and a final argument.
	 * Here the width is 7, because the next field starts at 1910, and the final argument is 2. The
	 * override and recoverable values for this level pass 6 instead. The getter must pass the same
	 * three numbers for the value to read back consistently.
	 */
	public void setBasisPercentageCountry2(double val) {
		setDouble(indInpRec, val,1903,7,2);	
	}

	public double getBasisPercentageCountry2() {
		return getDouble(indInpRec,1903,7,2);
	}

	/**
	 * Currency amounts go through setCurrency with a width of 14. The getter takes a CurrencyType
	 * from the caller and passes it to getCurrency with the same start and width. The type used to
	 * rebuild the amount therefore comes from the caller, not from this slice.
	 */
	public void setExemptAmountCountry2(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 1910, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountCountry2(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 1910, 14);
	}


	/**
	 * The reason code at 1924 and the exempt flag at 1926 sit between the exempt amount and the
	 * override rate for this second country level.
	 */
	public void setReasonCodeCountry2(String val) {
		setString(indInpRec, val,1924,2);	
	}

	public String getReasonCodeCountry2() {
		return getString(indInpRec,1924,2);
	}

	public void setExemptCountry2(String val) {
		setString(indInpRec, val,1926,1);	
	}

	public String getExemptCountry2() {
		return getString(indInpRec,1926,1);
	}

	/**
	 * Same width 7 as the basis percentage at 1903, but with a final argument of 6 instead of 2.
	 */
	public void setOverrideRateCountry2(double val) {
		setDouble(indInpRec, val,1927,7,6);	
	}

	public double getOverrideRateCountry2() {
		return getDouble(indInpRec,1927,7,6);
	}

	/**
	 * A 14-character amount at 1934, read back with a caller-supplied CurrencyType like every
	 * other amount.
	 */
	public void setOverrideAmountCountry2(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 1934, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideAmountCountry2(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 1934, 14);
	}


	/**
	 * Ends at 1954. The carrier name then splits into a 26-character part at 1955 and a
	 * 9-character part at 1981, and the vendor name splits the same way at 1990 and 2016.
	 */
	public void setRecoverablePercentageCountry2(double val) {
		setDouble(indInpRec, val,1948,7,6);	
	}

	public double getRecoverablePercentageCountry2() {
		return getDouble(indInpRec,1948,7,6);
	}

	public void setCarrierName1(String val) {
		setString(indInpRec, val,1955,26);	
	}

	public String getCarrierName1() {
		return getString(indInpRec,1955,26);
	}

	public void setCarrierName2(String val) {
		setString(indInpRec, val,1981,9);	
	}

	public String getCarrierName2() {
		return getString(indInpRec,1981,9);
	}

	public void setVendorName1(String val) {
		setString(indInpRec, val,1990,26);	
	}

	public String getVendorName1() {
		return getString(indInpRec,1990,26);
	}

	public void setVendorName2(String val) {
		setString(indInpRec, val,2016,9);	
	}

	public String getVendorName2() {
		return getString(indInpRec,2016,9);
	}

	/**
	 * The transaction time is four characters of text at 2025 to 2028. The gross volume is 15
	 * characters of text at 2029. Neither goes through a numeric helper.
	 */
	public void setTransactionTime(String val) {
		setString(indInpRec, val,2025,4);	
	}

	public String getTransactionTime() {
		return getString(indInpRec,2025,4);
	}

	public void setGrossVolume(String val) {
		setString(indInpRec, val,2029,15);	
	}

	public String getGrossVolume() {
		return getString(indInpRec,2029,15);
	}

	/**
	 * Nine override tax amounts, 14 characters each, run from 2044 to 2169. Their order is
	 * country, territory, state or province, county, city, district, secondary state, secondary
	 * county and secondary city. For example, the district slot starts at 2044 + 5 × 14 = 2114.
	 */
	public void setOverrideTaxAmountCountry(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2044, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountCountry(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2044, 14);
	}


	public void setOverrideTaxAmountTerritory(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2058, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountTerritory(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2058, 14);
	}


	public void setOverrideTaxAmountStateProvince(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2072, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountStateProvince(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2072, 14);
	}


	public void setOverrideTaxAmountCounty(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2086, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountCounty(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2086, 14);
	}


	public void setOverrideTaxAmountCity(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2100, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountCity(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2100, 14);
	}


	public void setOverrideTaxAmountDistrict(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2114, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountDistrict(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2114, 14);
	}


	public void setOverrideTaxAmountSecStateProvince(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2128, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountSecStateProvince(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2128, 14);
	}


	public void setOverrideTaxAmountSecCounty(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2142, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountSecCounty(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2142, 14);
	}


	public void setOverrideTaxAmountSecCityTown(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2156, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getOverrideTaxAmountSecCityTown(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2156, 14);
	}


	/**
	 * Nine override rates follow in the same level order. Each is 7 wide with a final argument of
	 * 6, starting at 2170 and stepping by 7. For example, the city rate is at 2170 + 4 × 7 = 2198.
	 */
	public void setOverrideRateCountry(double val) {
		setDouble(indInpRec, val,2170,7,6);	
	}

	public double getOverrideRateCountry() {
		return getDouble(indInpRec,2170,7,6);
	}

	public void setOverrideRateTerritory(double val) {
		setDouble(indInpRec, val,2177,7,6);	
	}

	public double getOverrideRateTerritory() {
		return getDouble(indInpRec,2177,7,6);
	}

	public void setOverrideRateStateProvince(double val) {
		setDouble(indInpRec, val,2184,7,6);	
	}

	public double getOverrideRateStateProvince() {
		return getDouble(indInpRec,2184,7,6);
	}

	public void setOverrideRateCounty(double val) {
		setDouble(indInpRec, val,2191,7,6);	
	}

	public double getOverrideRateCounty() {
		return getDouble(indInpRec,2191,7,6);
	}

	public void setOverrideRateCity(double val) {
		setDouble(indInpRec, val,2198,7,6);	
	}

	public double getOverrideRateCity() {
		return getDouble(indInpRec,2198,7,6);
	}

	public void setOverrideRateDistrict(double val) {
		setDouble(indInpRec, val,2205,7,6);	
	}

	public double getOverrideRateDistrict() {
		return getDouble(indInpRec,2205,7,6);
	}

	public void setOverrideRateSecState(double val) {
		setDouble(indInpRec, val,2212,7,6);	
	}

	public double getOverrideRateSecState() {
		return getDouble(indInpRec,2212,7,6);
	}

	public void setOverrideRateSecCounty(double val) {
		setDouble(indInpRec, val,2219,7,6);	
	}

	public double getOverrideRateSecCounty() {
		return getDouble(indInpRec,2219,7,6);
	}

	public void setOverrideRateSecCity(double val) {
		setDouble(indInpRec, val,2226,7,6);	
	}

	public double getOverrideRateSecCity() {
		return getDouble(indInpRec,2226,7,6);
	}

	/**
	 * Integer fields go through the inherited setNumber and getNumber with a start and a width.
	 * The number of items takes 7 characters, from 2233 to 2239.
	 */
	public void setNumberOfItems(int val) {
		setNumber(indInpRec, val,2233,7);	
	}

	public int getNumberOfItems() {
		return getNumber(indInpRec,2233,7);
	}

	/**
	 * Kept as five characters of text rather than going through setNumber, so the slice holds
	 * whatever string the caller passes.
	 */
	public void setInvoiceLineNumber(String val) {
		setString(indInpRec, val,2240,5);	
	}

	public String getInvoiceLineNumber() {
		return getString(indInpRec,2240,5);
	}

	/**
	 * Eighteen 14-character amounts run back to back from 2245 to 2496. They are line item, tax,
	 * discount, freight, local insurance, nine exempt amounts, foreign insurance, foreign
	 * shipping, contract and install.
	 */
	public void setLineItemAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2245, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getLineItemAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2245, 14);
	}


	/**
	 * Sits 14 positions after the line item amount, at 2259. Reading a slice that was never set
	 * passes getCurrency only the constructor's spaces.
	 */
	public void setTaxAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2259, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getTaxAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2259, 14);
	}


	public void setDiscountAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2273, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getDiscountAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2273, 14);
	}


	public void setFreightAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2287, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getFreightAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2287, 14);
	}


	public void setInsuranceAmountLocal(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2301, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getInsuranceAmountLocal(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2301, 14);
	}


	/**
	 * Exempt amounts per level start here at 2315. They follow the same nine-level order as the
	 * override tax amounts and end with secondary city at 2427.
	 */
	public void setExemptAmountCountry(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2315, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountCountry(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2315, 14);
	}


	public void setExemptAmountTerritory(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2329, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountTerritory(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2329, 14);
	}


	public void setExemptAmountStateProvince(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2343, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountStateProvince(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2343, 14);
	}


	public void setExemptAmountCounty(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2357, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountCounty(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2357, 14);
	}


	public void setExemptAmountCity(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2371, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountCity(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2371, 14);
	}


	public void setExemptAmountDistrict(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2385, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountDistrict(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2385, 14);
	}


	public void setExemptAmountSecState(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2399, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountSecState(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2399, 14);
	}


	public void setExemptAmountSecCounty(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2413, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountSecCounty(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2413, 14);
	}


	public void setExemptAmountSecCity(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2427, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getExemptAmountSecCity(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2427, 14);
	}


	/**
	 * The foreign insurance and shipping amounts at 2441 and 2455 come after the exempt block,
	 * apart from the local insurance amount at 2301.
	 */
	public void setInsuranceAmountForeign(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2441, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getInsuranceAmountForeign(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2441, 14);
	}


	public void setShippingAmountForeign(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2455, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getShippingAmountForeign(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2455, 14);
	}


	/**
	 * The contract and install amounts at 2469 and 2483 are the last two currency slices. The
	 * basis percentage follows right after, at 2497.
	 */
	public void setContractAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2469, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getContractAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2469, 14);
	}


	public void setInstallAmount(com.zentelio.cr.currency.ArmCurrency val) {
		setCurrency(indInpRec, val, 2483, 14);
	}

	public com.zentelio.cr.currency.ArmCurrency getInstallAmount(com.zentelio.cr.currency.CurrencyType currType) {
		return getCurrency(indInpRec, currType, 2483, 14);
	}


	/**
	 * Width 7 with a final argument of 6, unlike the country-level basis percentage at 1903, which
	 * passes 2.
	 */
	public void setBasisPercentage(double val) {
		setDouble(indInpRec, val,2497,7,6);	
	}

	public double getBasisPercentage() {
		return getDouble(indInpRec,2497,7,6);
	}

	/**
	 * Conversion factors are 15 wide with a final argument of 12. This one and the ship-from and
	 * destination factors at 2534 and 2549 all take that form.
	 */
	public void setCurrencyConversionFactor(double val) {
		setDouble(indInpRec, val,2504,15,12);	
	}

	public double getCurrencyConversionFactor() {
		return getDouble(indInpRec,2504,15,12);
	}

	/**
	 * The final argument comes from the caller here instead of being fixed. getNetMassVolume
	 * passes its exp in the same position, so a reader must supply the exp given to the setter to
	 * get back the same scale from these 15 characters.
	 */
	public void setNetMassVolume(double val, int exp) {
		setDouble(indInpRec, val,2519,15,exp);	
	}

	public double getNetMassVolume(int exp) {
		return getDouble(indInpRec,2519,15,exp);
	}

	/**
	 * The ship-from and destination conversion factors are 15 apart, at 2534 and 2549, after the
	 * net mass volume slice at 2519.
	 */
	public void setShipFromCurrencyConversionFactor(double val) {
		setDouble(indInpRec, val,2534,15,12);	
	}

	public double getShipFromCurrencyConversionFactor() {
		return getDouble(indInpRec,2534,15,12);
	}

	public void setDestinationCurrencyConversionFactor(double val) {
		setDouble(indInpRec, val,2549,15,12);	
	}

	public double getDestinationCurrencyConversionFactor() {
		return getDouble(indInpRec,2549,15,12);
	}

	/**
	 * Width 7 with a final argument of 2, whereas the country-level recoverable percentage at 1948
	 * passes 6.
	 */
	public void setRecoverablePercentage(double val) {
		setDouble(indInpRec, val,2564,7,2);	
	}

	public double getRecoverablePercentage() {
		return getDouble(indInpRec,2564,7,2);
	}

	/**
	 * Seven three-character integer fields fill 2571 to 2591 through setNumber: this exponent, the
	 * line item amount precision factor, and five override amount precision factors.
	 */
	public void setExponent(int val) {
		setNumber(indInpRec, val,2571,3);	
	}

	public int getExponent() {
		return getNumber(indInpRec,2571,3);
	}

	public void setPrecisionFactorLineItemAmount(int val) {
		setNumber(indInpRec, val,2574,3);	
	}

	public int getPrecisionFactorLineItemAmount() {
		return getNumber(indInpRec,2574,3);
	}

	/**
	 * Override amount precision factors exist only for country, territory, state or province,
	 * county and city, at 2577, 2580, 2583, 2586 and 2589. No slots are laid out for district or
	 * the secondary levels.
	 */
	public void setOverrideAmountPrecisionFactorCountry(int val) {
		setNumber(indInpRec, val,2577,3);	
	}

	public int getOverrideAmountPrecisionFactorCountry() {
		return getNumber(indInpRec,2577,3);
	}

	public void setOverrideAmountPrecisionFactorTerritory(int val) {
		setNumber(indInpRec, val,2580,3);	
	}

	public int getOverrideAmountPrecisionFactorTerritory() {
		return getNumber(indInpRec,2580,3);
	}

	public void setOverrideAmountPrecisionFactorStateProvince(int val) {
		setNumber(indInpRec, val,2583,3);	
	}

	public int getOverrideAmountPrecisionFactorStateProvince() {
		return getNumber(indInpRec,2583,3);
	}

	public void setOverrideAmountPrecisionFactorCounty(int val) {
		setNumber(indInpRec, val,2586,3);	
	}

	public int getOverrideAmountPrecisionFactorCounty() {
		return getNumber(indInpRec,2586,3);
	}

	/**
	 * Last field of the record: 2589 + 3 = 2592, which equals REC_LENGTH. Any field added after it
	 * needs REC_LENGTH raised to fit.
	 */
	public void setOverrideAmountPrecisionFactorCity(int val) {
		setNumber(indInpRec, val,2589,3);	
	}

	public int getOverrideAmountPrecisionFactorCity() {
		return getNumber(indInpRec,2589,3);
	}

}
