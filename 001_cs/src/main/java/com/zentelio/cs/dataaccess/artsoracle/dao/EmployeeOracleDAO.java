/*
 * Reads and writes employees across their party, person, employee, operator and telephone rows.
 * getInsertSQL and getUpdateSQL turn an Employee into one statement per row; insert and update
 * hand these to execute so they take effect in a single transaction, and callers can merge them
 * with other statements into one transaction of their own. Reads start from PA_EM rows, and
 * fromBeanToObject then queries the party, person and operator rows, the telephones and the job
 * code one at a time, so each employee found costs several round trips. The static
 * TelephoneOracleDAO and JobCodeOracleDAO carry the telephone and job code parts.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cs.dataaccess.EmployeeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaEmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaOprOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrtyOracleBean;
import com.zentelio.cs.employee.CMSEmployee;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data Access Object for Employees. An employee is a party (PA_PRTY, type "EM") and a person
 * (PA_PRS) with an employee row (PA_EM), an operator row giving its home store and password
 * (PA_OPR) and its telephone in LO_PH, all under the employee's id.
 */
public class EmployeeOracleDAO extends BaseOracleDAO implements EmployeeDAO {

    /**
     * Shared by every instance; it builds the telephone statements under the employee's id, used
     * as the party id, and reads them back the same way.
     */
    private static TelephoneOracleDAO telephoneDAO = new TelephoneOracleDAO();
    /**
     * Used only when reading, to attach the full job code when the PA_EM row names one.
     */
    private static JobCodeOracleDAO jobCodeDAO = new JobCodeOracleDAO();

    public EmployeeOracleDAO() {
    }

    /**
     * Runs every statement of getInsertSQL in one transaction, so a failure in any row, the
     * telephone included, leaves none of them written.
     */
    public void insert(Employee employee) throws SQLException {
        execute(getInsertSQL(employee));
    }

    /**
     * Statements come in the order party, person, employee, operator, then telephone, and execute
     * runs them in that order; each bean's toList supplies the values for its own insert SQL.
     */
    public ParametricStatement[] getInsertSQL(Employee employee) throws SQLException {
        BaseOracleBean[] beans = {toPaPrtyBean(employee), toPaPrsBean(employee), toPaEmBean(employee),
            toPaOprBean(employee)};
        List statements = new ArrayList();
        for (int i = 0; i < beans.length; i++) {
            statements.add(new ParametricStatement(beans[i].getInsertSql(), beans[i].toList()));
        }
        // With no telephone no LO_PH statements are added, and the employee is written without
        // one.
        if (employee.getTelephone() != null) {
            statements.addAll(Arrays.asList(telephoneDAO.getInsertSql(employee.getTelephone(), employee.getId())));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * As with insert, the update statements all commit together or all roll back together.
     */
    public void update(Employee employee) throws SQLException {
        execute(getUpdateSQL(employee));
    }

    /**
     * Each row is updated under the employee's id; the telephone is replaced.
     */
    public ParametricStatement[] getUpdateSQL(Employee employee) throws SQLException {
        List statements = new ArrayList();
        // Each row goes through the private update helper, which keys it on the employee's id.
        statements.add(update(toPaPrtyBean(employee), PaPrtyOracleBean.COL_ID_PRTY, employee.getId()));
        statements.add(update(toPaPrsBean(employee), PaPrsOracleBean.COL_ID_PRTY_PRS, employee.getId()));
        // the commission plan is not the employee's to change: it is carried over
        PaEmOracleBean em = toPaEmBean(employee);
        // The current PA_EM row is read now, on a connection of its own, when the statements are
        // built rather than when they run; its commission plan id is copied because toPaEmBean
        // never sets one, and the update would otherwise carry whatever the fresh bean holds.
        BaseOracleBean[] current = query(new PaEmOracleBean(), where(PaEmOracleBean.COL_ID_EM), employee.getId());
        // When no PA_EM row exists the plan stays as toPaEmBean left it, and the update of that
        // row matches nothing.
        if (current.length > 0) {
            em.setIdPlnEmCmn(((PaEmOracleBean) current[0]).getIdPlnEmCmn());
        }
        statements.add(update(em, PaEmOracleBean.COL_ID_EM, employee.getId()));
        statements.add(update(toPaOprBean(employee), PaOprOracleBean.COL_ID_OPR, employee.getId()));
        // A null telephone becomes an empty array rather than null, so the telephone DAO always
        // gets an array to work from.
        Telephone[] telephones = employee.getTelephone() == null ? new Telephone[0]
                : new Telephone[] {employee.getTelephone()};
        statements.addAll(Arrays.asList(telephoneDAO.getUpdateSql(telephones, employee.getId())));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * Returns null when no employee has this id.
     */
    public Employee selectById(String id) throws SQLException {
        // query maps every matching row, but only the first is returned; no match gives null.
        Employee[] employees = fromBeansToObjects(query(new PaEmOracleBean(), where(PaEmOracleBean.COL_ID_EM), id));
        return employees.length == 0 ? null : employees[0];
    }

    /**
     * The SSN is matched exactly and may match several employees, or none, which gives an empty
     * array.
     */
    public Employee[] selectBySSN(String ssn) throws SQLException {
        return fromBeansToObjects(query(new PaEmOracleBean(), where(PaEmOracleBean.COL_ID_SSN), ssn));
    }

    public Employee[] selectByHomeStoreId(String storeId) throws SQLException {
        // The employee id is filtered through a subquery over the operator rows: for store S the
        // text reads "where <employee id> in (select <operator's employee id> from <operator
        // table> where <store id> = ? )", and since it starts with where, query puts the PA_EM
        // select SQL in front and binds S to the single placeholder.
        String sql = "where " + PaEmOracleBean.COL_ID_EM + " in (select " + PaOprOracleBean.COL_ID_EM + " from "
                + PaOprOracleBean.TABLE_NAME + " " + where(PaOprOracleBean.COL_ID_STR_RT) + ")";
        return fromBeansToObjects(query(new PaEmOracleBean(), sql, storeId));
    }

    public Employee[] selectByShortName(String shortName) throws SQLException {
        return fromBeansToObjects(query(new PaEmOracleBean(), where(PaEmOracleBean.COL_NM_SHRT), shortName));
    }

    /**
     * The id is appended after the bean's values because the where clause, and so its placeholder,
     * follows the set list; this relies on toList giving the values in the order of getUpdateSql's
     * placeholders.
     */
    private ParametricStatement update(BaseOracleBean bean, String keyColumn, String id) {
        List params = bean.toList();
        params.add(id);
        return new ParametricStatement(bean.getUpdateSql() + where(keyColumn), params);
    }

    /**
     * Each bean is converted in turn, and each conversion runs its own queries.
     */
    private Employee[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        Employee[] array = new Employee[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject((PaEmOracleBean) beans[i]);
        }
        return array;
    }

    /**
     * Status and privilege numbers are set only when their column is non-null, which leaves the
     * employee's own values otherwise; the two flags read null as false.
     */
    private Employee fromBeanToObject(PaEmOracleBean bean) throws SQLException {
        String id = bean.getIdEm();
        Employee employee = new CMSEmployee(id);
        employee.doSetSSN(bean.getIdSsn());
        employee.doSetNickName(bean.getNmNck());
        employee.doSetShortName(bean.getNmShrt());
        if (bean.getScEm() != null) {
            employee.doSetEmploymentStatus(bean.getScEm().intValue());
        }
        if (bean.getScPrmTmp() != null) {
            employee.doSetPermTempStatus(bean.getScPrmTmp().intValue());
        }
        if (bean.getPrvEm() != null) {
            employee.doSetPrivileges(bean.getPrvEm().longValue());
        }
        employee.doSetRightHanded(Boolean.TRUE.equals(bean.getFlRgtHnd()));
        employee.doSetWagesSalaried(Boolean.TRUE.equals(bean.getFlWgSlry()));
        // The job code object is fetched only for a non-null id, yet the id itself is set either
        // way, so a null id is carried over as null.
        if (bean.getIdJob() != null) {
            employee.setJobCode(jobCodeDAO.selectById(bean.getIdJob()));
        }
        employee.doSetJobCodeId(bean.getIdJob());
        employee.doSetHireDate(bean.getDcHr());
        employee.doSetTerminationDate(bean.getDcTrm());
        employee.doSetExternalTerminationDate(bean.getDcTrmExt());
        employee.doSetSickLeaveBalance(bean.getBlSck());
        employee.doSetVacationLeaveBalance(bean.getBlVac());
        employee.doSetFloatingHolidayBalance(bean.getBlFltHld());
        employee.doSetAccountingId(bean.getIdAcnt());
        employee.doSetExternalID(bean.getIdExt());
        employee.doSetDiscountRate(bean.getPeDsc());
        employee.doSetAddress(bean.getA1Ads());
        employee.doSetCity(bean.getNmUn());
        employee.doSetState(bean.getTeNm());
        employee.doSetZipCode(bean.getPcNm());

        // Party, person and operator rows are each read by the employee's id; a missing row leaves
        // those fields unset rather than failing the read.
        BaseOracleBean[] beans = query(new PaPrtyOracleBean(), where(PaPrtyOracleBean.COL_ID_PRTY), id);
        if (beans.length > 0) {
            employee.doSetPreferredISOCountry(((PaPrtyOracleBean) beans[0]).getEdCo());
            employee.doSetPreferredISOLanguage(((PaPrtyOracleBean) beans[0]).getEdLa());
        }
        beans = query(new PaPrsOracleBean(), where(PaPrsOracleBean.COL_ID_PRTY_PRS), id);
        if (beans.length > 0) {
            PaPrsOracleBean person = (PaPrsOracleBean) beans[0];
            employee.doSetLastName(person.getLnPrs());
            employee.doSetFirstName(person.getFnPrs());
            employee.doSetMiddleName(person.getMnPrs());
            employee.doSetBirthDate(person.getDcPrsBrt());
        }
        beans = query(new PaOprOracleBean(), where(PaOprOracleBean.COL_ID_OPR), id);
        if (beans.length > 0) {
            employee.doSetHomeStoreId(((PaOprOracleBean) beans[0]).getIdStrRt());
            employee.doSetPassword(((PaOprOracleBean) beans[0]).getPwAcsOpr());
        }
        // Of all telephones under the employee's party id only the first is kept, matching the
        // single telephone that getInsertSQL writes.
        Telephone[] telephones = telephoneDAO.selectByPartyId(id);
        if (telephones.length > 0) {
            employee.doSetTelephone(telephones[0]);
        }
        return employee;
    }

    private PaPrtyOracleBean toPaPrtyBean(Employee employee) {
        PaPrtyOracleBean bean = new PaPrtyOracleBean();
        bean.setIdPrty(employee.getId());
        // The employee role constant as party type marks the PA_PRTY row as an employee's.
        bean.setTyPrty(PARTY_ROLE_TYPE_EMPLOYEE);
        bean.setEdCo(employee.getPreferredISOCountry());
        bean.setEdLa(employee.getPreferredISOLanguage());
        return bean;
    }

    private PaPrsOracleBean toPaPrsBean(Employee employee) {
        PaPrsOracleBean bean = new PaPrsOracleBean();
        bean.setIdPrtyPrs(employee.getId());
        bean.setLnPrs(employee.getLastName());
        bean.setFnPrs(employee.getFirstName());
        bean.setMnPrs(employee.getMiddleName());
        bean.setDcPrsBrt(employee.getBirthDate());
        return bean;
    }

    private PaEmOracleBean toPaEmBean(Employee employee) {
        PaEmOracleBean bean = new PaEmOracleBean();
        // The employee id fills both the employee key and the party key, tying the PA_EM row to
        // the PA_PRTY row of the same id; the commission plan is left unset, which getUpdateSQL
        // makes up for.
        bean.setIdEm(employee.getId());
        bean.setIdPrty(employee.getId());
        bean.setIdSsn(employee.getSSN());
        bean.setNmNck(employee.getNickName());
        bean.setNmShrt(employee.getShortName());
        bean.setScEm(employee.doGetEmploymentStatus());
        bean.setScPrmTmp(employee.doGetPermTempStatus());
        bean.setPrvEm(employee.doGetPrivileges());
        bean.setFlRgtHnd(employee.doGetRightHanded());
        bean.setFlWgSlry(employee.isWagesSalaried());
        bean.setIdJob(employee.getJobCodeId());
        bean.setDcHr(employee.getHireDate());
        bean.setDcTrm(employee.getTerminationDate());
        bean.setDcTrmExt(employee.getExternalTerminationDate());
        bean.setBlSck(employee.getSickLeaveBalance());
        bean.setBlVac(employee.getVacationLeaveBalance());
        bean.setBlFltHld(employee.getFloatingHolidayBalance());
        bean.setIdAcnt(employee.getAccountingId());
        bean.setIdExt(employee.getExternalID());
        bean.setPeDsc(employee.getDiscountRate());
        bean.setA1Ads(employee.getAddress());
        bean.setNmUn(employee.getCity());
        bean.setTeNm(employee.getState());
        bean.setPcNm(employee.getZipCode());
        return bean;
    }

    private PaOprOracleBean toPaOprBean(Employee employee) {
        PaOprOracleBean bean = new PaOprOracleBean();
        // Operator id and employee id are both the employee's id: fromBeanToObject looks the
        // operator up by the first, and selectByHomeStoreId matches on the second.
        bean.setIdOpr(employee.getId());
        bean.setIdStrRt(employee.getHomeStoreId());
        bean.setIdEm(employee.getId());
        bean.setPwAcsOpr(employee.getPassword());
        return bean;
    }
}
