/*
 * Returns the detail of one invoicing application over POST. Given an apply number, it loads the
 * bill application record and the sale invoice records for that number and merges them into one
 * SaleInvoiceInfoRspBO. It then adds descriptions for invoice status and invoice type and attaches
 * the invoice's detail lines, fetched by invoice number.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.zenronix.pfsc.api.deal.bo.SaleInvoiceInfoBO;
import com.zenronix.pfsc.api.trade.SaleInvoiceInfoService;
import com.zenronix.pfsc.api.trade.bo.SaleInvoiceDetailBO;
import com.zenronix.pfsc.api.trade.bo.SaleInvoiceInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票详情查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.SaleInvoiceInfoService")
public class SaleInvoiceInfoServiceImpl implements SaleInvoiceInfoService {
    private static final Logger logger = LoggerFactory.getLogger(SaleInvoiceInfoServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    @PostMapping("qrySaleInvoiceInfoDetail")
    public SaleInvoiceInfoRspBO qrySaleInvoiceInfoDetail(@RequestBody SaleInvoiceInfoBO saleInvoiceInfoBO) {
        // Both lookups are keyed by apply number, so a missing one is rejected before the try
        // block and keeps its own message.
        if (saleInvoiceInfoBO.getApplyNo() == null) {
            throw new PfscExtBusinessException("18000", "开票申请单号不能为空");
        }
        SaleInvoiceInfoRspBO saleInvoiceInfoRspBO = new SaleInvoiceInfoRspBO();
        try {

            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectByApplyNo(saleInvoiceInfoBO.getApplyNo());
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(saleInvoiceInfoBO.getApplyNo());
            if (billApplyInfo != null){
                // The application record is copied first, so same-named fields from the invoice,
                // copied next, take precedence over it.
                BeanUtils.copyProperties(billApplyInfo,saleInvoiceInfoRspBO);
            }
            // When no invoice exists yet, the response carries only the application fields, with
            // no status or type description and no detail lines; when neither record exists, it is
            // returned empty.
            if (saleInvoiceInfos != null && saleInvoiceInfos.size() > 0) {
                // Only the first invoice in the list is used.
                BeanUtils.copyProperties(saleInvoiceInfos.get(0),saleInvoiceInfoRspBO);
                //获取开票状态中文描述
                if(saleInvoiceInfoRspBO.getInvoiceStatus()!=null){
                    saleInvoiceInfoRspBO.setInvoiceStatusStr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfoRspBO.getInvoiceStatus()).getDescr());
                }
                //获取开票类型中文描述
                if(saleInvoiceInfoRspBO.getInvoiceType()!=null){
                    // The invoice type is stored as text and parsed with Integer.valueOf before
                    // the enum lookup, so a non-numeric value fails here and comes out as the
                    // generic error below.
                    saleInvoiceInfoRspBO.setInvoiceTypeStr(InvoiceType.getInstance(Integer.valueOf(saleInvoiceInfoRspBO.getInvoiceType())).getDescr());
                }

                // The invoice number used here is the one just copied from the first invoice.
                List<SaleInvoiceDetail> saleInvoiceDetails = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfoRspBO.getInvoiceNo());
                // A non-null but empty result still sets an empty detail list on the response.
                if (saleInvoiceDetails != null){
                    List<SaleInvoiceDetailBO> saleInvoiceDetailBOs = new ArrayList<>();
                    for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetails) {
                        SaleInvoiceDetailBO saleInvoiceDetailBO = new SaleInvoiceDetailBO();
                        BeanUtils.copyProperties(saleInvoiceDetail,saleInvoiceDetailBO);
                        saleInvoiceDetailBOs.add(saleInvoiceDetailBO);
                    }
                    saleInvoiceInfoRspBO.setSaleInvoiceDetailBOs(saleInvoiceDetailBOs);
                }
            }
            return saleInvoiceInfoRspBO;
        } catch (Exception e) {
            // Any exception inside the try is logged and reported as code 18000 with a fixed
            // message.
            logger.error("查询开票申请单失败", e);
            throw new PfscExtBusinessException("18000", "查询开票申请单失败");
        }
    }
}
