package com.zentelio.cr.txnposter;

public class TxnSummary {}
