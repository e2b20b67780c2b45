/*
 * Response row describing one file entry: type, item name, file and template URLs with their
 * display variants, and showUpload and showDelete flags.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class InvoiceReturnFileRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Integer fileType;
    private String itemname;
    /**
     * 文件名
     */
    private String filename;
    private String filenameUrl;
    private String showFilenameUrl;
    private String templateUrl;
    private String showTemplateUrl;
    /**
     * These flags are held as strings rather than booleans.
     */
    private String showUpload;
    private String showDelete;
}
