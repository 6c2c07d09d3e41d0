package jpos;

import java.awt.Point;

/**
 * Stand-in for the vendor JavaPOS Form control of the signature/PIN terminal (not served by any
 * registry). There is no terminal on this machine: screens can be stored and shown and text put
 * on them (logged), but no button is pressed and no signature drawn, so no data event is
 * delivered, button data is empty and the signature has no points.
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

    public Point[] getPointArray(int index) throws JposException {
        checkOpen();
        return new Point[0];
    }
}
