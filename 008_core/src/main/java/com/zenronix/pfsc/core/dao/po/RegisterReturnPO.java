/*
 * Holds one registered return record as a plain data carrier: its bill number, the return
 * notification number, the return and refund types, the status, the supplier, purchasing project
 * and purchaser codes, who created it and when, and a single invoice number with its code.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString over all these
 * fields.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 
 * 登记退货Po
 *
 */
@Data
public class RegisterReturnPO implements Serializable {

    /**
     * Fixing this value keeps serialized instances readable after recompiling; changing it makes
     * older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1790876804901518804L;

    /**
     * 编号
     */
    private String billNo;

    /**
     * 退货通知单号
     */
    private String notificationNo;
    /**
     * 退货方式
     */
    private String returnType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 退款方式
     */
    private String refundType;
    /**
     * 状态
     */
    private String status;
    /**
     * 供应商编码
     */
    private Long supplierNo;
    /**
     * 采购项目ID
     */
    private Long purchaseProjectId;
    /**
     * 采购方编码
     */
    private Long operUnitNo;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建人编码
     */
    private Long createUserId;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 发票号码
     */
    private String invoiceNo1;
    /**
     * 发票代码
     */
    private String invoiceCode1;
}
