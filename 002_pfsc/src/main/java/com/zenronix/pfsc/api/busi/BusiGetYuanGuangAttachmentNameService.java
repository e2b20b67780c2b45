/*
 * A single query method maps a request object to a response object, with no remote mapping
 * annotations.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;

/**
 * 查询元光服务对应的附件名称
 */
public interface BusiGetYuanGuangAttachmentNameService {
    BusiGetYuanGuangAttachmentNameRspBO query(BusiGetYuanGuangAttachmentNameReqBO reqBO);
}
