package com.zenronix.umc.base.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 列表出参
 */
@Data
public class UmcRspListBO<T> implements Serializable {
    private static final long serialVersionUID = 4427590845103005399L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 数据 */
    private List<T> rows;
}
