package com.zentelio.cr.appmgr.mask;

/**
 * An entry that carries a quantity with it, as "3*12345" does.
 */
public interface QuantifiedInput {

  int getQtyToApply();
}
