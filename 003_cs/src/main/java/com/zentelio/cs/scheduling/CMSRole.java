/*
 * Role subclass whose only member passes the id to Role.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Role;

public class CMSRole extends Role {

	public CMSRole(String id) {
		super(id);
	}
}
