/*
 * Paged response for a settlement notification's detail, listing OrderInfoVO rows beside header
 * data: apply info, invoice title and type, billing contact and mail details. invoiceType is an
 * Integer code and invoiceTypeStr holds text for it; nothing here keeps the two in step.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 应收款：结算单详情查询服务 响应参数
 */
@Data
public class BusiQryNtfDetailPart1RspBO extends PfscExtRspPageBaseBO<OrderInfoVO> {
    private static final long serialVersionUID = 1L;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * Applied amount as BigDecimal, the only money field in this header.
     */
    private BigDecimal applyAmt;
    /**
     * 订单数量
     */
    private Integer orderNum;
    /**
     * Branch id, with its name in the next field.
     */
    private Long applyBranch;
    private String applyBranchName;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 税率id
     */
    private String taxId;
    private String companyAddr;
    /**
     * 电话
     */
    private String phone;
    /**
     * 开户行名称
     */
    private String openBankName;
    /**
     * 备注
     */
    private String bankAcctNo;
    private String mailAddr;
    private String mailPhone;
    private String mailReciever;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 投票通知号
     */
    private String invoiceResult;
    /**
     * 发票状态
     */
    private String invoiceStatus;
}
