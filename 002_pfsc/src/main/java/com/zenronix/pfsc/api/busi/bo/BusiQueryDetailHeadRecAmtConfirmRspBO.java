/*
 * Header of the receipt-confirmation detail response. It holds the document number, company,
 * receipt count and sum, org ID, remark, creation date, status, source and receipt-status strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQueryDetailHeadRecAmtConfirmRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 待分配单号 ext_rec_order.doc_num=
     */
    private String docNum;
    /**
     * 公司
     */
    private String orgName;
    /** 收款单笔数、金额、状态等（取自收款单） */
    private Integer sumCount;
    private BigDecimal sumAmt;
    private Long orgId;
    private String remark;
    private Date createDate;
    private String status;
    private String source;
    private String receiptStatus;
}
