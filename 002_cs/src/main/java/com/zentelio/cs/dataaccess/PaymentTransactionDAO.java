package com.zentelio.cs.dataaccess;

import com.zentelio.cr.pos.PaymentTransaction;

import java.sql.SQLException;

/**
 * <p>Title: PaymentTransactionDAO</p>
 * <p> used for db access for this class</p>
 */

public interface PaymentTransactionDAO extends BaseDAO {

     /**
      * Fetches one payment transaction by its id.
      */
     public PaymentTransaction selectById(String id) throws SQLException;

}
