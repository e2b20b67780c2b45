/*
 * Response of the mailed-invoice application; it adds no fields to PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 申请邮寄发票： 业务处理层响应Bo
 */
public class BusiApplyMailForInvoiceRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7930216716083513299L;

    /**
     * Base text first, then an empty-brace tag marking this subclass.
     */
    public String toString() {
        return super.toString() + "BusiApplyMailForInvoiceRspBO{} ";
    }
}
