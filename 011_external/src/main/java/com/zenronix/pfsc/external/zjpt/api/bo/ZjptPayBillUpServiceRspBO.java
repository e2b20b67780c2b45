/*
 * Reply to one push call: an overall return code and description, plus the list of per-bill
 * acceptance results.
 */
package com.zenronix.pfsc.external.zjpt.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 推送资金平台付款单出参：respCode 8888 为调用失败
 */
@Data
public class ZjptPayBillUpServiceRspBO implements Serializable {
    private static final long serialVersionUID = 5640198070379245315L;

    /** 返回码 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 受理结果 */
    private List<ZjptPayBillUpRspBO> zjptPayBillUpRspBOS;
}
