/*
 * Handles the void-specific row of a transfer void, which holds the void's id, the id of the
 * transaction it voids, and a reason. Its package-level methods are called from
 * TransferTransactionOracleDAO, which queues them after the common transaction row and, on read,
 * links the returned void to its original. Inserting a void also emits the statement that writes
 * the void's id onto the original's common row.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.VoidTransfer;
import com.zentelio.cs.dataaccess.VoidTransferDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkVoidTransferOracleBean;
import com.zentelio.cs.transfer.CMSVoidTransfer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class VoidTransferOracleDAO extends BaseOracleDAO implements VoidTransferDAO {

  private static TransferTransactionOracleDAO transferTransactionDAO = new TransferTransactionOracleDAO();

  public VoidTransferOracleDAO() {
  }

  /**
   * The original transaction must be set and must already hold this void, because both the bean
   * and the update statement read from it.
   */
  ParametricStatement[] getInsertSQL(VoidTransfer object) throws SQLException {
    List l = new ArrayList();
    // Insert the void transaction
    l.add(new ParametricStatement(RkVoidTransferOracleBean.insertSql, toRkVoidTransferBean(object).toList()));
    // Update the original transaction
    l.add(this.transferTransactionDAO.getUpdateSQLForVoid((Transfer) object.getOriginalTransaction()));
    return (ParametricStatement[])l.toArray(new ParametricStatement[0]);
  }

  /**
   * The transaction id appended last binds to the where clause.
   */
  ParametricStatement getUpdateSQL(VoidTransfer object) throws SQLException {
    List list = toRkVoidTransferBean(object).toList();
    list.add(object.getId());
    return new ParametricStatement(RkVoidTransferOracleBean.updateSql + where(RkVoidTransferOracleBean.COL_AI_TRN), list);
  }

  ParametricStatement getDeleteSQL(String transactionId) throws SQLException {
    List list = new ArrayList();
    list.add(transactionId);
    return new ParametricStatement(RkVoidTransferOracleBean.deleteSql, list);
  }

  /**
   * Only the id and reason are filled in; the caller links the original transaction. Returns null
   * when no row matches, which lets getNewTransaction try this lookup after the transfer lookup
   * finds nothing.
   */
  VoidTransfer getByTransactionId(String transactionId, Store store) throws SQLException {
    String whereSql =
        where(RkVoidTransferOracleBean.COL_AI_TRN);
    VoidTransfer voidSale[] = fromBeansToObjects(this.query(new RkVoidTransferOracleBean(), whereSql, transactionId), store);
    if (voidSale == null || voidSale.length == 0)
      return null;
    return voidSale[0];

  }

  /**
   * Returns null when the void id has no row.
   */
  public String getOriginalTransactionId(String voidTransferId) throws SQLException {
    String whereSql = where(RkVoidTransferOracleBean.COL_AI_TRN);
    BaseOracleBean[] beans = this.query(new RkVoidTransferOracleBean(), whereSql, voidTransferId);
    if(beans == null || beans.length == 0)
      return null;
    return ((RkVoidTransferOracleBean)beans[0]).getOriginalId();
  }

  protected BaseOracleBean getDatabeanInstance() {
    return new RkVoidTransferOracleBean();
  }

  private VoidTransfer[] fromBeansToObjects(BaseOracleBean[] beans, Store store) {
    VoidTransfer[] objects = new CMSVoidTransfer[beans.length];
    for (int i = 0; i < objects.length; i++) {
      objects[i] = fromBeanToObject(beans[i], store);
    }
    return objects;
  }

  private VoidTransfer fromBeanToObject(BaseOracleBean baseBean, Store store) {
    RkVoidTransferOracleBean bean = (RkVoidTransferOracleBean) baseBean;
    VoidTransfer VoidTransfer = new CMSVoidTransfer(store);
    VoidTransfer.doSetId(bean.getAiTrn());
    VoidTransfer.doSetReason(bean.getReason());
    return VoidTransfer;
  }

  private RkVoidTransferOracleBean toRkVoidTransferBean(VoidTransfer object) {
    RkVoidTransferOracleBean bean = new RkVoidTransferOracleBean();
    bean.setAiTrn(object.getId());
    bean.setOriginalId(object.getOriginalTransaction().getId());
    bean.setReason(object.getReason());
    return bean;
  }

}
