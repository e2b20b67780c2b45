/*
 * Request bean with Lombok-generated accessors for code and hand-written accessors for pCode.
 */
package com.zenronix.pfsc.service.atom.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典查询入参：父级编码 pCode（必填）与字典编码 code（可选）
 */
@Data
public class DictionaryAtomReqBo implements Serializable {

    private static final long serialVersionUID = -2871404551379226341L;

    /**
     * 父级编码（字典类型）
     */
    private String pCode;

    /**
     * 字典编码
     */
    private String code;

    /**
     * Both getpCode/setpCode and getPCode/setPCode use the same field, so bean tools binding a
     * property named pCode or PCode reach it.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getPCode() {
        return pCode;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }
}
