package com.zenronix.logistics.api.bo;

import com.zenronix.logistics.common.general.UlcOrderTraceInfoDataBo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流轨迹查询出参
 */
@Data
public class UlcOrderTrackQueryAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 2317498380504688324L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 轨迹 */
    private List<UlcOrderTraceInfoDataBo> traceList;
}
