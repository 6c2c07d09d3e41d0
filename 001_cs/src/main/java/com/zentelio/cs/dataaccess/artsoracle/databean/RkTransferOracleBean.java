package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one row of RK_TRANSFER. ID is the fourth column, not the first, and that order is shared
 * by every SQL string and toList.
 */
public class RkTransferOracleBean extends BaseOracleBean
{
    //
    // Table delaration strings
    //
    static public String selectSql = "select " +
            "FROM_STORE_ID, TO_STORE_ID, COMMENTS, ID, TRN_TYPE_ID " +
            "from RK_TRANSFER ";

    /**
     * Placeholders are filled positionally, so ID binds to the fourth one. Moving ID in this list
     * requires moving its addToList call too.
     */
    static public String insertSql = "insert into RK_TRANSFER (" +
            "FROM_STORE_ID, TO_STORE_ID, COMMENTS, ID, TRN_TYPE_ID" +
            ") values (?, ?, ?, ?, ?)";

    /**
     * The trailing space lets a where clause be concatenated. The five set values fill positions
     * one to five in toList order.
     */
    static public String updateSql = "update RK_TRANSFER set FROM_STORE_ID = ?, " +
            "TO_STORE_ID = ?, COMMENTS = ?, ID = ?, TRN_TYPE_ID = ? ";

    static public String deleteSql = "delete from RK_TRANSFER ";

    //
    // Table name and column names
    //
    static public String TABLE_NAME = "RK_TRANSFER";
    static public String COL_FROM_STORE_ID = TABLE_NAME + ".FROM_STORE_ID";
    static public String COL_TO_STORE_ID = TABLE_NAME + ".TO_STORE_ID";
    static public String COL_COMMENTS = TABLE_NAME + ".COMMENTS";
    static public String COL_ID = TABLE_NAME + ".ID";
    static public String COL_TRN_TYPE_ID = TABLE_NAME + ".TRN_TYPE_ID";

    /**
     * Default public constructor.
     */
    public RkTransferOracleBean()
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
  

    private String fromStoreId;
    private String toStoreId;
    private String comments;
    private String id;
    private String trnTypeId;

    public String getFromStoreId() 
    {
        return fromStoreId;
    }
    public void setFromStoreId( String fromStoreId) 
    {
        this.fromStoreId = fromStoreId;
    }

    public String getToStoreId() 
    {
        return toStoreId;
    }
    public void setToStoreId( String toStoreId) 
    {
        this.toStoreId = toStoreId;
    }

    public String getComments() 
    {
        return comments;
    }
    public void setComments( String comments) 
    {
        this.comments = comments;
    }

    public String getId() 
    {
        return id;
    }
    public void setId( String id) 
    {
        this.id = id;
    }

    public String getTrnTypeId() 
    {
        return trnTypeId;
    }
    public void setTrnTypeId( String trnTypeId) 
    {
        this.trnTypeId = trnTypeId;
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
			// An empty result set yields an empty array. The array's runtime type permits a cast
			// to RkTransferOracleBean[].
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				RkTransferOracleBean bean = new RkTransferOracleBean();
			
				// All five columns are read as strings by label, so the labels must match
				// selectSql. Their order here is free.
				bean.setFromStoreId(getStringFromResultSet( rs, "FROM_STORE_ID" ));
				bean.setToStoreId(getStringFromResultSet( rs, "TO_STORE_ID" ));
				bean.setComments(getStringFromResultSet( rs, "COMMENTS" ));
				bean.setId(getStringFromResultSet( rs, "ID" ));
				bean.setTrnTypeId(getStringFromResultSet( rs, "TRN_TYPE_ID" ));
				list.add(bean);			
			}
			
			return (RkTransferOracleBean[])list.toArray(new RkTransferOracleBean[0]);
			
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
			
			// The order must mirror insertSql and updateSql. FROM_STORE_ID and TO_STORE_ID share a
			// type, so swapping them would raise no error.
			List list = new ArrayList();
			addToList(list, getFromStoreId(), java.sql.Types.VARCHAR);
			addToList(list, getToStoreId(), java.sql.Types.VARCHAR);
			addToList(list, getComments(), java.sql.Types.VARCHAR);
			addToList(list, getId(), java.sql.Types.VARCHAR);
			addToList(list, getTrnTypeId(), java.sql.Types.VARCHAR);
			return list;
			
	}

}
