package com.zentelio.cr.swing;

/**
 * Something the page up and page down buttons of the main window can page through.
 */
public interface ScrollProcessor {

  void nextPage();

  void prevPage();

  int getCurrentPageNumber();

  int getPageCount();
}
