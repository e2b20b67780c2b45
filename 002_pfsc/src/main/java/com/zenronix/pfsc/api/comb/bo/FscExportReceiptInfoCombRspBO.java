/*
 * Response for the receipt-info export that adds just a URL string to the inherited base response
 * fields.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 汇总发票导出 响应参数
 */
@Data
public class FscExportReceiptInfoCombRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 要请求的地址
     */
    private String url;
}
