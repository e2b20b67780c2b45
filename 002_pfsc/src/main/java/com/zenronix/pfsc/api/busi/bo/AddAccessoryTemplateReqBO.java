/*
 * Request to register an attachment template from a code, a name and a resource address, all plain
 * Strings with no validation in this class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class AddAccessoryTemplateReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String accessoryCode;
    /**
     * 后缀名
     */
    private String accessoryName;
    /**
     * 资源地址
     */
    private String accessoryUrl;
}
