/*
 * Request for an electronic receipt upload, carrying an update flag, a sequence number and the
 * uploaded file's name.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 电子回单上传 请求参数
 */
@Data
public class BusiReceiptUploadReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Boolean, so it may be null as well as true or false; callers testing it must allow for
     * null.
     */
    private Boolean isUpdate;
    /**
     * 序号
     */
    private Long seq;
    private String originalFilename;
}
