package com.zentelio.cr.currency;

/**
 * A currency code that the settings (<code>currency.cfg</code>) do not list.
 */
public class UnsupportedCurrencyTypeException extends CurrencyException {

    public UnsupportedCurrencyTypeException(String message) {
        super(message);
    }
}
