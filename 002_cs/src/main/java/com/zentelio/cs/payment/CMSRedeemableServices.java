/*
 * Abstract subclass of RedeemableServices that declares no members of its own.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.payment.RedeemableServices;

public abstract class CMSRedeemableServices extends RedeemableServices {}
