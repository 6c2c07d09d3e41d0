/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

/** Text was put past the bottom of a frame. */
public class EndOfFrameException extends Exception {

    public EndOfFrameException(String message) {
        super(message);
    }
}
