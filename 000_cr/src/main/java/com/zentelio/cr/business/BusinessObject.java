package com.zentelio.cr.business;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.rules.RulesManager;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * The base of every business object (customer, store, transaction, ...). A setter that is
 * checked by business rules calls {@link #executeRule(String, Object[])} with its own name and
 * arguments before it changes anything; the <code>doSet...</code> methods change without rules.
 * Which rules a setter runs comes from <code>rules.cfg</code>: the key is the class name and the
 * method name (<code>com.zentelio.cs.customer.CMSCustomer.setFirstName</code>, a superclass's
 * name serves its subclasses too), the value a comma-separated list of {@link Rule} or
 * {@link RulesManager} class names, run in order with this object as their parent. A rule of a part
 * that the running program does not hold (not on its class path) is logged and left out.
 */
public abstract class BusinessObject implements Serializable {

    static final long serialVersionUID = 1L;

    private static ConfigMgr rulesConfig;
    private static java.io.File rulesConfigFile;

    /**
     * Runs the rules of a setter with one argument.
     * @throws BusinessRuleException with the message of the first rule that fails.
     */
    protected void executeRule(String methodName, Object arg) throws BusinessRuleException {
        executeRule(methodName, new Object[] {arg});
    }

    /**
     * Runs the rules of a setter.
     * @throws BusinessRuleException with the message of the first rule that fails.
     */
    protected void executeRule(String methodName, Object[] args) throws BusinessRuleException {
        String names = getRuleNames(getClass(), methodName);
        if (names == null) {
            return;
        }
        for (StringTokenizer tok = new StringTokenizer(names, ", "); tok.hasMoreTokens();) {
            String className = tok.nextToken();
            Object ruleOrManager;
            try {
                ruleOrManager = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // the rule belongs to a part that this program does not hold
                LoggingServices.getCurrent().logMsg(getClass().getName(), "executeRule", "Rule " + className
                        + " of " + methodName + " is not on the class path; it is not run.", "Check rules.cfg.", 1);
                continue;
            } catch (Exception e) {
                throw new BusinessRuleException("Cannot create rule " + className + ": " + e);
            }
            if (ruleOrManager instanceof RulesManager) {
                ((RulesManager) ruleOrManager).executeRules(this, args);
            } else {
                RulesInfo info = ((Rule) ruleOrManager).execute(this, args);
                if (info != null && info.isError()) {
                    throw new BusinessRuleException(info.getErrorMessage());
                }
            }
        }
    }

    private static synchronized String getRuleNames(Class cls, String methodName) {
        // read again when the run-time files folder has changed
        java.io.File file = ConfigMgr.getFile("rules.cfg");
        if (rulesConfig == null || !file.equals(rulesConfigFile)) {
            rulesConfig = new ConfigMgr("rules.cfg");
            rulesConfigFile = file;
        }
        for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            String names = rulesConfig.getString(c.getName() + "." + methodName);
            if (names != null) {
                return names;
            }
        }
        return null;
    }
}
