package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLog;

/**
 *
 * <p>Title: CMSRtLog</p>
 *
 * <p>Description: CMS implementation of RTLog</p>
 *
 */
public class CMSRtLog extends RtLog {

}
