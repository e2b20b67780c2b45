/*
 * Row of the data dictionary table. Lombok supplies the accessors except for pCode, which has two
 * hand-written pairs.
 */
package com.zenronix.pfsc.core.dao.bo;

import java.util.Date;

import lombok.Data;

/**
 * 数据字典 (d_dic_dictionary)
 */
@Data
public class DicDictionaryPO {

    private Integer delFlag;
    private String code;
    private String title;
    private String orderBy;
    private Long createUid;
    private Date createTm;
    private String sysCode;
    private Integer orderId;
    private String pCode;
    private Date updateTm;
    private Long updateUid;
    private String descrip;

    /** 上级字典编码: 调用方写 setPCode, 请求对象 (getpCode) 的属性名为 pCode, 两种写法都可用 */
    public String getPCode() {
        return pCode;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }

    /**
     * Introspection maps getPCode to a property named PCode, because two leading capitals stay
     * unchanged. This lowercase pair is what exposes a property named pCode.
     */
    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}
