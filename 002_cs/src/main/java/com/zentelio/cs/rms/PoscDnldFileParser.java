/*
 * Parses a fixed-width POSC download file into a list of configuration objects, each of which can
 * carry stores, and each store carries items. The inherited parse driver calls initForParsing
 * before any record and finishParsing after the last one. In between it checks the file type and
 * the trailer count, and it hands every record to parseRecord, which picks a handler from the
 * five-character record type. A coupon, restriction, money order, tender type, button, pay in/out
 * or supplier payment record finishes the previous object and becomes the new current object. A
 * TSTOR record finishes only the previous store and becomes the current store, and a TITEM record
 * is added to the current store. Objects reach the result list only when a later object record
 * arrives or finishParsing runs.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.rms.PoscConfigObject;
import com.zentelio.cr.rms.PoscStore;

import java.io.File;
import java.util.ArrayList;

/**
 POSC item download file parser. Parses a POSC download file into a set of PoscConfigObject objects.
 */
public final class PoscDnldFileParser extends DnldFileParser {

    // Results collections
    private final ArrayList configList;

    /**
     * Counts only the seven object record types. TSTOR and TITEM records never increment it, so a
     * file with one coupon, two stores and five items gives 1, and the FTAIL count must agree with
     * that.
     */
    private int parsedRecords;

    // State variables to store the last coupon, tender type, etc., and the current store
    // associated with said coupon, etc.
    private PoscConfigObject currentConfigObject = null;
    /**
     * Holds the store being filled with items. It is attached to currentConfigObject only when the
     * next TSTOR record, the next object record or finishParsing flushes it.
     */
    private PoscStore currentStore = null;

    /**
     * The base class receives the file; nothing is read until parse is called.
     */
    public PoscDnldFileParser(File download_file) {
        super(download_file);

        // The initial capacity of 100 only presizes the list, which grows as needed.
        configList = new ArrayList(100);
    }

    public PoscConfigObject[] getParsedConfigObjects() {
        // Builds a new array from the list as it stands. Before finishParsing has run, the last
        // object is still pending and is not included. An empty list gives a zero-length array.
        return (PoscConfigObject[])configList.toArray(new PoscConfigObject[configList.size()]);
    }

    /**
     Called by DnldFileParser before parsing starts.
     */
    protected void initForParsing() {
        // Clearing the list and the counter lets the same parser run parse again without counting
        // the earlier results twice.
        configList.clear();
        parsedRecords = 0;
    }

    /**
     Called by DnldFileParser after completely parsing the download file.
     */
    protected void finishParsing() throws DnldFileParseException {
        // Without this flush the last object in the file, and the store that followed it, would
        // never be added to configList.
        finishLastConfigObject(); // MAKE SURE to do this!
    }

    /**
     Dispatches each record to the appropriate handler method.
     */
    protected void parseRecord(String recordType, String record) throws DnldFileParseException {

        // Matching is exact and case-sensitive. Any type that is not listed, including the header
        // and trailer types if they arrive here, aborts the parse with the current line number.
        if (recordType.equals("TCOUP")) {
            handleTCOUP(record);
        }
        else if (recordType.equals("TPRES")) {
            handleTPRES(record);
        }
        else if (recordType.equals("TMORD")) {
            handleTMORD(record);
        }
        else if (recordType.equals("TTTYP")) {
            handleTTTYP(record);
        }
        else if (recordType.equals("TBTTN")) {
            handleTBTTN(record);
        }
        else if (recordType.equals("TPYIO")) {
            handleTPYIO(record);
        }
        else if (recordType.equals("TSPAY")) {
            handleTSPAY(record);
        }
        else if (recordType.equals("TSTOR")) {
            handleTSTOR(record);
        }
        else if (recordType.equals("TITEM")) {
            handleTITEM(record);
        }
        else {
            // Rejecting unknown types stops the parse at the first unexpected record instead of
            // skipping it.
            throw new DnldFileParseException("Unexpected record type: " + recordType, getCurrentLineNum());
        }
    }

    /**
     Verifies that the file type is as expected (POSC).
     */
    protected void validateFileType(String fileType) throws DnldFileParseException {
        // The header's file type must be exactly "POSC".
        if (!fileType.equals("POSC")) {
            throw new DnldFileParseException("Invalid file type for this parser: " + fileType, getCurrentLineNum());
        }
    }

    /**
     Verifies that the number of actual records parsed is equal to what the FTAIL record says
     it should be.
     */
    protected void validateRecCount(long recordCount) throws DnldFileParseException {
        // The int counter is widened to long for the comparison. Because only object records are
        // counted, a trailer that also counted store or item records fails here.
        if (parsedRecords != recordCount) {
            throw new DnldFileParseException("Record count does not match FTAIL.", getCurrentLineNum());
        }
    }

    /**
     Called when a TCOUP (coupon) record is read in.
     */
    private void handleTCOUP(String record) throws DnldFileParseException {
        // Flushing first attaches any pending store to the object that came before this coupon,
        // and then closes that object. If a store came before any object, the flush throws here.
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.
        try {
            CMSPoscCoupon coupon = new CMSPoscCoupon();

            // Columns 15 to 20 hold a six-character id. A record shorter than the last column this
            // handler reads (154) throws StringIndexOutOfBoundsException, which the catch below
            // wraps with the line number.
            String tempStr = record.substring(15, 21).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Coupon id field empty.", getCurrentLineNum());
            // Trimming removes the padding first. Long.parseLong then rejects any other non-digit
            // except a leading sign, and the NumberFormatException is wrapped by the catch.
            coupon.doSetId(Long.parseLong(tempStr));

            tempStr = record.substring(21, 61).trim();
            coupon.doSetDescription(tempStr);

            tempStr = record.substring(61, 64).trim(); // three-character currency code
            coupon.doSetCurrencyCode(tempStr);

            tempStr = record.substring(64, 84).trim();
            // Optional numeric fields that are blank stay unset on the coupon instead of becoming
            // zero.
            if (!"".equals(tempStr)) coupon.doSetMaxDiscountAmt(Long.parseLong(tempStr));

            tempStr = record.substring(84, 104).trim();
            if (!"".equals(tempStr)) coupon.doSetAmount(Long.parseLong(tempStr));

            tempStr = record.substring(104, 105).trim();
            coupon.doSetPercentInd(tempStr);

            tempStr = record.substring(105, 111).trim();
            coupon.doSetProfitCenter(tempStr);

            tempStr = record.substring(111, 117).trim();
            coupon.doSetTaxClass(tempStr);

            tempStr = record.substring(117, 123).trim();
            coupon.doSetExportCode(tempStr);

            tempStr = record.substring(123, 137).trim();
            // DATE_FORMAT comes from the base class and reads a 14-character field. A
            // ParseException is wrapped like the other failures.
            if (!"".equals(tempStr)) coupon.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(137, 151).trim();
            if (!"".equals(tempStr)) coupon.doSetExpirationDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(151, 152).trim();
            coupon.doSetPromptedInd(tempStr);

            tempStr = record.substring(152, 153).trim();
            coupon.doSetDisplayInd(tempStr);

            tempStr = record.substring(153, 154).trim();
            coupon.doSetStatus(tempStr);

            // The coupon becomes current only after every field has parsed. If a field fails,
            // currentConfigObject stays null, because the flush above already cleared it.
            currentConfigObject = coupon;
        }
        catch(Exception e) {
            // The explicit empty-id exception thrown inside the try is also caught here, so it
            // ends up as the cause of a new DnldFileParseException.
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        // The count rises only after the try has finished without throwing.
        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TPRES (product restriction) record is read in.
     */
    private void handleTPRES(String record) throws DnldFileParseException {
        // Same flush as for coupons, so stores that followed the previous object are attached to
        // that object and not to this restriction.
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscProductRestriction restriction = new CMSPoscProductRestriction();

            String tempStr = record.substring(15, 21).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Product restriction id field empty.", getCurrentLineNum());
            restriction.doSetId(Long.parseLong(tempStr));

            tempStr = record.substring(21, 61).trim();
            restriction.doSetDescription(tempStr);

            tempStr = record.substring(61, 67).trim();
            restriction.doSetType(tempStr);

            tempStr = record.substring(67, 81).trim();
            if (!"".equals(tempStr)) restriction.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(81, 84).trim(); // three-character currency code
            restriction.doSetCurrencyCode(tempStr);

            tempStr = record.substring(84, 104).trim();
            if (!"".equals(tempStr)) restriction.doSetAmount(Long.parseLong(tempStr));

            tempStr = record.substring(104, 106).trim();
            // The two-character field limits the minimum age to 0 to 99.
            if (!"".equals(tempStr)) restriction.doSetAgeMinimum(Long.parseLong(tempStr));

            tempStr = record.substring(106, 120).trim();
            if (!"".equals(tempStr)) restriction.doSetSingleDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(120, 126).trim();
            // The before and after times are kept as their raw six-character text, without
            // parsing.
            restriction.doSetBeforeTime(tempStr);

            tempStr = record.substring(126, 132).trim();
            restriction.doSetAfterTime(tempStr);

            tempStr = record.substring(132, 138).trim();
            restriction.doSetDayOfWeek(tempStr);

            tempStr = record.substring(138, 150).trim();
            if (!"".equals(tempStr)) restriction.doSetMaxQtyAmt(Long.parseLong(tempStr));

            tempStr = record.substring(150, 156).trim();
            restriction.doSetTenderTypeGroup(tempStr);

            tempStr = record.substring(156, 157).trim();
            restriction.doSetStatus(tempStr);

            currentConfigObject = restriction;
        }
        catch(Exception e) {
            // This handler also prints the stack trace before wrapping it, so a failure here is
            // reported twice.
            e.printStackTrace();
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TMORD (money order) record is read in.
     */
    private void handleTMORD(String record) throws DnldFileParseException {
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscMoneyOrder order = new CMSPoscMoneyOrder();

            // The money order id uses the same required six-character field at columns 15 to 20 as
            // the other object records.
            String tempStr = record.substring(15, 21).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Money order id field empty.", getCurrentLineNum());
            order.doSetId(Long.parseLong(tempStr));

            tempStr = record.substring(21, 61).trim();
            order.doSetDescription(tempStr);

            tempStr = record.substring(61, 64).trim(); // three-character currency code
            order.doSetCurrencyCode(tempStr);

            tempStr = record.substring(64, 84).trim();
            if (!"".equals(tempStr)) order.doSetFee(Long.parseLong(tempStr));

            tempStr = record.substring(84, 104).trim();
            if (!"".equals(tempStr)) order.doSetMaxFaceValue(Long.parseLong(tempStr));

            tempStr = record.substring(104, 124).trim();
            if (!"".equals(tempStr)) order.doSetMaxSaleAmount(Long.parseLong(tempStr));

            tempStr = record.substring(124, 130).trim();
            order.doSetTaxClass(tempStr);

            tempStr = record.substring(130, 131).trim();
            order.doSetCashOnlyInd(tempStr);

            tempStr = record.substring(131, 132).trim();
            order.doSetSerialInputInd(tempStr);

            tempStr = record.substring(132, 138).trim();
            // The pack size is optional and read from a six-character numeric field.
            if (!"".equals(tempStr)) order.doSetPackSize(Long.parseLong(tempStr));

            tempStr = record.substring(138, 139).trim();
            order.doSetRefundFeeInd(tempStr);

            tempStr = record.substring(139, 153).trim();
            if (!"".equals(tempStr)) order.doSetExpirationDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(153, 167).trim();
            if (!"".equals(tempStr)) order.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(167, 168).trim();
            order.doSetStatus(tempStr);

            // This record is the last one in the file that is read, at column 167, so the record
            // must be at least 168 characters long.
            currentConfigObject = order;
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TTTYP (tender type) record is read in.
     */
    private void handleTTTYP(String record) throws DnldFileParseException {
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscTenderType type = new CMSPoscTenderType();

            String tempStr = record.substring(15, 21).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Tender type id field empty.", getCurrentLineNum());
            // Unlike the other ids, the tender type id is stored as text. Letters are therefore
            // accepted, but a blank field is still rejected.
            type.doSetId(tempStr);

            tempStr = record.substring(21, 61).trim();
            type.doSetDescription(tempStr);

            tempStr = record.substring(61, 67).trim();
            type.doSetGroup(tempStr);

            tempStr = record.substring(67, 81).trim();
            if (!"".equals(tempStr)) type.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(81, 84).trim(); // three-character currency code
            type.doSetCurrencyCode(tempStr);

            tempStr = record.substring(84, 104).trim();
            if (!"".equals(tempStr)) type.doSetPresetAmount(Long.parseLong(tempStr));

            tempStr = record.substring(104, 124).trim();
            if (!"".equals(tempStr)) type.doSetAuthorizeMinimum(Long.parseLong(tempStr));

            tempStr = record.substring(124, 125).trim();
            // Columns 124 to 133 are ten one-character indicator flags in a fixed order. Changing
            // any single offset shifts the meaning of every flag after it.
            type.doSetOpenDrawerInd(tempStr);

            tempStr = record.substring(125, 126).trim();
            type.doSetExactChangeInd(tempStr);

            tempStr = record.substring(126, 127).trim();
            type.doSetAccumulateCashInd(tempStr);

            tempStr = record.substring(127, 128).trim();
            type.doSetNextDollarInd(tempStr);

            tempStr = record.substring(128, 129).trim();
            type.doSetDepositInBankInd(tempStr);

            tempStr = record.substring(129, 130).trim();
            type.doSetDepositOverrideInd(tempStr);

            tempStr = record.substring(130, 131).trim();
            type.doSetAutomaticDepositInd(tempStr);

            tempStr = record.substring(131, 132).trim();
            type.doSetPayInDepositInd(tempStr);

            tempStr = record.substring(132, 133).trim();
            type.doSetAskForInvoiceInd(tempStr);

            tempStr = record.substring(133, 134).trim();
            type.doSetImprintInd(tempStr);

            tempStr = record.substring(134, 154).trim();
            type.doSetImprintTenderType(tempStr);

            tempStr = record.substring(154, 155).trim();
            type.doSetShowInBreakdownInd(tempStr);

            tempStr = record.substring(155, 156).trim();
            type.doSetDisplayInd(tempStr);

            tempStr = record.substring(156, 162).trim();
            type.doSetDiscrepencyDisplayType(tempStr);

            tempStr = record.substring(162, 168).trim();
            type.doSetProcessorType(tempStr);

            tempStr = record.substring(168, 174).trim();
            type.doSetExportCode(tempStr);

            tempStr = record.substring(174, 180).trim();
            type.doSetProfitCenter(tempStr);

            tempStr = record.substring(180, 186).trim();
            type.doSetPhoneAuthorizationType(tempStr);

            tempStr = record.substring(186, 187).trim();
            // The status is at column 186, so a tender type record must be at least 187 characters
            // long.
            type.doSetStatus(tempStr);

            currentConfigObject = type;
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TBTTN (button configuration) record is read in.
     */
    private void handleTBTTN(String record) throws DnldFileParseException {
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscButton button = new CMSPoscButton();

            String tempStr = record.substring(15, 21).trim();
            // config id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Button config id field empty.", getCurrentLineNum());
            // The button configuration id is required, while the button id in the next field is
            // optional.
            button.doSetConfigId(Long.parseLong(tempStr));

            tempStr = record.substring(21, 61).trim();
            button.doSetConfigDescription(tempStr);

            tempStr = record.substring(61, 67).trim();
            if (!"".equals(tempStr)) button.doSetButtonId(Long.parseLong(tempStr));

            tempStr = record.substring(67, 107).trim();
            button.doSetButtonDescription(tempStr);

            tempStr = record.substring(107, 108).trim();
            // The layer number is a single character, so only 0 to 9 fit.
            if (!"".equals(tempStr)) button.doSetLayerNumber(Long.parseLong(tempStr));

            tempStr = record.substring(108, 112).trim();
            if (!"".equals(tempStr)) button.doSetSequenceNumber(Long.parseLong(tempStr));

            tempStr = record.substring(112, 118).trim();
            button.doSetButtonType(tempStr);

            tempStr = record.substring(118, 132).trim();
            if (!"".equals(tempStr)) button.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(132, 138).trim();
            // The text color is kept as text, whereas the background color below is parsed as a
            // number and must be numeric when present.
            button.doSetTextColor(tempStr);

            tempStr = record.substring(138, 144).trim();
            if (!"".equals(tempStr)) button.doSetBackgroundColor(Long.parseLong(tempStr));

            tempStr = record.substring(144, 148).trim();
            button.doSetDepartment(tempStr);

            tempStr = record.substring(148, 158).trim();
            button.doSetText(tempStr);

            tempStr = record.substring(158, 164).trim();
            button.doSetParentButtonId(tempStr);

            tempStr = record.substring(164, 165).trim();
            button.doSetStatus(tempStr);

            currentConfigObject = button;
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TPYIO (pay in/out) record is read in.
     */
    private void handleTPYIO(String record) throws DnldFileParseException {
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscPayInOut in_out = new CMSPoscPayInOut();

            String tempStr = record.substring(15, 21).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Pay in/out id field empty.", getCurrentLineNum());
            // The pay in/out id is required and numeric.
            in_out.doSetId(Long.parseLong(tempStr));

            tempStr = record.substring(21, 61).trim();
            in_out.doSetDescription(tempStr);

            tempStr = record.substring(61, 62).trim();
            in_out.doSetType(tempStr);

            tempStr = record.substring(62, 68).trim();
            in_out.doSetProfitCenter(tempStr);

            tempStr = record.substring(68, 74).trim();
            in_out.doSetExportCode(tempStr);

            tempStr = record.substring(74, 80).trim();
            in_out.doSetTaxChartCode(tempStr);

            tempStr = record.substring(80, 81).trim();
            in_out.doSetInvoiceLink(tempStr);

            tempStr = record.substring(81, 82).trim();
            in_out.doSetDisplayInd(tempStr);

            tempStr = record.substring(82, 96).trim();
            if (!"".equals(tempStr)) in_out.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(96, 97).trim();
            in_out.doSetStatus(tempStr);

            currentConfigObject = in_out;

        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TSPAY (supplier payment type) record is read in.
     */
    private void handleTSPAY(String record) throws DnldFileParseException {
        finishLastConfigObject(); // Set current config object (i.e., the last one scanned) into config object list.

        try {
            CMSPoscSupplierPaymentType type = new CMSPoscSupplierPaymentType();

            // The supplier field at columns 15 to 24 comes first and is optional. The required id
            // sits later, at columns 31 to 36.
            String tempStr = record.substring(15, 25).trim();
            if (!"".equals(tempStr)) type.doSetSupplier(Long.parseLong(tempStr));

            tempStr = record.substring(25, 31).trim();
            type.doSetPayType(tempStr);

            tempStr = record.substring(31, 37).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Supplier payment type id field empty.", getCurrentLineNum());
            type.doSetSupplierPaymentTypeId(Long.parseLong(tempStr));

            tempStr = record.substring(37, 51).trim();
            if (!"".equals(tempStr)) type.doSetEffectiveDate(DATE_FORMAT.parse(tempStr));

            tempStr = record.substring(51, 52).trim();
            type.doSetStatus(tempStr);

            currentConfigObject = type;
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }

        ++parsedRecords; // Increment the count of parsed records.
    }

    /**
     Called when a TSTOR (store definition) record is read in.
     */
    private void handleTSTOR(String record) throws DnldFileParseException {
        // A store closes only the previous store, so several TSTOR records in a row all attach to
        // the same current object.
        finishLastStore(); // Set current store into store list of the config object it belongs to
        // (BUT NOT CURRENT CONFIG OBJECT TO PARENT LIST)

        try {
            CMSPoscStore store = new CMSPoscStore();

            String tempStr = record.substring(15, 25).trim();
            // id is non-null
            if ("".equals(tempStr)) throw new DnldFileParseException("Supplier payment type id field empty.", getCurrentLineNum());
            // The store id is a required ten-character numeric field at columns 15 to 24.
            store.doSetId(Long.parseLong(tempStr));

            tempStr = record.substring(25, 26).trim();
            store.doSetStatus(tempStr);

            // Storing the new store does not check for a current object. A store that comes before
            // any object record is reported only when it is later flushed.
            currentStore = store;
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }
    }

    /**
     Called when a TITEM (item definition) record is read in.
     */
    private void handleTITEM(String record) throws DnldFileParseException {

        // Item records flush nothing and are not counted, so any number of them can follow one
        // store.
        try {
            CMSPoscItem item = new CMSPoscItem();

            // The item id is a 25-character text field and is not checked for being blank.
            String tempStr = record.substring(15, 40).trim();
            item.doSetId(tempStr);

            tempStr = record.substring(40, 41).trim();
            item.doSetStatus(tempStr);

            tempStr = record.substring(41, 47).trim();
            if (!"".equals(tempStr)) item.doSetButtonId(Long.parseLong(tempStr));

            // The store check runs after the fields have parsed. For example, the sequence TCOUP,
            // TSTOR, TITEM, TMORD, TITEM fails on the last item, because TMORD flushed the store.
            if (currentStore == null) throw new DnldFileParseException("Invalid file format: Item record outside of store context.", getCurrentLineNum());

            // The item is added straight to the store object, which may not yet be attached to its
            // parent object.
            currentStore.addItem(item);
        }
        catch(Exception e) {
            throw new DnldFileParseException(e, getCurrentLineNum());
        }
    }

    /**
     Finishes processing on current config object and adds it to list.
     */
    private void finishLastConfigObject() throws DnldFileParseException {
        // The store is flushed before the object is listed, so the store is attached to the object
        // that it followed in the file.
        finishLastStore();
        if (currentConfigObject != null) {
            configList.add(currentConfigObject);
            // Clearing the reference lets a failed next record leave no current object, which is
            // what the check in finishLastStore detects.
            currentConfigObject = null;
        }
    }

    /**
     Finishes processing on current store and adds it to parent config object list.
     */
    private void finishLastStore() throws DnldFileParseException {
        if (currentStore != null) {
            // This is raised at the record that triggers the flush, so the line number reported is
            // the later record's line, not the store's line.
            if (currentConfigObject == null) throw new DnldFileParseException("Invalid file format: Store record outside of other config context.", getCurrentLineNum());
            currentConfigObject.addStore(currentStore);
            currentStore = null;
        }
    }

    /**
     * Parses the file named by args[0], located through FileMgr under "poscdnld", and prints the
     * record count, the elapsed time and a dump of every object. A missing argument throws
     * ArrayIndexOutOfBoundsException before any parsing starts.
     */
    public static void main(String[] args) {

        // The array length sets the number of timed runs, one here.
        long[] times = new long[1];
        int count = times.length;
        for (int i=0;i<count;++i) {
            long start = System.currentTimeMillis();
            // A new parser is created on each run, so no state carries over from one run to the
            // next.
            PoscDnldFileParser parser = new PoscDnldFileParser(new File(FileMgr.getLocalFile("poscdnld", args[0])));
            try {
                parser.parse();
                // The time is recorded only when parse succeeds. A failed run leaves 0 in its
                // slot, which lowers the average.
                times[i] = System.currentTimeMillis() - start;
                // The private counter is readable here because main belongs to the same class.
                System.out.println("Read " + parser.parsedRecords + " records in " + times[i] + " milliseconds.");
                PoscConfigObject[] configObjects = parser.getParsedConfigObjects();
                for (int j = 0; j < configObjects.length; j++) {
                    PoscConfigObject configObject = configObjects[j];
                    // Each object is dumped with "| " as its line prefix.
                    System.out.println(configObject.dump("| "));
                }

            }
            catch(Exception e) {
                System.err.println("Exception encountered: ");
                e.printStackTrace();
                // The handlers wrap their underlying errors, so the cause usually shows the
                // substring, number or date failure itself.
                if (e instanceof DnldFileParseException) {
                    DnldFileParseException pe = (DnldFileParseException)e;
                    System.err.println("\nException is a parse exception. Cause stack strace:");
                    Throwable cause = pe.getCause();
                    if (cause != null) cause.printStackTrace();
                }

            }
        }
        long sum = 0;
        for (int i=0;i<count;++i) {
            sum += times[i];
        }
        // Dividing by a double keeps the fraction. With one run and 250 ms, the average is 250.0.
        System.out.println("Average over " + count + " iterations: " + (sum/(double)count));
    }
}
