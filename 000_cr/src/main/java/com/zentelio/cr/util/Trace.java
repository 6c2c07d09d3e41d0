package com.zentelio.cr.util;

/**
 * Trace output for following a run: each line goes to standard output.
 */
public class Trace {

    public static void out(String text) {
        System.out.println(text);
    }
}
