/*
 * Declares one call that pages through invoice applications and returns a page response of
 * application records.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiRspBO;

/**
 * 开票申请列表查询业务服务（分页）
 */
public interface PfscQryApplyInfoListBusiService {

    PfscQryApplyInfoListBusiRspBO qryApplyInfoList(PfscQryApplyInfoListBusiReqBO reqBo);
}
