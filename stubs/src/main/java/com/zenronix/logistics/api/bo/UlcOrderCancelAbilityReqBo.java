package com.zenronix.logistics.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流单取消入参
 */
@Data
public class UlcOrderCancelAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 3869015517150171054L;

    /** 外部物流单号 */
    private String outLogisticsOrderId;

    /** 业务编码 */
    private String busiCode;
}
