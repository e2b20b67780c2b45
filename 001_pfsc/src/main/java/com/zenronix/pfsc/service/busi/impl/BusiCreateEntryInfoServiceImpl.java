/*
 * Turns an invoicing notification into a warehouse entry. It loads the notification's item rows
 * and header, totals its invoices, then for each item writes a receipt row and adds the item's
 * quantity to the matching stock detail row, creating that row if absent. Every row written shares
 * one entry number and one entry date taken before the loop, and the entry record inserted last
 * carries these plus the invoice totals. If the notification has no items or no header, the call
 * logs and returns null before any write; otherwise it answers with the entry number and code
 * "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService")
public class BusiCreateEntryInfoServiceImpl implements BusiCreateEntryInfoService {
    private static final Logger log = LoggerFactory.getLogger(BusiCreateEntryInfoServiceImpl.class);

    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private ReceiptInfoMapper receiptInfoMapper;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private StocksDetailMapper stocksDetailMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Override
    @PostMapping("addEntryInfo")
    public BusiCreateEntryInfoRspBO addEntryInfo(@RequestBody BusiCreateEntryInfoReqBO reqBO) {
        BusiCreateEntryInfoRspBO rspBO = new BusiCreateEntryInfoRspBO();
        //1.根据开票通知单号查询对应的商品信息记录列表
        if (reqBO.getNotificationNo() == null && !StringUtils.hasText(reqBO.getNotificationNo())){
            throw new PfscExtBusinessException("0001", "开票通知编号不能为空");
        }
        // A null or empty item list ends the call with a null response rather than an exception,
        // so callers must handle a null result.
        List<PayItemInfo> itemList = payItemInfoMapper.selectByNotifNo(reqBO.getNotificationNo());
        if (null == itemList || itemList.isEmpty()) {
            log.error("找不到开票通知编号对应的商品信息记录，开票通知编号为："+reqBO.getNotificationNo());
            return null;
        }
        //2.根据开票通知单号查询开票信息表
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        if (billNotificationInfo == null){
            log.error("找不到开票通知编号对应的开票信息记录，开票通知编号为："+reqBO.getNotificationNo());
            return null;
        }
        //3.根据开票通知单号统计发票金额
        Statis statis = payInvoiceInfoMapper.invoiceStatis(reqBO.getNotificationNo());
        //4.添加入库信息
        PayPurchaseOrderInfoVO payVO = new PayPurchaseOrderInfoVO();
        payVO.setNotificationNo(reqBO.getNotificationNo());
        // The purchase orders linked to the notification are fetched once and scanned for each
        // item to find its supplier number.
        List<PayPurchaseOrderInfo> payOrderList = payPurchaseOrderInfoMapper.getListByItemNotifNo(payVO);

        // One date and one serial number from the PURCHASE_STORAGE sequence are shared by every
        // receipt row, every new stock row and the entry record, which links them together.
        Date entryDate = new Date();
        String entryNo = billSNService.getSnAsString(BillType.PURCHASE_STORAGE);
        for (PayItemInfo payItemInfo : itemList) {
            ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
            // copyProperties fills only properties with matching names, so the following lines map
            // the differently named fields: orderId to orderNo, untaxAmt to notTaxAmt and taxRate
            // to taxPercent.
            BeanUtils.copyProperties(payItemInfo, receiptInfoPO);
            receiptInfoPO.setOrderNo(payItemInfo.getOrderId());
            receiptInfoPO.setNotTaxAmt(payItemInfo.getUntaxAmt());
            receiptInfoPO.setTaxPercent(payItemInfo.getTaxRate());
            receiptInfoPO.setEntryDate(entryDate);
            receiptInfoPO.setEntryNo(entryNo);
            //存储入库信息
            receiptInfoMapper.insert(receiptInfoPO);

            // Takes the supplier of the first order whose code equals the item's purchase order
            // code, skipping orders with a null code; it stays null when none match and is used
            // only when a new stock row is created.
            Long supplierNo = null;
            for(PayPurchaseOrderInfo orderInfo:payOrderList){
                if(orderInfo.getPurchaseOrderCode() != null){
                    if(orderInfo.getPurchaseOrderCode().equals(payItemInfo.getPurchaseOrderCode())){
                        supplierNo = orderInfo.getSupplierNo();
                        break;
                    }
                }
            }

            //5.根据采购单价和商品编号查询库存明细表记录
            StocksDetail existingStocksDetail = stocksDetailMapper.selectBypurchaseUnitPriceSkuId(payItemInfo.getPurchaseUnitPrice(),payItemInfo.getSkuId());
            //6.更新库存信息
            StocksDetail stocksDetail = new StocksDetail();
            if (existingStocksDetail == null){
            /* 如果不存在，向库存明细表新增一条记录
                  ● 其余字段从商品信息复制
                  ● 可用库存与库存总量为本次入库的数量
             */
                BeanUtils.copyProperties(payItemInfo, stocksDetail);
                stocksDetail.setEntryNo(entryNo);
                // A new row starts with remaining and total quantity both equal to the incoming
                // quantity, e.g. 10 received gives 10 and 10.
                stocksDetail.setRemainQuality(payItemInfo.getQuantity());
                stocksDetail.setQuantity(payItemInfo.getQuantity());
                stocksDetail.setEntryDate(entryDate);
                stocksDetail.setSupplierNo(supplierNo);
                stocksDetailMapper.insert(stocksDetail);
            } else {
            /* 如果存在，更新库存明细表记录
                  ● 库存总量更新为 原来的库存总量 + 本次入库的数量，可用库存更新为 原来的可用库存 + 本次入库的数量
             */
                BigDecimal quantity = existingStocksDetail.getQuantity();
                quantity=quantity.add(payItemInfo.getQuantity());
                stocksDetail.setQuantity(quantity);
                stocksDetail.setRemainQuality(existingStocksDetail.getRemainQuality().add(payItemInfo.getQuantity()));
                stocksDetail.setSeq(existingStocksDetail.getSeq());
                stocksDetailMapper.updateByPrimaryKeySelective(stocksDetail);
            }
        }
        // The entry record is written only after all items are stored; status "01" is the state
        // the summary service accepts, since it refuses entries already at "02".
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setEntryDate(entryDate);
        entryInfoPO.setEntryNo(entryNo);
        entryInfoPO.setEntryType(reqBO.getEntryType());
        entryInfoPO.setNotificationNo(reqBO.getNotificationNo());
        // The supplier recorded on the entry comes from the notification header, not from the
        // per-item purchase order match.
        entryInfoPO.setPurchaseId(billNotificationInfo.getSupplierNo());
        entryInfoPO.setNotTaxAmt(statis.getTotUntaxAmt());
        entryInfoPO.setTax(statis.getTotTaxAmt());
        entryInfoPO.setAmt(statis.getTotAmt());
        entryInfoPO.setStatus("01");
        entryInfoPO.setSource(billNotificationInfo.getSource());
        entryInfoPO.setOprCompanyId(billNotificationInfo.getOperNo());
        entryInfoPO.setCreateUser(reqBO.getUserId());
        entryInfoPO.setBranchCompany(billNotificationInfo.getBranchCompany());
        entryInfoMapper.insert(entryInfoPO);
        // A successful response returns the shared entry number with code "0000".
        rspBO.setEntryNo(entryNo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
