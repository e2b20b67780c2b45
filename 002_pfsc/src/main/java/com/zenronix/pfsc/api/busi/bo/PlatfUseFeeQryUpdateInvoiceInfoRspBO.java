/*
 * Response returning three lists of invoice-related information in one object.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.LinkedList;

@Data
public class PlatfUseFeeQryUpdateInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Declared as raw LinkedList, so elements come back as Object and need a cast when read.
     */
    private LinkedList supplierBillInfoVOs;
    private LinkedList billAddressInfoVOs;
    private LinkedList electronicInvoiceInfoList;
}
