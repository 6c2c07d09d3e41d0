/*
 * Abstract subclass of MerchandiseServices that adds no members of its own.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.MerchandiseServices;

public abstract class CMSMerchandiseServices extends MerchandiseServices {

}
