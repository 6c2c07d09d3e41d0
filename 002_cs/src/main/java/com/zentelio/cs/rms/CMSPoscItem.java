/*
 * Extends PoscItem, adding only an empty no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscItem;

public class CMSPoscItem extends PoscItem {
    public CMSPoscItem() {

    }
}
