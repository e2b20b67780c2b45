package com.zenronix.umcext.bo.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 列表出参
 */
@Data
public class UmcRspListBO<T> implements Serializable {
    private static final long serialVersionUID = 3150792327680900759L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 数据 */
    private List<T> rows;
}
