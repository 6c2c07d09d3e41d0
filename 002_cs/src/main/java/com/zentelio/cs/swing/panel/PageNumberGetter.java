package com.zentelio.cs.swing.panel;

/**
 * A list shown a page at a time, which tells the page shown (from 0) and the number of pages.
 */
public interface PageNumberGetter {
    int getCurrentPageNumber();

    int getTotalPages();
}
