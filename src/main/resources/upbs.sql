-- Tables and sequence that trade A979004 (清算文件清分) reads and writes, with the columns its SQL
-- names. Dates are 8-character text (yyyyMMdd); BATCHID holds the work date in characters 2 to 9.

-- 清算信息: one row per clearing batch
CREATE TABLE epcc_acctclearinfo (
    cleardate    VARCHAR(8),
    batchid      VARCHAR(32),
    clearcntnb   INTEGER,
    debitcntamt  DECIMAL(18, 2),
    creditcntamt DECIMAL(18, 2),
    clearreptflg VARCHAR(4),
    cleardcflg   VARCHAR(4),
    ccy          VARCHAR(3),
    batchdcflg   VARCHAR(4),
    batchnetamt  DECIMAL(18, 2)
);

-- 转账交易: one row per transfer of a batch
CREATE TABLE up_trans_thdcd (
    batno        VARCHAR(32),
    wkdt         VARCHAR(8),
    msgid        VARCHAR(64),
    corereqserno VARCHAR(64),
    dcflg        VARCHAR(4),
    accbrno      VARCHAR(16),
    amt          DECIMAL(18, 2),
    subbusitype  VARCHAR(16),
    voutp        VARCHAR(16),
    npcsts       VARCHAR(2)
);

-- 机构账户对照: one row per branch that takes part in clearing
CREATE TABLE up_basic_accountcontrast (
    branch        VARCHAR(16),
    finlattr      VARCHAR(16),
    gl_code       VARCHAR(32),
    profit_center VARCHAR(16),
    client_no     VARCHAR(32)
);

-- 对账控制: a batch is cleared once its check status is 882
CREATE TABLE up_chk_ctrl (
    chkgrnd   VARCHAR(32),
    thdchksts VARCHAR(3)
);

-- 清分状态: the rows to sort, and their status once sent to the host
CREATE TABLE epcc_acctclearstatus (
    cleardate      VARCHAR(8),
    batchid        VARCHAR(32),
    dcflg          VARCHAR(4),
    branch         VARCHAR(16),
    clearcntnb     INTEGER,
    accountsubject VARCHAR(32),
    epccserno      VARCHAR(64),
    hostserno      VARCHAR(64),
    debitcntamt    DECIMAL(18, 2),
    creditcntamt   DECIMAL(18, 2),
    clearreptflg   VARCHAR(4),
    cleardcflg     VARCHAR(4),
    clearamt       DECIMAL(18, 2),
    ccy            VARCHAR(3),
    batchdcflg     VARCHAR(4),
    batchnetamt    DECIMAL(18, 2),
    subbusitype    VARCHAR(16),
    profit_center  VARCHAR(16),
    client_no      VARCHAR(32),
    status         VARCHAR(6),
    statusmemo     VARCHAR(64)
);

CREATE SEQUENCE UP_SEQ_BUSINUM START WITH 1;
