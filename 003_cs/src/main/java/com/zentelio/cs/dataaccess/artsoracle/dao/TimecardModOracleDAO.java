/*
 * Maps timecard modification records between RkTimecardModOracleBean rows and
 * CMSTransactionTimecardMod objects, and builds the parameterised insert and update statements for
 * them. Writes go from object to bean to parameter list. Reads go from query to beans to objects.
 * Each record's old and new timecard ids are resolved first against a timecard list the caller
 * supplies, and only then through the shared TimecardOracleDAO. The update and delete SQL are the
 * bean's base statements with a where clause on the id column appended once, when the class loads.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cs.dataaccess.TimecardModDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTimecardModOracleBean;
import com.zentelio.cs.timecard.CMSTransactionTimecardMod;

import java.sql.SQLException;
import java.util.List;

public class TimecardModOracleDAO extends BaseOracleDAO implements TimecardModDAO {

  /**
   * One TimecardOracleDAO shared by all instances, used only to load a referenced timecard that
   * the caller's non-empty list does not hold.
   */
  private static TimecardOracleDAO timecardDAO = new TimecardOracleDAO();

  public TimecardModOracleDAO() {
  }

  private static String selectSql = RkTimecardModOracleBean.selectSql;
  private static String insertSql = RkTimecardModOracleBean.insertSql;
  /**
   * Because the id restriction is appended here, whoever binds updateSql must supply the id as the
   * final parameter, as getUpdateSQL does.
   */
  private static String updateSql = RkTimecardModOracleBean.updateSql + where(RkTimecardModOracleBean.COL_ID);
  private static String deleteSql = RkTimecardModOracleBean.deleteSql + where(RkTimecardModOracleBean.COL_ID);

  ParametricStatement getInsertSQL(TransactionTimecardMod object)
    throws SQLException {
    // Parameter order is whatever the bean's toList produces, and it must line up with the
    // placeholders in insertSql.
    return new ParametricStatement(insertSql, fromObjectToBean(object).toList());
  }

  ParametricStatement getUpdateSQL(TransactionTimecardMod object)
    throws SQLException {
    List params =
      fromObjectToBean(object).
      toList();
    // The id goes last so it binds to the placeholder of the where clause appended to updateSql.
    params.
      add(object.
      getId());
    return new ParametricStatement(updateSql, params);
  }

  TransactionTimecardMod getById(String id, Store store, List txnCache) throws SQLException {
    String whereSql = where(RkTimecardModOracleBean.COL_ID);
    // Every matching bean is converted with the same store and timecard list, but only the first
    // in query order is returned; no match yields null instead of an exception.
    TransactionTimecardMod[] array = fromBeansToObjects(query(new RkTimecardModOracleBean(), whereSql, id), store, txnCache);
    if (array == null || array.length == 0) {
      return null;
    }
    return array[0];
  }

  protected BaseOracleBean getDatabeanInstance() {
    return new RkTimecardModOracleBean();
  }

  private TransactionTimecardMod[] fromBeansToObjects(BaseOracleBean[] beans, Store store, List txnCache)
    throws SQLException {
    TransactionTimecardMod[] array = new TransactionTimecardMod[beans.length];
    for (int i = 0; i < array.length; i++) {
      array[i] =
        this.fromBeanToObject(beans[i], store, txnCache);
    }
    return array;
  }

  private TransactionTimecardMod fromBeanToObject(BaseOracleBean baseBean, Store store, List txnCache)
    throws SQLException {
    RkTimecardModOracleBean bean = (RkTimecardModOracleBean)baseBean;
    CMSTransactionTimecardMod object = new CMSTransactionTimecardMod(store);
    object.doSetId(bean.getId());
    object.doSetReason(bean.getReason());
    // The bean stores status and action as Long, and they are turned into Integer through
    // intValue.
    object.doSetApproveStatus(new Integer(bean.getApprovedStatus().intValue()));
    object.doSetAction(new Integer(bean.getModAction().intValue()));
    // Old TC
    if (bean.getOldId() != null && bean.getOldId().length() > 0)
      object.doSetOldTransactionTimecard(getFromTxnList(txnCache, bean.getOldId()));
    // New TC
    if (bean.getNewId() != null && bean.getNewId().length() > 0)
      object.doSetNewTransactionTimecard(getFromTxnList(txnCache, bean.getNewId()));
    return object;
  }

  private RkTimecardModOracleBean fromObjectToBean(TransactionTimecardMod object) {
    RkTimecardModOracleBean bean = new RkTimecardModOracleBean();
    bean.setId(object.getId());
    bean.setReason(object.getReason());
    bean.setApprovedStatus(new Long(object.getApproveStatus().longValue()));
    bean.setModAction(new Long(object.getAction().longValue()));
    // A missing old or new timecard leaves that id unset on the bean, which is the mirror of the
    // empty-id check when reading.
    if (object.getOldTransactionTimecard() != null)
      bean.setOldId(object.getOldTransactionTimecard().getId());
    if (object.getNewTransactionTimecard() != null)
      bean.setNewId(object.getNewTransactionTimecard().getId());
    return bean;
  }


  private TransactionTimecard getFromTxnList(List txnCache, String id) throws SQLException {
    // With no list, or an empty one, null is returned without querying the database, so references
    // resolve only when the caller passes the loaded timecards.
    if (txnCache == null || txnCache.size() == 0)
      return null;
    // Linear search by id in which the first match wins; each element must be a
    // TransactionTimecard or the cast fails.
    for (int j = 0; j < txnCache.size(); j++) {
      TransactionTimecard txn = (TransactionTimecard)txnCache.get(j);
      if (txn.getId().equals(id))
        return txn;
    }
    // Not found in the cache, so load it from the database
    return timecardDAO.selectById(id);
  }

}
