/*
 * Request naming one inspection by id. It shares that field with ProcessHangReqBO but has no
 * remark.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 取消挂起 请求参数
 */
@Data
public class ProcessCancelHangReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
}
