/*
 * Query filter for payment configuration detail records. Lombok's @Data generates accessors,
 * equals, hashCode and toString over the fields declared here, and leaves out ReqPage's fields
 * because callSuper stays at its default.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PayConfigDetailFscQryListReqBo extends ReqPage {

    private Long payConfigDetailId;

    /**
     * A list of detail IDs sits beside the single payConfigDetailId, and both may be set at once.
     */
    private List<Long> payConfigDetailIds;

    private Long payConfigId;

    private String payBusiType;

    private String paySubClass;

    private String paySubType;

    private Long exceptId;

    private String exceptName;

    private Integer isExcept;

    private String payType;

    private BigDecimal dwnPaymentRatio;

    private BigDecimal checkPaymentRatio;

    private Integer days;

    private BigDecimal overdraftQuota;

    private BigDecimal usedQuota;

    private BigDecimal balance;

    private Date updateTime;

    private Long updateUserId;

    private String updateUserName;

    private String remark;

    private Integer isDelete;

    private String isFlag;

    private String memUserType;

    /**
     * Lombok generates no accessors for this static constant.
     */
    private static final long serialVersionUID = 1L;
}
