package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one line of RK_TRANSFER_LN_ITM. SEQ_NUM, QUANTITY, ITEM_RETAIL, TRANSFER_ID and ITEM_ID
 * keep this order in every SQL string and in toList.
 */
public class RkTransferLnItmOracleBean extends BaseOracleBean
{
    //
    // Table delaration strings
    //
    static public String selectSql = "select " +
            "SEQ_NUM, QUANTITY, ITEM_RETAIL, TRANSFER_ID, ITEM_ID " +
            "from RK_TRANSFER_LN_ITM ";

    /**
     * Each placeholder is filled by position from toList, so the five columns here must stay in
     * step with the five addToList calls.
     */
    static public String insertSql = "insert into RK_TRANSFER_LN_ITM (" +
            "SEQ_NUM, QUANTITY, ITEM_RETAIL, TRANSFER_ID, ITEM_ID" +
            ") values (?, ?, ?, ?, ?)";

    /**
     * The trailing space lets a where clause follow. The five set values occupy positions one to
     * five.
     */
    static public String updateSql = "update RK_TRANSFER_LN_ITM set SEQ_NUM = ?, " +
            "QUANTITY = ?, ITEM_RETAIL = ?, TRANSFER_ID = ?, ITEM_ID = ? ";

    static public String deleteSql = "delete from RK_TRANSFER_LN_ITM ";

    //
    // Table name and column names
    //
    static public String TABLE_NAME = "RK_TRANSFER_LN_ITM";
    static public String COL_SEQ_NUM = TABLE_NAME + ".SEQ_NUM";
    static public String COL_QUANTITY = TABLE_NAME + ".QUANTITY";
    static public String COL_ITEM_RETAIL = TABLE_NAME + ".ITEM_RETAIL";
    static public String COL_TRANSFER_ID = TABLE_NAME + ".TRANSFER_ID";
    static public String COL_ITEM_ID = TABLE_NAME + ".ITEM_ID";

    /**
     * Default public constructor.
     */
    public RkTransferLnItmOracleBean()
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
  

    private Long seqNum;
    private Long quantity;
    private ArmCurrency itemRetail;
    private String transferId;
    private String itemId;

    public Long getSeqNum() 
    {
        return seqNum;
    }
    public void setSeqNum(Long seqNum) 
    {
        this.seqNum = seqNum;
    }
    public void setSeqNum( long seqNum) 
    {
        this.seqNum = new Long(seqNum);
    }
    /**
     * An int widens to long without loss. For example, 7 is stored as the Long 7. The Long
     * overload is the only one that can store null.
     */
    public void setSeqNum( int seqNum) 
    {
        this.seqNum = new Long(seqNum);
    }

    public Long getQuantity() 
    {
        return quantity;
    }
    public void setQuantity(Long quantity) 
    {
        this.quantity = quantity;
    }
    public void setQuantity( long quantity) 
    {
        this.quantity = new Long(quantity);
    }
    public void setQuantity( int quantity) 
    {
        this.quantity = new Long(quantity);
    }

    public ArmCurrency getItemRetail() 
    {
        return itemRetail;
    }
    public void setItemRetail( ArmCurrency itemRetail) 
    {
        this.itemRetail = itemRetail;
    }

    public String getTransferId() 
    {
        return transferId;
    }
    public void setTransferId( String transferId) 
    {
        this.transferId = transferId;
    }

    public String getItemId() 
    {
        return itemId;
    }
    public void setItemId( String itemId) 
    {
        this.itemId = itemId;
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
			// Returns a zero-length array for an empty result set. The runtime type allows a cast
			// to RkTransferLnItmOracleBean[].
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				RkTransferLnItmOracleBean bean = new RkTransferLnItmOracleBean();
			
				// SEQ_NUM and QUANTITY are read as Long values by column label, so the label must
				// match selectSql exactly.
				bean.setSeqNum(getLongFromResultSet( rs, "SEQ_NUM" ));
				bean.setQuantity(getLongFromResultSet( rs, "QUANTITY" ));
				// ITEM_RETAIL is read through the currency helper into an ArmCurrency, not a plain
				// number.
				bean.setItemRetail(getCurrencyFromResultSet( rs, "ITEM_RETAIL"));
				bean.setTransferId(getStringFromResultSet( rs, "TRANSFER_ID" ));
				bean.setItemId(getStringFromResultSet( rs, "ITEM_ID" ));
				list.add(bean);			
			}
			
			return (RkTransferLnItmOracleBean[])list.toArray(new RkTransferLnItmOracleBean[0]);
			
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
			
			// The order must match insertSql and updateSql: sequence, quantity, retail, transfer
			// id, item id.
			List list = new ArrayList();
			addToList(list, getSeqNum(), java.sql.Types.DECIMAL);
			addToList(list, getQuantity(), java.sql.Types.DECIMAL);
			addToList(list, getItemRetail(), java.sql.Types.VARCHAR);
			addToList(list, getTransferId(), java.sql.Types.VARCHAR);
			addToList(list, getItemId(), java.sql.Types.VARCHAR);
			return list;
			
	}

}
