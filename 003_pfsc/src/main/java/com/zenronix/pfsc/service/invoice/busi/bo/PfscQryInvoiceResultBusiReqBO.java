/*
 * Pairs an electronic-invoice result object from the external invoice interface with the serial
 * number of the invoice application it belongs to, in one request object.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceResultBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryInvoiceResultBusiReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = 3450108237741577789L;

    /**
     * 发票开票信息对象
     */
    private IfcEinvoiceResultBO ifcEinvoiceResult;


    /**
     * 开票申请流水号
     */
    private String serialNo;

}
