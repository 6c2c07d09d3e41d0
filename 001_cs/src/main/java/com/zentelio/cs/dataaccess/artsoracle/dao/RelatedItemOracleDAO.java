/*
 * Stores and reads item associations, each a message plus a related-item id, through
 * CoAsctnRltdItmOracleBean. insert and update run the statement arrays built by getInsertSQL and
 * getUpdateSQL. Those builders can also be called on their own to batch the statements with
 * others. An update replaces rather than edits: it deletes every association row of the item, then
 * inserts one new row. selectByItemId reads the rows back by item id.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.item.RelatedItem;
import com.zentelio.cs.dataaccess.RelatedItemDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoAsctnRltdItmOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RelatedItemOracleDAO extends BaseOracleDAO implements RelatedItemDAO {


    public void insert(RelatedItem object, String itemId) throws SQLException {
        execute(getInsertSQL(object, itemId));
    }

    public ParametricStatement[] getInsertSQL(RelatedItem object, String itemId) throws SQLException {
        List statements = new ArrayList();
        // The related-item column is filled with a fresh value from getNextChelseaId, not with any
        // id held by object, so each call writes a newly drawn id.
        CoAsctnRltdItmOracleBean coAsctnRltdItmBean = toCoAsctnRltdItmBean(object, getNextChelseaId(), itemId);
        statements.add(new ParametricStatement(coAsctnRltdItmBean.getInsertSql(), coAsctnRltdItmBean.toList()));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public void update(RelatedItem object, String itemId) throws SQLException {
        execute(getUpdateSQL(object, itemId));
    }

    public ParametricStatement[] getUpdateSQL(RelatedItem object, String itemId) throws SQLException {
        List statements = new ArrayList();
        List params = new ArrayList();
        params.add(itemId);
        // The delete goes first so that, run in order, the old rows are gone before the insert.
        // With the order reversed, the new row has the same item id and would be deleted too.
        statements.add(
                new ParametricStatement(
                        new CoAsctnRltdItmOracleBean().getDeleteSql() +
                        where(CoAsctnRltdItmOracleBean.COL_ID_ITM), params));

        // As in getInsertSQL, the related-item id comes from a new getNextChelseaId call.
        CoAsctnRltdItmOracleBean coAsctnRltdItmBean = toCoAsctnRltdItmBean(object, getNextChelseaId(), itemId);
        statements.add(new ParametricStatement(
                coAsctnRltdItmBean.getInsertSql(), coAsctnRltdItmBean.toList()));

        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public RelatedItem[] selectByItemId(String itemId) throws SQLException {
        RelatedItem retValue[] = null;
        BaseOracleBean objects[] = null;
        ArrayList params = new ArrayList();
        params.add(itemId);
        objects =
            query(
                    new CoAsctnRltdItmOracleBean(),
                    where(CoAsctnRltdItmOracleBean.COL_ID_ITM),
                    params);
        // Both a null and an empty query result give an empty array, so callers get no null from
        // this method.
        if (objects == null || objects.length == 0) {
            return new RelatedItem[0];
        }
        retValue = new RelatedItem[objects.length];
        for (int i = 0; i < objects.length; i++) {
            CoAsctnRltdItmOracleBean coAsctnRltdItmBean =
                (CoAsctnRltdItmOracleBean) objects[i];
            retValue[i] = toRelatedItemObject(coAsctnRltdItmBean);
        }
        return retValue;
    }

    private RelatedItem toRelatedItemObject(CoAsctnRltdItmOracleBean bean) {
        RelatedItem relatedItem = new RelatedItem();
        // The message is read from the Na column. The Nm column, which is written as null on
        // insert, is never read back.
        relatedItem.doSetMessage(bean.getNaAsctnRltdItm());
        relatedItem.doSetRelatedItemId(bean.getIdItmRltd());
        return relatedItem;
    }

    private CoAsctnRltdItmOracleBean toCoAsctnRltdItmBean(RelatedItem object, String relatedItemId, String itemId) {
        CoAsctnRltdItmOracleBean bean = new CoAsctnRltdItmOracleBean();
        bean.setIdItm(itemId);
        bean.setIdItmRltd(relatedItemId);
        // The Nm column is set to null on every insert or update built here.
        bean.setNmAsctnRltdItm(null);
        bean.setNaAsctnRltdItm(object.getMessage());
        return bean;
    }

}
