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

    /** 合同编号 */
    private String contractCode;
}
