/*
 * Keeps job codes in a table with code, name and description columns. Single-row inserts and
 * updates are built as statement arrays and then run by insert and update. The selects convert
 * each row back to a JobCode. Only the code and the long description are kept; the name column is
 * written as null on every insert and update. A main method runs a round trip against the live
 * table.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cs.dataaccess.JobCodeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.StJobOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobCodeOracleDAO extends BaseOracleDAO implements JobCodeDAO {

    public JobCodeOracleDAO() {
    }

    public void insert(JobCode object) throws SQLException {
        execute(getInsertSQL(object));
    }

    public ParametricStatement[] getInsertSQL(JobCode object) throws SQLException {
        List statements = new ArrayList();
        StJobOracleBean stJobBean = this.toStJobBean(object);
        statements.add(new ParametricStatement(stJobBean.getInsertSql(), stJobBean.toList()));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public void update(JobCode object) throws SQLException {
        execute(getUpdateSQL(object));
    }

    /**
     * The parameters are all of the bean's column values followed by the job code id. The id binds
     * to the where clause after the update's own placeholders.
     */
    public ParametricStatement[] getUpdateSQL(JobCode object) throws SQLException {
        List statements = new ArrayList();
        final ArrayList params = new ArrayList();
        final StJobOracleBean stJobBean = this.toStJobBean(object);
        params.addAll(stJobBean.toList());
        params.add(object.getId());
        statements.add(new ParametricStatement(stJobBean.getUpdateSql() + where(StJobOracleBean.COL_CD_JOB), params));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public JobCode selectById(String id) throws SQLException {

        JobCode object = null;
        List params = null;
        BaseOracleBean[] beans = null;

        params = new ArrayList();
        params.add(id);

        // Get the job code by its id.
        beans = query(new StJobOracleBean(), where(StJobOracleBean.COL_CD_JOB), params);

        if (beans != null && beans.length != 0) {
            StJobOracleBean stJobBean = (StJobOracleBean) beans[0];
            object = this.toJobCodeObject(stJobBean);
            return object;
        } else {
            return null;
        }
    }

    public JobCode[] selectAll() throws SQLException {
        JobCode[] objects = null;
        BaseOracleBean[] beans = null;

        // Get all job codes.
        beans = query(new StJobOracleBean(), "", new ArrayList());

        if (beans != null && beans.length != 0) {
            objects = new JobCode[beans.length];
            for (int i = 0; i < beans.length; i++) {
                StJobOracleBean stJobBean = (StJobOracleBean) beans[i];
                objects[i] = this.toJobCodeObject(stJobBean);
            }
            return objects;
        } else {
            // With no rows, an empty array is returned, never null, so callers can loop without a
            // null check.
            return new JobCode[0];
        }
    }




    private StJobOracleBean toStJobBean(JobCode object) {
        StJobOracleBean bean = new StJobOracleBean();
        bean.setCdJob(object.getId());
        // The name column is always written as null, and toJobCodeObject never reads it back.
        bean.setNmJob(null);
        bean.setDeJob(object.getLongDesc());

        return bean;
    }

    private JobCode toJobCodeObject(StJobOracleBean stJobBean) {
        return new JobCode(stJobBean.getCdJob(), stJobBean.getDeJob());
    }


    /**
     * Runs the bean's delete SQL with no where clause or parameters, then inserts one sample code
     * and prints both selects. The finally block ends the JVM whether or not a SQLException was
     * caught.
     */
    public static void main(String[] args) {
        JobCodeOracleDAO jobCodeOracleDAO = new JobCodeOracleDAO();
        JobCode jc = new JobCode("jcid01","job code 1");
        try {
            jobCodeOracleDAO.execute(new ParametricStatement[]{new ParametricStatement(StJobOracleBean.deleteSql, new ArrayList())});
            jobCodeOracleDAO.insert(jc);

            System.out.println("selectById()");
            JobCode jcx = jobCodeOracleDAO.selectById("jcid01");
            System.out.println(jcx);

            System.out.println("selectAll()");
            JobCode[] jcs = jobCodeOracleDAO.selectAll();
            for(int i=0; i<jcs.length; i++) {
                System.out.println(jcs[i]);
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            System.exit(0);
        }
    }
}
