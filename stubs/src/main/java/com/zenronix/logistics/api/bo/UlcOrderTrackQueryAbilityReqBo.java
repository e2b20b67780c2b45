package com.zenronix.logistics.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流轨迹查询入参
 */
@Data
public class UlcOrderTrackQueryAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 1181933820770851023L;

    /** 外部物流单号 */
    private String outLogisticsOrderId;
}
