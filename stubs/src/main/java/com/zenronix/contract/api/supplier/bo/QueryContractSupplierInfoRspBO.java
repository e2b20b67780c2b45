package com.zenronix.contract.api.supplier.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the contract centre class of the same name.
 * 供应商合同查询出参；code 0000 查到合同
 */
@Data
public class QueryContractSupplierInfoRspBO implements Serializable {
    private static final long serialVersionUID = 6594434456091798078L;

    /** 返回码 */
    private String code;

    /** 返回描述 */
    private String message;

    /** 合同ID */
    private Long contractId;

    /** 合同编号 */
    private String contractCode;
}
