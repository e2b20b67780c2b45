/*
 * Request bean holding one parent dictionary code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 字典 基础服务 请求参数
 */
@Data
public class FscDictionaryBusiReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 上级字典编码
     */
    private String pCode;

    /**
     * Written by hand so the getter is getpCode; Lombok skips its own getPCode because a
     * same-named method, compared case-insensitively, already exists, and bean introspection reads
     * the property as pCode rather than PCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
