/*
 * Response returning one invoice receipt or dispatch handling record in its data field; it matches
 * the request's shape but builds on the response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * @description: 推送发票收发货处理情况对象
 */
public class BusiProcessInvoiceInOutRspBO extends PfscExtRspBaseBO {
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
        // Places the base text at the end under the label toString()=; a null data field prints as
        // null.
        return "BusiProcessInvoiceInOutRspBO [data=" + data + ", toString()=" + super.toString() + "]";
    }
}
