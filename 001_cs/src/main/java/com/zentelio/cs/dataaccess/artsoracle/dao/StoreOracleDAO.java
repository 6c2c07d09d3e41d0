/*
 * Reads and writes stores. getInsertSQL and getUpdateSQL build the statements for the store row,
 * its employee assignments and its telephones; insert and update run these as one transaction, and
 * callers can merge them with other statements. When writing, the five role ids on a Store become
 * assignment rows by their position in ASSIGNMENT_CODES; when reading, rows map back to roles by
 * status code. Each store read issues one query for its assignments and three for its telephones,
 * one per telephone type.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.currency.UnsupportedCurrencyTypeException;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.dataaccess.StoreDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaStrRtlOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.StAsgmtEmStrOracleBean;
import com.zentelio.cs.store.CMSStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data Access Object for Stores: one PA_STR_RTL row a store, its managers and default consultant
 * as employee assignments to the store (ST_ASGMT_EM_STR, by assignment status code), and its
 * telephone, alternate telephone and fax in LO_PH under the store's id.
 */
public class StoreOracleDAO extends BaseOracleDAO implements StoreDAO {

    /**
     * Shared by all instances; it writes telephones under the store id as party id and reads them
     * back by type.
     */
    private static TelephoneOracleDAO telephoneDAO = new TelephoneOracleDAO();

    /** The assignment status codes of the regional, district, store and assistant managers and
     * the default consultant */
    private static final String[] ASSIGNMENT_CODES = {EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_REGIONAL_MANAGER,
        EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DISTRICT_MANAGER, EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_MANAGER,
        EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_ASST_MANAGER,
        EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DEFAULT_CONSULTANT};

    public StoreOracleDAO() {
    }

    /**
     * All statements of getInsertSQL commit together or roll back together.
     */
    public void insert(Store store) throws SQLException {
        execute(getInsertSQL(store));
    }

    /**
     * The store row comes first, then one assignment row per non-null role, then the statements
     * for each non-null telephone.
     */
    public ParametricStatement[] getInsertSQL(Store store) throws SQLException {
        List statements = new ArrayList();
        PaStrRtlOracleBean bean = toPaStrRtlBean(store);
        statements.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
        statements.addAll(Arrays.asList(getAssignmentInsertSQL(store)));
        statements.addAll(Arrays.asList(getTelephoneInsertSQL(store)));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public void update(Store store) throws SQLException {
        // Like insert, the whole set of update statements takes effect in one transaction.
        execute(getUpdateSQL(store));
    }

    /**
     * The store row is updated; its assignments and telephones are replaced.
     */
    public ParametricStatement[] getUpdateSQL(Store store) throws SQLException {
        List statements = new ArrayList();
        // The bean's values come first and the store id last, matching the placeholder of the
        // where clause that follows the update SQL.
        List params = toPaStrRtlBean(store).toList();
        params.add(store.getId());
        statements.add(new ParametricStatement(PaStrRtlOracleBean.updateSql
                + where(PaStrRtlOracleBean.COL_ID_STR_RT), params));
        // All of the store's assignment rows are deleted and then rewritten from its current ids,
        // so a role whose id is now null loses its row; the delete must precede the inserts, or it
        // would remove them too.
        params = new ArrayList();
        params.add(store.getId());
        statements.add(new ParametricStatement(StAsgmtEmStrOracleBean.deleteSql
                + where(StAsgmtEmStrOracleBean.COL_ID_STR_RT), params));
        statements.addAll(Arrays.asList(getAssignmentInsertSQL(store)));
        // Telephones are replaced the same way: everything under the store id is deleted, then
        // each non-null telephone is inserted.
        statements.addAll(Arrays.asList(telephoneDAO.getDeleteSql(store.getId())));
        statements.addAll(Arrays.asList(getTelephoneInsertSQL(store)));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * Returns null when no store has this id.
     */
    public Store selectById(String storeId) throws SQLException {
        // Only the first match is returned; no match gives null.
        Store[] stores = fromBeansToObjects(query(new PaStrRtlOracleBean(),
                where(PaStrRtlOracleBean.COL_ID_STR_RT), storeId));
        return stores.length == 0 ? null : stores[0];
    }

    public Store[] selectByCity(String city) throws SQLException {
        // City, like state below, is matched exactly, and either may match several stores.
        return fromBeansToObjects(query(new PaStrRtlOracleBean(), where(PaStrRtlOracleBean.COL_NM_UN), city));
    }

    public Store[] selectByState(String state) throws SQLException {
        return fromBeansToObjects(query(new PaStrRtlOracleBean(), where(PaStrRtlOracleBean.COL_TE_NM), state));
    }

    public Store[] selectByCityAndState(String city, String state) throws SQLException {
        // City then state, in the order of the columns given to where.
        List params = new ArrayList();
        params.add(city);
        params.add(state);
        return fromBeansToObjects(query(new PaStrRtlOracleBean(),
                where(PaStrRtlOracleBean.COL_NM_UN, PaStrRtlOracleBean.COL_TE_NM), params));
    }

    public Store[] selectAll() throws SQLException {
        // An empty list passes through to the statement as is and binds nothing, whereas a null
        // would be wrapped into a one-element list holding null.
        return fromBeansToObjects(query(new PaStrRtlOracleBean(), PaStrRtlOracleBean.selectSql, new ArrayList()));
    }

    private ParametricStatement[] getAssignmentInsertSQL(Store store) {
        // Index i pairs each id with ASSIGNMENT_CODES[i]: the manager id, at index 2, gets the
        // store manager code, so this array and ASSIGNMENT_CODES must keep the same order.
        String[] employeeIds = {store.getRegionalManagerId(), store.getDistrictManagerId(), store.getManagerId(),
            store.getAsstManagerId(), store.getDefaultConsultantId()};
        List statements = new ArrayList();
        for (int i = 0; i < employeeIds.length; i++) {
            // A null id writes no row; an employee in two roles gets two rows, one per code.
            if (employeeIds[i] != null) {
                StAsgmtEmStrOracleBean bean = new StAsgmtEmStrOracleBean();
                bean.setIdEm(employeeIds[i]);
                bean.setIdStrRt(store.getId());
                bean.setScAsgmtStr(ASSIGNMENT_CODES[i]);
                statements.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
            }
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    private ParametricStatement[] getTelephoneInsertSQL(Store store) throws SQLException {
        List statements = new ArrayList();
        // Each non-null telephone is written under the store id and a null one is skipped, so a
        // store can have any of the three.
        Telephone[] telephones = {store.getTelephone(), store.getAlternateTelephone(), store.getFacsimile()};
        for (int i = 0; i < telephones.length; i++) {
            if (telephones[i] != null) {
                statements.addAll(Arrays.asList(telephoneDAO.getInsertSql(telephones[i], store.getId())));
            }
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    private Store[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        Store[] array = new Store[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject((PaStrRtlOracleBean) beans[i]);
        }
        return array;
    }

    private Store fromBeanToObject(PaStrRtlOracleBean bean) throws SQLException {
        Store store = new CMSStore(bean.getIdStrRt());
        // A null currency leaves the store's currency unset; a code that CurrencyType does not
        // support fails the whole read with an SQLException naming the store and the code.
        if (bean.getTyCny() != null) {
            try {
                store.doSetCurrencyType(CurrencyType.getCurrencyType(bean.getTyCny()));
            } catch (UnsupportedCurrencyTypeException e) {
                throw new SQLException("Store " + bean.getIdStrRt() + " has an unsupported currency type: "
                        + bean.getTyCny());
            }
        }
        store.doSetName(bean.getNmStrRt());
        store.doSetCompanyId(bean.getIdCmpy());
        store.doSetPassword(bean.getPwStr());
        store.doSetAddress(bean.getA1Ads());
        store.doSetCity(bean.getNmUn());
        store.doSetState(bean.getTeNm());
        store.doSetZipCode(bean.getPcNm());
        store.doSetCountry(bean.getCoNm());
        // Assignments are read back by status code: each known code sets its role, unknown codes
        // are ignored, and when two rows share a code the later one in the result wins.
        BaseOracleBean[] assignments = query(new StAsgmtEmStrOracleBean(), where(StAsgmtEmStrOracleBean.COL_ID_STR_RT),
                store.getId());
        for (int i = 0; i < assignments.length; i++) {
            StAsgmtEmStrOracleBean assignment = (StAsgmtEmStrOracleBean) assignments[i];
            String code = assignment.getScAsgmtStr();
            if (EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_REGIONAL_MANAGER.equals(code)) {
                store.doSetRegionalManagerId(assignment.getIdEm());
            } else if (EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DISTRICT_MANAGER.equals(code)) {
                store.doSetDistrictManagerId(assignment.getIdEm());
            } else if (EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_MANAGER.equals(code)) {
                store.doSetManagerId(assignment.getIdEm());
            } else if (EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_ASST_MANAGER.equals(code)) {
                store.doSetAsstManagerId(assignment.getIdEm());
            } else if (EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DEFAULT_CONSULTANT.equals(code)) {
                store.doSetDefaultConsultantId(assignment.getIdEm());
            }
        }
        store.doSetDefaultTaxRate(bean.getPeTxDflt());
        store.doSetDefaultRegionalTaxRate(bean.getPeTxRgnDflt());
        store.doSetUsesRegionalTaxCalculationsFlag(Boolean.TRUE.equals(bean.getFlTxRgn()));
        store.doSetGeoCode(bean.getIdGeo());
        store.doSetClosingPhysicalDate(bean.getDcClPhy());
        store.doSetOpeningPhysicalDate(bean.getDcOpnPhy());
        store.doSetCompanyNameForFranking(bean.getNmCmpyFrnk());
        store.doSetCompanyAccountNumberForFranking(bean.getIdAcntFrnk());
        store.doSetGroupIdentifier(bean.getIdGp());
        store.doSetTaxLabel(bean.getLbTx());
        store.doSetRegionalTaxLabel(bean.getLbTxRgn());
        store.doSetPreferredISOCountry(bean.getEdCo());
        store.doSetPreferredISOLanguage(bean.getEdLa());
        // Each telephone is read by its type, so the three fields are filled only from telephones
        // stored with the STORE, STORE_ALT and STORE_FAX types.
        store.doSetTelephone(telephoneDAO.selectByPartyIdAndTelephoneType(store.getId(), TelephoneType.STORE));
        store.doSetAlternateTelephone(telephoneDAO.selectByPartyIdAndTelephoneType(store.getId(), TelephoneType.STORE_ALT));
        store.doSetFacsimile(telephoneDAO.selectByPartyIdAndTelephoneType(store.getId(), TelephoneType.STORE_FAX));
        return store;
    }

    private PaStrRtlOracleBean toPaStrRtlBean(Store store) {
        PaStrRtlOracleBean bean = new PaStrRtlOracleBean();
        bean.setIdStrRt(store.getId());
        // A null currency type is stored as a null code, which fromBeanToObject reads back as no
        // currency.
        bean.setTyCny(store.getCurrencyType() == null ? null : store.getCurrencyType().getCode());
        bean.setNmStrRt(store.getName());
        bean.setIdCmpy(store.getCompanyId());
        bean.setPwStr(store.getPassword());
        bean.setA1Ads(store.getAddress());
        bean.setNmUn(store.getCity());
        bean.setTeNm(store.getState());
        bean.setPcNm(store.getZipCode());
        bean.setCoNm(store.getCountry());
        bean.setPeTxDflt(store.getDefaultTaxRate());
        bean.setPeTxRgnDflt(store.getDefaultRegionalTaxRate());
        bean.setFlTxRgn(store.usesRegionalTaxCalculations());
        bean.setIdGeo(store.getGeoCode());
        bean.setDcClPhy(store.getClosingPhysicalDate());
        bean.setDcOpnPhy(store.getOpeningPhysicalDate());
        bean.setNmCmpyFrnk(store.getCompanyNameForFranking());
        bean.setIdAcntFrnk(store.getCompanyAccountNumberForFranking());
        bean.setIdGp(store.getGroupIdentifier());
        bean.setLbTx(store.getTaxLabel());
        bean.setLbTxRgn(store.getRegionalTaxLabel());
        bean.setEdCo(store.getPreferredISOCountry());
        bean.setEdLa(store.getPreferredISOLanguage());
        return bean;
    }
}
