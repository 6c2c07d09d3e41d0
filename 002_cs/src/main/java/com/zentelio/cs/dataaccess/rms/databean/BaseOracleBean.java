package com.zentelio.cs.dataaccess.rms.databean;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The base of the databeans over the RMS download tables (POS_MODS, POS_PROM_DETAIL). They read
 * and bind their values the way the ARTS databeans do.
 */
public abstract class BaseOracleBean extends com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean {

    public abstract BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException;
}
