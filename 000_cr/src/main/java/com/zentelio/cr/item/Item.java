/*
 * Holds an item's catalog data under an id: texts, prices and markdowns, tax and manual-price
 * flags, a redeemable type, promotions and related items. Every writer is a doSet with no rule
 * check, and ItemMarshaller fills items this way. Equality and hash code rest on the id alone, so
 * two items with the same id are equal whatever their other values.
 */
package com.zentelio.cr.item;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * An item the store sells: description, prices, tax flags, promotions and related items.
 */
public class Item extends BusinessObject {
  static final long serialVersionUID = -6790612871451234417L;

  private String description;
  private Integer defaultQuantity;
  private ArmCurrency retailPrice;
  private ArmCurrency markdownAmount;
  private ArmCurrency loyaltyMarkdownAmount;
  private String department;
  private String redeemableType;
  /**
   * Null until set.
   */
  private Double vatRate;

  private String id;
  private boolean taxable;
  private boolean regionalTaxable;
  private boolean requiresManualUnitPrice;
  /**
   * Never null: doSetPromotionIds turns null into an empty list.
   */
  private ArrayList promotionIds = new ArrayList();
  /**
   * Keys are promotion ids and values are int[]; never null, for the same reason.
   */
  private Hashtable promotionComponents = new Hashtable();
  private Vector relatedItems = new Vector();

  /**
   * Only the id is set; the objects are null, the flags false and the collections empty.
   */
  public Item(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * Changing the id changes equals and hashCode, so an item already used as a hash key or set
   * member can no longer be found there.
   */
  public void doSetId(String id) {
    this.id = id;
  }

  public boolean isTaxable() {
    return taxable;
  }

  public void doSetTaxable(boolean taxable) {
    this.taxable = taxable;
  }

  public boolean isRegionalTaxable() {
    return regionalTaxable;
  }

  public void doSetRegionalTaxable(boolean regionalTaxable) {
    this.regionalTaxable = regionalTaxable;
  }

  public boolean requiresManualUnitPrice() {
    return requiresManualUnitPrice;
  }

  public void doSetRequiresManualUnitPrice(boolean requiresManualUnitPrice) {
    this.requiresManualUnitPrice = requiresManualUnitPrice;
  }

  /**
   * A gift certificate or stored value card: an item with a redeemable type.
   */
  public boolean isRedeemable() {
    // A type of only spaces counts as not redeemable: "  " trims to length 0.
    return redeemableType != null && redeemableType.trim().length() > 0;
  }

  /**
   * The ids of the promotions this item takes part in; each call hands out a new iterator.
   */
  public Iterator getPromotionIds() {
    // Walks the stored list itself, so remove() through this iterator changes the item.
    return promotionIds.iterator();
  }

  public void doSetPromotionIds(ArrayList promotionIds) {
    // The given list is kept, not copied, so later changes by the caller show in the item.
    this.promotionIds = promotionIds == null ? new ArrayList() : promotionIds;
  }

  /**
   * The components of the given promotion that this item counts for, or null.
   */
  public int[] getPromotionComponents(String promotionId) {
    // Returns the stored array; writing into it changes the item's data.
    return (int[])promotionComponents.get(promotionId);
  }

  /**
   * Sets the table of promotion id to int[] components.
   */
  public void doSetPromotionComponents(Hashtable promotionComponents) {
    // Like doSetPromotionIds, this keeps the caller's table rather than a copy.
    this.promotionComponents = promotionComponents == null ? new Hashtable() : promotionComponents;
  }

  public Enumeration getRelatedItems() {
    return relatedItems.elements();
  }

  public void doAddRelatedItem(RelatedItem relatedItem) {
    // No duplicate check: adding the same related item twice lists it twice.
    relatedItems.add(relatedItem);
  }

  public boolean equals(Object o) {
    // An item with a null id equals nothing, not even itself.
    return (o instanceof Item) && id != null && id.equals(((Item)o).getId());
  }

  public int hashCode() {
    // Matches equals: a null id hashes to 0.
    return id == null ? 0 : id.hashCode();
  }

  public String getDescription() {
    return description;
  }

  public void doSetDescription(String description) {
    this.description = description;
  }

  public Integer getDefaultQuantity() {
    return defaultQuantity;
  }

  public void doSetDefaultQuantity(Integer defaultQuantity) {
    this.defaultQuantity = defaultQuantity;
  }

  public ArmCurrency getRetailPrice() {
    return retailPrice;
  }

  public void doSetRetailPrice(ArmCurrency retailPrice) {
    this.retailPrice = retailPrice;
  }

  public ArmCurrency getMarkdownAmount() {
    return markdownAmount;
  }

  public void doSetMarkdownAmount(ArmCurrency markdownAmount) {
    this.markdownAmount = markdownAmount;
  }

  public ArmCurrency getLoyaltyMarkdownAmount() {
    return loyaltyMarkdownAmount;
  }

  public void doSetLoyaltyMarkdownAmount(ArmCurrency loyaltyMarkdownAmount) {
    this.loyaltyMarkdownAmount = loyaltyMarkdownAmount;
  }

  public String getDepartment() {
    return department;
  }

  public void doSetDepartment(String department) {
    this.department = department;
  }

  public String getRedeemableType() {
    return redeemableType;
  }

  public void doSetRedeemableType(String redeemableType) {
    this.redeemableType = redeemableType;
  }

  public Double getVatRate() {
    return vatRate;
  }

  public void doSetVatRate(Double vatRate) {
    this.vatRate = vatRate;
  }


}
