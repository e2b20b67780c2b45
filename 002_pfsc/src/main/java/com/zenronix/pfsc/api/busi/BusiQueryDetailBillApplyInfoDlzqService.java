/*
 * Declares a Spring Cloud OpenFeign client that fetches the detail of a bill for the Dlzq variant
 * of a supplier invoice application. Both methods send the same request BO as the JSON POST body
 * and return different response BOs. Each method's path segment is appended to the interface
 * prefix, which carries the group, the version and the fully qualified interface name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 道旅账期-供方发起开票申请-查询出账详情接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryDetailBillApplyInfoDlzqService")
public interface BusiQueryDetailBillApplyInfoDlzqService {

    /**
     * POSTs to the prefix plus "queryApply" and returns the application side of the bill detail.
     */
    @PostMapping("queryApply")
    BusiQueryDetailBillApplyInfoApplyDlzqRspBO queryApply(@RequestBody BusiQueryDetailBillApplyInfoDlzqReqBO reqBO);

    /**
     * Takes the same request as queryApply but posts to "queryInvoice" and returns the
     * invoice-side BO.
     */
    @PostMapping("queryInvoice")
    BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO queryInvoice(@RequestBody BusiQueryDetailBillApplyInfoDlzqReqBO reqBO);

}
