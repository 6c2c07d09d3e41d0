/*
 * Copies the values shared by every payment transaction between a transaction and a map, using
 * fixed keys. toValueObject writes them and toBusinessObject reads the same keys back through the
 * transaction's doSet methods. The more specific marshallers, such as the buy-back one, call both
 * static methods first and then add their own keys to the same map.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.employee.Employee;

import java.util.Date;
import java.util.Map;

/**
 * Writes the values every payment transaction has (id, dates, register, operator, training flag)
 * into a map, and reads them back.
 */
class PaymentTransactionMarshaller {

    static Map toValueObject(Map vo, PaymentTransaction aTxn) {
        vo.put("id", aTxn.getId());
        vo.put("processDate", aTxn.getProcessDate());
        vo.put("submitDate", aTxn.getSubmitDate());
        vo.put("createDate", aTxn.getCreateDate());
        vo.put("postDate", aTxn.getPostDate());
        vo.put("registerId", aTxn.getRegisterId());
        // Store and operator are written as ids only, and a null store or operator gives a null id
        // instead of an exception.
        vo.put("storeId", aTxn.getStore() == null ? null : aTxn.getStore().getId());
        vo.put("theOperatorId", aTxn.getTheOperator() == null ? null : aTxn.getTheOperator().getId());
        vo.put("trainingFlag", Boolean.valueOf(aTxn.isTrainingFlagOn()));
        return vo;
    }

    static void toBusinessObject(Map vo, PaymentTransaction aTxn) {
        aTxn.doSetId((String) vo.get("id"));
        aTxn.doSetProcessDate((Date) vo.get("processDate"));
        aTxn.doSetSubmitDate((Date) vo.get("submitDate"));
        aTxn.doSetCreateDate((Date) vo.get("createDate"));
        aTxn.doSetPostDate((Date) vo.get("postDate"));
        aTxn.doSetRegisterId((String) vo.get("registerId"));
        // Only the operator id is read back, as a new Employee built from that id. With no
        // operator id in the map, the transaction's operator is left as it was.
        if (vo.get("theOperatorId") != null) {
            aTxn.doSetTheOperator(new Employee((String) vo.get("theOperatorId")));
        }
        // Boolean.TRUE.equals makes a missing or non-Boolean value read as false.
        aTxn.doSetTrainingFlag(Boolean.TRUE.equals(vo.get("trainingFlag")));
    }
}
