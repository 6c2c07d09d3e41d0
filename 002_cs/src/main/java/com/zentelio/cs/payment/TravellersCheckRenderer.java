package com.zentelio.cs.payment;

import com.zentelio.cr.payment.PaymentRenderer;

/**
 * <P>Description: Renderer for the Traveler's Check.</P>
 */
public class TravellersCheckRenderer extends PaymentRenderer {

}
