/*
 * Response summarising a selection of received payments for one organisation: an Integer count in
 * sumCount and a BigDecimal total in sumAmt, along with the org name, org id and source.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiAddPreHeadRecAmtConfirmRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 公司
     */
    private String orgName;
    /** 勾选的到账笔数、金额合计 */
    private Integer sumCount;
    private BigDecimal sumAmt;
    private Long orgId;
    private String source;
}
