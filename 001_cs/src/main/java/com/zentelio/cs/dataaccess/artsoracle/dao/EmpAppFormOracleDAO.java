/*
 * Translates employment applications between the domain object and Oracle rows: one master row
 * keyed by the applicant's social security number, plus child rows for references, relatives and
 * employment history. Nothing is executed here: getInsertStatements and getDeleteStatements return
 * ordered ParametricStatement arrays for a caller to run. selectById queries the master row, then
 * fills each child collection through the child DAOs, which run their own queries. The child DAOs
 * live in static fields that are built once when the class loads and are shared by every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cr.forms.EmploymentReference;
import com.zentelio.cr.forms.RelatedEmployee;
import com.zentelio.cs.dataaccess.EmpAppFormDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpAppFormOracleBean;
import com.zentelio.cs.forms.CMSEmploymentApplication;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * query and where are not declared here, so they come from BaseOracleDAO; getDatabeanInstance
 * supplies that base class with the bean type this DAO maps.
 */
public class EmpAppFormOracleDAO extends BaseOracleDAO implements EmpAppFormDAO {
    private static StoreOracleDAO
            storeDAO;
    private static EmployeeOracleDAO
            employeeDAO;
    private static JobCodeOracleDAO
            jobCodeDAO;
    private static EmpReferenceOracleDAO
            empReferenceDAO;
    private static RelatedEmployeeOracleDAO
            relatedEmployeeDAO;
    private static EmpHistoryOracleDAO
            empHistoryDAO;

    static {
        // Runs once per class load, so every EmpAppFormOracleDAO instance uses these same child
        // DAO objects.
        storeDAO = new StoreOracleDAO();
        employeeDAO = new EmployeeOracleDAO();
        jobCodeDAO = new JobCodeOracleDAO();
        empReferenceDAO = new EmpReferenceOracleDAO();
        relatedEmployeeDAO = new RelatedEmployeeOracleDAO();
        empHistoryDAO = new EmpHistoryOracleDAO();
    }

    public ParametricStatement[] getInsertStatements(EmploymentApplication object)
            throws SQLException {
        List statements = new ArrayList();
        // The master insert is added first, so in the returned array it comes before every child
        // insert; its values come from toRkEmpAppFormBean, which uses the social security number
        // as the row id.
        statements.add(new ParametricStatement(RkEmpAppFormOracleBean.insertSql, toRkEmpAppFormBean(object).toList()));
        // The same social security number is the form id that ties each child row to the master,
        // and it matches the id that selectById later queries by.
        String formId = object.getSocialSecurityNumber();

        // Insert related objects
        EmploymentReference[] employmentReferences = object.getEmploymentReferences();
        // The loop index becomes the sequence number, so three references get 0, 1 and 2 in array
        // order. An empty array adds no statements, but the getter must return an array, not null,
        // or the length read throws.
        for (int i = 0; i < employmentReferences.length; i++)
            statements.add(empReferenceDAO.getInsertStatement(employmentReferences[i], formId, i));

        RelatedEmployee[] relatedEmployees = object.getRelatives();
        // Relatives are numbered on their own, starting again at 0, so a form with two references
        // and two relatives has sequence numbers 0 and 1 in each table.
        for (int i = 0; i < relatedEmployees.length; i++)
            statements.add(relatedEmployeeDAO.getInsertStatement(relatedEmployees[i], formId, i));

        EmploymentHistory[] employmentHistories = object.getEmploymentHistories();
        for (int i = 0; i < employmentHistories.length; i++)
            statements.add(empHistoryDAO.getInsertStatement(employmentHistories[i], formId, i));

        // Passing a typed empty array makes toArray return a ParametricStatement[] of the right
        // size, which is what lets the cast succeed.
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * Builds, without running them, the statements that remove one application: the three child
     * deletes, all filtered by form id, and then the master delete filtered by row id, with the
     * same id value for all four.
     */
    public ParametricStatement[] getDeleteStatements(String id) throws SQLException {
        List statements = new ArrayList();

        // Delete related objects
        statements.add(empReferenceDAO.getDeleteStatement(id));
        statements.add(relatedEmployeeDAO.getDeleteStatement(id));
        statements.add(empHistoryDAO.getDeleteStatement(id));

        // Delete document master
        List params = new ArrayList();
        params.add(id);
        // The master delete is added last, so it follows every child delete and is the reverse of
        // the insert order.
        statements.add(new ParametricStatement(RkEmpAppFormOracleBean.deleteSql + where(RkEmpAppFormOracleBean.COL_ID), params));

        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * @param id String
     * @return EmploymentApplication
     */
    public EmploymentApplication selectById(String id) throws SQLException {
        // Returns null when no master row matches the id; if several match, only the first bean is
        // used.
        EmploymentApplication object = null;
        List params = null;
        BaseOracleBean beans[] = null;

        // Load document header
        params = new ArrayList();
        params.add(id);
        // id is the only bound parameter, filling the COL_ID condition that where builds.
        beans = query(new RkEmpAppFormOracleBean(), where(RkEmpAppFormOracleBean.COL_ID), params);
        if (beans == null || beans.length == 0)
            return null;

        RkEmpAppFormOracleBean rkEmpAppFormBean = (RkEmpAppFormOracleBean) beans[0];
        // Building the object runs more queries: one for the job code when a position id is
        // stored, and one each for references, relatives and history.
        object = toEmploymentApplicationObject(rkEmpAppFormBean);

        return object;
    }

    /**
     * Hands the base class a fresh RkEmpAppFormOracleBean, the bean type this DAO reads and
     * writes.
     */
    protected BaseOracleBean getDatabeanInstance() {
        return new RkEmpAppFormOracleBean();
    }

    /**
     * Converts the beans in order; each one must be an RkEmpAppFormOracleBean or the cast throws
     * ClassCastException. The returned array's runtime type is CMSEmploymentApplication[].
     */
    private EmploymentApplication[] toEmploymentApplicationObjects(BaseOracleBean[] beans)
            throws SQLException {
        EmploymentApplication[] array = new CMSEmploymentApplication[beans.length];
        for (int i = 0; i < array.length; i++)
            array[i] = (CMSEmploymentApplication)
                    toEmploymentApplicationObject((RkEmpAppFormOracleBean) beans[i]);
        return array;
    }

    private EmploymentApplication toEmploymentApplicationObject(RkEmpAppFormOracleBean bean)
            throws SQLException {
        // Always produces a CMSEmploymentApplication. The position is looked up only when an
        // applying-for id is stored, so a null id leaves the position unset. Age is unboxed with
        // intValue, so a null age column throws NullPointerException.
        EmploymentApplication object = new CMSEmploymentApplication();
        // set signed date
        object.doSetSignedDate(bean.getSinged());
        // set create date
        object.doSetCreateDate(bean.getCreateDate());
        // set position applied for
        if (bean.getApplyingFor() != null)
            object.doSetPosition(jobCodeDAO.selectById(bean.getApplyingFor()));

        // set miltary rank
        object.doSetHighestMilitaryRank(bean.getMilitaryRank());
        // set day time phone
        object.doSetDaytimePhone(bean.getDaytimePhone());
        // set is Considering fullTime or not
        object.doSetFullTime(bean.getFulltime());
        // set is considering part time or not
        object.doSetPartTime(bean.getParttime());
        // set is consdiring temporary or not
        object.doSetTemporary(bean.getTemp());

        // set availability
        object.doSetAvailable(bean.getAvailable());
        // set is consdiring moonlighting or not
        object.doSetMoonLighting(bean.getMoonlighting());
        // set related skill
        object.doSetRelatedSkills(bean.getRelatedSkills());
        // set second language
        object.doSetSecondLanguages(bean.getSecondLanguages());
        // set valid state drivers lincense
        object.doSetValidStateDriversLicense(bean.getValidLicense());
        // set is verification valid
        object.doSetEmploymentVerificationValid(bean.getEmploymentVerify());

        // set the age of the applicant
        object.doSetAge(bean.getAge().intValue());
        // set the reason for previous conviction
        object.doSetReasonForPreviousConviction(bean.getConviction());
        // is able to perform duties or not
        object.doSetAbleToPerformDuties(bean.getAbleToPerform());
        // set the any neccessary accomodations
        object.doSetNecessaryAccommodations(bean.getNeccAccom());
        // set the emergency contact
        object.doSetEmergencyContact(bean.getEmergencyContact());
        // set the emergency phone
        object.doSetEmergencyPhone(bean.getEmergencyPhone());
        // set the additional info
        object.doSetAdditonalInformation(bean.getAdditionalInfo());
        // set the ssn
        object.doSetSocialSecurityNumber(bean.getSsn());
        // set the home phone number
        object.doSetHomePhoneNumber(bean.getHomePhone());
        // set the first name
        object.doSetFirstName(bean.getFirstName());
        // set the middle name
        object.doSetMiddleName(bean.getMiddleName());
        // set the last name
        object.doSetLastName(bean.getLastName());
        // set the address
        object.doSetAddress(bean.getAddress());
        // set the city
        object.doSetCity(bean.getCity());
        // set the state
        object.doSetState(bean.getState());
        // set the zip code
        object.doSetZipCode(bean.getZipCode());

        // set the hiring store
        object.doSetHiringStoreId(bean.getHiringStoreId());
        // set the previous store employed
        object.doSetPreviousStoreEmployedId(bean.getPreviousStoreId());
        object.doSetSalaryRequirement(bean.getSalaryRequirement());

        // set the employment references (none stored yields null)
        EmploymentReference[] employmentReferences = empReferenceDAO.selectByFormId(bean.getId());
        // References are added in the order the query returns them; nothing here sorts them by the
        // stored sequence number.
        if (employmentReferences != null)
            for (int i = 0; i < employmentReferences.length; i++)
                object.doAddEmploymentReference(employmentReferences[i]);
        // set the relatives
        RelatedEmployee[] relatedEmployees = relatedEmployeeDAO.selectByFormId(bean.getId());
        // Relatives are looked up by the same master id used for references and history.
        for (int i = 0; i < relatedEmployees.length; i++)
            object.doAddRelative(relatedEmployees[i]);
        // set the employment history (none stored yields null)
        EmploymentHistory[] employmentHistories = empHistoryDAO.selectByFormId(bean.getId());
        if (employmentHistories != null)
            for (int i = 0; i < employmentHistories.length; i++)
                object.doAddEmploymentHistory(employmentHistories[i]);

        return object;
    }

    /**
     * Copies every field onto a new bean. The id and ssn columns both take the social security
     * number, so they always hold the same value.
     */
    private RkEmpAppFormOracleBean toRkEmpAppFormBean(EmploymentApplication object)
            throws SQLException {
        RkEmpAppFormOracleBean bean = new RkEmpAppFormOracleBean();
        bean.setId(object.getSocialSecurityNumber());
        bean.setSinged(object.getSignedDate());
        bean.setCreateDate(object.getCreateDate());
        // Only the job code's id is stored. A null position stores a null applying-for id, which
        // toEmploymentApplicationObject reads back as no position.
        bean.setApplyingFor(object.getPosition() != null ? object.getPosition().getId() : null);
        bean.setMilitaryRank(object.getHighestMilitaryRank());
        bean.setDaytimePhone(object.getDaytimePhone());
        bean.setFulltime(object.isConsideringFullTime());
        bean.setParttime(object.isConsideringPartTime());
        bean.setTemp(object.isConsideringTemporary());
        bean.setAvailable(object.getAvailable());
        bean.setMoonlighting(object.isMoonLighting());
        bean.setRelatedSkills(object.getRelatedSkills());
        bean.setSecondLanguages(object.getSecondLanguages());
        bean.setValidLicense(object.getValidStateDriversLicense());
        bean.setEmploymentVerify(object.isEmploymentVerificationValid());
        bean.setAge(object.getAge());
        bean.setConviction(object.getReasonForPreviousConviction());
        bean.setAbleToPerform(object.isAbleToPerformDuties());
        bean.setNeccAccom(object.getNecessaryAccommodations());
        bean.setEmergencyContact(object.getEmergencyContact());
        bean.setEmergencyPhone(object.getEmergencyPhone());
        bean.setAdditionalInfo(object.getAdditonalInformation());
        bean.setSsn(object.getSocialSecurityNumber());
        bean.setHomePhone(object.getHomePhoneNumber());
        bean.setFirstName(object.getFirstName());
        bean.setMiddleName(object.getMiddleName());
        bean.setLastName(object.getLastName());
        bean.setAddress(object.getAddress());
        bean.setCity(object.getCity());
        bean.setState(object.getState());
        bean.setZipCode(object.getZipCode());
        bean.setHiringStoreId(object.getHiringStoreId());
        bean.setPreviousStoreId(object.getPreviousStoreEmployedId());
        bean.setSalaryRequirement(object.getSalaryRequirement());
        return bean;
    }
}
