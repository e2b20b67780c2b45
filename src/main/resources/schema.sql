-- 结算中心 schema (MariaDB). Created at start (spring.sql.init); every statement is idempotent.

-- named counters of OrderSequenceImpl (FscSequenceConfig)
CREATE TABLE IF NOT EXISTS fsc_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- data layer: tables of the mappers in 001_pfsc com.zenronix.pfsc.dao and 008_core com.zenronix.pfsc.core.dao
-- (columns = the row classes' fields in UPPER_SNAKE, read through map-underscore-to-camel-case)
CREATE TABLE IF NOT EXISTS d_accessory (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    OBJECT_ID                    BIGINT NULL,
    OBJECT_TYPE                  INT NULL,
    PURCHASER_ID                 BIGINT NULL,
    PURCHASER_ACCOUNT_ID         BIGINT NULL,
    PURCHASER_ACCOUNT_NAME       VARCHAR(255) NULL,
    PROFESSIONAL_ORGANIZATION_ID VARCHAR(64) NULL,
    GOODS_SUPPLIER_ID            VARCHAR(64) NULL,
    ACCESSORY_NAME               VARCHAR(1000) NULL,
    ACCESSORY_URL                VARCHAR(1000) NULL,
    ACCESSORY_ID                 VARCHAR(1000) NULL,
    CREATE_DATE                  DATETIME NULL,
    REMARK                       VARCHAR(1000) NULL,
    ORDER_CODE                   VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_accessory_template (
    ACCESSORY_CODE               VARCHAR(64) NOT NULL,
    CREATE_OPER_ID               VARCHAR(64) NULL,
    CREATE_TIME                  DATETIME NULL,
    ACCESSORY_NAME               VARCHAR(1000) NULL,
    ACCESSORY_URL                VARCHAR(1000) NULL,
    PRIMARY KEY (ACCESSORY_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_acct_checking_result (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    CHECK_DATE                   DATETIME NULL,
    RESULT_TYPE                  INT NULL,
    BANK_SSN                     VARCHAR(255) NULL,
    TXN_NO                       VARCHAR(64) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    DATA_COUNT                   BIGINT NULL,
    DR_CR                        VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    CREATED_DATE                 DATETIME NULL,
    MAIN_ACCT_NO                 VARCHAR(64) NULL,
    SUB_ACCT_NO                  VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_acct_pingan_data (
    ID                           INT NOT NULL AUTO_INCREMENT,
    BANK_SSN                     VARCHAR(255) NULL,
    MASTER_ACCT_NO               VARCHAR(64) NULL,
    RELATE_ACCT_NO               VARCHAR(64) NULL,
    TXN_AMT                      DECIMAL(20,4) NULL,
    TXN_DATE                     DATETIME NULL,
    MAIN_ACCT_NO                 VARCHAR(64) NULL,
    TRAN_DIR                     INT NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_acct_tran_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    SUB_ACCT_NO                  VARCHAR(64) NULL,
    TRAN_DATE                    DATETIME NULL,
    START_BALANCE                DECIMAL(20,4) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    END_BALANCE                  DECIMAL(20,4) NULL,
    TXN_NO                       BIGINT NULL,
    DRCR_FLAG                    VARCHAR(64) NULL,
    CCY                          VARCHAR(64) NULL,
    BUSINESS_TYPE                VARCHAR(64) NULL,
    SERVICE_NO                   VARCHAR(64) NULL,
    SSN                          VARCHAR(255) NULL,
    ORG_ID                       BIGINT NULL,
    OPPOSITE_ACCT_NO             VARCHAR(64) NULL,
    OPPOSITE_NAME                VARCHAR(255) NULL,
    MONEY_TYPE                   VARCHAR(64) NULL,
    TRANS_TYPE                   INT NULL,
    AVALIABLE_BALANCE            DECIMAL(20,4) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_advance_receive (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    TXN_NO                       VARCHAR(64) NULL,
    BANK_CODE                    VARCHAR(64) NULL,
    TRANSFER_BANK_CODE           VARCHAR(64) NULL,
    TRANSFER_BANK_NAME           VARCHAR(255) NULL,
    TRANSFER_ACCT                VARCHAR(255) NULL,
    TRANSFER_ACCT_NAME           VARCHAR(255) NULL,
    REC_BANK_CODE                VARCHAR(64) NULL,
    REC_BANK_NAME                VARCHAR(255) NULL,
    REC_ACCT                     VARCHAR(255) NULL,
    REC_ACCT_NAME                VARCHAR(255) NULL,
    REC_SUB_ACCT                 VARCHAR(255) NULL,
    REC_SUB_ACCT_NAME            VARCHAR(255) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    SUB_ACCT_BAL                 DECIMAL(20,4) NULL,
    POST_DATE                    DATETIME NULL,
    CREATE_DATE                  DATETIME NULL,
    BUSI_TYPE                    VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    TRANSFER_REMARK              VARCHAR(1000) NULL,
    TRAN_REMARK                  VARCHAR(1000) NULL,
    DEBIT_CREDIT_FLAG            VARCHAR(64) NULL,
    JIAOYLSH                     VARCHAR(255) NULL,
    PAY_ORG_ID                   BIGINT NULL,
    REC_ORG_ID                   BIGINT NULL,
    REC_TYPE                     VARCHAR(64) NULL,
    TRAN_TYPE                    VARCHAR(64) NULL,
    DOC_NUM                      BIGINT NULL,
    STATUS                       VARCHAR(64) NULL,
    HEXLSH                       VARCHAR(255) NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    SOURCE                       VARCHAR(64) NULL,
    PAY_ORDER_NO                 VARCHAR(64) NULL,
    UN_WRITEOFF_AMT              DECIMAL(20,4) NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    RECEIPT                      VARCHAR(255) NULL,
    CREATE_USER                  BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_advance_receive_ext (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    SOURCE                       VARCHAR(64) NULL,
    TRANSFER_BANK_NAME           VARCHAR(255) NULL,
    TRANSFER_ACCT                VARCHAR(255) NULL,
    TRANSFER_ACCT_NAME           VARCHAR(255) NULL,
    REC_BANK_NAME                VARCHAR(255) NULL,
    REC_ACCT                     VARCHAR(255) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    POST_DATE                    DATETIME NULL,
    CREATE_DATE                  DATETIME NULL,
    REMARK                       VARCHAR(1000) NULL,
    REC_ORG_ID                   BIGINT NULL,
    DOC_NUM                      BIGINT NULL,
    STATUS                       VARCHAR(64) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_after_sale (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    REQ_SEQ                      BIGINT NULL,
    ORDER_ID                     BIGINT NULL,
    INSPECTION_ID                BIGINT NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    SALE_ORDER_ID                BIGINT NULL,
    MESSAGE_TYPE                 VARCHAR(1000) NULL,
    PROCESS_TYPE                 VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PROCESS_STATUS               VARCHAR(64) NULL,
    PROCESS_REMARK               VARCHAR(1000) NULL,
    CREATE_DATE                  DATETIME NULL,
    UPDATE_DATE                  DATETIME NULL,
    PURCHASE_ORDER_AMT_1         DECIMAL(20,4) NULL,
    PURCHASE_ORDER_AMT_2         DECIMAL(20,4) NULL,
    SALE_ORDER_AMT_1             DECIMAL(20,4) NULL,
    SALE_ORDER_AMT_2             DECIMAL(20,4) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_after_sale_detail (
    REF_SEQ                      BIGINT NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    PURCHASE_QUANTITY            DECIMAL(20,4) NULL,
    PURCHASE_AMOUNT              DECIMAL(20,4) NULL,
    SALE_ITEM_NO                 BIGINT NULL,
    SALE_QUANTITY                DECIMAL(20,4) NULL,
    SALE_AMOUNT                  DECIMAL(20,4) NULL,
    REMARK                       VARCHAR(1000) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_apply_detail (
    PAYABLE_NO                   VARCHAR(64) NOT NULL,
    OPERATOR_ID                  BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    STATUS                       VARCHAR(64) NULL,
    AMT                          DECIMAL(20,4) NULL,
    APPLY_NO                     VARCHAR(64) NOT NULL,
    COMPANY_ID                   BIGINT NULL,
    PRIMARY KEY (APPLY_NO, PAYABLE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_apply_pay_info (
    PAYNO                        VARCHAR(64) NOT NULL,
    PAY_SERIAL_NO                VARCHAR(64) NULL,
    APPLY_DATE                   DATETIME NULL,
    OPERATOR_ID                  BIGINT NULL,
    SUPPLIER_ID                  BIGINT NULL,
    PAY_AMT                      DECIMAL(20,4) NULL,
    PAY_STATUS                   VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    PAY_ACCT_NO                  VARCHAR(64) NULL,
    RECEIPT_ACCT_NO              VARCHAR(64) NULL,
    SSN                          BIGINT NULL,
    REMARK                       VARCHAR(1000) NULL,
    CONTACT_NO                   VARCHAR(64) NULL,
    CONTACT_NAME                 VARCHAR(255) NULL,
    SUPPLIER_NO                  VARCHAR(64) NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    REC_ACCT_NAME                VARCHAR(255) NULL,
    OPEN_BANK_NAME               VARCHAR(255) NULL,
    PAY_MATHOD                   VARCHAR(255) NULL,
    COMPANY_ID                   BIGINT NULL,
    COMPANY_NAME                 VARCHAR(255) NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PAY_CHANNEL                  VARCHAR(255) NULL,
    PAY_VOUCHER                  VARCHAR(255) NULL,
    PAY_VOUCHER_NAME             VARCHAR(255) NULL,
    PAY_INFO_TYPE                VARCHAR(64) NULL,
    PAY_INFO_DAYS                VARCHAR(255) NULL,
    PAY_INIT_TIME                DATETIME NULL,
    BANK_LINE_CODE               VARCHAR(64) NULL,
    PAY_MODE                     VARCHAR(64) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    REASONS                      VARCHAR(1000) NULL,
    STEP_ID                      VARCHAR(64) NULL,
    PAY_DATE                     DATETIME NULL,
    PAY_VOUCHER_JSON             TEXT NULL,
    PRIMARY KEY (PAYNO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_apply_info (
    APPLY_TYPE                   VARCHAR(64) NULL,
    BANK_NAME                    VARCHAR(255) NULL,
    BANK_ACCT_NO                 VARCHAR(64) NULL,
    TAX_NO                       VARCHAR(64) NULL,
    ADDR                         VARCHAR(1000) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    APPLY_NO                     VARCHAR(64) NOT NULL,
    BILL_STATUS                  VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    USER_ID                      BIGINT NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    INVOICE_CLASSES              VARCHAR(255) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    AMT                          DECIMAL(20,4) NULL,
    BILL_NO                      VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    PURCHASE_NO                  BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PAY_FEE_TYPE                 VARCHAR(64) NULL,
    INVOCE_NAME                  VARCHAR(255) NULL,
    PHONE                        VARCHAR(64) NULL,
    NAME                         VARCHAR(255) NULL,
    PROVINCE                     VARCHAR(255) NULL,
    CITY                         VARCHAR(255) NULL,
    COUNTY                       VARCHAR(255) NULL,
    TOWN                         VARCHAR(255) NULL,
    PROV_ID                      BIGINT NULL,
    CITY_ID                      BIGINT NULL,
    COUNTY_ID                    BIGINT NULL,
    TOWN_ID                      BIGINT NULL,
    ADDR_DESC                    VARCHAR(1000) NULL,
    MOBILE                       VARCHAR(64) NULL,
    TEL                          VARCHAR(64) NULL,
    POST_CODE                    VARCHAR(64) NULL,
    APPLY_DATE                   DATETIME NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    OPER_UNIT_NAME               VARCHAR(255) NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    SUB_USER_NAME                VARCHAR(255) NULL,
    RECEIVE_INVOICE_PHONE        VARCHAR(64) NULL,
    RECEIVE_INVOICE_EMAIL        VARCHAR(255) NULL,
    RED_BLUE                     VARCHAR(255) NULL,
    PUSH_PEOPLE_ID               BIGINT NULL,
    RETURN_BILL_NO               VARCHAR(64) NULL,
    PURCHASE_CODE                VARCHAR(64) NULL,
    BILL_APPLY_TYPE              VARCHAR(64) NULL,
    SALE_COMPANY_ID              BIGINT NULL,
    SALE_COMPANY_NAME            VARCHAR(255) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    MAIL_DESC                    VARCHAR(1000) NULL,
    URGED_INVOICE                VARCHAR(255) NULL,
    IS_PAY                       VARCHAR(255) NULL,
    GATHER_STATUS                VARCHAR(64) NULL,
    PRIMARY KEY (APPLY_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_apply_sale_item_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ORDER_ID                     BIGINT NULL,
    INSPECTION_ID                BIGINT NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    ITEM_NO                      BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    SKU_NAME                     VARCHAR(255) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    FIGURE_NO                    VARCHAR(64) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    SALE_UNIT_PRICE_SALE         DECIMAL(20,4) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    QUANTITY_SALE                DECIMAL(20,4) NULL,
    QUANTITY_APPLIED             DECIMAL(20,4) NULL,
    UNIT_ID                      BIGINT NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    UNIT_NAME_SALE               VARCHAR(255) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    AMOUNT_APPLIED               DECIMAL(20,4) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    ITEM_STATUS                  VARCHAR(64) NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    REFUND_LOCK                  INT NULL,
    TAX_CAT_CODE                 BIGINT NULL,
    SETTLE_RATE                  DECIMAL(20,4) NULL,
    REMARK                       VARCHAR(1000) NULL,
    COMM_DEAL_SERVICE_FEE        DECIMAL(20,4) NULL,
    PAYNO                        VARCHAR(64) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_apply_sale_order_info (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PARENT_ORDER_ID              BIGINT NULL,
    ORDER_ID                     BIGINT NULL,
    INSPECTION_ID                BIGINT NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    RECV_DATE                    DATETIME NULL,
    RECV_DATE_START              DATETIME NULL,
    RECV_DATE_END                DATETIME NULL,
    ORDER_DATE                   DATETIME NULL,
    ORDER_DATE_START             DATETIME NULL,
    ORDER_DATE_END               DATETIME NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    OPER_UNIT_NAME               VARCHAR(255) NULL,
    PLAN_USER_ID                 BIGINT NULL,
    PURCHASER_ID                 BIGINT NULL,
    PURCHASER_NAME               VARCHAR(255) NULL,
    ORDER_STATUS                 VARCHAR(64) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    SALE_ORDER_NAME              VARCHAR(255) NULL,
    SALE_CONTRACT_CODE           VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    ERP_ORDER                    VARCHAR(255) NULL,
    ERP_ORDER_NO                 VARCHAR(64) NULL,
    STOCK_ORG_ID                 VARCHAR(64) NULL,
    STOCK_ORG_NAME               VARCHAR(255) NULL,
    USE_DEPARTMENT_ID            VARCHAR(64) NULL,
    USE_DEPARTMENT_NAME          VARCHAR(255) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    BILL_NO                      VARCHAR(64) NULL,
    BILL_CONFIRM                 VARCHAR(255) NULL,
    CONTACT_NAME                 VARCHAR(255) NULL,
    ORDER_DEAL_SERVICE_FEE       DECIMAL(20,4) NULL,
    PAY_ORDER_CODE               VARCHAR(64) NULL,
    PAY_ORDER_ID                 BIGINT NULL,
    IS_PAY_FLAG                  VARCHAR(64) NULL,
    PURCHASE_COMPANY_ID          BIGINT NULL,
    PURCHASE_COMPANY_NAME        VARCHAR(255) NULL,
    PURCHASER_ORG_ID             BIGINT NULL,
    PURCHASER_ORG_NAME           VARCHAR(255) NULL,
    CONTRACT_TYPE                VARCHAR(64) NULL,
    PAY_ORDER_ID_YEAR            BIGINT NULL,
    BUSI_MODEL                   VARCHAR(255) NULL,
    PAY_STATUS                   VARCHAR(64) NULL,
    EXT_ORDER_ID                 VARCHAR(64) NULL,
    ACTIVITY_NAME                VARCHAR(255) NULL,
    ACTIVITY_ID                  BIGINT NULL,
    WELFARE_TYEP                 INT NULL,
    ORDER_CATEGORY               VARCHAR(255) NULL,
    LATEST_PAY_DATE              DATETIME NULL,
    LATEST_PAY_DATE_START        DATETIME NULL,
    LATEST_PAY_DATE_END          DATETIME NULL,
    PAYNO                        VARCHAR(64) NULL,
    SALE_COMPANY_ID              BIGINT NULL,
    SALE_COMPANY_NAME            VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NULL,
    CREATE_TIME_START            DATETIME NULL,
    CREATE_TIME_END              DATETIME NULL,
    PAY_TIME                     DATETIME NULL,
    PAY_TIME_START               DATETIME NULL,
    PAY_TIME_END                 DATETIME NULL,
    INSPECTION_TIME              DATETIME NULL,
    INSPECTION_TIME_START        DATETIME NULL,
    INSPECTION_TIME_END          DATETIME NULL,
    INSPECTION_COMPLETE_TIME     DATETIME NULL,
    INSPECTION_COMPLETE_TIME_START DATETIME NULL,
    INSPECTION_COMPLETE_TIME_END DATETIME NULL,
    PURCHASE_CODE                VARCHAR(64) NULL,
    OVERDAYS                     VARCHAR(255) NULL,
    PAY_TYPE_FLAG                VARCHAR(64) NULL,
    BILL_COMPANY_ID              BIGINT NULL,
    BILL_COMPANY_NAME            VARCHAR(255) NULL,
    ORDER_AMT_OLD                DECIMAL(20,4) NULL,
    INSPECTION_CODE              VARCHAR(64) NULL,
    OLD_PAY_TYPE                 VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_info (
    REF_NO                       BIGINT NULL,
    REC_BILL_ORG                 VARCHAR(255) NULL,
    REC_BILL_DATE                DATETIME NULL,
    BILL_REMARK                  VARCHAR(1000) NULL,
    BILL_NO                      VARCHAR(64) NULL,
    BILL_DATE                    DATETIME NULL,
    EXPIRY_DATE                  DATETIME NULL,
    TRANSFER_FLAG                VARCHAR(64) NULL,
    BILL_AMT                     DECIMAL(20,4) NULL,
    BILLER_NAME                  VARCHAR(255) NULL,
    BILLER_ACCT                  VARCHAR(255) NULL,
    PAY_BANK                     VARCHAR(255) NULL,
    REC_NAME                     VARCHAR(255) NULL,
    REC_ACCT                     VARCHAR(255) NULL,
    REC_OPEN_BANK                VARCHAR(255) NULL,
    PAY_BANK_CODE                VARCHAR(64) NULL,
    PAY_BANK_ADDR                VARCHAR(1000) NULL,
    PROTOCOL_NUM                 VARCHAR(64) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_import_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_info (
    SUPPLIER_NO                  BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    OPER_NO                      BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    INVOICE_STATUS               VARCHAR(64) NULL,
    NOTIFICATION_NO              VARCHAR(64) NOT NULL,
    BATCH_NO                     VARCHAR(64) NULL,
    PURCHASE_SALE_TYPE           VARCHAR(64) NULL,
    INVOCE_TYPE                  INT NULL,
    INVOCE_NAME                  VARCHAR(255) NULL,
    INVOICE_RESULT               VARCHAR(255) NULL,
    AMT                          DECIMAL(20,4) NULL,
    INVOICE_DATE                 DATETIME NULL,
    TAX_NO                       VARCHAR(64) NULL,
    ADDR                         VARCHAR(1000) NULL,
    PHONE                        VARCHAR(64) NULL,
    BANK_NAME                    VARCHAR(255) NULL,
    BANK_ACC_NO                  VARCHAR(64) NULL,
    COMPANY                      VARCHAR(255) NULL,
    NAME                         VARCHAR(255) NULL,
    MOBILE                       VARCHAR(64) NULL,
    PROV_ID                      BIGINT NULL,
    CITY_ID                      BIGINT NULL,
    COUNTY_ID                    BIGINT NULL,
    TOWN_ID                      BIGINT NULL,
    ADDR_DESC                    VARCHAR(1000) NULL,
    MAIL_DESC                    VARCHAR(1000) NULL,
    PAY_NO                       VARCHAR(64) NULL,
    PAYABLE_STATUS               VARCHAR(64) NULL,
    PURCHASE_COMPANY_ID          BIGINT NULL,
    USER_ID                      BIGINT NULL,
    APPLY_DATE                   DATETIME NULL,
    VERIFY_PERSON_ID             BIGINT NULL,
    SIGN_DATE                    DATETIME NULL,
    TEL                          VARCHAR(64) NULL,
    CITY                         VARCHAR(255) NULL,
    PROVINCE                     VARCHAR(255) NULL,
    COUNTY                       VARCHAR(255) NULL,
    TOWN                         VARCHAR(255) NULL,
    POST_CODE                    VARCHAR(64) NULL,
    DRAWER_NAME                  VARCHAR(255) NULL,
    START_ORG_ID                 VARCHAR(64) NULL,
    IS_PAY                       VARCHAR(255) NULL,
    ACCESSORIES                  VARCHAR(1000) NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    PRIMARY KEY (NOTIFICATION_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_pay_purchase_order_info (
    INVOICED_AMT                 DECIMAL(20,4) NULL,
    NO_INVOICE_AMT               DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NOT NULL,
    INSPECTION_ID                BIGINT NOT NULL,
    NOTIFICATION_NO              VARCHAR(64) NOT NULL,
    PRIMARY KEY (NOTIFICATION_NO, ORDER_ID, INSPECTION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_prechoose (
    ORDER_ID                     VARCHAR(64) NULL,
    BILL_ID                      BIGINT NULL,
    ADDR_ID                      BIGINT NULL,
    INVOICE_CLASSES              VARCHAR(255) NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    USE_FLAG                     VARCHAR(64) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_book_event (
    BUSINESS_TYPE                VARCHAR(64) NULL,
    DR_CR_FLAG                   VARCHAR(64) NULL,
    SERVICE_TYPE                 INT NULL,
    ID                           INT NOT NULL AUTO_INCREMENT,
    SYNC_FLAG                    VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 会计配置: per business type (BusinessType) one pair of rows per amount the booking passes, in ID order;
-- D = paying account, C = receiving account; SERVICE_TYPE 10 = the client account of the request,
-- others = the operating unit's sub-account of that type (SubAccountServiceType); bookings are not sent to the bank (N).
INSERT IGNORE INTO d_book_event (ID, BUSINESS_TYPE, DR_CR_FLAG, SERVICE_TYPE, SYNC_FLAG) VALUES
    (1, '10', 'D', 23, 'N'), (2, '10', 'C', 10, 'N'),
    (3, '11', 'D', 23, 'N'), (4, '11', 'C', 10, 'N'),
    (5, '12', 'D', 23, 'N'), (6, '12', 'C', 10, 'N'),
    (7, '13', 'D', 23, 'N'), (8, '13', 'C', 10, 'N'),
    (9, '14', 'D', 23, 'N'), (10, '14', 'C', 10, 'N'),
    (11, '15', 'D', 23, 'N'), (12, '15', 'C', 10, 'N'),
    (13, '16', 'D', 23, 'N'), (14, '16', 'C', 10, 'N'),
    (15, '17', 'D', 23, 'N'), (16, '17', 'C', 10, 'N'),
    (17, '20', 'D', 10, 'N'), (18, '20', 'C', 21, 'N'),
    (19, '21', 'D', 21, 'N'), (20, '21', 'C', 10, 'N'),
    (21, '24', 'D', 21, 'N'), (22, '24', 'C', 26, 'N'),
    (23, '24', 'D', 24, 'N'), (24, '24', 'C', 26, 'N'),
    (25, '26', 'D', 21, 'N'), (26, '26', 'C', 24, 'N'),
    (27, '26', 'D', 21, 'N'), (28, '26', 'C', 25, 'N');

CREATE TABLE IF NOT EXISTS d_check_bill_info (
    USER_NAME                    VARCHAR(255) NULL,
    SUP_NAME                     VARCHAR(255) NULL,
    RECONCILITION_CODE           VARCHAR(64) NOT NULL,
    RECONCILITION_DATE           VARCHAR(255) NULL,
    PRIMARY KEY (RECONCILITION_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_conf_tab_state (
    STATUS_CODE                  VARCHAR(64) NOT NULL,
    TAB_ID                       VARCHAR(64) NOT NULL,
    STATUS_NAME                  VARCHAR(255) NULL,
    PRIMARY KEY (TAB_ID, STATUS_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 退票登记列表的页签: TAB_ID -> 退票登记状态 (RegisterReturnStatus) 逗号列表
INSERT IGNORE INTO d_conf_tab_state (TAB_ID, STATUS_CODE, STATUS_NAME) VALUES
    ('0', '0,1,2', '全部'), ('1', '0', '未提交'), ('2', '1', '已提交'), ('3', '2', '已作废');

CREATE TABLE IF NOT EXISTS d_credit_line (
    ORDER_CODE                   VARCHAR(64) NULL,
    CHANGE_TYPE                  VARCHAR(64) NULL,
    ACCOUNT_ID                   BIGINT NULL,
    PAY_CONFIG_DETAIL_ID         BIGINT NULL,
    UPDATE_TIME                  DATETIME NULL,
    CHANGE_INFO                  DECIMAL(20,4) NULL,
    PAY_APPLY_CODE               VARCHAR(64) NULL,
    CREDIT_LINE_ID               BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (CREDIT_LINE_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_dic_dictionary (
    DEL_FLAG                     INT NULL,
    CODE                         VARCHAR(64) NULL,
    TITLE                        VARCHAR(255) NULL,
    CREATE_UID                   BIGINT NULL,
    CREATE_TM                    DATETIME NULL,
    SYS_CODE                     VARCHAR(64) NULL,
    ORDER_ID                     INT NULL,
    P_CODE                       VARCHAR(64) NULL,
    UPDATE_TM                    DATETIME NULL,
    UPDATE_UID                   BIGINT NULL,
    DESCRIP                      VARCHAR(1000) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_entry_info (
    ENTRY_DATE                   DATETIME NULL,
    ENTRY_NO                     VARCHAR(64) NOT NULL,
    ENTRY_TYPE                   INT NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PURCHASE_ID                  BIGINT NULL,
    NOT_TAX_AMT                  DECIMAL(20,4) NULL,
    TAX                          DECIMAL(20,4) NULL,
    AMT                          DECIMAL(20,4) NULL,
    STATUS                       VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    OPR_COMPANY_ID               BIGINT NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    CREATE_USER                  BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PRIMARY KEY (ENTRY_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_entry_total_info (
    APPLY_NO                     VARCHAR(64) NOT NULL,
    PURCHASE_ID                  BIGINT NULL,
    NOT_TAX_AMT                  DECIMAL(20,4) NULL,
    TAX                          DECIMAL(20,4) NULL,
    AMT                          DECIMAL(20,4) NULL,
    SOURCE                       VARCHAR(64) NULL,
    DOCUMENTATION_DATE           DATETIME NULL,
    COMPANY_ID                   BIGINT NULL,
    DOCUMENTATION_ID             BIGINT NULL,
    PRIMARY KEY (APPLY_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_exception_code (
    EXCEPTION_ID                 VARCHAR(64) NOT NULL,
    SERVICE_CENTER               INT NULL,
    INNER_CODE                   VARCHAR(64) NULL,
    INNER_CODE_MSG               VARCHAR(1000) NULL,
    OUTER_CODE                   VARCHAR(64) NULL,
    OUTER_CODE_DESC              VARCHAR(1000) NULL,
    CREATE_LOGIN_ID              BIGINT NULL,
    CREATE_TIME                  DATETIME NULL,
    UPDATE_LOGIN_ID              BIGINT NULL,
    UPDATE_TIME                  DATETIME NULL,
    IS_DELETE                    TINYINT(1) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PRIMARY KEY (EXCEPTION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_export_entry_info (
    ENTRY_DATE                   DATETIME NULL,
    ENTRY_NO                     VARCHAR(64) NOT NULL,
    ENTRY_TYPE                   INT NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PURCHASE_ID                  BIGINT NULL,
    NOT_TAX_AMT                  DECIMAL(20,4) NULL,
    TAX                          DECIMAL(20,4) NULL,
    AMT                          DECIMAL(20,4) NULL,
    STATUS                       VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    OPR_COMPANY_ID               BIGINT NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    CREATE_USER                  BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PRIMARY KEY (ENTRY_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_field_mapping (
    COLUMN_NAME                  VARCHAR(255) NULL,
    TABLE_NAME                   VARCHAR(64) NOT NULL,
    FIELD_NAME                   VARCHAR(64) NOT NULL,
    PRIMARY KEY (TABLE_NAME, FIELD_NAME)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_finance_config (
    SOURCE                       VARCHAR(64) NOT NULL,
    OPER_UNIT_NO                 BIGINT NOT NULL,
    BILL_TYPE                    VARCHAR(64) NOT NULL,
    BILL_NAME                    VARCHAR(255) NULL,
    UNIT_NAME_NORMAL             VARCHAR(255) NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    PROCESS_ID                   VARCHAR(64) NULL,
    YHDM                         VARCHAR(255) NULL,
    PRIMARY KEY (SOURCE, OPER_UNIT_NO, BILL_TYPE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 远光财务配置 (approval finish events): per Yuanguang source (d_source_mapping type 2) and Yuanguang bill type
-- (YuanGuangType 01-05); OPER_UNIT_NO 0 is the default of every operating unit, a row of the unit itself takes precedence
INSERT IGNORE INTO d_finance_config (SOURCE, OPER_UNIT_NO, BILL_TYPE, BILL_NAME, UNIT_NAME_NORMAL, UNIT_NAME, PROCESS_ID, YHDM)
SELECT s.c, 0, t.c, t.n, '结算中心', '结算中心', CONCAT('FSC', t.c), 'fsc' FROM (
    SELECT '1' AS c UNION ALL SELECT '2' UNION ALL SELECT '3' UNION ALL SELECT '4' UNION ALL SELECT '5' UNION ALL SELECT '6') s
CROSS JOIN (
    SELECT '01' AS c, '入库（物资采购汇总单）' AS n UNION ALL SELECT '02', '出库（库存商品结转单）' UNION ALL SELECT '03', '出库（收入计算单）'
    UNION ALL SELECT '04', '收款单（收款业务处理单）' UNION ALL SELECT '05', '付款单（物资付款审批单）') t;

CREATE TABLE IF NOT EXISTS d_finance_dictionary (
    CODE                         VARCHAR(64) NOT NULL,
    VALUE                        VARCHAR(255) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    SOURCE                       VARCHAR(64) NOT NULL,
    BILL_TYPE                    VARCHAR(64) NOT NULL,
    PRIMARY KEY (SOURCE, BILL_TYPE, CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 远光财务字典 (the items' classifications the finish events send): per Yuanguang source and bill type, OPER_UNIT_NO 0 =
-- for every operating unit
INSERT IGNORE INTO d_finance_dictionary (CODE, VALUE, OPER_UNIT_NO, SOURCE, BILL_TYPE)
SELECT d.k, d.v, 0, s.c, d.t FROM (
    SELECT '1' AS c UNION ALL SELECT '2' UNION ALL SELECT '3' UNION ALL SELECT '4' UNION ALL SELECT '5' UNION ALL SELECT '6') s
CROSS JOIN (
    SELECT '01' AS t, '物资分类' AS k, '原材料' AS v UNION ALL SELECT '01', '是否入库', '是' UNION ALL SELECT '01', '仓库分类', '物资仓库'
    UNION ALL SELECT '01', '货物支出是否抵扣', '是' UNION ALL SELECT '01', '运费支出是否抵扣', '否' UNION ALL SELECT '01', '材料类别', '原材料'
    UNION ALL SELECT '02', '商品种类', '库存商品' UNION ALL SELECT '02', '仓库', '物资仓库' UNION ALL SELECT '02', '商品分类', '物资'
    UNION ALL SELECT '02', '业务事项', '库存商品结转'
    UNION ALL SELECT '03', '商品种类', '库存商品' UNION ALL SELECT '03', '商品分类', '物资' UNION ALL SELECT '03', '业务事项', '销售收入'
    UNION ALL SELECT '03', '计量单位', '批'
    UNION ALL SELECT '04', '业务类型（预收）', '预收货款' UNION ALL SELECT '04', '产品品种分类', '物资' UNION ALL SELECT '04', '业务事项', '收款'
    UNION ALL SELECT '04', '收款方式（银行收款）', '银行收款' UNION ALL SELECT '04', '收款方式（票据）', '票据'
    UNION ALL SELECT '04', '现金流量分类', '销售商品、提供劳务收到的现金'
    UNION ALL SELECT '05', '付款性质', '货款' UNION ALL SELECT '05', '汇率', '1') d;

CREATE TABLE IF NOT EXISTS d_fsc_test_mock (
    SERVICE                      VARCHAR(64) NOT NULL,
    METHOD                       VARCHAR(64) NOT NULL,
    DATA                         TEXT NULL,
    PRIMARY KEY (SERVICE, METHOD)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_income_calc (
    ID                           VARCHAR(64) NOT NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_inquiry_checking (
    ORDER_ID                     VARCHAR(64) NOT NULL,
    MER_DATE                     DATETIME NULL,
    PAY_DATE                     DATETIME NULL,
    PAY_AMT                      DECIMAL(20,4) NULL,
    SETTLE_DATE                  DATETIME NULL,
    TRANS_STATE                  VARCHAR(64) NULL,
    TRANS_TIME                   DATETIME NULL,
    ORDER_NO                     VARCHAR(64) NULL,
    INQUIRY_NO                   VARCHAR(64) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    ORDER_DATE                   DATETIME NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    PAYMENT_STATUS               VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    PAY_PASS                     VARCHAR(255) NULL,
    CHECKING_RST                 CHAR(1) NULL,
    ORDER_PAY_SAME_AMT           DECIMAL(20,4) NULL,
    ORDER_PAY_SAME_COUNT         BIGINT NULL,
    ORDER_COUNT                  BIGINT NULL,
    ORDER_TOTAL_AMT              DECIMAL(20,4) NULL,
    PAY_TOTAL_AMT                DECIMAL(20,4) NULL,
    PAY_COUNT                    BIGINT NULL,
    PRIMARY KEY (ORDER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_inquiry_pay_order (
    INQUIRY_NO                   VARCHAR(64) NULL,
    PAY_ORDER_NO                 VARCHAR(64) NOT NULL,
    ORDER_TIME                   DATETIME NULL,
    ORDER_TOTAL_MONEY            DECIMAL(20,4) NULL,
    PAY_MONEY                    DECIMAL(20,4) NULL,
    PAY_ORDER_NAME               VARCHAR(255) NULL,
    PAY_PASS                     VARCHAR(255) NULL,
    PAY_START_TIME               DATETIME NULL,
    PAY_FINSH_TIME               DATETIME NULL,
    PAYMENT_STATUS               VARCHAR(64) NULL,
    COMPANY_TYPE                 INT NULL,
    SUPPLIER_ID                  BIGINT NULL,
    ORDER_STATUS                 VARCHAR(64) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    MAIL_STATUS                  VARCHAR(64) NULL,
    MAIL_DETAILS                 VARCHAR(255) NULL,
    PAY_METHOD                   VARCHAR(255) NULL,
    PAY_FEE_TYPE                 VARCHAR(64) NULL,
    PAY_FLAG                     VARCHAR(64) NULL,
    MATERIALS_CLASS              VARCHAR(64) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    MARK                         VARCHAR(255) NULL,
    DOC_NUM                      BIGINT NULL,
    OPERATOR                     BIGINT NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    PAYMENT_STATUS_OLD           VARCHAR(255) NULL,
    APPROVAL_STATUS              VARCHAR(64) NULL,
    CHANGE_REASON                VARCHAR(1000) NULL,
    CHANGE_DESC                  VARCHAR(1000) NULL,
    PLAN_USER_ID                 BIGINT NULL,
    PRIMARY KEY (PAY_ORDER_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_inquiry_tran_info (
    TRADE_NO                     VARCHAR(64) NOT NULL,
    GOODS_ID                     VARCHAR(64) NULL,
    ORDER_ID                     VARCHAR(64) NULL,
    MER_DATE                     DATETIME NULL,
    PAY_DATE                     DATETIME NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    AMT_TYPE                     VARCHAR(64) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    MEDIA_ID                     VARCHAR(64) NULL,
    MEDIA_TYPE                   VARCHAR(64) NULL,
    SETTLE_DATE                  DATETIME NULL,
    MER_PRIV                     VARCHAR(255) NULL,
    TRADE_STATE                  VARCHAR(64) NULL,
    PAY_SEQ                      VARCHAR(64) NULL,
    ERROR_CODE                   VARCHAR(64) NULL,
    GATE_ID                      VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    INQUIRY_NO                   VARCHAR(64) NULL,
    PAY_FEE_TYPE                 VARCHAR(64) NULL,
    LAST_FOUR_CARD_ID            VARCHAR(64) NULL,
    PRIMARY KEY (TRADE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_invoice_return (
    BILL_NO                      VARCHAR(64) NOT NULL,
    APPLY_NO_1                   VARCHAR(255) NULL,
    TYPE                         VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    REFUND_TYPE                  VARCHAR(64) NULL,
    STATUS                       VARCHAR(64) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    MAIL_COMPANY                 VARCHAR(255) NULL,
    MAIL_TICKET_NO               VARCHAR(64) NULL,
    INVOICE_FILE                 VARCHAR(1000) NULL,
    LICENSE_FILE                 VARCHAR(1000) NULL,
    BANK_LICENSE_FILE            VARCHAR(1000) NULL,
    APPLY_FILE                   VARCHAR(1000) NULL,
    REMARK_FILE                  VARCHAR(1000) NULL,
    CREATE_USER                  VARCHAR(255) NULL,
    CREATE_PHONE                 VARCHAR(64) NULL,
    CREATE_MAIL                  VARCHAR(255) NULL,
    CREATE_ORG                   VARCHAR(255) NULL,
    CREATE_DATE                  DATETIME NULL,
    AUTH_REMARK                  VARCHAR(1000) NULL,
    AUTH_USER                    VARCHAR(255) NULL,
    AUTH_DATE                    DATETIME NULL,
    PROCESS_USER                 VARCHAR(255) NULL,
    PROCESS_DATE                 DATETIME NULL,
    RED_FILE                     VARCHAR(1000) NULL,
    WRITE_OFF_FLAG               VARCHAR(64) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    REPEAT_APPLY_NO              VARCHAR(64) NULL,
    PRIMARY KEY (BILL_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_invoice_return_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    BILL_NO                      VARCHAR(64) NULL,
    APPLY_NO_1                   VARCHAR(255) NULL,
    INVOICE_NO_1                 VARCHAR(255) NULL,
    APPLY_NO_2                   VARCHAR(255) NULL,
    INVOICE_NO_2                 VARCHAR(255) NULL,
    APPLY_NO_3                   VARCHAR(255) NULL,
    INVOICE_NO_3                 VARCHAR(255) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_jdexpress_token (
    CUST_CODE                    VARCHAR(64) NULL,
    APP_KEY                      VARCHAR(255) NULL,
    APP_SECRET                   VARCHAR(255) NULL,
    TOKEN                        VARCHAR(255) NULL,
    TOKEN_CREATE_DATE            DATETIME NULL,
    TOKEN_EXPIRED_DATE           DATETIME NULL,
    OPER_UNIT_NO                 BIGINT NOT NULL AUTO_INCREMENT,
    WAREHOUSE_CODE               VARCHAR(64) NULL,
    PRIMARY KEY (OPER_UNIT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 京东快递凭证 (invoice mailing): the JD express customer, app key/secret, token and warehouse of the operating
-- organisation 1, read by company when mailing (JdExpressTokenService.getToken); updateToken only updates it. The calls
-- go to the JD express mock (setting ESB_JD_REQUIRE_EXPRESS_ID_URL)
INSERT IGNORE INTO d_jdexpress_token (OPER_UNIT_NO, CUST_CODE, APP_KEY, APP_SECRET, TOKEN, TOKEN_CREATE_DATE, TOKEN_EXPIRED_DATE, WAREHOUSE_CODE)
VALUES (1, '010K000001', 'FSC_JD_APP_KEY', 'FSC_JD_APP_SECRET', 'FSC_JD_TOKEN', NOW(), NOW() + INTERVAL 365 DAY, 'FSC_WH_1');

CREATE TABLE IF NOT EXISTS d_job_master (
    JOB_NAME                     VARCHAR(64) NOT NULL,
    JOB_DESCR                    VARCHAR(1000) NULL,
    CHECK_CODE                   VARCHAR(64) NULL,
    OLD_CHECK_CODE               VARCHAR(64) NULL,
    STATUS                       VARCHAR(64) NULL,
    EXT_DATA                     TEXT NULL,
    LAST_DATE                    DATETIME NULL,
    EXPIRED_DATE                 DATETIME NULL,
    PRIMARY KEY (JOB_NAME)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_main_acct_info (
    MAIN_ACCT_NO                 VARCHAR(64) NOT NULL,
    MAIN_ACCT_NAME               VARCHAR(255) NULL,
    OPEN_BANK                    VARCHAR(255) NULL,
    ORG_ID                       BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    PRIMARY KEY (MAIN_ACCT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_migration_sub_acct (
    ORG_ID                       BIGINT NULL,
    MAIN_ACCT_NO                 VARCHAR(64) NULL,
    PROJECT_ID                   BIGINT NULL,
    SERVICE_TYPE                 INT NULL,
    SUB_ACCT_NAME                VARCHAR(255) NULL,
    FAIL_MSG                     VARCHAR(1000) NULL,
    ID                           INT NOT NULL AUTO_INCREMENT,
    STATUS                       VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_normal_transaction (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    BANKCODE                     VARCHAR(64) NULL,
    TRANSFER_BANK_CODE           VARCHAR(64) NULL,
    TRANSFER_BANK_NAME           VARCHAR(255) NULL,
    TRANSFER_ACCT                VARCHAR(255) NULL,
    TRANSFER_ACCT_NAME           VARCHAR(255) NULL,
    REC_BANK_CODE                VARCHAR(64) NULL,
    REC_BANK_NAME                VARCHAR(255) NULL,
    REC_ACCT                     VARCHAR(255) NULL,
    REC_ACCT_NAME                VARCHAR(255) NULL,
    REC_SUB_ACCT                 VARCHAR(255) NULL,
    REC_SUB_ACCT_NAME            VARCHAR(255) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    SUB_ACCT_BAL                 DECIMAL(20,4) NULL,
    TRAN_DATE                    DATETIME NULL,
    CREATE_DATE                  DATETIME NULL,
    BUSI_TYPE                    VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    TRANSFER_REMARK              VARCHAR(1000) NULL,
    TRAN_REMARK                  VARCHAR(1000) NULL,
    DEBIT_CREDIT_FLAG            VARCHAR(64) NULL,
    JIAOYLSH                     VARCHAR(255) NULL,
    STATUS                       VARCHAR(64) NULL,
    PAY_ORG_ID                   BIGINT NULL,
    REC_ORG_ID                   BIGINT NULL,
    HEXLSH                       VARCHAR(255) NULL,
    ERROR_REMARK                 VARCHAR(1000) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_org_merchant_config (
    BUSI_CODE                    VARCHAR(64) NULL,
    MERCHANT_ID                  BIGINT NULL,
    ORG_ID                       BIGINT NOT NULL,
    PAY_TYPE                     VARCHAR(64) NOT NULL,
    PRIMARY KEY (ORG_ID, PAY_TYPE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 机构商户配置 (online payment): the payment centre's business code and merchant of the operating organisation 1,
-- keyed by the pay types the code asks with: 1 (线上支付, qryPayMerchantInfo) and the online payment order types 05, 06
-- (createPaymentOrder; 07 is offline)
INSERT IGNORE INTO d_org_merchant_config (ORG_ID, PAY_TYPE, BUSI_CODE, MERCHANT_ID) VALUES (1, '1', 'FSC', 1), (1, '05', 'FSC', 1), (1, '06', 'FSC', 1);

CREATE TABLE IF NOT EXISTS d_org_pay_config (
    ORG_ID                       BIGINT NOT NULL AUTO_INCREMENT,
    MER_ID                       VARCHAR(64) NULL,
    SUB_ACCT_NO                  VARCHAR(64) NULL,
    PRIMARY KEY (ORG_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_outstock_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    OUTSTOCK_NO                  VARCHAR(64) NULL,
    SKU_NAME                     VARCHAR(255) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    INSPECTION_ID                BIGINT NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    ITEM_NO                      BIGINT NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    OUTSTOCK_DATE                DATETIME NULL,
    SKU_ID                       BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_outstock_info (
    OUTSTOCK_NO                  VARCHAR(64) NOT NULL,
    OUTSTOCK_DATE                DATETIME NULL,
    OUTSTOCK_TYPE                INT NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    COMPANY_ORG                  BIGINT NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    TOTAL_NO                     VARCHAR(64) NULL,
    STATUS                       VARCHAR(64) NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PRIMARY KEY (OUTSTOCK_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_outstock_total (
    SOURCE                       VARCHAR(64) NULL,
    ORG_ID                       BIGINT NULL,
    USER_ID                      BIGINT NULL,
    TOTAL_NO                     VARCHAR(64) NOT NULL,
    CREATE_DATE                  DATETIME NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    PRIMARY KEY (TOTAL_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_config (
    PAY_CONFIG_ID                BIGINT NOT NULL AUTO_INCREMENT,
    IS_DELETE                    INT NULL,
    IS_HAVE_EXCEPT               INT NULL,
    OVERDRAFT_QUOTA              DECIMAL(20,4) NULL,
    CREATE_USER_ID               BIGINT NULL,
    CREATE_USER_NAME             VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NULL,
    PAY_BUSI_TYPE                VARCHAR(64) NULL,
    PAY_SUB_CLASS                VARCHAR(64) NULL,
    PAY_SUB_TYPE                 VARCHAR(64) NULL,
    PAY_CONFIG_MODE              VARCHAR(64) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    UPDATE_TIME                  DATETIME NULL,
    UPDATE_USER_ID               BIGINT NULL,
    UPDATE_USER_NAME             VARCHAR(255) NULL,
    PRIMARY KEY (PAY_CONFIG_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_config_detail (
    PAY_CONFIG_DETAIL_ID         BIGINT NOT NULL AUTO_INCREMENT,
    PAY_CONFIG_ID                BIGINT NULL,
    PAY_BUSI_TYPE                VARCHAR(64) NULL,
    PAY_SUB_CLASS                VARCHAR(64) NULL,
    PAY_SUB_TYPE                 VARCHAR(64) NULL,
    EXCEPT_ID                    BIGINT NULL,
    EXCEPT_NAME                  VARCHAR(255) NULL,
    IS_EXCEPT                    INT NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    DWN_PAYMENT_RATIO            DECIMAL(20,4) NULL,
    CHECK_PAYMENT_RATIO          DECIMAL(20,4) NULL,
    DAYS                         INT NULL,
    OVERDRAFT_QUOTA              DECIMAL(20,4) NULL,
    USED_QUOTA                   DECIMAL(20,4) NULL,
    BALANCE                      DECIMAL(20,4) NULL,
    UPDATE_TIME                  DATETIME NULL,
    UPDATE_USER_ID               BIGINT NULL,
    UPDATE_USER_NAME             VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    IS_DELETE                    INT NULL,
    PRIMARY KEY (PAY_CONFIG_DETAIL_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_invoice_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    INVOICE_CODE                 VARCHAR(64) NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    INVOICE_DATE                 DATETIME NULL,
    ORDER_ID                     BIGINT NULL,
    ITEM_NO                      BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    ITEM_NAME                    VARCHAR(255) NULL,
    SPEC_OR_MODEL                VARCHAR(255) NULL,
    ITEM_UNIT                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    PRICE_INTAX                  DECIMAL(20,4) NULL,
    PRICE_UNTAX                  DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    ORDER_CODE                   VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    NO_INVOICE_AMT               DECIMAL(20,4) NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    INVOICED_AMT                 DECIMAL(20,4) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_invoice_info (
    NOTIFICATION_NO              VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    INVOICE_NO                   VARCHAR(64) NOT NULL,
    INVOICE_DATE                 DATETIME NULL,
    AMT                          DECIMAL(20,4) NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    ELECTRONIC_INVOICE_URL       VARCHAR(1000) NULL,
    ELECTRONIC_INVOICE_NAME      VARCHAR(255) NULL,
    MAIL_STATUS                  VARCHAR(64) NULL,
    INVOICE_STATUS               VARCHAR(64) NULL,
    CREATE_DATE                  DATETIME NULL,
    NOT_TAX_AMT                  DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    NAME                         VARCHAR(255) NULL,
    TAX_NO                       VARCHAR(64) NULL,
    ADDRESS                      VARCHAR(1000) NULL,
    PHONE                        VARCHAR(64) NULL,
    BANK_NAME                    VARCHAR(255) NULL,
    BANK_AC_NO                   VARCHAR(64) NULL,
    PRIMARY KEY (INVOICE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_item_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NO                      BIGINT NULL,
    ITEM_NAME                    VARCHAR(255) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    PURCHASE_UNIT_PRICE          DECIMAL(20,4) NULL,
    UNIT_ID                      BIGINT NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NULL,
    PURCHASE_ORDER_CODE          VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    SKU_ID                       BIGINT NULL,
    ITEM_STATUS                  VARCHAR(64) NULL,
    QUANTITY_SALE                DECIMAL(20,4) NULL,
    PURCHASE_UNIT_PRICE_SALE     DECIMAL(20,4) NULL,
    UNIT_NAME_SALE               VARCHAR(255) NULL,
    SETTLE_RATE                  DECIMAL(20,4) NULL,
    FIGURE_NO                    VARCHAR(64) NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_order_info (
    PAY_ORDER_ID                 BIGINT NOT NULL AUTO_INCREMENT,
    PAY_ORDER_CODE               VARCHAR(64) NULL,
    PAY_ORDER_TYPE               VARCHAR(64) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    PAY_ORDER_YEAR               VARCHAR(255) NULL,
    PAY_ORDER_MONTH              VARCHAR(255) NULL,
    PAY_ORDER_STATUS             VARCHAR(64) NULL,
    ORDER_COUNT                  BIGINT NULL,
    DOCUMENT_AMOUNT              DECIMAL(20,4) NULL,
    DEDUCTION_AMOUNT             DECIMAL(20,4) NULL,
    DEDUCTION_USER_ID            BIGINT NULL,
    DEDUCTION_USER_NAME          VARCHAR(255) NULL,
    DEDUCTION_TIME               DATETIME NULL,
    ACTUAL_AMOUNT                DECIMAL(20,4) NULL,
    CREATE_TIME                  DATETIME NULL,
    CREATE_TIME_START            DATETIME NULL,
    CREATE_TIME_END              DATETIME NULL,
    CONFIRM_TIME                 DATETIME NULL,
    CONFIRM_USER_ID              BIGINT NULL,
    CONFIRM_USER_NAME            VARCHAR(255) NULL,
    PAY_REGISTER_TIME            DATETIME NULL,
    PAY_REGISTER_USER_ID         BIGINT NULL,
    PAY_REGISTER_USER_NAME       VARCHAR(255) NULL,
    PAY_CHANNEL                  VARCHAR(255) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    PAY_VOUCHER                  VARCHAR(255) NULL,
    PAY_VOUCHER_NAME             VARCHAR(255) NULL,
    PAY_STATUS_CONFIRM_TIME      DATETIME NULL,
    PAY_STATUS_CONFIRM_USER_ID   BIGINT NULL,
    PAY_STATUS_CONFIRM_USER_NAME VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    SIGN_USER_ID                 BIGINT NULL,
    SIGN_USER_NAME               VARCHAR(255) NULL,
    SIGN_TIME                    DATETIME NULL,
    PRIMARY KEY (PAY_ORDER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_purchase_order_info (
    PARENT_ORDER_ID              BIGINT NULL,
    ORDER_ID                     BIGINT NOT NULL,
    INSPECTION_ID                BIGINT NOT NULL,
    ORDER_DATE                   DATETIME NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    PURCHASER_ID                 BIGINT NULL,
    ORDER_STATUS                 VARCHAR(64) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PURCHASER_NAME               VARCHAR(255) NULL,
    ORDER_TYPE                   INT NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    OPER_UNIT_NAME               VARCHAR(255) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    RECV_DATE                    DATETIME NULL,
    EXT_ORDER_ID                 VARCHAR(64) NULL,
    PURCHASE_ORDER_CODE          VARCHAR(64) NULL,
    PURCHASE_ORDER_NAME          VARCHAR(255) NULL,
    PLA_AGREEMENT_CODE           VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    RECONCILITION_STATUS         VARCHAR(64) NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    PURCHASE_SALE_TYPE           VARCHAR(64) NULL,
    ORDER_STATUS_2               VARCHAR(255) NULL,
    BRANCH_COMPANY               BIGINT NULL,
    NO_INVOICE_AMT               DECIMAL(20,4) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    PAY_MODEL                    VARCHAR(255) NULL,
    START_DATE                   DATETIME NULL,
    INVOICED_AMT                 DECIMAL(20,4) NULL,
    ORDER_DEAL_SERVICE_FEE       DECIMAL(20,4) NULL,
    INSPECTION_CODE              VARCHAR(64) NULL,
    END_DATE                     DATETIME NULL,
    INSPECTION_ACCESSORY_ID      BIGINT NULL,
    PAY_STATUS                   VARCHAR(64) NULL,
    BUSI_MODEL                   VARCHAR(255) NULL,
    PURCHASE_COMPANY_ID          BIGINT NULL,
    SETTLE_AMT                   DECIMAL(20,4) NULL,
    PRIMARY KEY (ORDER_ID, INSPECTION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_type_config (
    PAY_TYPE_CONFIG_ID           BIGINT NOT NULL AUTO_INCREMENT,
    PAY_CONFIG_ID                BIGINT NULL,
    PAY_CONFIG_DETAIL_ID         BIGINT NULL,
    PAY_CHANNELS                 VARCHAR(255) NULL,
    PAY_CHANNELS_STR             VARCHAR(255) NULL,
    PAY_MENT                     VARCHAR(255) NULL,
    PAY_MENT_STR                 VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NULL,
    REMARK                       VARCHAR(1000) NULL,
    PRIMARY KEY (PAY_TYPE_CONFIG_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_payable_detail (
    PAYABLE_NO                   VARCHAR(64) NOT NULL,
    OPERATOR_ID                  BIGINT NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    PAYABLE_AMT                  DECIMAL(20,4) NULL,
    PAID_AMT                     DECIMAL(20,4) NULL,
    PENDING_AMT                  DECIMAL(20,4) NULL,
    PAID_DATE                    DATETIME NULL,
    PAYABLE_STATUS               VARCHAR(64) NULL,
    PURCHASE_ORDER_CODE          VARCHAR(64) NULL,
    PURCHASE_ORDER_NAME          VARCHAR(255) NULL,
    PLA_AGREEMENT_CODE           VARCHAR(64) NULL,
    ORDER_ID                     BIGINT NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    NEED_AGAINST_AMT             DECIMAL(20,4) NULL,
    CREATE_DATE                  DATETIME NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    INSPECTION_ID                BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    PURCHASE_NO                  BIGINT NULL,
    CONTRACT_ID                  BIGINT NULL,
    PAYMENT_DAYS                 INT NULL,
    PAYMENT_DAYS_START           INT NULL,
    PAYMENT_DAYS_END             INT NULL,
    OVERDUE_PENALTY              DECIMAL(20,4) NULL,
    OVERDUE_DAYS                 INT NULL,
    APPROVE_STATUS               INT NULL,
    APPROVE_RESULT               INT NULL,
    APPROVE_USER_ID              BIGINT NULL,
    APPROVE_USER_NAME            VARCHAR(255) NULL,
    APPROVE_TIME                 DATETIME NULL,
    APPROVE_TIME_START           DATETIME NULL,
    APPROVE_TIME_END             DATETIME NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    PAYABLE_TYPE                 INT NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    OVERDUE_DAYS_START           INT NULL,
    OVERDUE_DAYS_END             INT NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    PRIMARY KEY (PAYABLE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_payment_flow_info (
    ORDER_AMT                    DECIMAL(20,4) NULL,
    PAYMENT_FLOW_ID              VARCHAR(64) NOT NULL,
    REC_ACCT_NO                  VARCHAR(64) NULL,
    REC_ACCT_NAME                VARCHAR(255) NULL,
    PAY_ACCT_NO                  VARCHAR(64) NULL,
    PAY_ACCT_NAME                VARCHAR(255) NULL,
    PAY_TIME                     DATETIME NULL,
    ORDER_DESC                   VARCHAR(1000) NULL,
    BUSI_CODE                    VARCHAR(64) NULL,
    EXT_JSON                     TEXT NULL,
    PAYMENT_STATUS               VARCHAR(64) NULL,
    OUT_ORDER_ID                 VARCHAR(64) NULL,
    MERCHANT_ID                  BIGINT NULL,
    ORG_ID                       BIGINT NULL,
    PAY_CHANNEL                  VARCHAR(255) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    WEB_URL                      VARCHAR(1000) NULL,
    ASYN_URL                     VARCHAR(1000) NULL,
    CLIENT_IP                    VARCHAR(255) NULL,
    ORDER_REMARK                 VARCHAR(1000) NULL,
    CREATE_USER_ID               BIGINT NULL,
    CREATE_USER_NAME             VARCHAR(255) NULL,
    BUSI_REQ_DATA                TEXT NULL,
    PAY_ORDER_ID                 VARCHAR(64) NULL,
    BANK_URL                     VARCHAR(1000) NULL,
    BANK_FLOW_ID                 VARCHAR(64) NULL,
    CREATE_TIME                  DATETIME NULL,
    FLOW_FLAG                    VARCHAR(64) NULL,
    RESULT_JSON                  TEXT NULL,
    RETURN_OUT_ORDER_ID          VARCHAR(64) NULL,
    PRIMARY KEY (PAYMENT_FLOW_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_payment_log (
    SERVICE_NAME                 VARCHAR(255) NULL,
    REQ_JSON                     TEXT NULL,
    RSP_JSON                     TEXT NULL,
    CREATE_DATE                  DATETIME NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_purchase_unit_info (
    PURCHASE_PROJECT_ID          BIGINT NOT NULL AUTO_INCREMENT,
    PURCHASE_PROJECT_NAME        VARCHAR(255) NULL,
    SALE_CONTACT_NO              VARCHAR(64) NULL,
    PRIMARY KEY (PURCHASE_PROJECT_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_rec_amt_confirm (
    DOC_NUM                      BIGINT NOT NULL AUTO_INCREMENT,
    SUM_COUNT                    INT NULL,
    SUM_AMT                      DECIMAL(20,4) NULL,
    ORG_ID                       BIGINT NULL,
    LOGIN_ID                     BIGINT NULL,
    REMARK                       VARCHAR(1000) NULL,
    CREATE_DATE                  DATETIME NULL,
    STATUS                       VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    UPDATE_DATE                  DATETIME NULL,
    RECEIPT_STATUS               VARCHAR(64) NULL,
    PRIMARY KEY (DOC_NUM)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_receipt_info (
    ENTRY_DATE                   DATETIME NULL,
    ENTRY_NO                     VARCHAR(64) NULL,
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NAME                    VARCHAR(255) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    PURCHASE_UNIT_PRICE          DECIMAL(20,4) NULL,
    UNIT_ID                      BIGINT NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_PERCENT                  DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    NOT_TAX_AMT                  DECIMAL(20,4) NULL,
    ORDER_NO                     BIGINT NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    ITEM_NO                      BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_receivable_bill_up (
    ORDER_ID                     BIGINT NOT NULL,
    INSPECTION_ID                BIGINT NOT NULL,
    TAG                          VARCHAR(64) NOT NULL,
    CREATE_TIME                  DATETIME NULL,
    PUSH_STATUS                  VARCHAR(64) NULL,
    NC_RECEIVABLE_BILL_UP_JSON   TEXT NULL,
    RESULT_MESSAGE               VARCHAR(1000) NULL,
    UPDATE_TIME                  DATETIME NULL,
    PRIMARY KEY (ORDER_ID, INSPECTION_ID, TAG)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_reconciliation_sup (
    RECONCILIATION_DATE          DATETIME NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    USER_NAME                    VARCHAR(255) NULL,
    VERSION_NO                   INT NOT NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID),
    KEY IDX_RECONCILIATION_SUP_VERSION (VERSION_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_reconcilition_his (
    RECONCILIATION_ID            BIGINT NOT NULL AUTO_INCREMENT,
    ORDER_ID                     VARCHAR(64) NULL,
    EXT_ORDER_ID                 VARCHAR(64) NULL,
    ORDER_DATE                   DATETIME NULL,
    RECONCILIATION_DATE          DATETIME NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    OUT_AMT                      DECIMAL(20,4) NULL,
    SUPPLIER_NO                  INT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    RECONCILIATION_STATUS        INT NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    VERSION_NO                   INT NULL,
    RECV_DATE                    DATETIME NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    USERNAME                     VARCHAR(255) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    PURCHASE_NO                  BIGINT NULL,
    SALE_ORDER_STATUS            VARCHAR(64) NULL,
    PRIMARY KEY (RECONCILIATION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_reconcilition_his_temp (
    RECONCILIATION_ID            BIGINT NOT NULL AUTO_INCREMENT,
    VERSION_NO                   INT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    ORDER_ID                     BIGINT NULL,
    EXT_ORDER_ID                 VARCHAR(64) NULL,
    OUT_AMT                      DECIMAL(20,4) NULL,
    PRIMARY KEY (RECONCILIATION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_recv_able_info (
    RECVABLE_NO                  VARCHAR(64) NOT NULL,
    RECV_TYPE                    VARCHAR(64) NULL,
    RECV_STATUS                  VARCHAR(64) NULL,
    ORDER_ID                     BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    RECVABLE_AMT                 DECIMAL(20,4) NULL,
    WRITEOFF_AMT                 DECIMAL(20,4) NULL,
    NEED_AGAINST_AMT             DECIMAL(20,4) NULL,
    INVOICE_APY_NO               VARCHAR(64) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    SUPPLIER_NO                  BIGINT NULL,
    PURCHASE_NO                  BIGINT NULL,
    RECV_DATE                    DATETIME NULL,
    CREATE_DATE                  DATETIME NULL,
    RECV_REMARK                  VARCHAR(1000) NULL,
    ORDER_DATE                   DATETIME NULL,
    PRIMARY KEY (RECVABLE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_recv_amt_detail (
    SEQ_NO                       BIGINT NOT NULL AUTO_INCREMENT,
    RECVABLE_NO                  VARCHAR(64) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    SUPPLIER_NO                  BIGINT NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    PAY_ACCT_NO                  VARCHAR(64) NULL,
    REC_ACCT_NO                  VARCHAR(64) NULL,
    DOC_NUM                      BIGINT NULL,
    ORDER_ID                     BIGINT NULL,
    LOGIN_ID                     BIGINT NULL,
    CREATE_DATE                  DATETIME NULL,
    ADV_RECV_SEQ                 BIGINT NULL,
    PAY_ORDER_NO                 VARCHAR(64) NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    INSPECTION_ID                BIGINT NULL,
    PRIMARY KEY (SEQ_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_refund_record (
    REFUND_RECORD_ID             BIGINT NOT NULL AUTO_INCREMENT,
    CREATE_TIME                  DATETIME NULL,
    STATUS                       VARCHAR(64) NULL,
    REFUND_RECORD_CODE           VARCHAR(64) NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    PRIMARY KEY (REFUND_RECORD_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_register_return (
    BILL_NO                      VARCHAR(64) NOT NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    RETURN_TYPE                  VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    REFUND_TYPE                  VARCHAR(64) NULL,
    STATUS                       VARCHAR(64) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    CREATE_USER                  VARCHAR(255) NULL,
    CREATE_USER_ID               BIGINT NULL,
    CREATE_DATE                  DATETIME NULL,
    INVOICE_NO_1                 VARCHAR(255) NULL,
    INVOICE_CODE_1               VARCHAR(255) NULL,
    PRIMARY KEY (BILL_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_register_return_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    BILL_NO                      VARCHAR(64) NULL,
    NOTIFY_NO_1                  VARCHAR(255) NULL,
    INVOICE_CODE_1               VARCHAR(255) NULL,
    INVOICE_NO_1                 VARCHAR(255) NULL,
    NOTIFY_NO_2                  VARCHAR(255) NULL,
    INVOICE_NO_2                 VARCHAR(255) NULL,
    NOTIFY_NO_3                  VARCHAR(255) NULL,
    INVOICE_NO_3                 VARCHAR(255) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_role_config (
    ID                           VARCHAR(64) NOT NULL,
    ROLE_CODE                    VARCHAR(64) NULL,
    ROLE_NAME                    VARCHAR(255) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_bill_info (
    BILL_NO                      VARCHAR(64) NOT NULL,
    BILL_STATUS                  VARCHAR(64) NULL,
    BILL_DATE                    DATETIME NULL,
    PURCHASE_NO                  VARCHAR(64) NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    PURCHASE_PROJECT_ID          VARCHAR(64) NULL,
    ORDER_NUM                    BIGINT NULL,
    BILL_MONEY                   DECIMAL(20,4) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    PRIMARY KEY (BILL_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_invoice_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NAME                    VARCHAR(255) NULL,
    SPEC_MODEL                   VARCHAR(255) NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_CLASS_CODE               VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    ITEM_NO                      BIGINT NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    SKU_ID                       BIGINT NULL,
    ORDER_ID                     BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_invoice_import_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    INVOICE_NO                   VARCHAR(64) NOT NULL,
    CREATE_USER                  BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_invoice_info (
    INVOICE_NO                   VARCHAR(64) NOT NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    INVOICE_DATE                 DATETIME NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    AMT                          DECIMAL(20,4) NULL,
    INVOICE_STATUS               VARCHAR(64) NULL,
    MAIL_TICKET_NO               VARCHAR(64) NULL,
    ELECTRONIC_INVOICE_NAME      VARCHAR(255) NULL,
    ORDER_ID                     INT NULL,
    TAX_NO                       VARCHAR(64) NULL,
    ADDRESS                      VARCHAR(1000) NULL,
    BANK_NAME                    VARCHAR(255) NULL,
    PHONE                        VARCHAR(64) NULL,
    NAME                         VARCHAR(255) NULL,
    BANK_AC_NO                   VARCHAR(64) NULL,
    PRIMARY KEY (INVOICE_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_invoice_mail_info (
    MAIL_TICKET_NO               VARCHAR(64) NOT NULL,
    INVOCE_NAME                  VARCHAR(255) NULL,
    ADDRESS                      VARCHAR(1000) NULL,
    RECEIVER                     VARCHAR(255) NULL,
    TEL                          VARCHAR(64) NULL,
    JD_ASSIGN_STATUS             VARCHAR(64) NULL,
    MAIL_STATUS                  VARCHAR(64) NULL,
    FAIL_REASON                  VARCHAR(1000) NULL,
    CREATE_USER                  VARCHAR(255) NULL,
    CREATE_DATE                  DATETIME NULL,
    SENDER                       VARCHAR(255) NULL,
    SENDER_ADDRESS               VARCHAR(1000) NULL,
    SENDER_TEL                   VARCHAR(64) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    LOGISTICS_CENTER_ID          VARCHAR(64) NULL,
    SENDER_CITY                  VARCHAR(255) NULL,
    RECEIVER_CITY                VARCHAR(255) NULL,
    SENDER_PROV                  VARCHAR(255) NULL,
    RECEIVER_PROV                VARCHAR(255) NULL,
    PRIMARY KEY (MAIL_TICKET_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_item_apply_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    INSPECTION_ID                BIGINT NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    STATUS                       VARCHAR(64) NULL,
    ITEM_NO                      BIGINT NULL,
    PRIMARY KEY (SEQ, APPLY_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_item_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NO                      BIGINT NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    SKU_NAME                     VARCHAR(255) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    UNIT_ID                      BIGINT NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    SALE_ORDER_NAME              VARCHAR(255) NULL,
    SALE_CONTRACT_CODE           VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    ITEM_STATUS                  VARCHAR(64) NULL,
    REFUND_LOCK                  INT NULL,
    TAX_CAT_CODE                 BIGINT NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    QUANTITY_APPLIED             DECIMAL(20,4) NULL,
    AMOUNT_APPLIED               DECIMAL(20,4) NULL,
    QUANTITY_SALE                DECIMAL(20,4) NULL,
    SALE_UNIT_PRICE_SALE         DECIMAL(20,4) NULL,
    UNIT_NAME_SALE               VARCHAR(255) NULL,
    SETTLE_RATE                  DECIMAL(20,4) NULL,
    FIGURE_NO                    VARCHAR(64) NULL,
    COMM_DEAL_SERVICE_FEE        DECIMAL(20,4) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_item_info_credit (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NO                      BIGINT NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    SKU_NAME                     VARCHAR(255) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    UNIT_ID                      BIGINT NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    SALE_ORDER_NAME              VARCHAR(255) NULL,
    SALE_CONTRACT_CODE           VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    ITEM_STATUS                  VARCHAR(64) NULL,
    REFUND_LOCK                  INT NULL,
    TAX_CAT_CODE                 BIGINT NULL,
    EXT_SKU_ID                   VARCHAR(64) NULL,
    QUANTITY_APPLIED             DECIMAL(20,4) NULL,
    AMOUNT_APPLIED               DECIMAL(20,4) NULL,
    QUANTITY_SALE                DECIMAL(20,4) NULL,
    SALE_UNIT_PRICE_SALE         DECIMAL(20,4) NULL,
    UNIT_NAME_SALE               VARCHAR(255) NULL,
    SETTLE_RATE                  DECIMAL(20,4) NULL,
    FIGURE_NO                    VARCHAR(64) NULL,
    COMM_DEAL_SERVICE_FEE        DECIMAL(20,4) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_order_info (
    INSPECTION_ID                BIGINT NOT NULL,
    ORDER_ID                     BIGINT NOT NULL,
    ORDER_STATUS                 VARCHAR(64) NULL,
    SOURCE                       VARCHAR(64) NULL,
    PURCHASE_PROJECT_ID          BIGINT NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    PURCHASE_ORDER_ID            BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    BRANCH_COMPANY               BIGINT NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    OPER_UNIT_NAME               VARCHAR(255) NULL,
    PROFESSIONAL_DEPART_ID       BIGINT NULL,
    SERVICE_DEPART_ID            BIGINT NULL,
    APPLY_NO                     VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    INSPECTION_CODE              VARCHAR(64) NULL,
    PARENT_ORDER_ID              BIGINT NULL,
    RECV_DATE                    DATETIME NULL,
    ORDER_DATE                   DATETIME NULL,
    PLAN_USER_ID                 BIGINT NULL,
    PURCHASER_ID                 BIGINT NULL,
    PURCHASER_NAME               VARCHAR(255) NULL,
    SALE_ORDER_NAME              VARCHAR(255) NULL,
    SALE_CONTRACT_CODE           VARCHAR(64) NULL,
    ERP_ORDER                    VARCHAR(255) NULL,
    ERP_ORDER_NO                 VARCHAR(64) NULL,
    STOCK_ORG_ID                 VARCHAR(64) NULL,
    STOCK_ORG_NAME               VARCHAR(255) NULL,
    USE_DEPARTMENT_ID            VARCHAR(64) NULL,
    USE_DEPARTMENT_NAME          VARCHAR(255) NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    BILL_NO                      VARCHAR(64) NULL,
    BILL_CONFIRM                 VARCHAR(255) NULL,
    CONTACT_NAME                 VARCHAR(255) NULL,
    ORDER_DEAL_SERVICE_FEE       DECIMAL(20,4) NULL,
    PAY_ORDER_CODE               VARCHAR(64) NULL,
    PAY_ORDER_ID                 BIGINT NULL,
    IS_PAY_FLAG                  VARCHAR(64) NULL,
    PURCHASER_ORG_ID             BIGINT NULL,
    PURCHASER_ORG_NAME           VARCHAR(255) NULL,
    CONTRACT_TYPE                VARCHAR(64) NULL,
    PAY_ORDER_ID_YEAR            BIGINT NULL,
    BUSI_MODEL                   VARCHAR(255) NULL,
    PAY_STATUS                   VARCHAR(64) NULL,
    ORDER_CATEGORY               VARCHAR(255) NULL,
    LATEST_PAY_DATE              DATETIME NULL,
    PAYNO                        VARCHAR(64) NULL,
    SALE_COMPANY_ID              BIGINT NULL,
    SALE_COMPANY_NAME            VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NULL,
    PAY_TIME                     DATETIME NULL,
    INSPECTION_TIME              DATETIME NULL,
    INSPECTION_COMPLETE_TIME     DATETIME NULL,
    PURCHASE_CODE                VARCHAR(64) NULL,
    OVER_DAYS                    VARCHAR(255) NULL,
    PAY_TYPE_FLAG                VARCHAR(64) NULL,
    BILL_COMPANY_ID              BIGINT NULL,
    BILL_COMPANY_NAME            VARCHAR(255) NULL,
    ORDER_AMT_OLD                DECIMAL(20,4) NULL,
    OLD_PAY_TYPE                 VARCHAR(64) NULL,
    OUT_DAYS                     INT NULL,
    PRIMARY KEY (ORDER_ID, INSPECTION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;


CREATE TABLE IF NOT EXISTS d_service_req_log (
    REQ_LOG_NO                   VARCHAR(64) NOT NULL,
    REQ_PACKAGE                  VARCHAR(255) NULL,
    RESP_PACKAGE                 VARCHAR(255) NULL,
    CREATE_DATE                  DATETIME NULL,
    PRIMARY KEY (REQ_LOG_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_settlement_mode (
    SETTLEMENT_MODE_ID           BIGINT NOT NULL AUTO_INCREMENT,
    SUB_TYPE                     VARCHAR(64) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    BUSI_MODE                    VARCHAR(64) NULL,
    CONTRACT_CODE                VARCHAR(64) NULL,
    CONTRACT_ID                  BIGINT NULL,
    IS_EXCEPT                    INT NULL,
    CREATE_TIME                  DATETIME NULL,
    CREATE_USER_ID               BIGINT NULL,
    CREATE_USER_NAME             VARCHAR(255) NULL,
    UPDATE_TIME                  DATETIME NULL,
    UPDATE_USER_ID               BIGINT NULL,
    UPDATE_USER_NAME             VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    IS_DELETE                    INT NULL,
    PRIMARY KEY (SETTLEMENT_MODE_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_settlement_mode_except (
    EXCEPT_DETAIL_ID             BIGINT NOT NULL AUTO_INCREMENT,
    SETTLEMENT_MODE_ID           BIGINT NULL,
    EXCEPT_ORG_ID                BIGINT NULL,
    EXCEPT_ORG_NAME              VARCHAR(255) NULL,
    UPDATE_TIME                  DATETIME NULL,
    UPDATE_USER_ID               BIGINT NULL,
    UPDATE_USER_NAME             VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    IS_DELETE                    INT NULL,
    SUB_TYPE                     VARCHAR(64) NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    CONTRACT_CODE                VARCHAR(64) NULL,
    CONTRACT_ID                  BIGINT NULL,
    BUSI_MODE                    VARCHAR(64) NULL,
    PRIMARY KEY (EXCEPT_DETAIL_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_source_mapping (
    SOURCE                       VARCHAR(64) NOT NULL,
    MAPPING_TYPE                 VARCHAR(64) NOT NULL,
    SOURCE_TARGET                VARCHAR(255) NULL,
    PRIMARY KEY (SOURCE, MAPPING_TYPE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 来源映射 (SourceMappingType 1 = source of the accounts booked, 2 = source sent to Yuanguang): each source (OrderSource) maps to itself
INSERT IGNORE INTO d_source_mapping (SOURCE, MAPPING_TYPE, SOURCE_TARGET) VALUES
    ('1', '1', '1'), ('2', '1', '2'), ('3', '1', '3'), ('4', '1', '4'), ('5', '1', '5'), ('6', '1', '6'),
    ('1', '2', '1'), ('2', '2', '2'), ('3', '2', '3'), ('4', '2', '4'), ('5', '2', '5'), ('6', '2', '6');

CREATE TABLE IF NOT EXISTS d_special_return_info (
    SPRCIAL_RETU_ID              BIGINT NOT NULL AUTO_INCREMENT,
    ORDER_ID                     BIGINT NULL,
    SPRCIAL_RETU_CODE            VARCHAR(64) NULL,
    INSPECTION_ID                BIGINT NULL,
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    PURCHASE_NO                  BIGINT NULL,
    PURCHASE_NAME                VARCHAR(255) NULL,
    ORDER_AMT                    DECIMAL(20,4) NULL,
    CREATE_TIME                  DATETIME NULL,
    SUPPLIER_NO                  BIGINT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    STATUS                       VARCHAR(64) NULL,
    COMPANY_ID                   BIGINT NULL,
    COMPANY_NAME                 VARCHAR(255) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PRIMARY KEY (SPRCIAL_RETU_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_special_return_item_info (
    SALE_ORDER_CODE              VARCHAR(64) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_stocks_detail (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    ITEM_NAME                    VARCHAR(255) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    SPEC                         VARCHAR(255) NULL,
    MODEL                        VARCHAR(255) NULL,
    PURCHASE_UNIT_PRICE          DECIMAL(20,4) NULL,
    UNIT_NAME                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NULL,
    INVOICE_NO                   VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NULL,
    ENTRY_NO                     VARCHAR(64) NULL,
    REMAIN_QUALITY               DECIMAL(20,4) NULL,
    SALE_UNIT_PRICE              DECIMAL(20,4) NULL,
    ITEM_NO                      BIGINT NULL,
    SKU_ID                       BIGINT NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    ENTRY_DATE                   DATETIME NULL,
    INSPECTION_ID                BIGINT NULL,
    SUPPLIER_NO                  BIGINT NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sub_acct_info (
    STATUS                       VARCHAR(64) NULL,
    SUB_ACCT_NAME                VARCHAR(255) NULL,
    BALANCE                      DECIMAL(20,4) NULL,
    CCY                          VARCHAR(64) NULL,
    SUB_ACCT_NO                  VARCHAR(64) NOT NULL,
    USED_OVERDRAFT               DECIMAL(20,4) NULL,
    MAIN_ACCT_NO                 VARCHAR(64) NULL,
    ORG_ID                       BIGINT NULL,
    SERVICE_TYPE                 INT NULL,
    PROJECT_ID                   BIGINT NULL,
    OVERDRAFT                    DECIMAL(20,4) NULL,
    CREATE_DATE                  DATETIME NULL,
    RESP_CODE                    VARCHAR(64) NULL,
    RESP_DESC                    VARCHAR(1000) NULL,
    UPDATE_ORG_ID                BIGINT NULL,
    UPDATE_ID                    BIGINT NULL,
    UPDATE_DATE                  DATETIME NULL,
    LOGIN_ID                     BIGINT NULL,
    CREATE_ORG_ID                BIGINT NULL,
    COMPANY_TYPE                 INT NULL,
    PRIMARY KEY (SUB_ACCT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_tran_detail (
    TXN_NO                       BIGINT NOT NULL AUTO_INCREMENT,
    TRAN_DATE                    DATETIME NULL,
    PAY_ACCT_NO                  VARCHAR(64) NULL,
    RECV_ACCT_NO                 VARCHAR(64) NULL,
    CCY                          VARCHAR(64) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    BUSINESS_TYPE                VARCHAR(64) NULL,
    SERVICE_NO                   VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    SSN                          VARCHAR(255) NULL,
    POST_DATE                    DATETIME NULL,
    LOGIN_ID                     BIGINT NULL,
    ORG_ID                       BIGINT NULL,
    BUSI_SSN                     VARCHAR(255) NULL,
    PRIMARY KEY (TXN_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 平安银行成功交易历史 (TranDetailMapper.insertPingAnHis): the transfers the bank confirmed, kept apart from d_tran_detail
CREATE TABLE IF NOT EXISTS d_tran_detail_pingan_his (
    TXN_NO                       BIGINT NOT NULL,
    TRAN_DATE                    DATETIME NULL,
    PAY_ACCT_NO                  VARCHAR(64) NULL,
    RECV_ACCT_NO                 VARCHAR(64) NULL,
    CCY                          VARCHAR(64) NULL,
    TRAN_AMT                     DECIMAL(20,4) NULL,
    BUSINESS_TYPE                VARCHAR(64) NULL,
    SERVICE_NO                   VARCHAR(64) NULL,
    REMARK                       VARCHAR(1000) NULL,
    SSN                          VARCHAR(255) NULL,
    POST_DATE                    DATETIME NULL,
    LOGIN_ID                     BIGINT NULL,
    ORG_ID                       BIGINT NULL,
    BUSI_SSN                     VARCHAR(255) NULL,
    PRIMARY KEY (TXN_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_type_descr (
    GRP_NAME                     VARCHAR(64) NOT NULL,
    TYPE_CODE                    VARCHAR(64) NOT NULL,
    DESCR                        VARCHAR(1000) NULL,
    SORT_ORD                     DECIMAL(20,4) NULL,
    PRIMARY KEY (GRP_NAME, TYPE_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_union_settle_info (
    START_DATE                   DATETIME NULL,
    END_DATE                     DATETIME NULL,
    ID                           INT NOT NULL AUTO_INCREMENT,
    MER_ID                       VARCHAR(64) NULL,
    GOODS_ID                     VARCHAR(64) NULL,
    MOBILE_ID                    VARCHAR(64) NULL,
    ORDER_ID                     VARCHAR(64) NULL,
    MER_DATE                     DATETIME NULL,
    PAY_DATE                     DATETIME NULL,
    AMOUNT                       DECIMAL(20,4) NULL,
    AMT_TYPE                     VARCHAR(64) NULL,
    BANK_TYPE                    VARCHAR(64) NULL,
    SETTLE_DATE                  DATETIME NULL,
    TRANS_TYPE                   VARCHAR(64) NULL,
    TRANS_STATE                  VARCHAR(64) NULL,
    BANK_CHECK                   VARCHAR(255) NULL,
    PRODUCT_ID                   VARCHAR(64) NULL,
    REFUND_NO                    VARCHAR(64) NULL,
    TRANS_TIME                   DATETIME NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_uoc_ord_busi_oper_record (
    RECORD_TYPE                  VARCHAR(64) NULL,
    ORDER_ID                     BIGINT NULL,
    OBJ_ID                       BIGINT NULL,
    OBJ_TYPE                     VARCHAR(64) NULL,
    CREATE_TIME                  DATETIME NULL,
    DEAL_TIME                    DATETIME NULL,
    DEAL_OPER_ID                 VARCHAR(64) NULL,
    DEAL_OPER_NAME               VARCHAR(255) NULL,
    DEAL_DEPT_ID                 VARCHAR(64) NULL,
    DEAL_DEPT_NAME               VARCHAR(255) NULL,
    DEAL_COMP_ID                 VARCHAR(64) NULL,
    DEAL_COMP_NAME               VARCHAR(255) NULL,
    DEAL_TYPE_ID                 VARCHAR(64) NULL,
    DEAL_NAME                    VARCHAR(255) NULL,
    DEAL_DESC                    VARCHAR(1000) NULL,
    DEAL_REASON                  VARCHAR(1000) NULL,
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_workflow_data (
    PROC_INST_ID                 VARCHAR(64) NOT NULL,
    BILL_TYPE                    VARCHAR(64) NULL,
    BILL_NO                      VARCHAR(64) NULL,
    RECEIVE_DATE                 DATETIME NULL,
    LAST_OPERATOR                BIGINT NULL,
    STATUS                       VARCHAR(64) NULL,
    REF_NO                       VARCHAR(64) NULL,
    FINANCIAL_STATUS             VARCHAR(64) NULL,
    RESULTDESC                   VARCHAR(1000) NULL,
    FINISH_EVT_SERVICE           VARCHAR(255) NULL,
    TRY_COUNT                    INT NULL,
    APPLY_DATE                   DATETIME NULL,
    PRIMARY KEY (PROC_INST_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_workflow_param (
    BILL_TYPE                    VARCHAR(64) NOT NULL,
    BUSINESS_TITLE               VARCHAR(255) NULL,
    BUSINESS_TYPE                VARCHAR(64) NULL,
    DETAIL_URL                   VARCHAR(1000) NULL,
    PRIMARY KEY (BILL_TYPE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- workflow parameters of the other bill types whose creation starts an approval (WFBillType; 03/04 further down)
INSERT IGNORE INTO d_workflow_param (BILL_TYPE, BUSINESS_TITLE, BUSINESS_TYPE) VALUES
    ('01', '收款确认单', '01'),
    ('02', '付款申请单', '02'),
    ('06', '供应商缴费收入计算单', '06'),
    ('07', '配送业务收款确认单', '07'),
    ('09', '手工收款单', '09');
-- 单据类型字典 WF_BILL_TYPE (names of WFBillType), read by the to-do list (FscWfQueryAuditListBusiServiceImpl)
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, ORDER_ID, P_CODE)
SELECT 0, v.c, v.t, v.o, 'WF_BILL_TYPE' FROM (
    SELECT '01' AS c, '收款确认单' AS t, 1 AS o UNION ALL SELECT '02', '付款申请单', 2 UNION ALL SELECT '03', '物资汇总单', 3
    UNION ALL SELECT '04', '出库汇总单', 4 UNION ALL SELECT '05', '供应商缴费收款确认单', 5 UNION ALL SELECT '06', '供应商缴费收入计算单', 6
    UNION ALL SELECT '07', '配送业务收款确认单', 7 UNION ALL SELECT '08', '供应商缴费冲红收入计算单', 8 UNION ALL SELECT '09', '手工收款单', 9) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'WF_BILL_TYPE' AND d.CODE = v.c);
-- 审批状态字典 D_WORKFLOW_DATA_STATUS (names of WFStatus) 与财务状态字典 D_WORKFLOW_DATA_FINANCIAL_STATUS (names of
-- FinancialStatus), read by the to-do and done lists (FscWfQueryAuditListBusiServiceImpl)
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, ORDER_ID, P_CODE)
SELECT 0, v.c, v.t, v.o, 'D_WORKFLOW_DATA_STATUS' FROM (
    SELECT '01' AS c, '审批中' AS t, 1 AS o UNION ALL SELECT '02', '审批完成', 2 UNION ALL SELECT '03', '驳回', 3) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'D_WORKFLOW_DATA_STATUS' AND d.CODE = v.c);
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, ORDER_ID, P_CODE)
SELECT 0, v.c, v.t, v.o, 'D_WORKFLOW_DATA_FINANCIAL_STATUS' FROM (
    SELECT '01' AS c, '队列中' AS t, 1 AS o UNION ALL SELECT '02', '已发送财务', 2 UNION ALL SELECT '03', '发送财务失败', 3
    UNION ALL SELECT '11', '库存商品结转单已发送', 4 UNION ALL SELECT '12', '收入计算单已发送', 5
    UNION ALL SELECT '21', '业务受理成功', 6 UNION ALL SELECT '22', '业务受理失败', 7) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'D_WORKFLOW_DATA_FINANCIAL_STATUS' AND d.CODE = v.c);

CREATE TABLE IF NOT EXISTS t_supplier_info (
    SUPPLIER_ID                  BIGINT NOT NULL AUTO_INCREMENT,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    SUP_INV_LIMIT                DECIMAL(20,4) NULL,
    EFFECT_CONTACT_NO            VARCHAR(64) NULL,
    EFFECT_CONTACT_NAME          VARCHAR(255) NULL,
    BILL_ORG                     VARCHAR(255) NULL,
    AC_RATE_MONTH                INT NULL,
    RED_TYPE                     VARCHAR(64) NULL,
    PRIMARY KEY (SUPPLIER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 供应商开票配置：电子超市供应商 1（ESB 编码 SUPPLIER_ID_1）的开票方，开票通知下发时读取；其采购合同（生效合同号），
-- 电子超市的物资汇总单、付款申请审批结束发送财务时读取
INSERT IGNORE INTO t_supplier_info (SUPPLIER_ID, SUPPLIER_NAME, BILL_ORG, EFFECT_CONTACT_NO) VALUES (1, '京东', '1', 'HT-JD-0001');
-- 供应商字典 SUPPLIER：供应商 1 与京东供应商 100055（开票申请发起的京东分支）的名称，对账拉取（cancelReconclition / cancelReconclitionJD）按类型和编码读取其 DESCRIP
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, DESCRIP, ORDER_ID, P_CODE)
SELECT 0, '1', '京东', '京东', 1, 'SUPPLIER' FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'SUPPLIER' AND d.CODE = '1');
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, DESCRIP, ORDER_ID, P_CODE)
SELECT 0, '100055', '京东', '京东', 2, 'SUPPLIER' FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'SUPPLIER' AND d.CODE = '100055');

CREATE TABLE IF NOT EXISTS d_sub_acct_checking_result (
    SUB_ACCT_NO                  VARCHAR(64) NOT NULL,
    MAIN_ACCT_NO                 VARCHAR(64) NULL,
    BALANCE                      DECIMAL(20,4) NULL,
    BALANCE_BANK                 DECIMAL(20,4) NULL,
    CHECKING_REMARK              VARCHAR(1000) NULL,
    CHECKING_DATE                DATETIME NULL,
    PRIMARY KEY (SUB_ACCT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- seed: sortable fields per table key used with FscStringUtils.obtainOrderBy (field name -> column)
INSERT IGNORE INTO d_field_mapping (TABLE_NAME, FIELD_NAME, COLUMN_NAME) VALUES
    ('d_bill_apply_info', 'applyType', 'APPLY_TYPE'),
    ('d_bill_apply_info', 'bankName', 'BANK_NAME'),
    ('d_bill_apply_info', 'bankAcctNo', 'BANK_ACCT_NO'),
    ('d_bill_apply_info', 'taxNo', 'TAX_NO'),
    ('d_bill_apply_info', 'addr', 'ADDR'),
    ('d_bill_apply_info', 'operUnitNo', 'OPER_UNIT_NO'),
    ('d_bill_apply_info', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_bill_apply_info', 'applyNo', 'APPLY_NO'),
    ('d_bill_apply_info', 'billStatus', 'BILL_STATUS'),
    ('d_bill_apply_info', 'source', 'SOURCE'),
    ('d_bill_apply_info', 'userId', 'USER_ID'),
    ('d_bill_apply_info', 'invoiceType', 'INVOICE_TYPE'),
    ('d_bill_apply_info', 'invoiceClasses', 'INVOICE_CLASSES'),
    ('d_bill_apply_info', 'supplierNo', 'SUPPLIER_NO'),
    ('d_bill_apply_info', 'amt', 'AMT'),
    ('d_bill_apply_info', 'billNo', 'BILL_NO'),
    ('d_bill_apply_info', 'remark', 'REMARK'),
    ('d_bill_apply_info', 'professionalDepartId', 'PROFESSIONAL_DEPART_ID'),
    ('d_bill_apply_info', 'serviceDepartId', 'SERVICE_DEPART_ID'),
    ('d_bill_apply_info', 'purchaseNo', 'PURCHASE_NO'),
    ('d_bill_apply_info', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_bill_apply_info', 'payFeeType', 'PAY_FEE_TYPE'),
    ('d_bill_apply_info', 'invoceName', 'INVOCE_NAME'),
    ('d_bill_apply_info', 'phone', 'PHONE'),
    ('d_bill_apply_info', 'name', 'NAME'),
    ('d_bill_apply_info', 'province', 'PROVINCE'),
    ('d_bill_apply_info', 'city', 'CITY'),
    ('d_bill_apply_info', 'county', 'COUNTY'),
    ('d_bill_apply_info', 'town', 'TOWN'),
    ('d_bill_apply_info', 'provId', 'PROV_ID'),
    ('d_bill_apply_info', 'cityId', 'CITY_ID'),
    ('d_bill_apply_info', 'countyId', 'COUNTY_ID'),
    ('d_bill_apply_info', 'townId', 'TOWN_ID'),
    ('d_bill_apply_info', 'addrDesc', 'ADDR_DESC'),
    ('d_bill_apply_info', 'mobile', 'MOBILE'),
    ('d_bill_apply_info', 'tel', 'TEL'),
    ('d_bill_apply_info', 'postCode', 'POST_CODE'),
    ('d_bill_apply_info', 'applyDate', 'APPLY_DATE'),
    ('d_bill_apply_info', 'purchaseName', 'PURCHASE_NAME'),
    ('d_bill_apply_info', 'operUnitName', 'OPER_UNIT_NAME'),
    ('d_bill_apply_info', 'supplierName', 'SUPPLIER_NAME'),
    ('d_bill_apply_info', 'subUserName', 'SUB_USER_NAME'),
    ('d_bill_apply_info', 'receiveInvoicePhone', 'RECEIVE_INVOICE_PHONE'),
    ('d_bill_apply_info', 'receiveInvoiceEmail', 'RECEIVE_INVOICE_EMAIL'),
    ('d_bill_apply_info', 'redBlue', 'RED_BLUE'),
    ('d_bill_apply_info', 'pushPeopleId', 'PUSH_PEOPLE_ID'),
    ('d_bill_apply_info', 'returnBillNo', 'RETURN_BILL_NO'),
    ('d_bill_apply_info', 'purchaseCode', 'PURCHASE_CODE'),
    ('d_bill_apply_info', 'billApplyType', 'BILL_APPLY_TYPE'),
    ('d_bill_apply_info', 'saleCompanyId', 'SALE_COMPANY_ID'),
    ('d_bill_apply_info', 'saleCompanyName', 'SALE_COMPANY_NAME'),
    ('d_bill_apply_info', 'taxRate', 'TAX_RATE'),
    ('d_bill_apply_info', 'mailDesc', 'MAIL_DESC'),
    ('d_bill_apply_info', 'urgedInvoice', 'URGED_INVOICE'),
    ('d_bill_apply_info', 'isPay', 'IS_PAY'),
    ('d_bill_apply_info c', 'applyType', 'APPLY_TYPE'),
    ('d_bill_apply_info c', 'bankName', 'BANK_NAME'),
    ('d_bill_apply_info c', 'bankAcctNo', 'BANK_ACCT_NO'),
    ('d_bill_apply_info c', 'taxNo', 'TAX_NO'),
    ('d_bill_apply_info c', 'addr', 'ADDR'),
    ('d_bill_apply_info c', 'operUnitNo', 'OPER_UNIT_NO'),
    ('d_bill_apply_info c', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_bill_apply_info c', 'applyNo', 'APPLY_NO'),
    ('d_bill_apply_info c', 'billStatus', 'BILL_STATUS'),
    ('d_bill_apply_info c', 'source', 'SOURCE'),
    ('d_bill_apply_info c', 'userId', 'USER_ID'),
    ('d_bill_apply_info c', 'invoiceType', 'INVOICE_TYPE'),
    ('d_bill_apply_info c', 'invoiceClasses', 'INVOICE_CLASSES'),
    ('d_bill_apply_info c', 'supplierNo', 'SUPPLIER_NO'),
    ('d_bill_apply_info c', 'amt', 'AMT'),
    ('d_bill_apply_info c', 'billNo', 'BILL_NO'),
    ('d_bill_apply_info c', 'remark', 'REMARK'),
    ('d_bill_apply_info c', 'professionalDepartId', 'PROFESSIONAL_DEPART_ID'),
    ('d_bill_apply_info c', 'serviceDepartId', 'SERVICE_DEPART_ID'),
    ('d_bill_apply_info c', 'purchaseNo', 'PURCHASE_NO'),
    ('d_bill_apply_info c', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_bill_apply_info c', 'payFeeType', 'PAY_FEE_TYPE'),
    ('d_bill_apply_info c', 'invoceName', 'INVOCE_NAME'),
    ('d_bill_apply_info c', 'phone', 'PHONE'),
    ('d_bill_apply_info c', 'name', 'NAME'),
    ('d_bill_apply_info c', 'province', 'PROVINCE'),
    ('d_bill_apply_info c', 'city', 'CITY'),
    ('d_bill_apply_info c', 'county', 'COUNTY'),
    ('d_bill_apply_info c', 'town', 'TOWN'),
    ('d_bill_apply_info c', 'provId', 'PROV_ID'),
    ('d_bill_apply_info c', 'cityId', 'CITY_ID'),
    ('d_bill_apply_info c', 'countyId', 'COUNTY_ID'),
    ('d_bill_apply_info c', 'townId', 'TOWN_ID'),
    ('d_bill_apply_info c', 'addrDesc', 'ADDR_DESC'),
    ('d_bill_apply_info c', 'mobile', 'MOBILE'),
    ('d_bill_apply_info c', 'tel', 'TEL'),
    ('d_bill_apply_info c', 'postCode', 'POST_CODE'),
    ('d_bill_apply_info c', 'applyDate', 'APPLY_DATE'),
    ('d_bill_apply_info c', 'purchaseName', 'PURCHASE_NAME'),
    ('d_bill_apply_info c', 'operUnitName', 'OPER_UNIT_NAME'),
    ('d_bill_apply_info c', 'supplierName', 'SUPPLIER_NAME'),
    ('d_bill_apply_info c', 'subUserName', 'SUB_USER_NAME'),
    ('d_bill_apply_info c', 'receiveInvoicePhone', 'RECEIVE_INVOICE_PHONE'),
    ('d_bill_apply_info c', 'receiveInvoiceEmail', 'RECEIVE_INVOICE_EMAIL'),
    ('d_bill_apply_info c', 'redBlue', 'RED_BLUE'),
    ('d_bill_apply_info c', 'pushPeopleId', 'PUSH_PEOPLE_ID'),
    ('d_bill_apply_info c', 'returnBillNo', 'RETURN_BILL_NO'),
    ('d_bill_apply_info c', 'purchaseCode', 'PURCHASE_CODE'),
    ('d_bill_apply_info c', 'billApplyType', 'BILL_APPLY_TYPE'),
    ('d_bill_apply_info c', 'saleCompanyId', 'SALE_COMPANY_ID'),
    ('d_bill_apply_info c', 'saleCompanyName', 'SALE_COMPANY_NAME'),
    ('d_bill_apply_info c', 'taxRate', 'TAX_RATE'),
    ('d_bill_apply_info c', 'mailDesc', 'MAIL_DESC'),
    ('d_bill_apply_info c', 'urgedInvoice', 'URGED_INVOICE'),
    ('d_bill_apply_info c', 'isPay', 'IS_PAY'),
    ('d_outstock_info', 'outstockNo', 'OUTSTOCK_NO'),
    ('d_outstock_info', 'outstockDate', 'OUTSTOCK_DATE'),
    ('d_outstock_info', 'outstockType', 'OUTSTOCK_TYPE'),
    ('d_outstock_info', 'purchaseNo', 'PURCHASE_NO'),
    ('d_outstock_info', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_outstock_info', 'source', 'SOURCE'),
    ('d_outstock_info', 'companyOrg', 'COMPANY_ORG'),
    ('d_outstock_info', 'untaxAmt', 'UNTAX_AMT'),
    ('d_outstock_info', 'taxAmt', 'TAX_AMT'),
    ('d_outstock_info', 'amount', 'AMOUNT'),
    ('d_outstock_info', 'writeoffAmt', 'WRITEOFF_AMT'),
    ('d_outstock_info', 'supplierNo', 'SUPPLIER_NO'),
    ('d_outstock_info', 'applyNo', 'APPLY_NO'),
    ('d_outstock_info', 'totalNo', 'TOTAL_NO'),
    ('d_outstock_info', 'status', 'STATUS'),
    ('d_outstock_info', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_bill_notification_info', 'supplierNo', 'SUPPLIER_NO'),
    ('d_bill_notification_info', 'source', 'SOURCE'),
    ('d_bill_notification_info', 'operNo', 'OPER_NO'),
    ('d_bill_notification_info', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_bill_notification_info', 'invoiceStatus', 'INVOICE_STATUS'),
    ('d_bill_notification_info', 'notificationNo', 'NOTIFICATION_NO'),
    ('d_bill_notification_info', 'invoceType', 'INVOCE_TYPE'),
    ('d_bill_notification_info', 'invoceName', 'INVOCE_NAME'),
    ('d_bill_notification_info', 'invoiceResult', 'INVOICE_RESULT'),
    ('d_bill_notification_info', 'amt', 'AMT'),
    ('d_bill_notification_info', 'invoiceDate', 'INVOICE_DATE'),
    ('d_bill_notification_info', 'taxNo', 'TAX_NO'),
    ('d_bill_notification_info', 'addr', 'ADDR'),
    ('d_bill_notification_info', 'phone', 'PHONE'),
    ('d_bill_notification_info', 'bankName', 'BANK_NAME'),
    ('d_bill_notification_info', 'bankAccNo', 'BANK_ACC_NO'),
    ('d_bill_notification_info', 'company', 'COMPANY'),
    ('d_bill_notification_info', 'name', 'NAME'),
    ('d_bill_notification_info', 'mobile', 'MOBILE'),
    ('d_bill_notification_info', 'provId', 'PROV_ID'),
    ('d_bill_notification_info', 'cityId', 'CITY_ID'),
    ('d_bill_notification_info', 'countyId', 'COUNTY_ID'),
    ('d_bill_notification_info', 'townId', 'TOWN_ID'),
    ('d_bill_notification_info', 'addrDesc', 'ADDR_DESC'),
    ('d_bill_notification_info', 'mailDesc', 'MAIL_DESC'),
    ('d_bill_notification_info', 'payNo', 'PAY_NO'),
    ('d_bill_notification_info', 'payableStatus', 'PAYABLE_STATUS'),
    ('d_bill_notification_info', 'purchaseCompanyId', 'PURCHASE_COMPANY_ID'),
    ('d_bill_notification_info', 'userId', 'USER_ID'),
    ('d_bill_notification_info', 'applyDate', 'APPLY_DATE'),
    ('d_bill_notification_info', 'verifyPersonId', 'VERIFY_PERSON_ID'),
    ('d_bill_notification_info', 'signDate', 'SIGN_DATE'),
    ('d_bill_notification_info', 'tel', 'TEL'),
    ('d_bill_notification_info', 'city', 'CITY'),
    ('d_bill_notification_info', 'province', 'PROVINCE'),
    ('d_bill_notification_info', 'county', 'COUNTY'),
    ('d_bill_notification_info', 'town', 'TOWN'),
    ('d_bill_notification_info', 'postCode', 'POST_CODE'),
    ('d_bill_notification_info', 'drawerName', 'DRAWER_NAME'),
    ('d_bill_notification_info', 'startOrgId', 'START_ORG_ID'),
    ('d_bill_notification_info', 'isPay', 'IS_PAY'),
    ('d_bill_notification_info', 'accessories', 'ACCESSORIES'),
    ('d_bill_notification_info', 'professionalDepartId', 'PROFESSIONAL_DEPART_ID'),
    ('d_bill_notification_info', 'serviceDepartId', 'SERVICE_DEPART_ID'),
    ('d_pay_purchase_order_info', 'parentOrderId', 'PARENT_ORDER_ID'),
    ('d_pay_purchase_order_info', 'orderId', 'ORDER_ID'),
    ('d_pay_purchase_order_info', 'inspectionId', 'INSPECTION_ID'),
    ('d_pay_purchase_order_info', 'orderDate', 'ORDER_DATE'),
    ('d_pay_purchase_order_info', 'supplierNo', 'SUPPLIER_NO'),
    ('d_pay_purchase_order_info', 'supplierName', 'SUPPLIER_NAME'),
    ('d_pay_purchase_order_info', 'orderAmt', 'ORDER_AMT'),
    ('d_pay_purchase_order_info', 'purchaseNo', 'PURCHASE_NO'),
    ('d_pay_purchase_order_info', 'purchaseName', 'PURCHASE_NAME'),
    ('d_pay_purchase_order_info', 'purchaserId', 'PURCHASER_ID'),
    ('d_pay_purchase_order_info', 'orderStatus', 'ORDER_STATUS'),
    ('d_pay_purchase_order_info', 'notificationNo', 'NOTIFICATION_NO'),
    ('d_pay_purchase_order_info', 'purchaserName', 'PURCHASER_NAME'),
    ('d_pay_purchase_order_info', 'orderType', 'ORDER_TYPE'),
    ('d_pay_purchase_order_info', 'operUnitNo', 'OPER_UNIT_NO'),
    ('d_pay_purchase_order_info', 'operUnitName', 'OPER_UNIT_NAME'),
    ('d_pay_purchase_order_info', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_pay_purchase_order_info', 'source', 'SOURCE'),
    ('d_pay_purchase_order_info', 'recvDate', 'RECV_DATE'),
    ('d_pay_purchase_order_info', 'extOrderId', 'EXT_ORDER_ID'),
    ('d_pay_purchase_order_info', 'purchaseOrderCode', 'PURCHASE_ORDER_CODE'),
    ('d_pay_purchase_order_info', 'purchaseOrderName', 'PURCHASE_ORDER_NAME'),
    ('d_pay_purchase_order_info', 'plaAgreementCode', 'PLA_AGREEMENT_CODE'),
    ('d_pay_purchase_order_info', 'remark', 'REMARK'),
    ('d_pay_purchase_order_info', 'reconcilitionStatus', 'RECONCILITION_STATUS'),
    ('d_pay_purchase_order_info', 'professionalDepartId', 'PROFESSIONAL_DEPART_ID'),
    ('d_pay_purchase_order_info', 'serviceDepartId', 'SERVICE_DEPART_ID'),
    ('d_pay_purchase_order_info', 'purchaseSaleType', 'PURCHASE_SALE_TYPE'),
    ('d_pay_purchase_order_info', 'orderStatus2', 'ORDER_STATUS_2'),
    ('d_pay_purchase_order_info', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_pay_purchase_order_info', 'noInvoiceAmt', 'NO_INVOICE_AMT'),
    ('d_pay_purchase_order_info', 'payType', 'PAY_TYPE'),
    ('d_pay_purchase_order_info', 'payModel', 'PAY_MODEL'),
    ('d_pay_purchase_order_info', 'startDate', 'START_DATE'),
    ('d_pay_purchase_order_info', 'invoicedAmt', 'INVOICED_AMT'),
    ('d_pay_purchase_order_info', 'orderDealServiceFee', 'ORDER_DEAL_SERVICE_FEE'),
    ('d_pay_purchase_order_info', 'inspectionCode', 'INSPECTION_CODE'),
    ('d_pay_purchase_order_info', 'endDate', 'END_DATE'),
    ('d_pay_purchase_order_info', 'inspectionAccessoryId', 'INSPECTION_ACCESSORY_ID'),
    ('d_pay_purchase_order_info', 'payStatus', 'PAY_STATUS'),
    ('d_pay_purchase_order_info', 'busiModel', 'BUSI_MODEL'),
    ('d_pay_purchase_order_info', 'purchaseCompanyId', 'PURCHASE_COMPANY_ID'),
    ('d_pay_purchase_order_info', 'settleAmt', 'SETTLE_AMT'),
    ('d_register_return', 'billNo', 'BILL_NO'),
    ('d_register_return', 'notificationNo', 'NOTIFICATION_NO'),
    ('d_register_return', 'returnType', 'RETURN_TYPE'),
    ('d_register_return', 'remark', 'REMARK'),
    ('d_register_return', 'refundType', 'REFUND_TYPE'),
    ('d_register_return', 'status', 'STATUS'),
    ('d_register_return', 'supplierNo', 'SUPPLIER_NO'),
    ('d_register_return', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_register_return', 'operUnitNo', 'OPER_UNIT_NO'),
    ('d_register_return', 'createUser', 'CREATE_USER'),
    ('d_register_return', 'createUserId', 'CREATE_USER_ID'),
    ('d_register_return', 'createDate', 'CREATE_DATE'),
    ('d_register_return', 'invoiceNo1', 'INVOICE_NO_1'),
    ('d_register_return', 'invoiceCode1', 'INVOICE_CODE_1'),
    ('d_sale_order_info', 'inspectionId', 'INSPECTION_ID'),
    ('d_sale_order_info', 'orderId', 'ORDER_ID'),
    ('d_sale_order_info', 'orderStatus', 'ORDER_STATUS'),
    ('d_sale_order_info', 'source', 'SOURCE'),
    ('d_sale_order_info', 'purchaseProjectId', 'PURCHASE_PROJECT_ID'),
    ('d_sale_order_info', 'orderAmt', 'ORDER_AMT'),
    ('d_sale_order_info', 'purchaseOrderId', 'PURCHASE_ORDER_ID'),
    ('d_sale_order_info', 'saleOrderCode', 'SALE_ORDER_CODE'),
    ('d_sale_order_info', 'branchCompany', 'BRANCH_COMPANY'),
    ('d_sale_order_info', 'operUnitNo', 'OPER_UNIT_NO'),
    ('d_sale_order_info', 'supplierNo', 'SUPPLIER_NO'),
    ('d_sale_order_info', 'supplierName', 'SUPPLIER_NAME'),
    ('d_sale_order_info', 'purchaseNo', 'PURCHASE_NO'),
    ('d_sale_order_info', 'purchaseName', 'PURCHASE_NAME'),
    ('d_sale_order_info', 'operUnitName', 'OPER_UNIT_NAME'),
    ('d_sale_order_info', 'professionalDepartId', 'PROFESSIONAL_DEPART_ID'),
    ('d_sale_order_info', 'serviceDepartId', 'SERVICE_DEPART_ID'),
    ('d_sale_order_info', 'applyNo', 'APPLY_NO'),
    ('d_sale_order_info', 'remark', 'REMARK'),
    ('d_sale_order_info', 'inspectionCode', 'INSPECTION_CODE'),
    ('d_sale_order_info', 'parentOrderId', 'PARENT_ORDER_ID'),
    ('d_sale_order_info', 'recvDate', 'RECV_DATE'),
    ('d_sale_order_info', 'orderDate', 'ORDER_DATE'),
    ('d_sale_order_info', 'planUserId', 'PLAN_USER_ID'),
    ('d_sale_order_info', 'purchaserId', 'PURCHASER_ID'),
    ('d_sale_order_info', 'purchaserName', 'PURCHASER_NAME'),
    ('d_sale_order_info', 'saleOrderName', 'SALE_ORDER_NAME'),
    ('d_sale_order_info', 'saleContractCode', 'SALE_CONTRACT_CODE'),
    ('d_sale_order_info', 'erpOrder', 'ERP_ORDER'),
    ('d_sale_order_info', 'erpOrderNo', 'ERP_ORDER_NO'),
    ('d_sale_order_info', 'stockOrgId', 'STOCK_ORG_ID'),
    ('d_sale_order_info', 'stockOrgName', 'STOCK_ORG_NAME'),
    ('d_sale_order_info', 'useDepartmentId', 'USE_DEPARTMENT_ID'),
    ('d_sale_order_info', 'useDepartmentName', 'USE_DEPARTMENT_NAME'),
    ('d_sale_order_info', 'payType', 'PAY_TYPE'),
    ('d_sale_order_info', 'billNo', 'BILL_NO'),
    ('d_sale_order_info', 'billConfirm', 'BILL_CONFIRM'),
    ('d_sale_order_info', 'contactName', 'CONTACT_NAME'),
    ('d_sale_order_info', 'orderDealServiceFee', 'ORDER_DEAL_SERVICE_FEE'),
    ('d_sale_order_info', 'payOrderCode', 'PAY_ORDER_CODE'),
    ('d_sale_order_info', 'payOrderId', 'PAY_ORDER_ID'),
    ('d_sale_order_info', 'isPayFlag', 'IS_PAY_FLAG'),
    ('d_sale_order_info', 'purchaserOrgId', 'PURCHASER_ORG_ID'),
    ('d_sale_order_info', 'purchaserOrgName', 'PURCHASER_ORG_NAME'),
    ('d_sale_order_info', 'contractType', 'CONTRACT_TYPE'),
    ('d_sale_order_info', 'payOrderIdYear', 'PAY_ORDER_ID_YEAR'),
    ('d_sale_order_info', 'busiModel', 'BUSI_MODEL'),
    ('d_sale_order_info', 'payStatus', 'PAY_STATUS'),
    ('d_sale_order_info', 'orderCategory', 'ORDER_CATEGORY'),
    ('d_sale_order_info', 'latestPayDate', 'LATEST_PAY_DATE'),
    ('d_sale_order_info', 'payno', 'PAYNO'),
    ('d_sale_order_info', 'saleCompanyId', 'SALE_COMPANY_ID'),
    ('d_sale_order_info', 'saleCompanyName', 'SALE_COMPANY_NAME'),
    ('d_sale_order_info', 'createTime', 'CREATE_TIME'),
    ('d_sale_order_info', 'payTime', 'PAY_TIME'),
    ('d_sale_order_info', 'inspectionTime', 'INSPECTION_TIME'),
    ('d_sale_order_info', 'inspectionCompleteTime', 'INSPECTION_COMPLETE_TIME'),
    ('d_sale_order_info', 'purchaseCode', 'PURCHASE_CODE'),
    ('d_sale_order_info', 'overDays', 'OVER_DAYS'),
    ('d_sale_order_info', 'payTypeFlag', 'PAY_TYPE_FLAG'),
    ('d_sale_order_info', 'billCompanyId', 'BILL_COMPANY_ID'),
    ('d_sale_order_info', 'billCompanyName', 'BILL_COMPANY_NAME'),
    ('d_sale_order_info', 'orderAmtOld', 'ORDER_AMT_OLD'),
    ('d_sale_order_info', 'oldPayType', 'OLD_PAY_TYPE'),
    ('d_sale_order_info', 'outDays', 'OUT_DAYS');

-- end of data layer


-- e-invoice (003_pfsc)
-- 销售订单（订单中心推送）、订单明细、订单开票信息，及重推时移入的历史
CREATE TABLE IF NOT EXISTS fsc_order_info (
    id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id            VARCHAR(64)   NOT NULL,
    parent_order_id     VARCHAR(64),
    supplier_id         VARCHAR(64),
    supplier_shop_id    VARCHAR(64),
    purchase_order_id   VARCHAR(64),
    recv_date           DATETIME,
    order_date          DATETIME,
    order_amt           DECIMAL(18, 2),
    total_amt           DECIMAL(18, 2),
    dis_amt             DECIMAL(18, 2),
    supplier_no         VARCHAR(64),
    supplier_name       VARCHAR(256),
    purchase_no         VARCHAR(64),
    purchase_name       VARCHAR(256),
    purchase_project_id VARCHAR(64),
    oper_unit_no        VARCHAR(64),
    branch_company      VARCHAR(64),
    oper_unit_name      VARCHAR(256),
    purchaser_id        VARCHAR(64),
    purchaser_name      VARCHAR(256),
    order_status        INT,
    source              INT,
    remark              VARCHAR(512),
    platform_code       VARCHAR(32),
    invoice_flag        INT,
    apply_no            BIGINT,
    bk_flag             INT,
    order_type          INT,
    KEY idx_fsc_order_info_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_info_his (
    id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_no            BIGINT        NOT NULL,
    order_id            VARCHAR(64)   NOT NULL,
    parent_order_id     VARCHAR(64),
    supplier_id         VARCHAR(64),
    supplier_shop_id    VARCHAR(64),
    purchase_order_id   VARCHAR(64),
    recv_date           DATETIME,
    order_date          DATETIME,
    order_amt           DECIMAL(18, 2),
    total_amt           DECIMAL(18, 2),
    dis_amt             DECIMAL(18, 2),
    supplier_no         VARCHAR(64),
    supplier_name       VARCHAR(256),
    purchase_no         VARCHAR(64),
    purchase_name       VARCHAR(256),
    purchase_project_id VARCHAR(64),
    oper_unit_no        VARCHAR(64),
    branch_company      VARCHAR(64),
    oper_unit_name      VARCHAR(256),
    purchaser_id        VARCHAR(64),
    purchaser_name      VARCHAR(256),
    order_status        INT,
    source              INT,
    remark              VARCHAR(512),
    platform_code       VARCHAR(32),
    invoice_flag        INT,
    apply_no            BIGINT,
    bk_flag             INT,
    order_type          INT,
    create_date         DATETIME      NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_fsc_order_info_his_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_item_info (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    seq               BIGINT        NOT NULL,
    order_id          VARCHAR(64)   NOT NULL,
    ord_item_id       VARCHAR(64),
    inspection_id     BIGINT,
    purchase_order_id BIGINT,
    item_no           VARCHAR(64),
    sku_id            VARCHAR(64),
    sku_name          VARCHAR(256),
    spec              VARCHAR(256),
    model             VARCHAR(256),
    figure_no         VARCHAR(128),
    sale_unit_price   DECIMAL(20, 6),
    quantity          DECIMAL(20, 6),
    return_quantity   DECIMAL(20, 6),
    quantity_applied  DECIMAL(20, 6),
    unit_id           BIGINT,
    unit_name         VARCHAR(32),
    tax_rate          DECIMAL(10, 2),
    tax_amt           DECIMAL(20, 6),
    untax_amt         DECIMAL(20, 6),
    amount            DECIMAL(20, 6),
    amount_applied    DECIMAL(20, 6),
    item_status       INT,
    red_envelope_fee  DECIMAL(20, 6),
    reduce_fee        DECIMAL(20, 6),
    act_fee           DECIMAL(20, 6),
    total_amt         DECIMAL(20, 6),
    refund_fee        DECIMAL(20, 6),
    tax_cat_code      BIGINT,
    remark            VARCHAR(512),
    ext_order_id      VARCHAR(64),
    ext_sub_order_id  VARCHAR(64),
    KEY idx_fsc_order_item_info_order (order_id, ord_item_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_item_his (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_no          BIGINT        NOT NULL,
    seq               BIGINT        NOT NULL,
    order_id          VARCHAR(64)   NOT NULL,
    ord_item_id       VARCHAR(64),
    inspection_id     BIGINT,
    purchase_order_id BIGINT,
    item_no           VARCHAR(64),
    sku_id            VARCHAR(64),
    sku_name          VARCHAR(256),
    spec              VARCHAR(256),
    model             VARCHAR(256),
    figure_no         VARCHAR(128),
    sale_unit_price   DECIMAL(20, 6),
    quantity          DECIMAL(20, 6),
    return_quantity   DECIMAL(20, 6),
    quantity_applied  DECIMAL(20, 6),
    unit_id           BIGINT,
    unit_name         VARCHAR(32),
    tax_rate          DECIMAL(10, 6),
    tax_amt           DECIMAL(20, 6),
    untax_amt         DECIMAL(20, 6),
    amount            DECIMAL(20, 6),
    amount_applied    DECIMAL(20, 6),
    item_status       INT,
    red_envelope_fee  DECIMAL(20, 6),
    reduce_fee        DECIMAL(20, 6),
    act_fee           DECIMAL(20, 6),
    total_amt         DECIMAL(20, 6),
    refund_fee        DECIMAL(20, 6),
    tax_cat_code      BIGINT,
    remark            VARCHAR(512),
    ext_order_id      VARCHAR(64),
    ext_sub_order_id  VARCHAR(64),
    create_date       DATETIME      NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_fsc_order_item_his_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_invoice_info (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    seq                   BIGINT        NOT NULL,
    order_id              VARCHAR(64)   NOT NULL,
    invoice_type          INT,
    invoice_name_type     INT,
    invoice_name          VARCHAR(256),
    tax_no                VARCHAR(64),
    addr                  VARCHAR(512),
    phone                 VARCHAR(64),
    bank_name             VARCHAR(256),
    bank_acct_no          VARCHAR(64),
    receive_invoice_email VARCHAR(128),
    receive_invoice_phone VARCHAR(32),
    prov_id               BIGINT,
    province              VARCHAR(64),
    city_id               BIGINT,
    city                  VARCHAR(64),
    county_id             BIGINT,
    county                VARCHAR(64),
    town_id               BIGINT,
    town                  VARCHAR(64),
    addr_desc             VARCHAR(512),
    name                  VARCHAR(64),
    mobile                VARCHAR(32),
    tel                   VARCHAR(32),
    post_code             VARCHAR(16),
    remark                VARCHAR(512),
    invoice_memo          VARCHAR(512),
    out_shop_name         VARCHAR(256),
    KEY idx_fsc_order_invoice_info_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_invoice_his (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    batch_no              BIGINT        NOT NULL,
    seq                   BIGINT        NOT NULL,
    order_id              VARCHAR(64)   NOT NULL,
    invoice_type          INT,
    invoice_name_type     INT,
    invoice_name          VARCHAR(256),
    tax_no                VARCHAR(64),
    addr                  VARCHAR(512),
    phone                 VARCHAR(64),
    bank_name             VARCHAR(256),
    bank_acct_no          VARCHAR(64),
    receive_invoice_email VARCHAR(128),
    receive_invoice_phone VARCHAR(32),
    prov_id               BIGINT,
    province              VARCHAR(64),
    city_id               BIGINT,
    city                  VARCHAR(64),
    county_id             BIGINT,
    county                VARCHAR(64),
    town_id               BIGINT,
    town                  VARCHAR(64),
    addr_desc             VARCHAR(512),
    name                  VARCHAR(64),
    mobile                VARCHAR(32),
    tel                   VARCHAR(32),
    post_code             VARCHAR(16),
    remark                VARCHAR(512),
    invoice_memo          VARCHAR(512),
    out_shop_name         VARCHAR(256),
    create_date           DATETIME      NOT NULL DEFAULT CURRENT_TIMESTAMP,
    KEY idx_fsc_order_invoice_his_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_order_rel_origin (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id          VARCHAR(64)   NOT NULL,
    origin_order_json TEXT,
    KEY idx_fsc_order_rel_origin_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 开票申请：蓝票与其红票共用申请单号，以开票流水号区分
CREATE TABLE IF NOT EXISTS fsc_apply_info (
    id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
    apply_no            BIGINT        NOT NULL,
    apply_code          VARCHAR(64),
    supplier_id         VARCHAR(64),
    supplier_shop_id    VARCHAR(64),
    return_bill_no      VARCHAR(64),
    red_blue            VARCHAR(8),
    apply_date          DATETIME,
    apply_type          INT,
    bill_status         INT,
    source              INT,
    amt                 DECIMAL(18, 2),
    mail_desc           VARCHAR(256),
    invoice_type        INT,
    invoce_name         VARCHAR(256),
    tax_no              VARCHAR(64),
    addr                VARCHAR(512),
    phone               VARCHAR(64),
    bank_name           VARCHAR(256),
    bank_acct_no        VARCHAR(64),
    purchase_no         VARCHAR(64),
    purchase_name       VARCHAR(256),
    purchase_project_id VARCHAR(64),
    oper_unit_no        VARCHAR(64),
    branch_company      VARCHAR(64),
    oper_unit_name      VARCHAR(256),
    invoce_name_type    INT,
    serial_no           VARCHAR(64),
    normal_invoice_no   VARCHAR(64),
    normal_invoice_code VARCHAR(64),
    tax_amt             DECIMAL(18, 2),
    untax_amt           DECIMAL(18, 2),
    payee_name          VARCHAR(256),
    payee_register_no   VARCHAR(64),
    payee_address       VARCHAR(512),
    payee_phone         VARCHAR(64),
    payee_operator      VARCHAR(64),
    tax_rate            VARCHAR(16),
    user_id             VARCHAR(64),
    user_name           VARCHAR(64),
    user_dept_id        VARCHAR(64),
    user_dept_name      VARCHAR(256),
    remark              VARCHAR(512),
    fail_desc           VARCHAR(512),
    invoice_memo        VARCHAR(512),
    out_shop_name       VARCHAR(256),
    KEY idx_fsc_apply_info_apply (apply_no, serial_no),
    KEY idx_fsc_apply_info_code (apply_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_apply_item_info (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    seq        BIGINT,
    apply_no   BIGINT        NOT NULL,
    serial_no  VARCHAR(64),
    item_no    VARCHAR(64),
    item_name  VARCHAR(256),
    spec       VARCHAR(256),
    row_type   INT,
    tax_rate   DECIMAL(10, 6),
    quantity   DECIMAL(20, 6),
    unit       VARCHAR(32),
    price      DECIMAL(20, 6),
    untax_amt  DECIMAL(20, 6),
    tax_amt    DECIMAL(20, 6),
    amount     DECIMAL(20, 6),
    status     INT,
    KEY idx_fsc_apply_item_info_apply (apply_no, serial_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_apply_receive_info (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    apply_no              BIGINT        NOT NULL,
    name                  VARCHAR(64),
    mobile                VARCHAR(32),
    tel                   VARCHAR(32),
    prov_id               BIGINT,
    province              VARCHAR(64),
    city_id               BIGINT,
    city                  VARCHAR(64),
    county_id             BIGINT,
    county                VARCHAR(64),
    town_id               BIGINT,
    town                  VARCHAR(64),
    addr_desc             VARCHAR(512),
    post_code             VARCHAR(16),
    receive_invoice_phone VARCHAR(32),
    receive_invoice_email VARCHAR(128),
    remark                VARCHAR(512),
    KEY idx_fsc_apply_receive_info_apply (apply_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 发票申请检索：申请单号 -> 销售订单
CREATE TABLE IF NOT EXISTS fsc_apply_query_index (
    apply_no BIGINT      NOT NULL PRIMARY KEY,
    order_id VARCHAR(64) NOT NULL,
    KEY idx_fsc_apply_query_index_order (order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 商户（开票方）开票信息
CREATE TABLE IF NOT EXISTS fsc_busi_invoice_info (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    adm_org_id        VARCHAR(64),
    shop_id           VARCHAR(64),
    payee_name        VARCHAR(256),
    payee_register_no VARCHAR(64),
    payee_address     VARCHAR(512),
    payee_phone       VARCHAR(64),
    payee_operator    VARCHAR(64),
    payee_bank        VARCHAR(256),
    payee_bank_no     VARCHAR(64),
    payee_checker     VARCHAR(64),
    payee_receiver    VARCHAR(64),
    create_time       DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time       DATETIME
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- 商户开票信息 (seller of the e-invoices): the e-invoice apply takes the first row; no path of the program writes it
INSERT IGNORE INTO fsc_busi_invoice_info (id, shop_id, payee_name, payee_register_no, payee_address, payee_phone, payee_operator)
VALUES (1, 'FSC', '结算中心销售方', '91330100MA2B000001', '杭州市西湖区文三路1号', '0571-88000001', '开票员');

-- 开票结果：发票与发票明细
CREATE TABLE IF NOT EXISTS fsc_invoice_info (
    id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
    apply_no            BIGINT        NOT NULL,
    serial_no           VARCHAR(64),
    invoice_code        VARCHAR(64),
    invoice_no          VARCHAR(64),
    status              VARCHAR(8),
    file_path           VARCHAR(1024),
    amt                 DECIMAL(18, 2),
    ciphertext          VARCHAR(1024),
    file_data_type      VARCHAR(32),
    anti_fake_code      VARCHAR(64),
    device_no           VARCHAR(64),
    invoice_time        DATETIME,
    red_flag            INT,
    mail_ticket_no      VARCHAR(64),
    untax_amt           DECIMAL(18, 2),
    tax_amt             DECIMAL(18, 2),
    remark              VARCHAR(512),
    notify_status       INT,
    invoice_kind        INT,
    invoice_type        VARCHAR(8),
    normal_invoice_no   VARCHAR(64),
    normal_invoice_code VARCHAR(64),
    file_oss_path       VARCHAR(1024),
    KEY idx_fsc_invoice_info_apply (apply_no, serial_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS fsc_invoice_detail (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    seq             BIGINT,
    apply_no        BIGINT,
    invoice_no      VARCHAR(64),
    unit_name       VARCHAR(32),
    untax_amt       DECIMAL(20, 6),
    tax_amt         DECIMAL(20, 6),
    sale_unit_price DECIMAL(20, 6),
    item_no         VARCHAR(64),
    item_name       VARCHAR(256),
    spec_model      VARCHAR(256),
    quantity        DECIMAL(20, 6),
    tax_rate        DECIMAL(10, 6),
    row_type        INT,
    amount          DECIMAL(20, 6),
    KEY idx_fsc_invoice_detail_apply (apply_no, invoice_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 开票结果通知消息（alibaba_invoice_ResultReturn）
CREATE TABLE IF NOT EXISTS fsc_invoice_result_msg (
    seq               BIGINT        NOT NULL PRIMARY KEY,
    platform_tid      BIGINT,
    create_result     VARCHAR(64),
    payee_register_no VARCHAR(64),
    invoice_kind      BIGINT,
    platform_code     VARCHAR(32),
    serial_no         VARCHAR(64),
    invoice_type      VARCHAR(8),
    deal_result       INT,
    biz_error_code    VARCHAR(64),
    biz_error_msg     VARCHAR(512),
    error_type        VARCHAR(64),
    create_time       DATETIME,
    deal_time         DATETIME,
    fail_desc         VARCHAR(1024),
    KEY idx_fsc_invoice_result_msg_tid (platform_tid, serial_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 系统字典
CREATE TABLE IF NOT EXISTS fsc_sys_dic_dictionary (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_code VARCHAR(64)  NOT NULL,
    code        VARCHAR(64)  NOT NULL,
    title       VARCHAR(256),
    description VARCHAR(512),
    order_id    INT,
    del_flag    INT          NOT NULL DEFAULT 0,
    KEY idx_fsc_sys_dic_dictionary_parent (parent_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- e-invoice dictionary types (/pfsc/dict/qryDictList), as the e-invoice enums name them: INVOICE_TYPE
-- (InvoiceTypeEnum), APPLY_STATUS (ApplyStatusEnum), ORDER_TYPE (OrderTypeEnum)
INSERT INTO fsc_sys_dic_dictionary (parent_code, code, title, order_id, del_flag)
SELECT v.p, v.c, v.t, v.o, 0 FROM (
    SELECT 'INVOICE_TYPE' AS p, '0' AS c, '电子发票' AS t, 1 AS o UNION ALL SELECT 'INVOICE_TYPE', '1', '纸质普票', 2
    UNION ALL SELECT 'INVOICE_TYPE', '2', '纸质专票', 3
    UNION ALL SELECT 'APPLY_STATUS', '0', '申请失败', 1 UNION ALL SELECT 'APPLY_STATUS', '1', '已受理', 2
    UNION ALL SELECT 'APPLY_STATUS', '2', '开票中', 3 UNION ALL SELECT 'APPLY_STATUS', '3', '已开票', 4
    UNION ALL SELECT 'APPLY_STATUS', '4', '退票中', 5 UNION ALL SELECT 'APPLY_STATUS', '5', '已退票', 6
    UNION ALL SELECT 'APPLY_STATUS', '6', '开票失败', 7 UNION ALL SELECT 'APPLY_STATUS', '99', '已取消', 8
    UNION ALL SELECT 'ORDER_TYPE', '0', '一般采购', 1 UNION ALL SELECT 'ORDER_TYPE', '1', '办公采购', 2
    UNION ALL SELECT 'ORDER_TYPE', '2', '员工福利', 3) v
WHERE NOT EXISTS (SELECT 1 FROM fsc_sys_dic_dictionary d WHERE d.parent_code = v.p AND d.code = v.c);

-- stand-in of the Taobao open platform's e-invoice APIs (stubs com.zenronix.taobao.TopEinvoiceStandInController):
-- the e-invoice requests it received (blue and red), issued with a number and code when their result is asked for
CREATE TABLE IF NOT EXISTS top_einvoice_req (
    id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
    payee_register_no   VARCHAR(64)  NOT NULL,
    serial_no           VARCHAR(64)  NOT NULL,
    platform_code       VARCHAR(32),
    platform_tid        VARCHAR(64),
    invoice_type        VARCHAR(8)   NOT NULL,
    invoice_kind        BIGINT,
    business_type       BIGINT,
    payee_name          VARCHAR(256),
    payer_name          VARCHAR(256),
    payer_register_no   VARCHAR(64),
    invoice_amount      VARCHAR(32)  NOT NULL,
    sum_price           VARCHAR(32),
    sum_tax             VARCHAR(32),
    invoice_items       TEXT,
    normal_invoice_code VARCHAR(32),
    normal_invoice_no   VARCHAR(32),
    status              VARCHAR(32)  NOT NULL,
    biz_error_msg       VARCHAR(256),
    invoice_code        VARCHAR(32),
    invoice_no          VARCHAR(32),
    anti_fake_code      VARCHAR(32),
    invoice_time        DATETIME,
    red_flag            INT          NOT NULL DEFAULT 0,
    modified_time       DATETIME     NOT NULL,
    UNIQUE KEY uk_top_einvoice_req (payee_register_no, serial_no)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- its generated serial numbers (alibaba.einvoice.serialno.generate / .batch.generate)
CREATE TABLE IF NOT EXISTS top_einvoice_serial (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    serial_no   VARCHAR(64),
    create_time DATETIME NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- stand-in of the notify centre's SMS service (stubs com.zenronix.notify.SmsStandInController): each message sent
CREATE TABLE IF NOT EXISTS notify_sms_message (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    mobile      VARCHAR(32),
    content     TEXT,
    result_code VARCHAR(8)   NOT NULL,
    create_time DATETIME     NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- stand-in of the order centre (LmExtPushInvoiceStatusAbilityService): last pushed e-invoice status per order
CREATE TABLE IF NOT EXISTS uoc_lm_invoice_status (
    order_id  BIGINT        NOT NULL PRIMARY KEY,
    success   TINYINT       NOT NULL,
    fail_msg  VARCHAR(512),
    url       VARCHAR(1024),
    push_time DATETIME      NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- stand-ins for company services (stubs/): each stand-in keeps its data in tables of its own
-- member centre (com.zenronix.umc, com.zenronix.umcext)
CREATE TABLE IF NOT EXISTS umc_service_depart (
    service_depart_id   BIGINT       NOT NULL PRIMARY KEY,
    service_depart_name VARCHAR(128)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_org (
    org_id            BIGINT        NOT NULL PRIMARY KEY,
    org_name          VARCHAR(128),
    org_code          VARCHAR(64)   COMMENT '机构编码, e.g. PMS-A100',
    org_type          VARCHAR(2)    COMMENT '01 集团 02 公司 03 部门',
    org_type_nc       VARCHAR(8)    COMMENT 'NC 机构类型',
    parent_id         BIGINT,
    bill_day          VARCHAR(8)    COMMENT '账单日',
    ext_json          VARCHAR(1000) COMMENT '扩展信息, e.g. {"settleModel":"purchaser"}',
    bank_account      VARCHAR(64),
    service_depart_id BIGINT
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_member (
    user_id       BIGINT      NOT NULL PRIMARY KEY,
    mem_name2     VARCHAR(64),
    mem_nick_name VARCHAR(64),
    org_id        BIGINT,
    root_org_id   BIGINT,
    company_id    BIGINT
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_member_station (
    user_id    BIGINT NOT NULL,
    station_id BIGINT NOT NULL,
    PRIMARY KEY (user_id, station_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_logistics_rela (
    id                   BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id              BIGINT,
    contact_name         VARCHAR(64),
    contact_mobile       VARCHAR(32),
    contact_province_id  VARCHAR(16),
    contact_province_name VARCHAR(64),
    contact_city_id      VARCHAR(16),
    contact_city_name    VARCHAR(64),
    contact_country_id   VARCHAR(16),
    contact_country_name VARCHAR(64),
    contact_address      VARCHAR(256)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_account (
    account_id        BIGINT     NOT NULL PRIMARY KEY,
    account_name      VARCHAR(128),
    parent_account_id BIGINT,
    org_id            BIGINT,
    service_depart_id BIGINT,
    is_shadow_account INT        NOT NULL DEFAULT 0,
    status            VARCHAR(2) NOT NULL DEFAULT '1' COMMENT '1 有效'
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_member_account (
    user_id    BIGINT NOT NULL,
    account_id BIGINT NOT NULL,
    PRIMARY KEY (user_id, account_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_supplier (
    supplier_id                    BIGINT NOT NULL PRIMARY KEY,
    supplier_name                  VARCHAR(128),
    supplier_code                  VARCHAR(64) COMMENT 'e.g. NC-S001',
    outside_online_retailers_power VARCHAR(2),
    link_man                       VARCHAR(64),
    tel                            VARCHAR(32),
    phone_number                   VARCHAR(32),
    addr_desc                      VARCHAR(256)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_account_invoice (
    invoice_id    BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    account_id    BIGINT NOT NULL,
    invoice_type  VARCHAR(4),
    invoice_title VARCHAR(128),
    taxpayer_id   VARCHAR(32),
    address       VARCHAR(256),
    phone         VARCHAR(32),
    bank          VARCHAR(128),
    account       VARCHAR(64),
    status        VARCHAR(2),
    del_status    VARCHAR(2)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_invoice_address (
    address_id    BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    account_id    BIGINT NOT NULL,
    company_name  VARCHAR(128),
    contact_name  VARCHAR(64),
    province_id   VARCHAR(16),
    province_name VARCHAR(64),
    city_id       VARCHAR(16),
    city_name     VARCHAR(64),
    county_id     VARCHAR(16),
    county_name   VARCHAR(64),
    town_id       VARCHAR(16),
    town_name     VARCHAR(64),
    addr_desc     VARCHAR(256),
    tel           VARCHAR(32),
    special_plane VARCHAR(32),
    post_code     VARCHAR(16)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_org_amount (
    org_id       BIGINT         NOT NULL,
    balance_type INT            NOT NULL,
    used_amount  DECIMAL(18, 2) NOT NULL DEFAULT 0,
    PRIMARY KEY (org_id, balance_type)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS umc_org_amount_log (
    id           BIGINT         NOT NULL AUTO_INCREMENT PRIMARY KEY,
    org_id       BIGINT         NOT NULL,
    balance_type INT            NOT NULL,
    oper_type    VARCHAR(4),
    amount       DECIMAL(18, 2) NOT NULL,
    create_time  DATETIME       NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- approval centre (com.zenronix.uac)
CREATE TABLE IF NOT EXISTS uac_step_def (
    obj_type        INT         NOT NULL,
    step_id         VARCHAR(64) NOT NULL,
    next_step_id    VARCHAR(64),
    next_station_id VARCHAR(256) COMMENT 'e.g. 12,34',
    next_oper_ids   VARCHAR(256) COMMENT 'e.g. 1001,1002',
    PRIMARY KEY (obj_type, step_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- the settlement bills' approval process (object type 9): the starter's step 'local' (setting AUDIT_TACHE_CODE) passes
-- to step S1, handled by the members holding station 1 (setting AUDIT_ROLE_ID) at the member centre (umc_member_station);
-- S1 is the last step
INSERT IGNORE INTO uac_step_def (obj_type, step_id, next_step_id, next_station_id, next_oper_ids) VALUES
    (9, 'local', 'S1', '1', NULL),
    (9, 'S1', NULL, NULL, NULL);
CREATE TABLE IF NOT EXISTS uac_audit_order (
    order_id BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    obj_type INT         NOT NULL,
    obj_id   VARCHAR(64) NOT NULL,
    step_id  VARCHAR(64),
    finish   VARCHAR(16),
    UNIQUE KEY uk_uac_audit_order_obj (obj_type, obj_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS uac_audit_log (
    log_id          BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    order_id        BIGINT      NOT NULL,
    obj_type        INT,
    obj_id          VARCHAR(64),
    step_id         VARCHAR(64),
    operid          VARCHAR(64),
    oper_name       VARCHAR(64),
    oper_dept       VARCHAR(128),
    audit_result    INT,
    audit_advice    VARCHAR(512),
    deal_time       DATETIME(3) NOT NULL,
    next_step_id    VARCHAR(64),
    next_station_id VARCHAR(256),
    next_oper_id    VARCHAR(256),
    next_oper_name  VARCHAR(256),
    finish          VARCHAR(16)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS uac_ord_task_candidate (
    id       BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    order_id BIGINT      NOT NULL,
    task_id  VARCHAR(64) NOT NULL,
    oper_id  VARCHAR(64) NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- payment centre (com.zenronix.payment); amounts in fen
CREATE TABLE IF NOT EXISTS pay_pro_order (
    order_id            BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    out_order_id        VARCHAR(64) NOT NULL,
    busi_code           VARCHAR(64),
    merchant_id         VARCHAR(64),
    total_fee           BIGINT      NOT NULL,
    refund_fee          BIGINT      NOT NULL DEFAULT 0,
    detail_name         VARCHAR(128),
    remark              VARCHAR(256),
    notify_url          VARCHAR(512),
    redirect_url        VARCHAR(1024),
    req_way             VARCHAR(8),
    pay_method          VARCHAR(16),
    create_ip_address   VARCHAR(64),
    create_oper_id      VARCHAR(64),
    create_oper_id_name VARCHAR(64),
    pay_status          VARCHAR(16) NOT NULL COMMENT 'NOTPAY SUCCESS REFUND',
    pay_notify_trans_id VARCHAR(64),
    create_time         DATETIME    NOT NULL,
    pay_time            DATETIME,
    UNIQUE KEY uk_pay_pro_order_out (out_order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS pay_pro_refund (
    refund_id           BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    refund_trans_id     VARCHAR(64),
    refund_out_order_id VARCHAR(64),
    ori_out_order_id    VARCHAR(64) NOT NULL,
    busi_code           VARCHAR(64),
    refund_fee          BIGINT      NOT NULL,
    refund_reason       VARCHAR(256),
    notify_url          VARCHAR(512),
    busi_req_data       TEXT,
    create_time         DATETIME    NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS pay_pro_merchant_ins (
    busi_code        VARCHAR(64) NOT NULL,
    merchant_id      VARCHAR(64) NOT NULL,
    payment_ins_id   BIGINT      NOT NULL,
    payment_ins_name VARCHAR(64),
    PRIMARY KEY (busi_code, merchant_id, payment_ins_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- the payment institutions open to that merchant at the payment centre (WeChat 1, Alipay 2, UnionPay 11)
INSERT IGNORE INTO pay_pro_merchant_ins (busi_code, merchant_id, payment_ins_id, payment_ins_name) VALUES
    ('FSC', '1', 1, '微信支付'), ('FSC', '1', 2, '支付宝支付'), ('FSC', '1', 11, '银联支付');
-- order centre (com.zenronix.order)
CREATE TABLE IF NOT EXISTS uoc_order_pay_callback (
    id                BIGINT   NOT NULL AUTO_INCREMENT PRIMARY KEY,
    order_id          BIGINT   NOT NULL,
    pay_serial_number VARCHAR(64),
    pay_type          INT,
    deal_type         INT,
    cancel_reason     VARCHAR(256),
    pay_voucher_no    VARCHAR(64),
    create_time       DATETIME NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS uoc_order_pay_state (
    order_id          BIGINT   NOT NULL PRIMARY KEY,
    pay_type          INT,
    deal_type         INT,
    pay_serial_number VARCHAR(64),
    pay_voucher_no    VARCHAR(64),
    update_time       DATETIME NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- logistics centre (com.zenronix.logistics)
CREATE TABLE IF NOT EXISTS ulc_order (
    id                    BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    out_logistics_order_id VARCHAR(64) NOT NULL,
    out_order_id          VARCHAR(64),
    org_code              VARCHAR(32),
    busi_code             VARCHAR(32),
    company_id            VARCHAR(32),
    product_code          VARCHAR(32),
    ext_value1            VARCHAR(32),
    ext_value2            VARCHAR(32),
    ext_value3            VARCHAR(32),
    mail_no               VARCHAR(32),
    status                VARCHAR(2)  NOT NULL COMMENT '1 已下单 9 已取消',
    create_time           DATETIME    NOT NULL,
    UNIQUE KEY uk_ulc_order_out (out_logistics_order_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS ulc_order_address (
    id                     BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    out_logistics_order_id VARCHAR(64) NOT NULL,
    type                   VARCHAR(2)  COMMENT '2 寄件人 3 收件人',
    user_name              VARCHAR(64),
    phone                  VARCHAR(32),
    province               VARCHAR(64),
    city                   VARCHAR(64),
    county                 VARCHAR(64),
    address_detail         VARCHAR(256)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS ulc_order_trace (
    id                     BIGINT      NOT NULL AUTO_INCREMENT PRIMARY KEY,
    out_logistics_order_id VARCHAR(64) NOT NULL,
    status_time            DATETIME    NOT NULL,
    status_desc            VARCHAR(256),
    sign_desc              VARCHAR(256)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- contract centre (com.zenronix.contract)
CREATE TABLE IF NOT EXISTS contract_info (
    contract_id        BIGINT       NOT NULL PRIMARY KEY,
    contract_code      VARCHAR(64)  NOT NULL,
    contract_name      VARCHAR(128),
    supplier_id        BIGINT,
    enter_purchaser_id BIGINT,
    category_type      INT,
    contract_type      INT,
    contract_status    INT          COMMENT '4 生效',
    effective_date     DATE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- seed: system parameters read by EnumsService from the enum table (group FSC_CONFIG: code = parameter, descr = value)
INSERT IGNORE INTO d_type_descr (GRP_NAME, TYPE_CODE, DESCR) VALUES
    ('FSC_CONFIG', 'DEFAULT_TAX_RATE', '0.13'),
    ('FSC_CONFIG', 'DEFAULT_SERVICE_FEE_TAX_RATE', '0.06'),
    ('FSC_CONFIG', 'MAX_THREAD_SIZE', '10'),
    ('FSC_CONFIG', 'MAX_SLEEP_TIME', '600'),
    ('FSC_CONFIG', 'UNION_PAY_AMOUNT_LIMIT', '10000000.00'),
    ('FSC_CONFIG', 'OST_GROUP_BY_OSD_LIMIT', '500'),
    ('FSC_CONFIG', 'HOLYTAX_TRY_COUNT', '3'),
    ('FSC_CONFIG', 'HOLYTAX_WAIT_SECOND', '5'),
    ('FSC_CONFIG', 'HOLYTAX_FILE_SIZE_COMPARE_VAL', '5'),
    ('FSC_CONFIG', 'SHOW_ORDER_CODE_SWITCH', '1'),
    ('FSC_CONFIG', 'SPLIT_BY_SUPPLIER_INVOICE_LIMIT', '0'),
    ('FSC_CONFIG', 'EM_APPLY_ISOLATE_ORDER_SWITCH', '0'),
    ('FSC_CONFIG', 'OBTAIN_CHECKING_FILE_SAVE_DAYS', '30');

-- order centre (UOC) stand-in: orders by external (supplier) order id, read by the reconciliation of
-- orders not yet accepted (FscOrderInfoFromUocService)
CREATE TABLE IF NOT EXISTS uoc_order (
    ext_order_id  VARCHAR(64)  NOT NULL PRIMARY KEY,
    order_id      VARCHAR(64),
    create_time   DATETIME,
    supplier_id   INT,
    supplier_name VARCHAR(255),
    company_id    BIGINT
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 对账状态字典 (RECONCIL_STATUS), names of ReconciliationStatus
INSERT INTO d_dic_dictionary (P_CODE, CODE, TITLE, DEL_FLAG, SYS_CODE, ORDER_ID)
SELECT 'RECONCIL_STATUS', v.CODE, v.TITLE, 0, 'FSC', v.ORDER_ID FROM (
    SELECT '0' AS CODE, '未对账' AS TITLE, 0 AS ORDER_ID UNION ALL SELECT '1', '对账一致', 1 UNION ALL SELECT '2', '对账不一致', 2
    UNION ALL SELECT '3', '未验收', 3 UNION ALL SELECT '4', '售后中', 4) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'RECONCIL_STATUS' AND d.CODE = v.CODE);
-- 销售订单状态字典 (D_SALE_ORDER_INFO_ORDER_STATUS), names of OrderStatus
INSERT INTO d_dic_dictionary (P_CODE, CODE, TITLE, DEL_FLAG, SYS_CODE, ORDER_ID)
SELECT 'D_SALE_ORDER_INFO_ORDER_STATUS', v.CODE, v.TITLE, 0, 'FSC', v.ORDER_ID FROM (
    SELECT '00' AS CODE, '未提交' AS TITLE, 0 AS ORDER_ID UNION ALL SELECT '01', '已提交', 1 UNION ALL SELECT '02', '已开票', 2
    UNION ALL SELECT '03', '已收票', 3 UNION ALL SELECT '07', '退货中', 4 UNION ALL SELECT '08', '售后中', 5
    UNION ALL SELECT '98', '挂起', 6 UNION ALL SELECT '99', '作废', 7) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'D_SALE_ORDER_INFO_ORDER_STATUS' AND d.CODE = v.CODE);
-- 是否ERP订单字典 (IS_ERP)
INSERT INTO d_dic_dictionary (P_CODE, CODE, TITLE, DEL_FLAG, SYS_CODE, ORDER_ID)
SELECT 'IS_ERP', v.CODE, v.TITLE, 0, 'FSC', v.ORDER_ID FROM (
    SELECT '0' AS CODE, '否' AS TITLE, 0 AS ORDER_ID UNION ALL SELECT '1', '是', 1) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'IS_ERP' AND d.CODE = v.CODE);

-- 入库/出库汇总单: workflow parameters of the bill types whose creation starts an approval
INSERT IGNORE INTO d_workflow_param (BILL_TYPE, BUSINESS_TITLE, BUSINESS_TYPE) VALUES
    ('03', '物资汇总单', '03'),
    ('04', '出库汇总单', '04');
-- seed: 业务来源字典 ORDER_SOURCE (descriptions of OrderSource), read by the main-account query
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, ORDER_ID, P_CODE)
SELECT 0, v.c, v.t, v.o, 'ORDER_SOURCE' FROM (
    SELECT '1' AS c, '电力专区' AS t, 1 AS o UNION ALL SELECT '2', '电子超市', 2 UNION ALL SELECT '3', '询比价框架协议', 3
    UNION ALL SELECT '4', '询比价', 4 UNION ALL SELECT '5', '煤炭专区', 5 UNION ALL SELECT '6', '框架协议', 6) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'ORDER_SOURCE' AND d.CODE = v.c);

-- seed: 业务类型字典 BUSINESS_TYPE (descriptions of BusinessType), read by the sub-account transaction log
INSERT INTO d_dic_dictionary (DEL_FLAG, CODE, TITLE, ORDER_ID, P_CODE)
SELECT 0, v.c, v.t, v.o, 'BUSINESS_TYPE' FROM (
    SELECT '10' AS c, '自动收款' AS t, 1 AS o
    UNION ALL SELECT '11', '手工票据收款', 2
    UNION ALL SELECT '12', '手工收款', 3
    UNION ALL SELECT '13', '询比价配送业务手工票据收款', 4
    UNION ALL SELECT '14', '询比价配送业务手工收款', 5
    UNION ALL SELECT '15', '询比价配送业务自动收款', 6
    UNION ALL SELECT '16', '平台使用费收款', 7
    UNION ALL SELECT '17', '成交服务费收款', 8
    UNION ALL SELECT '20', '订单支付', 9
    UNION ALL SELECT '21', '退款', 10
    UNION ALL SELECT '24', '入库记账', 11
    UNION ALL SELECT '26', '出库记账', 12
    UNION ALL SELECT '35', '透支', 13
    UNION ALL SELECT '40', '质保金', 14
    UNION ALL SELECT '44', '充值', 15
    UNION ALL SELECT '90', '调账', 16
    UNION ALL SELECT '92', '银行单边调账', 17
    UNION ALL SELECT '93', '商城单边调账', 18) v
WHERE NOT EXISTS (SELECT 1 FROM d_dic_dictionary d WHERE d.P_CODE = 'BUSINESS_TYPE' AND d.CODE = v.c);

-- 平安银行对账: bank stand-in's own sub-account balances (stubs PingAnBmsStandInController)
CREATE TABLE IF NOT EXISTS pingan_bms_sub_acct (
    MAIN_ACCT_NO                 VARCHAR(64) NOT NULL,
    SUB_ACCT_NO                  VARCHAR(64) NOT NULL,
    BALANCE                      DECIMAL(20,4) NOT NULL,
    PRIMARY KEY (MAIN_ACCT_NO, SUB_ACCT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- NC stand-in (stubs NcBillStandInController): every bill pushed to NC with NC's answer
CREATE TABLE IF NOT EXISTS nc_bill (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    BILL_TYPE                    VARCHAR(32) NOT NULL,
    BILL_ID                      VARCHAR(64) NULL,
    BILLPK                       VARCHAR(64) NULL,
    RESULT_CODE                  VARCHAR(16) NOT NULL,
    RESULT_DESCRIPTION           VARCHAR(255) NULL,
    CONTENT                      MEDIUMTEXT NULL,
    CREATE_TIME                  DATETIME NOT NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- supplier reconciliation stand-in (stubs EsbReconciliationStandInController): the suppliers' order book, by ESB supplier code (SUPPLIER_ID_<id>)
CREATE TABLE IF NOT EXISTS esb_supplier_order (
    HSN                          VARCHAR(64) NOT NULL,
    ORDER_ID                     VARCHAR(64) NOT NULL,
    BILL_NO                      VARCHAR(64) NULL,
    PURCHASE_NO                  VARCHAR(64) NULL,
    ORDER_DATE                   DATE NOT NULL,
    ORDER_AMOUNT                 DECIMAL(20,2) NOT NULL,
    PRIMARY KEY (HSN, ORDER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- fund platform stand-in (stubs ZjptPayBillStandInController): every pay bill uploaded with its status (2 taken, 1 refused)
CREATE TABLE IF NOT EXISTS zjpt_pay_bill (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    SERIAL_NO_ERP                VARCHAR(64) NULL,
    DATA_SOURCE                  VARCHAR(32) NULL,
    CORP_CODE                    VARCHAR(64) NULL,
    PAYER_ACC_NO                 VARCHAR(64) NULL,
    PAYEE_ACC_NO                 VARCHAR(64) NULL,
    PAYEE_ACC_NAME               VARCHAR(255) NULL,
    PAYEE_CODE                   VARCHAR(64) NULL,
    AMT                          DECIMAL(20,2) NULL,
    ABS                          VARCHAR(255) NULL,
    PURPOSE                      VARCHAR(255) NULL,
    STATUS                       VARCHAR(8) NOT NULL,
    MESSAGE                      VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NOT NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- Atour invoice platform stand-in (stubs com.zenronix.atour): uploaded sales bills and their lines
CREATE TABLE IF NOT EXISTS atour_sales_bill (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    SALESBILL_NO                 VARCHAR(64) NULL,
    BUSINESS_BILL_TYPE           VARCHAR(64) NULL,
    SYSTEM_ORIG                  VARCHAR(64) NULL,
    STATUS                       INT NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    PURCHASER_NAME               VARCHAR(255) NULL,
    PURCHASER_TAX_NO             VARCHAR(64) NULL,
    AMOUNT_WITH_TAX              DECIMAL(20,4) NULL,
    AMOUNT_WITHOUT_TAX           DECIMAL(20,4) NULL,
    TAX_AMOUNT                   DECIMAL(20,4) NULL,
    RECEIVED_TIME                DATETIME NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS atour_sales_bill_detail (
    ID                           BIGINT NOT NULL AUTO_INCREMENT,
    BILL_ID                      BIGINT NOT NULL,
    SALESBILL_ITEM_NO            VARCHAR(64) NULL,
    ITEM_NAME                    VARCHAR(255) NULL,
    QUANTITY                     DECIMAL(20,4) NULL,
    TAX_RATE                     DECIMAL(20,4) NULL,
    AMOUNT_WITH_TAX              DECIMAL(20,4) NULL,
    AMOUNT_WITHOUT_TAX           DECIMAL(20,4) NULL,
    TAX_AMOUNT                   DECIMAL(20,4) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
-- estore sale orders, pay, NC push (helper D)
CREATE TABLE IF NOT EXISTS d_fsc_external_system_log (
    ID            BIGINT NOT NULL AUTO_INCREMENT,
    SYSTEM_NAME   VARCHAR(64) NULL,
    LOG_TYPE      VARCHAR(64) NULL,
    OPERATOR_NAME TEXT NULL,
    CONTENT       TEXT NULL,
    REMARK        VARCHAR(1000) NULL,
    CREATE_TIME   DATETIME NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- 预收与核销: an advance receipt starts with nothing written off (the write-off services add to WRITEOFF_AMT)
ALTER TABLE d_advance_receive ALTER COLUMN WRITEOFF_AMT SET DEFAULT 0;
