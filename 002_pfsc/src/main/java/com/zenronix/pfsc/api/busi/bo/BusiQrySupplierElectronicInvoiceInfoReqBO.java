/*
 * Invoice-info request that adds no fields to those of PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiQrySupplierElectronicInvoiceInfoReqBO extends PfscExtReqBaseBO{

    private static final long serialVersionUID = -1229978856859526524L;

}
