/*
 * Declares telephone access keyed by a party id: storing, replacing, removing and reading a
 * party's Telephone records, plus reverse lookups from a number to the party ids that use it. Each
 * write has a matching get...Sql method that returns ParametricStatement arrays.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;

import java.sql.SQLException;

public interface TelephoneDAO extends BaseDAO {

    public void insert(Telephone telephone, String partyId) throws SQLException;

    /**
     * Replacement takes all of one owner's telephones together, keyed by oid rather than by
     * partyId.
     */
    public void update(Telephone[] telephones, String oid) throws SQLException;

    public void delete(String partyId) throws SQLException;

    public ParametricStatement[] getInsertSql(Telephone telephone, String partyId) throws SQLException;

    public ParametricStatement[] getUpdateSql(Telephone[] telephones, String oid) throws SQLException;

    public ParametricStatement[] getDeleteSql(String partyId) throws SQLException;

    public String[] selectPartyIdsByTelephone(Telephone telephone) throws SQLException;

    /**
     * Array form of the single-type lookup below, taking several TelephoneType values at once.
     */
    public Telephone[] selectByPartyIdAndTelephoneTypes(String id, TelephoneType[] telephonetype) throws SQLException;

    public Telephone selectByPartyIdAndTelephoneType(String id, TelephoneType teltype) throws SQLException;

    public String[] selectPartyIdsByTelephoneIgnoringPhoneType(Telephone telephone) throws SQLException;

    public Telephone[] selectByPartyId(String partyId) throws SQLException;

}
