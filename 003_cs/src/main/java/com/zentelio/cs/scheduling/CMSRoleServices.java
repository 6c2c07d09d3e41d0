/*
 * Common abstract base for the role services; it adds nothing to RoleServices.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.RoleServices;

public abstract class CMSRoleServices extends RoleServices {
}
