-- 结算中心 schema (MariaDB). Created at start (spring.sql.init); every statement is idempotent.

-- named counters of OrderSequenceImpl (FscSequenceConfig)
CREATE TABLE IF NOT EXISTS fsc_sequence (
    seq_name      VARCHAR(64) NOT NULL PRIMARY KEY,
    current_value BIGINT      NOT NULL
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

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
