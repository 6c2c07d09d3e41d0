package com.zentelio.cs.xml.tags;

/**
 * <p>Title: ItemXMLTags</p>
 * <p/>
 * <p>Description: This interface contains all the tags used while parsing an item
 * XML file. Each tag represents item information which
 * item object might be associated to</p>
 * <p/>
 *
 */
public interface ItemXMLTags {

	/** <code>String</code> value of item tag*/
	public static final String itemTag = "ITEM";
	/** <code>String</code> value of item id attribute*/
	public static final String itemIdAttribute = "id";
	/** <code>String</code> value of item description tag*/
	public static final String itemDescriptionTag = "descriptionTag";
	/** <code>String</code> value of item default quantity tag*/
	public static final String itemDefaultQuantityTag = "defaultQuantityTag";
	/** <code>String</code> value of item taxable tag*/
	public static final String itemTaxableTag = "taxableTag";
	/** <code>String</code> value of item markdown amount tag*/
	public static final String itemMarkdownAmountTag = "markdownAmountTag";
	/** <code>String</code> value of item loyalty markdown amount tag*/
	public static final String itemLoyaltyMarkdownAmountTag = "loyaltyMarkdownAmountTag";
	/** <code>String</code> value of item retail price tag*/
	public static final String itemRetailPriceTag = "retailPriceTag";
	/** <code>String</code> value of item department tag*/
	public static final String itemDepartmentTag = "departmentTag";
	/** <code>String</code> value of item redeemable type tag*/
	public static final String itemRedeemableTypeTag = "redeemableTypeTag";
	/** <code>String</code> value of manually entered unit price flag tag*/
	public static final String itemRequiresManualUnitPriceTag = "requiresManualUnitPriceTag";
	/** <code>String</code> value of item regional taxable tag*/
	public static final String itemRegionalTaxableTag = "regionalTaxableTag";
	/** <code>String</code> value of item VAT rate tag*/
	public static final String itemVatRateTag = "vatRateTag";
	/** <code>String</code> value of promotion ids tag*/
	public static final String promotionIdsTag = "promotionIdsTag";
	/** <code>String</code> value of promotion components tag*/
	public static final String promotionComponentsTag = "promotionComponentsTag";
	/** <code>String</code> value of promotion id attribute*/
	public static final String promotionIdAttribute = "promotionId";
	/** <code>String</code> value of related item tag*/
	public static final String relatedItemTag = "RELATED_ITEM";
	/** <code>String</code> value of related item id tag*/
	public static final String relatedItemIdTag = "relatedItemIdTag";
	/** <code>String</code> value of related item message tag*/
	public static final String relatedItemMessageTag = "messageTag";
	
}
