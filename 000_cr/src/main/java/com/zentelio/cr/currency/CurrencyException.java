package com.zentelio.cr.currency;

/**
 * An amount that cannot be read, or two amounts that cannot be combined. Unchecked: a table
 * model reads typed amounts where no checked exception may pass.
 */
public class CurrencyException extends RuntimeException {

    public CurrencyException(String message) {
        super(message);
    }
}
