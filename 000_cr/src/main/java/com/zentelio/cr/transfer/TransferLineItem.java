package com.zentelio.cr.transfer;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * One item of a transfer with its quantity and retail price. A new line item adds itself to its
 * transfer; delete() takes it out again.
 */
public class TransferLineItem extends BusinessObject {
  static final long serialVersionUID = 4472916203375010952L;

  private Transfer transfer;
  private Item item;
  private Integer quantity;
  private ArmCurrency itemRetailPrice;

  public TransferLineItem(Transfer transfer, Item item) {
    this.transfer = transfer;
    this.item = item;
    transfer.doAddTransferLineItem(this);
  }

  public Transfer getTransfer() {
    return transfer;
  }

  public Item getItem() {
    return item;
  }

  public void doSetItem(Item item) {
    this.item = item;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void doSetQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public void setQuantity(Integer quantity) throws BusinessRuleException {
    executeRule("setQuantity", quantity);
    doSetQuantity(quantity);
  }

  public ArmCurrency getItemRetailPrice() {
    return itemRetailPrice;
  }

  public void doSetItemRetailPrice(ArmCurrency itemRetailPrice) {
    this.itemRetailPrice = itemRetailPrice;
  }

  /**
   * The retail price times the quantity; null without a price.
   */
  public ArmCurrency getExtendedRetailAmount() {
    if (itemRetailPrice == null) {
      return null;
    }
    return itemRetailPrice.multiply(quantity == null ? 0 : quantity.intValue());
  }

  /**
   * Takes this line item out of its transfer.
   */
  public void delete() throws BusinessRuleException {
    executeRule("delete", this);
    transfer.doRemoveTransferLineItem(this);
  }
}
