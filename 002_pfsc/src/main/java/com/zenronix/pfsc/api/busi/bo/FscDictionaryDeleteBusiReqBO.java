/*
 * Request bean naming a dictionary entry by code and parent code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 字典表删除功能 请求参数
 */
@Data
public class FscDictionaryDeleteBusiReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String code;
    /**
     * 上级字典编码
     */
    private String pCode;

    /**
     * This accessor keeps the bean property name pCode; Lombok skips generating getPCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
