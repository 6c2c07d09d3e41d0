/*
 * Abstract subtype of ItemServices that adds no members or behavior.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.item.ItemServices;

abstract public class CMSItemServices extends ItemServices {
	
  }
