package com.zenronix.pfsc.api.trade;

import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算-更新申请单数据接口组件
 */
@TempServiceInfo(version = "1.0.0", group = "fscExtService", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fscExtService")
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.trade.UpdateBillApplyInfoService")
public interface UpdateBillApplyInfoService {

    /**
     * 结算-更新申请单数据接口组件
     * @param req
     * @return rsp
     */
    @PostMapping("updateBillApplyInfo")
    public AddBillApplyInfoRspBO updateBillApplyInfo(@RequestBody AddBillApplyInfoReqBO req);
}
