package com.zentelio.cs.pos;

import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.pos.RedeemableBuyBackTransactionMarshaller;
import com.zentelio.cs.store.CMSStore;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: CMSRedeemableBuyBackTransactionMarshaller</p>
 * <p>Description: This class is responsible for transferring <code>CMSRedeemableBuyBackTransaction</code> business object to
 * a value object before sending to the server.</p>
 * <p>Also, it is responsible for transforming value object transaction from the server to business object</p>
 */

abstract public class CMSRedeemableBuyBackTransactionMarshaller extends RedeemableBuyBackTransactionMarshaller {

  /**
   * toValueObject
   * <P> This method converts a RedeemableBuyBackTransaction object into a Map object
   * 
   * @param cMSRedeemableBuyBackTransaction RedeemableBuyBackTransaction object.
   * @return Map object contains the buy back transaction that is marshalled from cMSRedeemableBuyBackTransaction object.
   */
  public Map toValueObject(RedeemableBuyBackTransaction cMSRedeemableBuyBackTransaction) {
    Map vo = new HashMap(1);
    // The base class fills the map, and the map it returns is what the caller receives.
    vo = super.toValueObject(vo, cMSRedeemableBuyBackTransaction);
    return vo;
  }

  /**
   * toBusinessObject
   * 
   * @param vo Map object.
   * @return RedeemableBuyBackTransaction object that is marshalled from valueobject.
   */
  public RedeemableBuyBackTransaction toBusinessObject(Map vo) {
    // The base class copies the fields of vo into the new transaction.
    RedeemableBuyBackTransaction cMSRedeemableBuyBackTransaction = createBusinessObjectInstance(vo);
    super.toBusinessObject(vo, cMSRedeemableBuyBackTransaction);

    return cMSRedeemableBuyBackTransaction;
  }

  /**
   * createBusinessObjectInstance
   * 
   * <P> This method constructs a new CMSRedeemableBuyBackTransaction with cMSStore object.
   * 
   * @param vo Map object.
   * @return RedeemableBuyBackTransaction object.
   */
  protected RedeemableBuyBackTransaction createBusinessObjectInstance(Map vo) {
        // Each call makes a new transaction whose CMSStore is built from the store id of vo.
        return new CMSRedeemableBuyBackTransaction(new CMSStore((String) vo.get("storeId")));
    }

}
