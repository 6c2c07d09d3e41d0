package com.zentelio.cr.txnposter;

public class PaymentSummary {}
