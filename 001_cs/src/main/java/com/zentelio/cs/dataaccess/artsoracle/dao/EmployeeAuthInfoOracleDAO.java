package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.dataaccess.EmployeeAuthInfoDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoAcsPswdOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes UserAuthInfo rows through CoAcsPswdOracleBean, keyed by the operator id column
 * COL_ID_OPR.
 */
public class EmployeeAuthInfoOracleDAO extends BaseOracleDAO implements EmployeeAuthInfoDAO {

   public EmployeeAuthInfoOracleDAO() {
   }


    /**
     *
     * @param object UserAuthInfo object to be inserted.
     * @throws SQLException
     */
    public void insert(UserAuthInfo object) throws SQLException {
        execute(getInsertSQL(object));
    }


    /**
     *
     * @param object UserAuthInfo object to be inserted.
     * @throws SQLException
     * @return SQL String, parameter List.
     */
    public ParametricStatement[] getInsertSQL(UserAuthInfo object) throws SQLException {
        // A single statement is returned as an array so it can go to execute together with other
        // statements.
        List statements = new ArrayList();
        CoAcsPswdOracleBean coAcsPswdBean = this.toCoAcsPswdBean(object);
        statements.add(new ParametricStatement(coAcsPswdBean.getInsertSql(), coAcsPswdBean.toList()));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     *
     * @param object UserAuthInfo object to be updated.
     * @throws SQLException
     */
    public void update(UserAuthInfo object) throws SQLException {
        execute(getUpdateSQL(object));
    }



    /**
     *
     * @param object UserAuthInfo object to be updated.
     * @throws SQLException
     * @return SQL String, parameter List.
     */
    public ParametricStatement[] getUpdateSQL(UserAuthInfo object) throws SQLException {
        List statements = new ArrayList();
        final ArrayList params = new ArrayList();
        final CoAcsPswdOracleBean coAcsPswdBean = this.toCoAcsPswdBean(object);
        // The bean's column values come first and the user id last, because the where placeholder
        // follows the SET placeholders; this order must match the SQL.
        params.addAll(coAcsPswdBean.toList());
        params.add(object.getUserId());
        statements.add(new ParametricStatement(coAcsPswdBean.getUpdateSql() + where(CoAcsPswdOracleBean.COL_ID_OPR), params));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }




    /**
     * Find  UserAuthInfo by employee id
     * @param employeeId employee id
     * @throws SQLException
     * @return  EmployeeAuthInfo object.
     */
    public UserAuthInfo selectByEmployeeId(String employeeId) throws SQLException {

        UserAuthInfo object = null;
        List params = null;
        BaseOracleBean[] beans = null;

        params = new ArrayList();
        params.add(employeeId);

        // Get employee information by employeeID.
        beans = query(new CoAcsPswdOracleBean(), where(CoAcsPswdOracleBean.COL_ID_OPR), params);

        // Only the first matching row is used, and null is returned when no row matches.
        if (beans != null && beans.length != 0) {
            CoAcsPswdOracleBean stJobBean = (CoAcsPswdOracleBean)beans[0];
            object = this.toEmployeeAuthInfoObject(stJobBean);
            return object;
        } else {
            return null;
        }
    }


    /**
     * Find  EmployeeAuthInfo by a store id.
     * @param storeId store id
     * @throws SQLException
     * @return EmployeeAuthInfo data array
     */
    public UserAuthInfo[] selectByStoreId(String storeId) throws SQLException {
        // Collects the ids of employees linked to the store through PA_OPR; each id is then looked
        // up on its own.
        String sql = "select PA_EM.ID_PRTY from PA_EM, PA_OPR where PA_EM.ID_PRTY = PA_OPR.ID_EM and PA_OPR.ID_STR_RT = ?";
        BaseOracleBean[] beans = null;
        List params = new ArrayList();
        params.add(storeId);
        return this.selectByEmployeeIds(this.queryForIds(sql, params));
    }


    /**
     * Find UserAuthInfo by employe ids.
     * @param ids employee ids
     * @throws SQLException
     * @return EmployeeAuthInfo object array
     */
    public UserAuthInfo[] selectByEmployeeIds(String[] ids) throws SQLException {
        UserAuthInfo object = null;
        // Duplicates are removed so each employee is queried once. Ids with no row are skipped, so
        // the result can be shorter than the input.
        String[] uniqueIds = ArtsUtil.removeDupString(ids);
        List result = new ArrayList();

        for (int i = 0; i < uniqueIds.length; i++) {
            object = this.selectByEmployeeId(uniqueIds[i]);
            if (object != null) {
                result.add(object);
            }
        }
        return (UserAuthInfo[]) result.toArray(new UserAuthInfo[result.size()]);
    }


    /**
     * Translate EmployeeAuthInfo object to CoAcsPswdOracleBean data bean.
     * @param object Employee Auth Info object
     * @return pswd data bean.
     */
    private CoAcsPswdOracleBean toCoAcsPswdBean(UserAuthInfo object) {
        CoAcsPswdOracleBean bean = new CoAcsPswdOracleBean();
        bean.setIdOpr(object.getUserId());
        // Each password is kept as the String of its bytes, the reverse of toEmployeeAuthInfoObject.
        bean.setPsAcsOpr(object.getPrimary() == null ? null : new String(object.getPrimary()));
        bean.setPsScndAcsOpr(object.getSecondary() == null ? null : new String(object.getSecondary()));

        return bean;
    }


    /**
     * Translate primary data bean to application object.
     * @param coAcsPswBean pswd data bean
     * @return EmployeeAuthInfo object
     */
    private UserAuthInfo toEmployeeAuthInfoObject(CoAcsPswdOracleBean coAcsPswBean) {
        UserAuthInfo authInfo = new UserAuthInfo();
        authInfo.doSetUserId(coAcsPswBean.getIdOpr());

        // Both stored values are converted with String.getBytes, which uses the platform default
        // charset.
        String primary = coAcsPswBean.getPsAcsOpr();
        String secondary = coAcsPswBean.getPsScndAcsOpr();
        authInfo.doSetPrimary(primary == null ? null : primary.getBytes());
        authInfo.doSetSecondary(secondary == null ? null : secondary.getBytes());
        return authInfo;
    }


    public static void main(String[] args) {
    }
}
