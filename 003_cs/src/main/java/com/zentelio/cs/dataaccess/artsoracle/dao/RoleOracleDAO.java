/*
 * Maps Role entities to and from RkRoleOracleBean rows and runs the matching SQL through the
 * inherited execute and query helpers. Writes turn a Role into a bean, and the bean's toList
 * supplies the bind values for the prebuilt insert, update or delete text. Reads pass the beans
 * returned by query through fromBeanToObject, which builds CMSRole instances. Update and delete
 * statements are keyed on the role id column.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cs.dataaccess.RoleDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkRoleOracleBean;
import com.zentelio.cs.scheduling.CMSRole;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RoleOracleDAO extends BaseOracleDAO implements RoleDAO {

  private static String selectSql = RkRoleOracleBean.selectSql;
  private static String insertSql = RkRoleOracleBean.insertSql;
  /**
   * The where clause adds one placeholder after the bean's own update placeholders, so the bound
   * list must end with the role id.
   */
  private static String updateSql = RkRoleOracleBean.updateSql +
      where(RkRoleOracleBean.COL_ID);
  private static String deleteSql = RkRoleOracleBean.deleteSql +
      where(RkRoleOracleBean.COL_ID);

  public RoleOracleDAO() {
  }

  /**
   * This method persists a Role entity in a database.
   * 
   * @param object Role
   * @throws SQLException
   */
  public void insert(Role object) throws SQLException {
    execute(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
  }

  /**
   * This method updates a Role entity in the database.
   * 
   * @param object Role
   * @throws SQLException
   */
  public void update(Role object) throws SQLException {
    List list = fromObjectToBean(object).toList();
    // Appended last to match the where placeholder added to updateSql; the bean values fill the
    // set clause before it.
    list.add(object.getRoleId());
    execute(new ParametricStatement(updateSql, list));
  }

  /**
   * This method deletes a Role entity from the database.
   * 
   * @param object Role
   * @throws SQLException
   */
  public void delete(Role object) throws SQLException {
    // Only the id of the converted bean is bound, because deleteSql filters on the id column
    // alone.
    RkRoleOracleBean bean = fromObjectToBean(object);
    List list = new ArrayList();
    list.add(bean.getId());
    execute(new ParametricStatement(deleteSql, list));
  }

  public Role selectById(String id) throws SQLException {
    String whereSql = where(RkRoleOracleBean.COL_ID);
    Role[] roles = fromBeansToObjects(query(new RkRoleOracleBean(), whereSql, id));
    // When no row matches, null is returned; if several rows come back, only the first is used.
    if(roles == null || roles.length == 0) {
      return null;
    }
    else {
      return roles[0];
    }
  }

  public Role[] selectAll() throws SQLException {
    return fromBeansToObjects(query(new RkRoleOracleBean(), selectSql, new ArrayList()));
  }

  protected BaseOracleBean getDatabeanInstance() {
    return new RkRoleOracleBean();
  }

  private Role[] fromBeansToObjects(BaseOracleBean[] beans) {
    // The array's runtime type is CMSRole, so every element stored in it must be a CMSRole, which
    // fromBeanToObject supplies.
    Role[] array = new CMSRole[beans.length];
    for(int i = 0; i < array.length; ++i) {
      array[i] = fromBeanToObject(beans[i]);
    }
    return array;
  }

  private Role fromBeanToObject(BaseOracleBean baseBean) {
    RkRoleOracleBean bean = (RkRoleOracleBean)baseBean;
    Role object = new CMSRole(bean.getId());
    object.doSetRoleLabel(bean.getLabel());
    // The stored Long strength is narrowed to an int before boxing, so a value outside the int
    // range wraps.
    object.doSetRoleStrength(new Integer(bean.getStrength().intValue()));
    object.doSetRolePreferred(bean.getPreferred());
    // The background colour is stored as a string and converted with the inherited helper;
    // fromObjectToBean does the reverse with fromColorToString.
    object.doSetDisplayBackground(fromStringToColor(bean.getDisplayBackground()));
    object.doSetSortPrecedence(bean.getSortPrecedence().intValue());
    return object;
  }

  /**
   * This method converts from a Role entity to a RkRoleOracleBean object so it can be persisted in a database.
   * 
   * @param object Role
   * @return RkRoleOracleBean
   */
  private RkRoleOracleBean fromObjectToBean(Role object) {
    RkRoleOracleBean bean = new RkRoleOracleBean();
    bean.setId(object.getRoleId());
    bean.setLabel(object.getRoleLabel());
    // Widens the Integer strength back to the long that the bean stores.
    bean.setStrength(object.getRoleStrength().longValue());
    bean.setPreferred(object.getRolePreferred());
    bean.setDisplayBackground(fromColorToString(object.getDisplayBackground()));
    bean.setSortPrecedence(object.getSortPrecedence());
    return bean;
  }
}
