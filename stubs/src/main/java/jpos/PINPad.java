package jpos;

/**
 * Stand-in for the JavaPOS PINPad control (the controls jar is not served by any registry here).
 * There is no PIN pad on this machine: a transaction can be started and PIN entry enabled, but no
 * PIN is ever entered, so no data event is delivered and there is no encrypted PIN.
 */
public class PINPad extends BaseJposControl {

    private String accountNumber = "";
    private long amount;
    private boolean inTransaction;

    public void setAccountNumber(String accountNumber) throws JposException {
        checkOpen();
        this.accountNumber = accountNumber;
    }

    public void setAmount(long amount) throws JposException {
        checkOpen();
        this.amount = amount;
    }

    public void beginEFTTransaction(String pinPadSystem, int transactionHost) throws JposException {
        checkEnabled();
        inTransaction = true;
        LOG.info("PINPad '" + getLogicalName() + "' " + pinPadSystem + " transaction for amount " + amount);
    }

    public void enablePINEntry() throws JposException {
        checkEnabled();
        if (!inTransaction) {
            throw new JposException(JposConst.JPOS_E_ILLEGAL, "No EFT transaction in progress");
        }
    }

    public String getEncryptedPIN() throws JposException {
        checkOpen();
        return "";
    }

    public void release() throws JposException {
        inTransaction = false;
        super.release();
    }
}
