/*
 * Request that wraps one record of how an invoice receipt or dispatch was handled, in its single
 * data field, on top of the inherited request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * @description: 推送发票收发货处理情况对象
 */
public class BusiProcessInvoiceInOutReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    // 发票收发货处理情况VO
    private BusiProcessInvoiceInOutVO data;

    public BusiProcessInvoiceInOutVO getData() {
        return data;
    }

    public void setData(BusiProcessInvoiceInOutVO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Places the base text at the end under the label toString()= instead of in front.
        return "BusiProcessInvoiceInOutReqBO [data=" + data + ", toString()=" + super.toString() + "]";
    }
}
