/*
 * Turns one billing notification into stock-entry records: it checks the arguments, loads the
 * notification's item rows and header, and reads invoice totals for it. It then draws one entry
 * number and, for each item, inserts a receipt row and a stock-detail row that both carry that
 * number and one shared date. Last, it inserts the entry header with the totals, and returns the
 * entry number. When items or the notification are missing, it returns null before anything is
 * written.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.core.service.atom.CreateEntryInfoAtomService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CreateEntryInfoAtomServiceImpl implements CreateEntryInfoAtomService {


    private static final Logger logger = LoggerFactory.getLogger(CreateEntryInfoAtomServiceImpl.class);

	@Autowired
    private PayItemInfoMapper payItemInfoMapper;
	@Autowired
    private EntryInfoMapper entryInfoMapper;
	@Autowired
    private ReceiptInfoMapper receiptInfoMapper;
	@Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
	/**
	 * Injected by concrete class; supplies the entry serial number.
	 */
	@Autowired
    private BillSNAtomServiceImpl billSNService;
    @Autowired
    private StocksDetailMapper stocksDetailMapper;

    @Override
    public String createEntryInfo(PfscExtReqBaseBO reqInfoBO, String notificationNo, int entryType, BigDecimal writeoffAmt) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("生成入库单原子服务执行");
    	}
        if (notificationNo == null && !StringUtils.hasText(notificationNo)) {
            throw new BusinessException("0001", "开票通知编号不能为空");
        }
        // Only 1 and 2 are accepted, and the value is stored unchanged on the header.
        if (entryType != 1 && entryType != 2) {
            throw new BusinessException("0001", "入库类型值不正确");
        }
        // Zero passes and is stored as the write-off amount; null and negatives are rejected.
        if (null == writeoffAmt || writeoffAmt.compareTo(BigDecimal.ZERO) < 0) {
            throw new BusinessException("0001", "核销金额不能为空或小于0");
        }
        
        //=========================查询实体
        List<PayItemInfo> itemList = payItemInfoMapper.selectByNotifNo(notificationNo);
        // Missing data gives null rather than an exception, so callers must check for null; no
        // rows have been inserted at this point.
        if (null == itemList || itemList.isEmpty()) {
            logger.error("找不到开票通知编号对应的商品信息记录，开票通知编号为：" + notificationNo);
            return null;
        }
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        if (billNotificationInfo == null) {
            logger.error("找不到开票通知编号对应的开票信息记录，开票通知编号为：" + notificationNo);
            return null;
        }
        
        //=========================封装数据
        Statis statis = payInvoiceInfoMapper.invoiceStatis(notificationNo);
        //=========================入库单相关生成
        
        ReceiptInfoPO receiptInfoPO = null;
        // One timestamp and one entry number are shared by every receipt, stock-detail and header
        // row, which is what ties them together.
        Date entryDate = new Date();
        // Drawn only after both lookups succeed, so a notification with no items or no header does
        // not take a serial number.
        String entryNo = billSNService.getSnAsString(BillType.PURCHASE_STORAGE);//入库单流水号
        // 商品表
        for (PayItemInfo payItemInfo : itemList) {
        	// A fresh object per item, since each one is inserted as its own row.
        	receiptInfoPO = new ReceiptInfoPO();
            // Copies same-named properties; the fields whose names differ (orderId, untaxAmt,
            // taxRate) are mapped by hand on the next lines.
            BeanUtils.copyProperties(payItemInfo, receiptInfoPO);
            receiptInfoPO.setOrderNo(payItemInfo.getOrderId());
            receiptInfoPO.setNotTaxAmt(payItemInfo.getUntaxAmt());
            receiptInfoPO.setTaxPercent(payItemInfo.getTaxRate());
            receiptInfoPO.setEntryDate(entryDate);
            receiptInfoPO.setEntryNo(entryNo);
            receiptInfoMapper.insert(receiptInfoPO);
            //生成库存明细表
            StocksDetail stocksDetail = new StocksDetail();
            BeanUtils.copyProperties(payItemInfo, stocksDetail);
            stocksDetail.setEntryNo(entryNo);
            // Remaining quantity starts equal to the received quantity.
            stocksDetail.setRemainQuality(payItemInfo.getQuantity());
            stocksDetail.setEntryDate(entryDate);
            stocksDetailMapper.insert(stocksDetail);
        }
        // 生成入库单表
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setEntryDate(entryDate);
        entryInfoPO.setEntryNo(entryNo);
        entryInfoPO.setEntryType(entryType);
        entryInfoPO.setNotificationNo(notificationNo);
        // The notification's supplier number is stored as the header's purchaseId.
        entryInfoPO.setPurchaseId(billNotificationInfo.getSupplierNo());
        entryInfoPO.setNotTaxAmt(statis.getTotUntaxAmt());
        entryInfoPO.setTax(statis.getTotTaxAmt());
        entryInfoPO.setAmt(statis.getTotAmt());
        entryInfoPO.setStatus("01");// 入库状态
        entryInfoPO.setSource(billNotificationInfo.getSource());
        entryInfoPO.setOprCompanyId(billNotificationInfo.getOperNo());
        entryInfoPO.setWriteoffAmt(writeoffAmt);
        // The request is used only for the creating user's ID.
        entryInfoPO.setCreateUser(reqInfoBO.getUserId());
        entryInfoPO.setBranchCompany(billNotificationInfo.getBranchCompany());
        
        entryInfoMapper.insert(entryInfoPO);
        
        return entryNo;
	}

}
