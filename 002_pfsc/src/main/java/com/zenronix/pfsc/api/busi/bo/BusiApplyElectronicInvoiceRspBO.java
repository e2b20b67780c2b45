/*
 * Response of electronic invoice generation; it adds no fields, so its whole state is the
 * inherited PfscExtRspBaseBO response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 生成电子发票： 业务处理层响应Bo
 */
public class BusiApplyElectronicInvoiceRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 3481375244355307308L;

    /**
     * Overrides Object.toString even without the annotation; the base text comes first, then a tag
     * with empty braces.
     */
    public String toString() {
        return super.toString() + "BusiApplyElectronicInvoiceRspBO{} ";
    }
}
