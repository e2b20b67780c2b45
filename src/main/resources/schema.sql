-- 结算中心 schema (MariaDB). Created at start (spring.sql.init); every statement is idempotent.

-- named counters of OrderSequenceImpl (FscSequenceConfig)
CREATE TABLE IF NOT EXISTS fsc_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL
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
    deal_time       DATETIME    NOT NULL,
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
