/*
 * Parses RtLog file text into nested maps keyed the way the RtLog marshallers read them, and
 * formats such maps back into fixed-width lines. LAYOUTS, filled once at class load, gives for
 * each record descriptor its fields in order with key, kind and width; parseRecord and
 * formatRecord both walk it, so reading and writing share one definition of every record. While
 * parsing, the current transaction, item and customer maps are kept so each child record is
 * attached to the latest parent in a list; every list becomes a Map[] at the end. Writing walks
 * the map tree in a fixed order and numbers each line as it is appended. No instance state is
 * kept; each call makes its own maps and date formats.
 */
package com.zentelio.cr.resa.transform.file;

import com.zentelio.cr.resa.RtLogCustomer;
import com.zentelio.cr.resa.RtLogCustomerAttribute;
import com.zentelio.cr.resa.RtLogCustomerMarshaller;
import com.zentelio.cr.resa.RtLogDiscount;
import com.zentelio.cr.resa.RtLogHeader;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogItemMarshaller;
import com.zentelio.cr.resa.RtLogMarshaller;
import com.zentelio.cr.resa.RtLogRecord;
import com.zentelio.cr.resa.RtLogTax;
import com.zentelio.cr.resa.RtLogTender;
import com.zentelio.cr.resa.RtLogTrailer;
import com.zentelio.cr.resa.RtLogTransactionHeader;
import com.zentelio.cr.resa.RtLogTransactionMarshaller;
import com.zentelio.cr.resa.RtLogTransactionTrailer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: RtLogFileTransform</p>
 *
 * <p>Description: Turns the text of an RtLog file into the RtLog value object that the RtLog
 * marshallers read, and back. Each line is one fixed-width record: a five character record
 * descriptor (FHEAD, THEAD, TCUST, CATT, TITEM, IDISC, TTAX, TTEND, TTAIL, FTAIL), a ten digit
 * line number, then the record's fields. Text fields are left aligned and padded with blanks,
 * numbers are right aligned and padded with zeros (amounts carry four implied decimals and are
 * written without their sign, a field of its own), dates are YYYYMMDDHHMMSS or YYYYMMDD; a blank
 * field is a value not set.</p>
 */
public class RtLogFileTransform {

    /** The file type that the file header carries. */
    public static final String FILE_TYPE = "RTLG";

    /**
     * Kind letters are the first character of each layout format: TEXT stays a String, NUMBER
     * becomes a Long, INTEGER an Integer, DATE_TIME and DATE a Date.
     */
    private static final char TEXT = 'S';
    private static final char NUMBER = 'N';
    private static final char INTEGER = 'I';
    private static final char DATE_TIME = 'T';
    /**
     * parseValue reaches the date-only parse through its default branch, so this letter has no
     * case of its own there.
     */
    private static final char DATE = 'D';

    /** The fields of each record after its descriptor and line number: key, kind, width. */
    private static final Map LAYOUTS = new HashMap();

    static {
        // Each array alternates key and format, and the format is a kind letter followed by a
        // width, so "S4" is four characters of text; the FHEAD fields take 4+14+8+10 = 36
        // characters after column 15.
        layout(RtLogHeader.RECORD_DESCRIPTOR, new Object[] {"fileType", "S4", "fileCreateDate", "T14",
            "businessDate", "D8", "locationNumber", "S10"});
        // The THEAD fields add up to 133 characters, so a full THEAD line is 148 long; these keys
        // must match RtLogTransactionHeaderMarshaller's constants.
        layout(RtLogTransactionHeader.RECORD_DESCRIPTOR, new Object[] {"register", "S5", "transactionDate", "T14",
            "transactionNumber", "N10", "cashier", "S10", "salesPerson", "S10", "transactionType", "S6",
            "subTransactionType", "S6", "originalTransactionNumber", "S10", "originalRegisterNumber", "S5",
            "reasonCode", "S6", "referenceNumber1", "S30", "valueSign", "S1", "value", "N20"});
        layout(RtLogCustomer.RECORD_DESCRIPTOR, new Object[] {"customerId", "S16", "customerIdType", "S6",
            "customerName", "S120", "address1", "S240", "address2", "S240", "city", "S120", "state", "S3",
            "zipCode", "S30", "country", "S3", "homePhone", "S20", "workPhone", "S20", "email", "S100",
            "birthDate", "D8"});
        // The CATT layout has only two six character text fields.
        layout(RtLogCustomerAttribute.RECORD_DESCRIPTOR, new Object[] {"attributeType", "S6", "attributeValue", "S6"});
        // quantity and unitRetail are unsigned number fields; quantitySign carries the sign of
        // quantity, and department is the only INTEGER field.
        layout(RtLogItem.RECORD_DESCRIPTOR, new Object[] {"itemStatus", "S6", "itemType", "S6", "itemNumberType", "S6",
            "item", "S25", "voucher", "S25", "department", "I4", "quantitySign", "S1", "quantity", "N12",
            "unitRetail", "N20", "overrideReason", "S6", "originalUnitRetail", "N20", "taxableIndicator", "S1",
            "returnReasonCode", "S6", "salesPerson", "S10", "itemSwipedInd", "S1"});
        layout(RtLogDiscount.RECORD_DESCRIPTOR, new Object[] {"discountType", "S6", "quantitySign", "S1",
            "quantity", "N12", "unitDiscountAmount", "N20"});
        layout(RtLogTax.RECORD_DESCRIPTOR, new Object[] {"taxCode", "S6", "taxSign", "S1", "taxAmount", "N20"});
        // creditCardNumber is a NUMBER field, so it is read as a Long and written zero padded to
        // nineteen digits.
        layout(RtLogTender.RECORD_DESCRIPTOR, new Object[] {"tenderTypeGroup", "S6", "tenderTypeId", "N6",
            "tenderSign", "S1", "tenderAmount", "N20", "creditCardNumber", "N19",
            "creditCardAuthorizationNumber", "S16", "creditCardAuthorizationSource", "S6",
            "creditCardCardHolderVerification", "S6", "creditCardExpirationDate", "D8",
            "creditCardEntryMode", "S6", "creditCardTerminalId", "S5", "voucherNumber", "S25"});
        // TTAIL and FTAIL each carry only a ten digit counter.
        layout(RtLogTransactionTrailer.RECORD_DESCRIPTOR, new Object[] {"transactionRecordCounter", "N10"});
        layout(RtLogTrailer.RECORD_DESCRIPTOR, new Object[] {"fileRecordCounter", "N10"});
    }

    /**
     * A second call for the same descriptor would replace the first layout.
     */
    private static void layout(String descriptor, Object[] fields) {
        LAYOUTS.put(descriptor, fields);
    }

    /**
     * Parses the lines of an RtLog file. Every line must carry the next line number, counting
     * from 1; records of a transaction must follow its THEAD, and IDISC and CATT records the
     * item or customer they belong to.
     */
    public Map toRtLogValueObject(String text) throws ParseException {
        // An optional CR before each LF lets both line endings parse, and split drops trailing
        // empty strings, so a final newline adds no record; empty text still gives one empty line
        // and fails as too short.
        String[] lines = text.split("\r?\n");
        Map rtLog = new HashMap();
        List transactions = new ArrayList();
        // The current parents; all three are cleared when a THEAD starts.
        Map transaction = null;
        Map item = null;
        Map customer = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Fifteen characters are the descriptor and line number; without them no record can be
            // read.
            if (line.length() < 15) {
                throw new ParseException("Record too short at line " + (i + 1), 0);
            }
            // Trimming lets the four letter CATT, written with a trailing blank, match its
            // descriptor.
            String descriptor = line.substring(0, 5).trim();
            // Parsing before dispatch means an unknown descriptor or a wrong line number throws
            // here.
            Map record = parseRecord(descriptor, line, i + 1);
            if (descriptor.equals(RtLogHeader.RECORD_DESCRIPTOR)) {
                // fileType is removed so the header map holds only the marshaller's fields;
                // toRtLogFileText puts it back when writing.
                if (!FILE_TYPE.equals(record.remove("fileType"))) {
                    throw new ParseException("Not an RtLog file at line " + (i + 1), 0);
                }
                rtLog.put(RtLogMarshaller.HEADER, record);
            } else if (descriptor.equals(RtLogTrailer.RECORD_DESCRIPTOR)) {
                // FHEAD and FTAIL are matched before the transaction check, so they are accepted
                // anywhere, leave the current transaction open, and a later one replaces an
                // earlier one.
                rtLog.put(RtLogMarshaller.TRAILER, record);
            } else if (descriptor.equals(RtLogTransactionHeader.RECORD_DESCRIPTOR)) {
                // Items, taxes and tenders start as empty lists, so a transaction with none still
                // ends up with empty arrays.
                transaction = new HashMap();
                transaction.put(RtLogTransactionMarshaller.TRANSACTION_HEADER, record);
                transaction.put(RtLogTransactionMarshaller.ITEMS, new ArrayList());
                transaction.put(RtLogTransactionMarshaller.TAXES, new ArrayList());
                transaction.put(RtLogTransactionMarshaller.TENDERS, new ArrayList());
                transactions.add(transaction);
                // Clearing these keeps an IDISC or CATT from joining an item or customer of the
                // previous transaction.
                item = null;
                customer = null;
            } else if (transaction == null) {
                throw new ParseException(descriptor + " record outside of a transaction at line " + (i + 1), 0);
            } else if (descriptor.equals(RtLogCustomer.RECORD_DESCRIPTOR)) {
                // A second TCUST in the same transaction replaces the first, and its attributes
                // start anew.
                customer = record;
                customer.put(RtLogCustomerMarshaller.CUSTOMER_ATTRIBUTES, new ArrayList());
                transaction.put(RtLogTransactionMarshaller.CUSTOMER, customer);
            } else if (descriptor.equals(RtLogCustomerAttribute.RECORD_DESCRIPTOR)) {
                if (customer == null) {
                    throw new ParseException("CATT record without a customer at line " + (i + 1), 0);
                }
                ((List) customer.get(RtLogCustomerMarshaller.CUSTOMER_ATTRIBUTES)).add(record);
            } else if (descriptor.equals(RtLogItem.RECORD_DESCRIPTOR)) {
                // Each TITEM becomes the current item, so IDISC records attach to the latest one.
                item = record;
                item.put(RtLogItemMarshaller.DISCOUNTS, new ArrayList());
                ((List) transaction.get(RtLogTransactionMarshaller.ITEMS)).add(item);
            } else if (descriptor.equals(RtLogDiscount.RECORD_DESCRIPTOR)) {
                if (item == null) {
                    throw new ParseException("IDISC record without an item at line " + (i + 1), 0);
                }
                ((List) item.get(RtLogItemMarshaller.DISCOUNTS)).add(record);
            } else if (descriptor.equals(RtLogTax.RECORD_DESCRIPTOR)) {
                ((List) transaction.get(RtLogTransactionMarshaller.TAXES)).add(record);
            } else if (descriptor.equals(RtLogTender.RECORD_DESCRIPTOR)) {
                ((List) transaction.get(RtLogTransactionMarshaller.TENDERS)).add(record);
            } else {
                // Only the transaction trailer reaches this branch: parseRecord already rejected
                // descriptors missing from LAYOUTS, and every other one is matched above.
                transaction.put(RtLogTransactionMarshaller.TRANSACTION_TRAILER, record);
                // Ending the transaction makes any record before the next THEAD an error.
                transaction = null;
            }
        }
        // the lists become the arrays of maps the marshallers read
        for (int i = 0; i < transactions.size(); i++) {
            // A transaction with no TTAIL is still kept and converted.
            Map tran = (Map) transactions.get(i);
            Map cust = (Map) tran.get(RtLogTransactionMarshaller.CUSTOMER);
            if (cust != null) {
                // The customer's attribute list becomes a Map[] for RtLogCustomerMarshaller.
                toArray(cust, RtLogCustomerMarshaller.CUSTOMER_ATTRIBUTES);
            }
            List items = (List) tran.get(RtLogTransactionMarshaller.ITEMS);
            for (int j = 0; j < items.size(); j++) {
                // Discounts are converted while items is still a List; converting ITEMS first
                // would make the List cast above fail.
                toArray((Map) items.get(j), RtLogItemMarshaller.DISCOUNTS);
            }
            toArray(tran, RtLogTransactionMarshaller.ITEMS);
            toArray(tran, RtLogTransactionMarshaller.TAXES);
            toArray(tran, RtLogTransactionMarshaller.TENDERS);
        }
        // The transactions array is always present, possibly empty, while HEADER and TRAILER are
        // absent when the file has no such line.
        rtLog.put(RtLogMarshaller.TRANSACTIONS, transactions.toArray(new Map[transactions.size()]));
        return rtLog;
    }

    /**
     * Builds the lines of an RtLog file, numbering them from 1 in the order written: file
     * header, each transaction (header, customer and its attributes, items each followed by its
     * discounts, taxes, tenders, trailer), file trailer.
     */
    public String[] toRtLogFileText(Map rtLog) {
        // The next line number is always lines.size() + 1, so the first line written gets 1, as
        // the parser expects.
        List lines = new ArrayList();
        Map header = (Map) rtLog.get(RtLogMarshaller.HEADER);
        if (header != null) {
            // The header is copied so the caller's map does not gain the fileType key.
            Map fileHeader = new HashMap(header);
            fileHeader.put("fileType", FILE_TYPE);
            // The file header is written only when the map has one.
            lines.add(formatRecord(RtLogHeader.RECORD_DESCRIPTOR, fileHeader, lines.size() + 1));
        }
        Map[] transactions = (Map[]) rtLog.get(RtLogMarshaller.TRANSACTIONS);
        for (int i = 0; transactions != null && i < transactions.length; i++) {
            Map tran = transactions[i];
            // add skips a null map, so a transaction without a header or trailer is written
            // without that line.
            add(lines, RtLogTransactionHeader.RECORD_DESCRIPTOR, (Map) tran.get(RtLogTransactionMarshaller.TRANSACTION_HEADER));
            Map cust = (Map) tran.get(RtLogTransactionMarshaller.CUSTOMER);
            if (cust != null) {
                add(lines, RtLogCustomer.RECORD_DESCRIPTOR, cust);
                // Attribute lines follow their customer line, matching how the parser attaches
                // CATT to the last TCUST.
                addAll(lines, RtLogCustomerAttribute.RECORD_DESCRIPTOR, (Map[]) cust.get(RtLogCustomerMarshaller.CUSTOMER_ATTRIBUTES));
            }
            Map[] items = (Map[]) tran.get(RtLogTransactionMarshaller.ITEMS);
            for (int j = 0; items != null && j < items.length; j++) {
                add(lines, RtLogItem.RECORD_DESCRIPTOR, items[j]);
                // Each item's discount lines follow it directly, matching how the parser attaches
                // IDISC to the last TITEM.
                addAll(lines, RtLogDiscount.RECORD_DESCRIPTOR, (Map[]) items[j].get(RtLogItemMarshaller.DISCOUNTS));
            }
            addAll(lines, RtLogTax.RECORD_DESCRIPTOR, (Map[]) tran.get(RtLogTransactionMarshaller.TAXES));
            addAll(lines, RtLogTender.RECORD_DESCRIPTOR, (Map[]) tran.get(RtLogTransactionMarshaller.TENDERS));
            add(lines, RtLogTransactionTrailer.RECORD_DESCRIPTOR, (Map) tran.get(RtLogTransactionMarshaller.TRANSACTION_TRAILER));
        }
        // The trailer's counter is written as the map holds it; nothing here counts the lines into
        // it.
        add(lines, RtLogTrailer.RECORD_DESCRIPTOR, (Map) rtLog.get(RtLogMarshaller.TRAILER));
        // A typed array is passed so the result can be cast to String[].
        return (String[]) lines.toArray(new String[lines.size()]);
    }

    /**
     * Replaces the List under key with a Map[] in place; the key must hold a List, as each one
     * does from the moment its parent record is created.
     */
    private static void toArray(Map map, String key) {
        List list = (List) map.get(key);
        map.put(key, list.toArray(new Map[list.size()]));
    }

    /**
     * The line number is taken at the moment of appending, so numbers stay consecutive with the
     * lines before.
     */
    private static void add(List lines, String descriptor, Map record) {
        if (record != null) {
            lines.add(formatRecord(descriptor, record, lines.size() + 1));
        }
    }

    private static void addAll(List lines, String descriptor, Map[] records) {
        for (int i = 0; records != null && i < records.length; i++) {
            add(lines, descriptor, records[i]);
        }
    }

    private static Map parseRecord(String descriptor, String line, int lineNumber) throws ParseException {
        // Unknown descriptors have no layout and are refused.
        Object[] fields = (Object[]) LAYOUTS.get(descriptor);
        if (fields == null) {
            throw new ParseException("Unknown record type " + descriptor + " at line " + lineNumber, 0);
        }
        Map record = new HashMap();
        try {
            // Columns 5 to 14 hold the line number; anything but digits and blanks throws
            // NumberFormatException, caught below.
            long fileLineNumber = Long.parseLong(line.substring(5, 15).trim());
            // The number must equal the line's 1-based position; a file missing its second line
            // has number 3 at position 2 and fails.
            if (fileLineNumber != lineNumber) {
                throw new ParseException("Record out of order: line number " + fileLineNumber + " at line " + lineNumber, 0);
            }
            record.put(RtLogRecord.FILE_LINE_NUMBER, new Long(fileLineNumber));
            // Fields begin right after the descriptor and line number.
            int pos = 15;
            for (int i = 0; i < fields.length; i += 2) {
                String format = (String) fields[i + 1];
                int width = Integer.parseInt(format.substring(1));
                // a short last line is read as trailing blanks
                String value = pos >= line.length() ? "" : line.substring(pos, Math.min(pos + width, line.length())).trim();
                // pos always moves by the full width, so later fields stay aligned to the layout
                // even past the end of the line.
                pos += width;
                record.put(fields[i], parseValue(format.charAt(0), value));
            }
        } catch (NumberFormatException e) {
            // Bad digits in the line number or in a NUMBER or INTEGER field become a
            // ParseException naming the line; a bad date throws ParseException from parseValue
            // without one.
            throw new ParseException("Bad number at line " + lineNumber + ": " + e.getMessage(), 0);
        }
        return record;
    }

    private static Object parseValue(char kind, String value) throws ParseException {
        if (kind == TEXT) {
            // Text is returned even when empty, so a blank text field gives "" rather than null.
            return value;
        }
        if (value.length() == 0) {
            // A blank non-text field means a value not set.
            return null;
        }
        switch (kind) {
            case NUMBER:
                // Leading zeros are accepted, so "0000125000" becomes 125000.
                return new Long(value);
            case INTEGER:
                return new Integer(value);
            case DATE_TIME:
                // SimpleDateFormat is lenient unless told otherwise, so an out-of-range month or
                // day rolls forward instead of failing.
                return new SimpleDateFormat("yyyyMMddHHmmss").parse(value);
            default:
                // Reached for DATE, the only kind left after the cases above.
                return new SimpleDateFormat("yyyyMMdd").parse(value);
        }
    }

    private static String formatRecord(String descriptor, Map record, int lineNumber) {
        Object[] fields = (Object[]) LAYOUTS.get(descriptor);
        // The descriptor is blank padded to five characters, so CATT gets a trailing blank.
        StringBuffer line = new StringBuffer(pad(descriptor, 5, false));
        // The line number is zero padded to ten digits, so 7 becomes 0000000007.
        line.append(pad(String.valueOf(lineNumber), 10, true));
        for (int i = 0; i < fields.length; i += 2) {
            String format = (String) fields[i + 1];
            char kind = format.charAt(0);
            int width = Integer.parseInt(format.substring(1));
            Object value = record.get(fields[i]);
            String text;
            if (value == null) {
                // A null value is written as blanks even in a number field, so it reads back as
                // null.
                text = "";
            } else if (kind == DATE_TIME) {
                text = new SimpleDateFormat("yyyyMMddHHmmss").format((Date) value);
            } else if (kind == DATE) {
                text = new SimpleDateFormat("yyyyMMdd").format((Date) value);
            } else if (kind == NUMBER) {
                // an amount's sign is the field before it
                text = String.valueOf(Math.abs(((Number) value).longValue()));
            } else {
                text = value.toString();
            }
            if (text.length() > width) {
                // A value that is too wide throws instead of being cut, since cutting it would
                // shift every later field.
                throw new IllegalArgumentException(descriptor + " field " + fields[i] + " is wider than " + width + ": " + text);
            }
            // Numbers are right aligned with zeros only when there is text; an empty number stays
            // blank rather than becoming zero.
            line.append(pad(text, width, (kind == NUMBER || kind == INTEGER) && text.length() > 0));
        }
        return line.toString();
    }

    /**
     * Pads without cutting, so callers must keep text within width; zeros pads on the left, for
     * example pad("42", 5, true) gives "00042" and pad("AB", 4, false) gives "AB" and two blanks.
     */
    private static String pad(String text, int width, boolean zeros) {
        StringBuffer buff = new StringBuffer(width);
        for (int i = text.length(); i < width; i++) {
            buff.append(zeros ? '0' : ' ');
        }
        return zeros ? buff.append(text).toString() : new StringBuffer(text).append(buff).toString();
    }
}
