/*
 * Paged query request with two optional String criteria; Lombok @Data supplies getters, setters,
 * equals, hashCode and toString, and unset criteria stay null.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class AccessoryTemplateReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 附件编码 (查询条件)
     */
    private String accessoryCode;
    /**
     * 附件名称 (查询条件)
     */
    private String accessoryName;
}
