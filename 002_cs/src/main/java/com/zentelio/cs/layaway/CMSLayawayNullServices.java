/*
 * Layaway service that stores nothing. The id lookup always returns null and every list lookup
 * returns a new empty CMSLayaway array, so callers see no matches without touching any storage.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.Layaway;

import java.util.Date;

public class CMSLayawayNullServices extends CMSLayawayServices {
  public Layaway findById(String id) throws Exception {
    return null;
  }
  
  public Layaway[] findByCustomerId(String customerId) throws Exception {
    return new CMSLayaway[0];
  }
  
  public Layaway[] findCurrentByStoreId(String storeId) throws Exception {
    return new CMSLayaway[0];
  }
  
  public Layaway[] findOverDueByStoreId(String storeId, String shortName) throws Exception {
    return new CMSLayaway[0];
  }
	
	public Layaway[] findOverDueByStoreId(String storeId, String shortName, Date aBeginDate) throws Exception {
		return new CMSLayaway[0];
	}
}
