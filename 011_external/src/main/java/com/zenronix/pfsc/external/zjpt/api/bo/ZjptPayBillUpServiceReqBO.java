/*
 * Request wrapper for one push call, carrying all the payment bills sent together.
 */
package com.zenronix.pfsc.external.zjpt.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 推送资金平台付款单入参
 */
@Data
public class ZjptPayBillUpServiceReqBO implements Serializable {
    private static final long serialVersionUID = 5492333271007914702L;

    /** 付款单 */
    private List<ZjptPayBillUpReqBO> zjptPayBillUpReqBOS;
}
