/*
 * Maps layaway records between Layaway objects and the layaway table, together with the ordered
 * payment-info rows that belong to each layaway. Writes are built as arrays of
 * ParametricStatement: the layaway row comes first, then one statement per payment. insert and
 * update run these arrays through execute, and the getter methods return them for callers to run.
 * Reads query the table and turn each row into a CMSLayaway, filling in customer, store,
 * consultant and payments through the shared helper DAOs. Lookups by id, customer or store skip
 * rows whose deleted column is 1, and the other two lookups do not.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cs.dataaccess.LayawayDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLayOracleBean;
import com.zentelio.cs.layaway.CMSLayaway;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LayawayOracleDAO extends BaseOracleDAO implements LayawayDAO {

    /**
     * These helper DAOs are static, so every instance of this class shares them. fromBeanToObject
     * uses them to resolve referenced entities, and the insert and update builders use the
     * payment-info one to build child statements.
     */
    private static CustomerOracleDAO customerDAO = new CustomerOracleDAO();
    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static LayawayPaymentInfoOracleDAO layawayPaymentInfoDAO = new LayawayPaymentInfoOracleDAO();

    // SQL statements
    private static String selectSql = RkLayOracleBean.selectSql;
    private static String insertSql = RkLayOracleBean.insertSql;
    /**
     * Update and delete end in a where clause on the id column, so the id must be the last bound
     * parameter, after the bean's column values.
     */
    private static String updateSql = RkLayOracleBean.updateSql + where(RkLayOracleBean.COL_ID);
    private static String deleteSql = RkLayOracleBean.deleteSql + where(RkLayOracleBean.COL_ID);
    /**
     * A logical delete only sets the deleted column to 1. The row stays and is then hidden by the
     * selects that test for deleted = 0 or null.
     */
    private static String updateForDeleteSql = "update " + RkLayOracleBean.TABLE_NAME + " set " + RkLayOracleBean.COL_DELETED + " = 1 " + where(RkLayOracleBean.COL_ID);

    // insert sql
    public ParametricStatement[] getInsertSQL(Layaway object) throws SQLException {
        // The layaway insert comes first, then one payment insert per entry, using the array index
        // as sequence number. A layaway with three payments gives four statements, with sequence
        // numbers 0, 1 and 2, and an empty payment array gives only the layaway insert.
        List statements = new ArrayList();

        RkLayOracleBean bean = fromObjectToBean(object);

        //---- layaway statement
        List params = bean.toList();
        statements.add(new ParametricStatement(insertSql, params));

        //---- layaway payment info statements
        LayawayPaymentInfo[] paymentInfo = object.getPaymentInfo();
        for (int i = 0; i < paymentInfo.length; i++) {
            statements.add(layawayPaymentInfoDAO.getInsertSQL(object.getId(), i, paymentInfo[i]));
        }

        return (ParametricStatement[]) statements.toArray(new ParametricStatement[]{});
    }

    public void insert(Layaway object) throws SQLException {
        ParametricStatement[] statements = this.getInsertSQL(object);
        // Builds and runs the statements in one call. getInsertSQL gives the same statements
        // without running them, so they can be combined with other writes.
        execute(statements);
    }

    // update sql
    public ParametricStatement[] getUpdateSQL(Layaway object) throws SQLException {
        // Payments are not updated in place. Every payment row of the layaway is deleted and then
        // re-inserted from the current array, so the delete must come before the inserts in this
        // list or it would remove the rows just inserted.
        List statements = new ArrayList();
        List params;

        //---- layaway statement
        RkLayOracleBean bean = fromObjectToBean(object);
        params = bean.toList();
        // The id is appended after the column values to bind the where placeholder of updateSql.
        params.add(object.getId());
        statements.add(new ParametricStatement(updateSql, params));

        //---- layaway payment info statements: delete all, then re-insert
        statements.add(layawayPaymentInfoDAO.getDeleteSQL(object.getId()));
        LayawayPaymentInfo[] paymentInfo = null;
        // Any failure while reading the payments is rethrown as an SQLException that carries only
        // the original exception's text.
        try {
            paymentInfo = object.getPaymentInfo();
        } catch (java.lang.Exception exp) {
            throw new SQLException(exp.toString());
        }
        for (int i = 0; i < paymentInfo.length; i++) {
            statements.add(layawayPaymentInfoDAO.getInsertSQL(object.getId(), i, paymentInfo[i]));
        }

        return (ParametricStatement[])statements.toArray(new ParametricStatement[]{});
    }

    public void update(Layaway object) throws SQLException {
        ParametricStatement[] statements = this.getUpdateSQL(object);
        execute(statements);
    }

    // delete sql
    public void delete ( Layaway object ) throws SQLException {
        // Removes only the layaway row matching the object's id; payment-info rows are not touched
        // here. The bean is built just to read the id, yet fromObjectToBean still needs customer,
        // store and consultant to be non-null.
        RkLayOracleBean bean = fromObjectToBean(object);
        List params = new ArrayList();
        params.add(bean.getId());
        ParametricStatement pst = new ParametricStatement( deleteSql, params);
        execute(new ParametricStatement[]{pst} );
    }

    // logical delete sql
    public ParametricStatement getUpdateSQLForLogicalDelete(String layawayId) throws SQLException {
        // Returns the statement without running it, so the caller decides when it runs and with
        // which other statements.
        List params = new ArrayList();
        params.add(layawayId);
        ParametricStatement stmt = new ParametricStatement(updateForDeleteSql, params);
        return stmt;
    }

    // select by id sql
    public Layaway selectById(String id) throws SQLException {
        // get layaway
        String plainSql = "where (" + RkLayOracleBean.COL_DELETED + " = 0 or " + RkLayOracleBean.COL_DELETED + " is null) and " + RkLayOracleBean.COL_ID + " = ?";
        // A null deleted column counts as not deleted. Only the first converted row is returned,
        // and null when no row matches.
        BaseOracleBean[] layaways = query(new RkLayOracleBean(), plainSql,  id);
        Layaway[] layaway  = fromBeansToObjects(layaways);
        if (layaway == null || layaway.length == 0) return null;
        return (null == layaway || 0 == layaway.length) ? null : (layaway)[0];

    }

    // select by id sql, logically deleted rows included
    public Layaway selectIncludingDeletedById(String id) throws SQLException {
        // get layaway
        String plainSql = where(RkLayOracleBean.COL_ID);
        // Same lookup as selectById but without the deleted test, so logically deleted layaways
        // are still found. The RTS DAO uses this to resolve an original layaway.
        BaseOracleBean[] layaways = query(new RkLayOracleBean(), plainSql,  id);
        Layaway[] layaway  = fromBeansToObjects(layaways);
        if (layaway == null || layaway.length == 0) return null;
        return (null == layaway || 0 == layaway.length) ? null : (layaway)[0];

    }

    // select by customerid sql
    public Layaway[] selectByCustomerId(String customerId) throws SQLException {
        // get layaway
        String plainSql = "where (" + RkLayOracleBean.COL_DELETED + " = 0 or " + RkLayOracleBean.COL_DELETED + " is null) and " + RkLayOracleBean.COL_ID_CT + " = ?";
        // Every returned layaway is fully loaded, including customer, store, consultant and
        // payments, through fromBeanToObject.
        BaseOracleBean[] layaways = query(new RkLayOracleBean(), plainSql,  customerId);
        return fromBeansToObjects(layaways);
    }

    // select by storeId sql
    public Layaway[] selectByStoreId ( String storeId )
        throws SQLException {
        // get layaway
        String plainSql = "where (" + RkLayOracleBean.COL_DELETED + " = 0 or " + RkLayOracleBean.COL_DELETED + " is null) and " + RkLayOracleBean.COL_STORE_ID + " = ?";
        BaseOracleBean[] layaways = query(new RkLayOracleBean(), plainSql,  storeId);
        return fromBeansToObjects(layaways);
    }

    // select store currently due layaways sql
    public Layaway[] selectCurrentByStoreId(String storeId)
        throws SQLException {
        // get layaway
        String plainSql = "where (" + RkLayOracleBean.COL_DELETED + " = 0 or " + RkLayOracleBean.COL_DELETED + " is null) and " + RkLayOracleBean.COL_STORE_ID + " = ? and " +
                RkLayOracleBean.COL_AUDIT_FLAG + " <> 'VOID' and " + RkLayOracleBean.COL_AUDIT_FLAG + " <> 'RTS'";
        // SQL excludes rows whose audit flag is VOID or RTS. A row with a null audit flag is
        // excluded too, because a <> comparison with null is never true.
        Layaway[] layaways = fromBeansToObjects(query(new RkLayOracleBean(), plainSql, storeId));

        // filter the layaways
        List list = new ArrayList();
        for ( int i = 0; i < layaways.length; i++ ) {
            // Only layaways still owing money are kept. A current amount due of 12.50 passes,
            // while 0.00 or a negative amount is dropped.
            if (layaways[i].getCurrentAmountDue().doubleValue() > 0)
                list.add(layaways[i]);
        }
        // Copying into a CMSLayaway array keeps the runtime array type that fromBeansToObjects
        // produces.
        return (Layaway[]) list.toArray(new CMSLayaway[0]);

    }

    public Layaway selectOriginalTransactionId(String originalTransactionId)
        throws SQLException {
        // get layaway
        String plainSql = where(RkLayOracleBean.COL_AI_TRN);
        // Looks up by original transaction id with no deleted test. If several rows share that id,
        // the first converted one is returned.
        BaseOracleBean[] layaways = query(new RkLayOracleBean(), plainSql,  originalTransactionId);
        Layaway[] layaway  = fromBeansToObjects(layaways);
        if (layaway == null || layaway.length == 0) return null;
        return (null == layaway || 0 == layaway.length) ? null : (layaway)[0];

    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkLayOracleBean();
    }

    // conversion
    private Layaway[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        // Every element is created as a CMSLayaway, and the array's runtime type is CMSLayaway[],
        // so only that type can be stored in it.
        Layaway[] array = new CMSLayaway[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = (CMSLayaway) fromBeanToObject(beans[i]);
        }
        return array;
    }

    // conversion
    private Layaway fromBeanToObject(BaseOracleBean baseBean) throws SQLException {
        // Each row triggers four further lookups through the helper DAOs, for customer, store,
        // consultant and payments, so converting many rows multiplies the database work.
        RkLayOracleBean bean = (RkLayOracleBean)baseBean;
        Layaway object = new CMSLayaway();
        object.doSetId(bean.getId());
        object.doSetOriginalTransactionId(bean.getAiTrn());
        object.doSetCustomer(customerDAO.selectById(bean.getIdCt()));
        object.doSetOriginalTransactionDate(bean.getOrglDate());
        object.doSetOriginalTransactionAmount(bean.getOrglAmount());
        object.doSetOriginalNetAmount(bean.getOrglNetAmount());
        object.doSetCurrentAmountDue(bean.getCurrAmountDue());
        object.doSetStore(storeDAO.selectById(bean.getStoreId()));
        object.doSetConsultant(employeeDAO.selectById(bean.getConsultantId()));
        object.doSetAuditFlag(bean.getAuditFlag());
        object.doSetRestockingFeePercent(bean.getRestockPercent());
        object.doSetIsRestockingFree(bean.getIsRestockFree());
        //---- layaway payment infos
        LayawayPaymentInfo[] layawayPaymentInfos = layawayPaymentInfoDAO.getLayawayPaymentInfos(bean.getId());
        // Payments are added in the order getLayawayPaymentInfos returns them, which follows the
        // stored sequence numbers.
        for (int i=0; i<layawayPaymentInfos.length; i++) {
            object.doAddPayment(layawayPaymentInfos[i]);
        }
        return object;
    }

    // conversion
    private RkLayOracleBean fromObjectToBean(Layaway object) {
        // Customer, store and consultant must be non-null, since only their ids are stored. The
        // bean is always marked not deleted before it is written.
        RkLayOracleBean bean = new RkLayOracleBean();
        bean.setId(object.getId());
        bean.setAiTrn(object.getOriginalTransactionId());
        bean.setIdCt(object.getCustomer().getId());
        bean.setOrglDate(object.getOriginalTransactionDate());
        bean.setOrglAmount(object.getOriginalTransactionAmount());
        bean.setOrglNetAmount(object.getOriginalNetAmount());
        bean.setCurrAmountDue(object.getCurrentAmountDue());
        bean.setStoreId(object.getStore().getId());
        bean.setConsultantId(object.getConsultant().getId());
        bean.setAuditFlag(object.getAuditFlag());
        bean.setRestockPercent(object.getRestockingFeePercent());
        bean.setIsRestockFree(object.isRestockingFree());
        bean.setDeleted(false);
        return bean;
    }

}
