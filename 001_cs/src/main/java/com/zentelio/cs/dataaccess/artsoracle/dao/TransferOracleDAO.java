/*
 * Writes and reads transfers that are split across a shared transfer table, a table for either
 * incoming or outgoing transfers, and a table of line items. The insert, update and delete
 * builders return statement arrays in a fixed order: the shared row first, then the subtype row,
 * then the line item rows. Reading goes the other way. getById loads the shared row, hands off to
 * the incoming or outgoing DAO by type code, and then fills in stores, comments and line items.
 * The helper DAOs are static, so every instance uses the same ones.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.TransferDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTransferOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides CRUD functionality for Transfer sub-classes.
 */
public class TransferOracleDAO extends BaseOracleDAO implements TransferDAO {

    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static TransferInOracleDAO transferInDAO = new TransferInOracleDAO();
    private static TransferOutOracleDAO transferOutDAO = new TransferOutOracleDAO();
    private static TransferLineItemOracleDAO transferLineItemDAO = new TransferLineItemOracleDAO();


    /**
     * Each line item is inserted with its array position i. A transfer that is neither incoming
     * nor outgoing gets no subtype statement, only the shared row and its line items.
     */
    ParametricStatement[] getInsertSQL(Transfer object) throws SQLException {
        ArrayList statements = new ArrayList();
        statements.add(new ParametricStatement(RkTransferOracleBean.insertSql, toRkTransferBean(object).toList()));
        if (object instanceof TransferIn) {
            statements.add(transferInDAO.getInsertSQL((TransferIn)object));
        } else if (object instanceof TransferOut) {
            statements.add(transferOutDAO.getInsertSQL((TransferOut)object));
        }
        // Insert TransferLineItem's
        TransferLineItem[] transferLineItems = object.getTransferLineItemsArray();
        for (int i = 0; i < transferLineItems.length; i++) {
            statements.add(transferLineItemDAO.getInsertSQL(i, transferLineItems[i]));
        }
        // Passing a zero-length typed array makes toArray return a ParametricStatement[] sized to
        // the list.
        return (ParametricStatement[])statements.toArray(new ParametricStatement[0]);
    }


    ParametricStatement[] getUpdateSQL(Transfer object) throws SQLException {
        ArrayList statements = new ArrayList();
        // The id is added after all the bean values, so it must bind to the last placeholder, the
        // one in the appended where clause.
        List params = toRkTransferBean(object).toList();
        params.add(object.getId()); // PK
        statements.add(new ParametricStatement(RkTransferOracleBean.updateSql+where(RkTransferOracleBean.COL_ID),params));
        if (object instanceof TransferIn) {
            statements.add(transferInDAO.getUpdateSQL((TransferIn)object));
        } else if (object instanceof TransferOut) {
            statements.add(transferOutDAO.getUpdateSQL((TransferOut)object));
        }
        // Update TransferLineItem's
        // To begin we have to delete all the existing TransferLineItems for this Transfer
        statements.add(transferLineItemDAO.getDeleteSQL(object.getId()));
        TransferLineItem[] transferLineItems = object.getTransferLineItemsArray();
        for (int i = 0; i < transferLineItems.length; i++) {
            statements.add(transferLineItemDAO.getInsertSQL(i, transferLineItems[i]));
        }
        return (ParametricStatement[])statements.toArray(new ParametricStatement[0]);
    }


    /**
     * The delete batch holds the shared row, then the subtype row, then every line item for this
     * transfer id.
     */
    ParametricStatement[] getDeleteSQL(Transfer object) throws SQLException {
        ArrayList statements = new ArrayList();
        List params = new ArrayList();
        params.add(object.getId()); // PK
        statements.add(new ParametricStatement(RkTransferOracleBean.deleteSql + where(RkTransferOracleBean.COL_ID),params));
        if (object instanceof TransferIn) {
            statements.add(transferInDAO.getDeleteSQL((TransferIn)object));
        } else if (object instanceof TransferOut) {
            statements.add(transferOutDAO.getDeleteSQL((TransferOut)object));
        }
        // Delete TransferLineItem's
        statements.add(transferLineItemDAO.getDeleteSQL(object.getId()));
        return (ParametricStatement[])statements.toArray(new ParametricStatement[0]);
    }


    /**
     * Returns the first mapped transfer, or null when no row matches. That first entry can itself
     * be null when the row's type code matches neither subtype.
     */
    Transfer getById(String transferId, Store store) throws SQLException {
        String whereSql = where(RkTransferOracleBean.COL_ID);
        ArrayList params = new ArrayList();
        params.add(transferId);
        Transfer[] transfers = toTransferObjects(query(new RkTransferOracleBean(), whereSql, params), store);
        if (transfers == null || transfers.length == 0) {
            return null;
        } else {
            return transfers[0];
        }
    }


    //Abstract method implementations
    protected BaseOracleBean getDatabeanInstance() {
        return new RkTransferOracleBean();
    }


    private Transfer[] toTransferObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        Transfer[] array = new Transfer[beans.length];
        for (int i=0; i<array.length; i++) {
            array[i] = toTransferObject((RkTransferOracleBean)beans[i], store);
        }
        return array;
    }


    /**
     * The type code picks the DAO. TRNRIN goes to the incoming DAO and TRNOUT to the outgoing DAO;
     * any other code yields null. The subtype DAO builds the object with its own fields. This
     * method then sets the id, looks up both stores and copies the comments, so each transfer
     * costs several further queries.
     */
    private Transfer toTransferObject(RkTransferOracleBean bean, Store store) throws SQLException {

        Transfer object = null;
        if (bean.getTrnTypeId().equals("TRNRIN")) {
            object = transferInDAO.getById(bean.getId(), store);
        } else if (bean.getTrnTypeId().equals("TRNOUT")) {
            object = transferOutDAO.getById(bean.getId(), store);
        }
        if (object == null) {
            return null;
        }

        object.doSetId(bean.getId());
        object.doSetFromStore(storeDAO.selectById(bean.getFromStoreId()));
        object.doSetToStore(storeDAO.selectById(bean.getToStoreId()));
        object.doSetComments(bean.getComments());

        // Select and set TransferLineItem's
        transferLineItemDAO.addTransferLineItemsToComposite(object);

        return object;
    }


    /**
     * The type code written here is the one toTransferObject dispatches on. A transfer of neither
     * type is stored as TRNUNK and so reads back as null. Both stores must be set, because their
     * ids are read directly.
     */
    private RkTransferOracleBean toRkTransferBean(Transfer object) {
        RkTransferOracleBean bean = new RkTransferOracleBean();
        bean.setId(object.getId());
        if (object instanceof TransferIn) {
            bean.setTrnTypeId("TRNRIN");
        } else if (object instanceof TransferOut) {
            bean.setTrnTypeId("TRNOUT");
        } else {
            bean.setTrnTypeId("TRNUNK");
        }
        bean.setFromStoreId(object.getFromStore().getId());
        bean.setToStoreId(object.getToStore().getId());
        bean.setComments(object.getComments());
        return bean;
    }

}
