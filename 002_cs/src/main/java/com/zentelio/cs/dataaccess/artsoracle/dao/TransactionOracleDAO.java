package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.IdIdnPsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrLtmSlsRtnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrTrnOracleBean;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads POS transactions back from the common transaction table (TR_TRN) with their line items
 * (TR_LTM_SLS_RTN), and marks an original transaction voided.
 */
public class TransactionOracleDAO extends BaseOracleDAO {
    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static ItemOracleDAO itemDAO = new ItemOracleDAO();
    private static PosLayawayOracleDAO posLayawayDAO = new PosLayawayOracleDAO();
    private static VoidTransactionOracleDAO voidTransactionDAO = new VoidTransactionOracleDAO();

    private static String selectSql = TrTrnOracleBean.selectSql + where(TrTrnOracleBean.COL_AI_TRN);
    private static String selectLineItemsSql = TrLtmSlsRtnOracleBean.selectSql
            + where(TrLtmSlsRtnOracleBean.COL_AI_TRN) + "order by " + TrLtmSlsRtnOracleBean.COL_AI_LN_ITM;

    private static String selectItemIdSql = "select " + IdIdnPsOracleBean.COL_ID_ITM + " from "
            + IdIdnPsOracleBean.TABLE_NAME + " " + where(IdIdnPsOracleBean.COL_ID_ITM_POS);

    /**
     * Marks an original transaction as voided. Bind the void transaction's id first and the
     * original's id second.
     */
    private static String updateSqlForVoid = "update " + TrTrnOracleBean.TABLE_NAME + " set "
            + TrTrnOracleBean.COL_ID_VOID + " = ? where " + TrTrnOracleBean.COL_AI_TRN + " = ?";

    public TransactionOracleDAO() {
    }

    /**
     * Called while a void is inserted. The original must already point to its void transaction,
     * because the void's id is read from the original and not passed in.
     */
    ParametricStatement getUpdateSQLForVoid(Transaction originalTransaction) throws SQLException {
        List params = new ArrayList();
        params.add(originalTransaction.getVoidTransaction().getId());
        params.add(originalTransaction.getId());
        return new ParametricStatement(updateSqlForVoid, params);
    }

    /**
     * Returns null when no row has the id, or when the row is not a composite POS transaction
     * ("TRNPOS"), the only kind read here. A voided transaction comes back linked to its void
     * both ways.
     */
    public Transaction selectById(String id) throws SQLException {
        BaseOracleBean[] beans = query(new TrTrnOracleBean(), selectSql, id);
        if (beans == null || beans.length == 0)
            return null;
        TrTrnOracleBean bean = (TrTrnOracleBean) beans[0];
        if (!TRANSACTION_TYPE_COMPOSITE_POS.equals(bean.getTyTrn()))
            return null;
        return toCompositePOSTransaction(bean);
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new TrTrnOracleBean();
    }

    /**
     * Throws SQLException when the store or its currency type is missing.
     */
    private CompositePOSTransaction toCompositePOSTransaction(TrTrnOracleBean data) throws SQLException {
        Store store = storeDAO.selectById(data.getIdStrRt());
        if (store == null || store.getCurrencyType() == null)
            throw new SQLException("Transaction has <<null>> store or base currency type.");
        CompositePOSTransaction transaction = new CMSCompositePOSTransaction(data.getAiTrn(), store);
        transaction.doSetTheOperator(employeeDAO.selectById(data.getIdOpr()));
        transaction.doSetProcessDate(data.getTsTmSrt());
        transaction.doSetCreateDate(data.getTsTrnCrt());
        transaction.doSetSubmitDate(data.getTsTrnSbm());
        transaction.doSetPostDate(data.getTsTrnPst());
        transaction.doSetHandWrittenTicketNumber(data.getDeHndTck());
        transaction.doSetTrainingFlag(Boolean.TRUE.equals(data.getFlTrgTrn()));
        transaction.doSetIsNotVoidableReason(data.getNotVoidReason());
        // The layaway part is there when the transaction has a row in RK_POS_LAY.
        boolean hasLayaway = posLayawayDAO.getLayawayTransaction(transaction) != null;
        addLineItems(transaction, hasLayaway);
        // Link the void transaction and the original transaction both ways
        if (data.getIdVoid() != null && data.getIdVoid().length() > 0) {
            VoidTransaction voidTransaction = voidTransactionDAO.getByTransactionId(data.getIdVoid(), store);
            if (voidTransaction != null) {
                transaction.doSetVoidTransaction(voidTransaction);
                voidTransaction.doSetOriginalTransaction(transaction);
            }
        }
        return transaction;
    }

    /**
     * A line flagged as returned merchandise goes to the return part; any other line goes to the
     * layaway part when the transaction has one, else to the sale part. Lines keep their sequence
     * number and quantity.
     */
    private void addLineItems(CompositePOSTransaction transaction, boolean hasLayaway) throws SQLException {
        BaseOracleBean[] beans = query(new TrLtmSlsRtnOracleBean(), selectLineItemsSql, transaction.getId());
        for (int i = 0; i < beans.length; i++) {
            TrLtmSlsRtnOracleBean bean = (TrLtmSlsRtnOracleBean) beans[i];
            POSTransaction part;
            if (Boolean.TRUE.equals(bean.getFlRtnMr()))
                part = transaction.getReturnTransaction();
            else if (hasLayaway)
                part = transaction.getLayawayTransaction();
            else
                part = transaction.getSaleTransaction();
            Item item = itemDAO.selectById(getItemId(bean.getIdItmPos()), transaction.getStore().getId());
            POSLineItem lineItem = part.createLineItem(item);
            if (bean.getAiLnItm() != null)
                lineItem.doSetSequenceNumber(bean.getAiLnItm().intValue());
            if (bean.getQuItmLmRtnSls() != null)
                lineItem.doSetQuantity(new Integer(bean.getQuItmLmRtnSls().intValue()));
        }
    }

    /**
     * The item a line sells is named by its POS identity (ID_IDN_PS).
     */
    private String getItemId(String posItemId) throws SQLException {
        List params = new ArrayList();
        params.add(posItemId);
        String[] ids = queryForIds(selectItemIdSql, params);
        if (ids.length == 0)
            throw new SQLException("No item has the POS identity " + posItemId + ".");
        return ids[0];
    }
}
