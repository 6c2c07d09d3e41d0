/*
 * Stand-in for the JClass PageLayout library (com.klg.jclass.page; no registry serves it), written
 * from the schedule printing that uses it: only the members it calls. Documents are laid out on
 * pages made from XML page templates and drawn with Java2D, to the screen or through
 * java.awt.print.
 */
package com.klg.jclass.page;

/** Units of length; everything is laid out in points (1/72 inch). */
public class JCUnit {

    public static final int POINTS = 0;
    public static final int INCHES = 1;
    public static final int CM = 2;

    private JCUnit() {
    }

    public static double toPoints(int units, double value) {
        switch (units) {
            case INCHES:
                return value * 72.0;
            case CM:
                return value * 72.0 / 2.54;
            default:
                return value;
        }
    }

    /** The unit named in a template ("inches", "cm", "points"). */
    static int forName(String name) {
        if (name == null || name.length() == 0 || name.equalsIgnoreCase("points")) {
            return POINTS;
        }
        if (name.equalsIgnoreCase("inches")) {
            return INCHES;
        }
        if (name.equalsIgnoreCase("cm")) {
            return CM;
        }
        throw new IllegalArgumentException("Unknown unit: " + name);
    }

    /** A length in a unit. */
    public static class Measure {
        private final int units;
        private final double value;

        public Measure(int units, double value) {
            this.units = units;
            this.value = value;
        }

        public double toPoints() {
            return JCUnit.toPoints(units, value);
        }
    }
}
