package com.zentelio.cr.register;

import com.zentelio.cr.business.BusinessObject;

/**
 * A register (till) of a store, known by its id within the store.
 */
public class Register extends BusinessObject {
  static final long serialVersionUID = 2417809736115206842L;

  private String id;
  private String storeId;

  public Register(String id, String storeId) {
    this.id = id;
    this.storeId = storeId;
  }

  public String getId() {
    return id;
  }

  public void doSetId(String id) {
    this.id = id;
  }

  public String getStoreId() {
    return storeId;
  }

  public void doSetStoreId(String storeId) {
    this.storeId = storeId;
  }

  public String toString() {
    return id;
  }
}
