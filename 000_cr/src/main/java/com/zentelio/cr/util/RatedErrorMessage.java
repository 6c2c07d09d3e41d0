package com.zentelio.cr.util;

import java.io.Serializable;

/**
 * A warning or error message with a rating of how serious it is (higher is more serious).
 */
public class RatedErrorMessage implements Serializable {

    static final long serialVersionUID = 1L;

    private final String message;
    private final int rating;

    public RatedErrorMessage(String message, int rating) {
        this.message = message;
        this.rating = rating;
    }

    public String getMessage() {
        return message;
    }

    public int getRating() {
        return rating;
    }

    public String toString() {
        return message;
    }
}
