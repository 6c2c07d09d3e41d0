/*
 * Maps rows of the RK_TIMECARD table to and from an in-memory bean holding one row's ten columns.
 * The getters hand out static SQL text for select, insert, update and delete. getDatabeans turns
 * the rows of a query result into beans. toList turns one bean back into an ordered list of values
 * for the statement placeholders. The SQL strings are public, non-final statics, so any
 * reassignment is seen by every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RkTimecardOracleBean extends BaseOracleBean
{
    //
    // Table delaration strings
    //
    static public String selectSql = "select " +
            "TIME_STAMP, DELETED, ID, WEEK_ENDING, MANAGER_REASON, " +
            "TY_TRN, ID_OP, ID_EM, ID_RPSTY_TND, ID_STR_RT " +
            "from RK_TIMECARD ";

    /**
     * The ten placeholders are bound by position, so values must arrive in this column order,
     * which is exactly the order toList builds.
     */
    static public String insertSql = "insert into RK_TIMECARD (" +
            "TIME_STAMP, DELETED, ID, WEEK_ENDING, MANAGER_REASON, " +
            "TY_TRN, ID_OP, ID_EM, ID_RPSTY_TND, ID_STR_RT" +
            ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * There is no WHERE clause and the text ends in a space, so any condition a caller
     * concatenates follows directly; the ten SET placeholders take the first ten bound values.
     */
    static public String updateSql = "update RK_TIMECARD set TIME_STAMP = ?, " +
            "DELETED = ?, ID = ?, WEEK_ENDING = ?, MANAGER_REASON = ?, TY_TRN = ?, " +
            "ID_OP = ?, ID_EM = ?, ID_RPSTY_TND = ?, ID_STR_RT = ? ";

    /**
     * The trailing space lets a condition be appended without adding a separator.
     */
    static public String deleteSql = "delete from RK_TIMECARD ";

    //
    // Table name and column names
    //
    static public String TABLE_NAME = "RK_TIMECARD";
    /**
     * Each column name is qualified with the table, e.g. COL_ID is "RK_TIMECARD.ID", which keeps
     * it distinct from same-named columns of other tables in a joined statement.
     */
    static public String COL_TIME_STAMP = TABLE_NAME + ".TIME_STAMP";
    static public String COL_DELETED = TABLE_NAME + ".DELETED";
    static public String COL_ID = TABLE_NAME + ".ID";
    static public String COL_WEEK_ENDING = TABLE_NAME + ".WEEK_ENDING";
    static public String COL_MANAGER_REASON = TABLE_NAME + ".MANAGER_REASON";
    static public String COL_TY_TRN = TABLE_NAME + ".TY_TRN";
    static public String COL_ID_OP = TABLE_NAME + ".ID_OP";
    static public String COL_ID_EM = TABLE_NAME + ".ID_EM";
    static public String COL_ID_RPSTY_TND = TABLE_NAME + ".ID_RPSTY_TND";
    static public String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";

    /**
     * Default public constructor.
     */
    public RkTimecardOracleBean()
    {
        super();
    }

	/**
	 * Gets the select sql string.
	 * @return String
	 */
	public String getSelectSql()
	{
		return selectSql;
	}

	/**
	 * Gets the insert sql string.
	 * @return String
	 */
	public String getInsertSql()
	{
		return insertSql;
	}

	/**
	 * Gets the update sql string.
	 * @return String
	 */
	public String getUpdateSql()
	{
		return updateSql;
	}

	/**
	 * Gets the delete sql string.
	 * @return String
	 */
	public String getDeleteSql()
	{
		return deleteSql;
	}
  

    /**
     * All fields are object types and start as null until a setter or getDatabeans fills them.
     */
    private Calendar timeStamp;
    private Boolean deleted;
    private String id;
    private String weekEnding;
    private String managerReason;
    private String tyTrn;
    private String idOp;
    private String idEm;
    private String idRpstyTnd;
    private String idStrRt;

    public Calendar getTimeStamp() 
    {
        return timeStamp;
    }
    public void setTimeStamp(Calendar timeStamp) 
    {
        this.timeStamp = timeStamp;
    }

    public Boolean getDeleted() 
    {
        return deleted;
    }
    public void setDeleted(Boolean deleted) 
    {
        this.deleted = deleted;
    }
    /**
     * This overload lets callers pass a primitive boolean; after it runs, deleted is never null.
     */
    public void setDeleted( boolean deleted) 
    {
        this.deleted = new Boolean(deleted);
    }

    public String getId() 
    {
        return id;
    }
    public void setId( String id) 
    {
        this.id = id;
    }

    public String getWeekEnding() 
    {
        return weekEnding;
    }
    public void setWeekEnding( String weekEnding) 
    {
        this.weekEnding = weekEnding;
    }

    public String getManagerReason() 
    {
        return managerReason;
    }
    public void setManagerReason( String managerReason) 
    {
        this.managerReason = managerReason;
    }

    public String getTyTrn() 
    {
        return tyTrn;
    }
    public void setTyTrn( String tyTrn) 
    {
        this.tyTrn = tyTrn;
    }

    public String getIdOp() 
    {
        return idOp;
    }
    public void setIdOp( String idOp) 
    {
        this.idOp = idOp;
    }

    public String getIdEm() 
    {
        return idEm;
    }
    public void setIdEm( String idEm) 
    {
        this.idEm = idEm;
    }

    public String getIdRpstyTnd() 
    {
        return idRpstyTnd;
    }
    public void setIdRpstyTnd( String idRpstyTnd) 
    {
        this.idRpstyTnd = idRpstyTnd;
    }

    public String getIdStrRt() 
    {
        return idStrRt;
    }
    public void setIdStrRt( String idStrRt) 
    {
        this.idStrRt = idStrRt;
    }


  
	/**
	 * This method iterates through the result set and
	 * converts each result set record into an instance of 
	 * this Oracle data bean object.  An array of those
	 * instances is then returned for each record in the
	 * result set.
	 * @param rs Specified result set.
	 * @return BaseOracleBean[]
	 * @exception SQLException
	 */
	public BaseOracleBean[] getDatabeans(ResultSet rs)
	throws SQLException
	{
			// Rows are appended in result-set order, so the returned array follows the query's
			// ordering.
			ArrayList list = new ArrayList();
			// Reading continues from the cursor's current position; rows consumed before the call
			// are skipped, and an empty result yields a zero-length array.
			while (rs.next())
			{
				// A fresh bean is created for each row; the instance this method is called on only
				// supplies the helper methods, and its own fields are left unchanged.
				RkTimecardOracleBean bean = new RkTimecardOracleBean();
			
				// Columns are read by label, so the query must return each of these ten names.
				bean.setTimeStamp(getCalendarFromResultSet( rs, "TIME_STAMP" ));
				bean.setDeleted(getBooleanFromResultSet( rs, "DELETED" ));
				bean.setId(getStringFromResultSet( rs, "ID" ));
				bean.setWeekEnding(getStringFromResultSet( rs, "WEEK_ENDING" ));
				bean.setManagerReason(getStringFromResultSet( rs, "MANAGER_REASON" ));
				bean.setTyTrn(getStringFromResultSet( rs, "TY_TRN" ));
				bean.setIdOp(getStringFromResultSet( rs, "ID_OP" ));
				bean.setIdEm(getStringFromResultSet( rs, "ID_EM" ));
				bean.setIdRpstyTnd(getStringFromResultSet( rs, "ID_RPSTY_TND" ));
				bean.setIdStrRt(getStringFromResultSet( rs, "ID_STR_RT" ));
				list.add(bean);			
			}
			
			// Passing a typed zero-length array makes toArray return an RkTimecardOracleBean[],
			// which is why the cast succeeds; callers still see it as BaseOracleBean[].
			return (RkTimecardOracleBean[])list.toArray(new RkTimecardOracleBean[0]);
			
	}

	/**
	 * 
	 * Using the column values contained within this bean,
	 * builds the list of column values into a List which is
	 * used for inserting, updating and deleting a row 
	 * within this table.
	 *
	 */
	public List toList()
	{
			
			// Each addToList call pairs a value with a java.sql.Types code; the sequence must
			// match insertSql and updateSql one to one, ten entries for ten placeholders.
			List list = new ArrayList();
			addToList(list, getTimeStamp(), java.sql.Types.VARCHAR);
			addToList(list, getDeleted(), java.sql.Types.DECIMAL);
			addToList(list, getId(), java.sql.Types.VARCHAR);
			addToList(list, getWeekEnding(), java.sql.Types.VARCHAR);
			addToList(list, getManagerReason(), java.sql.Types.VARCHAR);
			addToList(list, getTyTrn(), java.sql.Types.VARCHAR);
			addToList(list, getIdOp(), java.sql.Types.VARCHAR);
			addToList(list, getIdEm(), java.sql.Types.VARCHAR);
			addToList(list, getIdRpstyTnd(), java.sql.Types.VARCHAR);
			addToList(list, getIdStrRt(), java.sql.Types.VARCHAR);
			// A new list is built on every call, so removing or reordering its entries does not
			// change the bean's fields.
			return list;
			
	}

}
