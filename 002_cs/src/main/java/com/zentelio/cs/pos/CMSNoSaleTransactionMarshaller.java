package com.zentelio.cs.pos;

import com.zentelio.cr.pos.NoSaleTransaction;
import com.zentelio.cr.pos.NoSaleTransactionMarshaller;
import com.zentelio.cs.store.CMSStore;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: CMSNoSaleTransactionMarshaller</p>
 * <p>Description: This class is responsible for transferring <code>CMSNoSaleTransaction</code> business object to
 * a value object before sending to the server.</p>
 * <p>Also, it is responsible for transforming value object transaction from the server to business object
 * </p>
 */

abstract public class CMSNoSaleTransactionMarshaller extends NoSaleTransactionMarshaller {

  /**
   * toValueObject
   * <P> This method converts a CMSNoSaleTransaction object into a Map object
   * 
   * @param cMSNoSaleTransaction NoSaleTransaction object.
   * @return Map object contains nosale transactions that is marshalled from cMSNoSaleTransaction object.
   */
  public Map toValueObject(NoSaleTransaction cMSNoSaleTransaction) {
    Map vo = new HashMap(1);
    // The base class fills the map, and its returned map replaces vo. Callers get whatever super
    // returns, which may not be the map created above.
    vo = super.toValueObject(vo, cMSNoSaleTransaction);
    return vo;
  }

  /**
   * toBusinessObject
   * 
   * @param vo Map object.
   * @return NoSaleTransaction object that is marshalled from valueobject.
   */
  public NoSaleTransaction toBusinessObject(Map vo) {
    // The base class reads the fields of vo back into the new transaction.
    NoSaleTransaction cMSNoSaleTransaction = createBusinessObjectInstance(vo);
    super.toBusinessObject(vo, cMSNoSaleTransaction);

    return cMSNoSaleTransaction;
  }

  /**
   * createBusinessObjectInstance
   * 
   * <P> This method constructs a new CMSNoSaleTransaction with cMSStore object.
   * 
   * @param vo Map object.
   * @return NoSaleTransaction object.
   */
  protected NoSaleTransaction createBusinessObjectInstance(Map vo) {
        // Every rebuilt transaction gets a new CMSStore built from the store id of vo.
        return new CMSNoSaleTransaction(new CMSStore((String) vo.get("storeId")));
    }

}
