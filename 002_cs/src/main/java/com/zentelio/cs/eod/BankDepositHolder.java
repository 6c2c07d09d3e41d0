package com.zentelio.cs.eod;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;

/**
 * <p>Title: BankDepositHolder </p>
 * <p>Description: BankDepositHolder contains description and amount for Bank Deposit. </p>
 */
public class BankDepositHolder implements Serializable {
    /**
     * This value is fixed so that serialized holders stay readable across builds. Changing it
     * breaks deserialization of existing streams.
     */
    static final long serialVersionUID = 6966369008578528172L;
    private String desc;
    private ArmCurrency amount;
    
/**
 * Both values are stored as given, without null checks.
 */
public BankDepositHolder(String desc, ArmCurrency amount) {
this.desc = desc;
this.amount = amount;
}
public ArmCurrency getAmount(){
return amount;
}
public String getDescription(){
return desc;
}
}
