/*
 * Request data holder identifying one e-invoice creation result by serial number, platform code,
 * merchant order number, merchant tax number and shop short name, alongside the inherited base
 * request fields.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetEinvoiceCreateResultReqBO extends IfcEinvoiceBaseReqBO {
    private static final long serialVersionUID = 402953295571927568L;

    /**
     * 电子发票生成申请流水号
     */
    private String serialNo;

    /**
     * 平台编码
     */
    private String platformCode;

    /**
     * 商户订单号
     */
    private String platformTid;

    /**
     * 商户税号
     */
    private String payeeRegisterNo;

    /**
     * 商户简称
     */
    private String outShopName;


}
