package com.zentelio.cr.rules;

import java.io.Serializable;

/**
 * The result of a business rule: passed (no message) or failed with the message to show.
 */
public class RulesInfo implements Serializable {

    static final long serialVersionUID = 1L;

    private final String errorMessage;

    /**
     * The rule passed.
     */
    public RulesInfo() {
        this.errorMessage = null;
    }

    /**
     * The rule failed.
     * @param errorMessage why; shown to the user.
     */
    public RulesInfo(String errorMessage) {
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public boolean isError() {
        return errorMessage != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String toString() {
        return isError() ? "failed: " + errorMessage : "passed";
    }
}
