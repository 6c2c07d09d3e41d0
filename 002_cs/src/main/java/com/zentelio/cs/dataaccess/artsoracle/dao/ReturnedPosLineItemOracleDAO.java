/*
 * Records which sale line-item detail a return line-item detail refers to, one row per pair, and
 * finds that row from either side. The insert bean takes each side's composite transaction id,
 * line item sequence number and detail sequence number. The two lookups filter on either the
 * return triple or the sale triple and return the row bean itself, not a domain object. No update
 * or delete statements are built here.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkRtnPosLnItmOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ReturnedPosLineItemOracleDAO extends BaseOracleDAO {

    private static String selectSql = RkRtnPosLnItmOracleBean.selectSql;
    private static String insertSql = RkRtnPosLnItmOracleBean.insertSql;

    ParametricStatement getInsertSQL(SaleLineItemDetail saleLineItemDetail, ReturnLineItemDetail returnLineItemDetail)
            throws SQLException {
        return new ParametricStatement(insertSql, fromObjectToBean(saleLineItemDetail, returnLineItemDetail).toList());
    }

    RkRtnPosLnItmOracleBean getByReturnLineItemDetail(String returnTransactionId, int lineItemSeqNum,
            int lineItemDetailSeqNum)
            throws SQLException {
        String whereSql = where(RkRtnPosLnItmOracleBean.COL_RTN_AI_TRN, RkRtnPosLnItmOracleBean.COL_RTN_AI_LN_ITM,
                RkRtnPosLnItmOracleBean.COL_SEQUENCE_NUMBER);
        List params = new ArrayList();
        params.add(returnTransactionId);
        params.add(new Long(lineItemSeqNum));
        params.add(new Long(lineItemDetailSeqNum));
        // If several rows match, only the first one returned by the query is used; if none match,
        // the result is null.
        BaseOracleBean beans[] = query(new RkRtnPosLnItmOracleBean(), whereSql, params);
        if (beans == null || beans.length == 0) {
            return null;
        } else {
            return (RkRtnPosLnItmOracleBean) beans[0];
        }
    }

    RkRtnPosLnItmOracleBean getBySaleLineItemDetail(String saleTransactionId, int lineItemSeqNum,
            int lineItemDetailSeqNum)
            throws SQLException {
        String whereSql = where(RkRtnPosLnItmOracleBean.COL_SALE_AI_TRN, RkRtnPosLnItmOracleBean.COL_SALE_AI_LN_ITM,
                RkRtnPosLnItmOracleBean.COL_SALE_DTL_SEQ_NUM);
        List params = new ArrayList();
        params.add(saleTransactionId);
        params.add(new Long(lineItemSeqNum));
        params.add(new Long(lineItemDetailSeqNum));
        // The same null-or-first rule as the return-side lookup applies.
        BaseOracleBean beans[] = query(new RkRtnPosLnItmOracleBean(), whereSql, params);
        if (beans == null || beans.length == 0) {
            return null;
        } else {
            return (RkRtnPosLnItmOracleBean) beans[0];
        }
    }

    private RkRtnPosLnItmOracleBean fromObjectToBean(SaleLineItemDetail saleLineItemDetail,
            ReturnLineItemDetail returnLineItemDetail) {
        RkRtnPosLnItmOracleBean bean = new RkRtnPosLnItmOracleBean();
        // The path runs from the detail to its line item, then that item's transaction, then its
        // composite transaction, so every link must be set before an insert is built.
        bean.setSaleAiTrn(saleLineItemDetail.getLineItem().getTransaction().getCompositeTransaction().getId());
        bean.setSaleAiLnItm(saleLineItemDetail.getLineItem().getSequenceNumber());
        bean.setSaleDtlSeqNum(saleLineItemDetail.getSequenceNumber());
        bean.setRtnAiTrn(returnLineItemDetail.getLineItem().getTransaction().getCompositeTransaction().getId());
        bean.setRtnAiLnItm(returnLineItemDetail.getLineItem().getSequenceNumber());
        // The return detail's own sequence number is stored in the column that
        // getByReturnLineItemDetail filters on.
        bean.setSequenceNumber(returnLineItemDetail.getSequenceNumber());
        return bean;
    }

}
