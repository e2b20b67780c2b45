/*
 * Declares a plain interface with no remote mapping that updates the tax category code in bill
 * details, keyed by sku.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateTaxCatCodeReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * @Description 通过sku修改账单详情中的税收分类编码
 **/

public interface BusiUpdateTaxCatCodeService {

    PfscExtRspBaseBO updateTaxCatCode(BusiUpdateTaxCatCodeReqBO busiUpdateTaxCatCodeReqBO);
}
