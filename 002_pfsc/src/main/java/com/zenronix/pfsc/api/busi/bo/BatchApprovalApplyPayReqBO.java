package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * One flag and one reason cover the whole payNos list, not each entry.
 */
@Data
public class BatchApprovalApplyPayReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 真假标记位 0:fakse 1:true
     */
    private Integer flag;
    /**
     * 申请单编号
     */
    private List<String> payNos;
    /**
     * Shared by every payNos entry in this request.
     */
    private String reason;
    private String memNickName;
}
