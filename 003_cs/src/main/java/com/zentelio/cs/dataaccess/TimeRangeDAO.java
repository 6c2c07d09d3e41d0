/*
 * Adds no methods of its own beyond BaseDAO's.
 */
package com.zentelio.cs.dataaccess;

public interface TimeRangeDAO extends BaseDAO{
}
