/*
 * Request naming a bill by number, type code and suffix for an attachment-name lookup.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询元光服务对应的附件名称 请求参数
 */
@Data
public class BusiGetYuanGuangAttachmentNameReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * billTypeCode and suffixName are free Strings with no checks here.
     */
    private String billTypeCode;
    private String suffixName;
    /**
     * 单据编号
     */
    private String billNo;
}
