/*
 * Paged request filtering notifications by source, operating unit, supplier, sale type and ticket
 * user.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 51-导出通知书非合同结算信息 请求参数
 */
@Data
public class BusiQryNotificationListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 来源
     */
    private String source;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * A list of sources sits beside the single source field; nothing here decides which applies if
     * both are set.
     */
    private List<String> sources;
    private String statusFilter;
    /**
     * 采购销售类型
     */
    private String purchaseSaleType;
    private Long ticketUserId;
}
