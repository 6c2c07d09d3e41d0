/*
 * Holds a relative of an applicant who works for the company, by name and store id, both plain
 * strings. setName and setStore run executeRule with their own name and value first, so a
 * BusinessRuleException leaves the field unchanged; the doSet methods store directly.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A relative of an applicant who works for the company, with the store (id) where.
 */
public class RelatedEmployee extends BusinessObject {
  static final long serialVersionUID = -5893206411873319907L;

  private String name;
  private String store;

  public RelatedEmployee() {
  }

  public String getName() {
    return name;
  }

  public void doSetName(String name) {
    this.name = name;
  }

  public void setName(String name) throws BusinessRuleException {
    executeRule("setName", name);
    doSetName(name);
  }

  public String getStore() {
    return store;
  }

  public void doSetStore(String store) {
    this.store = store;
  }

  public void setStore(String store) throws BusinessRuleException {
    executeRule("setStore", store);
    doSetStore(store);
  }


}
