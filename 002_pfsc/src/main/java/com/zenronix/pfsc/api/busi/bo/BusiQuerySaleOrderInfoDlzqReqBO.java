/*
 * Paged filter for the Dlzq sale order query, with source, an operating-unit flag and number, plan
 * user name, a receipt date range and a fuzzy order name.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 查询账期转换信息 请求参数
 */
@Data
public class BusiQuerySaleOrderInfoDlzqReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 经办单位标识
     */
    private String isOperUnit;
    /**
     * Same name as the planUserName field on BusiQuerySaleOrderInfoOrderDlzqRspBO rows.
     */
    private String planUserName;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 销售单收票日期开始
     */
    private Date beginRecvDate;
    /**
     * 销售单收票日期结束
     */
    private Date endRecvDate;
    /**
     * 订单名称模糊搜索
     */
    private String saleOrderNameLike;
}
