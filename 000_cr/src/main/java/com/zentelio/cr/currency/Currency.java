package com.zentelio.cr.currency;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * An amount of money in one currency type; {@link ArmCurrency}, the amount the store works with,
 * describes the arithmetic. Each operation gives an amount of the same class as this one.
 */
public class Currency implements Serializable, Comparable {

    static final long serialVersionUID = 1L;

    /** decimals kept by a division */
    private static final int DIVIDE_SCALE = 10;

    private final CurrencyType currencyType;
    private final BigDecimal value;

    /**
     * An amount in the base currency.
     */
    public Currency(double amount) {
        this(getBaseCurrencyType(), amount);
    }

    public Currency(CurrencyType currencyType, double amount) {
        this(currencyType, BigDecimal.valueOf(amount));
    }

    /**
     * An amount in the base currency, read from text such as "12.50", "-3", "1,234.56" or
     * "$1,234.56".
     * @throws CurrencyException when the text is not an amount.
     */
    public Currency(String amount) throws CurrencyException {
        this(getBaseCurrencyType(), parse(amount));
    }

    public Currency(CurrencyType currencyType, String amount) throws CurrencyException {
        this(currencyType, parse(amount));
    }

    protected Currency(CurrencyType currencyType, BigDecimal value) {
        this.currencyType = currencyType == null ? getBaseCurrencyType() : currencyType;
        this.value = value;
    }

    /**
     * @return a new amount of this amount's own class.
     */
    protected Currency create(CurrencyType currencyType, BigDecimal value) {
        return new Currency(currencyType, value);
    }

    /**
     * @return the currency that the store keeps its books in (BASE_CURRENCY in currency.cfg).
     */
    public static CurrencyType getBaseCurrencyType() {
        return CurrencyType.getBaseType();
    }

    private static BigDecimal parse(String amount) throws CurrencyException {
        if (amount == null) {
            throw new CurrencyException("No amount given.");
        }
        StringBuffer buf = new StringBuffer();
        String text = amount.trim();
        boolean negative = false;
        if (text.startsWith("(") && text.endsWith(")")) {
            negative = true;
            text = text.substring(1, text.length() - 1);
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ',' || c == '$' || Character.isWhitespace(c)) {
                continue;
            }
            buf.append(c);
        }
        try {
            BigDecimal result = new BigDecimal(buf.toString());
            return negative ? result.negate() : result;
        } catch (NumberFormatException e) {
            throw new CurrencyException("Not an amount: " + amount);
        }
    }

    public CurrencyType getCurrencyType() {
        return currencyType;
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    public double getDoubleValue() {
        return doubleValue();
    }

    public long longValue() {
        return value.longValue();
    }

    private void checkType(Currency other) throws CurrencyException {
        if (!currencyType.equals(other.currencyType)) {
            throw new CurrencyException("Cannot combine " + currencyType + " with " + other.currencyType + ".");
        }
    }

    public Currency add(Currency other) throws CurrencyException {
        checkType(other);
        return create(currencyType, value.add(other.value));
    }

    public Currency subtract(Currency other) throws CurrencyException {
        checkType(other);
        return create(currencyType, value.subtract(other.value));
    }

    public Currency multiply(double factor) {
        return create(currencyType, value.multiply(BigDecimal.valueOf(factor)));
    }

    public Currency divide(double divisor) {
        return create(currencyType,
                value.divide(BigDecimal.valueOf(divisor), DIVIDE_SCALE, RoundingMode.HALF_UP).stripTrailingZeros());
    }

    /**
     * @return this amount rounded half up (away from zero) to the decimal places of its currency.
     */
    public Currency round() {
        return create(currencyType, value.setScale(currencyType.getDecimalPlaces(), RoundingMode.HALF_UP));
    }

    public Currency absoluteValue() {
        return create(currencyType, value.abs());
    }

    public Currency negate() {
        return create(currencyType, value.negate());
    }

    public boolean isZero() {
        return value.signum() == 0;
    }

    public boolean greaterThan(Currency other) throws CurrencyException {
        return compare(other) > 0;
    }

    public boolean greaterThanOrEqualTo(Currency other) throws CurrencyException {
        return compare(other) >= 0;
    }

    public boolean lessThan(Currency other) throws CurrencyException {
        return compare(other) < 0;
    }

    public boolean lessThanOrEqualTo(Currency other) throws CurrencyException {
        return compare(other) <= 0;
    }

    private int compare(Currency other) throws CurrencyException {
        checkType(other);
        return value.compareTo(other.value);
    }

    /**
     * Orders amounts by value; amounts of other currency types are compared in the base currency.
     */
    public int compareTo(Object obj) {
        Currency other = (Currency) obj;
        if (currencyType.equals(other.currencyType)) {
            return value.compareTo(other.value);
        }
        try {
            return toBase().compareTo(other.toBase());
        } catch (CurrencyException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * @return this amount in another currency, through the exchange rates of currency.cfg; not
     *         rounded.
     * @throws MissingExchangeRateException when either currency has no exchange rate.
     */
    public Currency convertTo(CurrencyType toType) throws CurrencyException {
        if (currencyType.equals(toType)) {
            return this;
        }
        BigDecimal converted = toBase().multiply(toType.getExchangeRate());
        return create(toType, converted.stripTrailingZeros());
    }

    private BigDecimal toBase() throws CurrencyException {
        return value.divide(currencyType.getExchangeRate(), DIVIDE_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * @return the amount rounded to its currency's decimals, without grouping: "-1234.50".
     */
    public String stringValue() {
        return round().value.toPlainString();
    }

    /**
     * @return the amount rounded to its currency's decimals, with grouping: "-1,234.50".
     */
    public String formattedStringValue() {
        StringBuffer pattern = new StringBuffer("#,##0");
        int places = currencyType.getDecimalPlaces();
        if (places > 0) {
            pattern.append('.');
            for (int i = 0; i < places; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US));
        return format.format(round().value);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Currency)) {
            return false;
        }
        Currency other = (Currency) obj;
        return currencyType.equals(other.currencyType) && value.compareTo(other.value) == 0;
    }

    public int hashCode() {
        return currencyType.hashCode() ^ value.stripTrailingZeros().hashCode();
    }

    public String toString() {
        return formattedStringValue();
    }
}
