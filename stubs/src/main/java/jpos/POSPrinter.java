package jpos;

/**
 * Stand-in for the JavaPOS POSPrinter control (the controls jar is not served by any registry
 * here). There is no printer on this machine: what is printed is logged.
 */
public class POSPrinter extends BaseJposControl {

    public void printNormal(int station, String data) throws JposException {
        checkEnabled();
        LOG.info("POSPrinter '" + getLogicalName() + "' station " + station + ": " + data);
    }

    public void cutPaper(int percentage) throws JposException {
        checkEnabled();
        LOG.info("POSPrinter '" + getLogicalName() + "' cut paper " + percentage + "%");
    }

    public void clearOutput() throws JposException {
        checkOpen();
    }
}
