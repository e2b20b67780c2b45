/*
 * Pairs processHang and processCancelHang, each taking its own request BO and returning only the
 * generic PfscRspBaseBO; the interface imposes no call order between them.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ProcessCancelHangReqBO;
import com.zenronix.pfsc.core.api.bo.busi.ProcessHangReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

public interface BusiHangPayPurchaseOrderInfoService {

    /**
     * 挂起
     * @param reqBO
     * @return
     */
    PfscRspBaseBO processHang(ProcessHangReqBO reqBO);

    /**
     * 取消挂起
     * @param reqBO
     * @return
     */
    PfscRspBaseBO processCancelHang(ProcessCancelHangReqBO reqBO);
}
