/*
 * Request carrying an inspection id and a free-text remark. The remark is its only addition over
 * ProcessCancelHangReqBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 类说明：挂账付款单数据的挂账与取消挂账接口 请求参数
 */
@Data
public class ProcessHangReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 备注
     */
    private String remark;
}
