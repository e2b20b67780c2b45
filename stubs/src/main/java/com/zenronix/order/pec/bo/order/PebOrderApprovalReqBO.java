package com.zenronix.order.pec.bo.order;

import com.zenronix.order.pec.ability.bo.PebDealOrderBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the order centre class of the same name.
 * 订单审批入参；auditResult 见 UocCoreConstant.AUDIT_RESULT
 */
@Data
public class PebOrderApprovalReqBO implements Serializable {
    private static final long serialVersionUID = 1726690015333130553L;

    /** 审批结果 */
    private Integer auditResult;

    /** 审批人ID */
    private String operId;

    /** 审批人用户ID */
    private Long userId;

    /** 审批人 */
    private String username;

    /** 审批人昵称 */
    private String memNickName;

    /** 审批人部门 */
    private String operDept;

    /** 审批人机构 */
    private Long orgIdIn;

    /** 审批人公司ID */
    private Long companyId;

    /** 审批人公司 */
    private String companyName;

    /** 审批人机构名称 */
    private String orgName;

    /** 审批意见 */
    private String approvalRemark;

    /** 待审批订单 */
    private List<PebDealOrderBO> orderApprovalList;
}
