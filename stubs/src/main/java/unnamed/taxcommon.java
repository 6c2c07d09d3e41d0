package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

/**
 * Stand-in for the Taxware tax engine's Java entry point (unnamed.taxcommon; no registry serves
 * it). It reads the fixed-width input buffer (a 60-character general record holding the record
 * count, then one 2592-character record per line item) and answers with the fixed-width output
 * buffer (a 284-character general record, then one 1704-character record per line item), taxing
 * each line item's amount at the rates that its own settings give for the destination country
 * and state.
 *
 * Settings: config/taxware.cfg under the cr.home folder (default "files"), keys
 * RATE.country.state.level, with level one of COUNTRY, TERRITORY, STATE, COUNTY, CITY and the
 * rate a fraction (0.04 is 4%); a country-wide rate is RATE.country.COUNTRY. A destination with
 * neither a state nor a country-wide rate is not in the tables.
 *
 * Completion codes: 0000 calculated; 0011 no rates for the destination (no tax); 0001 the input
 * buffer is not whole; 0002 the settings cannot be read.
 */
public class taxcommon {

    private static final int GEN_IN_LEN = 60;
    private static final int IND_IN_LEN = 2592;
    private static final int GEN_OUT_LEN = 284;
    private static final int IND_OUT_LEN = 1704;

    /** Jurisdiction levels, in the order of the output record's amount and rate fields. */
    private static final String[] LEVELS = {"COUNTRY", "TERRITORY", "STATE", "COUNTY", "CITY"};

    /** Calculates the tax of every line item in taxIn and appends the output buffer to taxOut. */
    public static void CalculateTax(String taxIn, StringBuffer taxOut) {
        char[] header = blank(GEN_OUT_LEN);
        int count;
        try {
            count = Integer.parseInt(taxIn.substring(0, 6).trim());
        } catch (RuntimeException e) {
            count = -1;
        }
        if (count < 0 || taxIn.length() != GEN_IN_LEN + count * IND_IN_LEN) {
            general(header, 0, "0001", "Input buffer of " + taxIn.length() + " characters does not hold the records its header counts");
            taxOut.append(header);
            return;
        }
        Properties rates = new Properties();
        File settings = new File(System.getProperty("cr.home", "files"), "config/taxware.cfg");
        try (InputStream in = new FileInputStream(settings)) {
            rates.load(in);
        } catch (Exception e) {
            general(header, 0, "0002", "Tax settings cannot be read: " + settings.getPath());
            taxOut.append(header);
            return;
        }
        String commonCode = "0000";
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String record = taxIn.substring(GEN_IN_LEN + i * IND_IN_LEN, GEN_IN_LEN + (i + 1) * IND_IN_LEN);
            char[] out = calculate(record, i + 1, rates);
            String code = new String(out, 1, 4);
            if ("0000".equals(commonCode) && !"0000".equals(code)) {
                commonCode = code;
            }
            records.append(out);
        }
        general(header, count, commonCode, "0000".equals(commonCode) ? "Tax calculated"
                : "Tax calculated; one or more line items had no rates for their destination");
        taxOut.append(header).append(records);
    }

    private static char[] calculate(String in, int lineNumber, Properties rates) {
        String country = in.substring(146, 149).trim();
        String state = in.substring(152, 178).trim();
        String postalCode = in.substring(233, 242).trim();
        BigDecimal amount = amount(in.substring(2245, 2259));

        char[] out = blank(IND_OUT_LEN);
        Arrays.fill(out, 1247, 1683, '0');
        Arrays.fill(out, 1689, IND_OUT_LEN, '0');
        put(out, 1261, 1, " ");
        put(out, 1276, 4, "    ");
        put(out, 1315, 4, "    ");
        put(out, 273, 8, new SimpleDateFormat("yyyyMMdd").format(new Date()));
        put(out, 291, 5, String.format("%05d", lineNumber));
        put(out, 299, 3, country);
        put(out, 305, 26, state);
        put(out, 360, 9, postalCode);
        putAmount(out, 1319, amount);

        boolean found = rates.getProperty("RATE." + country + "." + state + ".STATE") != null
                || rates.getProperty("RATE." + country + ".COUNTRY") != null;
        for (int level = 0; level < LEVELS.length; level++) {
            String rateText = rates.getProperty("RATE." + country + "." + state + "." + LEVELS[level]);
            if (rateText == null && level == 0) {
                rateText = rates.getProperty("RATE." + country + ".COUNTRY");
            }
            BigDecimal rate = found && rateText != null ? new BigDecimal(rateText.trim()) : BigDecimal.ZERO;
            BigDecimal tax = amount.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            putAmount(out, 1333 + level * 14, tax);
            putAmount(out, 1459 + level * 14, amount);
            put(out, 1585 + level * 7, 7, String.format("%07d", rate.movePointRight(6).setScale(0, RoundingMode.HALF_UP).longValue()));
        }
        if (found) {
            put(out, 1, 4, "0000");
            put(out, 73, 200, "Tax calculated for " + country + " " + state + " " + postalCode);
        } else {
            put(out, 1, 4, "0011");
            put(out, 73, 200, "No tax rates for destination " + country + " " + state + " " + postalCode);
        }
        return out;
    }

    private static void general(char[] header, int count, String code, String description) {
        put(header, 0, 6, String.format("%06d", count));
        put(header, 6, 4, code);
        put(header, 10, 200, description);
    }

    /** An amount field: digits with two implied decimals, a leading '-' when negative. */
    private static BigDecimal amount(String field) {
        String digits = field.trim();
        boolean negative = digits.indexOf('-') >= 0;
        digits = digits.replace("-", "").replace(" ", "");
        if (digits.length() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal value = new BigDecimal(digits).movePointLeft(2);
        return negative ? value.negate() : value;
    }

    private static void putAmount(char[] buf, int start, BigDecimal value) {
        long cents = value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        String text = cents < 0 ? "-" + String.format("%013d", -cents) : String.format("%014d", cents);
        put(buf, start, 14, text);
    }

    private static void put(char[] buf, int start, int length, String value) {
        for (int i = 0; i < length; i++) {
            buf[start + i] = i < value.length() ? value.charAt(i) : ' ';
        }
    }

    private static char[] blank(int length) {
        char[] buf = new char[length];
        Arrays.fill(buf, ' ');
        return buf;
    }
}
