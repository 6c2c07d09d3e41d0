package com.zentelio.cr.currency;

import com.zentelio.cr.config.ConfigMgr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A currency the store takes, known by its ISO code (USD, CAD, ...). The currencies, the base
 * currency and the exchange rates come from <code>currency.cfg</code>:
 * <pre>
 * BASE_CURRENCY=USD
 * CURRENCY_TYPES=USD,CAD
 * EXCHANGE_RATE_CAD=1.3333     (units of CAD for one unit of the base currency)
 * DECIMAL_PLACES_XXX=2         (optional; default: the ISO number of decimals)
 * </pre>
 * Without that file the base currency is USD and no other currency is taken.
 */
public class CurrencyType implements Serializable {

    static final long serialVersionUID = 1L;

    private static Map types;
    private static Map rates;
    private static CurrencyType baseType;
    private static java.io.File settingsFile;

    private final String code;
    private final int decimalPlaces;

    private CurrencyType(String code, int decimalPlaces) {
        this.code = code;
        this.decimalPlaces = decimalPlaces;
    }

    public String getCode() {
        return code;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    /**
     * @return the currency of that code.
     * @throws UnsupportedCurrencyTypeException when the settings do not list it.
     */
    public static CurrencyType getCurrencyType(String code) throws UnsupportedCurrencyTypeException {
        load();
        CurrencyType type = code == null ? null : (CurrencyType) types.get(code.trim().toUpperCase());
        if (type == null) {
            throw new UnsupportedCurrencyTypeException("Unsupported currency type: " + code);
        }
        return type;
    }

    /**
     * @return every currency the settings list, the base currency first.
     */
    public static CurrencyType[] getValidCurrencyTypes() {
        load();
        return (CurrencyType[]) types.values().toArray(new CurrencyType[types.size()]);
    }

    static CurrencyType getBaseType() {
        load();
        return baseType;
    }

    /**
     * @return the units of this currency for one unit of the base currency.
     */
    BigDecimal getExchangeRate() throws MissingExchangeRateException {
        load();
        BigDecimal rate = (BigDecimal) rates.get(code);
        if (rate == null) {
            throw new MissingExchangeRateException("No exchange rate for " + code + " in currency.cfg");
        }
        return rate;
    }

    private static synchronized void load() {
        // read again when the run-time files folder has changed
        java.io.File file = ConfigMgr.getFile("currency.cfg");
        if (types != null && file.equals(settingsFile)) {
            return;
        }
        settingsFile = file;
        ConfigMgr config = new ConfigMgr("currency.cfg");
        String base = config.getString("BASE_CURRENCY");
        if (base == null || base.length() == 0) {
            base = "USD";
        }
        base = base.toUpperCase();
        List codes = new ArrayList();
        codes.add(base);
        String list = config.getString("CURRENCY_TYPES");
        if (list != null) {
            for (StringTokenizer tok = new StringTokenizer(list, ", "); tok.hasMoreTokens();) {
                String code = tok.nextToken().toUpperCase();
                if (!codes.contains(code)) {
                    codes.add(code);
                }
            }
        }
        Map newTypes = new LinkedHashMap();
        Map newRates = new LinkedHashMap();
        for (int i = 0; i < codes.size(); i++) {
            String code = (String) codes.get(i);
            Integer places = config.getInteger("DECIMAL_PLACES_" + code);
            if (places == null) {
                try {
                    places = Integer.valueOf(java.util.Currency.getInstance(code).getDefaultFractionDigits());
                } catch (IllegalArgumentException e) {
                    places = Integer.valueOf(2);
                }
            }
            newTypes.put(code, new CurrencyType(code, places.intValue()));
            String rate = code.equals(base) ? "1" : config.getString("EXCHANGE_RATE_" + code);
            if (rate != null) {
                newRates.put(code, new BigDecimal(rate));
            }
        }
        rates = newRates;
        baseType = (CurrencyType) newTypes.get(base);
        types = newTypes;
    }

    public boolean equals(Object obj) {
        return obj instanceof CurrencyType && ((CurrencyType) obj).code.equals(code);
    }

    public int hashCode() {
        return code.hashCode();
    }

    public String toString() {
        return code;
    }
}
