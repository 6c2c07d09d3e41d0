package com.zentelio.cs.xml.tags;

/**
 * <p>Title: CustomerXMLTags</p>
 * <p/>
 * <p>Description: This interface contains all the tags used while parsing a customer
 * XML file. Each tag represents a customer detail</p>
 * <p/>
 *
 */
public interface CustomerXMLTags {

	/** <code>String</code> value of customer tag*/
	public static final String customerTag = "CUSTOMER";
	/** <code>String</code> value of customer id attribute*/
	public static final String customerIdAttribute = "id";
	/** <code>String</code> value of customer first name tag*/
	public static final String customerFirstNameTag = "firstNameTag";
	/** <code>String</code> value of customer last name tag*/
	public static final String customerLastNameTag = "lastNameTag";
	/** <code>String</code> value of customer address tag*/
	public static final String customerAddressTag = "addressTag";
	/** <code>String</code> value of customer apartment tag*/
	public static final String customerApartmentTag = "apartmentTag";
	/** <code>String</code> value of customer city tag*/
	public static final String customerCityTag = "cityTag";
	/** <code>String</code> value of customer state tag*/
	public static final String customerStateTag = "stateTag";
	/** <code>String</code> value of customer zip code tag*/
	public static final String customerZipCodeTag = "zipCodeTag";
	/** <code>String</code> value of customer country tag*/
	public static final String customerCountryTag = "countryTag";
	/** <code>String</code> value of customer telephone tag*/
	public static final String customerTelephoneTag = "telephoneTag";
	/** <code>String</code> value of customer alternate telephone tag*/
	public static final String customerAlternateTelephoneTag = "alternateTelephoneTag";
	/** <code>String</code> value of customer birthdate tag*/
	public static final String customerBirthDateTag = "birthDateTag";
	/** <code>String</code> value of customer comment tag*/
	public static final String customerCommentTag = "commentTag";
	/** <code>String</code> value of customer email tag*/
	public static final String customerEMailTag = "eMailTag";
	/** <code>String</code> value of customer receivemail tag*/
	public static final String customerReceiveMailTag = "receiveMailTag";
	/** <code>String</code> value of loyaltymember tag*/
	public static final String customerLoyaltyMemberTag = "loyaltyMemberTag";

}
