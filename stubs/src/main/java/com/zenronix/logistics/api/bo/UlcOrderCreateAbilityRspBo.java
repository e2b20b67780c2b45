package com.zenronix.logistics.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流下单出参
 */
@Data
public class UlcOrderCreateAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 2853003921335507761L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 运单号 */
    private String mailNo;
}
