/*
 * Income-calculation response paged over Xbj4IncomeCalcRspBO rows. Its header values are the
 * supplier name, invoice type name, application number and date, and the amount as an exact
 * BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 收入计算-查看收款入账明细接口 响应参数
 */
@Data
public class BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO extends PfscExtRspPageBaseBO<Xbj4IncomeCalcRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 发票代码
     */
    private String invoiceTypeName;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 金额
     */
    private BigDecimal amt;
}
