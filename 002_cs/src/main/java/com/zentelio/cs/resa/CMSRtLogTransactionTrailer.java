/*
 * Transaction trailer subtype whose no-argument constructor sets the file line number to zero.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransactionTrailer;

public class CMSRtLogTransactionTrailer extends RtLogTransactionTrailer {
	protected CMSRtLogTransactionTrailer() {
		this(0L);
	}
	public CMSRtLogTransactionTrailer(long fileLineNumber) {
		super(fileLineNumber);
	}
}
