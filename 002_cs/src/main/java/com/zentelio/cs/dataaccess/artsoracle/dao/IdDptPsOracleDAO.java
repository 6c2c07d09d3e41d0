/*
 * Stores POS departments in one table where a group row and its department rows are linked through
 * the parent column. insert and update both work as upserts: each calls deptExist and then runs
 * either getInsertSql or getUpdateSql through execute. getInsertSql adds a group row first when
 * groupExist finds no row that names the group as parent, then adds the department row.
 * getUpdateSql rewrites the row matched by department and group.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cs.dataaccess.IdDptPsDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.IdDptPsOracleBean;
import com.zentelio.cs.rms.CMSPosgDept;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class IdDptPsOracleDAO
    extends BaseOracleDAO
    implements IdDptPsDAO {

  /**
   * Either branch ends with the row present, so insert and update give the same outcome for a
   * given object and differ only in which case they test first.
   */
  public void insert(CMSPosgDept object) throws SQLException {
    if (!deptExist(object)) {
      execute(getInsertSql(object));
    } else {
      execute(getUpdateSql(object));
    }
  }

  public void update(CMSPosgDept object) throws SQLException {
    if (deptExist(object)) {
      execute(getUpdateSql(object));
    } else {
      execute(getInsertSql(object));
    }
  }

  public boolean groupExist(CMSPosgDept object) throws SQLException {
    List paramList = new ArrayList();
    paramList.add(object.getGroup());
    // Existence is judged by rows that name the group as their parent, not by the group row
    // itself, whose parent column toIdDptPsBean leaves unset.
    BaseOracleBean[] beans = query(new IdDptPsOracleBean(), where(IdDptPsOracleBean.COL_ID_DPT_POS_PRNT), paramList);
    if (beans == null || beans.length == 0) {
      return false;
    } else {
      return true;
    }

  }

  public boolean deptExist(CMSPosgDept object) throws SQLException {
    List paramList = new ArrayList();
    paramList.add(object.getDept());
    paramList.add(object.getGroup());
    BaseOracleBean[] beans = query(new IdDptPsOracleBean(),
                                   where(IdDptPsOracleBean.COL_ID_DPT_POS, IdDptPsOracleBean.COL_ID_DPT_POS_PRNT),
                                   paramList);
    if (beans == null || beans.length == 0) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * The returned object is built from the arguments, not from the row read; the query only decides
   * between returning it and returning null.
   */
  public CMSPosgDept selectById(String idDptPos, String idDptPosPrnt) throws SQLException {
    CMSPosgDept dept = new CMSPosgDept();
    dept.doSetDept(idDptPos);
    dept.doSetGroup(idDptPosPrnt);
    List paramList = new ArrayList();
    paramList.add(idDptPos);
    paramList.add(idDptPosPrnt);
    BaseOracleBean[] beans = query(new IdDptPsOracleBean(),
                                 where(IdDptPsOracleBean.COL_ID_DPT_POS, IdDptPsOracleBean.COL_ID_DPT_POS_PRNT),
                                 paramList);
    if (beans == null || beans.length == 0) {
      return null;
    }
    return dept;
  }

  public ParametricStatement[] getInsertSql(CMSPosgDept object) throws SQLException {
    List stmtList = new ArrayList();
    IdDptPsOracleBean bean;

    // the group row is added when no row has this group as its parent yet
    if (!groupExist(object)) {
      bean = toIdDptPsBean(object, true);
      stmtList.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
    }

    bean = toIdDptPsBean(object, false);
    stmtList.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  public ParametricStatement[] getUpdateSql(CMSPosgDept object) throws SQLException {
    List stmtList = new ArrayList();

    IdDptPsOracleBean bean = toIdDptPsBean(object, false);
    // The list holds the name first, then the department and group ids that fill the two where
    // columns appended below.
    List paramList = new ArrayList();
    paramList.add(bean.getNmDptPos());
    paramList.add(bean.getIdDptPos());
    paramList.add(bean.getIdDptPosPrnt());

    stmtList.add(new ParametricStatement(bean.getUpdateSql()  +
                                         where(IdDptPsOracleBean.COL_ID_DPT_POS, IdDptPsOracleBean.COL_ID_DPT_POS_PRNT),
                                         paramList));

    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  /**
   * With group true the bean's id is the group, named "GROUP", with no parent; otherwise its id is
   * the department, named "DEPT", with the group as parent.
   */
  private IdDptPsOracleBean toIdDptPsBean(CMSPosgDept object, boolean group){
    IdDptPsOracleBean bean = new IdDptPsOracleBean();
    if (group){
      bean.setIdDptPos(object.getGroup());
      bean.setNmDptPos("GROUP");
    } else {
      bean.setIdDptPos(object.getDept());
      bean.setNmDptPos("DEPT");
      bean.setIdDptPosPrnt(object.getGroup());
    }

    return bean;
  }
}
