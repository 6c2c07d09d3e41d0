package com.zentelio.cs.xml.tags;

/**
 * <p>Title: StoreXMLTags</p>
 * <p/>
 * <p>Description: This interface defines the tags that should be used in an XML File which represents
 * a store.</p>
 * <p/>
 *
 */
public interface StoreXMLTags {

	/** <code> String < / code> value of store tag*/
	public static final String storeTag = "STORE";
	/** <code> String < / code> value of the store id attribute*/
	public static final String storeIdAttribute = "id";
	/** <code> String < / code> value of company/organization id  tag*/
	public static final String companyIdTag = "companyIdTag";
	/** <code> String < / code> value of store name tag*/
	public static final String storeNameTag = "nameTag";
	/** <code> String < / code> value of store password tag*/
	public static final String storePasswordTag = "passwordTag";
	/** <code> String < / code> value of store address tag*/
	public static final String storeAddressTag = "addressTag";
	/** <code> String < / code> value of store city tag*/
	public static final String storeCityTag = "cityTag";
	/** <code> String < / code> value of store state tag*/
	public static final String storeStateTag = "stateTag";
	/** <code> String < / code> value of store zipcode tag*/
	public static final String storeZipCodeTag = "zipCodeTag";
	/** <code> String < / code> value of store country tag*/
	public static final String storeCountryTag = "countryTag";
	/** <code> String < / code> value of store telephone tag*/
	public static final String storeTelephoneTag = "telephoneTag";
	/** <code> String < / code> value of store alternate telephone number tag*/
	public static final String storeAlternateTelephoneTag = "alternateTelephoneTag";
	/** <code> String < / code> value of store facsimile number tag*/
	public static final String storeFacsimileTag = "facsimileTag";
	/** <code> String < / code> value of assigned regional manager tag*/
	public static final String storeRegionalManagerIdTag = "regionalManagerIdTag";
	/** <code> String < / code> value of assigned district manager tag*/
	public static final String storeRistrictManagerIdTag = "districtManagerIdTag";
	/** <code> String < / code> value of current manager id tag*/
	public static final String storeManagerIdTag = "managerIdTag";
	/** <code> String < / code> value of current assistant manager tag*/
	public static final String storeAsstManagerIdTag = "asstManagerIdTag";
	/** <code> String < / code> value of default sales associate tag*/
	public static final String storeDefaultConsultantIdTag = "defaultConsultantIdTag";
	/** <code> String < / code> value of default tax rate tag*/
	public static final String storeDefaultTaxRateTag = "defaultTaxRateTag";
	/** <code> String < / code> value of default regional tax rate tag*/
	public static final String storeDefaultRegionalTaxRate = "defaultRegionalTaxRate";
	/** <code> String < / code> value of store's geographical area code tag*/
	public static final String storeGeoCodeTag = "geoCodeTag";
	/** <code> String < / code> value of store closing physical date tag*/
	public static final String storeClosingPhysicalDateTag = "closingPhysicalDateTag";
	/** <code> String < / code> value of store opening physical date tag*/
	public static final String storeOpeningPhysicalDateTag = "openingPhysicalDateTag";
	/** <code> String < / code> value of company name for franking tag*/
	public static final String storeCompanyNameForFrankingTag = "companyNameForFrankingTag";
	/** <code> String < / code> value of company account number for franking tag*/
	public static final String storeCompanyAccountNumberForFrankingTag = "companyAccountNumberForFrankingTag";
	/** <code> String < / code> value of group identifier tag*/
	public static final String storeGroupIdentifierTag = "groupIdentifierTag";
	/** <code> String < / code> value of sales tax label tag*/
	public static final String storeTaxLabelTag = "txLabelTag";
	/** <code> String < / code> value of regional sales tax label tag*/
	public static final String storeRegionalTaxLabelTag = "regionalTaxLabelTag";
	/** <code> String < / code> value of the currency type tag*/
	public static final String storeCurrencyType = "currencyType";
	/** <code> String < / code> value of the regional tax calculation flag tag*/
	public static final String storeUsesRegionalTaxCalculationsFlag = "usesRegionalTaxCalculationsFlag";
	/** <code> String < / code> value of the ISO country tag*/
	public static final String storePreferredISOCountryTag = "preferredISOCountryTag";
	/** <code> String < / code> value of the ISO language tag*/
	public static final String storePreferredISOLanguageTag = "preferredISOLanguageTag";
}
