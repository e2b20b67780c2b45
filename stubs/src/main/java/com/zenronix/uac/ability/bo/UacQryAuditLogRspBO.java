package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.ApprovalLogBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the approval centre (UAC) class of the same name.
 * 审批记录查询出参
 */
@Data
public class UacQryAuditLogRspBO implements Serializable {
    private static final long serialVersionUID = 4553879864072885147L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 审批记录 */
    private List<ApprovalLogBO> rows;

    /** 页码 */
    private int pageNo;

    /** 总页数 */
    private int totalPages;

    /** 总记录数 */
    private int totalRecords;
}
