/*
 * Outbound-stock export response whose only own field is a URL string.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class FscExportOutStockInfoCombRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 要请求的地址
     */
    private String url;
}
