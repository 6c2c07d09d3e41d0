/*
 * Concrete subclass of PaymentRenderer that adds no members and inherits all its behaviour.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.payment.PaymentRenderer;

public class CashRenderer extends PaymentRenderer {
}
