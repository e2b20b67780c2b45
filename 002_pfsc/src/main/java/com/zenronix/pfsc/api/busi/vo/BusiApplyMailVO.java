/*
 * Mail row for an application: an invoice name, a name field, and an import flag held as a String.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiApplyMailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 是否导入 1是
     */
    private String isImport;
}
