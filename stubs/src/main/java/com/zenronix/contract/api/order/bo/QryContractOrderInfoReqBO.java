package com.zenronix.contract.api.order.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the contract centre class of the same name.
 * 合同列表查询入参
 */
@Data
public class QryContractOrderInfoReqBO implements Serializable {
    private static final long serialVersionUID = 7722210312255884974L;

    /** 合同类型 */
    private Integer contractType;

    /** 合同状态 */
    private List<Integer> contractStatusList;

    /** 供应商ID */
    private Long supplierId;
}
