package com.zenronix.pfsc.external.atour.api;

import com.zenronix.pfsc.external.atour.api.bo.BillInfoUploadExtReqBO;

/**
 * 销售单上传开票平台
 */
public interface BillInfoUploadExternalService {

    /**
     * 上传销售单（开票申请）
     */
    void billInfoUpload(BillInfoUploadExtReqBO reqBO);
}
