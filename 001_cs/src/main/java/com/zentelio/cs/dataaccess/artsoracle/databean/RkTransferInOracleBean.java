package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one row of RK_TRANSFER_IN. Its three columns are listed in the same order in every SQL
 * string and in toList.
 */
public class RkTransferInOracleBean extends BaseOracleBean
{
    //
    // Table delaration strings
    //
    static public String selectSql = "select " +
            "DATE_RECEIVED, ID, TRANSFER_OUT_ID " +
            "from RK_TRANSFER_IN ";

    /**
     * Placeholders are bound by position from toList: DATE_RECEIVED first, then ID, then
     * TRANSFER_OUT_ID.
     */
    static public String insertSql = "insert into RK_TRANSFER_IN (" +
            "DATE_RECEIVED, ID, TRANSFER_OUT_ID" +
            ") values (?, ?, ?)";

    /**
     * The trailing space lets a where clause be appended. The three set values take the first
     * three positions.
     */
    static public String updateSql = "update RK_TRANSFER_IN set DATE_RECEIVED = ?, " +
            "ID = ?, TRANSFER_OUT_ID = ? ";

    static public String deleteSql = "delete from RK_TRANSFER_IN ";

    //
    // Table name and column names
    //
    static public String TABLE_NAME = "RK_TRANSFER_IN";
    static public String COL_DATE_RECEIVED = TABLE_NAME + ".DATE_RECEIVED";
    static public String COL_ID = TABLE_NAME + ".ID";
    static public String COL_TRANSFER_OUT_ID = TABLE_NAME + ".TRANSFER_OUT_ID";

    /**
     * Default public constructor.
     */
    public RkTransferInOracleBean()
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
  

    private Date dateReceived;
    private String id;
    private String transferOutId;

    public Date getDateReceived() 
    {
        return dateReceived;
    }
    public void setDateReceived(Date dateReceived) 
    {
        this.dateReceived = dateReceived;
    }

    public String getId() 
    {
        return id;
    }
    public void setId( String id) 
    {
        this.id = id;
    }

    public String getTransferOutId() 
    {
        return transferOutId;
    }
    public void setTransferOutId( String transferOutId) 
    {
        this.transferOutId = transferOutId;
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
			// A result set with no rows yields an empty array, never null from this loop.
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				RkTransferInOracleBean bean = new RkTransferInOracleBean();
			
				// Values are read by column label, so these names must match selectSql. Reordering
				// these lines has no effect.
				bean.setDateReceived(getDateFromResultSet( rs, "DATE_RECEIVED" ));
				bean.setId(getStringFromResultSet( rs, "ID" ));
				bean.setTransferOutId(getStringFromResultSet( rs, "TRANSFER_OUT_ID" ));
				list.add(bean);			
			}
			
			return (RkTransferInOracleBean[])list.toArray(new RkTransferInOracleBean[0]);
			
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
			
			// The order must match insertSql and updateSql. Swapping ID and TRANSFER_OUT_ID here
			// would silently store each in the other's column.
			List list = new ArrayList();
			addToList(list, getDateReceived(), java.sql.Types.TIMESTAMP);
			addToList(list, getId(), java.sql.Types.VARCHAR);
			addToList(list, getTransferOutId(), java.sql.Types.VARCHAR);
			return list;
			
	}

}
