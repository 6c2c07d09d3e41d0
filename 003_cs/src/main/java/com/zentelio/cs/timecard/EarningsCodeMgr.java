package com.zentelio.cs.timecard;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.dlg.GenericChooserRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * EarningsCodes mgr
 */
public class EarningsCodeMgr {
    // the i18n resource bundle. essentially properties
    ResourceBundle res = ResourceManager.getResourceBundle();
    // the singleton instance of EarningsCodeMgr
    private static EarningsCodeMgr theInstance;
    //global variable declarations
    private GenericChooserRow[] earningsCodesChooser;
    private GenericChooserRow[] priorEarningsCodesChooser;
    private GenericChooserRow[] allEarningsCodesChooser;
    private HashMap allEarningsCodesDisplay;
    private String[] priorEarningsCodes;
    private String[] earningsCodes;
    private String[] allEarningsCodes;
    private boolean isPaidBreaksEnabled;
    private int paidBreaksMaxDurationPerBreak;
    ConfigMgr config = new ConfigMgr("timecard.cfg");

    /**
     * The constructor is private so that applications must use the public method <tt>getInstance()</tt>.
     */
    private EarningsCodeMgr() {
        // The config and res fields are initialized before this constructor body runs, so both
        // loaders can read them. Neither loader depends on what the other one sets.
        loadEarningsCodes();
        loadPierTCConfig();
    }

    /**
     * @return the singleton instance of EarningsCodeMgr.
     */
    public static EarningsCodeMgr getInstance() {
        // The instance is created on first use. The configuration is read once, and every later
        // caller shares the same values.
        if (theInstance == null) {
            theInstance = new EarningsCodeMgr();
        }
        return theInstance;
    }

    /**
     * Load paid breaks settings from timecard.cfg
     */
    private void loadPierTCConfig() {
        //if paid break is enabled
        isPaidBreaksEnabled = config.getString("PAID_BREAKS_ENABLED").equalsIgnoreCase("TRUE") ? true : false;
        //get maximum paid break duration
        paidBreaksMaxDurationPerBreak = config.getInt("PAID_BREAKS_MAX_DURATION_PER_BREAK");
    }

    /**
     * Method to load earnings codes from the configuration file
     */
    private void loadEarningsCodes() {
        //a tokenizer for parsing the config file
        StringTokenizer toker = null;
        //array list to hold chooser rows for the benefit codes
        ArrayList earningsCodesList;
        //keys for earnings codes
        String earningsCodeKey;
        //displays for earnings codes
        String earningsCodeDisplay;
        //counter used for array index
        int i = 0;
        //load current earnings codes
        toker = new StringTokenizer(config.getString("EARNINGS_CODES"), ",");
        // countTokens counts only the tokens not yet consumed, so the arrays must be sized before
        // the loop calls nextElement.
        earningsCodesChooser = new GenericChooserRow[toker.countTokens()];
        earningsCodes = new String[toker.countTokens()];
        allEarningsCodesDisplay = new HashMap();
        earningsCodesList = new ArrayList();
        while (toker.hasMoreElements()) {
            earningsCodeKey = (String) toker.nextElement();
            // The configured DESC value is a resource key, and res turns it into the display text.
            // Config keys follow the pattern EARNINGS_CODES_<code>.DESC.
            earningsCodeDisplay = res.getString(config.getString("EARNINGS_CODES_" + earningsCodeKey + ".DESC"));
            allEarningsCodesDisplay.put(earningsCodeKey, earningsCodeDisplay);
            earningsCodes[i++] = earningsCodeKey;
            // Every code goes into earningsCodes, but only codes whose IS_BENEFIT_CODE is "true"
            // in any case become chooser rows. For example, "REG,OT,SICK" with only SICK flagged
            // gives three codes but one chooser row.
            if (config.getString("EARNINGS_CODES_" + earningsCodeKey + ".IS_BENEFIT_CODE").equalsIgnoreCase("TRUE")) {
                earningsCodesList.add(new GenericChooserRow(new String[]{earningsCodeDisplay}, earningsCodeKey));
            }
        }
        // Chooser rows keep the order in which the codes are listed in the config.
        earningsCodesChooser = (GenericChooserRow[]) earningsCodesList.toArray(new GenericChooserRow[earningsCodesList.size()]);
        //reload i
        i = 0;
        //load prior earnings codes
        toker = new StringTokenizer(config.getString("P_EARNINGS_CODES"), ",");
        // i was reset to zero above, so prior codes fill their own array from index 0.
        priorEarningsCodes = new String[toker.countTokens()];
        priorEarningsCodesChooser = new GenericChooserRow[toker.countTokens()];
        earningsCodesList = new ArrayList();
        while (toker.hasMoreElements()) {
            earningsCodeKey = (String) toker.nextElement();
            earningsCodeDisplay =
                    res.getString(config.getString("P_EARNINGS_CODES_" + earningsCodeKey + ".DESC"));
            // This map is shared with the current codes. A key listed in both places keeps the
            // prior description, because this put runs later.
            allEarningsCodesDisplay.put(earningsCodeKey, earningsCodeDisplay);
            priorEarningsCodes[i++] = earningsCodeKey;
            if (config.getString("P_EARNINGS_CODES_" + earningsCodeKey + ".IS_BENEFIT_CODE").equalsIgnoreCase
                    ("TRUE")) {
                earningsCodesList.add(new GenericChooserRow(new String[]{earningsCodeDisplay}, earningsCodeKey));
            }
        }
        priorEarningsCodesChooser =
                (GenericChooserRow[]) earningsCodesList.toArray(new
                        GenericChooserRow[earningsCodesList.size()]);
        // Current chooser rows come first, then prior ones, each group in config order.
        allEarningsCodesChooser =
                new
                        GenericChooserRow[earningsCodesChooser.length + priorEarningsCodesChooser.length];
        System.arraycopy(earningsCodesChooser, 0, allEarningsCodesChooser, 0, earningsCodesChooser.length);
        System.arraycopy(priorEarningsCodesChooser, 0, allEarningsCodesChooser,
                earningsCodesChooser.length, priorEarningsCodesChooser.length);
        // For example, EARNINGS_CODES "REG,OT" and P_EARNINGS_CODES "VAC" give [REG, OT, VAC]. A
        // key listed in both appears twice here.
        allEarningsCodes = new String[earningsCodes.length + priorEarningsCodes.length];
        System.arraycopy(earningsCodes, 0, allEarningsCodes, 0, earningsCodes.length);
        System.arraycopy(priorEarningsCodes, 0, allEarningsCodes, earningsCodes.length, priorEarningsCodes.length);
    }

    /**
     * Method to get the earnings code display for earnings code key
     *
     * @param earningsCodeKey
     * @return String(earningsCodeDisplay)
     */
    public String getEarningsCodeDisplay(String earningsCodeKey) {
        // Returns null for a key found in neither list.
        return (String) allEarningsCodesDisplay.get(earningsCodeKey);
    }

    /**
     * get current earnings code chooser list
     *
     * @return <code>GenericChooserRow[] earningsCodesChooser </code>
     */
    public GenericChooserRow[] getEarningsCodeChoosers() {
        // This and the other getters return the stored array itself. Because the instance is
        // shared, changing an element changes it for every caller.
        return earningsCodesChooser;
    }

    /**
     * get prior earnings code chooser list
     *
     * @return <code>GenericChooserRow[] priorEarningsCodesChooser </code>
     */
    public GenericChooserRow[] getPriorEarningsCodeChoosers() {
        return priorEarningsCodesChooser;
    }

    /**
     * get prior earnings codes
     *
     * @return <code>String[] priorEarningsCodes </code>
     */
    public String[] getPriorEarningsCodes() {
        return priorEarningsCodes;
    }

    /**
     * get current and prior earnings code chooser list
     *
     * @return <code>GenericChooserRow[] allEarningsCodesChooser </code>
     */
    public GenericChooserRow[] getAllEarningsCodeChoosers() {
        return allEarningsCodesChooser;
    }

    /**
     * get current and prior earnings codes
     *
     * @return <code>String[] allEarningsCodes </code>
     */
    public String[] getAllEarningsCodes() {
        return allEarningsCodes;
    }

    /**
     * @return the maximum duration allowed for a single paid break
     */
    public int getPaidBreaksMaxDurationPerBreak() {
        return paidBreaksMaxDurationPerBreak;
    }

    /**
     * @return true if Paid Breaks feature is enable, false otherwise
     */
    public boolean isPaidBreaksEnabled() {
        return isPaidBreaksEnabled;
    }
}
