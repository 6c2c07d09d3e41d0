package com.zentelio.cr.currency;

import java.math.BigDecimal;

/**
 * The amount of money the store works with: a {@link Currency} whose operations give
 * ArmCurrency again. Amounts are exact decimals: sums and products keep every digit, so a value
 * can hold more decimals than its currency has (13.333 after a conversion, for example) until
 * {@link #round()} rounds it half up to the currency's decimal places. Amounts of different
 * currency types cannot be added or compared without converting one of them
 * ({@link #convertTo(CurrencyType)}). An amount never changes: each operation gives a new one.
 */
public class ArmCurrency extends Currency {

    static final long serialVersionUID = 1L;

    /**
     * An amount in the base currency.
     */
    public ArmCurrency(double amount) {
        super(amount);
    }

    public ArmCurrency(CurrencyType currencyType, double amount) {
        super(currencyType, amount);
    }

    /**
     * An amount in the base currency, read from text such as "12.50", "-3", "1,234.56" or
     * "$1,234.56".
     * @throws CurrencyException when the text is not an amount.
     */
    public ArmCurrency(String amount) throws CurrencyException {
        super(amount);
    }

    public ArmCurrency(CurrencyType currencyType, String amount) throws CurrencyException {
        super(currencyType, amount);
    }

    protected ArmCurrency(CurrencyType currencyType, BigDecimal value) {
        super(currencyType, value);
    }

    protected Currency create(CurrencyType currencyType, BigDecimal value) {
        return new ArmCurrency(currencyType, value);
    }

    public ArmCurrency add(Currency other) throws CurrencyException {
        return (ArmCurrency) super.add(other);
    }

    public ArmCurrency subtract(Currency other) throws CurrencyException {
        return (ArmCurrency) super.subtract(other);
    }

    public ArmCurrency multiply(double factor) {
        return (ArmCurrency) super.multiply(factor);
    }

    public ArmCurrency divide(double divisor) {
        return (ArmCurrency) super.divide(divisor);
    }

    public ArmCurrency round() {
        return (ArmCurrency) super.round();
    }

    public ArmCurrency absoluteValue() {
        return (ArmCurrency) super.absoluteValue();
    }

    public ArmCurrency negate() {
        return (ArmCurrency) super.negate();
    }

    /** The amount this one was converted from, when it came from another currency. */
    private ArmCurrency convertedFrom;

    public ArmCurrency convertTo(CurrencyType toType) throws CurrencyException {
        ArmCurrency converted = (ArmCurrency) super.convertTo(toType);
        if (converted != this && !toType.equals(getCurrencyType())) {
            converted.convertedFrom = this;
        }
        return converted;
    }

    /**
     * @return whether this amount was converted from another currency (a foreign tender).
     */
    public boolean isConverted() {
        return convertedFrom != null;
    }

    /**
     * @return the amount it was converted from, with its currency code, such as " (13.33 CAD)";
     * empty when it was not converted.
     */
    public String formatForeignCurrency() {
        if (convertedFrom == null) {
            return "";
        }
        return " (" + convertedFrom.formattedStringValue() + " " + convertedFrom.getCurrencyType().getCode() + ")";
    }

    /**
     * @return the sum of the amounts, zero in the base currency for none.
     * @throws CurrencyException when they are of different currency types.
     */
    public static ArmCurrency sum(ArmCurrency[] amounts) throws CurrencyException {
        if (amounts == null || amounts.length == 0) {
            return new ArmCurrency(0.0);
        }
        ArmCurrency total = amounts[0];
        for (int i = 1; i < amounts.length; i++) {
            total = total.add(amounts[i]);
        }
        return total;
    }

    /**
     * @return the smallest coin of that currency: 0.01 for two decimal places.
     */
    public static ArmCurrency getMinimumDenomination(CurrencyType type) {
        return new ArmCurrency(type, BigDecimal.ONE.movePointLeft(type.getDecimalPlaces()));
    }
}
