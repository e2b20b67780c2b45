/*
 * Response of the invoice-detail service: status code and description, a summary block, and the
 * invoice's line items.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发票明细服务出参报文
 */
@Data
public class BillItemInfoExtRspBO implements Serializable {

    private String respCode;
    private String respDesc;
    private BillItemInfoExtBO RESPONSE_FPMXXZ;
    private List<BillItemBO> FPMXXZ_XMXXS;
}
