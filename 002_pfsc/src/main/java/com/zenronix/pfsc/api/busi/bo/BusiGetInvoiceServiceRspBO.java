/*
 * Response that adds a list of BusiGetInvoiceResultVO results to the base response. toString
 * prints that list through List's toString, which in turn calls each element's own toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiGetInvoiceResultVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiGetInvoiceServiceRspBO extends PfscExtRspBaseBO{
    private static final long serialVersionUID = -1583131812198677952L;

    private List<BusiGetInvoiceResultVO> resultList;

    public List<BusiGetInvoiceResultVO> getResultList() {
        return resultList;
    }

    public void setResultList(List<BusiGetInvoiceResultVO> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "BusiGetInvoiceServiceRspBO [resultList=" + resultList + "]";
    }
}
