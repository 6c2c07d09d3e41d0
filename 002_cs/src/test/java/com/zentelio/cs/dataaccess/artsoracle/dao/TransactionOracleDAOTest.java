/*
 * Writes transactions straight into the tables through BaseOracleDAO, then checks what the DAOs
 * under test read back and change. Each test draws fresh ids from getNextChelseaId, so runs leave
 * old rows alone and don't clash with them. storeTransaction is the shared setup: it records the
 * operator it used in operatorId, and the void test checks that field afterwards.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLotTrnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkPosLayOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrLtmSlsRtnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrTrnOracleBean;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.inventory.LotTransaction;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;
import com.zentelio.cs.pos.CMSVoidTransaction;
import org.junit.Test;

import java.sql.SQLException;
import java.util.Date;

import static org.junit.Assert.*;

/**
 * POS transactions stored in TR_TRN and TR_LTM_SLS_RTN (store 1001 of files/db/data.sql), read
 * back by TransactionOracleDAO for the void and lot transaction DAOs.
 */
public class TransactionOracleDAOTest {
    /**
     * Used both to hand out new ids and to run raw inserts and queries outside the DAOs under
     * test.
     */
    private final BaseOracleDAO db = new BaseOracleDAO();
    private final TransactionOracleDAO transactionDAO = new TransactionOracleDAO();
    /**
     * Overwritten by each storeTransaction call, so it holds the operator of the most recently
     * stored transaction.
     */
    private String operatorId;

    /** Stores a composite POS transaction header, and its layaway part when one is given. */
    private String storeTransaction(String posItemId, double quantity, boolean layaway) throws SQLException {
        // This one id keys the header, its line and any layaway row, which is how they are tied
        // together.
        String id = db.getNextChelseaId();
        // Takes the first employee whose home store is 1001; the index fails if the starting data
        // has none.
        operatorId = new EmployeeOracleDAO().selectByHomeStoreId("1001")[0].getId();
        TrTrnOracleBean header = new TrTrnOracleBean();
        header.setAiTrn(id);
        header.setIdStrRt("1001");
        header.setTyTrn("TRNPOS");
        header.setIdOpr(operatorId);
        header.setTsTrnCrt(new Date());
        header.setFlTrgTrn(false);
        TrLtmSlsRtnOracleBean line = new TrLtmSlsRtnOracleBean();
        line.setIdStrRt("1001");
        line.setAiTrn(id);
        line.setAiLnItm(0);
        line.setIdItmPos(posItemId);
        line.setQuItmLmRtnSls(quantity);
        line.setFlRtnMr(false);
        // The header and the line go to the database in one execute call, header first.
        db.execute(new ParametricStatement[]{
                new ParametricStatement(TrTrnOracleBean.insertSql, header.toList()),
                new ParametricStatement(TrLtmSlsRtnOracleBean.insertSql, line.toList())});
        // The layaway row decides how the line reads back: with it, selectById gives one layaway
        // line and no sale lines; without it, one sale line.
        if (layaway) {
            RkPosLayOracleBean pos = new RkPosLayOracleBean();
            pos.setAiTrn(id);
            pos.setDepositPercent(0.2);
            pos.setPaymentFrequency(30);
            db.execute(new ParametricStatement[]{new ParametricStatement(RkPosLayOracleBean.insertSql, pos.toList())});
        }
        return id;
    }

    @Test
    public void voidMarksTheStoredTransactionVoided() throws SQLException {
        String id = storeTransaction("100002", 1, false);
        CompositePOSTransaction original = (CompositePOSTransaction) transactionDAO.selectById(id);
        assertFalse(original.isVoided());
        assertEquals(operatorId, original.getTheOperator().getId());
        assertEquals(1, original.getSaleLineItemsArray().length);
        assertEquals(0, original.getLayawayLineItemsArray().length);

        // The void and the original point at each other before the insert.
        CMSVoidTransaction voidTxn = new CMSVoidTransaction(original.getStore());
        voidTxn.doSetId(db.getNextChelseaId());
        voidTxn.doSetReason("RING ERROR");
        voidTxn.doSetVoidedAmount(new ArmCurrency(89.0));
        voidTxn.doSetOriginalTransaction(original);
        original.doSetVoidTransaction(voidTxn);
        VoidTransactionOracleDAO voidDAO = new VoidTransactionOracleDAO();
        voidDAO.execute(voidDAO.getInsertSQL(voidTxn));

        // Read again from the database rather than from the in-memory original, so isVoided
        // reflects the stored void rows.
        Transaction reread = transactionDAO.selectById(id);
        assertTrue(reread.isVoided());
        assertEquals(voidTxn.getId(), reread.getVoidTransaction().getId());
        assertEquals("RING ERROR", ((CMSVoidTransaction) reread.getVoidTransaction()).getReason());
        assertEquals(id, voidDAO.getOriginalTransactionId(voidTxn.getId()));
    }

    @Test
    public void layawayReturnedToStockGivesBackWhatWasLaidAway() throws SQLException {
        LotOracleDAO lotDAO = new LotOracleDAO();
        // The baseline is read first, so the test holds whatever layaway quantity item 100003
        // starts with; it needs an existing lot row for that item and store.
        long laidAway = lotDAO.selectByItemStore("100003", "1001")[0].getLayawayQuantity().longValue();
        String id = storeTransaction("100003", 2, true);
        CompositePOSTransaction layaway = (CompositePOSTransaction) transactionDAO.selectById(id);
        assertEquals(1, layaway.getLayawayLineItemsArray().length);
        assertEquals(0, layaway.getSaleLineItemsArray().length);

        LotTransactionOracleDAO lotTransactionDAO = new LotTransactionOracleDAO();
        // The layaway payment raises the layaway quantity by the line quantity: baseline plus 2.
        lotTransactionDAO.execute(lotTransactionDAO.createForPaymentTransaction(layaway));
        assertEquals(laidAway + 2, lotDAO.selectByItemStore("100003", "1001")[0].getLayawayQuantity().longValue());

        // The return to stock names only the layaway; its items come from the original, read back.
        CMSLayaway original = new CMSLayaway();
        // Only the original id is set; the items come from reading that transaction back.
        original.doSetOriginalTransactionId(id);
        CMSLayawayRTSTransaction rts = new CMSLayawayRTSTransaction(layaway.getStore());
        rts.doSetId(db.getNextChelseaId());
        rts.doSetOriginalLayaway(original);
        lotTransactionDAO.execute(lotTransactionDAO.createForPaymentTransaction(rts));
        // The return to stock takes the 2 back off: laidAway + 2 - 2 = laidAway.
        assertEquals(laidAway, lotDAO.selectByItemStore("100003", "1001")[0].getLayawayQuantity().longValue());
    }

    @Test
    public void lotTransactionUpdateChangesOnlyItsOwnRow() throws SQLException {
        String lot = db.getNextChelseaId();
        // Two rows share one lot id and differ only by transaction id.
        new LotTransactionOracleDAO().insert(new LotTransaction("T-1", lot));
        new LotTransactionOracleDAO().insert(new LotTransaction("T-2", lot));
        LotTransaction first = new LotTransaction("T-1", lot);
        first.doSetLotTxnRemovedQty(new Long(5));
        new LotTransactionOracleDAO().update(first);
        first.doSetLotTxnReturnedQty(new Long(3));
        // A second update, through the transfer DAO, sets the returned quantity on the same row.
        new LotTransferTransactionOracleDAO().update(first);
        // Ordering by TRANSACTION_ID puts T-1 at index 0 and T-2 at index 1.
        BaseOracleBean[] rows = db.query(new RkLotTrnOracleBean(), "where LOT_ID = ? order by TRANSACTION_ID", lot);
        assertEquals("T-1", ((RkLotTrnOracleBean) rows[0]).getTransactionId());
        assertEquals(new Long(3), ((RkLotTrnOracleBean) rows[0]).getReturnedQty());
        assertEquals("T-2", ((RkLotTrnOracleBean) rows[1]).getTransactionId());
        // T-2 keeps its removed quantity at 0, so the updates to T-1 did not reach the other row
        // of the same lot.
        assertEquals(new Long(0), ((RkLotTrnOracleBean) rows[1]).getRemovedQty());
    }
}
