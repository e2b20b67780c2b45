/*
 * Response of an electronic receipt upload, returning the name under which the file was stored.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 电子回单上传 响应参数
 */
@Data
public class BusiReceiptUploadRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String ossFilename;
}
