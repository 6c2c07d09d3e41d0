package jpos;

/**
 * Stand-in for the JavaPOS MICR (check reader) control (the controls jar is not served by any
 * registry here). There is no reader on this machine, so no check is ever inserted: insertion
 * times out as a reader with no check does, no data event is delivered and every MICR field is
 * empty.
 */
public class MICR extends BaseJposControl {

    public void clearInput() throws JposException {
        checkOpen();
    }

    public void beginInsertion(int timeout) throws JposException {
        checkEnabled();
        throw new JposException(JposConst.JPOS_E_TIMEOUT, "No check inserted: no MICR reader on this machine");
    }

    public void endInsertion() throws JposException {
        checkEnabled();
        throw new JposException(JposConst.JPOS_E_ILLEGAL, "No insertion in progress");
    }

    public void beginRemoval(int timeout) throws JposException {
        checkEnabled();
    }

    public void endRemoval() throws JposException {
        checkEnabled();
    }

    public String getAccountNumber() throws JposException {
        return "";
    }

    public String getAmount() throws JposException {
        return "";
    }

    public String getBankNumber() throws JposException {
        return "";
    }

    public String getRawData() throws JposException {
        return "";
    }

    public String getSerialNumber() throws JposException {
        return "";
    }

    public String getTransitNumber() throws JposException {
        return "";
    }

    public int getCheckType() throws JposException {
        return 0;
    }
}
