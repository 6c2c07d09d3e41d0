package com.zentelio.cs.register;

import com.zentelio.cr.register.Register;
import com.zentelio.cr.register.RegisterMarshaller;

import java.util.HashMap;
import java.util.Map;

public class CMSRegisterMarshaller extends RegisterMarshaller {
   
    public Map toValueObject(CMSRegister cMSRegister) {
        Map valueObject = new HashMap(1);
        // The map returned by the superclass replaces the local one.
        valueObject = super.toValueObject(valueObject, cMSRegister);
        return valueObject;
    }

   
    public Register toBusinessObject(Map valueObject) {
        // The instance comes from createBusinessObjectInstance, which reads the map's values.
        Register cMSRegister = createBusinessObjectInstance(valueObject);
        return cMSRegister;
    }

   
    /**
     * Builds a register with the id and store id of valueObject.
     */
    protected Register createBusinessObjectInstance(Map valueObject) {
        return new CMSRegister((String) valueObject.get("id"), (String) valueObject.get("storeId"));
    }
}
