package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.LayawayServices;

/**
 * Class Description: Class that defines the Chelsea Services supporting Layaways
 */

public abstract class CMSLayawayServices extends LayawayServices {

}
