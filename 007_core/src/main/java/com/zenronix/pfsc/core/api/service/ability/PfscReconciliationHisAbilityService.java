package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 非新老订单时部分已完成 Service
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReconciliationHisAbilityService {

    /**
     * 凭证号有值的接口
     * @param reqBO
     * @return
     */
    ReconciliationRspVo getReceiptInfo(ReconciliationReqBo reqBO);

    /**
     * 凭证号无值的接口
     * @param reqBO
     * @return
     */
    ReconciliationRspVo getReceiptInfoByTabId(ReconciliationReqBo reqBO);

    /**
     * 凭证号有值的接口
     * @param reqBO
     * @return
     */
    ReconciliationRspVo getHisExcel(ReconciliationReqBo reqBO);

    /**
     * 凭证号无值的接口
     * @param reqBO
     * @return
     */
    ReconciliationRspVo getExcelByTabId(ReconciliationReqBo reqBO);
}
