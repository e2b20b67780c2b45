/*
 * Returns inspection accessory information for the invoice notices the caller selected, after
 * rejecting a null request or an empty selection. The selected list goes unchanged into one mapper
 * query, and that query's result becomes the response rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryInspectionAccessoryInfoService;
import com.zenronix.pfsc.api.busi.bo.InvoiceOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryInspectionAccessoryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryInspectionAccessoryInfoRspBO;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryInspectionAccessoryInfoService")
public class QueryInspectionAccessoryInfoServiceImpl implements QueryInspectionAccessoryInfoService {
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Override
    @PostMapping(value = "qryInspectionAccessoryInfoList")
    public QueryInspectionAccessoryInfoRspBO qryInspectionAccessoryInfoList(@RequestBody QueryInspectionAccessoryInfoReqBO queryInspectionAccessoryInfoReqBO) {
        if (queryInspectionAccessoryInfoReqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        // A null list and an empty list both get the same message, asking the user to select
        // invoice notices first. This keeps the mapper from ever receiving an empty selection.
        if (queryInspectionAccessoryInfoReqBO.getList()==null||queryInspectionAccessoryInfoReqBO.getList().size()==0) {
            throw new PfscExtBusinessException("18000", "请先勾选开票通知单！");
        }
        QueryInspectionAccessoryInfoRspBO rspBOs = new QueryInspectionAccessoryInfoRspBO();
        List<InvoiceOrderInfoBO> invoiceOrderInfoBOList = payPurchaseOrderInfoMapper.qryInspectionAccessoryInfoList(queryInspectionAccessoryInfoReqBO.getList());
        // Rows are set exactly as the mapper returned them. No response code or description is set
        // here.
        rspBOs.setRows(invoiceOrderInfoBOList);
        return rspBOs;
    }
}
