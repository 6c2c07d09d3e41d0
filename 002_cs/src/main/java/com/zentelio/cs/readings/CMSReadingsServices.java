/*
 * Abstract subclass of ReadingsServices that adds no members of its own.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.ReadingsServices;

public abstract class CMSReadingsServices extends ReadingsServices {
}
