/*
 * Item record for RtLog data; the no-argument constructor uses line number 0.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogItem;

public class CMSRtLogItem extends  RtLogItem{

    protected CMSRtLogItem() {
        this(0);
    }

    public CMSRtLogItem(long fileLineNumber) {
        super(fileLineNumber);
    }

}
