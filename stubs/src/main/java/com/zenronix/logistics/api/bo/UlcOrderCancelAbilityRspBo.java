package com.zenronix.logistics.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流单取消出参
 */
@Data
public class UlcOrderCancelAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 2643213963551841889L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;
}
