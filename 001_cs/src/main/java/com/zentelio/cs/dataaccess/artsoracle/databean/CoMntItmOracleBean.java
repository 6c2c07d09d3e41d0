/*
 * Maps rows of CO_MNT_ITM, four text columns, to and from a plain object. getDatabeans reads each
 * row by column name into a new object. toList lists the object's values, tagged VARCHAR, in the
 * positional order the insert and update statements expect. The statement texts are static and
 * shared by every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoMntItmOracleBean extends BaseOracleBean {

    /**
     * ID_EV comes first here and ID_STR_RT second, the reverse of the CO_EV bean. The trailing
     * space leaves room for an appended condition.
     */
    public static String selectSql =
            "select ID_EV, ID_STR_RT, LU_EV_ITM_MNT, ID_ITM from CO_MNT_ITM ";
    /**
     * The placeholders are bound by position, so toList must add idEv, idStrRt, luEvItmMnt and
     * idItm in exactly this sequence.
     */
    public static String insertSql =
            "insert into CO_MNT_ITM (ID_EV, ID_STR_RT, LU_EV_ITM_MNT, ID_ITM) values (?, ?, ?, ?)";
    /**
     * Without an appended condition, the same four values would be written to every row.
     */
    public static String updateSql =
            "update CO_MNT_ITM set ID_EV = ?, ID_STR_RT = ?, LU_EV_ITM_MNT = ?, ID_ITM = ? ";
    /**
     * As written, this deletes every row of CO_MNT_ITM, so row selection has to be appended.
     */
    public static String deleteSql =
            "delete from CO_MNT_ITM ";

    public static String TABLE_NAME = "CO_MNT_ITM";
    public static String COL_ID_EV = "CO_MNT_ITM.ID_EV";
    public static String COL_ID_STR_RT = "CO_MNT_ITM.ID_STR_RT";
    public static String COL_LU_EV_ITM_MNT = "CO_MNT_ITM.LU_EV_ITM_MNT";
    public static String COL_ID_ITM = "CO_MNT_ITM.ID_ITM";

    public String getSelectSql() {
        return selectSql;
    }

    public String getInsertSql() {
        return insertSql;
    }

    public String getUpdateSql() {
        return updateSql;
    }

    public String getDeleteSql() {
        return deleteSql;
    }

    private String idEv;
    private String idStrRt;
    private String luEvItmMnt;
    private String idItm;

    public String getIdEv() {
        return idEv;
    }
    public void setIdEv(String idEv) {
        this.idEv = idEv;
    }
    public String getIdStrRt() {
      return idStrRt;
    }
    public void setIdStrRt(String idStrRt) {
      this.idStrRt = idStrRt;
    }
    public String getLuEvItmMnt() {
      return luEvItmMnt;
    }
    public void setLuEvItmMnt(String luEvItmMnt) {
      this.luEvItmMnt = luEvItmMnt;
    }
    public String getIdItm() {
      return idItm;
    }
    public void setIdItm(String idItm) {
      this.idItm= idItm;
    }

    // Reads one databean per row, returned in their superclass form.
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        // Reading starts from the cursor's current position, and an empty result gives a
        // zero-length array rather than null.
        while (rs.next()) {
            CoMntItmOracleBean db = new CoMntItmOracleBean();
            // Columns are looked up by label, so a rename in selectSql must be repeated in these
            // strings.
            db.idEv = getStringFromResultSet(rs, "ID_EV");
            db.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            db.luEvItmMnt = getStringFromResultSet(rs, "LU_EV_ITM_MNT");
            db.idItm = getStringFromResultSet(rs, "ID_ITM");
            list.add(db);
        }
        // Because the array's runtime type is CoMntItmOracleBean[], putting another BaseOracleBean
        // subtype into it throws ArrayStoreException.
        return (CoMntItmOracleBean[]) list.toArray(new CoMntItmOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        // The call order is the bind order for both insertSql and updateSql, so swapping two lines
        // here would write values into the wrong columns.
        addToList(list, this.getIdEv(), Types.VARCHAR);
        addToList(list, this.getIdStrRt(), Types.VARCHAR);
        addToList(list, this.getLuEvItmMnt(), Types.VARCHAR);
        addToList(list, this.getIdItm(), Types.VARCHAR);
        return list;
    }

}
