package com.zentelio.cr.rules;

import java.io.Serializable;

/**
 * One business rule: decides whether a change to its parent (the object that owns the rule) is
 * allowed.
 */
public abstract class Rule implements Serializable {

    /**
     * @param theParent the object the change is made to.
     * @param args the arguments of the change, such as the new value.
     * @return a passed <code>RulesInfo</code>, or one with the message why the change is refused.
     */
    public abstract RulesInfo execute(Object theParent, Object[] args);

    public abstract String getName();

    public abstract String getDesc();
}
