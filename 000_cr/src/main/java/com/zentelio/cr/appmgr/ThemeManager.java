package com.zentelio.cr.appmgr;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the themes by name; the default theme is the one every screen starts with.
 */
public class ThemeManager {
  public static final String DEFAULT_THEME = "DEFAULT";
  private static final Map themes = new HashMap();

  public Theme getDefaultTheme() {
    return getTheme(DEFAULT_THEME);
  }

  public Theme getTheme(String name) {
    synchronized (themes) {
      Theme theme = (Theme)themes.get(name);
      if (theme == null) {
        theme = new Theme(name);
        themes.put(name, theme);
      }
      return theme;
    }
  }
}
