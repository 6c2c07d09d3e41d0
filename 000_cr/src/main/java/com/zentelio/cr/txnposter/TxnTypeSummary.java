package com.zentelio.cr.txnposter;

public class TxnTypeSummary {}
