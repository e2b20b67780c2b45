package com.zenronix.pfsc.external.nc.api;

import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpRspBO;

/**
 * 收款单推送NC
 */
public interface NcCollectionBillUpService {

    /**
     * 功能描述：收款单（同步到NC）；respCode "1" 成功，"8888" 调用失败
     */
    NcCollectionBillUpRspBO collectionBillUp(NcCollectionBillUpReqBO reqBO);
}
