/*
 * Holds the filters for a paged search of invoice applications: supplier and shop, source, an
 * application-time range given as two dates, applicant, status, order type and invoice type.
 * Paging comes from the base class.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * PfscQryApplyInfoListBusiReqBO;查询开票申请
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryApplyInfoListBusiReqBO extends PfscReqPageBaseBO {
    /**
     * Both a single applyStatus and an applyStatusList exist. A caller can pass one status or
     * several, and Lombok equality compares both along with the inherited fields.
     */
    private static final long serialVersionUID = 6872447799949677148L;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 供应商店铺ID
     */
    private String supplierShopId;
    /**
     * 申请来源 1、电商自动申请 2、电商手工申请 3、导入 4、电子渠道申请
     */
    private Integer source;

    /**
     * 申请时间开始
     */
    private Date applyTimeStart;

    /**
     * 申请时间结束
     */
    private Date applyTimeEnd;

    /**
     * 申请人编码
     */
    private String applyUserId;

    /**
     * 申请人名字
     */
    private String applyUserName;
    /**
     * 申请状态
     */
    private Integer applyStatus;

    /**
     * 申请状态List
     */
    private List<Integer> applyStatusList;

    /**
     * 单据类型 1:正式订单 2:售后订单
     */
    private Integer  orderType;

    /**
     * 发票类型
     */
    private Integer invoiceType;
}
