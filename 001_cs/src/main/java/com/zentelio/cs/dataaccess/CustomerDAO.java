/*
 * Declares customer persistence over SQL, with SQLException as the failure of every call. insert
 * and update write a customer. The select methods read one customer by id, or arrays by ids, name,
 * zip code or telephone.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.telephone.Telephone;

import java.sql.SQLException;

/**
 * Reads and writes customers. Each write has a matching get*SQL method that returns its
 * statements instead of running them.
 */
public interface CustomerDAO extends BaseDAO {

    public void insert(Customer customer) throws SQLException;

    public ParametricStatement[] getInsertSQL(Customer customer) throws SQLException;

    public void update(Customer customer) throws SQLException;

    public ParametricStatement[] getUpdateSQL(Customer customer) throws SQLException;

    public Customer selectById(String id) throws SQLException;

    /**
     * Reads several customers in one call, one for each id given.
     */
    public Customer[] selectByIds(String[] ids) throws SQLException;

    public Customer[] selectByLastNameZipCode(String lastName, String zipCode) throws SQLException;

    public Customer[] selectByLastNameFirstName(String lastName, String firstName) throws SQLException;

    /**
     * selectByPhone takes the number as text, while selectByTelephone takes a parsed Telephone.
     */
    public Customer[] selectByPhone(String phoneNo) throws SQLException;

    public Customer[] selectByTelephone(Telephone telephone) throws SQLException;
}
