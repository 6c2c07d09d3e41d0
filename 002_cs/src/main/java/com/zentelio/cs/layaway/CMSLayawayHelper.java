/*
 * Static shortcuts to the layaway service registered under the global key LAYAWAY_SRVC. Each
 * method fetches that object from the given repository manager, casts it to
 * CMSLayawayClientServices and passes its arguments straight through. A missing service fails at
 * the call, and one of another type fails at the cast.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.appmgr.IRepositoryManager;

import java.util.Date;

public class CMSLayawayHelper{
	public static CMSLayaway findById(IRepositoryManager theAppMgr,String id) throws Exception {
		// Nothing is cached: the service is fetched again on every call, so a newly registered
		// service takes effect on the next call.
		CMSLayawayClientServices cs = (CMSLayawayClientServices)theAppMgr.getGlobalObject("LAYAWAY_SRVC");
		return cs.findById(id);
	}
	
	public static CMSLayaway[] findByCustomerId(IRepositoryManager theAppMgr,String customerId) throws Exception {
		CMSLayawayClientServices cs = (CMSLayawayClientServices)theAppMgr.getGlobalObject("LAYAWAY_SRVC");
		return cs.findByCustomerId(customerId);
	}
	
	public static CMSLayaway[] findCurrentByStoreId(IRepositoryManager theAppMgr,String storeId) throws Exception {
		CMSLayawayClientServices cs = (CMSLayawayClientServices)theAppMgr.getGlobalObject("LAYAWAY_SRVC");
		return cs.findCurrentByStoreId(storeId);
	}
	
	public static CMSLayaway[] findOverDueByStoreId(IRepositoryManager theAppMgr,String storeId, String shortName) throws Exception {
		CMSLayawayClientServices cs = (CMSLayawayClientServices)theAppMgr.getGlobalObject("LAYAWAY_SRVC");
		return cs.findOverDueByStoreId(storeId, shortName);
	}
	
	public static CMSLayaway[] findOverDueByStoreId(IRepositoryManager theAppMgr,String storeId, String shortName, Date aBeginDate) throws Exception {
		CMSLayawayClientServices cs = (CMSLayawayClientServices)theAppMgr.getGlobalObject("LAYAWAY_SRVC");
		return cs.findOverDueByStoreId(storeId, shortName, aBeginDate);
	}  
}
