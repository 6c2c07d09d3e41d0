-- Starting data: two stores (1001, and 1002 that transfers go to), two operators of 1001 (a
-- manager and a sales associate) and a few items sold there. files/db/create.sh loads it after schema.sql.

-- the stores and their currency
INSERT INTO PA_STR_RTL (ID_STR_RT, TY_CNY, NM_STR_RT, ID_CMPY, A1_ADS, NM_UN, TE_NM, PC_NM, CO_NM,
    PE_TX_DFLT, FL_TX_RGN, LB_TX, ED_CO, ED_LA)
VALUES
  ('1001', 'USD', 'Main Street', '01', '100 Main Street', 'Springfield', 'IL', '62701', 'US',
    0.0625, 0, 'Sales tax', 'US', 'en'),
  ('1002', 'USD', 'Riverside', '01', '8 River Road', 'Springfield', 'IL', '62703', 'US',
    0.0625, 0, 'Sales tax', 'US', 'en');
INSERT INTO LO_PH (ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN) VALUES ('1001', 'STORE', '1', '217', '5550100', NULL);
INSERT INTO CO_PLN_EM_CMN (ID_PLN_EM_CMN, ID_STR_RT, ID_ACNT_LDG, DE_PLN_EM_CMN)
  VALUES ('1001-CMN', '1001', NULL, 'Store 1001 commission plan');

-- the operators: party, person, employee, operator of the store
INSERT INTO PA_PRTY (ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA) VALUES
  ('5001', NULL, 'EM', 'US', 'en'),
  ('5002', NULL, 'EM', 'US', 'en');
INSERT INTO PA_PRS (ID_PRTY_PRS, LN_PRS, FN_PRS, MN_PRS, DC_PRS_BRT) VALUES
  ('5001', 'Smith', 'Ann', NULL, '1970-03-14'),
  ('5002', 'Jones', 'Bob', 'T', '1985-11-02');
INSERT INTO PA_EM (ID_EM, ID_PRTY, ID_PLN_EM_CMN, ID_SSN, NM_SHRT, SC_EM, SC_PRM_TMP, PRV_EM, FL_RGT_HND,
    FL_WG_SLRY, DC_HR, A1_ADS, NM_UN, TE_NM, PC_NM) VALUES
  ('5001', '5001', '1001-CMN', '111223333', 'ANN', 0, 0, 0, 1, 1, '1998-05-01', '12 Elm Street', 'Springfield', 'IL', '62702'),
  ('5002', '5002', '1001-CMN', '444556666', 'BOB', 0, 0, 0, 1, 0, '2002-09-15', '7 Oak Avenue', 'Springfield', 'IL', '62704');
INSERT INTO PA_OPR (ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR) VALUES
  ('5001', '1001', '5001', '5001'),
  ('5002', '1001', '5002', '5002');
-- the operators' enrolled fingerprints (primary and secondary print), as FingerPrintReader compares them
INSERT INTO CO_ACS_PSWD (ID_OPR, ID_STR_RT, PS_ACS_OPR, PS_SCND_ACS_OPR) VALUES
  ('5001', '1001', 'PRINT-5001-1', 'PRINT-5001-2'),
  ('5002', '1001', 'PRINT-5002-1', 'PRINT-5002-2');
-- the store's manager (MG) and default consultant (DC)
INSERT INTO ST_ASGMT_EM_STR (ID_EM, ID_STR_RT, DC_ASGMT_STR_EF, DC_ASGMT_STR_EP, SC_ASGMT_STR) VALUES
  ('5001', '1001', '2003-01-01', NULL, 'MG'),
  ('5002', '1001', '2003-01-01', NULL, 'DC');

-- departments and items, with their price in the store
INSERT INTO ID_DPT_PS (ID_DPT_POS, NM_DPT_POS, ID_DPT_POS_PRNT) VALUES
  ('10', 'Apparel', NULL),
  ('20', 'Accessories', NULL);
INSERT INTO AS_ITM (ID_ITM, ID_PRT_ITM, ID_DPT_POS, ID_CLSS, ID_SBCL, NM_ITM, DE_ITM, LU_EXM_TX, CD_CLB_MKTG,
    FL_TX_RGN, FL_PRC_MNL, TY_RDM, QU_DFLT) VALUES
  ('100001', NULL, '10', '1', '1', 'OXFORD SHIRT', 'Oxford shirt, white', 'Y', NULL, 0, 0, NULL, 1),
  ('100002', NULL, '10', '2', '1', 'WOOL TROUSERS', 'Wool trousers, grey', 'Y', NULL, 0, 0, NULL, 1),
  ('100003', NULL, '20', '1', '1', 'SILK TIE', 'Silk tie, navy', 'Y', NULL, 0, 0, NULL, 1);
INSERT INTO AS_ITM_RTL_STR (ID_ITM, ID_STR_RT, CURRENCY_CODE, SC_ITM, SC_ITM_SLS, DC_ITM_SLS, RP_SLS_CRT,
    DC_PRC_SLS_EF_CRT, RP_PR_SLS, DC_PRC_EF_PRN_RT, VAT_RATE, MO_MDWN, MO_MDWN_LYLT) VALUES
  ('100001', '1001', 'USD', 'A', 'A', '2003-01-01', '49.50', '2003-01-01', '49.50', '2003-01-01', 0, '0.00', '5.00'),
  ('100002', '1001', 'USD', 'A', 'A', '2003-01-01', '89.00', '2003-01-01', '89.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100003', '1001', 'USD', 'A', 'A', '2003-01-01', '35.00', '2003-01-01', '35.00', '2003-01-01', 0, '0.00', '0.00');
INSERT INTO ID_IDN_PS (ID_ITM_POS, ID_ITM, DE_ITM_POS) VALUES
  ('100001', '100001', 'OXFORD SHIRT'),
  ('100002', '100002', 'WOOL TROUSERS'),
  ('100003', '100003', 'SILK TIE');

-- stock of the items in store 1001: one lot each
INSERT INTO RK_LOT (ID, RECEIVED_DATE, INITIAL_QTY, REMOVED_QTY, RESERVED_QTY, IN_TRANSIT_QTY, LAYAWAY_QTY, RENTED_QTY,
    ITEM_ID, STORE_ID) VALUES
  ('900001', '2003-01-01', 10, 0, 0, 0, 0, 0, '100001', '1001'),
  ('900002', '2003-01-01', 6, 0, 0, 0, 0, 0, '100002', '1001'),
  ('900003', '2003-01-01', 12, 0, 0, 0, 0, 0, '100003', '1001');
