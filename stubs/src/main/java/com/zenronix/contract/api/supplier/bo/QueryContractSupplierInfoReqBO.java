package com.zenronix.contract.api.supplier.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the contract centre class of the same name.
 * 供应商合同查询入参
 */
@Data
public class QueryContractSupplierInfoReqBO implements Serializable {
    private static final long serialVersionUID = 3746245418134290411L;

    /** 合同ID */
    private Long contractId;

    /** 供应商（入驻采购方）ID */
    private Long enterPurchaserId;

    /** 合同品类类型 */
    private Integer categoryType;
}
