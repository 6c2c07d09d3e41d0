package com.zentelio.cr.currency;

/**
 * A conversion to or from a currency that has no exchange rate in the settings
 * (<code>currency.cfg</code>).
 */
public class MissingExchangeRateException extends CurrencyException {

    public MissingExchangeRateException(String message) {
        super(message);
    }
}
