package com.zentelio.cs.swing.panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * Shows a signature captured on the signature pad: lines join the points of each stroke, and a
 * point with a negative coordinate lifts the pen between strokes.
 */
public class SignatureCapturePanel extends JPanel {
    private Point[] points = new Point[0];

    public SignatureCapturePanel(Dimension aSize) {
        setPreferredSize(aSize);
        setBackground(Color.white);
    }

    public void drawPoints(Point[] thePoints) {
        this.points = thePoints == null ? new Point[0] : thePoints;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.black);
        for (int i = 1; i < points.length; i++) {
            Point from = points[i - 1];
            Point to = points[i];
            if (from.x >= 0 && from.y >= 0 && to.x >= 0 && to.y >= 0) {
                g.drawLine(from.x, from.y, to.x, to.y);
            }
        }
    }
}
