/*
 * Serializable request aggregate that joins one invoice header object, the shared global values, a
 * list of item lines and order details, with Lombok-generated accessors.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class InvoiceIssueExtReqBO implements Serializable {
    private static final long serialVersionUID = 1444211947163737608L;
    /**
     * 发票明细信息
     */
    private InvoiceIssueBO fpkjxxFptxx;
    /**
     * Carries the terminal, application, taxpayer and authorization values.
     */
    private GlobalInfoBO globalInfo;

    /**
     * 商品明细信息列表
     */
    private List<BillItemBO> fpkjxxXmxxs;

    /**
     * 订单信息
     */
    private OrderInfoBO fpkjxxDdxx;

}
