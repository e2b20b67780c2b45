/*
 * One row of the received-amount confirmation query, keyed by a pending-allocation document
 * number. Status, source, approval and receipt status each appear twice, as a code and as display
 * text, and the row also carries the record count and summed amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQueryRecAmtConfirmDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 待分配单号 ext_rec_order.doc_num=
     */
    private String docNum;
    /**
     * 公司
     */
    private String orgName;
    /**
     * 状态
     */
    private String statusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 核准状态描述
     */
    private String approvalStatusDescr;
    /**
     * 最后操作人
     */
    private String lastOperator;
    /**
     * Display text for receiptStatus, the receipt status code declared at the end of this class.
     */
    private String receiptStatusDescr;
    /** 笔数 */
    private Integer sumCount;
    /** 金额 */
    private BigDecimal sumAmt;
    /** 创建日期 */
    private Date createDate;
    /** 公司ID */
    private Long orgId;
    /** 状态 */
    private String status;
    /** 来源 */
    private String source;
    /** 回单状态 */
    private String receiptStatus;
}
