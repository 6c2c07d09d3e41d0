package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscStore;
import com.zentelio.cs.rms.CMSPoscSupplierPaymentType;
import org.junit.Test;

import java.sql.SQLException;

import static org.junit.Assert.*;

/**
 * POSC download configuration written through its DAOs (CO_CFG and the rows under it) and read
 * back, on the PostgreSQL database of jdbc.cfg.
 */
public class PoscConfigOracleDAOTest {
    private final BaseOracleDAO db = new BaseOracleDAO();

    @Test
    public void supplierPaymentTypeKeepsItsConfigAndStores() throws SQLException {
        PoscSupplierPaymentTypeOracleDAO dao = new PoscSupplierPaymentTypeOracleDAO();
        String id = db.getNextChelseaId();
        CMSPoscSupplierPaymentType type = new CMSPoscSupplierPaymentType();
        type.doSetSupplierPaymentTypeId(Long.parseLong(id));
        type.doSetPayType("CHK");
        CMSPoscStore store = new CMSPoscStore();
        store.doSetId(1001);
        type.addStore(store);
        dao.insert(type);
        dao.update(type);
        assertEquals(1001, dao.selectById(id).getStores()[0].getId());
        // the download leaves the supplier out where the record has none
        assertNull(dao.selectById(id).getSupplier());
        assertEquals(1, db.query(new CoCfgOracleBean(), BaseOracleDAO.where(CoCfgOracleBean.COL_ID_CFG), id).length);
        dao.delete(type);
        assertNull(dao.selectById(id));
    }

    @Test
    public void configObjectDeleteBindsItsConfigId() throws SQLException {
        new PoscConfigObjectOracleDAO().delete(new CMSPoscSupplierPaymentType());
    }
}
