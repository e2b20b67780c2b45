/*
 * Persistence record for an attachment template, linking a code and name to a stored URL and its
 * creator.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 附件模板 (d_accessory_template)
 */
@Data
public class AccessoryTemplate {

    private String accessoryCode;
    private String createOperId;
    private Date createTime;
    private String accessoryName;
    private String accessoryUrl;
}
