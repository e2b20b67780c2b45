/*
 * Creates a purchase storage entry for one invoicing notification. It checks the inputs, then
 * loads the notification's pay items, its header record and the invoice totals. It draws one entry
 * number and one timestamp and writes a receipt row and a stock row for each item. Last, it writes
 * a single entry header row that carries the totals. It returns the entry number, or null when the
 * items or the header cannot be found.
 */
package com.zenronix.pfsc.service.atom.impl;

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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.CreateEntryInfoService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *  生成入库单
 */
@Service
public class CreateEntryInfoServiceImpl implements CreateEntryInfoService {
    private static final Logger logger = LoggerFactory.getLogger(CreateEntryInfoServiceImpl.class);
    /* 支付清单信息 */
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    /* 入库单 */
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    /* 收货单 */
    @Autowired
    private ReceiptInfoMapper receiptInfoMapper;
    /* 开票通知单 */
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    /* 支付发票 */
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    /* 获取单号 */
    @Autowired
    private BillSNService billSNService;
    /* 库管单 */
    @Autowired
    private StocksDetailMapper stocksDetailMapper;

    /**
     * Requires a notification number, an entry type of 1 or 2 and a write-off amount that is not
     * negative; a write-off of zero is allowed. The user id is read from reqInfoBO only at the
     * very end, when the header row is built.
     */
    @Override
    public String createEntryInfo(PfscExtReqBaseBO reqInfoBO, String notificationNo, int entryType, BigDecimal writeoffAmt) {
        if (logger.isDebugEnabled()) logger.debug("生成入库单原子服务执行");
        if(notificationNo == null && !StringUtils.hasText(notificationNo)) {
            throw new PfscExtBusinessException("0001", "开票通知编号不能为空");
        }
        // Any other integer, such as 0 or 3, throws before any query runs.
        if(entryType != 1 && entryType != 2) {
            throw new PfscExtBusinessException("0001", "入库类型值不正确");
        }
        // compareTo ignores scale, so 0.00 counts as zero and is accepted, while -0.01 is
        // rejected.
        if(null == writeoffAmt || writeoffAmt.compareTo(BigDecimal.ZERO) < 0) {
            throw new PfscExtBusinessException("0001", "核销金额不能为空或小于0");
        }
        /* 根据开票通知编号获取支付清单信息 - 获取行项目 */
        List<PayItemInfo> itemList = payItemInfoMapper.selectByNotifNo(notificationNo);
        // Missing items give null rather than an exception. This check runs before a serial number
        // is drawn, so a failed lookup uses no entry number.
        if(null == itemList || itemList.isEmpty()) {
            logger.error("找不到开票通知编号对应的商品信息记录，开票通知编号为：" + notificationNo);
            return null;
        }
        /* 根据开票通知编号获取开票通知信息 - 获取抬头 */
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        // This check also comes before the number is drawn, for the same reason.
        if(billNotificationInfo == null) {
            logger.error("找不到开票通知编号对应的开票信息记录，开票通知编号为：" + notificationNo);
            return null;
        }
        /* 开票信息发票合并统计 - 获取合计 */
        Statis statis = payInvoiceInfoMapper.invoiceStatis(notificationNo);
        // The date and the entry number are taken once, so every receipt, stock and header row
        // written by this call carries the same values and can be joined on the entry number.
        Date entryDate = new Date();
        String entryNo = billSNService.getSnAsString(BillType.PURCHASE_STORAGE);
        /* 生成收货单 */
        for (PayItemInfo payItemInfo : itemList) {
            ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
            // Properties with the same name are copied across. The fields whose names differ
            // between the two beans (orderId, untaxAmt, taxRate) are mapped by hand on the next
            // lines.
            BeanUtils.copyProperties(payItemInfo, receiptInfoPO);
            receiptInfoPO.setOrderNo(payItemInfo.getOrderId());
            receiptInfoPO.setNotTaxAmt(payItemInfo.getUntaxAmt());
            receiptInfoPO.setTaxPercent(payItemInfo.getTaxRate());
            receiptInfoPO.setEntryDate(entryDate);
            receiptInfoPO.setEntryNo(entryNo);
            receiptInfoMapper.insert(receiptInfoPO);
            /* 生成库管单 */
            StocksDetail stocksDetail = new StocksDetail();
            BeanUtils.copyProperties(payItemInfo, stocksDetail);
            stocksDetail.setEntryNo(entryNo);
            // Remaining quantity starts at the full item quantity; an item of 10 units gives a
            // stock row with 10 remaining.
            stocksDetail.setRemainQuality(payItemInfo.getQuantity());
            stocksDetail.setEntryDate(entryDate);
            stocksDetailMapper.insert(stocksDetail);
        }

        /* 生成入库单 */
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setEntryDate(entryDate);
        entryInfoPO.setEntryNo(entryNo);
        entryInfoPO.setEntryType(entryType);
        entryInfoPO.setNotificationNo(notificationNo);
        entryInfoPO.setPurchaseId(billNotificationInfo.getSupplierNo());
        // The header amounts come from the invoice totals for the notification, not from summing
        // the item rows written above.
        entryInfoPO.setNotTaxAmt(statis.getTotUntaxAmt());
        entryInfoPO.setTax(statis.getTotTaxAmt());
        entryInfoPO.setAmt(statis.getTotAmt());
        entryInfoPO.setStatus("01");
        entryInfoPO.setSource(billNotificationInfo.getSource());
        entryInfoPO.setOprCompanyId(billNotificationInfo.getOperNo());
        entryInfoPO.setWriteoffAmt(writeoffAmt);
        entryInfoPO.setCreateUser(reqInfoBO.getUserId());
        entryInfoPO.setBranchCompany(billNotificationInfo.getBranchCompany());
        entryInfoMapper.insert(entryInfoPO);
        // This is the same number that was stamped on every row inserted above.
        return entryNo;
    }
}
