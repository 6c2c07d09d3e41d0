package com.zentelio.cr.rules;

/**
 * Marks a business object whose changes are checked by business rules (see
 * {@link com.zentelio.cr.business.BusinessObject#executeRule(String, Object[])} and
 * <code>rules.cfg</code>).
 */
public interface IRuleEngine {
}
