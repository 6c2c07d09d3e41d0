/*
 * Pairs a job code id with its long description; two codes are the same when their ids match.
 */
package com.zentelio.cr.employee;

import com.zentelio.cr.business.BusinessObject;

/**
 * A job an employee holds, with its description.
 */
public class JobCode extends BusinessObject {
  static final long serialVersionUID = 3894112500947213370L;


  private String id;
  private String longDesc;

  public JobCode(String id, String longDesc) {
    this.id = id;
    this.longDesc = longDesc;
  }

  public String getId() {
    return id;
  }

  public String getLongDesc() {
    return longDesc;
  }

  /**
   * Codes with equal ids are equal whatever their descriptions say; a null id matches nothing.
   */
  public boolean equals(Object o) {
    return (o instanceof JobCode) && id != null && id.equals(((JobCode)o).getId());
  }

  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  public String toString() {
    // Returns the description, which may be null.
    return longDesc;
  }


}
