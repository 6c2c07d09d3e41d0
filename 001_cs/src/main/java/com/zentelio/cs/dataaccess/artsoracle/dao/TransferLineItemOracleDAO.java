/*
 * Saves and loads transfer line items through RkTransferLnItmOracleBean. Inserts are built one
 * line at a time with a sequence number chosen by the caller, and the delete removes every line of
 * a transfer. Both only return statements for a caller in this package to run. Loading works by
 * side effect: addTransferLineItemsToComposite queries the lines by transfer id and builds a
 * CMSTransferLineItem for each, passing the transfer in. It returns nothing, so any link into the
 * transfer must come from that constructor.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.TransferLineItemDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTransferLnItmOracleBean;
import com.zentelio.cs.transfer.CMSTransferLineItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TransferLineItemOracleDAO extends BaseOracleDAO implements
		TransferLineItemDAO {
	/**
	 * This single static ItemOracleDAO is shared by all instances for the item lookup done per
	 * line.
	 */
	private static ItemOracleDAO itemDAO = new ItemOracleDAO();

	ParametricStatement getInsertSQL(int seqNum, TransferLineItem object)
			throws SQLException {
		return new ParametricStatement(RkTransferLnItmOracleBean.insertSql,
				fromObjectToBean(seqNum, object).toList());
	}

	ParametricStatement getDeleteSQL(String transferId) throws SQLException {
		List params = new ArrayList();
		params.add(transferId);
		return new ParametricStatement(RkTransferLnItmOracleBean.deleteSql + where(RkTransferLnItmOracleBean.COL_TRANSFER_ID),
				params);
	}

	void addTransferLineItemsToComposite(Transfer transfer) throws SQLException {
		String whereSql = where(RkTransferLnItmOracleBean.COL_TRANSFER_ID);

		ArrayList params = new ArrayList();
		// The transfer must already have its id, because lines are found by that id.
		params.add(transfer.getId());

		fromBeansToObjects(transfer, query(new RkTransferLnItmOracleBean(),
				whereSql, params));
	}

	protected BaseOracleBean getDatabeanInstance() {
		return new RkTransferLnItmOracleBean();
	}


	private void fromBeansToObjects(Transfer transfer, BaseOracleBean[] beans)
			throws SQLException {
		for (int i = 0; i < beans.length; i++)
			fromBeanToObject(transfer, beans[i]);
	}

	/**
	 * Items are priced as the from-store sells them for a TransferOut and as the to-store does
	 * otherwise. Each row costs one item lookup.
	 */
	private void fromBeanToObject(Transfer transfer, BaseOracleBean baseBean)
			throws SQLException {
		RkTransferLnItmOracleBean bean = (RkTransferLnItmOracleBean) baseBean;
		Store store = null;
		if (transfer instanceof TransferOut)
			store = transfer.getFromStore();
		else
			store = transfer.getToStore();
		// The chosen store must not be null, because its id is needed for the lookup.
		Item item = itemDAO.selectById(bean.getItemId(), store.getId());
		// The new line item is not kept here. Only the transfer passed to the constructor can hold
		// on to it.
		TransferLineItem object = new CMSTransferLineItem(transfer, item);
		object.doSetQuantity(new Integer(bean.getQuantity().intValue()));
		// The retail price is taken from the stored line, not from the item just loaded.
		object.doSetItemRetailPrice(bean.getItemRetail());
	}

    private RkTransferLnItmOracleBean fromObjectToBean(int seqNum, TransferLineItem object) {
        RkTransferLnItmOracleBean bean = new RkTransferLnItmOracleBean();
        bean.setTransferId(object.getTransfer().getId());
        bean.setSeqNum(seqNum);
        bean.setItemId(object.getItem().getId());
        // The line item's quantity must be non-null, because intValue is called on it.
        bean.setQuantity(object.getQuantity().intValue());
        bean.setItemRetail(object.getItemRetailPrice());
        return bean;
    }

}
