/*
 * Tests BaseOracleDAO and several databeans against the seeded PostgreSQL database. A keyed query
 * must map rows to beans, and an inserted RkLay row must come back with its date, currency
 * amounts, flags and unset columns as written. A timecard's Calendar must keep its time zone, a
 * batch with one failing statement must leave no rows behind, and two id requests must give
 * different ids. Rows written by the tests use the fixed ids T-LAY and T-TC, and tearDown deletes
 * both in one execute after every test.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaOprOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLayOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTimecardOracleBean;
import org.junit.After;
import org.junit.Test;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.*;

/**
 * The databeans' SQL and row mapping and the DAO base, against the PostgreSQL database of
 * jdbc.cfg with its starting data (files/db/create.sh, run by .ci/run).
 */
public class BaseOracleDAOTest {

    private final BaseOracleDAO dao = new BaseOracleDAO();

    @After
    public void tearDown() throws SQLException {
        // Both deletes run after every test, whether or not that test wrote the rows, because a
        // delete that matches nothing does no harm.
        dao.execute(new ParametricStatement[] {
            new ParametricStatement(RkLayOracleBean.deleteSql + BaseOracleDAO.where(RkLayOracleBean.COL_ID), list("T-LAY")),
            new ParametricStatement(RkTimecardOracleBean.deleteSql + BaseOracleDAO.where(RkTimecardOracleBean.COL_ID), list("T-TC"))});
    }

    @Test
    public void queryBuildsBeansOfTheStoresOperators() throws SQLException {
        // The seeded store has exactly operators 2001, 2002 and 2003. The query gives no order, so
        // the ids are sorted before they are compared.
        BaseOracleBean[] beans = dao.query(new PaOprOracleBean(), BaseOracleDAO.where(PaOprOracleBean.COL_ID_STR_RT), "1001");
        List ids = new ArrayList();
        for (int i = 0; i < beans.length; i++) {
            ids.add(((PaOprOracleBean) beans[i]).getIdEm());
        }
        java.util.Collections.sort(ids);
        assertEquals(Arrays.asList(new String[] {"2001", "2002", "2003"}), ids);
    }

    @Test
    public void databeanRowComesBackAsWritten() throws SQLException {
        RkLayOracleBean bean = new RkLayOracleBean();
        bean.setId("T-LAY");
        bean.setOrglDate(new Date(1057326300000L));
        // 120.5 and 0.1 are compared below with zero tolerance, so these amounts must come back
        // from the database exactly.
        bean.setOrglAmount(new ArmCurrency(120.5));
        bean.setCurrAmountDue(new ArmCurrency(0.1));
        bean.setStoreId("1001");
        bean.setDeleted(false);
        bean.setIsRestockFree(true);
        bean.setRestockPercent(12.5);
        dao.execute(new ParametricStatement(bean.getInsertSql(), bean.toList()));

        BaseOracleBean[] beans = dao.query(new RkLayOracleBean(), RkLayOracleBean.selectSql + BaseOracleDAO.where(RkLayOracleBean.COL_ID), "T-LAY");
        assertEquals(1, beans.length);
        RkLayOracleBean read = (RkLayOracleBean) beans[0];
        assertEquals(bean.getOrglDate(), read.getOrglDate());
        assertEquals(120.5, read.getOrglAmount().doubleValue(), 0.0);
        assertEquals(0.1, read.getCurrAmountDue().doubleValue(), 0.0);
        // OrglNetAmount was never set, so it must read back as null, not as zero.
        assertNull(read.getOrglNetAmount());
        // The getters return Boolean and Double objects, so a stored false is compared by value
        // and can be told apart from an unset null.
        assertEquals(Boolean.FALSE, read.getDeleted());
        assertEquals(Boolean.TRUE, read.getIsRestockFree());
        assertEquals(new Double(12.5), read.getRestockPercent());
        assertNull(read.getIdCt());
    }

    @Test
    public void calendarKeepsItsTimeZone() throws SQLException {
        Calendar punch = new GregorianCalendar(TimeZone.getTimeZone("America/Los_Angeles"));
        // The 123 ms part makes the check below require that milliseconds are kept, not only whole
        // seconds.
        punch.setTimeInMillis(1057326300123L);
        RkTimecardOracleBean bean = new RkTimecardOracleBean();
        bean.setId("T-TC");
        bean.setTimeStamp(punch);
        dao.execute(new ParametricStatement(bean.getInsertSql(), bean.toList()));

        RkTimecardOracleBean read = (RkTimecardOracleBean) dao.query(new RkTimecardOracleBean(),
                BaseOracleDAO.where(RkTimecardOracleBean.COL_ID), "T-TC")[0];
        assertEquals(punch.getTimeInMillis(), read.getTimeStamp().getTimeInMillis());
        // Besides the instant, the bean must rebuild the Calendar in the zone it was written with.
        assertEquals("America/Los_Angeles", read.getTimeStamp().getTimeZone().getID());
    }

    @Test
    public void failingStatementUndoesTheWholeExecute() throws SQLException {
        RkLayOracleBean bean = new RkLayOracleBean();
        bean.setId("T-LAY");
        try {
            // Both statements go to a single execute call. The empty query after the catch shows
            // that the first insert was undone when the second statement failed.
            dao.execute(new ParametricStatement[] {
                new ParametricStatement(bean.getInsertSql(), bean.toList()),
                new ParametricStatement("insert into NO_SUCH_TABLE values (?)", list("x"))});
            fail("the second statement must fail");
        } catch (SQLException e) {
            // The database's error message must name the table it could not find.
            assertTrue(e.getMessage(), e.getMessage().indexOf("NO_SUCH_TABLE") >= 0);
        }
        assertEquals(0, dao.query(new RkLayOracleBean(), BaseOracleDAO.where(RkLayOracleBean.COL_ID), "T-LAY").length);
    }

    @Test
    public void chelseaIdsAreNotReused() throws SQLException {
        // Two calls in a row must give different ids.
        assertFalse(dao.getNextChelseaId().equals(dao.getNextChelseaId()));
    }

    private static List list(Object value) {
        List list = new ArrayList();
        list.add(value);
        return list;
    }
}
