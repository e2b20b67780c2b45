/*
 * Serializable result row for one dictionary entry: parent code, code, title, description and
 * Integer sort order.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典 查询结果 (一条字典值, 由字典表记录复制而来)
 */
@Data
public class FscDictionaryBusiRspDataBo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 上级字典编码
     */
    private String pCode;
    /**
     * 字典编码
     */
    private String code;
    /**
     * 字典名称
     */
    private String title;
    /**
     * 描述
     */
    private String descrip;
    /**
     * 排序
     */
    private Integer orderId;

    /**
     * Same hand-written pCode accessors as in the request beans, so the property keeps the name
     * pCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
