package com.zentelio.cr.payment;

import java.awt.Point;
import java.io.Serializable;

/**
 * A signature captured on the signature pad, as the points of its strokes. A signature with too
 * few points to be a signature is bad.
 */
public class DigitalSignature implements Serializable {
    static final long serialVersionUID = 1L;

    /** Fewer points than this are not taken as a signature. */
    public static final int MINIMUM_POINTS = 10;

    private Point[] signaturePoints;

    public DigitalSignature(Point[] thePoints) {
        this.signaturePoints = thePoints;
    }

    public Point[] getSignaturePoints() {
        return signaturePoints;
    }

    public boolean isBad() {
        return signaturePoints == null || signaturePoints.length < MINIMUM_POINTS;
    }
}
