/*
 * Reads and writes transfer-in records through RkTransferInOracleBean, each row linked to a
 * transfer-out by id. The insert, update and delete builders are package-private and only return
 * statements, so another class in this package runs them. selectById does not build the
 * transfer-in from its own row. It reads the row's transfer-out id, loads that transfer-out
 * through a shared TransferOutOracleDAO, and returns the matching transfer-in found inside it.
 * getById and selectByIdWithoutLinksToTransferOut return a transfer-in without that link.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.TransferInDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTransferInOracleBean;
import com.zentelio.cs.transfer.CMSTransferIn;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class TransferInOracleDAO extends BaseOracleDAO implements TransferInDAO {

    /**
     * These static DAOs are created once and shared by every instance of this class.
     */
    private static TransferOutOracleDAO transferOutDAO = new TransferOutOracleDAO();
    private static TransferTransactionOracleDAO transferTransactionDAO = new TransferTransactionOracleDAO();

    ParametricStatement getInsertSQL(TransferIn object) throws SQLException {
        return new ParametricStatement(RkTransferInOracleBean.insertSql, toRkTransferInBean(object).toList());
    }

    ParametricStatement getUpdateSQL(TransferIn object) throws SQLException {
        List params = toRkTransferInBean(object).toList();
        // The id is appended after the bean's values, so it binds to the where placeholder that
        // follows the placeholders of updateSql.
        params.add(object.getId());
        return new ParametricStatement(RkTransferInOracleBean.updateSql + where(RkTransferInOracleBean.COL_ID), params);
    }

    ParametricStatement getDeleteSQL(TransferIn object) throws SQLException {
        ArrayList params = new ArrayList();
        params.add(object.getId());
        return new ParametricStatement(RkTransferInOracleBean.deleteSql + where(RkTransferInOracleBean.COL_ID), params);
    }

    public TransferIn selectById(String id) throws SQLException {
        String whereSql = where(RkTransferInOracleBean.COL_ID);
        ArrayList params = new ArrayList();
        params.add(id);
        BaseOracleBean[] baseBeans = query(new RkTransferInOracleBean(), whereSql, params);
        if (baseBeans != null && baseBeans.length != 0) {
            //We find the corresponding transferout and get the embedded transferin from it
            String transferOutId = ((RkTransferInOracleBean) baseBeans[0]).getTransferOutId();
            // The result is the transfer-in held by the loaded transfer-out, not an object built
            // from the row read above.
            TransferOut transferOut = transferOutDAO.selectById(transferOutId);
            for (Enumeration em = transferOut.getTransferIns(); em.hasMoreElements();) {
                TransferIn transferIn = (TransferIn) em.nextElement();
                // The match is on id. The method falls through to null when no row exists or when
                // the transfer-out holds no transfer-in with that id.
                if (transferIn.getId().equals(id)) return transferIn;
            }
        }
        return null;
    }

    //return a transferin without the corresponding transfer out
    TransferIn selectByIdWithoutLinksToTransferOut(String id) throws SQLException{
        // Any result that is not a TransferIn, including null, gives null, because instanceof is
        // false for null.
        CommonTransaction transaction = transferTransactionDAO.selectById(id);
        if(transaction != null && transaction instanceof TransferIn){
            return (TransferIn) transaction;
        }
        return null;
    }

    //Get a TransferIn by its id
    TransferIn getById(String id, Store store) throws SQLException {
        String whereSql = where(RkTransferInOracleBean.COL_ID);
        ArrayList params = new ArrayList();
        params.add(id);
        // Only id and received date are filled, and the given store goes to each CMSTransferIn.
        // The first row is returned, or null when none is found.
        TransferIn[] transferIns = toTransferInObjects(query(new RkTransferInOracleBean(), whereSql, id), store);
        if(transferIns == null || transferIns.length == 0) return null;
        return transferIns[0];
    }

    String[] getTransferInIds( String transferOutId) throws SQLException {
        String whereSql = where(RkTransferInOracleBean.COL_TRANSFER_OUT_ID);
        ArrayList params = new ArrayList();
        params.add(transferOutId);
        BaseOracleBean[] baseBeans = query(new RkTransferInOracleBean(), whereSql, params);
        // Collects the ids of every transfer-in that points to the given transfer-out, in query
        // order. The array is empty when there are none.
        String[] transferInIds = new String[baseBeans.length];
        for(int i=0;i<transferInIds.length;i++){
            transferInIds[i] = ((RkTransferInOracleBean) baseBeans[i]).getId();
        }
        return transferInIds;
    }

    protected BaseOracleBean getDatabeanInstance(){
        return new RkTransferInOracleBean();
    }


    private TransferIn[] toTransferInObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        // The runtime type of the array is CMSTransferIn[], so storing any other TransferIn would
        // throw ArrayStoreException. toTransferInObject only builds CMSTransferIn objects.
        TransferIn[] array = new CMSTransferIn[beans.length];
        for (int i = 0; i < array.length; i++)
            array[i] = toTransferInObject((RkTransferInOracleBean) beans[i], store);
        return array;
    }

    private TransferIn toTransferInObject(RkTransferInOracleBean bean, Store store) throws SQLException {
        TransferIn object = new CMSTransferIn(store);
        object.doSetId(bean.getId());
        object.doSetDateReceived(bean.getDateReceived());
        return object;
    }

    private RkTransferInOracleBean toRkTransferInBean(TransferIn object) {
        RkTransferInOracleBean bean = new RkTransferInOracleBean();
        bean.setId(object.getId());
        // The transfer-in must already hold its transfer-out, because the link column is taken
        // from that object's id.
        bean.setTransferOutId(object.getTransferOut().getId());
        bean.setDateReceived(object.getDateReceived());
        return bean;
    }


}
