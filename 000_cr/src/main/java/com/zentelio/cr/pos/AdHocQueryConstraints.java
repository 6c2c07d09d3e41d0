package com.zentelio.cr.pos;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The criteria of a transaction search put together on the screen: each named constraint (store
 * id, begin date, customer id...) with the value it must match.
 */
public class AdHocQueryConstraints implements Serializable {
    static final long serialVersionUID = 1L;

    private Map constraints = new HashMap();

    public void addConstraint(String aName, Object aValue) {
        constraints.put(aName, aValue);
    }

    public Object getConstraint(String aName) {
        return constraints.get(aName);
    }

    public String[] getConstraintNames() {
        return (String[]) constraints.keySet().toArray(new String[constraints.size()]);
    }
}
