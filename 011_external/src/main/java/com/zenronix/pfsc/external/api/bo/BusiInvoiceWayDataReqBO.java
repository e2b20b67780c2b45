/*
 * Mailing-information query keyed by notification number, so each number appears at most once in a
 * request.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 集成接口 -> 发票邮寄信息 -> 入参
 * queryData: 开票通知单号 -> 供应商ID
 */
@Data
public class BusiInvoiceWayDataReqBO implements Serializable {
    private static final long serialVersionUID = 7957692880318775920L;

    /** 开票通知单号与供应商ID */
    private Map<String, String> queryData;
}
