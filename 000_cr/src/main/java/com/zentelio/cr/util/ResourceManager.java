package com.zentelio.cr.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the text of the screens: the message bundle <code>com.zentelio.cs.util.MessageBundle</code>
 * of the node's locale (see {@link LocaleManager}), into which the other bundles of the same
 * package are taken (rule messages, settings labels, mnemonics, time and attendance), so one
 * bundle answers every key. Keys are the English text; a key with no entry gives itself.
 */
public class ResourceManager {

    public static final String MESSAGE_BUNDLE = "com.zentelio.cs.util.MessageBundle";

    /** the bundles taken into the message bundle, those of the parts that are there */
    static final String[] MERGED_BUNDLES = {
        "com.zentelio.cs.util.RuleMessageBundle",
        "com.zentelio.cs.util.ConfigMessageBundle",
        "com.zentelio.cs.util.MnemonicMessageBundle",
        "com.zentelio.cs.util.TAMessageBundle",
        "com.zentelio.cs.util.TAConfigMessageBundle",
    };

    private static final Map bundles = new HashMap();

    /**
     * @return the message bundle of the node's locale.
     */
    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(LocaleManager.getInstance().getDefaultLocale());
    }

    public static synchronized ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = (ResourceBundle) bundles.get(locale);
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(MESSAGE_BUNDLE, locale);
            if (bundle instanceof UpdateableListResourceBundle) {
                for (int i = 0; i < MERGED_BUNDLES.length; i++) {
                    try {
                        ((UpdateableListResourceBundle) bundle).update(ResourceBundle.getBundle(MERGED_BUNDLES[i], locale));
                    } catch (MissingResourceException e) {
                        // that part is not on the class path
                    }
                }
            }
            bundles.put(locale, bundle);
        }
        return bundle;
    }
}
