package com.zentelio.cr.transfer;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Goods moved from one store to another: the stores, a comment and the line items (item and
 * quantity). Subclasses make the line items of their kind.
 */
public abstract class Transfer extends CommonTransaction {
  static final long serialVersionUID = -2250927806425113590L;

  private Store fromStore;
  private Store toStore;
  private String comments;
  private Vector transferLineItems = new Vector();

  public Transfer(Store store) {
    super(store);
  }

  /**
   * Makes a line item of this transfer's kind for the item; the line item adds itself to the
   * transfer.
   */
  public abstract TransferLineItem createTransferLineItem(Item item);

  /**
   * Adds the item with quantity 1 and the item's retail price.
   * @return the new line item
   */
  public TransferLineItem addItem(Item item) throws BusinessRuleException {
    executeRule("addItem", item);
    TransferLineItem lineItem = createTransferLineItem(item);
    if (lineItem != null) {
      lineItem.doSetQuantity(Integer.valueOf(1));
      lineItem.doSetItemRetailPrice(item.getRetailPrice());
    }
    return lineItem;
  }

  public void doAddTransferLineItem(TransferLineItem lineItem) {
    transferLineItems.add(lineItem);
  }

  public void doRemoveTransferLineItem(TransferLineItem lineItem) {
    transferLineItems.remove(lineItem);
  }

  public Enumeration getTransferLineItems() {
    return transferLineItems.elements();
  }

  public TransferLineItem[] getTransferLineItemsArray() {
    return (TransferLineItem[])transferLineItems.toArray(
        new TransferLineItem[transferLineItems.size()]);
  }

  /**
   * The retail value of the transfer: the sum of the line items' extended retail amounts, in the
   * currency of the first line item (zero with no line items).
   */
  public ArmCurrency getRetailAmount() {
    ArmCurrency total = null;
    for (int i = 0; i < transferLineItems.size(); i++) {
      ArmCurrency amount = ((TransferLineItem)transferLineItems.get(i)).getExtendedRetailAmount();
      if (amount == null) {
        continue;
      }
      total = total == null ? amount : total.add(amount);
    }
    return total == null ? new ArmCurrency(0.0) : total;
  }

  /**
   * The number of units moved: the sum of the line items' quantities.
   */
  public Integer getTotalQuantityOfItems() {
    int total = 0;
    for (int i = 0; i < transferLineItems.size(); i++) {
      Integer quantity = ((TransferLineItem)transferLineItems.get(i)).getQuantity();
      if (quantity != null) {
        total += quantity.intValue();
      }
    }
    return Integer.valueOf(total);
  }

  public Store getFromStore() {
    return fromStore;
  }

  public void doSetFromStore(Store fromStore) {
    this.fromStore = fromStore;
  }

  public void setFromStore(Store fromStore) throws BusinessRuleException {
    executeRule("setFromStore", fromStore);
    doSetFromStore(fromStore);
  }

  public Store getToStore() {
    return toStore;
  }

  public void doSetToStore(Store toStore) {
    this.toStore = toStore;
  }

  public void setToStore(Store toStore) throws BusinessRuleException {
    executeRule("setToStore", toStore);
    doSetToStore(toStore);
  }

  public String getComments() {
    return comments;
  }

  public void doSetComments(String comments) {
    this.comments = comments;
  }

  public void setComments(String comments) throws BusinessRuleException {
    executeRule("setComments", comments);
    doSetComments(comments);
  }
}
