package com.zentelio.cr.rules;

/**
 * A business rule refused a change. The message says why and is shown to the user.
 */
public class BusinessRuleException extends Exception {

    public BusinessRuleException(String message) {
        super(message);
    }
}
