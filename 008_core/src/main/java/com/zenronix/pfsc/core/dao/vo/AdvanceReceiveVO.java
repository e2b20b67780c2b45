/*
 * Extends AdvanceReceive with extra criteria and values used alongside it. These are list filters
 * (sequence numbers, accounts, sub-accounts, order ids, payment codes), an exact status match, a
 * payment date range, and account-name include and exclude filters. It also carries an excluded
 * service-type list, a count limit, ordering and an available amount.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * With callSuper = true, equals and hashCode also compare every AdvanceReceive field, not only
 * those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvanceReceiveVO extends AdvanceReceive {

    /**
     * Fixing the serial ID keeps serialized instances compatible across recompiles of this class.
     */
    private static final long serialVersionUID = 1447610314985460695L;

    /**
     * 序号列表
     */
    private List<Long> seqList;

    /**
     * 入账账户列表
     */
    private List<String> recAccts;
    /**
     * 子账户列表
     */
    private List<String> recSubAccts;
    /**
     * 状态-等于查询
     */
    private String statusEqual;
    /**
     * 应收单号
     */
    private String recvableNo;
    /**
     * 缴费订单Id
     */
    private Long orderId;
    /**
     * 可用金额
     */
    private BigDecimal amount;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 预收用途(当前付款)-B
     */
    private String payFeeType;

    /**
     * 系统机构Id
     */
    private Long orgId;

    /**
     * 缴费日期开始时间
     */
    private Date postDateBegin;
    /**
     * 缴费日期结束时间
     */
    private Date postDateEnd;

    /**
     * 缴费编码列表
     */
    private List<String> payOrderNoList;

    /**
     * 排除预收账户名称
     */
    private String excludeTransferAcctName;

    /**
     * 包含预收账户名称
     */
    private String includeTransferAcctName;

    /**
     * 服务类型不包含
     */
    private List<Integer> serviceTypeNotIn;

    /**
     * 限制数量
     */
    private Integer count;

    /**
     * 订单列表
     */
    private List<Long> orderIdList;

    /**
     * 需要修改状态的第一笔预收账户
     */
    private String needUpdateStatus;

    /**
     * 收据是否为空
     */
    private String receiptIsNull;

}
