/*
 * Base response for external interfaces, holding only a return code and its description, with
 * Lombok-generated accessors.
 */
package com.zenronix.pfsc.core.external.api.bo.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 外部接口出参基类：respCode 为 "0000" 表示成功（银行接口另按返回码后六位判断）
 */
@Data
public class FscSupplierBaseRspBo implements Serializable {
    private static final long serialVersionUID = -2457718216373536318L;

    /** 返回码 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;
}
