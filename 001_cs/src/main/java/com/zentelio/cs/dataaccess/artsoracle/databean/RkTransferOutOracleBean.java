package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one row of RK_TRANSFER_OUT. DATE_SENT, COMPLETION_STATUS and ID keep this order in every
 * SQL string and in toList.
 */
public class RkTransferOutOracleBean extends BaseOracleBean
{
    //
    // Table delaration strings
    //
    static public String selectSql = "select " +
            "DATE_SENT, COMPLETION_STATUS, ID " +
            "from RK_TRANSFER_OUT ";

    /**
     * Values bind by position from toList, so this column order and the addToList order must stay
     * identical.
     */
    static public String insertSql = "insert into RK_TRANSFER_OUT (" +
            "DATE_SENT, COMPLETION_STATUS, ID" +
            ") values (?, ?, ?)";

    /**
     * The trailing space lets a where clause follow. The three set values take positions one to
     * three.
     */
    static public String updateSql = "update RK_TRANSFER_OUT set DATE_SENT = ?, " +
            "COMPLETION_STATUS = ?, ID = ? ";

    static public String deleteSql = "delete from RK_TRANSFER_OUT ";

    //
    // Table name and column names
    //
    static public String TABLE_NAME = "RK_TRANSFER_OUT";
    static public String COL_DATE_SENT = TABLE_NAME + ".DATE_SENT";
    static public String COL_COMPLETION_STATUS = TABLE_NAME + ".COMPLETION_STATUS";
    static public String COL_ID = TABLE_NAME + ".ID";

    /**
     * Default public constructor.
     */
    public RkTransferOutOracleBean()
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
  

    private Date dateSent;
    private Boolean completionStatus;
    private String id;

    public Date getDateSent() 
    {
        return dateSent;
    }
    public void setDateSent(Date dateSent) 
    {
        this.dateSent = dateSent;
    }

    public Boolean getCompletionStatus() 
    {
        return completionStatus;
    }
    public void setCompletionStatus(Boolean completionStatus) 
    {
        this.completionStatus = completionStatus;
    }
    /**
     * Primitive overload; it always stores a non-null Boolean. Only the Boolean overload can set
     * null.
     */
    public void setCompletionStatus( boolean completionStatus) 
    {
        this.completionStatus = new Boolean(completionStatus);
    }

    public String getId() 
    {
        return id;
    }
    public void setId( String id) 
    {
        this.id = id;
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
			// Returns an empty array when no rows match. The runtime type allows casting to
			// RkTransferOutOracleBean[].
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				RkTransferOutOracleBean bean = new RkTransferOutOracleBean();
			
				bean.setDateSent(getDateFromResultSet( rs, "DATE_SENT" ));
				// Read through the boolean helper by label, so the label must match selectSql.
				bean.setCompletionStatus(getBooleanFromResultSet( rs, "COMPLETION_STATUS" ));
				bean.setId(getStringFromResultSet( rs, "ID" ));
				list.add(bean);			
			}
			
			return (RkTransferOutOracleBean[])list.toArray(new RkTransferOutOracleBean[0]);
			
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
			
			// The order must match insertSql and updateSql. COMPLETION_STATUS is passed as a
			// Boolean with a DECIMAL type code.
			List list = new ArrayList();
			addToList(list, getDateSent(), java.sql.Types.TIMESTAMP);
			addToList(list, getCompletionStatus(), java.sql.Types.DECIMAL);
			addToList(list, getId(), java.sql.Types.VARCHAR);
			return list;
			
	}

}
