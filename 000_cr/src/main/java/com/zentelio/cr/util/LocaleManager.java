package com.zentelio.cr.util;

import com.zentelio.cr.config.ConfigMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * The locales of this node, from <code>locale.cfg</code>: DEFAULT_LOCALE (such as en_US), the
 * language the screens show, and SUPPORTED_LOCALES, the comma-separated locales a customer may
 * prefer. Without settings the default is the machine's locale and the only one supported.
 */
public class LocaleManager {

    private static LocaleManager instance;

    private final Locale defaultLocale;
    private final Locale[] supportedLocales;

    private LocaleManager() {
        ConfigMgr config = new ConfigMgr("locale.cfg");
        String name = config.getString("DEFAULT_LOCALE");
        defaultLocale = name == null || name.length() == 0 ? Locale.getDefault() : toLocale(name);
        List list = new ArrayList();
        String names = config.getString("SUPPORTED_LOCALES");
        if (names != null) {
            for (StringTokenizer tok = new StringTokenizer(names, ", "); tok.hasMoreTokens();) {
                list.add(toLocale(tok.nextToken()));
            }
        }
        if (list.isEmpty()) {
            list.add(defaultLocale);
        }
        supportedLocales = (Locale[]) list.toArray(new Locale[list.size()]);
    }

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    /**
     * @param name a locale name such as "en", "en_GB" or "zh_CN".
     */
    public static Locale toLocale(String name) {
        String[] parts = name.trim().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    public Locale getDefaultLocale() {
        return defaultLocale;
    }

    public Locale[] getSupportedLocales() {
        return supportedLocales.clone();
    }
}
