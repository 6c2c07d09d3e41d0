/*
 * Turns payment transactions into lot-level inventory movements and also writes single lot
 * transaction rows directly. createForPaymentTransaction sends each transaction kind to a handler.
 * Each handler passes line items through processPOSLineItem, which finds or creates the item's lot
 * in the store and records the line quantity in one quantity bucket, chosen by the line's
 * transaction type and the negate flag. Entries that compare equal are merged, then
 * transformLotTransactionList applies the net amounts to each lot. It returns the statements for
 * the caller to run, with one exception: lots created in acquireLotId are inserted immediately.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.ReturnTransaction;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cs.dataaccess.LotTransactionDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLotTrnOracleBean;
import com.zentelio.cs.inventory.Lot;
import com.zentelio.cs.inventory.LotTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LotTransactionOracleDAO extends BaseOracleDAO implements LotTransactionDAO {

    /**
     * Shared by every instance: transactionDAO reloads the original layaway sale, and lotDAO
     * reads, creates and updates lots.
     */
    private static TransactionOracleDAO transactionDAO = new TransactionOracleDAO();
    private static LotOracleDAO lotDAO = new LotOracleDAO();

    private static String selectSql = RkLotTrnOracleBean.selectSql;
    private static String insertSql = RkLotTrnOracleBean.insertSql;
    /**
     * The WHERE placeholders on the lot id and the transaction id follow all column placeholders, so
     * these two ids must be the last bound values.
     */
    private static String updateSql = RkLotTrnOracleBean.updateSql + where(RkLotTrnOracleBean.COL_LOT_ID, RkLotTrnOracleBean.COL_TRANSACTION_ID);

    public void insert(LotTransaction object) throws SQLException {
        super.execute(new ParametricStatement[]{new ParametricStatement(insertSql, this.fromObjectToBean(object).toList())});
    }

    public void update(LotTransaction object) throws SQLException {
        List list = this.fromObjectToBean(object).toList();
        // The lot id and the transaction id go after every column value so that they bind the WHERE
        // clause of updateSql.
        list.add(object.getLotTxnLotId());
        list.add(object.getLotTxnTransactionId());
        super.execute(new ParametricStatement[]{new ParametricStatement(updateSql, list)});
    }

    public ParametricStatement[] createForPaymentTransaction(PaymentTransaction paymentTransaction) throws SQLException {
        // The public entry point starts in the forward direction; negation only arises internally,
        // from voids and from layaway returns to stock.
        return createForPaymentTransaction(paymentTransaction, false);
    }

    protected ParametricStatement[] createForPaymentTransaction(PaymentTransaction paymentTransaction, boolean negateIt) throws SQLException {
        // A composite is tested first; any payment type not matched here yields an empty array, so
        // it produces no lot rows and no lot updates.
        if (paymentTransaction instanceof CompositePOSTransaction)
            return handleCompositePOSTransaction((CompositePOSTransaction) paymentTransaction, negateIt);
        else if (paymentTransaction instanceof LayawayRTSTransaction)
            return handleLayawayRTSTransaction((LayawayRTSTransaction) paymentTransaction, negateIt);
        else if (paymentTransaction instanceof VoidTransaction)
            return handleVoidTransaction((VoidTransaction) paymentTransaction, negateIt);
        else
            return new ParametricStatement[0];
    }

    /**
     * A database error in the lookup is passed on; any other failure, including an empty result
     * array, is treated as "no lot yet". The
     * new lot is inserted immediately rather than returned as a statement, so it is written even
     * if the caller's statements are never executed.
     */
    protected String acquireLotId(String itemId, String storeId) throws SQLException {
        Lot lot = null;
        try {
            // Only the first lot found for the item and store is used.
            lot = lotDAO.selectByItemStore(itemId, storeId)[0];
        } catch (Exception e) {
            if (e instanceof SQLException)
                throw (SQLException) e;
            lot = null;
        }
        if (lot == null) {
            lot = new Lot(itemId, storeId, this.lotDAO.getNextChelseaId());
            this.lotDAO.insert(lot);
        }
        return lot.getId();
    }   //acquireLotId

    /**
     * Builds one lot transaction for a line, with its lot resolved from the item and from the
     * store of the line's composite transaction. It sets at most one quantity bucket to the
     * unsigned line quantity, and the bucket alone carries the direction. Example: a sale line of
     * 3 with negateIt false sets removed 3; with negateIt true it sets returned 3, which later
     * nets to -3 on the lot's removed quantity. A line of any other transaction type gets no
     * quantity set.
     */
    protected LotTransaction processPOSLineItem(String txnId,
                                                POSLineItem lineItem,
                                                boolean negateIt) throws SQLException {
        LotTransaction rtnVal = new LotTransaction(
            txnId,
            acquireLotId(
                lineItem.getItem().getId(),
                lineItem.getTransaction().getCompositeTransaction().getStore().getId()
            )
        );

        POSTransaction txn = lineItem.getTransaction();
        Long quantity = new Long(lineItem.getQuantity().longValue());

        if (txn instanceof LayawayTransaction) {
            if (negateIt) {  //layaway returned to stock.
                rtnVal.doSetLotTxnReturnToStockQty(quantity);
            } else {  //item laid away
                rtnVal.doSetLotTxnLaidAwayQty(quantity);
            }
        } else if (txn instanceof ReturnTransaction) {
            if (negateIt) {  //return is re-purchased.
                rtnVal.doSetLotTxnRemovedQty(quantity);
            } else {  //a return line item.
                rtnVal.doSetLotTxnReturnedQty(quantity); //return in here.
            }
        } else if (txn instanceof SaleTransaction) {
            if (negateIt) {  //sale item returned
                rtnVal.doSetLotTxnReturnedQty(quantity);  //existance increased
            } else {  //sale item bought.
                rtnVal.doSetLotTxnRemovedQty(quantity);
            }
        }

        return rtnVal;
    }  //processPOSLineItem()

    /**
     * Keeps one entry per key that compareTo treats as equal. The first matching entry absorbs txn
     * through add and the scan stops there; otherwise txn is appended.
     */
    protected void addTransactionToLotTxnList(List lotTxns, LotTransaction txn) {
        boolean foundIt = false;

        for (Iterator it = lotTxns.iterator(); it.hasNext();) {
            LotTransaction next = (LotTransaction) it.next();
            if (next.compareTo(txn) == 0) {
                foundIt = true;
                next.add(txn);
                break;
            }
        }

        if (!foundIt) {
            lotTxns.add(txn);
        }
    }  //addTransactionToLotTxnList()

    protected void processPOSLineItemArray(String txnId,
                                           List lotTxns,
                                           POSLineItem[] items,
                                           boolean negateIt) throws SQLException {
        for (int idx = 0; idx < items.length; idx++) {
            // Every line item here is recorded under the same txnId and merged into the shared
            // list.
            addTransactionToLotTxnList(lotTxns, processPOSLineItem(txnId, items[idx], negateIt));
        }
    }  //processPOSLineItemArray()

    protected ParametricStatement[] handleCompositePOSTransaction(CompositePOSTransaction txn, boolean negateIt) throws SQLException {
        List lotTxns = new ArrayList();
        // When the composite carries a void transaction, its rows are recorded under the void's id
        // instead of the composite's own.
        String txnId = ((null != txn.getVoidTransaction()) ? txn.getVoidTransaction().getId() : txn.getId());

        // Layaway, return and sale lines all feed one list, so lines on the same lot merge before
        // any statement is built.
        processPOSLineItemArray(txnId, lotTxns, txn.getLayawayLineItemsArray(), negateIt);
        processPOSLineItemArray(txnId, lotTxns, txn.getReturnLineItemsArray(), negateIt);
        processPOSLineItemArray(txnId, lotTxns, txn.getSaleLineItemsArray(), negateIt);

        return transformLotTransactionList(lotTxns);
    }   //handleCompositePOSTransaction()

    protected ParametricStatement[] handleLayawayRTSTransaction(LayawayRTSTransaction txn, boolean negateIt) throws SQLException {
        List lotTxns = new ArrayList();
        String txnId = ((null != txn.getVoidTransaction()) ? txn.getVoidTransaction().getId() : txn.getId());

        // get the original one.
        CompositePOSTransaction posTxn = (com.zentelio.cr.pos.CompositePOSTransaction) this.transactionDAO.selectById(
                txn.getOriginalLayaway().getOriginalTransactionId());

        // Replaying the original layaway lines with the flag inverted books a plain return to
        // stock (negateIt false) as returned-to-stock quantities, which lowers the lot's layaway
        // count. Voiding that return inverts the flag again and books the lines as laid away.
        processPOSLineItemArray(txnId, lotTxns, posTxn.getLayawayLineItemsArray(), !negateIt);   //reverse direction.

        return transformLotTransactionList(lotTxns);
    }

    //handleLayawayRTSTransaction()

    protected ParametricStatement[] handleVoidTransaction(VoidTransaction txn, boolean negateIt) throws SQLException {
        ITransaction originalTransaction = txn.getOriginalTransaction();
        // The original payment transaction is dispatched again with the flag inverted, so voiding
        // a sale turns its removed quantities into returned ones. A void of a void inverts the
        // flag twice and ends up in the forward direction.
        if (originalTransaction instanceof PaymentTransaction)
            return this.createForPaymentTransaction((PaymentTransaction) originalTransaction, !negateIt);
        else
            return new ParametricStatement[0];
    }

    /**
     * For each merged lot transaction, reads the lot and adds the net of each opposing quantity
     * pair to the lot's running totals. It then emits the lot transaction insert followed by that
     * lot's update statements, so the output stays grouped per lot. Example: removed 5 and
     * returned 2 add 3 to the lot's removed quantity; returned 4 alone subtracts 4.
     */
    protected ParametricStatement[] transformLotTransactionList(List txns) throws SQLException {
        List paraStates = new ArrayList();

        Iterator it = txns.iterator();
        while (it.hasNext()) {
            LotTransaction txn = (LotTransaction) it.next();
            // The lot is read while the statements are being built, so its new totals rest on the
            // database state at that moment, not at execution.
            Lot lot = this.lotDAO.selectById(txn.getLotTxnLotId())[0];

            long removed = txn.getLotTxnRemovedQty() - txn.getLotTxnReturnedQty();
            long reserved = txn.getLotTxnReservedQty() - txn.getLotTxnReleasedQty();
            long inTransit = txn.getLotTxnInTransitQty() - txn.getLotTxnCancelTransitQty();
            long layaway = txn.getLotTxnLaidAwayQty() - txn.getLotTxnReturnToStockQty();
            long rented = txn.getLotTxnRentedQty() - txn.getLotRentalReturnedQty();

            // set the Qty for this lot
            lot.doSetRemovedQuantity(new Long(lot.getRemovedQuantity().longValue() + removed));
            lot.doSetReservedQuantity(new Long(lot.getReservedQuantity().longValue() + reserved));
            lot.doSetInTransitQuantity(new Long(lot.getInTransitQuantity().longValue() + inTransit));
            lot.doSetLayawayQuantity(new Long(lot.getLayawayQuantity().longValue() + layaway));
            lot.doSetRentedQuantity(new Long(lot.getRentedQuantity().longValue() + rented));

            // This uses the insert statement, so each payment adds a new row rather than updating
            // an existing one.
            paraStates.add(new ParametricStatement(insertSql, this.fromObjectToBean(txn).toList()));

            ParametricStatement[] lotPS = lotDAO.getUpdateSQL(lot);
            for (int idx = 0; idx < lotPS.length; idx++) {
                paraStates.add(lotPS[idx]);
            }
        }

        return (ParametricStatement[]) paraStates.toArray(new ParametricStatement[paraStates.size()]);
    }  //transformLotTransactionList()

    //______________________________________
    // implementation of BaseOracleDAO abstract methods.
    //______________________________________
    protected BaseOracleBean getDatabeanInstance() {
        return new RkLotTrnOracleBean();
    }

    /**
     * Converts the beans one to one and keeps their order.
     */
    private LotTransaction[] fromBeansToObjects(BaseOracleBean[] beans) {
        LotTransaction[] array = new LotTransaction[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = this.fromBeanToObject(beans[i]);
        }
        return array;
    }

    private LotTransaction fromBeanToObject(BaseOracleBean baseBean) {
        RkLotTrnOracleBean bean = (RkLotTrnOracleBean) baseBean;
        // The constructor takes the transaction id first and the lot id second, the same order
        // processPOSLineItem uses.
        LotTransaction object = new LotTransaction(bean.getTransactionId(), bean.getLotId());
        object.doSetLotTxnRemovedQty(bean.getRemovedQty());
        object.doSetLotTxnReturnedQty(bean.getReturnedQty());
        object.doSetLotTxnReservedQty(bean.getReservedQty());
        object.doSetLotTxnReleasedQty(bean.getReleasedQty());
        object.doSetLotTxnInTransitQty(bean.getInTransitQty());
        object.doSetLotTxnCancelTransitQty(bean.getCnclTransitQty());
        object.doSetLotTxnLaidAwayQty(bean.getLaidAwayQty());
        object.doSetLotTxnReturnToStockQty(bean.getRtnToStockQty());
        object.doSetLotTxnRentedQty(bean.getRentedQty());
        object.doSetLotRentalReturnedQty(bean.getRentalRtnQty());
        return object;
    }

    private RkLotTrnOracleBean fromObjectToBean(LotTransaction object) {
        // Copies both ids and all ten quantity columns. insert, update and
        // transformLotTransactionList all bind this bean's toList, so the bind order comes from
        // the bean.
        RkLotTrnOracleBean bean = new RkLotTrnOracleBean();
        bean.setTransactionId(object.getLotTxnTransactionId());
        bean.setLotId(object.getLotTxnLotId());
        bean.setRemovedQty(object.getLotTxnRemovedQty());
        bean.setReturnedQty(object.getLotTxnReturnedQty());
        bean.setReservedQty(object.getLotTxnReservedQty());
        bean.setReleasedQty(object.getLotTxnReleasedQty());
        bean.setInTransitQty(object.getLotTxnInTransitQty());
        bean.setCnclTransitQty(object.getLotTxnCancelTransitQty());
        bean.setLaidAwayQty(object.getLotTxnLaidAwayQty());
        bean.setRtnToStockQty(object.getLotTxnReturnToStockQty());
        bean.setRentedQty(object.getLotTxnRentedQty());
        bean.setRentalRtnQty(object.getLotRentalReturnedQty());
        return bean;
    }
}
