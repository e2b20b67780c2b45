/*
 * Serializable response holder whose only state is a list of invoice data records of the core ESB
 * type BusiGetInvoiceDataRspVO.
 */
package com.zenronix.pfsc.external.api.bo;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataRspVO;

import java.io.Serializable;
import java.util.List;

public class BusiGetInvoiceDataServiceRspBO implements Serializable {

    private static final long serialVersionUID = -8807787875693337502L;

    /**
     * Starts as null; the setter stores the caller's list reference itself, so no copy is made.
     */
    private List<BusiGetInvoiceDataRspVO> dataList;

	public List<BusiGetInvoiceDataRspVO> getDataList() {
		return dataList;
	}

	public void setDataList(List<BusiGetInvoiceDataRspVO> dataList) {
		this.dataList = dataList;
	}

}
