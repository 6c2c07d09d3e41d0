/*
 * Persists a party's telephones in the rows described by LoPhOracleBean and finds parties by phone
 * number. The SQL strings are copied into static fields when the class loads, and deleteSql
 * already carries a filter on party id. Writes are built as ParametricStatement arrays by the
 * get*Sql methods and run through execute by insert, update and delete, so the same statements can
 * also join a larger batch. An update replaces all of a party's phones: one delete for the party,
 * then one insert per phone. Reads turn each bean into a Telephone made from type, country code,
 * area code, number and extension.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.dataaccess.TelephoneDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoPhOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TelephoneOracleDAO extends BaseOracleDAO implements TelephoneDAO {

    private static String selectSql = LoPhOracleBean.selectSql;
    private static String insertSql = LoPhOracleBean.insertSql;
    private static String updateSql = LoPhOracleBean.updateSql;
    /**
     * where is called in a static initialiser without an instance, so it has to be a static method
     * of BaseOracleDAO.
     */
    private static String deleteSql = LoPhOracleBean.deleteSql + where(LoPhOracleBean.COL_ID_PRTY);


    public TelephoneOracleDAO() {
        super();
    }

    public void insert(Telephone telephone, String partyId) throws SQLException {
        execute(getInsertSql(telephone, partyId));
    }

    public void update(Telephone[] telephones, String partyId) throws SQLException {
        execute(getUpdateSql(telephones, partyId));
    }

    public void delete(String partyId) throws SQLException {
        execute(getDeleteSql(partyId));
    }

    public ParametricStatement[] getInsertSql(Telephone telephone, String partyId) throws SQLException {
        // The parameter order comes from the bean's toList and must match the placeholders of
        // insertSql.
        return new ParametricStatement[] { new ParametricStatement(insertSql, fromObjectToBean(telephone, partyId).toList()) };
    }

    public ParametricStatement[] getUpdateSql(Telephone[] telephones, String partyId) throws SQLException {
        List statements = new ArrayList();
        // The delete comes first. For phones [A, B] the result is [delete party, insert A, insert
        // B]. An empty telephones array yields only the delete, which clears every phone of the
        // party. The array itself must not be null.
        statements.addAll(Arrays.asList(getDeleteSql(partyId)));
        for (int i=0; i < telephones.length; i++) {
            ParametricStatement[] inserts = getInsertSql(telephones[i], partyId);
            statements.addAll(Arrays.asList(inserts));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public ParametricStatement[] getDeleteSql(String partyId) throws SQLException {
        List param = new ArrayList();
        param.add(partyId);
        return new ParametricStatement[] { new ParametricStatement(deleteSql, param) };
    }

    public String[] selectPartyIdsByTelephone(Telephone telephone) throws SQLException {
        if (telephone == null) {
            return new String[0];
        }
        String ext = telephone.getExtension();
        String whereSql = null;
        // With a non-empty extension the match also requires the extension column. With a null or
        // empty extension that column is left out, so a number with no extension matches rows that
        // have any extension.
        if (ext != null && ext.length() > 0) {
            whereSql = where( new String[] {
                 LoPhOracleBean.COL_ID_PH_TYP, LoPhOracleBean.COL_CC_PH,
                    LoPhOracleBean.COL_TA_PH, LoPhOracleBean.COL_TL_PH, LoPhOracleBean.COL_PH_EXTN
            });
        } else {
        whereSql = where( new String[] {
                 LoPhOracleBean.COL_ID_PH_TYP, LoPhOracleBean.COL_CC_PH,
                    LoPhOracleBean.COL_TA_PH, LoPhOracleBean.COL_TL_PH
            });
        }
        List param = new ArrayList();
        // Parameters must follow the column order of the where clause: type, country code, area
        // code, number, then the extension only when it was added to the clause.
        param.add(telephone.getTelephoneType().getType());
        param.add(telephone.getCountryCode());
        param.add(telephone.getAreaCode());
        param.add(telephone.getTelephoneNumber());
        if (ext != null && ext.length() > 0) param.add(telephone.getExtension());
        BaseOracleBean[] beans = query(new LoPhOracleBean(), whereSql, param);
        // The HashSet drops repeated party ids, so two matching rows for party P give one entry P.
        // The order of the returned ids is not defined.
        Set set = new HashSet();
        for (int i=0; i < beans.length; i++) {
                set.add(((LoPhOracleBean) beans[i]).getIdPrty());
        }
        return (String[]) set.toArray(new String[0]);
    }

    /**
     * Matches on country code, area code, number and optional extension but not on type, so a
     * party that has the same number under two types is returned once.
     */
    public String[] selectPartyIdsByTelephoneIgnoringPhoneType(Telephone telephone) throws SQLException {
        if (telephone == null) {
            return new String[0];
        }
        String ext = telephone.getExtension();
        String whereSql = null;
        if (ext != null && ext.length() > 0) {
            whereSql = where( new String[] {
                    LoPhOracleBean.COL_CC_PH,
                    LoPhOracleBean.COL_TA_PH, LoPhOracleBean.COL_TL_PH, LoPhOracleBean.COL_PH_EXTN
            });
        } else {
            whereSql = where( new String[] {
                    LoPhOracleBean.COL_CC_PH,
                    LoPhOracleBean.COL_TA_PH, LoPhOracleBean.COL_TL_PH
            });
        }
        List param = new ArrayList();
        param.add(telephone.getCountryCode());
        param.add(telephone.getAreaCode());
        param.add(telephone.getTelephoneNumber());
        if (ext != null && ext.length() > 0) param.add(telephone.getExtension());
        BaseOracleBean[] beans = query(new LoPhOracleBean(), whereSql, param);
        Set set = new HashSet();
        for (int i=0; i < beans.length; i++) {
            set.add(((LoPhOracleBean) beans[i]).getIdPrty());
        }
        return (String[]) set.toArray(new String[0]);
    }

    public Telephone[] selectByPartyId(String partyId) throws SQLException {
        String whereSql = where(LoPhOracleBean.COL_ID_PRTY);
        // The party id is passed straight to the query overload that takes a single value, since
        // there is only one placeholder.
        return fromBeansToObjects(query(new LoPhOracleBean(), whereSql, partyId));
    }

    public Telephone[] selectByPartyIdAndTelephoneTypes(String partyId, TelephoneType[] telephoneTypes) throws SQLException {
        List params = new ArrayList();
        params.add(partyId);
        // The clause is built by hand to allow any number of types. For two types it reads: party
        // = ? and (type = ? or type = ?), and the params are partyId, type1, type2. A null or
        // empty types array leaves only the party filter, so all of the party's phones are
        // returned.
        String whereSql = " where " + LoPhOracleBean.COL_ID_PRTY + " = ? ";
        if (telephoneTypes != null && telephoneTypes.length > 0) {
            whereSql += " and (" + LoPhOracleBean.COL_ID_PH_TYP + " = ? ";
            for (int i=1; i < telephoneTypes.length; i++) {
                whereSql += " or " + LoPhOracleBean.COL_ID_PH_TYP + " = ? ";
            }
            whereSql += ")";
            for (int i=0; i < telephoneTypes.length; i++) {
                params.add(telephoneTypes[i].getType());
            }
        }
        return fromBeansToObjects(query(new LoPhOracleBean(), whereSql, params));
    }

    public Telephone selectByPartyIdAndTelephoneType(String partyId, TelephoneType telephoneType) throws SQLException {
        String whereSql = where(LoPhOracleBean.COL_ID_PRTY, LoPhOracleBean.COL_ID_PH_TYP);
        List params = new ArrayList();
        params.add(partyId);
        params.add(telephoneType.getType());
        Telephone[] telephones = fromBeansToObjects(query(new LoPhOracleBean(), whereSql, params));
        // When several rows match, the first row returned by the query is used. When none match,
        // the result is null.
        if (telephones != null && telephones.length != 0) {
            return telephones[0];
        } else {
            return null;
        }
    }


    private Telephone[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        Telephone[] array = new Telephone[beans.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject((LoPhOracleBean) beans[i]);
        }
        return array;
    }

    private Telephone fromBeanToObject(LoPhOracleBean loPhOracleBean) {
        // The type is rebuilt from the stored type id through the TelephoneType constructor.
        TelephoneType telephoneType = new TelephoneType(loPhOracleBean.getIdPhTyp());
        String countryCode = loPhOracleBean.getCcPh();
        String areaCode = loPhOracleBean.getTaPh();
        String phoneNumber = loPhOracleBean.getTlPh();
        String extension = loPhOracleBean.getPhExtn();

        return new Telephone(telephoneType, countryCode, areaCode, phoneNumber, extension);
    }

    private LoPhOracleBean fromObjectToBean(Telephone telephone, String partyId) {
        LoPhOracleBean bean = new LoPhOracleBean();
        bean.setIdPrty(partyId);
        // The telephone type must be set, or getType cannot be reached.
        bean.setIdPhTyp(telephone.getTelephoneType().getType());
        bean.setTaPh(telephone.getAreaCode());
        bean.setTlPh(telephone.getTelephoneNumber());
        bean.setCcPh(telephone.getCountryCode());
        bean.setPhExtn(telephone.getExtension());
        return bean;
    }
}
