/*
 * Lombok @Data generates accessors, equals, hashCode and toString. applyStatus starts at 1, so a
 * request that never sets it goes out as approved.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class BusiInvoiceIssueAtourReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -6808702964215031922L;

    /**
     * 开票申请单号
     */
    private String applyNo;
    /**
     * 申请开票状态； 0-待审批；1-审批通过；2-审批未通过
     */
    private Integer applyStatus = 1;
    /**
     * 审批驳回原因
     */
    private String rejectionContent;
}
