/*
 * Creates a return storage entry that reverses invoiced items. Line items are found by the old
 * notification number together with an invoice number. The header record and the totals come from
 * the red notification number. It writes a receipt row and a stock row for each item under one new
 * entry number and date, then one header row. Money amounts on the receipt and header rows are
 * negated, and the entry number is returned, or null when the items or the header are missing.
 */
package com.zenronix.pfsc.service.atom.impl;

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
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.CreateReturnEntryInfoService;
import com.zenronix.pfsc.service.atom.bo.CreateReturnEntryInfoReqBO;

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
 *  生成退货入库单
 */
@Service
public class CreateReturnEntryInfoServiceImpl implements CreateReturnEntryInfoService {
    private static final Logger logger = LoggerFactory.getLogger(CreateReturnEntryInfoServiceImpl.class);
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
     * reqBO is used right away, so it must not be null. Like the purchase version, it needs an
     * entry type of 1 or 2 and a write-off amount that is not negative.
     */
    @Override
    public String createEntryInfo(CreateReturnEntryInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) logger.debug("生成入库单原子服务执行");
        if(reqBO.getRedNotificationNo() == null && !StringUtils.hasText(reqBO.getRedNotificationNo())) {
            throw new PfscExtBusinessException("0001", "开票通知编号不能为空");
        }
        if(reqBO.getEntryType() != 1 && reqBO.getEntryType() != 2) {
            throw new PfscExtBusinessException("0001", "入库类型值不正确");
        }
        if(null == reqBO.getWriteoffAmt() || reqBO.getWriteoffAmt().compareTo(BigDecimal.ZERO) < 0) {
            throw new PfscExtBusinessException("0001", "核销金额不能为空或小于0");
        }
        /* 按原开票通知编号和发票号查询行项目 */
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setNotificationNo(reqBO.getOldNotificationNo());
        payItemInfoVO.setInvoiceNo(reqBO.getInvoiceNo());
        List<PayItemInfo> itemList = payItemInfoMapper.selectBy(payItemInfoVO);
        if(null == itemList || itemList.isEmpty()) {
            logger.error("找不到开票通知编号对应的商品信息记录，开票通知编号为：" + reqBO.getOldNotificationNo());
            return null;
        }
        // From here on, lookups use the red notification number, so the header fields and the
        // totals belong to the return notification, not the original one.
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getRedNotificationNo());
        if(billNotificationInfo == null) {
            logger.error("找不到开票通知编号对应的开票信息记录，开票通知编号为：" + reqBO.getRedNotificationNo());
            return null;
        }
        Statis statis = payInvoiceInfoMapper.invoiceStatis(reqBO.getRedNotificationNo());
        Date entryDate = new Date();
        // A single number and date shared by all rows lets the receipt, stock and header records
        // be joined on entry number.
        String entryNo = billSNService.getSnAsString(BillType.PURCHASE_STORAGE);
        for (PayItemInfo payItemInfo : itemList) {
            /* 收货单 */
            ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
            BeanUtils.copyProperties(payItemInfo, receiptInfoPO);
            receiptInfoPO.setOrderNo(payItemInfo.getOrderId());
            // The untaxed amount is negated, so 100.00 on the item becomes -100.00 on the receipt.
            receiptInfoPO.setNotTaxAmt(payItemInfo.getUntaxAmt().negate());
            // This reads the tax amount that the property copy left on the receipt and stores its
            // negation.
            receiptInfoPO.setTaxAmt(receiptInfoPO.getTaxAmt().negate());
            receiptInfoPO.setTaxPercent(payItemInfo.getTaxRate());
            receiptInfoPO.setEntryDate(entryDate);
            receiptInfoPO.setEntryNo(entryNo);
            receiptInfoMapper.insert(receiptInfoPO);
            /* 生成库管单 */
            StocksDetail stocksDetail = new StocksDetail();
            BeanUtils.copyProperties(payItemInfo, stocksDetail);
            stocksDetail.setEntryNo(entryNo);
            // Quantity and remaining quantity are copied as stored on the item; only the money
            // fields of the receipt and header are negated.
            stocksDetail.setRemainQuality(payItemInfo.getQuantity());
            stocksDetail.setEntryDate(entryDate);
            stocksDetailMapper.insert(stocksDetail);
        }
        /* 生成入库单 */
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setEntryDate(entryDate);
        entryInfoPO.setEntryNo(entryNo);
        entryInfoPO.setEntryType(reqBO.getEntryType());
        entryInfoPO.setNotificationNo(reqBO.getRedNotificationNo());
        entryInfoPO.setPurchaseId(billNotificationInfo.getSupplierNo());
        // The aggregated totals are negated; a total of 113.00 with 13.00 tax gives an amount of
        // -113.00 and a tax of -13.00.
        entryInfoPO.setNotTaxAmt(statis.getTotUntaxAmt().negate());
        entryInfoPO.setTax(statis.getTotTaxAmt().negate());
        entryInfoPO.setAmt(statis.getTotAmt().negate());
        entryInfoPO.setStatus("01");
        entryInfoPO.setSource(billNotificationInfo.getSource());
        entryInfoPO.setOprCompanyId(billNotificationInfo.getOperNo());
        // The write-off amount is stored as given and not negated, so it stays zero or positive as
        // checked above.
        entryInfoPO.setWriteoffAmt(reqBO.getWriteoffAmt());
        entryInfoPO.setCreateUser(reqBO.getUserId());
        entryInfoPO.setBranchCompany(billNotificationInfo.getBranchCompany());
        entryInfoMapper.insert(entryInfoPO);
        return entryNo;
    }
}
