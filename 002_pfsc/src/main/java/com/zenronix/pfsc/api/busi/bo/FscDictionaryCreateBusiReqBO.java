/*
 * Request bean for a new dictionary entry: code, title, description, optional sort order and
 * parent code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 字典表新增功能 请求参数
 */
@Data
public class FscDictionaryCreateBusiReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String code;
    /**
     * 发票抬头
     */
    private String title;
    /**
     * 描述
     */
    private String descrip;
    /**
     * 排序 (不传时取同一上级下已有最大值+1)
     */
    private Integer orderId;
    /**
     * 上级字典编码
     */
    private String pCode;

    /**
     * Hand-written so the property reads as pCode; Lombok then omits its getPCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
