/*
 * Carries the filters for listing red-letter notification forms: initiator, type, document,
 * notification and blue invoice numbers, a beginDate to endDate range and a list of statuses to
 * match. Lombok @Data generates the accessors, and further fields come from PfscExtReqPageBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description 查询红字通知单列表入参
 **/
@Data
public class RegisterReturnQryListBusiReqBO extends PfscExtReqPageBaseBO {

    /**
     * Pins the serialization version ID used when instances are serialized.
     */
    private static final long serialVersionUID = 538575256514354152L;

    private Integer tabId;

    private Long supplierNo;

    /**
     * 发起人
     */
    private String applyName;

    /**
     * 红字类型
     */
    private String returnType;

    /**
     * 采购寻源单号
     */
    private String billNo;

    /**
     * 红字通知单号
     */
    private String notificationNo;

    /**
     * 蓝字发票代码
     */
    private String invoiceCode;

    /**
     * 蓝字发票号码
     */
    private String invoiceNo;

    /**
     * 开始时间
     */
    private Date beginDate;

    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 状态列表
     */
    private List<String> statusList;

}
