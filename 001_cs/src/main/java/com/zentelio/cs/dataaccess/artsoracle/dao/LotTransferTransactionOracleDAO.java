package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.transfer.VoidTransfer;
import com.zentelio.cs.dataaccess.LotTransferTransactionDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLotTrnOracleBean;
import com.zentelio.cs.inventory.Lot;
import com.zentelio.cs.inventory.LotTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Description: LotTransferTransaction DAO implementation</p>
 */

public class LotTransferTransactionOracleDAO extends BaseOracleDAO implements LotTransferTransactionDAO {
    /**
     * Static variables
     */
	private static LotOracleDAO lotDAO = new LotOracleDAO();
	
	/**
	 * <p>
	 * 	Inserts the Lot transactions in POS
	 * </p>
	 * @param object Lot Transaction
	 * @throws SQLException on failure to insert the lot transaction in pos
	 */
	public void insert(LotTransaction object) throws SQLException {
		this.execute(this.getInsertSql(object));
	}
	/**
	 * <p>
	 * Gets the insert script to insert the Lot Transaction.
	 * </p>
	 * @param object Lot Transaction
	 * @return ParametricStatement[ ] 
	 */
	public ParametricStatement[] getInsertSql(LotTransaction object) {
		List statements = new ArrayList();
		List params = this.toRkLotTransferTransactionBean(object).toList();
	
		statements.add(new ParametricStatement(RkLotTrnOracleBean.insertSql, params));
		
		return (ParametricStatement[]) statements.toArray(new ParametricStatement[statements.size()]);
	}
	/**
	 * <p>
	 * Updates the Lot Transactions in POS.
	 * </p>
	 * @param object Lot Transaction
	 * @throws SQLException On Failure to update the lot transaction in pos
	 */
	public void update(LotTransaction object) throws SQLException {
		this.execute(this.getUpdateSql(object));
	}
	/**
	 * <p>
	 * Gets the update script to update the Lot Transaction.
	 * </p>
	 * @param object LotTransaction
	 * @return ParametricStatement[ ] 
	 * @throws SQLException on Failure to customize the update statements
	 */
	public ParametricStatement[] getUpdateSql(LotTransaction object) throws SQLException {
		List statements = new ArrayList();
		List params = this.toRkLotTransferTransactionBean(object).toList();
		
		// The lot id and the transaction id are appended after the bean values to fill the where
		// placeholders, so the column values must stay ahead of them.
		params.add(object.getLotTxnLotId());
		params.add(object.getLotTxnTransactionId());
		
		statements.add(new ParametricStatement(RkLotTrnOracleBean.updateSql +
											  this.where(RkLotTrnOracleBean.COL_LOT_ID, RkLotTrnOracleBean.COL_TRANSACTION_ID), params));
		
		return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
	}
	/**
	 * <p>
	 * Gets the update script to create the Transfer Transaction.
	 * </p>
	 * @param transfer  Object
	 * @return update script
	 * @throws SQLException on failure to create the statements
	 */
	public ParametricStatement[] createForTransferTransaction(Transfer transfer) throws SQLException {
		// The sign starts unnegated and changes only in the loop below.
		boolean negateIt = false;
		
		// Each VoidTransfer layer is unwrapped to its original transaction and flips the sign. A
		// void of a TransferOut is negated; a void of that void is not negated again, so it
		// applies like the original.
		while ((Object) transfer instanceof VoidTransfer) {
			transfer = (Transfer) ((VoidTransfer) (Object) transfer).getOriginalTransaction();
			negateIt = !negateIt;
		}
	
		return this.createForTransferTransaction(transfer, negateIt);
	}
	/**
	 * <p>
	 * Gets the update script to create the Transfer Transaction.
	 * </p>
	 * Note: The negateIt parameter is set to true 
	 *  to reverse the impact on inventory from the corresponding original transaction.
	 * @param transfer  Transfer Object 
	 * @param negateIt boolean variable
	 * @return ParametricStatement[ ] 
	 * @throws SQLException if any exception occurs in transaction
	 */
	public ParametricStatement[] createForTransferTransaction(Transfer transfer, boolean negateIt) throws SQLException {
		List lotTxns = new ArrayList();
		String txnId;
        
		// If the transfer has a void transaction set, the lot rows carry the void's id rather than
		// the transfer's own id.
		txnId = ((transfer.getVoidTransaction() != null) ?
		          transfer.getVoidTransaction().getId() :
		          transfer.getId());
	
		this.processTransferLineItemArray(txnId, lotTxns, transfer.getTransferLineItemsArray(), negateIt); 
		
		return this.transformLotTransactionList(lotTxns);
	}
	/**
	 * <p>
	 * Gets the lot ID using the I/S, creating the lot if none exists
	 * </p>
	 * @param itemId String
	 * @param storeId String
	 * @return String Id of Object
	 * @throws SQLException on fail to get the lot id from database
	 */
	protected String acquireLotId(String itemId, String storeId) throws SQLException {
		Lot lot = null;
		
		try {
			// Any non-SQL exception from the lookup, including the index error on an empty result,
			// is treated as no lot for this item and store.
			lot = lotDAO.selectByItemStore(itemId, storeId)[0];
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			lot = null;
		}
		
		if (lot == null) {
			// The new lot is inserted immediately, outside the statements this class returns, so
			// later reads in the same call can find it.
			lot = new Lot(itemId, storeId, lotDAO.getNextChelseaId());
			lotDAO.insert(lot);
		}
	
		return lot.getId();
	}
	/**
	 * <p>
	 * Processes the transfer line item.
	 * </p>
	 * @param txnId  String
	 * @param lineItem TransferLineItem Obj
	 * @param negateIt boolean
	 * @return LotTransaction[ ] 
	 * @throws SQLException on failure to process the line item
	 */
	protected LotTransaction[] processTransferLineItem(String txnId, TransferLineItem lineItem, boolean negateIt) throws SQLException {
		ArrayList returnList = new ArrayList(2);
		Transfer transfer = lineItem.getTransfer();
		// The line quantity is unboxed, so a null quantity fails here before any lot is touched.
		Long quantity = new Long(lineItem.getQuantity().longValue());
		
		if (transfer instanceof TransferIn) {
			LotTransaction lotTxnFromStore =
					new LotTransaction(txnId, this.acquireLotId(lineItem.getItem().getId(), ((TransferIn) transfer).getFromStore().getId()));
			LotTransaction lotTxnToStore =
					new LotTransaction(txnId, this.acquireLotId(lineItem.getItem().getId(), ((TransferIn) transfer).getToStore().getId()));
			
			// For a TransferIn of 5, the from-store lot cancels 5 in transit and removes 5, and
			// the to-store lot returns 5. The negated branch is the exact reverse: from-store +5
			// in transit and 5 returned, to-store 5 removed.
			if (!negateIt) {
				lotTxnFromStore.doSetLotTxnCancelTransitQty(quantity);
				lotTxnFromStore.doSetLotTxnRemovedQty(quantity);
				lotTxnToStore.doSetLotTxnReturnedQty(quantity);
			} else {
				lotTxnFromStore.doSetLotTxnInTransitQty(quantity);
				lotTxnFromStore.doSetLotTxnReturnedQty(quantity);
				lotTxnToStore.doSetLotTxnRemovedQty(quantity);
			}
	
			returnList.add(lotTxnFromStore);
			returnList.add(lotTxnToStore);
		} else if (transfer instanceof TransferOut) {
			LotTransaction lotTxnFromStore = 
					new LotTransaction(txnId, this.acquireLotId(lineItem.getItem().getId(), ((TransferOut) transfer).getFromStore().getId()));

			// For a TransferOut of 5, the from-store lot gains 5 in transit; the negated case
			// cancels 5 in transit.
			if (!negateIt) {
				lotTxnFromStore.doSetLotTxnInTransitQty(quantity);
			} else {
				lotTxnFromStore.doSetLotTxnCancelTransitQty(quantity);
			}
			
			returnList.add(lotTxnFromStore);
		}
		
		// Transfer types other than TransferIn and TransferOut yield an empty array and leave lots
		// unchanged.
		return (LotTransaction[]) returnList.toArray(new LotTransaction[returnList.size()]);
	}
	/**
	 * <p>
	 * Adds transaction to the lot transaction list, merging it into
	 * a matching entry if one exists
	 * </p>
	 * @param lotTxns List
	 * @param txn LotTransaction
	 */
	protected void addTransactionToLotTxnList(List lotTxns, LotTransaction txn) {
		boolean foundIt = false;
		Iterator it = lotTxns.iterator();
		
		while (it.hasNext()) {
			LotTransaction next = (LotTransaction) it.next();
			
			// Entries that compare equal are merged with add, so each matching entry is written
			// once with the combined quantities.
			if (next.compareTo(txn) == 0) {
				foundIt = true;
				next.add(txn);
				break;
			}
		}
		
		// No match found...add new element
		if (!foundIt) {
			lotTxns.add(txn);
		}
	}
	/**
	 * <p>
	 * Processes the TransferLine Item Array.
	 * </p>
	 * @param txnId String
	 * @param lotTxns List
	 * @param items TransferLineItem[ ]
	 * @param negateIt boolean
	 * @throws SQLException on Failure to process the Transfer line items.
	 */
	protected void processTransferLineItemArray(String txnId, List lotTxns, TransferLineItem[] items, boolean negateIt) throws SQLException {
		for (int idx = 0; idx < items.length; idx++) {
            LotTransaction[] txnArray = this.processTransferLineItem(txnId, items[idx], negateIt);
            for (int i = 0; i < txnArray.length; i++) {
                this.addTransactionToLotTxnList(lotTxns, txnArray[i]);
            }
        }
	}
	/**
	 * <p>
	 * Transforms the Lot Transaction list
	 * </p>
	 * @param txns List
	 * @throws SQLException on fail to create the lot transaction list
	 * @return ParametricStatement[ ] 
	 */
	protected ParametricStatement[] transformLotTransactionList(List txns) throws SQLException {
		List paraStates = new ArrayList();
		Iterator it = txns.iterator();
		
		while (it.hasNext()) {
			LotTransaction txn = (LotTransaction) it.next();
			// The lot must already be stored, because an empty result throws here. acquireLotId
			// guarantees this by inserting new lots at once rather than adding the insert to the
			// returned batch. The quantities come from the database, not from earlier statements
			// in this batch, since those are only returned and not run. Two entries for the same
			// lot would both start from the stored totals, and the later update would replace the
			// earlier one.
			Lot lot = lotDAO.selectById(txn.getLotTxnLotId())[0];
			// Each total moves by its increase minus its reversal. Example: removed 5 and returned
			// 0 give +5 on the lot's removed quantity; in transit 0 and cancel transit 5 give -5.
			long removed = (txn.getLotTxnRemovedQty() - txn.getLotTxnReturnedQty());
			long reserved = (txn.getLotTxnReservedQty() - txn.getLotTxnReleasedQty());
			long inTransit = (txn.getLotTxnInTransitQty() - txn.getLotTxnCancelTransitQty());
			long layaway = (txn.getLotTxnLaidAwayQty() - txn.getLotTxnReturnToStockQty());
			long rented = (txn.getLotTxnRentedQty() - txn.getLotRentalReturnedQty());
			
			lot.doSetRemovedQuantity(new Long(lot.getRemovedQuantity().longValue() + removed));
			lot.doSetReservedQuantity(new Long(lot.getReservedQuantity().longValue() + reserved));
			lot.doSetInTransitQuantity(new Long(lot.getInTransitQuantity().longValue() + inTransit));
			lot.doSetLayawayQuantity(new Long(lot.getLayawayQuantity().longValue() + layaway));
			lot.doSetRentedQuantity(new Long(lot.getRentedQuantity().longValue() + rented));
			
			// For every entry, the transaction row insert comes first and the lot update follows
			// it, keeping each pair together in the returned order.
			paraStates.add(new ParametricStatement(RkLotTrnOracleBean.insertSql,
			                              this.toRkLotTransferTransactionBean(txn).toList()));
	
			// Update the Lot
			ParametricStatement[] lotPS = lotDAO.getUpdateSQL(lot);
			
			for (int idx = 0; idx < lotPS.length; idx++) {
				paraStates.add(lotPS[idx]);
			}
		}
	
		return (ParametricStatement[]) paraStates.toArray(new ParametricStatement[paraStates.size()]);
	}
	/**
	 * <p>
	 * Create the Bean Instance.
	 * </p>
	 * @return BaseOracleBean
	 */
	protected BaseOracleBean getDatabeanInstance() {
		return new RkLotTrnOracleBean();
	}
	/**
	 * <p>
	 * Creates the LotTransaction objects.
	 * </p>
	 * @param beans BaseOracleBean[ ]
	 * @return LotTransaction[ ] 
	 */
	private LotTransaction[] toLotTransferTransactionObjects(BaseOracleBean[] beans) {
		LotTransaction[] array = new LotTransaction[beans.length];

		for (int i = 0; i < array.length; i++) {
			array[i] = this.toLotTransferTransactionObject((RkLotTrnOracleBean) beans[i]);
		}

		return array;
	}
	/**
	 * <p>
	 * Creates the LotTransaction object.
	 * </p>
	 * @param bean RkLotTrnOracleBean
	 * @return LotTransaction
	 */
	private LotTransaction toLotTransferTransactionObject(RkLotTrnOracleBean bean) {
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
	/**
	 * <p>
	 * Creates the RkLotTrnOracleBean object.
	 * </p>
	 * @param object LotTransaction
	 * @return RkLotTrnOracleBean
	 */
	private RkLotTrnOracleBean toRkLotTransferTransactionBean(LotTransaction object) {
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
