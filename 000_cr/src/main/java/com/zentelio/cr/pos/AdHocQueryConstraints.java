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

    /** The names of the constraints the transaction query screen puts together. */
    public static final String STORE_ID = "STORE_ID";
    public static final String REGISTER_ID = "REGISTER_ID";
    public static final String BEGIN_DATE = "BEGIN_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String MIN_AMOUNT = "MIN_AMOUNT";
    public static final String MAX_AMOUNT = "MAX_AMOUNT";
    public static final String CUSTOMER_ID = "CUSTOMER_ID";

    private Map constraints = new HashMap();

    public void addConstraint(String aName, Object aValue) {
        constraints.put(aName, aValue);
    }

    public void removeConstraint(String aName) {
        constraints.remove(aName);
    }

    public Object getConstraint(String aName) {
        return constraints.get(aName);
    }

    public String[] getConstraintNames() {
        return (String[]) constraints.keySet().toArray(new String[constraints.size()]);
    }
}
