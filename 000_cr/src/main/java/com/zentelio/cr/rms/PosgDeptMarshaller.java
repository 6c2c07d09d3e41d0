package com.zentelio.cr.rms;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: PosgDeptMarshaller</p>
 *
 * <p>Description: Converts PosgDept business objects to and from value objects: maps keyed by the
 * field names below. A number not set in the map is read as 0.</p>
 */
public abstract class PosgDeptMarshaller {

    public static final String GROUP = "group";
    public static final String DEPT = "dept";

    public Map toValueObject(PosgDept object) {
        Map valueObject = new HashMap();
        valueObject.put(GROUP, object.getGroup());
        valueObject.put(DEPT, object.getDept());
        return valueObject;
    }

    public PosgDept toBusinessObject(Map valueObject) {
        PosgDept object = createBusinessObjectInstance(valueObject);
        object.doSetGroup((String) valueObject.get(GROUP));
        object.doSetDept((String) valueObject.get(DEPT));
        return object;
    }

    /**
     * Factory hook: the subclass gives the PosgDept subtype to fill in.
     */
    protected abstract PosgDept createBusinessObjectInstance(Map valueObject);
}
