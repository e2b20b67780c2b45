package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

import org.springframework.stereotype.Service;

/**
 * 结算管控台导出出库单数据
 */
@Service
public interface FscExportOutstockOrderService {

    PfscRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO);

}
