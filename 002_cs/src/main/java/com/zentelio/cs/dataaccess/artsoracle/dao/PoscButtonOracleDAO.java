/*
 * Persists point-of-sale buttons across three kinds of rows: a CO_CFG row, a CO_CFG_BTTN row
 * holding the button's fields, and the store rows (with their items) that PoscStoreOracleDAO
 * builds. Each write is first assembled as a ParametricStatement array by a public get*Sql method
 * and then handed to the inherited execute; those methods also return the arrays without running
 * them. getUpdateSql chains getDeleteSql and then getInsertSql, so an update rewrites every row
 * instead of changing fields in place. Reads go the other way: the button row is mapped to a
 * CMSPoscButton and the stores found under the same ID are attached to it.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.xml.DefaultObjectXML;
import com.zentelio.cs.dataaccess.PoscButtonDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgBttnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscButton;
import com.zentelio.cs.rms.CMSPoscItem;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PoscButtonOracleDAO extends BaseOracleDAO implements
		PoscButtonDAO {

	public PoscButtonOracleDAO() {
		super();
	}

	public void insert(CMSPoscButton object) throws SQLException {
		execute(getInsertSql(object));
	}

	public void update(CMSPoscButton object) throws SQLException {
		execute(getUpdateSql(object));
	}

	public void delete(CMSPoscButton object) throws SQLException {
		execute(getDeleteSql(object));
	}

	/**
	 * The id is matched against the button row's config-ID column and then reused unchanged as the
	 * store lookup key, so it must be the config ID in decimal form, such as "999999".
	 */
	public CMSPoscButton selectById(String id) throws SQLException {

		List params = new ArrayList();
		params.add(id);

		// retrieve CO_CFG_BTTN record
		BaseOracleBean[] beans = this.query(new CoCfgBttnOracleBean(), where(
				CoCfgBttnOracleBean.COL_ID_CFG), params);

		// With no matching button row, null is returned before any store query runs.
		if ((beans == null) || (beans.length == 0)) {
			return null;
		}

		// retrieve CO_ITM_CFG records
		CoCfgBttnOracleBean bean = (CoCfgBttnOracleBean) beans[0];
		// Only the first row is mapped; any further rows with the same config ID are ignored.
		CMSPoscButton poscButton = fromBeanToObject(bean);
		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();
		// Stores are looked up with the same string the caller passed, which matches the key
		// getInsertSql gives the store rows.
		CMSPoscStore[] poscStores = poscStoreDao.selectById(id);
		for (int i = 0; i < poscStores.length; i++) {
			poscButton.addStore(poscStores[i]);
		}
		return poscButton;
	}

	/**
	 * Rows are listed in the order CO_CFG, stores, CO_CFG_BTTN, the reverse of getDeleteSql;
	 * nothing is executed here.
	 */
	public ParametricStatement[] getInsertSql(CMSPoscButton object) {

		List statements = new ArrayList();

		// create CO_CFG record
		CoCfgOracleBean coCfgBean = toCoCfgBean(object);
		// The CO_CFG row is keyed by the button ID (see toCoCfgBean), while the store rows and the
		// button row use the config ID; in main both are 999999.
		statements.add(new ParametricStatement(CoCfgOracleBean.insertSql,
				coCfgBean.toList()));

		// create CO_ITM_CFG record(s) if necessary
		PoscStoreOracleDAO poscStoreDAO = new PoscStoreOracleDAO();
		// Store rows are written under the config ID, which getDeleteSql also uses to remove
		// them.
		statements.addAll(poscStoreDAO.getUpdateSql(object.getStores(),
				Long.toString(object.getConfigId())));

		// create CO_CFG_BTTN record
		CoCfgBttnOracleBean coCfgBttnBean = toCoCfgBttnBean(object);
		statements.add(new ParametricStatement(CoCfgBttnOracleBean.insertSql,
				coCfgBttnBean.toList()));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	/**
	 * The old rows under the same keys are removed before the new ones are added, and the two
	 * arrays are joined in that order into one result.
	 */
	public ParametricStatement[] getUpdateSql(CMSPoscButton object) throws SQLException {
		List statements = new ArrayList();

		// delete CO_CFG_BTTN, CO_ITM_CFG(s), and CO_CFG records
		statements.addAll(Arrays.asList(getDeleteSql(object)));

		// insert CO_CFG, CO_CFG_BTTN, and CO_ITM_CFG(s) records
		statements.addAll(Arrays.asList(getInsertSql(object)));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	/**
	 * One parameter list, holding the button ID as a decimal string (999999L gives "999999"), is
	 * used by the CO_CFG delete; the CO_CFG_BTTN and store deletes use the config ID. Each of their
	 * WHERE clauses has a single placeholder.
	 */
	public ParametricStatement[] getDeleteSql(CMSPoscButton object) throws SQLException {
		List statements = new ArrayList();

		// define the SQL params
		List params = new ArrayList();
		params.add(Long.toString(object.getButtonId()));
		List cfgParams = new ArrayList();
		cfgParams.add(Long.toString(object.getConfigId()));

		// delete CO_ITM_CFG records if necessary
		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();
		// Store rows come first, then the button row, then the CO_CFG row.
		statements.addAll(poscStoreDao.getDeleteSql(Long.toString(object
				.getConfigId())));

		// delete CO_CFG_BTTN record
		statements.add(new ParametricStatement(CoCfgBttnOracleBean.deleteSql
				+ where(CoCfgBttnOracleBean.COL_ID_CFG), cfgParams));

		// delete CO_CFG record
		statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql
				+ where(CoCfgOracleBean.COL_ID_CFG), params));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	// ////////
	// PRIVATE
	// ////////

	private CMSPoscButton[] fromBeansToObjects(BaseOracleBean[] beans) {
		CMSPoscButton[] array = new CMSPoscButton[beans.length];
		for (int i = 0; i < array.length; i++) {
			array[i] = fromBeanToObject(beans[i]);
		}
		return array;
	}

	/**
	 * Button ID, background color and config ID are stored as strings and parsed with
	 * Long.parseLong, which throws NumberFormatException if a column holds null or non-digits; the
	 * other fields are copied as they are.
	 */
	private CMSPoscButton fromBeanToObject(BaseOracleBean baseBean) {
		CoCfgBttnOracleBean bean = (CoCfgBttnOracleBean) baseBean;
		CMSPoscButton object = new CMSPoscButton();

		// values from CoCfgBttn
		object.doSetButtonId(Long.parseLong(bean.getIdBttn()));
		object.doSetSequenceNumber(bean.getAmSqnc());
		object.doSetLayerNumber(bean.getAmLyr());
		object.doSetConfigDescription(bean.getDeCfg());
		object.doSetButtonDescription(bean.getDeBttn());
		object.doSetTextColor(bean.getCdClr());
		object.doSetEffectiveDate(bean.getDtEf());
		object.doSetButtonType(bean.getTyBttn());
		object.doSetStatus(bean.getCdSts());
		object.doSetParentButtonId(bean.getIdBttnPrnt());
		object.doSetText(bean.getMeTxt());
		object.doSetDepartment(bean.getNmDpt());
		object.doSetBackgroundColor(Long.parseLong(bean.getCoBkgd()));
		object.doSetConfigId(Long.parseLong(bean.getIdCfg()));
		return object;
	}

	/**
	 * This mirrors fromBeanToObject: the three long fields are written as decimal strings, so a
	 * round trip gives back the same numbers, for example background color 100001 becomes "100001"
	 * and parses back to 100001.
	 */
	private CoCfgBttnOracleBean toCoCfgBttnBean(CMSPoscButton object) {
		CoCfgBttnOracleBean bean = new CoCfgBttnOracleBean();
		bean.setIdBttn(Long.toString(object.getButtonId()));
		bean.setAmSqnc(object.getSequenceNumber());
		bean.setAmLyr(object.getLayerNumber());
		bean.setDeCfg(object.getConfigDescription());
		bean.setDeBttn(object.getButtonDescription());
		bean.setCdClr(object.getTextColor());
		bean.setDtEf(object.getEffectiveDate());
		bean.setTyBttn(object.getButtonType());
		bean.setCdSts(object.getStatus());
		bean.setIdBttnPrnt(object.getParentButtonId());
		bean.setMeTxt(object.getText());
		bean.setNmDpt(object.getDepartment());
		bean.setCoBkgd(Long.toString(object.getBackgroundColor()));
		bean.setIdCfg(Long.toString(object.getConfigId()));

		return bean;
	}

	/**
	 * Only the config-ID column is set, and it takes the button ID; getDeleteSql keys the CO_CFG
	 * delete on the button ID as well, so both address the same row.
	 */
	private CoCfgOracleBean toCoCfgBean(CMSPoscButton object) {
		CoCfgOracleBean bean = new CoCfgOracleBean();
		bean.setIdCfg(Long.toString(object.getButtonId()));
		return bean;
	}

    /**
     * Quick manual test: deletes, inserts and re-reads a sample button
     * with two stores, printing it as XML before and after.
     * @param args String[] whose contents are unused.
     */
    public static void main(String[] args) {
        // Button ID and config ID are both 999999, so every row shares one key and
        // selectById("999999") can find what the insert wrote.
        PoscButtonOracleDAO dao = new PoscButtonOracleDAO();
        CMSPoscButton b = new CMSPoscButton();
        b.doSetBackgroundColor(100001L);
        b.doSetButtonDescription("description");
        b.doSetButtonId(999999L);
        b.doSetButtonType("type");
        b.doSetConfigDescription("configdesc");
        b.doSetConfigId(999999L);
        b.doSetDepartment("department");
        b.doSetEffectiveDate(new Date());
        b.doSetLayerNumber(7777777L);
        b.doSetParentButtonId("parent id");
        b.doSetSequenceNumber(666666L);
        b.doSetStatus("A");
        b.doSetText("text");
        b.doSetTextColor("textcolor");

        CMSPoscStore store1 = new CMSPoscStore();
        store1.doSetId(555555L);
        store1.doSetStatus("store1status");
        CMSPoscItem item1 = new CMSPoscItem();
        item1.doSetButtonId(444444L);
        item1.doSetId("itemid1");
        item1.doSetStatus("item1 status");
        store1.addItem(item1);
        CMSPoscItem item2 = new CMSPoscItem();
        item2.doSetButtonId(3333333L);
        item2.doSetId("itemid2");
        item2.doSetStatus("item2 status");
        store1.addItem(item2);
        b.addStore(store1);

        CMSPoscStore store2 = new CMSPoscStore();
        store2.doSetId(888888L);
        store2.doSetStatus("store2status");
        CMSPoscItem item3 = new CMSPoscItem();
        item3.doSetButtonId(2222222L);
        item3.doSetId("itemid3");
        item3.doSetStatus("item3 status");
        store2.addItem(item3);
        CMSPoscItem item4 = new CMSPoscItem();
        item4.doSetButtonId(111111111L);
        item4.doSetId("itemid4");
        item4.doSetStatus("item4 status");
        store2.addItem(item4);
        b.addStore(store2);

        DefaultObjectXML xml = new DefaultObjectXML();
        try {
            // Deleting first clears rows left by an earlier run with the same fixed IDs, so each
            // run starts from the same state.
            dao.delete(b);
            System.out.println("try: " + xml.toXML(b));
            dao.insert(b);
            // The re-read object replaces b, so the finally block prints what came back from the
            // database rather than the sample built above.
            b = dao.selectById("999999");
        } catch ( Exception ex ) {
            ex.printStackTrace();
            return;
        } finally {
            // The finally block runs even after the catch returns, so b is printed in every case,
            // and System.exit(0) then ends the JVM with status 0 even when a stack trace was
            // printed.
            try {
                System.out.println("finally: " + xml.toXML(b));
            } catch ( Exception ex2 ) {
                ex2.printStackTrace();
            }
            System.exit(0);
        }
    }
}
