package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 供应商信息表实体类
 *
 */

@Data
public class SupplierInfo {
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 发票限额
     */
    private BigDecimal supInvLimit;
    /**
     * 有效联系人电话
     */
    private String effectContactNo;
    /**
     * 有效联系人姓名
     */
    private String effectContactName;
    /**
     * 业财单位代码
     */
    private String billOrg;
    /**
     * 供应商账期
     */
    private Integer acRateMonth;
    /**
     * 红冲类型
     */
    private String redType;
}
