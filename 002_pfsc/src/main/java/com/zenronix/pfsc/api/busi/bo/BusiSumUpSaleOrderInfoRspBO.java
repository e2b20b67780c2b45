/*
 * Paged response of the customer-facing sale order summary, carrying inspection ids, a type code
 * and the total amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.LinkedList;

/**
 * 【供客户版】获取售卖单汇总信息 响应参数
 */
@Data
public class BusiSumUpSaleOrderInfoRspBO extends PfscExtRspPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单号
     */
    private LinkedList inspectionIds;
    private Integer type;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
}
