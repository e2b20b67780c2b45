/*
 * Declares a paged query over outbound stock order rows, used when the settlement console exports
 * data.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.stereotype.Service;

/**
 * 结算管控台导出出库单数据
 */
@Service
public interface FscExportOutstockOrderService {

    /**
     * Takes the total-query request and wraps the matching order rows in the extended paged
     * response type.
     */
    PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO);

}
