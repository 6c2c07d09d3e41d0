/*
 * Converts between CMSTransactionSOS business objects and map-based value objects.
 * TransactionSOSMarshaller does the shared field mapping, and CMSRegisterMarshaller converts the
 * registers inside.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.register.Register;
import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.sos.TransactionSOSMarshaller;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.register.CMSRegisterMarshaller;

import java.util.HashMap;
import java.util.Map;

public abstract class CMSTransactionSOSMarshaller extends TransactionSOSMarshaller {
    public Map toValueObject(CMSTransactionSOS theBusinessObject) {
        Map transVO = new HashMap(1);
        // The new map goes to the parent, which fills it from the business object; callers get
        // back the map the parent returns.
        transVO = super.toValueObject(transVO, theBusinessObject);
        return transVO;
    }

    public TransactionSOS toBusinessObject(Map theValueObject) {
        TransactionSOS aCMSTransactionSOS = createBusinessObjectInstance(theValueObject);
        return aCMSTransactionSOS;
    }

    protected TransactionSOS createBusinessObjectInstance(Map theValueObj) {
        return new CMSTransactionSOS((Store) theValueObj.get(""));
    }

    protected Register toRegisterBusinessObject(Map registerVO) {
        // A new CMSRegisterMarshaller is made on every call, so conversions share no marshaller
        // state.
        CMSRegisterMarshaller aCMSRegisterMarshaller = new CMSRegisterMarshaller();
        return aCMSRegisterMarshaller.toBusinessObject(registerVO);
    }

    protected Map toRegisterValueObject(Register register) {
        CMSRegisterMarshaller aCMSRegisterMarshaller = new CMSRegisterMarshaller();
        return aCMSRegisterMarshaller.toValueObject(register);
    }
}
