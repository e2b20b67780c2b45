package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * 应用BO：查询开票申请单列表入参BO
 */
@Data
public class BusiQryBillApplyInfoListReqBO extends PfscExtReqPageBaseBO {

    /**
     * 来源标识
     */
    private String source;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 申请人id
     */
    private Long applyUserId;
    /**
     * 申请人
     */
    private String applyUserName;
    /**
     * 开票状态
     */
    private String billStatus;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 申请日期开始
     */
    private Date applyDateStart;
    /**
     * 申请日期结束
     */
    private Date applyDateEnd;
    /**
     * 发票号码结束
     */
    private String invoiceNoEnd;
    /**
     * 发票号码开始
     */
    private String invoiceNoStart;
    /**
     * 关联结算单号
     */
    private String saleOrderCode;
    /**
     * 开票日期开始
     */
    private Date invoiceDateStart;
    /**
     * 开票日期结束
     */
    private Date invoiceDateEnd;
    /**
     * 外部订单id
     */
    private Long extOrderId;
    /**
     * 标包编号
     */
    private Long purchaseNo;
    /**
     * 开票抬头名称
     */
    private String invoceName;
    /**
     * 开票抬头名称模糊搜索
     */
    private String invoceNameLike;
    /**
     * 公采项目ID
     */
    private Long purchaseProjectId;
}
