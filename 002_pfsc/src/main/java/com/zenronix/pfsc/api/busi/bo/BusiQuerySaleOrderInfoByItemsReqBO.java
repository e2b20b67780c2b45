/*
 * Paged filter for finding sale items by a list of inspection ids, item name, tax rate and sale
 * order code. It adds three ranges as bound pairs: after-sale apply amount (min and max), order
 * date (begin and end) and order amount (min and max).
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 根据订单号查询销售单 请求参数
 */
@Data
public class BusiQuerySaleOrderInfoByItemsReqBO extends PfscExtReqPageBaseBO {
    /**
     * Each range is two separate nullable fields, so a query can set only one bound.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 验收单号
     */
    private List<Long> inspectionIds;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     * 售后申请金额大于等于
     */
    private BigDecimal applyAmountMin;
    /**
     * 售后申请金额小于
     */
    private BigDecimal applyAmountMax;
    /**
     * 售后申请日期范围
     */
    private Date orderDateBegin;
    /**
     * 送货日期 开始时间
     */
    private Date orderDateEnd;
    /**
     * 售后申请单金额范围
     */
    private BigDecimal orderAmtMin;
    /**
     * 订单最大金额
     */
    private BigDecimal orderAmtMax;
}
