package jpos;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import jpos.events.DataListener;

/**
 * Stand-in for the JavaPOS device control base (the controls jar is not served by any registry
 * here). There is no device on this machine: open, claim and enable keep the state that the
 * JavaPOS rules give them (a closed device cannot be claimed, an unclaimed one cannot be enabled),
 * output is logged, and input devices never deliver data.
 */
public abstract class BaseJposControl {

    protected static final Logger LOG = Logger.getLogger("jpos");

    private String logicalName;
    private boolean claimed;
    private boolean deviceEnabled;
    private boolean dataEventEnabled;
    protected final List<DataListener> dataListeners = new ArrayList<DataListener>();

    public void open(String logicalDeviceName) throws JposException {
        if (logicalName != null) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "Device already open: " + logicalName);
        }
        logicalName = logicalDeviceName;
        LOG.info(getClass().getSimpleName() + " '" + logicalDeviceName + "' opened (no device on this machine)");
    }

    public void close() throws JposException {
        checkOpen();
        claimed = false;
        deviceEnabled = false;
        logicalName = null;
    }

    public void claim(int timeout) throws JposException {
        checkOpen();
        claimed = true;
    }

    public void release() throws JposException {
        checkOpen();
        if (!claimed) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "Device not claimed: " + logicalName);
        }
        deviceEnabled = false;
        claimed = false;
    }

    public boolean getClaimed() throws JposException {
        return claimed;
    }

    public boolean getDeviceEnabled() throws JposException {
        return deviceEnabled;
    }

    public void setDeviceEnabled(boolean enabled) throws JposException {
        checkOpen();
        if (!claimed) {
            throw new JposException(JposConst.JPOS_E_NOTCLAIMED, "Device not claimed: " + logicalName);
        }
        deviceEnabled = enabled;
    }

    public boolean getDataEventEnabled() throws JposException {
        return dataEventEnabled;
    }

    public void setDataEventEnabled(boolean enabled) throws JposException {
        checkOpen();
        dataEventEnabled = enabled;
    }

    public int getState() {
        return logicalName == null ? JposConst.JPOS_S_CLOSED : JposConst.JPOS_S_IDLE;
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    protected String getLogicalName() {
        return logicalName;
    }

    protected void checkOpen() throws JposException {
        if (logicalName == null) {
            throw new JposException(JposConst.JPOS_E_CLOSED, getClass().getSimpleName() + " is not open");
        }
    }

    /** Operations that use the device need it open, claimed and enabled. */
    protected void checkEnabled() throws JposException {
        checkOpen();
        if (!claimed) {
            throw new JposException(JposConst.JPOS_E_NOTCLAIMED, "Device not claimed: " + logicalName);
        }
        if (!deviceEnabled) {
            throw new JposException(JposConst.JPOS_E_DISABLED, "Device not enabled: " + logicalName);
        }
    }
}
