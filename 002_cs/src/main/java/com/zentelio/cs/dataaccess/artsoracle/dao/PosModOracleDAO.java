/*
 * Turns one PosMod item-maintenance record into an ordered batch of parameterized SQL statements
 * and executes them. getInsertSql first resolves the item identifiers and any promotion rule into
 * instance fields. It then emits three statements built around a fresh CoEvOracleBean, followed by
 * a sequence chosen by the record's PosModTranType. The protected get...Sql builders and private
 * to...Bean helpers read those fields and reuse the CoEvOracleBean's id, so they depend on
 * getInsertSql having set them first for the same record. Every call to getCurrencyTypeCode
 * queries the store's currency from the database, and one record can trigger several such queries.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.PosMod;
import com.zentelio.cr.rms.PosModTranType;
import com.zentelio.cs.dataaccess.PosModDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmBlkOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmRtlStrOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsItmStkOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.AsTrOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoEvMntOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoEvOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoMntItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoPrmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoThMprUnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.IdIdnPsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LeHstItmSlsPrcOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.MaCrtItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.MaDltItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.MaPrcItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.MaUpdtItmDscrOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaStrRtlOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RuDsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RuPrdvItmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RuPrdvOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RuPrmPrdvOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrChnPrnPrcOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.TrChnTmpPrcOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PosModOracleDAO extends BaseOracleDAO implements PosModDAO {

    /**
     * Item key used in every insert, update and delete WHERE clause. It is set at the start of
     * each getInsertSql call: to the reference item when one is given, otherwise to the record's
     * own item.
     */
    private String idItm = null;
    /**
     * Filled only on the reference-item path, with the record's own item number; otherwise null.
     * Only toAsItmBean writes it out.
     */
    private String idPrtItm = null;
    /**
     * Format id, number type and prefix come from the same source as idItm (the ref... getters or
     * the plain getters), and only toMaCrtItmBean reads them.
     */
    private String idFrmt = null;
    private String itemNumberType = null;
    private long unPrfx;
    /**
     * Assigned only when one of the three promo numbers is positive. When none is, this field and
     * priceRuleID keep whatever an earlier getInsertSql call on this instance left, starting from
     * 0 and null.
     */
    private int priceRuleType = 0; // 1 - multi-item promo, 2 - threshold promo,
                                   // 3 - mix+match promo
    private String priceRuleID = null;

    public PosModOracleDAO() {
	super();
    }

    public void insert(PosMod object) throws SQLException {
	try {
	    // getInsertSql builds the full statement array, including the common event statements, and
	    // execute runs it as one call. Its resolution of the instance fields therefore always
	    // comes before any statement is made.
	    execute(getInsertSql(object));
	} catch (SQLException sqle) {
	    throw sqle;
	}
    }

    public PosMod[] selectAll() throws SQLException {
	return null;
    }

    public PosMod[] selectByStore(Long store) throws SQLException {
	return null;
    }

    /**
     * Returns the statements for one PosMod in a fixed order. The first three are always the CoEv,
     * CoEvMnt and CoMntItm inserts, in that order, because the later beans copy coEvBean's id.
     * After them comes the block for the transaction type. A type matched by no branch yields just
     * those three statements.
     */
    public ParametricStatement[] getInsertSql(PosMod object) throws SQLException {

	String refItem = object.getRefItem();
	// A null or empty reference item both fall to the else branch. For example, refItem "0123"
	// with item "999" gives idItm "0123" and idPrtItm "999". refItem "" gives idItm "999" and
	// idPrtItm null.
	if (refItem != null && !"".equals(refItem)) {
	    // refItem got set, means item is not the real ItmMfUpc
	    idItm = refItem;
	    // then idItm is the itmfUpc
	    idPrtItm = object.getItem(); // not required, but just for storing this
	    // piece of info.
	    idFrmt = object.getRefFormatId();
	    itemNumberType = object.getRefItemNumberType();
	    unPrfx = object.getRefPrefix();
	} else {
	    idItm = object.getItem();
	    idPrtItm = null;
	    idFrmt = object.getFormatId();
	    itemNumberType = object.getItemNumberType();
	    unPrfx = object.getPrefix();
	}

	// If any of the promo ids is non-zero then a mix+match, threshold or
	// multi-item promotion exists
	if (object.getMixMatchNo() > 0) {
	    priceRuleType = 3;
	    priceRuleID = Long.toString(object.getMixMatchNo());
	} else if (object.getThresholdNo() > 0) {
	    priceRuleType = 2;
	    priceRuleID = Long.toString(object.getThresholdNo());
	} else if (object.getPromotion() > 0) {
	    priceRuleType = 1;
	    priceRuleID = Long.toString(object.getPromotion());
	}

	List statements = new ArrayList();
	// toCoEvBean draws a new id from getNextChelseaId, and this single bean is passed to every
	// builder below. All event-linked rows of this record therefore share that id.
	CoEvOracleBean coEvBean = toCoEvBean(object);
	statements.add(new ParametricStatement(coEvBean.getInsertSql(), coEvBean
		.toList()));

	CoEvMntOracleBean coEvMntBean = toCoEvMntBean(object, coEvBean);
	statements.add(new ParametricStatement(coEvMntBean.getInsertSql(),
		coEvMntBean.toList()));

	CoMntItmOracleBean coMntItmBean = toCoMntItmBean(object, coEvBean);
	statements.add(new ParametricStatement(coMntItmBean.getInsertSql(),
		coMntItmBean.toList()));

	// getTranType is narrowed to int for the lookup. toMaPrcItmBean instead writes the unnarrowed
	// value as a string.
	PosModTranType posModsTranType = PosModTranType.getPosModsTranType((int) object
		.getTranType());
	// Each branch appends the statements of one builder. Several types share statement shapes: 16
	// and 17 build identical statements, 01 and 02 build the same inserts, and 21 and 22 differ
	// only in the order of two deletes.
	if (posModsTranType.equals(PosModTranType.TRANS_TYPE_01))
	    statements.addAll(getAddNewItemSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_02))
	    statements.addAll(getAddPosIdentitySql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_10))
	    statements.addAll(getChangeItemNameSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_11))
	    statements.addAll(getChangeItemPriceSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_12))
	    statements.addAll(getChangeItemDescriptionSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_13))
	    statements.addAll(getChangeItemStructureSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_16))
	    statements.addAll(getBeginClearanceSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_17))
	    statements.addAll(getChangeClearancePriceSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_18))
	    statements.addAll(getEndClearanceSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_20))
	    statements.addAll(getChangeVATSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_21))
	    statements.addAll(getDeleteItemSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_22))
	    statements.addAll(getDeletePOSIdentitySql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_25))
	    statements.addAll(getChangeItemStatusSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_26))
	    statements.addAll(getChangeItemTaxableSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_31))
	    statements.addAll(getPromoStartSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_32))
	    statements.addAll(getPromoEndSql(object, coEvBean));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_50))
	    statements.addAll(getChangeItemLaunchSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_51))
	    statements.addAll(getChangeQtyKeySql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_52))
	    statements.addAll(getChangeManualEntrySql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_53))
	    statements.addAll(getChangeDepositCodeSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_54))
	    statements.addAll(getChangeFoodStampSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_55))
	    statements.addAll(getChangeWICSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_56))
	    statements.addAll(getChangeTarePctSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_57))
	    statements.addAll(getChangeTareValueSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_58))
	    statements.addAll(getChangeRewardEligibilitySql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_59))
	    statements.addAll(getChangeElectMarketSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_60))
	    statements.addAll(getChangeReturnPolicySql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_61))
	    statements.addAll(getChangeStopSaleSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_62))
	    statements.addAll(getChangeReturnableSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_63))
	    statements.addAll(getChangeRefundableSql(object));
	else if (posModsTranType.equals(PosModTranType.TRANS_TYPE_64))
	    statements.addAll(getChangeBackOrderSql(object));

	// Converts the raw List to a typed array, which has length 3 when no branch matched.
	return (ParametricStatement[]) statements
		.toArray(new ParametricStatement[0]);
    }

    /**
     * Inserts one row into each of ten tables for the item, in a fixed order. The first two rows
     * are tied to the event id; the rest are keyed by idItm. The price-history and identity rows
     * draw fresh ids from getNextChelseaId. Currency and store come from the record through
     * getCurrencyTypeCode and getStore.
     */
    protected List getAddNewItemSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaCrtItmOracleBean maCrtItmBean = toMaCrtItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maCrtItmBean.getInsertSql(),
		maCrtItmBean.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	AsItmOracleBean asItmBean = toAsItmBean(object);
	statements.add(new ParametricStatement(asItmBean.getInsertSql(),
		asItmBean.toList()));

	AsItmRtlStrOracleBean asItmRtlStrBean = toAsItmRtlStrBean(object);
	statements.add(new ParametricStatement(asItmRtlStrBean.getInsertSql(),
		asItmRtlStrBean.toList()));

	IdIdnPsOracleBean idIdnPsBean = toIdIdnPsBean(object);
	statements.add(new ParametricStatement(idIdnPsBean.getInsertSql(),
		idIdnPsBean.toList()));

	AsItmStkOracleBean asItmStkBean = toAsItmStkBean(object);
	statements.add(new ParametricStatement(asItmStkBean.getInsertSql(),
		asItmStkBean.toList()));

	AsItmBlkOracleBean asItmBlkBean = toAsItmBlkBean(object);
	statements.add(new ParametricStatement(asItmBlkBean.getInsertSql(),
		asItmBlkBean.toList()));

	AsTrOracleBean asTrBean = toAsTrBean(object);
	statements.add(new ParametricStatement(asTrBean.getInsertSql(), asTrBean
		.toList()));

	// toCoThMprUnBean picks its key from the promotion and threshold numbers, so this row is added
	// even when the record has no multi-unit promotion.
	CoThMprUnOracleBean coThMprUnOracleBean = toCoThMprUnBean(object);
	statements.add(new ParametricStatement(
		coThMprUnOracleBean.getInsertSql(), coThMprUnOracleBean
			.toList()));

	RuDsOracleBean ruDsBean = toRuDsBean(object);
	statements.add(new ParametricStatement(ruDsBean.getInsertSql(), ruDsBean
		.toList()));

	return statements;
    }

    /**
     * Builds exactly the same ten inserts, in the same order, as getAddNewItemSql for transaction
     * type 02.
     */
    protected List getAddPosIdentitySql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaCrtItmOracleBean maCrtItmBean = toMaCrtItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maCrtItmBean.getInsertSql(),
		maCrtItmBean.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	AsItmOracleBean asItmBean = toAsItmBean(object);
	statements.add(new ParametricStatement(asItmBean.getInsertSql(),
		asItmBean.toList()));

	AsItmRtlStrOracleBean asItmRtlStrBean = toAsItmRtlStrBean(object);
	statements.add(new ParametricStatement(asItmRtlStrBean.getInsertSql(),
		asItmRtlStrBean.toList()));

	IdIdnPsOracleBean idIdnPsBean = toIdIdnPsBean(object);
	statements.add(new ParametricStatement(idIdnPsBean.getInsertSql(),
		idIdnPsBean.toList()));

	AsItmStkOracleBean asItmStkBean = toAsItmStkBean(object);
	statements.add(new ParametricStatement(asItmStkBean.getInsertSql(),
		asItmStkBean.toList()));

	AsItmBlkOracleBean asItmBlkBean = toAsItmBlkBean(object);
	statements.add(new ParametricStatement(asItmBlkBean.getInsertSql(),
		asItmBlkBean.toList()));

	AsTrOracleBean asTrBean = toAsTrBean(object);
	statements.add(new ParametricStatement(asTrBean.getInsertSql(), asTrBean
		.toList()));

	CoThMprUnOracleBean coThMprUnOracleBean = toCoThMprUnBean(object);
	statements.add(new ParametricStatement(
		coThMprUnOracleBean.getInsertSql(), coThMprUnOracleBean
			.toList()));

	RuDsOracleBean ruDsBean = toRuDsBean(object);
	statements.add(new ParametricStatement(ruDsBean.getInsertSql(), ruDsBean
		.toList()));

	return statements;
    }

    /**
     * Adds the MaUpdtItmDscr insert for the event, then updates only the short name column of the
     * item row. The long description is left untouched, unlike in getChangeItemDescriptionSql.
     */
    protected List getChangeItemNameSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaUpdtItmDscrOracleBean maUpdtItmDscr = toMaUpdtItmDscrBean(object,
		coEvBean);
	statements.add(new ParametricStatement(maUpdtItmDscr.getInsertSql(),
		maUpdtItmDscr.toList()));

	String metadata[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_NM_ITM };

	// Parameters are bound by position: first the SET values in metadata order, then the key
	// values in the order of the columns passed to where. Every update below follows this layout.
	List params = new ArrayList();
	params.add(object.getItemShortDesc());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Records a price-history row, then updates the store row's current price and its effective
     * date, then updates the stock row's selling unit of measure. All of these are keyed by idItm;
     * the store row is also keyed by store and currency code.
     */
    protected List getChangeItemPriceSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	String metadata01[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_RP_SLS_CRT,
		AsItmRtlStrOracleBean.COL_DC_PRC_SLS_EF_CRT };
	List params01 = new ArrayList();
	// Double.toString gives the text bound to the price column, for example 12.5 becomes "12.5"
	// and 10000000.0 becomes "1.0E7".
	params01.add(Double.toString(object.getNewPrice()));
	params01.add(object.getStartDate());
	params01.add(idItm);
	params01.add(Long.toString(object.getStore()));
	params01.add(getCurrencyTypeCode(object));
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
				AsItmRtlStrOracleBean.COL_ID_STR_RT,
				AsItmRtlStrOracleBean.COL_CURRENCY_CODE),
			params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	return statements;
    }

    protected List getChangeItemDescriptionSql(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	List statements = new ArrayList();
	MaUpdtItmDscrOracleBean maUpdtItmDscrBean = toMaUpdtItmDscrBean(object,
		coEvBean);
	statements.add(new ParametricStatement(maUpdtItmDscrBean
		.getInsertSql(), maUpdtItmDscrBean.toList()));

	String metadata[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_NM_ITM, AsItmOracleBean.COL_DE_ITM };

	List params = new ArrayList();
	params.add(object.getItemShortDesc());
	params.add(object.getItemLongDesc());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Emits the same three statements as getChangeItemPriceSql and then a fourth update that moves
     * the item to the record's department, class and subclass. Each of these is written as a
     * decimal string.
     */
    protected List getChangeItemStructureSql(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	List statements = new ArrayList();
	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	String metadata01[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_RP_SLS_CRT,
		AsItmRtlStrOracleBean.COL_DC_PRC_SLS_EF_CRT };

	List params01 = new ArrayList();
	params01.add(Double.toString(object.getNewPrice()));
	params01.add(object.getStartDate());
	params01.add(idItm);
	params01.add(Long.toString(object.getStore()));
	params01.add(getCurrencyTypeCode(object));
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
				AsItmRtlStrOracleBean.COL_ID_STR_RT,
				AsItmRtlStrOracleBean.COL_CURRENCY_CODE),
			params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	String metadata[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_ID_DPT_POS, AsItmOracleBean.COL_ID_CLSS,
		AsItmOracleBean.COL_ID_SBCL };
	List params = new ArrayList();
	params.add(Long.toString(object.getDept()));
	params.add(Long.toString(object.getItemClass()));
	params.add(Long.toString(object.getSubclass()));
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Inserts the MaPrcItm, TrChnPrnPrc and price-history rows for the event. It then writes the
     * new price and start date to the store row's COL_RP_PR_SLS and COL_DC_PRC_EF_PRN_RT columns,
     * not the current-price columns, and updates the selling unit of measure.
     */
    protected List getBeginClearanceSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaPrcItmOracleBean maPrcItmBean = toMaPrcItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maPrcItmBean.getInsertSql(),
		maPrcItmBean.toList()));

	TrChnPrnPrcOracleBean trChnPrnPrcBean = toTrChnPrnPrcBean(object,
		coEvBean);
	statements.add(new ParametricStatement(trChnPrnPrcBean.getInsertSql(),
		trChnPrnPrcBean.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	String metadata01[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_RP_PR_SLS,
		AsItmRtlStrOracleBean.COL_DC_PRC_EF_PRN_RT };
	List params01 = new ArrayList();
	params01.add(Double.toString(object.getNewPrice()));
	params01.add(object.getStartDate());
	params01.add(idItm);
	params01.add(Long.toString(object.getStore()));
	params01.add(getCurrencyTypeCode(object));
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
				AsItmRtlStrOracleBean.COL_ID_STR_RT,
				AsItmRtlStrOracleBean.COL_CURRENCY_CODE),
			params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	return statements;
    }

    /**
     * Builds exactly the same statements as getBeginClearanceSql for transaction type 17.
     */
    protected List getChangeClearancePriceSql(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	List statements = new ArrayList();
	MaPrcItmOracleBean maPrcItmBean = toMaPrcItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maPrcItmBean.getInsertSql(),
		maPrcItmBean.toList()));

	TrChnPrnPrcOracleBean trChnPrnPrcBean = toTrChnPrnPrcBean(object,
		coEvBean);
	statements.add(new ParametricStatement(trChnPrnPrcBean.getInsertSql(),
		trChnPrnPrcBean.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	String metadata01[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_RP_PR_SLS,
		AsItmRtlStrOracleBean.COL_DC_PRC_EF_PRN_RT };
	List params01 = new ArrayList();
	params01.add(Double.toString(object.getNewPrice()));
	params01.add(object.getStartDate());
	params01.add(idItm);
	params01.add(Long.toString(object.getStore()));
	params01.add(getCurrencyTypeCode(object));
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
				AsItmRtlStrOracleBean.COL_ID_STR_RT,
				AsItmRtlStrOracleBean.COL_CURRENCY_CODE),
			params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	return statements;
    }

    /**
     * Adds the same three event-linked inserts as the other clearance builders. It then clears the
     * two columns set by the clearance builders and writes the new price and start date into the
     * current-price columns in one update.
     */
    protected List getEndClearanceSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaPrcItmOracleBean maPrcItmBean = toMaPrcItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maPrcItmBean.getInsertSql(),
		maPrcItmBean.toList()));

	TrChnPrnPrcOracleBean trChnPrnPrcBean = toTrChnPrnPrcBean(object,
		coEvBean);
	statements.add(new ParametricStatement(trChnPrnPrcBean.getInsertSql(),
		trChnPrnPrcBean.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	String metadata01[] = {
		AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_RP_PR_SLS,
		AsItmRtlStrOracleBean.COL_DC_PRC_EF_PRN_RT,
		AsItmRtlStrOracleBean.COL_RP_SLS_CRT,
		AsItmRtlStrOracleBean.COL_DC_PRC_SLS_EF_CRT };
	List params01 = new ArrayList();
	// The two nulls bind to COL_RP_PR_SLS and COL_DC_PRC_EF_PRN_RT. Removing them would shift
	// every later parameter one place to the left in the SET and WHERE clauses.
	params01.add(null);
	params01.add(null);
	params01.add(Double.toString(object.getNewPrice()));
	params01.add(object.getStartDate());
	params01.add(idItm);
	params01.add(Long.toString(object.getStore()));
	params01.add(getCurrencyTypeCode(object));
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
				AsItmRtlStrOracleBean.COL_ID_STR_RT,
				AsItmRtlStrOracleBean.COL_CURRENCY_CODE),
			params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	return statements;
    }

    /**
     * Single update of the VAT rate on the store row for this item, store and currency. It adds no
     * event-linked rows beyond the three common ones.
     */
    protected List getChangeVATSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_VAT_RATE };

	List params = new ArrayList();
	params.add(Double.toString(object.getVatRate()));
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	return statements;
    }

    /**
     * Inserts the MaDltItm row for the event, then deletes every row keyed by idItm from eight
     * tables. The AsItm row is removed last, after all other rows for that id. Only the
     * AsItmRtlStr delete is narrowed to the record's store and currency; the others match every
     * row with that item id.
     */
    protected List getDeleteItemSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	List params = null;

	MaDltItmOracleBean maDltItmBean = toMaDltItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maDltItmBean.getInsertSql(),
		maDltItmBean.toList()));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new RuDsOracleBean()
		.getDeleteSql() + where(RuDsOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new CoThMprUnOracleBean()
		.getDeleteSql() + where(CoThMprUnOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsTrOracleBean()
		.getDeleteSql() + where(AsTrOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmStkOracleBean()
		.getDeleteSql() + where(AsItmStkOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmBlkOracleBean()
		.getDeleteSql() + where(AsItmBlkOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new IdIdnPsOracleBean()
		.getDeleteSql() + where(IdIdnPsOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(new AsItmRtlStrOracleBean()
		.getDeleteSql()
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmOracleBean()
		.getDeleteSql() + where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Same statements as getDeleteItemSql except that the AsItmBlk delete comes before the
     * AsItmStk delete. The AsItm row is still the last to go.
     */
    protected List getDeletePOSIdentitySql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	List params = null;

	MaDltItmOracleBean maDltItmBean = toMaDltItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maDltItmBean.getInsertSql(),
		maDltItmBean.toList()));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new RuDsOracleBean()
		.getDeleteSql() + where(RuDsOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new CoThMprUnOracleBean()
		.getDeleteSql() + where(CoThMprUnOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsTrOracleBean()
		.getDeleteSql() + where(AsTrOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmBlkOracleBean()
		.getDeleteSql() + where(AsItmBlkOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmStkOracleBean()
		.getDeleteSql() + where(AsItmStkOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new IdIdnPsOracleBean()
		.getDeleteSql() + where(IdIdnPsOracleBean.COL_ID_ITM), params));

	params = new ArrayList();
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(new AsItmRtlStrOracleBean()
		.getDeleteSql()
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	params = new ArrayList();
	params.add(idItm);
	statements.add(new ParametricStatement(new AsItmOracleBean()
		.getDeleteSql() + where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the record's status string to COL_SC_ITM_SLS on the store row. This is the same
     * column toAsItmRtlStrBean fills at item creation.
     */
    protected List getChangeItemStatusSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_SC_ITM_SLS };

	List params = new ArrayList();
	params.add(object.getStatus());
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	return statements;
    }

    /**
     * Writes the raw taxable indicator string to COL_LU_EXM_TX, the same value toAsItmBean stores
     * on insert.
     */
    protected List getChangeItemTaxableSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_LU_EXM_TX };

	List params = new ArrayList();
	params.add(object.getTaxableInd());
	params.add(idItm);
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Inserts the price-maintenance, temporary-price and history rows, then updates the item's
     * long description and selling unit of measure. It then inserts the promotion, the price rule
     * and the link between them. Finally it inserts the rule detail that fits priceRuleType. If no
     * promo number was positive, priceRuleID may be null or left over from an earlier record.
     */
    protected List getPromoStartSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaPrcItmOracleBean maPrcItmBean = toMaPrcItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maPrcItmBean.getInsertSql(),
		maPrcItmBean.toList()));

	TrChnTmpPrcOracleBean trChnTmpPrc = toTrChnTmpPrcBean(object, coEvBean);
	statements.add(new ParametricStatement(trChnTmpPrc.getInsertSql(),
		trChnTmpPrc.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	MaUpdtItmDscrOracleBean maUpdtItmDscrBean = toMaUpdtItmDscrBean(object,
		coEvBean);
	statements.add(new ParametricStatement(maUpdtItmDscrBean
		.getInsertSql(), maUpdtItmDscrBean.toList()));

	String metadata01[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_DE_ITM };
	List params01 = new ArrayList();
	params01.add(object.getItemLongDesc());
	params01.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata01)
			+ where(AsItmOracleBean.COL_ID_ITM), params01));

	String metadata02[] = { AsItmStkOracleBean.TABLE_NAME,
		AsItmStkOracleBean.COL_LU_UOM };
	List params02 = new ArrayList();
	params02.add(object.getNewSellingUom());
	params02.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata02)
			+ where(AsItmStkOracleBean.COL_ID_ITM), params02));

	CoPrmOracleBean coPrmBean = toCoPrmBean(object);
	statements.add(new ParametricStatement(coPrmBean.getInsertSql(),
		coPrmBean.toList()));

	RuPrdvOracleBean ruPrdvBean = toRuPrdvBean(object);
	statements.add(new ParametricStatement(ruPrdvBean.getInsertSql(),
		ruPrdvBean.toList()));

	RuPrmPrdvOracleBean ruPrmPrdvBean = toRuPrmPrdvBean(object);
	statements.add(new ParametricStatement(ruPrmPrdvBean.getInsertSql(),
		ruPrmPrdvBean.toList()));

	// Type 1 and type 3 both add a RuPrdvItm row, using the mix+match type and new price. Type 2
	// instead adds a threshold row through toCoThMprUnBean. Any other value adds neither.
	if (priceRuleType == 1) {
	    RuPrdvItmOracleBean ruPrdvItmBean = toRuPrdvItmBean(object);
	    statements.add(new ParametricStatement(ruPrdvItmBean.getInsertSql(),
		    ruPrdvItmBean.toList()));
	}

	if (priceRuleType == 2) {
	    CoThMprUnOracleBean coThMprUnBean = toCoThMprUnBean(object);
	    statements.add(new ParametricStatement(coThMprUnBean.getInsertSql(),
		    coThMprUnBean.toList()));
	} else if (priceRuleType == 3) {
	    RuPrdvItmOracleBean ruPrdvItmBean = toRuPrdvItmBean(object);
	    statements.add(new ParametricStatement(ruPrdvItmBean.getInsertSql(),
		    ruPrdvItmBean.toList()));
	}

	return statements;
    }

    /**
     * Inserts the same three event-linked rows as getPromoStartSql, then removes the promotion
     * structure. The rule detail goes first, then the promotion-rule link, then the rule, then the
     * promotion. The detail deleted matches the one getPromoStartSql inserts for the same
     * priceRuleType.
     */
    protected List getPromoEndSql(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	List statements = new ArrayList();
	MaPrcItmOracleBean maPrcItmBean = toMaPrcItmBean(object, coEvBean);
	statements.add(new ParametricStatement(maPrcItmBean.getInsertSql(),
		maPrcItmBean.toList()));

	TrChnTmpPrcOracleBean trChnTmpPrc = toTrChnTmpPrcBean(object, coEvBean);
	statements.add(new ParametricStatement(trChnTmpPrc.getInsertSql(),
		trChnTmpPrc.toList()));

	LeHstItmSlsPrcOracleBean leHstItmSlsPrcBean = toLeHstItmSlsPrcBean(
		object, coEvBean);
	statements.add(new ParametricStatement(leHstItmSlsPrcBean
		.getInsertSql(), leHstItmSlsPrcBean.toList()));

	List params02 = null;

	// Types 1 and 3 delete every RuPrdvItm row with this rule id, regardless of item.
	if (priceRuleType == 1 || priceRuleType == 3) {
	    params02 = new ArrayList();
	    params02.add(priceRuleID);
	    statements.add(new ParametricStatement(new RuPrdvItmOracleBean()
		    .getDeleteSql()
		    + where(RuPrdvItmOracleBean.COL_ID_RU_PRDV), params02));
	}

	// The threshold delete matches rule id, item and unit count. The count is bound as
	// Double.toString, so 3 units become "3.0".
	if (priceRuleType == 2) {
	    List params01 = new ArrayList();
	    params01.add(priceRuleID);
	    params01.add(idItm);
	    params01.add(Double.toString(object.getNewMultiUnits()));
	    statements.add(new ParametricStatement(new CoThMprUnOracleBean()
		    .getDeleteSql()
		    + where(CoThMprUnOracleBean.COL_ID_LV_TH,
			    CoThMprUnOracleBean.COL_ID_ITM,
			    CoThMprUnOracleBean.COL_QU_CNT_UN), params01));
	}

	// These three deletes always run, whatever priceRuleType is. With no rule resolved,
	// priceRuleID is whatever the field holds at that point.
	List params01 = new ArrayList();
	params01.add(Long.toString(object.getPromotion()));
	params01.add(priceRuleID);
	statements.add(new ParametricStatement(new RuPrmPrdvOracleBean()
		.getDeleteSql()
		+ where(RuPrmPrdvOracleBean.COL_ID_PRM,
			RuPrmPrdvOracleBean.COL_ID_RU_PRDV), params01));

	params02 = new ArrayList();
	params02.add(priceRuleID);
	statements.add(new ParametricStatement(new RuPrdvOracleBean()
		.getDeleteSql() + where(RuPrdvOracleBean.COL_ID_RU_PRDV),
		params02));

	List params03 = new ArrayList();
	params03.add(Long.toString(object.getPromotion()));
	statements.add(new ParametricStatement(new CoPrmOracleBean()
		.getDeleteSql() + where(CoPrmOracleBean.COL_ID_PRM), params03));

	return statements;
    }

    /**
     * Sets the launch date on the store row keyed by item, store and currency. It is the same
     * value toAsItmRtlStrBean writes to DcItmSls on insert.
     */
    protected List getChangeItemLaunchSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_DC_ITM_SLS };

	List params = new ArrayList();
	params.add(object.getLaunchDate());
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	return statements;
    }

    /**
     * Writes the raw quantity-key option string. On insert, toIdIdnPsBean stores this column as a
     * boolean that is true only for "R" or "r".
     */
    protected List getChangeQtyKeySql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_KY_PRH_QTY };

	List params = new ArrayList();
	params.add(object.getQtyKeyOptions());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the manual price entry value to COL_CD_ENR_PRC_RQ. This column is not set by
     * toIdIdnPsBean on insert.
     */
    protected List getChangeManualEntrySql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_CD_ENR_PRC_RQ };

	List params = new ArrayList();
	params.add(object.getManualPriceEntry());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Updates the deposit unit-of-measure column of the RuDs row for this item with the record's
     * deposit code.
     */
    protected List getChangeDepositCodeSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { RuDsOracleBean.TABLE_NAME,
		RuDsOracleBean.COL_LU_UOM_DS_PD };

	List params = new ArrayList();
	params.add(object.getDepositCode());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(RuDsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw food-stamp indicator string. On insert the same column is the boolean
     * "Y".equalsIgnoreCase result, so "y" or "Y" there counts as true.
     */
    protected List getChangeFoodStampSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_FD_STP_ALW };

	List params = new ArrayList();
	params.add(object.getFoodStampInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw WIC indicator string. On insert it is stored as true only when the value is
     * "Y" in any case.
     */
    protected List getChangeWICSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_ITM_WIC };

	List params = new ArrayList();
	params.add(object.getWicInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the proportional tare percent as a Double.toString value, for example 2.5 becomes
     * "2.5".
     */
    protected List getChangeTarePctSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsTrOracleBean.TABLE_NAME,
		AsTrOracleBean.COL_PCT_PRPT };

	List params = new ArrayList();
	params.add(Double.toString(object.getProportionalTarePct()));
	params.add(idItm);
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsTrOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Updates the fixed tare weight and its unit of measure together. The weight is bound as text
     * first and the unit second, matching the metadata order.
     */
    protected List getChangeTareValueSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsTrOracleBean.TABLE_NAME,
		AsTrOracleBean.COL_QW_WT_TR, AsTrOracleBean.COL_LU_UOM };

	List params = new ArrayList();
	params.add(Double.toString(object.getFixedTareValue()));
	params.add(object.getFixedTareUom());
	params.add(idItm);
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsTrOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw reward-eligibility indicator. On insert the same column is a boolean set from
     * "Y" or "y".
     */
    protected List getChangeRewardEligibilitySql(PosMod object)
	    throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_PNT_FQ_SHPR_EL };

	List params = new ArrayList();
	params.add(object.getRewardEligibleInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Updates the item's COL_CD_CLB_MKTG column with the record's club marketing value. This is
     * the same value toAsItmBean sets on insert.
     */
    protected List getChangeElectMarketSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmOracleBean.TABLE_NAME,
		AsItmOracleBean.COL_CD_CLB_MKTG };

	List params = new ArrayList();
	params.add(object.getElectMtkClubs());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(AsItmOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the return policy to COL_SC_ITM on the store row. This is a different column from the
     * status column updated by getChangeItemStatusSql.
     */
    protected List getChangeReturnPolicySql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { AsItmRtlStrOracleBean.TABLE_NAME,
		AsItmRtlStrOracleBean.COL_SC_ITM };

	List params = new ArrayList();
	params.add(object.getReturnPolicy());
	params.add(idItm);
	params.add(Long.toString(object.getStore()));
	params.add(getCurrencyTypeCode(object));
	statements.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
		+ where(AsItmRtlStrOracleBean.COL_ID_ITM,
			AsItmRtlStrOracleBean.COL_ID_STR_RT,
			AsItmRtlStrOracleBean.COL_CURRENCY_CODE), params));

	return statements;
    }

    /**
     * Writes the raw stop-sale indicator; insert stores it as true only for "Y" in any case.
     */
    protected List getChangeStopSaleSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_SL_STP };

	List params = new ArrayList();
	params.add(object.getStopSaleInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw returnable indicator; insert stores it as true only for "Y" in any case.
     */
    protected List getChangeReturnableSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_RTN_PRH };

	List params = new ArrayList();
	params.add(object.getReturnableInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw refundable indicator; insert stores it as true only for "Y" in any case.
     */
    protected List getChangeRefundableSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_RFND };

	List params = new ArrayList();
	params.add(object.getRefundableInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Writes the raw back-order indicator; insert stores it as true only for "Y" in any case.
     */
    protected List getChangeBackOrderSql(PosMod object) throws SQLException {

	List statements = new ArrayList();
	String metadata[] = { IdIdnPsOracleBean.TABLE_NAME,
		IdIdnPsOracleBean.COL_FL_BKOR };

	List params = new ArrayList();
	params.add(object.getBackOrderInd());
	params.add(idItm);
	statements
		.add(new ParametricStatement(getUpdateFieldsSQL(metadata)
			+ where(IdIdnPsOracleBean.COL_ID_ITM), params));

	return statements;
    }

    /**
     * Draws a new id for this record from getNextChelseaId. It also copies the transaction type's
     * numeric code, description and name and the store. Every other event-linked bean takes its id
     * from the bean built here.
     */
    private CoEvOracleBean toCoEvBean(PosMod object) throws SQLException {

	CoEvOracleBean bean = new CoEvOracleBean();
	bean.setIdEv(getNextChelseaId());
	PosModTranType posModsTranType = PosModTranType
		.getPosModsTranType((int) object.getTranType());
	bean.setTyEv(Integer.toString(posModsTranType.getCode()));
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setDeEv(posModsTranType.getDescription());
	bean.setNmEv(posModsTranType.getName());

	return bean;
    }

    /**
     * Copies the id, name and description from the bean built by toCoEvBean. It takes the user id
     * and timestamps from the record, so the two rows stay consistent.
     */
    private CoEvMntOracleBean toCoEvMntBean(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	CoEvMntOracleBean bean = new CoEvMntOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setIdEm(object.getLastUpdateId());
	bean.setNmEvMnt(coEvBean.getNmEv());
	bean.setDeEvMnt(coEvBean.getDeEv());
	bean.setTsEvMntAply(object.getLastUpdateDatetime());
	bean.setTsEvMntCrt(object.getCreateDatetime());

	return bean;
    }

    private CoMntItmOracleBean toCoMntItmBean(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	CoMntItmOracleBean bean = new CoMntItmOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));

	return bean;
    }

    /**
     * Reads idFrmt, itemNumberType and unPrfx, so it reflects whichever identifier path
     * getInsertSql took for this record.
     */
    private MaCrtItmOracleBean toMaCrtItmBean(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	MaCrtItmOracleBean bean = new MaCrtItmOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setIdFrmt(idFrmt);
	bean.setTyNo(itemNumberType);
	bean.setUnPrfx(unPrfx);

	return bean;
    }

    private MaDltItmOracleBean toMaDltItmBean(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	MaDltItmOracleBean bean = new MaDltItmOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));

	return bean;
    }

    /**
     * The maintenance type is the raw transaction type number as a string, for example 16 becomes
     * "16".
     */
    private MaPrcItmOracleBean toMaPrcItmBean(PosMod object, CoEvOracleBean coEvBean)
	    throws SQLException {

	MaPrcItmOracleBean bean = new MaPrcItmOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setTyPrcMnt(String.valueOf(object.getTranType()));

	return bean;
    }

    /**
     * Both price-change beans wrap the new price in ArmCurrency with the fixed replacement type
     * string "AMTREPL". This one is used for promotions; toTrChnPrnPrcBean is used for clearances.
     */
    private TrChnTmpPrcOracleBean toTrChnTmpPrcBean(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	TrChnTmpPrcOracleBean bean = new TrChnTmpPrcOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setMoUnTmpPrcChn(new ArmCurrency(object.getNewPrice()));
	bean.setTyUnTmpPrcChn("AMTREPL");

	return bean;
    }

    private TrChnPrnPrcOracleBean toTrChnPrnPrcBean(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	TrChnPrnPrcOracleBean bean = new TrChnPrnPrcOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setMoChnPrnUnPrc(new ArmCurrency(object.getNewPrice()));
	bean.setTyChnPrnUnPrc("AMTREPL");

	return bean;
    }

    private MaUpdtItmDscrOracleBean toMaUpdtItmDscrBean(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	MaUpdtItmDscrOracleBean bean = new MaUpdtItmDscrOracleBean();
	bean.setIdEv(coEvBean.getIdEv());
	bean.setIdStrRt(Long.toString(object.getStore()));

	return bean;
    }

    /**
     * Takes its own id from getNextChelseaId, separate from the event id it also stores.
     * Long.decode reads a leading "0x" as hex and a leading "0" as octal, so "010" would become 8.
     * A non-numeric id raises NumberFormatException.
     */
    private LeHstItmSlsPrcOracleBean toLeHstItmSlsPrcBean(PosMod object,
	    CoEvOracleBean coEvBean) throws SQLException {

	LeHstItmSlsPrcOracleBean bean = new LeHstItmSlsPrcOracleBean();
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setAiPrcRt(Long.decode(getNextChelseaId()));
	bean.setIdEv(coEvBean.getIdEv());
	bean.setTsPrEf(object.getStartDate());
	bean.setRpUnItmHstSl(new ArmCurrency(object.getNewPrice()));

	return bean;
    }

    /**
     * Builds the item row from the resolved idItm and idPrtItm, adding the department, class and
     * subclass as decimal strings and the description and flag fields from the record.
     */
    private AsItmOracleBean toAsItmBean(PosMod object) throws SQLException {

	AsItmOracleBean bean = new AsItmOracleBean();
	bean.setIdItm(idItm);
	bean.setIdPrtItm(idPrtItm);
	bean.setIdDptPos(Long.toString(object.getDept()));
	bean.setNmItm(object.getItemShortDesc());
	bean.setDeItm(object.getItemLongDesc());
	bean.setLuExmTx(object.getTaxableInd());
	bean.setCdClbMktg(object.getElectMtkClubs());
	bean.setIdSbcl(Long.toString(object.getSubclass()));
	bean.setIdClss(Long.toString(object.getItemClass()));

	return bean;
    }

    /**
     * The store row is keyed by item, store and the currency looked up for the store. Its current
     * price comes from the new price and its effective date from the start date.
     */
    private AsItmRtlStrOracleBean toAsItmRtlStrBean(PosMod object) throws SQLException {

	AsItmRtlStrOracleBean bean = new AsItmRtlStrOracleBean();
	bean.setIdStrRt(Long.toString(object.getStore()));
	bean.setScItmSls(object.getStatus());
	bean.setDcItmSls(object.getLaunchDate());
	bean.setDcPrcSlsEfCrt(object.getStartDate());
	bean.setRpSlsCrt(new ArmCurrency(object.getNewPrice()));
	bean.setCurrencyCode(getCurrencyTypeCode(object));
	bean.setIdItm(idItm);

	return bean;
    }

    /**
     * Takes a fresh identity id from getNextChelseaId. Each flag is true only for the letter
     * shown, in any case, so null or any other value gives false. The quantity key alone tests
     * "R". The manufacturer code is the raw reference item, which can be null or empty while idItm
     * holds the record's own item.
     */
    private IdIdnPsOracleBean toIdIdnPsBean(PosMod object) throws SQLException {

	IdIdnPsOracleBean bean = new IdIdnPsOracleBean();
	bean.setIdItmPos(getNextChelseaId());
	bean
		.setFlPntFqShprEl("Y".equalsIgnoreCase(object
			.getRewardEligibleInd()));
	bean.setIdItmMfUpc(object.getRefItem());
	bean.setFlFdStpAlw("Y".equalsIgnoreCase(object.getFoodStampInd()));
	bean.setFlSlStp("Y".equalsIgnoreCase(object.getStopSaleInd()));
	bean.setFlKyPrhQty("R".equalsIgnoreCase(object.getQtyKeyOptions()));
	bean.setFlRtnPrh("Y".equalsIgnoreCase(object.getReturnableInd()));
	bean.setFlItmWic("Y".equalsIgnoreCase(object.getWicInd()));
	bean.setCurrencyCode(getCurrencyTypeCode(object));
	bean.setIdItm(idItm);
	bean.setFlRfnd("Y".equalsIgnoreCase(object.getRefundableInd()));
	bean.setFlBkor("Y".equalsIgnoreCase(object.getBackOrderInd()));

	return bean;
    }

    /**
     * Stock row holds only the item key and the new selling unit of measure.
     */
    private AsItmStkOracleBean toAsItmStkBean(PosMod object) throws SQLException {

	AsItmStkOracleBean bean = new AsItmStkOracleBean();
	bean.setIdItm(idItm);
	bean.setLuUom(object.getNewSellingUom());

	return bean;
    }

    private AsItmBlkOracleBean toAsItmBlkBean(PosMod object) throws SQLException {

	AsItmBlkOracleBean bean = new AsItmBlkOracleBean();
	bean.setIdItm(idItm);

	return bean;
    }

    /**
     * idItm fills both the IdTrBlkItm key and IdItm. The fixed tare value, its unit and the
     * proportional percent are copied from the record.
     */
    private AsTrOracleBean toAsTrBean(PosMod object) throws SQLException {

	AsTrOracleBean bean = new AsTrOracleBean();
	bean.setIdTrBlkItm(idItm);
	bean.setQwWtTr(object.getFixedTareValue());
	bean.setIdItm(idItm);
	bean.setLuUom(object.getFixedTareUom());
	bean.setPctPrpt(object.getProportionalTarePct());

	return bean;
    }

    private RuDsOracleBean toRuDsBean(PosMod object) throws SQLException {

	RuDsOracleBean bean = new RuDsOracleBean();
	bean.setIdItm(idItm);
	bean.setLuUomDsPd(object.getDepositCode());

	return bean;
    }

    private CoThMprUnOracleBean toCoThMprUnBean(PosMod object) throws SQLException {

	CoThMprUnOracleBean bean = new CoThMprUnOracleBean();

	// The test is on the promotion and threshold numbers, but the id written is priceRuleID. That
	// is the mix+match or threshold number whenever either of those is non-zero, and the promotion
	// number only when both are zero. With neither a promotion nor a threshold, the threshold row
	// gets a newly drawn id instead.
	if (object.getPromotion() > 0 || object.getThresholdNo() > 0)
	    bean.setIdLvTh(priceRuleID);
	else
	    bean.setIdLvTh(getNextChelseaId());

	bean.setQuCntUn(object.getNewMultiUnits());
	bean.setMoVlTh(object.getNewMultiUnitRetail());
	bean.setIdItm(idItm);
	bean.setLuUom(object.getNewSellingUom());

	return bean;
    }

    /**
     * Keys the promotion row by the promotion number and store. The start and end times are copied
     * into new Calendar instances for the effective and end dates.
     */
    private CoPrmOracleBean toCoPrmBean(PosMod object) throws SQLException {

	CoPrmOracleBean bean = new CoPrmOracleBean();
	bean.setIdPrm(Long.toString(object.getPromotion()));
	bean.setIdStrRt(Long.toString(object.getStore()));

	Calendar startTime = Calendar.getInstance();
	startTime.setTime(object.getStartTime());
	bean.setDcPrmEf(startTime);

	Calendar endTime = Calendar.getInstance();
	endTime.setTime(object.getEndTime());
	bean.setDcPrmEp(endTime);

	return bean;
    }

    /**
     * The rule row carries only priceRuleID, so it is empty of meaning when no promo number was
     * resolved for this record.
     */
    private RuPrdvOracleBean toRuPrdvBean(PosMod object) throws SQLException {

	RuPrdvOracleBean bean = new RuPrdvOracleBean();
	bean.setIdRuPrdv(priceRuleID);

	return bean;
    }

    /**
     * Links the promotion number to priceRuleID. With mix+match 4 and promotion 9 this row pairs
     * "9" with "4".
     */
    private RuPrmPrdvOracleBean toRuPrmPrdvBean(PosMod object) throws SQLException {

	RuPrmPrdvOracleBean bean = new RuPrmPrdvOracleBean();
	bean.setIdPrm(Long.toString(object.getPromotion()));
	bean.setIdRuPrdv(priceRuleID);

	return bean;
    }

    /**
     * Rule detail carries priceRuleID, the mix+match type and the new price wrapped in
     * ArmCurrency. It is shared by promo types 1 and 3.
     */
    private RuPrdvItmOracleBean toRuPrdvItmBean(PosMod object) throws SQLException {

	RuPrdvItmOracleBean bean = new RuPrdvItmOracleBean();
	bean.setIdRuPrdv(priceRuleID);
	bean.setCdRdnMth(object.getMixMatchType());
	bean.setMoPrc(new ArmCurrency(object.getNewPrice()));

	return bean;
    }

    /**
     * metadata[0] is the table and the rest are columns. For example {"T","A","B"} gives "select
     * A, B from T ", and {"T","A"} gives "select A from T ". The trailing space leaves room for
     * the where clause.
     */
    private String getSelectFieldsSQL(String metadata[]) {

	StringBuffer stmt = new StringBuffer("select ");
	for (int i = 1; i < metadata.length - 1; i++)
	    stmt.append(metadata[i] + ", ");
	stmt.append(metadata[metadata.length - 1] + " from " + metadata[0]
		+ " ");
	return new String(stmt);
    }

    /**
     * Same layout as getSelectFieldsSQL. {"T","A","B"} gives "update T set A = ?, B = ? ", with
     * one placeholder per column in array order, which is the order the callers' parameter lists
     * follow.
     */
    private String getUpdateFieldsSQL(String metadata[]) {

	StringBuffer stmt = new StringBuffer("update " + metadata[0] + " set ");
	for (int i = 1; i < metadata.length - 1; i++)
	    stmt.append(metadata[i] + " = ?, ");
	stmt.append(metadata[metadata.length - 1] + " = ? ");
	return new String(stmt);
    }

    /**
     * Looks up the store's currency type by store id and returns the first value. If the query
     * returns an empty array, rs[0] throws ArrayIndexOutOfBoundsException rather than
     * SQLException. Builders call this once per store-keyed statement, so a single record may run
     * the query several times.
     */
    private String getCurrencyTypeCode(PosMod object) throws SQLException {

	String metadata[] = { PaStrRtlOracleBean.TABLE_NAME,
		PaStrRtlOracleBean.COL_TY_CNY };
	List list = new ArrayList();
	list.add(Long.toString(object.getStore()));
	try {
	    String rs[] = queryForIds(getSelectFieldsSQL(metadata)
		    + where(PaStrRtlOracleBean.COL_ID_STR_RT), list);
	    return rs[0];
	} catch (SQLException sqle) {
	    throw sqle;
	}
    }

}
