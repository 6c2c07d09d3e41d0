/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page.awt; no registry serves it),
 * written from the schedule printing that uses it: only the members it calls. Pages are drawn
 * with Java2D, to the screen or through java.awt.print.
 */
package com.klg.jclass.page.awt;

import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPrinter;

/** Prints documents on a printer through a java.awt.print printer job. */
public class JCAWTPrinter extends JCPrinter {

    private final PrinterJob job;
    private final PageFormat pageFormat;

    /** With showDialog the user picks the printer; cancelling the dialog throws. */
    public JCAWTPrinter(PageFormat pageFormat, boolean showDialog) throws PrinterJobCancelledException {
        this.job = PrinterJob.getPrinterJob();
        this.pageFormat = pageFormat;
        if (showDialog && !job.printDialog()) {
            throw new PrinterJobCancelledException();
        }
    }

    public void print(JCDocument document) {
        Book book = new Book();
        for (int i = 0; i < document.getPageCount(); i++) {
            final int index = i;
            book.append((graphics, format, pageIndex) -> {
                document.getPage(index).draw((Graphics2D) graphics);
                return Printable.PAGE_EXISTS;
            }, pageFormat);
        }
        job.setPageable(book);
        try {
            job.print();
        } catch (PrinterException e) {
            throw new IllegalStateException("Printing failed: " + e.getMessage(), e);
        }
    }

    /** The user cancelled the print dialog. */
    public static class PrinterJobCancelledException extends Exception {
        public PrinterJobCancelledException() {
            super("Printer job cancelled");
        }
    }
}
