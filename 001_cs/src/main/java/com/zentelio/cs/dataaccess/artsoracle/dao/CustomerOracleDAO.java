/*
 * Maps a customer to and from several Oracle tables through per-table bean objects, and finds
 * customers by name, postal code or telephone. Inserts and updates are built as arrays of
 * ParametricStatement (SQL text plus its parameter list) by getInsertSQL and getUpdateSQL, which
 * are public and return the statements without running them; insert and update pass that array to
 * the inherited execute. Reads run one query per table and assemble a CMSCustomer in selectById,
 * which every search method reuses after first collecting matching party ids. Telephone rows are
 * delegated to one static TelephoneOracleDAO shared by all instances.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.dataaccess.CustomerDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCtafOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoAdsNstdOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoAdsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoAdsPrtyOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoEmlAdsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaCtOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaKyCtOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrtyOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaRoPrtyOracleBean;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data Access Object for Customers.
 */
public class CustomerOracleDAO extends BaseOracleDAO implements CustomerDAO {
  //Phone transaction
  private static TelephoneOracleDAO telephoneDAO = new TelephoneOracleDAO();

  /**
   * Creates a CustomerOracleDAO
   */
  public CustomerOracleDAO() {}

  /**
   * Any id already on the customer is replaced, because getInsertSQL assigns a new one before
   * building statements.
   */
  public void insert(Customer customer) throws SQLException {
    execute(getInsertSQL(customer));
  }

  /**
   * Statements are listed in a fixed order: party, person, party role, optional email, telephones,
   * the three address rows, PA_CT, then loyalty rows. execute receives them in that order.
   */
  public ParametricStatement[] getInsertSQL(Customer customer) throws SQLException {
    List statements = new ArrayList();

    // The id must be set before any bean is built, since every to*Bean method copies
    // customer.getId(). Calling this twice on the same customer gives it a second, different id.
    customer.doSetId(getNextChelseaId());
    PaPrtyOracleBean paPrtyBean = toPaPrtyBean(customer);
    PaPrsOracleBean paPrsBean = toPaPrsBean(customer);
    PaRoPrtyOracleBean paRoPrtyBean = toPaRoPrtyBean(customer);
    LoEmlAdsOracleBean loEmlAdsBean = toLoEmlAdsBean(customer);

    // toLoAdsBean draws a second id from getNextChelseaId for the address. The nested address row
    // and the party-address link both reuse it through getIdAds, so all three address rows share
    // one key.
    LoAdsOracleBean loAdsBean = toLoAdsBean(customer);
    PaCtOracleBean paCtBean = toPaCtBean(customer);

    LoAdsNstdOracleBean loAdsNstdBean = toLoAdsNstdBean(customer,
        loAdsBean.getIdAds());
    LoAdsPrtyOracleBean loAdsPrtyBean = toLoAdsPrtyBean(customer,
        loAdsBean.getIdAds());

    statements.add(new ParametricStatement(paPrtyBean.getInsertSql(),
        paPrtyBean.toList()));
    statements.add(new ParametricStatement(paPrsBean.getInsertSql(),
        paPrsBean.toList()));
    statements.add(new ParametricStatement(paRoPrtyBean.getInsertSql(),
        paRoPrtyBean.toList()));
    // toLoEmlAdsBean returns null for a null or empty email, so no email row is written in that
    // case.
    if (loEmlAdsBean != null) {
      statements.add(new ParametricStatement(loEmlAdsBean.getInsertSql(),
          loEmlAdsBean.toList()));
    }
    // add telephones
    if (customer.getTelephone() != null) {
      // telephoneDAO returns an array of statements for one number keyed by the customer id;
      // Arrays.asList lets addAll append them in order.
      statements
          .addAll(Arrays.asList(telephoneDAO.getInsertSql(customer
              .getTelephone(), customer.getId())));
    }
    if (customer.getAlternateTelephone() != null) {
      statements.addAll(Arrays.asList(telephoneDAO.getInsertSql(customer
          .getAlternateTelephone(), customer.getId())));
    }

    // The three address statements are added together so the LO_ADS row comes before the nested
    // details and the party link that carry its id.
    if (loAdsBean != null) {
      statements.add(new ParametricStatement(loAdsBean.getInsertSql(),
          loAdsBean.toList()));
      statements.add(new ParametricStatement(loAdsNstdBean.getInsertSql(),
          loAdsNstdBean.toList()));
      statements.add(new ParametricStatement(loAdsPrtyBean.getInsertSql(),
          loAdsPrtyBean.toList()));
    }
    statements.add(new ParametricStatement(paCtBean.getInsertSql(), paCtBean
        .toList()));
    // Loyalty rows are written only for members; both builder methods return null for non-members,
    // so this check keeps getInsertSql from being called on null.
    if (customer.isLoyaltyMember()) {
      //write to db for loyalty
      PaKyCtOracleBean paKyCtOracleBean = toPaKyCtBean(customer);
      CoCtafOracleBean coCtafOracleBean = toCoCtaf(customer);
      statements.add(new ParametricStatement(paKyCtOracleBean.getInsertSql(),
          paKyCtOracleBean.toList()));
      statements.add(new ParametricStatement(coCtafOracleBean.getInsertSql(),
          coCtafOracleBean.toList()));
    }
    // The raw List needs a typed zero-length array for toArray so the result can be cast to
    // ParametricStatement[].
    return (ParametricStatement[]) statements
        .toArray(new ParametricStatement[0]);
  }

  /**
   * No id is generated here; the customer must already carry the id of an existing party.
   */
  public void update(Customer customer) throws SQLException {
    execute(getUpdateSQL(customer));
  }

  public ParametricStatement[] getUpdateSQL(Customer customer)
      throws SQLException {
    List statements = new ArrayList();

    String addressId = null;
    List params = null;

    // The bean's column values come first and the customer id is appended last, matching the where
    // condition on the person id.
    params = toPaPrsBean(customer).toList();
    params.add(customer.getId());
    statements.add(new ParametricStatement(PaPrsOracleBean.updateSql
        + where(PaPrsOracleBean.COL_ID_PRTY_PRS), params));

    // Whether the email row exists is checked with a query now, while statements are being built
    // and before any of them run. A non-empty email with no stored row gives an insert, one with a
    // stored row gives an update, and an empty or null email gives a delete.
    LoEmlAdsOracleBean loEmlAdsBean = toLoEmlAdsBean(customer);
    if (loEmlAdsBean != null) {
      params = new ArrayList();
      params.add(customer.getId());
      BaseOracleBean[] emlBeans = query(new LoEmlAdsOracleBean(),
          where(LoEmlAdsOracleBean.COL_ID_PRTY), params);
      if (emlBeans == null || emlBeans.length == 0) {
        // no email row yet, insert it
        statements.add(new ParametricStatement(loEmlAdsBean.getInsertSql(),
            loEmlAdsBean.toList()));
      } else {
        // update the email address
        params = toLoEmlAdsBean(customer).toList();
        params.add(customer.getId());
        statements.add(new ParametricStatement(LoEmlAdsOracleBean.updateSql
            + where(LoEmlAdsOracleBean.COL_ID_PRTY), params));
      }
    } else { // email is null, delete the existing one if any
      params = new ArrayList();
      params.add(customer.getId());
      statements.add(new ParametricStatement(LoEmlAdsOracleBean.deleteSql
          + where(LoEmlAdsOracleBean.COL_ID_PRTY), params));
    }

    // Telephones are replaced wholesale: every row for the party is deleted, then the current
    // primary and alternate numbers are inserted. A number cleared on the customer is therefore
    // removed from the database.
    statements.addAll(Arrays.asList(telephoneDAO.getDeleteSql(customer.getId())));

    if (customer.getTelephone() != null) {
      statements
          .addAll(Arrays.asList(telephoneDAO.getInsertSql(customer
              .getTelephone(), customer.getId())));
    }
    if (customer.getAlternateTelephone() != null) {
      statements.addAll(Arrays.asList(telephoneDAO.getInsertSql(customer
          .getAlternateTelephone(), customer.getId())));
    }

    // update the address if exists;
    params = new ArrayList();
    params.add(customer.getId());
    // Only an existing link row leads to an address statement, and only the first row's address id
    // is used. This method creates no address rows, so address fields are stored only for a
    // customer who already has a link.
    BaseOracleBean[] beans = query(new LoAdsPrtyOracleBean(),
        where(LoAdsPrtyOracleBean.COL_ID_PRTY), params);
    if (beans != null && beans.length > 0) {
      //the customer has an address.
      addressId = ((LoAdsPrtyOracleBean) beans[0]).getIdAds();
      params = toLoAdsNstdBean(customer, addressId).toList();
      params.add(addressId);
      statements.add(new ParametricStatement(LoAdsNstdOracleBean.updateSql
          + where(LoAdsNstdOracleBean.COL_ID_ADS), params));
    }

    // PA_CT is keyed by the customer id, appended after the bean values for the where condition.
    params = toPaCtBean(customer).toList();
    params.add(customer.getId());
    statements.add(new ParametricStatement(PaCtOracleBean.updateSql
        + where(PaCtOracleBean.COL_ID_CT), params));

    // Both loyalty deletes take only the customer id, so they share this one-element list.
    // Deleting first and re-inserting for members means a customer who left the program loses both
    // rows.
    params = new ArrayList();
    params.add(customer.getId());
    statements.add(new ParametricStatement(CoCtafOracleBean.deleteSql
        + where(CoCtafOracleBean.COL_ID_CT), params));
    statements.add(new ParametricStatement(PaKyCtOracleBean.deleteSql
        + where(PaKyCtOracleBean.COL_ID_CT), params));
    if (customer.isLoyaltyMember()) {
      //write to db for loyalty
      PaKyCtOracleBean paKyCtOracleBean = toPaKyCtBean(customer);
      CoCtafOracleBean coCtafOracleBean = toCoCtaf(customer);
      statements.add(new ParametricStatement(paKyCtOracleBean.getInsertSql(),
          paKyCtOracleBean.toList()));
      statements.add(new ParametricStatement(coCtafOracleBean.getInsertSql(),
          coCtafOracleBean.toList()));
    }

    return (ParametricStatement[]) statements
        .toArray(new ParametricStatement[0]);
  }

  /**
   * Returns null when no party row with this id and party type "CU" exists. Otherwise it loads
   * person, email, telephones, address, PA_CT and loyalty membership in turn onto a new
   * CMSCustomer.
   */
  public Customer selectById(String idCustomer) throws SQLException {
    List params = null;
    BaseOracleBean[] beans = null;

    params = new ArrayList();
    params.add(idCustomer);
    params.add("CU");

    String[] whereCauses = {PaPrtyOracleBean.COL_ID_PRTY,
        PaPrtyOracleBean.COL_TY_PRTY};

    beans = query(new PaPrtyOracleBean(), where(whereCauses), params);
    if ((beans == null) || (beans.length == 0)) {
      return null;
    } else {
      PaPrtyOracleBean paPrtyBean = (PaPrtyOracleBean) beans[0];
      // The customer object is created with the party id, so later setters fill an object that
      // already has its key.
      Customer customer = new CMSCustomer(paPrtyBean.getIdPrty());
      customer.doSetPreferredISOCountry(paPrtyBean.getEdCo());
      customer.doSetPreferredISOLanguage(paPrtyBean.getEdLa());

      // Load the person record
      params = new ArrayList();
      params.add(idCustomer);
      beans = query(new PaPrsOracleBean(),
          where(PaPrsOracleBean.COL_ID_PRTY_PRS), params);

      // A party found above is expected to have a person row; index 0 is read without a length
      // check, as it is for the nested address and PA_CT rows.
      PaPrsOracleBean paPrsBean = (PaPrsOracleBean) beans[0];
      customer.doSetFirstName(paPrsBean.getFnPrs());
      customer.doSetLastName(paPrsBean.getLnPrs());
      customer.doSetBirthDate(ArtsUtil.fromDateToString(paPrsBean
          .getDcPrsBrt()));

      // Load the email address
      params = new ArrayList();
      params.add(idCustomer);
      beans = query(new LoEmlAdsOracleBean(),
          where(LoEmlAdsOracleBean.COL_ID_PRTY), params);
      if (beans != null && beans.length > 0) {
        customer.doSetEMail(((LoEmlAdsOracleBean) beans[0]).getEmAds());
      }

      // Load the telephone number
      Telephone[] telephones = telephoneDAO.selectByPartyIdAndTelephoneTypes(
          idCustomer, TelephoneType.CUSTOMER_TELEPHONE_TYPES);
      // Only the first number of the customer telephone types is kept; the alternate lookup below
      // does the same with its own type set.
      if (telephones != null && telephones.length > 0)
        customer.doSetTelephone(telephones[0]);
      // Load the alternate telephone number
      Telephone[] altTelephones = telephoneDAO
          .selectByPartyIdAndTelephoneTypes(idCustomer,
              TelephoneType.CUSTOMER_ALTERNATE_TELEPHONE_TYPES);
      if (altTelephones != null && altTelephones.length > 0)
        customer.doSetAlternateTelephone(altTelephones[0]);

      // Load the address
      params = new ArrayList();
      params.add(idCustomer);
      beans = query(new LoAdsPrtyOracleBean(),
          where(LoAdsPrtyOracleBean.COL_ID_PRTY), params);
      // The address is reached in two steps: link table to address id, then nested address details
      // by that id. Only the first link row is followed.
      if (beans != null && beans.length > 0) { // go for address
        LoAdsPrtyOracleBean loAdsPrtyBean = (LoAdsPrtyOracleBean) beans[0];
        String addressId = loAdsPrtyBean.getIdAds();
        // LoAdsNstd
        params = new ArrayList();
        params.add(addressId);
        beans = query(new LoAdsNstdOracleBean(),
            where(LoAdsNstdOracleBean.COL_ID_ADS), params);
        LoAdsNstdOracleBean loAdsNstdBean = (LoAdsNstdOracleBean) beans[0];
        customer.doSetAddress(loAdsNstdBean.getA1Ads());
        customer.doSetApartment(loAdsNstdBean.getA2Ads());
        customer.doSetState(loAdsNstdBean.getTeNm());
        customer.doSetCountry(loAdsNstdBean.getCoNm());
        customer.doSetZipCode(loAdsNstdBean.getPcNm());
        customer.doSetCity(loAdsNstdBean.getNmUn());
      }
      // load PA_CT bean
      params = new ArrayList();
      params.add(idCustomer);
      beans = query(new PaCtOracleBean(), where(PaCtOracleBean.COL_ID_CT),
          params);
      PaCtOracleBean paCtBean = (PaCtOracleBean) beans[0];
      // The receive-mail flag and the free-text comment live in PA_CT rather than in the person
      // row.
      customer.doSetReceiveMail(paCtBean.getFlRcMl());
      customer.doSetComment(paCtBean.getDeComments());

      // load if the customer is CU loyalty
      params = new ArrayList();
      params.add(idCustomer);
      params.add("CU_LOYALTY");
      // Membership means at least one CO_CTAF row for this customer in group "CU_LOYALTY", the
      // same group id toCoCtaf writes.
      beans = query(new CoCtafOracleBean(), where(CoCtafOracleBean.COL_ID_CT,
          CoCtafOracleBean.COL_ID_GP_ID), params);
      // Any number of matching rows above zero gives true; a null or empty result gives false.
      customer.doSetLoyaltyMember(beans != null && beans.length > 0);

      return customer;
    }
  }

  /**
   * Ids go through removeDupString first. Ids with no "CU" party row make selectById return null
   * and are skipped, so the result can be shorter than the input.
   */
  public Customer[] selectByIds(String[] ids) throws SQLException {
    ids = ArtsUtil.removeDupString(ids);
    List result = new ArrayList();
    for (int i = 0; i < ids.length; i++) {
      Customer customer = selectById(ids[i]);
      if (customer != null) result.add(customer);
    }
    // The array is created as CMSCustomer[], which is still assignable to the declared Customer[]
    // return type.
    return (Customer[]) result.toArray(new CMSCustomer[0]);
  }

  public Customer[] selectByLastNameZipCode(String lastName, String zipCode)
      throws SQLException {
    // Joins person to party-address link to nested address and matches last name and postal code
    // exactly. Only ids are selected here; each match is then fully loaded through selectByIds.
    String sql = "select PA_PRS.ID_PRTY_PRS from PA_PRS, LO_ADS_PRTY, LO_ADS_NSTD"
        + " where PA_PRS.ID_PRTY_PRS = LO_ADS_PRTY.ID_PRTY"
        + " and LO_ADS_PRTY.ID_ADS = LO_ADS_NSTD.ID_ADS"
        + " and PA_PRS.LN_PRS = ?"
        + " and LO_ADS_NSTD.PC_NM = ?";
    List params = new ArrayList();
    params.add(lastName);
    params.add(zipCode);
    return selectByIds(queryForIds(sql, params));
  }

  public Customer[] selectByLastNameFirstName(String lastName, String firstName)
      throws SQLException {
    // Both names must match exactly; the found ids are loaded one by one through selectByIds.
    String sql = "select ID_PRTY_PRS from PA_PRS where LN_PRS = ? and FN_PRS = ?";
    List params = new ArrayList();
    params.add(lastName);
    params.add(firstName);
    return selectByIds(queryForIds(sql, params));
  }

  public Customer[] selectByPhone(String phoneNo) throws SQLException {
    return null;
  }

  public Customer[] selectByTelephone(Telephone telephone) throws SQLException {
    String[] ids = null;
    // A telephone of type UNKNOWN is matched on the number regardless of its stored type; any
    // other type must match too. The argument and its type must be non-null, since equals is
    // called on getTelephoneType().
    if (telephone.getTelephoneType().equals(TelephoneType.UNKNOWN)) {
      ids = telephoneDAO.selectPartyIdsByTelephoneIgnoringPhoneType(telephone);
    } else {
      ids = telephoneDAO.selectPartyIdsByTelephone(telephone);
    }
    return selectByIds(ids);
  }

  private PaPrtyOracleBean toPaPrtyBean(Customer customer) {
    PaPrtyOracleBean bean = new PaPrtyOracleBean();
    bean.setIdPrty(customer.getId());
    bean.setLuOrgLg(null);
    // Party type "CU" is the value selectById filters on, so a party written with another type
    // would not be found there.
    bean.setTyPrty("CU"); // CU
    bean.setEdCo(customer.getPreferredISOCountry());
    bean.setEdLa(customer.getPreferredISOLanguage());
    return bean;
  }

  LoEmlAdsOracleBean toLoEmlAdsBean(Customer customer) {
    if (customer.getEMail() == null || customer.getEMail().length() == 0)
      // no email
      return null;
    LoEmlAdsOracleBean bean = new LoEmlAdsOracleBean();
    bean.setIdPrty(customer.getId());
    bean.setEmAds(customer.getEMail());
    return bean;
  }

  /**
   * The birth date string is parsed into a date. A ParseException is rethrown as SQLException with
   * the same message, so callers handle a single exception type.
   */
  PaPrsOracleBean toPaPrsBean(Customer customer) throws SQLException {
    PaPrsOracleBean bean = new PaPrsOracleBean();
    bean.setIdPrtyPrs(customer.getId());
    bean.setLnPrs(customer.getLastName());
    bean.setFnPrs(customer.getFirstName());
    try {
      bean.setDcPrsBrt(ArtsUtil.fromStringToDate(customer.getBirthDate()));
    } catch (ParseException pe) {
      System.out.println("Exception pe -> " + pe);
      pe.printStackTrace();
      throw new SQLException(pe.getMessage());
    }

    return bean;
  }

  /**
   * The role is "CU" and both effective and end dates are null, so the role row carries no date
   * range.
   */
  PaRoPrtyOracleBean toPaRoPrtyBean(Customer customer) {
    PaRoPrtyOracleBean bean = new PaRoPrtyOracleBean();
    bean.setIdPrty(customer.getId());
    bean.setTyRoPrty("CU");
    bean.setDcRoPrtyEf(null);
    //set the end day
    bean.setDcRoPrtyEp(null);
    return bean;
  }

  /**
   * Only a fresh id is allocated; no customer fields are copied into the LO_ADS row.
   */
  LoAdsOracleBean toLoAdsBean(Customer customer) throws SQLException {
    LoAdsOracleBean bean = new LoAdsOracleBean();
    bean.setIdAds(getNextChelseaId());
    return bean;
  }

  /**
   * The address id comes from the caller: a newly generated one on insert, or the id read from the
   * existing link row on update.
   */
  LoAdsNstdOracleBean toLoAdsNstdBean(Customer customer, String addressId)
      throws SQLException {
    LoAdsNstdOracleBean bean = new LoAdsNstdOracleBean();
    bean.setA1Ads(customer.getAddress());
    bean.setA2Ads(customer.getApartment());
    bean.setCoNm(customer.getCountry());

    bean.setIdAds(addressId);
    bean.setNmUn(customer.getCity());
    bean.setPcNm(customer.getZipCode());
    bean.setTeNm(customer.getState());
    return bean;
  }

  /**
   * The link ties the customer's party id to the address id with role "CU"; its dates and status
   * are left null.
   */
  LoAdsPrtyOracleBean toLoAdsPrtyBean(Customer customer, String addressId) {
    LoAdsPrtyOracleBean bean = new LoAdsPrtyOracleBean();
    bean.setIdAds(addressId);
    bean.setIdPrty(customer.getId());
    bean.setTyRoPrty("CU");
    bean.setDcEf(null);
    bean.setDcEp(null);
    bean.setScPrtyAds(null);
    return bean;
  }

  /**
   * All demographic columns are null; only the mail flag and the comment come from the customer.
   * Both idCt and idPrty hold the customer id, which is the key the update and select paths filter
   * on.
   */
  private PaCtOracleBean toPaCtBean(Customer customer) {
    PaCtOracleBean bean = new PaCtOracleBean();
    bean.setIdCt(customer.getId());
    bean.setTyRoPrty("CU");

    bean.setTyCtLfc(null);
    bean.setMoCtIncmAnn(null);
    bean.setScMrtl(null);
    bean.setNmRlgAfln(null);
    bean.setNmHghEdcLv(null);
    bean.setIdPrty(customer.getId());
    bean.setFlRcMl(customer.isReceivingMail());
    bean.setDeComments(customer.getComment());
    return bean;
  }

  // only built if the customer is a loyalty member
  private PaKyCtOracleBean toPaKyCtBean(Customer customer) {
    if (!customer.isLoyaltyMember())
      //not a loyalty member
      return null;
    PaKyCtOracleBean paKyCtOracleBean = new PaKyCtOracleBean();
    paKyCtOracleBean.setIdCt(customer.getId());

    return paKyCtOracleBean;
  }

  /**
   * The verification flag is always true on insert, and the group id "CU_LOYALTY" is the value
   * selectById queries for membership.
   */
  private CoCtafOracleBean toCoCtaf(Customer customer) {
    if (!customer.isLoyaltyMember())
      //not a loyalty member
      return null;
    CoCtafOracleBean coCtafOracleBean = new CoCtafOracleBean();
    coCtafOracleBean.setIdGpId("CU_LOYALTY");
    coCtafOracleBean.setIdCt(customer.getId());
    coCtafOracleBean.setFlIdnCtafVrRq(true);
    return coCtafOracleBean;
  }
}
