package com.zenronix.contract.api.order.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the contract centre class of the same name.
 * 合同
 */
@Data
public class QryContractOrderInfoRspBO implements Serializable {
    private static final long serialVersionUID = 1556089814597823198L;

    /** 合同ID */
    private Long contractId;

    /** 合同编号 */
    private String contractCode;

    /** 合同名称 */
    private String contractName;

    /** 合同类型 */
    private Integer contractType;

    /** 合同状态 */
    private Integer contractStatus;

    /** 供应商ID */
    private Long supplierId;
}
