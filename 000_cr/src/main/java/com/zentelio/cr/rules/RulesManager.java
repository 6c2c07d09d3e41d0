package com.zentelio.cr.rules;

import com.zentelio.cr.logging.LoggingServices;

/**
 * Runs a list of business rules on an object. A subclass says which rules
 * ({@link #getRules(Object, Object[])}, rule class names) and may stop the run before or after
 * each rule. The first rule that fails ends the run with a {@link BusinessRuleException}.
 */
public abstract class RulesManager {

    /**
     * @return the class names of the rules to run, in order.
     */
    public abstract String[] getRules(Object theParent, Object[] args);

    public abstract String getName();

    public abstract String getDesc();

    /**
     * @return false to run no rule.
     */
    public boolean beforeFirstRule(Object theParent) {
        return true;
    }

    /**
     * @return false to skip this rule.
     */
    public boolean beforeRule(Rule theRule, Object theParent) {
        return true;
    }

    /**
     * @return false to run no further rule.
     */
    public boolean afterRule(Rule theRule, Object theParent) {
        return true;
    }

    public boolean afterLastRule(Object theParent) {
        return true;
    }

    /**
     * Runs the rules on the object.
     * @throws BusinessRuleException with the message of the first rule that fails, or when a
     *         rule cannot be created.
     */
    public void executeRules(Object theParent, Object[] args) throws BusinessRuleException {
        if (!beforeFirstRule(theParent)) {
            return;
        }
        String[] names = getRules(theParent, args);
        for (int i = 0; names != null && i < names.length; i++) {
            Rule rule = createRule(names[i]);
            if (!beforeRule(rule, theParent)) {
                continue;
            }
            RulesInfo info = rule.execute(theParent, args);
            if (info != null && info.isError()) {
                throw new BusinessRuleException(info.getErrorMessage());
            }
            if (!afterRule(rule, theParent)) {
                break;
            }
        }
        afterLastRule(theParent);
    }

    /**
     * @return a new rule of that class.
     * @throws BusinessRuleException when the class is not a rule or cannot be created.
     */
    public static Rule createRule(String className) throws BusinessRuleException {
        try {
            return (Rule) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(RulesManager.class.getName(), "createRule",
                    "Cannot create rule " + className + ".", "Check the rule names in the settings.", 2, e);
            throw new BusinessRuleException("Cannot create rule " + className + ": " + e);
        }
    }
}
