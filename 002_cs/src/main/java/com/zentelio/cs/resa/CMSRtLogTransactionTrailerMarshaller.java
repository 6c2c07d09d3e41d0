/*
 * Trailer marshaller whose factory method yields CMSRtLogTransactionTrailer objects, built with
 * the protected constructor and a file line number of zero.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransactionTrailer;
import com.zentelio.cr.resa.RtLogTransactionTrailerMarshaller;

public class CMSRtLogTransactionTrailerMarshaller extends RtLogTransactionTrailerMarshaller{

	protected RtLogTransactionTrailer createBusinessObjectInstance(){
		return new CMSRtLogTransactionTrailer();
	}
}
