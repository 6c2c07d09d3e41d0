package jpos;

import java.awt.Point;

/**
 * Stand-in for the vendor JavaPOS Form control of the signature/PIN terminal (not served by any
 * registry). There is no terminal on this machine: screens can be stored and shown and text put
 * on them (logged), but no button is pressed, so no data event is delivered and button data is
 * empty; the signature's points are read from the file the system property jpos.Form.signature
 * names (none without it).
 */
public class Form extends BaseJposControl {

    private String currentForm;

    public void storeForm(String formName) throws JposException {
        checkEnabled();
        LOG.info("Form '" + getLogicalName() + "' stores screen " + formName);
    }

    public void startForm(String formName, boolean clear) throws JposException {
        checkEnabled();
        currentForm = formName;
        LOG.info("Form '" + getLogicalName() + "' shows screen " + formName);
    }

    public void endForm() throws JposException {
        checkOpen();
        currentForm = null;
    }

    public void displayTextAt(int row, int column, String text) throws JposException {
        checkEnabled();
        if (currentForm == null) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "No screen shown");
        }
        LOG.info("Form '" + getLogicalName() + "' " + currentForm + " [" + row + "," + column + "]: " + text);
    }

    public void clearFormInput() throws JposException {
        checkOpen();
    }

    public byte[] getButtonData() throws JposException {
        checkOpen();
        return new byte[0];
    }

    /**
     * The points of the signature drawn on the pad: with no pad here, those of the file that the
     * system property jpos.Form.signature names (one "x,y" point a line), or none without it.
     */
    public Point[] getPointArray(int index) throws JposException {
        checkOpen();
        String file = System.getProperty("jpos.Form.signature");
        if (file == null) {
            return new Point[0];
        }
        try {
            java.util.List<Point> points = new java.util.ArrayList<Point>();
            for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file))) {
                String[] xy = line.trim().split(",");
                if (xy.length == 2) {
                    points.add(new Point(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim())));
                }
            }
            return points.toArray(new Point[points.size()]);
        } catch (Exception e) {
            throw new JposException(JposConst.JPOS_E_FAILURE, "Cannot read the signature file " + file, e);
        }
    }
}
