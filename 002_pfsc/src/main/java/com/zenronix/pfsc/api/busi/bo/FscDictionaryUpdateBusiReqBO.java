/*
 * Request bean with code, parent code, title, description and Integer sort order, all nullable.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 字典表修改功能 请求参数
 */
@Data
public class FscDictionaryUpdateBusiReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String code;
    private String descrip;
    /**
     * 发票抬头
     */
    private String title;
    /**
     * 排序
     */
    private Integer orderId;
    /**
     * 上级字典编码
     */
    private String pCode;

    /**
     * Same manual pCode getter and setter, so the property is named pCode and Lombok adds no
     * getPCode or setPCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
