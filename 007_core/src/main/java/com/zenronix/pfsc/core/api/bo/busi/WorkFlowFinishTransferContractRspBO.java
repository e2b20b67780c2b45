/*
 * Response object that adds purchase and sale contract codes to the PfscExtRspBaseBO fields, with
 * plain accessors.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class WorkFlowFinishTransferContractRspBO extends PfscExtRspBaseBO {

    /**
     * Fixed serialization version; changing it breaks reading responses serialized with the
     * current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 采购合同号
     * */
    private String purchaseContractCode;

    /**
     * 销售合同号
     * */
    private String saleContractCode;

    public String getPurchaseContractCode() {
        return purchaseContractCode;
    }

    public void setPurchaseContractCode(String purchaseContractCode) {
        this.purchaseContractCode = purchaseContractCode;
    }

    public String getSaleContractCode() {
        return saleContractCode;
    }

    public void setSaleContractCode(String saleContractCode) {
        this.saleContractCode = saleContractCode;
    }
}
