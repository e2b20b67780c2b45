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
    REF_SEQ                      BIGINT NOT NULL,
    PURCHASE_ITEM_NO             BIGINT NULL,
    PURCHASE_QUANTITY            DECIMAL(20,4) NULL,
    PURCHASE_AMOUNT              DECIMAL(20,4) NULL,
    SALE_ITEM_NO                 BIGINT NULL,
    SALE_QUANTITY                DECIMAL(20,4) NULL,
    SALE_AMOUNT                  DECIMAL(20,4) NULL,
    REMARK                       VARCHAR(1000) NULL,
    PRIMARY KEY (REF_SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_apply_detail (
    PAYABLE_NO                   VARCHAR(64) NOT NULL,
    OPERATOR_ID                  BIGINT NULL,
    SOURCE                       VARCHAR(64) NULL,
    SUPPLIER_ID                  BIGINT NULL,
    STATUS                       VARCHAR(64) NULL,
    AMT                          DECIMAL(20,4) NULL,
    APPLY_NO                     BIGINT NOT NULL,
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
    REF_NO                       BIGINT NOT NULL,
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
    PRIMARY KEY (REF_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_import_info (
    SEQ                          BIGINT NOT NULL AUTO_INCREMENT,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_info (
    SUPPLIER_NO                  BIGINT NOT NULL,
    SOURCE                       VARCHAR(64) NULL,
    OPER_NO                      BIGINT NULL,
    BRANCH_COMPANY               BIGINT NULL,
    INVOICE_STATUS               VARCHAR(64) NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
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
    START_ORG_ID                 BIGINT NULL,
    IS_PAY                       VARCHAR(255) NULL,
    PRIMARY KEY (SUPPLIER_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_notification_pay_purchase_order_info (
    INVOICED_AMT                 DECIMAL(20,4) NOT NULL,
    NO_INVOICE_AMT               DECIMAL(20,4) NULL,
    ORDER_ID                     BIGINT NULL,
    INSPECTION_ID                BIGINT NULL,
    NOTIFICATION_NO              VARCHAR(64) NULL,
    PRIMARY KEY (INVOICED_AMT)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_bill_prechoose (
    ORDER_ID                     VARCHAR(64) NOT NULL,
    BILL_ID                      BIGINT NULL,
    ADDR_ID                      BIGINT NULL,
    INVOICE_CLASSES              VARCHAR(255) NULL,
    INVOICE_TYPE                 VARCHAR(64) NULL,
    USE_FLAG                     VARCHAR(64) NULL,
    PRIMARY KEY (ORDER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_book_event (
    BUSINESS_TYPE                VARCHAR(64) NULL,
    DR_CR_FLAG                   VARCHAR(64) NULL,
    SERVICE_TYPE                 INT NULL,
    ID                           INT NOT NULL AUTO_INCREMENT,
    SYNC_FLAG                    VARCHAR(64) NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_check_bill_info (
    USER_NAME                    VARCHAR(64) NOT NULL,
    SUP_NAME                     VARCHAR(255) NULL,
    RECONCILITION_CODE           VARCHAR(64) NULL,
    RECONCILITION_DATE           VARCHAR(255) NULL,
    PRIMARY KEY (USER_NAME)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_conf_tab_state (
    STATUS_CODE                  VARCHAR(64) NOT NULL,
    TAB_ID                       VARCHAR(64) NULL,
    STATUS_NAME                  VARCHAR(255) NULL,
    PRIMARY KEY (STATUS_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_credit_line (
    ORDER_CODE                   VARCHAR(64) NOT NULL,
    CHANGE_TYPE                  VARCHAR(64) NULL,
    ACCOUNT_ID                   BIGINT NULL,
    PAY_CONFIG_DETAIL_ID         BIGINT NULL,
    UPDATE_TIME                  DATETIME NULL,
    CREDIT_LINE_ID               BIGINT NULL,
    PRIMARY KEY (ORDER_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_dic_dictionary (
    DEL_FLAG                     INT NOT NULL,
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
    PRIMARY KEY (DEL_FLAG)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_entry_info (
    ENTRY_DATE                   DATETIME NOT NULL,
    ENTRY_NO                     VARCHAR(64) NULL,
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
    PRIMARY KEY (ENTRY_DATE)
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
    ENTRY_DATE                   DATETIME NOT NULL,
    ENTRY_NO                     VARCHAR(64) NULL,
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
    PRIMARY KEY (ENTRY_DATE)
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

CREATE TABLE IF NOT EXISTS d_finance_dictionary (
    CODE                         VARCHAR(64) NOT NULL,
    VALUE                        VARCHAR(255) NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    SOURCE                       VARCHAR(64) NOT NULL,
    BILL_TYPE                    VARCHAR(64) NOT NULL,
    PRIMARY KEY (SOURCE, BILL_TYPE, CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_fsc_test_mock (
    SERVICE                      VARCHAR(64) NOT NULL,
    METHOD                       VARCHAR(255) NULL,
    DATA                         TEXT NULL,
    PRIMARY KEY (SERVICE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_income_calc (
    ID                           VARCHAR(64) NOT NULL,
    PRIMARY KEY (ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_inquiry_pay_order (
    INQUIRY_NO                   VARCHAR(64) NOT NULL,
    PAY_ORDER_NO                 VARCHAR(64) NULL,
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
    PRIMARY KEY (INQUIRY_NO)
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
    IS_REPEAT                    TINYINT(1) NULL,
    OSS_URL                      VARCHAR(1000) NULL,
    OSS_FILENAME                 VARCHAR(1000) NULL,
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
    CUST_CODE                    VARCHAR(64) NOT NULL,
    APP_KEY                      VARCHAR(255) NULL,
    APP_SECRET                   VARCHAR(255) NULL,
    TOKEN                        VARCHAR(255) NULL,
    TOKEN_CREATE_DATE            DATETIME NULL,
    TOKEN_EXPIRED_DATE           DATETIME NULL,
    OPER_UNIT_NO                 BIGINT NULL,
    WAREHOUSE_CODE               VARCHAR(64) NULL,
    PRIMARY KEY (CUST_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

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
    BUSI_CODE                    VARCHAR(64) NOT NULL,
    MERCHANT_ID                  BIGINT NULL,
    ORG_ID                       BIGINT NULL,
    PAY_TYPE                     VARCHAR(64) NULL,
    PRIMARY KEY (BUSI_CODE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_org_pay_config (
    ORG_ID                       BIGINT NOT NULL,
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
    SOURCE                       VARCHAR(64) NOT NULL,
    ORG_ID                       BIGINT NULL,
    USER_ID                      BIGINT NULL,
    TOTAL_NO                     VARCHAR(64) NULL,
    CREATE_DATE                  DATETIME NULL,
    UNTAX_AMT                    DECIMAL(20,4) NULL,
    TAX_AMT                      DECIMAL(20,4) NULL,
    PRIMARY KEY (SOURCE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_config (
    PAY_CONFIG_ID                BIGINT NOT NULL,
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
    PAY_CONFIG_DETAIL_ID         BIGINT NOT NULL,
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
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_invoice_info (
    NOTIFICATION_NO              VARCHAR(64) NULL,
    INVOICE_CODE                 VARCHAR(64) NOT NULL,
    INVOICE_NO                   VARCHAR(64) NOT NULL,
    INVOICE_DATE                 DATETIME NOT NULL,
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
    PRIMARY KEY (INVOICE_CODE, INVOICE_NO, INVOICE_DATE)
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
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_order_info (
    PAY_ORDER_ID                 BIGINT NOT NULL,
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
    PRIMARY KEY (ORDER_ID, INSPECTION_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_pay_type_config (
    PAY_TYPE_CONFIG_ID           BIGINT NOT NULL,
    PAY_CONFIG_ID                BIGINT NULL,
    PAY_CONFIG_DETAIL_ID         BIGINT NULL,
    PAY_CHANNELS                 VARCHAR(255) NULL,
    PAY_CHANNELS_STR             VARCHAR(255) NULL,
    PAY_MENT                     VARCHAR(255) NULL,
    PAY_MENT_STR                 VARCHAR(255) NULL,
    CREATE_TIME                  DATETIME NULL,
    REMARK                       VARCHAR(1000) NULL,
    PRIME                        INT NULL,
    RESULT                       INT NULL,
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
    ORDER_AMT                    DECIMAL(20,4) NOT NULL,
    PAYMENT_FLOW_ID              VARCHAR(64) NULL,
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
    PAY_ORDER_ID                 BIGINT NULL,
    BANK_URL                     VARCHAR(1000) NULL,
    BANK_FLOW_ID                 BIGINT NULL,
    CREATE_TIME                  DATETIME NULL,
    FLOW_FLAG                    VARCHAR(64) NULL,
    RESULT_JSON                  TEXT NULL,
    RETURN_OUT_ORDER_ID          VARCHAR(64) NULL,
    PRIMARY KEY (ORDER_AMT)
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
    PURCHASE_PROJECT_ID          BIGINT NOT NULL,
    PURCHASE_PROJECT_NAME        VARCHAR(255) NULL,
    SALE_CONTACT_NO              VARCHAR(64) NULL,
    PRIMARY KEY (PURCHASE_PROJECT_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_query_invoice_list (
    ORDERID                      VARCHAR(64) NOT NULL,
    ORDER_ID_1                   VARCHAR(255) NULL,
    SUBMIT_START_TIME            DATETIME NULL,
    SUBMIT_END_TIME              DATETIME NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    JD_ORDER_ID                  DECIMAL(20,4) NULL,
    PRIME                        INT NULL,
    RESULT                       INT NULL,
    PRIMARY KEY (ORDERID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_rec_amt_confirm (
    DOC_NUM                      BIGINT NOT NULL,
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
    INSPECTION_ID                BIGINT NULL,
    TAG                          VARCHAR(64) NULL,
    CREATE_TIME                  DATETIME NULL,
    PUSH_STATUS                  VARCHAR(64) NULL,
    NC_RECEIVABLE_BILL_UP_JSON   TEXT NULL,
    RESULT_MESSAGE               VARCHAR(1000) NULL,
    UPDATE_TIME                  DATETIME NULL,
    PRIMARY KEY (ORDER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_reconciliation_sup (
    RECONCILIATION_DATE          DATETIME NOT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    USER_NAME                    VARCHAR(255) NULL,
    VERSION_NO                   INT NULL,
    PRIMARY KEY (RECONCILIATION_DATE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_reconcilition_his (
    RECONCILIATION_ID            BIGINT NOT NULL,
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
    RECONCILIATION_ID            BIGINT NOT NULL,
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
    SEQ_NO                       BIGINT NOT NULL,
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
    REFUND_RECORD_ID             BIGINT NOT NULL,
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
    PRIME                        INT NULL,
    RESULT                       INT NULL,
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
    PRIMARY KEY (SEQ)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_sale_invoice_import_info (
    INVOICE_NO                   VARCHAR(64) NOT NULL,
    CREATE_USER                  BIGINT NULL,
    PRIMARY KEY (INVOICE_NO)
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
    PRIMARY KEY (SEQ)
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

CREATE TABLE IF NOT EXISTS d_sale_order_info_credit (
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
    SETTLEMENT_MODE_ID           BIGINT NOT NULL,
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
    EXCEPT_DETAIL_ID             BIGINT NOT NULL,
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
    PRIME                        INT NULL,
    RESULT                       INT NULL,
    PRIMARY KEY (EXCEPT_DETAIL_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_source_mapping (
    SOURCE                       VARCHAR(64) NOT NULL,
    MAPPING_TYPE                 VARCHAR(64) NOT NULL,
    SOURCE_TARGET                VARCHAR(255) NULL,
    PRIMARY KEY (SOURCE, MAPPING_TYPE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_special_return_info (
    SPRCIAL_RETU_ID              BIGINT NOT NULL,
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
    PRIME                        INT NULL,
    RESULT                       INT NULL,
    PRIMARY KEY (SPRCIAL_RETU_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_special_return_item_info (
    SALE_ORDER_CODE              VARCHAR(64) NOT NULL,
    PRIMARY KEY (SALE_ORDER_CODE)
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
    RESULT                       DECIMAL(20,4) NULL,
    PRIMARY KEY (SUB_ACCT_NO)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS d_tran_detail (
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
    RECORD_TYPE                  VARCHAR(64) NOT NULL,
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
    PRIMARY KEY (RECORD_TYPE)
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

CREATE TABLE IF NOT EXISTS t_supplier_info (
    SUPPLIER_ID                  BIGINT NOT NULL,
    SUPPLIER_NAME                VARCHAR(255) NULL,
    SUP_INV_LIMIT                DECIMAL(20,4) NULL,
    EFFECT_CONTACT_NO            VARCHAR(64) NULL,
    EFFECT_CONTACT_NAME          VARCHAR(255) NULL,
    BILL_ORG                     VARCHAR(255) NULL,
    AC_RATE_MONTH                INT NULL,
    RED_TYPE                     VARCHAR(64) NULL,
    PRIMARY KEY (SUPPLIER_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- end of data layer

