/*
 * StoreGoal subtype with no added members; the remote goaling calls send and return it.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.StoreGoal;

public class CMSStoreGoal extends StoreGoal {
}
