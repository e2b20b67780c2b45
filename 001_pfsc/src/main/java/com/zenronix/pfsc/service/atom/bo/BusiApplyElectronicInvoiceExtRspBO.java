/*
 * Adds no fields or behavior to PfscExtRspBaseBO; it only fixes its own serialization id.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 电子发票申请开具返回结果
 */
public class BusiApplyElectronicInvoiceExtRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 3481375244355307308L;

}
