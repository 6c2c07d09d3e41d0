package com.zentelio.cr.rules;

import com.zentelio.cr.appmgr.IRepositoryManager;

import java.io.Serializable;

/**
 * One business rule: decides whether a change to its parent (the object that owns the rule) is
 * allowed. Rules that look things up (the store, the operator, helpers' services) use the
 * repository of the running application, which the application hands to
 * {@link #setRepositoryManager(IRepositoryManager)}; without one they decide on the objects alone.
 */
public abstract class Rule implements Serializable {

    /** the global and state objects of the running application, or null */
    protected static IRepositoryManager repositoryManager;

    public static void setRepositoryManager(IRepositoryManager manager) {
        repositoryManager = manager;
    }

    /**
     * @param theParent the object the change is made to.
     * @param args the arguments of the change, such as the new value.
     * @return a passed <code>RulesInfo</code>, or one with the message why the change is refused.
     */
    public abstract RulesInfo execute(Object theParent, Object[] args);

    public abstract String getName();

    public abstract String getDesc();
}
