package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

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
    private String receiptStatusDescr;
}
