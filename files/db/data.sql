-- Starting data: one store (1001), two operators of it (a manager and a sales associate) and a
-- few items sold there. files/db/create.sh loads it after schema.sql.

-- the store and its currency
INSERT INTO PA_STR_RTL (ID_STR_RT, TY_CNY) VALUES ('1001', 'USD');
INSERT INTO CO_PLN_EM_CMN (ID_PLN_EM_CMN, ID_STR_RT, ID_ACNT_LDG, DE_PLN_EM_CMN)
  VALUES ('1001-CMN', '1001', NULL, 'Store 1001 commission plan');

-- the operators: party, person, employee, operator of the store, access, assignment
INSERT INTO PA_PRTY (ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA) VALUES
  ('5001', NULL, 'EM', 'US', 'en'),
  ('5002', NULL, 'EM', 'US', 'en');
INSERT INTO PA_PRS (ID_PRTY_PRS, LN_PRS, FN_PRS, DC_PRS_BRT) VALUES
  ('5001', 'Smith', 'Ann', '1970-03-14'),
  ('5002', 'Jones', 'Bob', '1985-11-02');
INSERT INTO PA_EM (ID_EM, ID_PRTY, ID_PLN_EM_CMN) VALUES
  ('5001', '5001', '1001-CMN'),
  ('5002', '5002', '1001-CMN');
INSERT INTO PA_OPR (ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR) VALUES
  ('5001', '1001', '5001', '5001'),
  ('5002', '1001', '5002', '5002');
INSERT INTO CO_ACS_PSWD (ID_OPR, ID_STR_RT, PS_ACS_OPR, PS_SCND_ACS_OPR) VALUES
  ('5001', '1001', '111223333', '111223333'),
  ('5002', '1001', '444556666', '444556666');
INSERT INTO ST_ASGMT_EM_STR (ID_EM, ID_STR_RT, DC_ASGMT_STR_EF, DC_ASGMT_STR_EP, SC_ASGMT_STR) VALUES
  ('5001', '1001', '2003-01-01', NULL, 'A'),
  ('5002', '1001', '2003-01-01', NULL, 'A');

-- departments and items, with their price in the store
INSERT INTO ID_DPT_PS (ID_DPT_POS, NM_DPT_POS, ID_DPT_POS_PRNT) VALUES
  ('10', 'Apparel', NULL),
  ('20', 'Accessories', NULL);
INSERT INTO AS_ITM (ID_ITM, ID_PRT_ITM, ID_DPT_POS, ID_CLSS, ID_SBCL, NM_ITM, DE_ITM, LU_EXM_TX, CD_CLB_MKTG) VALUES
  ('100001', NULL, '10', '1', '1', 'OXFORD SHIRT', 'Oxford shirt, white', 'N', NULL),
  ('100002', NULL, '10', '2', '1', 'WOOL TROUSERS', 'Wool trousers, grey', 'N', NULL),
  ('100003', NULL, '20', '1', '1', 'SILK TIE', 'Silk tie, navy', 'N', NULL);
INSERT INTO AS_ITM_RTL_STR (ID_ITM, ID_STR_RT, CURRENCY_CODE, SC_ITM, SC_ITM_SLS, DC_ITM_SLS, RP_SLS_CRT,
    DC_PRC_SLS_EF_CRT, RP_PR_SLS, DC_PRC_EF_PRN_RT, VAT_RATE) VALUES
  ('100001', '1001', 'USD', 'A', 'A', '2003-01-01', '49.50', '2003-01-01', '49.50', '2003-01-01', 0),
  ('100002', '1001', 'USD', 'A', 'A', '2003-01-01', '89.00', '2003-01-01', '89.00', '2003-01-01', 0),
  ('100003', '1001', 'USD', 'A', 'A', '2003-01-01', '35.00', '2003-01-01', '35.00', '2003-01-01', 0);
INSERT INTO ID_IDN_PS (ID_ITM_POS, ID_ITM, DE_ITM_POS) VALUES
  ('100001', '100001', 'OXFORD SHIRT'),
  ('100002', '100002', 'WOOL TROUSERS'),
  ('100003', '100003', 'SILK TIE');
