/*
 * Request with no fields of its own; all of its input comes from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 发票物流信息入参
 */
public class BusiInvoiceWayBillReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 2020641819873144296L;
}
