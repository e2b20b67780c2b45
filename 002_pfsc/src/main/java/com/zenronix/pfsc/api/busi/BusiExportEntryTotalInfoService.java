package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportEntryTotalInfoRspBO;

/**
 * 16-导出入账单条目明细信息
 */
public interface BusiExportEntryTotalInfoService {

    /**
     *16-导出入账单条目明细信息
     */
    BusiExportEntryTotalInfoRspBO exportEntryTotal(BusiExportEntryTotalInfoReqBO reqBO);
}
