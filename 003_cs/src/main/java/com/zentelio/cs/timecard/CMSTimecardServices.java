/*
 * Abstract timecard services type that adds nothing to TimecardServices.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.timecard.TimecardServices;

public abstract class CMSTimecardServices extends TimecardServices {

}
