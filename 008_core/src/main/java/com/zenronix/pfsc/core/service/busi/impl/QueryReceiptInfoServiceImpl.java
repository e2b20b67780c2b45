/*
 * Returns one inbound entry's header values plus a page of its receipt detail lines. The header is
 * loaded by entry number first; if it is missing the response is returned without any header
 * fields or rows. Otherwise the supplier name is added and the detail lines are queried, newest
 * entry date first. Both mapper failures are logged and rethrown as BusinessException with code
 * 18000.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.bo.busi.BusiReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;
import com.zenronix.pfsc.api.busi.QueryReceiptInfoService;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Query service for an inbound entry and its paged detail lines.
 */
@Service
public class QueryReceiptInfoServiceImpl implements QueryReceiptInfoService {

    private static final Logger logger= LoggerFactory.getLogger(QueryReceiptInfoServiceImpl.class);

    @Autowired
    private ReceiptInfoMapper receiptInfoMapper ;
    @Autowired
    private EntryInfoMapper entryInfoMapper ;
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    /**
     * 入库详情服务的实现类
     * @param queryReceiptInfoReqBO
     * @return
     */
    @Override
    public BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(QueryReceiptInfoReqBO queryReceiptInfoReqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("入库详情服务的实现类入参："+queryReceiptInfoReqBO.toString());
        }

        // The order is fixed here; the request offers no sort choice.
        String orderBy = "t.ENTRY_DATE DESC";
        BusiReceiptInfoRspBO<ReceiptInfoBO> rspPageBO=new BusiReceiptInfoRspBO();
        ReceiptInfoPO receiptInfoPO= new ReceiptInfoPO();
        // Same-named request fields become the filter for the detail query.
        BeanUtils.copyProperties(queryReceiptInfoReqBO,receiptInfoPO);

        // This page is handed to getListPage and its counts are read afterwards.
        Page<Map<String, Object>> page = new Page(queryReceiptInfoReqBO.getPageNo(), queryReceiptInfoReqBO.getPageSize());

        EntryInfoPO entryInfoPO = new EntryInfoPO();
        // Only the entry number is set, so getModelBy looks the header up by that value alone.
        entryInfoPO.setEntryNo(queryReceiptInfoReqBO.getEntryNo());
        try {
            entryInfoPO = entryInfoMapper.getModelBy(entryInfoPO);
        }catch(Exception e){
            logger.error("根据入库单号查询入库单记录失败，入库单号为："+queryReceiptInfoReqBO.getEntryNo(), e);
            throw new BusinessException("18000","根据入库单号查询入库单记录失败");
        }
        // No detail query runs when the header is missing, so the caller receives an empty
        // response instead of an error.
        if(null == entryInfoPO){
            logger.error("找不到入库单号对应的入库单记录，入库单号为："+queryReceiptInfoReqBO.getEntryNo());
            return rspPageBO;
        }
        rspPageBO.setEntryDate(entryInfoPO.getEntryDate());
        rspPageBO.setNotificationNo(entryInfoPO.getNotificationNo());
        rspPageBO.setTotalNotTaxAmt(entryInfoPO.getNotTaxAmt());
        rspPageBO.setTaxAmt(entryInfoPO.getTax());
        rspPageBO.setTotalAmt(entryInfoPO.getAmt());
        rspPageBO.setEntryNo(entryInfoPO.getEntryNo());
        // The header's purchaseId is resolved through the supplier-name lookup.
        String purchaseName = organizationInfoAtomService.querySupplierName(entryInfoPO.getPurchaseId());
        logger.info("供应商ID为："+entryInfoPO.getPurchaseId()+"对应的供应商名称为："+purchaseName);
        rspPageBO.setPurchaseName(purchaseName);
        List<ReceiptInfoBO> receiptInfoBOs = null;
        try {
            receiptInfoBOs = receiptInfoMapper.getListPage(receiptInfoPO, page, orderBy);
        }catch(Exception e){
            logger.error("查询入库单号对应的入库单详情记录失败，入库单号为："+queryReceiptInfoReqBO.getEntryNo(), e);
            throw new BusinessException("18000", "查询入库单号对应的入库单详情记录失败");
        }
        // Rows and paging values are set only when detail lines exist; otherwise the response
        // keeps the header fields with rows and totals unset.
        if(null != receiptInfoBOs && !receiptInfoBOs.isEmpty()){
            logger.info("成功查询到入库单号对应的入库单详情，count="+receiptInfoBOs.size()+"具体的入库单详情为："+receiptInfoBOs.toString());
             rspPageBO.setRows(receiptInfoBOs);
             rspPageBO.setRecordsTotal(page.getTotalCount());
             rspPageBO.setTotal(page.getTotalPages());
             rspPageBO.setPageNo(page.getPageNo());
        }else{
            logger.error("找不到入库单号对应的入库详情记录，入库单号为："+queryReceiptInfoReqBO.getEntryNo());
        }
        return rspPageBO;
    }
}
