package com.zentelio.cs.msr;

/**
 * A card swipe read as keyboard input (a reader that types the track data into the edit area),
 * split into its fields. Track 1 reads "%B" account "^" NAME "^" YYMM service code ... "?", track 2
 * ";" account "=" YYMM service code ... "?". Input that is neither is taken as a keyed account
 * number.
 */
public class NonJavaPOSMSR {
    private String rawData;
    private String accountNum;
    private String cardHolderName;
    private String expDate;
    private String serviceCode;
    private String trackNumber;

    public NonJavaPOSMSR(String theInput) {
        this.rawData = theInput == null ? "" : theInput.trim();
        int track1 = rawData.indexOf("%B");
        int track2 = rawData.indexOf(';');
        if (track1 >= 0) {
            String data = rawData.substring(track1 + 2);
            String[] fields = data.split("\\^");
            accountNum = fields[0].trim();
            if (fields.length > 1) {
                cardHolderName = fields[1].trim();
            }
            if (fields.length > 2) {
                readExpiry(fields[2]);
            }
            trackNumber = "1";
        } else if (track2 >= 0) {
            String data = rawData.substring(track2 + 1);
            int separator = data.indexOf('=');
            accountNum = separator < 0 ? strip(data) : data.substring(0, separator).trim();
            if (separator >= 0) {
                readExpiry(data.substring(separator + 1));
            }
            trackNumber = "2";
        } else {
            accountNum = rawData;
        }
    }

    private void readExpiry(String theRest) {
        String rest = strip(theRest);
        if (rest.length() >= 4) {
            expDate = rest.substring(0, 4);
        }
        if (rest.length() >= 7) {
            serviceCode = rest.substring(4, 7);
        }
    }

    private static String strip(String aField) {
        int end = aField.indexOf('?');
        return (end < 0 ? aField : aField.substring(0, end)).trim();
    }

    public String getRawData() {
        return rawData;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    /** The expiry as the track holds it, YYMM. */
    public String getExpDate() {
        return expDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getTrackNumber() {
        return trackNumber;
    }
}
