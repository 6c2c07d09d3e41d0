/*
 * Persists transfer transactions and their voids in the common transaction table, and hands the
 * transfer-specific, void-specific and lot rows to the sibling DAOs held in static fields. Writes
 * are built as ParametricStatement lists with the common row first, and execute runs them
 * together. Reads fetch the common row by id, ask the transfer or void DAO for the typed object,
 * then fill in the shared columns. When a row names a void, the void is loaded recursively and
 * linked to the original in both directions. selectById uses a per-call cache so that a void
 * requested directly comes back already tied to its original.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cr.transaction.IVoidTransaction;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.VoidTransfer;
import com.zentelio.cs.dataaccess.LotTransferTransactionDAO;
import com.zentelio.cs.dataaccess.TransactionDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkVoidTransferOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrTrnOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class TransferTransactionOracleDAO extends BaseOracleDAO implements TransactionDAO {
  private static TransferOracleDAO transferDAO = new TransferOracleDAO();
  private static VoidTransferOracleDAO voidTransferDAO = new VoidTransferOracleDAO();
  private static LotTransferTransactionDAO lotTransactionDAO = new LotTransferTransactionOracleDAO();
  private static StoreOracleDAO storeDAO = new StoreOracleDAO();
  private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();

  /**
   * Two placeholders: the void's id first, then the id of the original transaction whose row gets
   * marked.
   */
  private static String updateSqlForVoid = "update " +
    TrTrnOracleBean.TABLE_NAME +
    " set " +
    TrTrnOracleBean.COL_ID_VOID +
    " = ? where " +
    TrTrnOracleBean.COL_AI_TRN +
    " = ?";


  public TransferTransactionOracleDAO() {
  }

  /**
   * The common transaction row is queued ahead of the transfer and lot statements, and all of them
   * run in one execute call; a void's row goes ahead of the void's own statements. Input that is
   * not a Transfer gives an empty array, so nothing is written.
   */
  public ParametricStatement[] getInsertSQL(CommonTransaction object) throws SQLException {
    ArrayList al = new ArrayList();
    if (object instanceof VoidTransfer) {
      al.add(new ParametricStatement(TrTrnOracleBean.insertSql, toTrTrnBean(object).toList()));
      al.addAll(Arrays.asList(voidTransferDAO.getInsertSQL((VoidTransfer) object)));
      al.addAll(Arrays.asList(lotTransactionDAO.createForTransferTransaction((VoidTransfer) object)));
    } else if (object instanceof Transfer) {
      al.add(new ParametricStatement(TrTrnOracleBean.insertSql, toTrTrnBean((Transfer) object).toList()));
      al.addAll(Arrays.asList(transferDAO.getInsertSQL((Transfer) object)));
      al.addAll(Arrays.asList(lotTransactionDAO.createForTransferTransaction((Transfer) object)));
    }
    return (ParametricStatement[]) al.toArray(new ParametricStatement[0]);
  }

  public void insert(CommonTransaction object) throws SQLException {
    this.execute(this.getInsertSQL(object));
  }

  /**
   * Rewrites the common row and, for a Transfer, adds the transfer DAO's update statements. The id
   * appended after the bean's column values binds to the where clause on the transaction id, so it
   * must stay last in the list.
   */
  public void update(CommonTransaction object) throws SQLException {
    ArrayList al = new ArrayList();
    List list = toTrTrnBean(object).toList();
    list.add(object.getId());
    al.add(new ParametricStatement(TrTrnOracleBean.updateSql + where(TrTrnOracleBean.COL_AI_TRN), list));
    if (object instanceof Transfer) {
      al.addAll(Arrays.asList(transferDAO.getUpdateSQL((Transfer) object)));
    }
    this.execute((ParametricStatement[])al.toArray(new ParametricStatement[0]));
  }

  /**
   * Called when a void is inserted. It binds the void's id, then the original's id, in the order
   * the placeholders of updateSqlForVoid expect. The original must already hold its void
   * transaction, since the void id is read from it.
   */
  ParametricStatement getUpdateSQLForVoid(Transfer originalTransaction) throws SQLException {
    List minp = new ArrayList();
    minp.add(originalTransaction.getVoidTransaction().getId());
    minp.add(originalTransaction.getId());
    return new ParametricStatement(this.updateSqlForVoid, minp);
  }

  /**
   * The cache lives for this one call. For a void id, the original is loaded and its linked void
   * is returned instead. For example, asking for V1, whose original is T1, reads V1, looks up T1
   * through the void DAO, loads T1 (whose void column names V1), and returns the V1 object that
   * toTransferObject tied to T1, so getOriginalTransaction on the result is set.
   */
  public Transfer selectById(String id) throws SQLException {
    Map transactionCache = new Hashtable();
    Transfer t = privateSelectById(id, transactionCache);
    if (t == null)
      return null;
    if ((Object) t instanceof VoidTransfer) {
      String originalTransferId = this.voidTransferDAO.getOriginalTransactionId(id);
      t = (Transfer) privateSelectById(originalTransferId, transactionCache).getVoidTransaction();
    }
    return t;
  }

  /**
   * Looks up the id in the cache before querying. A null cache is replaced with an empty one, so
   * such a call shares nothing with other calls. Only the first matching row is used, and null
   * comes back when no row matches.
   */
  private Transfer privateSelectById(String id, Map transactionCache) throws SQLException {
    if(transactionCache == null)
      transactionCache = new Hashtable();
    if (transactionCache.containsKey(id))
      return (Transfer) transactionCache.get(id);
    List minp = new ArrayList();
    minp.add(id);
    BaseOracleBean[] data = this.query(new TrTrnOracleBean(), TrTrnOracleBean.selectSql + where(TrTrnOracleBean.COL_AI_TRN), minp);
    Transfer t[] = toTransferObjects(data);
    if (t == null || t.length == 0)
      return null;
    transactionCache.put(t[0].getId(), t[0]);
    return t[0];
  }

  protected BaseOracleBean getDatabeanInstance() {
    return new RkVoidTransferOracleBean();
  }

  private Transfer[] toTransferObjects(BaseOracleBean beans[]) throws SQLException {
    Transfer t[] = new Transfer[beans.length];
    for (int i = 0; i < t.length; i++) {
      t[i] = toTransferObject((TrTrnOracleBean) beans[i]);
    }
    return t;
  }

  /**
   * Throws SQLException if the store row or its currency type is missing. The typed object comes
   * from getNewTransaction, and the common columns from the row are then set over it. The operator
   * is fetched by id through the employee DAO.
   */
  private Transfer toTransferObject(TrTrnOracleBean data) throws SQLException {
    Store store = storeDAO.selectById(data.getIdStrRt());
    if (store == null || store.getCurrencyType() == null)
      throw new SQLException("Transaction has <<null>> store or base currency type.");
    Transfer transaction = getNewTransaction(data.getTyTrn(), data.getAiTrn(), store);
    transaction.doSetId(data.getAiTrn());
    transaction.doSetStore(store);
    transaction.doSetTheOperator(this.employeeDAO.selectById(data.getIdOpr()));
    transaction.doSetProcessDate(data.getTsTmSrt());
    transaction.doSetCreateDate(data.getTsTrnCrt());
    transaction.doSetSubmitDate(data.getTsTrnSbm());
    transaction.doSetPostDate(data.getTsTrnPst());
    transaction.doSetHandWrittenTicketNumber(data.getDeHndTck());
    transaction.doSetTrainingFlag(data.getFlTrgTrn());
    transaction.doSetIsNotVoidableReason(data.getNotVoidReason());
    // Link the void transaction and the original transaction both ways
    if (data.getIdVoid() != null && data.getIdVoid().length() > 0) {
      // Passing a null cache means the void is loaded on its own, not through the caller's cache.
      IVoidTransaction voidTransaction = (IVoidTransaction) privateSelectById(data.getIdVoid(), null);
      transaction.doSetVoidTransaction(voidTransaction);
      voidTransaction.doSetOriginalTransaction(transaction);
    }
    return transaction;
  }

  /**
   * The store and operator must be non-null, because their ids are read without a check. The void
   * id is set only when a void is linked.
   */
  private TrTrnOracleBean toTrTrnBean(CommonTransaction object) {
    TrTrnOracleBean data = new TrTrnOracleBean();
    data.setAiTrn(object.getId());
    data.setIdStrRt(object.getStore().getId());
    data.setTyTrn(this.getTransactionType(object));
    data.setIdOpr(object.getTheOperator().getId());
    data.setTsTmSrt(object.getProcessDate());
    data.setTsTrnCrt(object.getCreateDate());
    data.setTsTrnSbm(object.getSubmitDate());
    data.setTsTrnPst(object.getPostDate());
    data.setDeHndTck(object.getHandWrittenTicketNumber());
    data.setFlTrgTrn(object.isTrainingFlagOn());
    if (object.getVoidTransaction() != null)
      data.setIdVoid(object.getVoidTransaction().getId());
    data.setNotVoidReason(object.getIsNotVoidableReason());
    return data;
  }

  /**
   * Only "TRNFER" yields an object: the transfer, or else the void of that id. "TRNUNK" and any
   * other code return null.
   */
  private Transfer getNewTransaction(String transactionType, String transactionId, Store store) throws SQLException {
    if (transactionType.equals("TRNFER")) {
      Transfer transfer = this.transferDAO.getById(transactionId, store);
      return transfer != null ? transfer : voidTransferDAO.getByTransactionId(transactionId, store);
    }
    else if (transactionType.equals("TRNUNK")) {
      return null;
    }
    else {
      return null;
    }
  }

  /**
   * getNewTransaction switches on this code when reading, so the two must agree.
   */
  private String getTransactionType(CommonTransaction object) {
    if (object instanceof Transfer)
      return "TRNFER";
    else
      return "TRNUNK";
  }

}
