package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cs.dataaccess.LotDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLotOracleBean;
import com.zentelio.cs.inventory.Lot;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: Lot DAO implementation
 * </p>
 */

public class LotOracleDAO extends BaseOracleDAO implements LotDAO {
    /**
     * <p>
     * Gets the bean instance
     * </p>
     * 
     * @return BaseOracleBean instance
     */
    protected BaseOracleBean getDatabeanInstance() {
        //Returns the RkLotOracleBean class object
        return new RkLotOracleBean();
    }

    /**
     * <p>
     * This method gets the update sql for lot.
     * </p>
     * 
     * @param object Lot
     * @return ParametricStatement[] : 
     * @throws SQLException SQLException
     */
    public ParametricStatement[] getUpdateSQL(Lot object) throws SQLException {
        //Creates a statement list
        List statements = new ArrayList();
        //Creates a parameter list
        List params = new ArrayList();

        //Sets object values to bean and adds values to param list
        params.addAll(this.toRkLotBean(object).toList());
        //Adds the ID to param list
        params.add(object.getId());
        //Adds sql String to statement list
        statements.add(new ParametricStatement(
                        //Gets the update sql string
                        RkLotOracleBean.updateSql +
                        //Gets the where clause condition
                        this.where(RkLotOracleBean.COL_ID), params));
        //Returns array of statements
        return (ParametricStatement[])statements.toArray(new ParametricStatement[0]);
    }

    /**
     * <p>
     * This method inserts Lot data
     * </p>
     * 
     * @param object Lot
     * @throws SQLException SQLException
     */
    public void insert(Lot object) throws SQLException {
        //Insert data
        this.execute(this.getInsertSql(object));
    }

    /**
     * <p>
     * This method gets the insert sql for lot
     * </p>
     * 
     * @param object Lot
     * @return ParametricStatement[] Returns the sql statement
     */
    public ParametricStatement[] getInsertSql(Lot object) {
        //Creates a statement list
        List statements = new ArrayList();
        //Gets values from object and set it to list
        List params = this.toRkLotBean(object).toList();
        //Adds sql String to statement list
        statements.add(new ParametricStatement(RkLotOracleBean.insertSql, params));
        //Returns array of statements
        return (ParametricStatement[])statements.toArray(new ParametricStatement[statements.size()]);
    }

    /**
     * <p>
     * This method updates the lot data
     * </p>
     * 
     * @param object Lot
     * @throws SQLException SQLException
     */
    public void update(Lot object) throws SQLException {
        //Updates the data
        this.execute(this.getUpdateSql(object));
    }

    /**
     * <p>
     * This method gets the update sql string
     * </p>
     * 
     * @param object Lot
     * @return ParametricStatement[] Returns sql statement
     */
    public ParametricStatement[] getUpdateSql(Lot object) {
        //Creates a statement list
        List statements = new ArrayList();
        //Gets values from object and set it to list
        List params = this.toRkLotBean(object).toList();
        //Adds the ID to param list
        params.add(object.getId());
        //Adds sql String to statement list
        statements.add(new ParametricStatement(
                        //Gets the update sql String
                        RkLotOracleBean.updateSql +
                        //Gets where condition clause
                        this.where(RkLotOracleBean.COL_ID), params));
        //Returns array of statements
        return (ParametricStatement[])statements.toArray(new ParametricStatement[statements.size()]);
    }

    /**
     * <p>
     * Select the Lot item from database by lot id
     * </p>
     * 
     * @param id String
     * @throws SQLException SQLException
     * @return Lot[] lot object
     */
    public Lot[] selectById(String id) throws SQLException {
        //Gets the where clause condition String
        String whereSql = this.where(RkLotOracleBean.COL_ID);
        //Creates parameter list
    	List params = new ArrayList();
        //Adds ID value to parameter list
        params.add(id);
        //Returns the lot object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Select the Lot item from database by Item id
     * </p>
     * 
     * @param itemId String
     * @throws SQLException SQLException
     * @return Lot[] Returns the Lot object
     */
    public Lot[] selectByItemId(String itemId) throws SQLException {
        //Gets the where clause condition
        String whereSql = this.where(RkLotOracleBean.COL_ITEM_ID);
        //Creates parameter list
        List params = new ArrayList();
        //Adds item ID to parameter list
        params.add(itemId);
        //Returns the lot object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Select the Lot item from database by Store id
     * </p>
     * 
     * @param storeId String
     * @throws SQLException SQLException
     * @return Lot[] lot object
     */
    public Lot[] selectByStoreId(String storeId) throws SQLException {
        //Gets the where clause condition
        String whereSql = this.where(RkLotOracleBean.COL_STORE_ID);
        //Creates parameter list
        List params = new ArrayList();
        //Adds Store ID to parameter list
        params.add(storeId);
        //Returns lot object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Select the Lot item from database by Item id and Store id
     * </p>
     * 
     * @param itemId String
     * @param storeId String
     * @throws SQLException SQLException
     * @return Lot[] Lot object
     */
    public Lot[] selectByItemStore(String itemId, String storeId) throws SQLException {
        //Gets where condition clause
        String whereSql = this.where(RkLotOracleBean.COL_ITEM_ID, RkLotOracleBean.COL_STORE_ID);
        //Creates parameter list
        List params = new ArrayList(2);
        //Adds item ID value to param list
        params.add(itemId);
        //Adds store ID to param list
        params.add(storeId);
        //Returns the lot object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Select the available Lot item from database by Item id and Store id
     * </p>
     * 
     * @param itemId String
     * @param storeId String
     * @throws SQLException SQLException
     * @return Lot[] lot object
     */
    public Lot[] selectAvailableByItemStore(String itemId, String storeId) throws SQLException {
        //Gets where condition clause string
        String whereSql =
                this.where(RkLotOracleBean.COL_ITEM_ID, RkLotOracleBean.COL_STORE_ID) + " and " +
                        RkLotOracleBean.COL_INITIAL_QTY + " > (" +
                        RkLotOracleBean.COL_REMOVED_QTY + " + " +
                        RkLotOracleBean.COL_RESERVED_QTY + " + " +
                        RkLotOracleBean.COL_IN_TRANSIT_QTY + " + " +
                        RkLotOracleBean.COL_LAYAWAY_QTY + " + " +
                        RkLotOracleBean.COL_RENTED_QTY + ")";
        //Creates params list
        List params = new ArrayList(2);
        //Adds item ID value to param list
        params.add(itemId);
        //Adds store ID to param list
        params.add(storeId);
        //Returns the object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Select the available Lot item from database by Item id
     * </p>
     * 
     * @param itemId String
     * @throws SQLException SQLException
     * @return Lot[] Returns the Lot object
     */
    public Lot[] selectAvailableByItem(String itemId) throws SQLException {
        //Gets where condition clause
        String whereSql =
                this.where(RkLotOracleBean.COL_ITEM_ID) + " and " +
                        RkLotOracleBean.COL_INITIAL_QTY + " > (" +
                        RkLotOracleBean.COL_REMOVED_QTY + " + " +
                        RkLotOracleBean.COL_RESERVED_QTY + " + " +
                        RkLotOracleBean.COL_IN_TRANSIT_QTY + " + " +
                        RkLotOracleBean.COL_LAYAWAY_QTY + " + " +
                        RkLotOracleBean.COL_RENTED_QTY + ")";
        //Creates param list
        List params = new ArrayList(2);
        //Adds Item Id to param list
        params.add(itemId);
        //Returns the Lot object list
        return this.toLotObjects(this.query(new RkLotOracleBean(), whereSql, params));
    }

    /**
     * <p>
     * Gets the lot object list from bean array
     * </p>
     * 
     * @param beans BaseOracleBean[]
     * @return Lot[] Returns Lot object list
     */
    private Lot[] toLotObjects(BaseOracleBean[] beans) {
        //Creates new lot object array from bean size
        Lot[] array = new Lot[beans.length];
        //Loops for the array size
        for (int i = 0; i < array.length; i++) {
            //Sets object value to lot array from bean array
            array[i] = this.toLotObject((RkLotOracleBean)beans[i]);
        }
        //Return lot object list
        return array;
    }

    /**
     * <p>
     * Sets the bean values to a lot object
     * </p>
     * 
     * @param bean RkLotOracleBean
     * @return Lot Returns the lot object
     */
    private Lot toLotObject(RkLotOracleBean bean) {
        //Creates lot object instance
        Lot object = new Lot(bean.getItemId(), bean.getStoreId(), bean.getId());

        // The constructor takes item, store and lot id; every other field is copied here from the
        // bean one by one. A column added to the bean needs a call here as well as in toRkLotBean,
        // or it is read but never reaches the Lot.
        object.doSetReceivedDate(bean.getReceivedDate());
        // Initial and the five consumed quantities are the columns the availability queries
        // compare: a lot is available while initial exceeds removed + reserved + in transit +
        // layaway + rented. Example: initial 10, removed 2, reserved 1, in transit 3, layaway 0
        // and rented 1 give 10 > 7, so 3 units remain and the lot is selected. In SQL, a NULL in
        // any of these columns makes the sum NULL and the comparison not true, so such a lot is
        // never returned as available.
        object.doSetInitialQuantity(bean.getInitialQty());
        // Removed, reserved, in transit, layaway and rented are running totals.
        // LotTransferTransactionOracleDAO reads them through selectById, adds its deltas and
        // writes them back with getUpdateSQL. Each one is unboxed there with longValue(), so it
        // must come back non-null.
        object.doSetRemovedQuantity(bean.getRemovedQty());
        object.doSetReservedQuantity(bean.getReservedQty());
        object.doSetInTransitQuantity(bean.getInTransitQty());
        object.doSetLayawayQuantity(bean.getLayawayQty());
        object.doSetRentedQuantity(bean.getRentedQty());
        //Return the object
        return object;
    }

    /**
     * <p>
     * Sets the lot object values to a bean
     * </p>
     * 
     * @param object Lot
     * @return RkLotOracleBean Returns the RkLotOracleBean object
     */
    private RkLotOracleBean toRkLotBean(Lot object) {
        //Creates RkLotOracleBean instance
        RkLotOracleBean bean = new RkLotOracleBean();

        // The id goes into the bean, so it is part of toList() and of the insert values. The
        // update path appends the id once more after this list to fill the where placeholder, so
        // the column values must stay ahead of it.
        bean.setId(object.getId());
        bean.setItemId(object.getItemId());
        bean.setStoreId(object.getStoreId());
        bean.setReceivedDate(object.getReceivedDate());
        // Transfer processing never changes the initial quantity; an update writes it back with
        // the value it was read with.
        bean.setInitialQty(object.getInitialQuantity());
        bean.setRemovedQty(object.getRemovedQuantity());
        bean.setReservedQty(object.getReservedQuantity());
        bean.setInTransitQty(object.getInTransitQuantity());
        bean.setLayawayQty(object.getLayawayQuantity());
        bean.setRentedQty(object.getRentedQuantity());
        //Returns bean object
        return bean;
    }
}
