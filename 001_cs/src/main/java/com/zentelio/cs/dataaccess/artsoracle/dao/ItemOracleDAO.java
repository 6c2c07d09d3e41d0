/*
 * Reads and writes items. getInsertSQL turns an item and its related items into statements that
 * insert runs in one transaction. Each read starts from AS_ITM rows, limited to a store where the
 * method's SQL asks for one, then fills the price fields from that store's AS_ITM_RTL_STR row and
 * adds the related items through the shared RelatedItemOracleDAO, so each item read costs two more
 * queries.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.item.RelatedItem;
import com.zentelio.cs.dataaccess.ItemDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmRtlStrOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.item.CMSItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

/**
 * Data Access Object for Items: an AS_ITM row an item, its price, markdowns and VAT rate in a
 * store in AS_ITM_RTL_STR, its related items through RelatedItemOracleDAO.
 */
public class ItemOracleDAO extends BaseOracleDAO implements ItemDAO {

    private static RelatedItemOracleDAO relatedItemDAO = new RelatedItemOracleDAO();

    /** Keeps the items that have a row in a store; the store id is the parameter. */
    private static String inStoreSql = "where " + AsItmOracleBean.COL_ID_ITM + " in (select "
            + AsItmRtlStrOracleBean.COL_ID_ITM + " from " + AsItmRtlStrOracleBean.TABLE_NAME + " "
            + where(AsItmRtlStrOracleBean.COL_ID_STR_RT) + ") ";

    public ItemOracleDAO() {
    }

    /**
     * Writes the item and its related items; an item's prices are a store's (AS_ITM_RTL_STR).
     */
    public void insert(Item item) throws SQLException {
        // No AS_ITM_RTL_STR row is written here, so selectAll and selectByDescription, which need
        // such a row for the store, don't return a newly inserted item until one exists.
        execute(getInsertSQL(item));
    }

    public ParametricStatement[] getInsertSQL(Item item) throws SQLException {
        List statements = new ArrayList();
        AsItmOracleBean bean = toAsItmBean(item);
        statements.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
        // Each related item's statements follow the item row and are keyed on this item's id.
        for (Enumeration e = item.getRelatedItems(); e.hasMoreElements();) {
            statements.addAll(Arrays.asList(relatedItemDAO.getInsertSQL((RelatedItem) e.nextElement(), item.getId())));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * Returns null when no item has this id; the price is the store's, when it has one.
     */
    public Item selectById(String id, String storeId) throws SQLException {
        // The item is found by id alone, whether or not the store sells it; the store id only
        // picks which price row is read.
        BaseOracleBean[] beans = query(new AsItmOracleBean(), where(AsItmOracleBean.COL_ID_ITM), id);
        return beans.length == 0 ? null : fromBeanToObject((AsItmOracleBean) beans[0], storeId);
    }

    public Item[] selectByDescription(String description, String storeId) throws SQLException {
        // The store id goes first because inStoreSql's placeholder comes before the description's
        // in the text; the description must match exactly.
        List params = new ArrayList();
        params.add(storeId);
        params.add(description);
        return fromBeansToObjects(query(new AsItmOracleBean(), inStoreSql + "and " + AsItmOracleBean.COL_DE_ITM
                + " = ?", params), storeId);
    }

    /**
     * The items the store sells (those with a row for the store in AS_ITM_RTL_STR).
     */
    public Item[] selectAll(String storeId) throws SQLException {
        // The single store id is wrapped into a one-element parameter list by query.
        return fromBeansToObjects(query(new AsItmOracleBean(), inStoreSql, storeId), storeId);
    }

    private Item[] fromBeansToObjects(BaseOracleBean[] beans, String storeId) throws SQLException {
        Item[] array = new Item[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject((AsItmOracleBean) beans[i], storeId);
        }
        return array;
    }

    private Item fromBeanToObject(AsItmOracleBean bean, String storeId) throws SQLException {
        Item item = new CMSItem(bean.getIdItm());
        item.doSetDescription(bean.getDeItm());
        item.doSetDepartment(bean.getIdDptPos());
        // Only the text Y, in any case, means taxable; N, null or any other value means not
        // taxable, which mirrors the Y or N that toAsItmBean writes.
        item.doSetTaxable("Y".equalsIgnoreCase(bean.getLuExmTx()));
        item.doSetRegionalTaxable(Boolean.TRUE.equals(bean.getFlTxRgn()));
        item.doSetRequiresManualUnitPrice(Boolean.TRUE.equals(bean.getFlPrcMnl()));
        item.doSetRedeemableType(bean.getTyRdm());
        // A null quantity stays null rather than becoming zero.
        item.doSetDefaultQuantity(bean.getQuDflt() == null ? null : new Integer(bean.getQuDflt().intValue()));

        List params = new ArrayList();
        params.add(bean.getIdItm());
        params.add(storeId);
        // Item id then store id, in the order of the two columns given to where; with no row for
        // this store the price, markdowns and VAT rate stay unset, and of several rows only the
        // first counts.
        BaseOracleBean[] beans = query(new AsItmRtlStrOracleBean(),
                where(AsItmRtlStrOracleBean.COL_ID_ITM, AsItmRtlStrOracleBean.COL_ID_STR_RT), params);
        if (beans.length > 0) {
            AsItmRtlStrOracleBean inStore = (AsItmRtlStrOracleBean) beans[0];
            item.doSetRetailPrice(inStore.getRpSlsCrt());
            item.doSetMarkdownAmount(inStore.getMoMdwn());
            item.doSetLoyaltyMarkdownAmount(inStore.getMoMdwnLylt());
            item.doSetVatRate(inStore.getVatRate());
        }
        RelatedItem[] relatedItems = relatedItemDAO.selectByItemId(bean.getIdItm());
        for (int i = 0; i < relatedItems.length; i++) {
            item.doAddRelatedItem(relatedItems[i]);
        }
        return item;
    }

    private AsItmOracleBean toAsItmBean(Item item) {
        AsItmOracleBean bean = new AsItmOracleBean();
        bean.setIdItm(item.getId());
        bean.setDeItm(item.getDescription());
        bean.setIdDptPos(item.getDepartment());
        // Taxable is stored as Y or N, never null, so fromBeanToObject reads it back unchanged.
        bean.setLuExmTx(item.isTaxable() ? "Y" : "N");
        bean.setFlTxRgn(item.isRegionalTaxable());
        bean.setFlPrcMnl(item.requiresManualUnitPrice());
        bean.setTyRdm(item.getRedeemableType());
        // A null default quantity leaves the column unset instead of failing on intValue.
        if (item.getDefaultQuantity() != null) {
            bean.setQuDflt(item.getDefaultQuantity().intValue());
        }
        return bean;
    }
}
