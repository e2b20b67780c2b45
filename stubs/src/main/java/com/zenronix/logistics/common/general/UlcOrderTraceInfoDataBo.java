package com.zenronix.logistics.common.general;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流轨迹
 */
@Data
public class UlcOrderTraceInfoDataBo implements Serializable {
    private static final long serialVersionUID = 3548735962152848353L;

    /** 时间 */
    private Date statusTime;

    /** 状态描述 */
    private String statusDesc;

    /** 签收说明 */
    private String signDesc;
}
