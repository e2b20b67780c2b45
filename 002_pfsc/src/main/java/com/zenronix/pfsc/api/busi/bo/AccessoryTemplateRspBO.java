/*
 * Response row for one attachment template, carrying its code, name, file URL, creator and
 * creation time on top of the shared response base, with accessors generated by Lombok @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class AccessoryTemplateRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 附件编码
     */
    private String accessoryCode;
    /**
     * 附件名称
     */
    private String accessoryName;
    /**
     * 附件 (模板文件) URL
     */
    private String accessoryUrl;
    /**
     * 创建人
     */
    private String createOperId;
    /**
     * 创建时间
     */
    private java.util.Date createTime;
}
