/*
 * query maps a BusiQueryInspectionDetailUrlReqBO to a BusiQueryInspectionDetailUrlRspBO; it is the
 * interface's only member.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryInspectionDetailUrlRspBO;

/**
 * Program Name: pfsc-core
 * <p> Description: 查询调用验收详情的URL服务
 */
public interface BusiQueryInspectionDetailUrlService {
    BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO reqBO);
}
