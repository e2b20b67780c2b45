/*
 * Paged filter for supplier-payment receipt confirmation details, with the same fields as
 * BusiQueryDetailRecAmtConfirmReqBO. These are the document number, ordered seq list, account
 * lists, status, receivable number, order ID and list, amount, fee type and post-date range. The
 * rest are payment order numbers, transfer account names to include or exclude, excluded service
 * types, a count limit and two string flags, and each field defaults to null.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class BusiQueryDetailSupplierPayRecAmtConfirmReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 待分配单号 ext_rec_order.doc_num=
     */
    private Long docNum;
    /**
     * 入账单生成时将需要支付的saleItemInfo的seq按顺序放入该list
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
     * 订单id
     */
    private Long orderId;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 费用分类列表
     */
    private String payFeeType;
    /**
     * 邮戳日期
     */
    private Date postDateBegin;
    /**
     * 邮戳日期
     */
    private Date postDateEnd;
    /**
     * 付款订单，对应流水里的交易号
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
