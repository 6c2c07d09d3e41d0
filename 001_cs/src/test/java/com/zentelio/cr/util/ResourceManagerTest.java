/*
 * Checks the screen text that ResourceManager returns: the default bundle answers keys for
 * messages, settings labels and mnemonics, and the UK bundle either replaces a text with its
 * British wording or hands the key on to the base bundle.
 */
package com.zentelio.cr.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The screens' text: com.zentelio.cs.util.MessageBundle and its locale variants, with the rule,
 * settings and mnemonic bundles taken in, for the locale of files/config/locale.cfg.
 */
public class ResourceManagerTest {

    @Test
    public void defaultBundleGivesTextSettingsLabelsAndTheKeyItself() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        assertEquals("Alternate Phone Number", res.getString("Alternate Phone"));
        assertEquals("Spring Madness Sale", res.getString("priceoverride.cfg.Spring Maddness Sale"));
        assertEquals("O", res.getString("Mnemonic_OK"));
        // A key with no entry comes back as itself, where a plain ResourceBundle.getString would
        // throw MissingResourceException.
        assertEquals("No such text here", res.getString("No such text here"));
    }

    @Test
    public void britishBundleOverridesAndFallsBackToTheBase() {
        ResourceBundle res = ResourceManager.getResourceBundle(Locale.UK);
        assertEquals("(Cheque)", res.getString("(Check)"));
        assertEquals("A cheque is not a valid form of refund.", res.getString("A check is not a valid form of refund."));
        // No British wording is expected for this key, so the value comes from the base bundle.
        assertEquals("RETAIL EXPORT RECEIPT", res.getString("RETAIL EXPORT_ra"));
    }
}
