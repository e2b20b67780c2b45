/*
 * Response returning only the attachment name found for the requested bill.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 查询元光服务对应的附件名称 响应参数
 */
@Data
public class BusiGetYuanGuangAttachmentNameRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String attachmentName;
}
