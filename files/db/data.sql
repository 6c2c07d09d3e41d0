-- Starting data, the same world as the XML files of files/xml: two stores (1001, and 1002 that
-- transfers go to), the four operators of employees.xml (2001 manager and 2002 cashier, 2003 sales
-- associate of 1001; 2004 manager of 1002), the items of items.xml, the goals of goals.xml, the
-- customers of customers.xml and the scheduling roles.
-- files/db/create.sh loads it after schema.sql.

-- the stores and their currency (stores.xml)
INSERT INTO PA_STR_RTL (ID_STR_RT, TY_CNY, NM_STR_RT, ID_CMPY, PW_STR, A1_ADS, NM_UN, TE_NM, PC_NM, CO_NM,
    PE_TX_DFLT, PE_TX_RGN_DFLT, FL_TX_RGN, DC_OPN_PHY, LB_TX, LB_TX_RGN, ED_CO, ED_LA)
VALUES
  ('1001', 'USD', 'Main Street', '1', 'store', '100 Main Street', 'Boston', 'MA', '02110', 'US',
    0.0625, 0.0, 0, '2001-03-01', 'Sales Tax', 'Regional Tax', 'US', 'en'),
  ('1002', 'USD', 'Harbor Mall', '1', 'store', '25 Harbor Way', 'Portland', 'ME', '04101', 'US',
    0.0625, 0.0, 0, '2001-03-01', 'Sales Tax', 'Regional Tax', 'US', 'en');
INSERT INTO LO_PH (ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN) VALUES
  ('1001', 'STORE', '1', '617', '5550100', NULL),
  ('1002', 'STORE', '1', '207', '5550200', NULL);
INSERT INTO CO_PLN_EM_CMN (ID_PLN_EM_CMN, ID_STR_RT, ID_ACNT_LDG, DE_PLN_EM_CMN) VALUES
  ('1001-CMN', '1001', NULL, 'Store 1001 commission plan'),
  ('1002-CMN', '1002', NULL, 'Store 1002 commission plan');

-- the job codes (jobcodes.xml)
INSERT INTO ST_JOB (CD_JOB, NM_JOB, DE_JOB) VALUES
  ('MGR', NULL, 'STORE MANAGER'),
  ('ASM', NULL, 'ASSISTANT MANAGER'),
  ('CSH', NULL, 'CASHIER'),
  ('ASC', NULL, 'SALES ASSOCIATE');

-- the operators (employees.xml): party, person, employee, operator of the store
INSERT INTO PA_PRTY (ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA) VALUES
  ('2001', NULL, 'EM', 'US', 'en'),
  ('2002', NULL, 'EM', 'US', 'en'),
  ('2003', NULL, 'EM', 'US', 'en'),
  ('2004', NULL, 'EM', 'US', 'en');
INSERT INTO PA_PRS (ID_PRTY_PRS, LN_PRS, FN_PRS, MN_PRS, DC_PRS_BRT) VALUES
  ('2001', 'SMITH', 'JOHN', NULL, '1970-06-01'),
  ('2002', 'JONES', 'MARY', NULL, '1970-06-01'),
  ('2003', 'BROWN', 'PAUL', NULL, '1970-06-01'),
  ('2004', 'GREEN', 'ANNA', NULL, '1970-06-01');
INSERT INTO PA_EM (ID_EM, ID_PRTY, ID_PLN_EM_CMN, ID_SSN, NM_SHRT, SC_EM, SC_PRM_TMP, PRV_EM, FL_RGT_HND,
    FL_WG_SLRY, ID_JOB, DC_HR, BL_SCK, BL_VAC, BL_FLT_HLD, PE_DSC, A1_ADS, NM_UN, TE_NM, PC_NM) VALUES
  ('2001', '2001', '1001-CMN', '123456789', 'JSMITH', 0, 0, 3, 1, 1, 'MGR', '2002-01-15', 40.0, 80.0, 8.0, 0.2,
    '1 Elm Street', 'Boston', 'MA', '02110'),
  ('2002', '2002', '1001-CMN', '234567890', 'MJONES', 0, 0, 4, 1, 0, 'CSH', '2002-01-15', 40.0, 80.0, 8.0, 0.2,
    '1 Elm Street', 'Boston', 'MA', '02110'),
  ('2003', '2003', '1001-CMN', '345678901', 'PBROWN', 0, 0, 8, 1, 0, 'ASC', '2002-01-15', 40.0, 80.0, 8.0, 0.2,
    '1 Elm Street', 'Boston', 'MA', '02110'),
  ('2004', '2004', '1002-CMN', '456789012', 'AGREEN', 0, 0, 1, 1, 1, 'MGR', '2002-01-15', 40.0, 80.0, 8.0, 0.2,
    '1 Elm Street', 'Boston', 'MA', '02110');
INSERT INTO PA_OPR (ID_OPR, ID_STR_RT, ID_EM, PW_ACS_OPR) VALUES
  ('2001', '1001', '2001', '2001'),
  ('2002', '1001', '2002', '2002'),
  ('2003', '1001', '2003', '2003'),
  ('2004', '1002', '2004', '2004');
-- the operators' enrolled fingerprints (primary and secondary print), as FingerPrintReader compares them
INSERT INTO CO_ACS_PSWD (ID_OPR, ID_STR_RT, PS_ACS_OPR, PS_SCND_ACS_OPR) VALUES
  ('2001', '1001', 'PRINT-2001-1', 'PRINT-2001-2'),
  ('2002', '1001', 'PRINT-2002-1', 'PRINT-2002-2'),
  ('2003', '1001', 'PRINT-2003-1', 'PRINT-2003-2'),
  ('2004', '1002', 'PRINT-2004-1', 'PRINT-2004-2');
-- the stores' managers (MG) and default consultants (DC)
INSERT INTO ST_ASGMT_EM_STR (ID_EM, ID_STR_RT, DC_ASGMT_STR_EF, DC_ASGMT_STR_EP, SC_ASGMT_STR) VALUES
  ('2001', '1001', '2003-01-01', NULL, 'MG'),
  ('2001', '1001', '2003-01-01', NULL, 'DC'),
  ('2004', '1002', '2003-01-01', NULL, 'MG'),
  ('2004', '1002', '2003-01-01', NULL, 'DC');

-- the department and the items (items.xml), with their price in both stores
INSERT INTO ID_DPT_PS (ID_DPT_POS, NM_DPT_POS, ID_DPT_POS_PRNT) VALUES ('100', 'Apparel', NULL);
INSERT INTO AS_ITM (ID_ITM, ID_PRT_ITM, ID_DPT_POS, ID_CLSS, ID_SBCL, NM_ITM, DE_ITM, LU_EXM_TX, CD_CLB_MKTG,
    FL_TX_RGN, FL_PRC_MNL, TY_RDM, QU_DFLT) VALUES
  ('100001', NULL, '100', '1', '1', 'OXFORD SHIRT', 'OXFORD SHIRT', 'Y', NULL, 0, 0, NULL, 1),
  ('100002', NULL, '100', '1', '1', 'WOOL TROUSERS', 'WOOL TROUSERS', 'Y', NULL, 0, 0, NULL, 1),
  ('100003', NULL, '100', '1', '1', 'SILK TIE', 'SILK TIE', 'Y', NULL, 0, 0, NULL, 1),
  ('100004', NULL, '100', '1', '1', 'LEATHER BELT', 'LEATHER BELT', 'Y', NULL, 0, 0, NULL, 1),
  ('100005', NULL, '100', '1', '1', 'WOOL SWEATER', 'WOOL SWEATER', 'Y', NULL, 0, 0, NULL, 1);
INSERT INTO AS_ITM_RTL_STR (ID_ITM, ID_STR_RT, CURRENCY_CODE, SC_ITM, SC_ITM_SLS, DC_ITM_SLS, RP_SLS_CRT,
    DC_PRC_SLS_EF_CRT, RP_PR_SLS, DC_PRC_EF_PRN_RT, VAT_RATE, MO_MDWN, MO_MDWN_LYLT) VALUES
  ('100001', '1001', 'USD', 'A', 'A', '2003-01-01', '49.50', '2003-01-01', '49.50', '2003-01-01', 0, '0.00', '5.00'),
  ('100002', '1001', 'USD', 'A', 'A', '2003-01-01', '89.00', '2003-01-01', '89.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100003', '1001', 'USD', 'A', 'A', '2003-01-01', '35.00', '2003-01-01', '35.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100004', '1001', 'USD', 'A', 'A', '2003-01-01', '25.00', '2003-01-01', '25.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100005', '1001', 'USD', 'A', 'A', '2003-01-01', '79.95', '2003-01-01', '79.95', '2003-01-01', 0, '0.00', '0.00'),
  ('100001', '1002', 'USD', 'A', 'A', '2003-01-01', '49.50', '2003-01-01', '49.50', '2003-01-01', 0, '0.00', '5.00'),
  ('100002', '1002', 'USD', 'A', 'A', '2003-01-01', '89.00', '2003-01-01', '89.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100003', '1002', 'USD', 'A', 'A', '2003-01-01', '35.00', '2003-01-01', '35.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100004', '1002', 'USD', 'A', 'A', '2003-01-01', '25.00', '2003-01-01', '25.00', '2003-01-01', 0, '0.00', '0.00'),
  ('100005', '1002', 'USD', 'A', 'A', '2003-01-01', '79.95', '2003-01-01', '79.95', '2003-01-01', 0, '0.00', '0.00');
INSERT INTO ID_IDN_PS (ID_ITM_POS, ID_ITM, DE_ITM_POS) VALUES
  ('100001', '100001', 'OXFORD SHIRT'),
  ('100002', '100002', 'WOOL TROUSERS'),
  ('100003', '100003', 'SILK TIE'),
  ('100004', '100004', 'LEATHER BELT'),
  ('100005', '100005', 'WOOL SWEATER');

-- stock of the items in store 1001: one lot each
INSERT INTO RK_LOT (ID, RECEIVED_DATE, INITIAL_QTY, REMOVED_QTY, RESERVED_QTY, IN_TRANSIT_QTY, LAYAWAY_QTY, RENTED_QTY,
    ITEM_ID, STORE_ID) VALUES
  ('900001', '2003-01-01', 10, 0, 0, 0, 0, 0, '100001', '1001'),
  ('900002', '2003-01-01', 6, 0, 0, 0, 0, 0, '100002', '1001'),
  ('900003', '2003-01-01', 12, 0, 0, 0, 0, 0, '100003', '1001'),
  ('900004', '2003-01-01', 8, 0, 0, 0, 0, 0, '100004', '1001'),
  ('900005', '2003-01-01', 5, 0, 0, 0, 0, 0, '100005', '1001');

-- the scheduling roles that SchedulingApplet and EmployeeResourceApplet offer (RoleOracleDAO): the
-- display background is the colour's RGB value, as ArtsUtil.fromColorToString writes it
INSERT INTO RK_ROLE (ID, LABEL, STRENGTH, PREFERRED, DISPLAY_BACKGROUND, SORT_PRECEDENCE) VALUES
  ('CASHIER', 'Cashier', 1, 1, '-3342388', 1),
  ('SALES', 'Sales', 1, 1, '-13108', 2),
  ('STOCK', 'Stock', 1, 1, '-3355393', 3),
  ('MANAGER', 'Manager', 1, 1, '-52', 4);

-- the store goal of 1001 and the goals of its associates (goals.xml)
INSERT INTO RK_STR_GOAL (THE_OPERATOR_ID, GOAL, ENDING_DATE, ID_STR_RT, STARTING_DATE) VALUES
  (NULL, 50000, '2026-12-31', '1001', '2026-12-01');
INSERT INTO RK_STR_GL_CHG_DATE (SEQ_NUM, CHANGE_DATE, ID_STR_RT) VALUES (1, '2026-11-28', '1001');
INSERT INTO RK_EMP_GOAL (GOAL, STARTING_DATE, ENDING_DATE, IS_DELETED, IS_MODIFIED, ID_STR_RT, ID_EM) VALUES
  (15000, '2026-12-01', '2026-12-31', 0, 0, '1001', '2002'),
  (12000, '2026-12-01', '2026-12-31', 0, 0, '1001', '2003');

-- the customers (customers.xml), whom a layaway read from the database names: party, person,
-- customer, address and telephone
INSERT INTO PA_PRTY (ID_PRTY, LU_ORG_LG, TY_PRTY, ED_CO, ED_LA) VALUES
  ('1', NULL, 'CU', NULL, NULL),
  ('2', NULL, 'CU', NULL, NULL),
  ('3', NULL, 'CU', NULL, NULL);
INSERT INTO PA_PRS (ID_PRTY_PRS, LN_PRS, FN_PRS, MN_PRS, DC_PRS_BRT) VALUES
  ('1', 'CUSTOMER', 'UNKNOWN', NULL, NULL),
  ('2', 'DOE', 'JANE', NULL, NULL),
  ('3', 'ROE', 'RICHARD', NULL, NULL);
INSERT INTO PA_RO_PRTY (ID_PRTY, TY_RO_PRTY, DC_RO_PRTY_EF, DC_RO_PRTY_EP) VALUES
  ('1', 'CU', NULL, NULL),
  ('2', 'CU', NULL, NULL),
  ('3', 'CU', NULL, NULL);
INSERT INTO PA_CT (ID_CT, TY_RO_PRTY, ID_PRTY, FL_RC_ML) VALUES
  ('1', 'CU', '1', 0),
  ('2', 'CU', '2', 0),
  ('3', 'CU', '3', 0);
INSERT INTO LO_ADS (ID_ADS) VALUES ('1'), ('2'), ('3');
INSERT INTO LO_ADS_NSTD (ID_ADS, A1_ADS, A2_ADS, NM_UN, TE_NM, CO_NM, PC_NM) VALUES
  ('1', '10 Beacon Street', NULL, 'BOSTON', 'MA', 'US', '02108'),
  ('2', '10 Beacon Street', NULL, 'BOSTON', 'MA', 'US', '02108'),
  ('3', '10 Beacon Street', NULL, 'BOSTON', 'MA', 'US', '02108');
INSERT INTO LO_ADS_PRTY (ID_ADS, ID_PRTY, TY_RO_PRTY, DC_EF, DC_EP, SC_PRTY_ADS) VALUES
  ('1', '1', 'CU', NULL, NULL, NULL),
  ('2', '2', 'CU', NULL, NULL, NULL),
  ('3', '3', 'CU', NULL, NULL, NULL);
INSERT INTO LO_PH (ID_PRTY, ID_PH_TYP, CC_PH, TA_PH, TL_PH, PH_EXTN) VALUES
  ('1', 'UNKNOWN', NULL, '000', '0000000', NULL),
  ('2', 'CUST_HOME', NULL, '617', '5551234', NULL),
  ('3', 'CUST_HOME', NULL, '617', '5559876', NULL);
