/*
 * Detail-query response, extending PfscExtRspBaseBO, with the bill's header data: applicant,
 * request time, rejected unit, notification number, return amount, type and its text, and remark.
 * It also carries invoice and purchase-order counts and three linked records: one original
 * notification, a list of red-reversal notifications and the original invoice.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @desc    详情信息
 *
 */
@Data
public class RegisterReturnQryDetailBusiRspBO extends PfscExtRspBaseBO{
	/**
	 * Pinned serial version; changing it stops earlier serialized forms from deserializing.
	 */
	private static final long serialVersionUID = 7463480979030301564L;

	/**
     * 结算单编码
     */
    private String billNo;
    /**
     * 申请人
     */
    private String createUser;
    /**
     * 申请时间
     */
    private Date createDate;
    /**
     * 被拒绝单位名称
     */
    private String supplierName;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 退票金额
     */
    private BigDecimal amt;
    /**
     * 退票类型
     */
    private String returnType;
    /**
     * 退票类型（退票登记中文描述）
     */
    private String returnTypeStr;
    /**
     * 备注
     */
    private String remark;
    /**
     * 发票张数
     */
    private Integer invoiceNum;
    /**
     * 采购订单
     */
    private Integer orderNum;
    /**
     * 原通知单信息
     */
    private BillNotificationInfoVO oldNotificationInfo;
    /**
     * 红冲通知单信息
     */
    private List<BillNotificationInfoVO> redNotificationInfo;
    /**
     * 原发票信息
     */
    private PayInvoiceInfoBO oldInvoiceInfo;

}
