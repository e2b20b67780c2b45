/*
 * Builds one outbound stock record for a billing application. It loads the application, gathers
 * the application's sale invoices that are in the SEND_BILL status, and for each invoice line
 * writes an outbound detail row and updates the matching stock entry's remaining quantity. Invoice
 * amounts are summed along the way into a header row. The header shares one generated outbound
 * number and one timestamp with every detail row. It is inserted last with the NO_SUM status,
 * which is the status the totalling service selects.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.dao.vo.StocksDetailVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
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

/**
 * description: 生成出库单服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService")
public class BusiCreateOutstockInfoServiceImpl implements BusiCreateOutstockInfoService {
    private static final Logger log = LoggerFactory.getLogger(BusiCreateOutstockInfoServiceImpl.class);
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private OutstockDetailMapper outstockDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private StocksDetailMapper stocksDetailMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private AccountantEngineService accountantEngineService;


    /**
     * Returns the generated outbound number with code 0000; failures in this method are reported
     * by throwing PfscExtBusinessException, not through the response codes.
     */
    @Override
    @PostMapping("addOutstockInfo")
    public BusiCreateOutstockInfoRspBO addOutstockInfo(@RequestBody BusiCreateOutstockInfoReqBO busiCreateOutstockInfoReqBO) {
        BusiCreateOutstockInfoRspBO busiCreateOutstockInfoRspBO = new BusiCreateOutstockInfoRspBO();
        // A null application number stops the request before any query runs or any outbound number
        // is drawn.
        if (busiCreateOutstockInfoReqBO.getApplyNo()==null&&!StringUtils.hasText(busiCreateOutstockInfoReqBO.getApplyNo())){
            throw new PfscExtBusinessException("0001", "开票申请单号不能为空");
        }
        // One timestamp is taken up front so the header and every detail row carry the same
        // outbound date.
        Date outstockDate=new Date();

        String applyNo = busiCreateOutstockInfoReqBO.getApplyNo();
        // The application row supplies the source and apply type, plus the header's purchase,
        // supplier, company and branch fields; applyType decides which quantity field is used
        // further down.
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        String source = billApplyInfo.getSource();
        //申请类型
        String applyType = billApplyInfo.getApplyType();

        SaleInvoiceInfoVO queryVO = new SaleInvoiceInfoVO();
        queryVO.setApplyNo(applyNo);
        // Only invoices in the SEND_BILL status are collected; if none match, no detail rows are
        // written and the header is still inserted with zero amounts.
        queryVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(queryVO);

        //保存出库单信息
        //生成出库单号
        String outstockNo = billSNService.getSnAsString(BillType.STOCK_OUT);
        // Header totals start at zero and add each invoice's tax, untaxed and gross amounts; for
        // example, two invoices with untaxed amounts 100 and 50 give a header untaxed amount of
        // 150.
        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal amt = BigDecimal.ZERO;
        log.error("saleInvoiceInfoList==============" + saleInvoiceInfoList);
        //遍历开票信息
        for (SaleInvoiceInfo invoice : saleInvoiceInfoList) {
            taxAmt = taxAmt.add(invoice.getTaxAmt());
            untaxAmt = untaxAmt.add(invoice.getUntaxAmt());
            amt = amt.add(invoice.getAmt());
            // Detail lines are read per invoice number, and each one becomes one outbound detail
            // row and one stock update.
            List<SaleInvoiceDetail> saleInvoiceDetaillist = saleInvoiceDetailMapper.selectByInvoiceNo(invoice.getInvoiceNo());
            log.error("saleInvoiceDetaillist==============" + saleInvoiceDetaillist);
            //遍历单条开票下面的明细
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetaillist) {
                //根据申请单号和检验单号和行号查询商品明细
                SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setApplyNo(applyNo);
                saleItemInfoVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                saleItemInfoVO.setItemNo(saleInvoiceDetail.getItemNo());
                // The lookup key is the application number plus the invoice line's inspection ID
                // and item number; the returned VO replaces the query object, and a null result
                // ends the request with error 18000.
                saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
                log.error("电子超市是按商品数量维度提交开票的"+saleItemInfoVO);
                if (saleItemInfoVO == null) {
                    throw new PfscExtBusinessException( "18000","销售订单明细不能为空");
                }
                OutstockDetail outstockDetail = new OutstockDetail();
                // Matching properties of the sale item are copied first, and the fields set
                // afterwards override them.
                BeanUtils.copyProperties(saleItemInfoVO, outstockDetail);

                // Seq is cleared so the sale item's copied seq is not carried into the new detail
                // row.
                outstockDetail.setSeq(null);
                //不申请数量类型(收货ASN数量)字段不同给outstockDetail设置不同的字段
                if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                    outstockDetail.setQuantity(saleItemInfoVO.getQuantityApply());
                }
                // Amounts come from the invoice line rather than the sale item, so each detail row
                // carries the invoiced amounts.
                outstockDetail.setAmount(saleInvoiceDetail.getAmount());
                outstockDetail.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
                outstockDetail.setTaxAmt(saleInvoiceDetail.getTaxAmt());
                outstockDetail.setOutstockNo(outstockNo);
                outstockDetail.setInvoiceNo(invoice.getInvoiceNo());
                outstockDetail.setInvoiceCode(invoice.getInvoiceCode());
                outstockDetail.setOutstockDate(outstockDate);
                outstockDetailMapper.insertSelective(outstockDetail);
                //更新库存数量
                //根据进货单价和商品id去查库存表
                StocksDetail stocksDetail = stocksDetailMapper.selectBypurchaseUnitPriceSkuId(saleItemInfoVO.getSaleUnitPrice(),saleItemInfoVO.getSkuId());

                if (stocksDetail == null) {
                    log.error("调用出库服务失败。库存商品[验收单号="+ saleItemInfoVO.getInspectionId() + "，采购商品行号=" + saleItemInfoVO.getPurchaseItemNo() + "]不存在。入参=" + busiCreateOutstockInfoReqBO);
                    throw new PfscExtBusinessException("0001", "调用出库服务失败。库存商品[验收单号=" + saleItemInfoVO.getInspectionId() + "，采购商品行号=" + saleItemInfoVO.getPurchaseItemNo() + "]不存在。");
                }

                StocksDetailVO stocksDetailVO =new StocksDetailVO();
                // Only seq and sale quantity are set, naming the stock row to update and the
                // quantity to apply. The quantity follows the same apply-type rule as the detail
                // row: an item-type application with quantityApply 3 and quantity 5 passes 3.
                stocksDetailVO.setSeq(stocksDetail.getSeq());
                //不申请数量类型(收货ASN数量)字段不同给stocksDetailVO设置不同的字段
                if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                    stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantityApply());
                } else {
                    stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantity());
                }
                stocksDetailMapper.updateRemainQuantity(stocksDetailVO);


            }
        }

        //生成出库单
        OutstockInfo outstockInfo = new OutstockInfo();
        // The header copies identifying fields from the application and shares the outbound number
        // and date with the detail rows.
        outstockInfo.setOutstockNo(outstockNo);
        outstockInfo.setOutstockDate(outstockDate);
        outstockInfo.setPurchaseNo(billApplyInfo.getPurchaseNo());
        outstockInfo.setPurchaseProjectId(billApplyInfo.getPurchaseProjectId());
        outstockInfo.setSource(source);
        outstockInfo.setCompanyOrg(billApplyInfo.getOperUnitNo());
        //业务数据：已处理

        //以下是财务数据：
        outstockInfo.setUntaxAmt(untaxAmt);
        outstockInfo.setTaxAmt(taxAmt);
        outstockInfo.setAmount(amt);
        outstockInfo.setSupplierNo(billApplyInfo.getSupplierNo());
        //单据来源申请单号
        outstockInfo.setApplyNo(applyNo);
        //出库单状态：未汇总
        outstockInfo.setStatus(OutstockInfoStatus.NO_SUM.getCode());
        outstockInfo.setBranchCompany(billApplyInfo.getBranchCompany());

        outstockInfoMapper.insertSelective(outstockInfo);

        // The caller gets back the same outbound number stored on the header and its detail rows.
        busiCreateOutstockInfoRspBO.setOutstockNo(outstockNo);
        busiCreateOutstockInfoRspBO.setRespCode("0000");
        busiCreateOutstockInfoRspBO.setRespDesc("成功");
        return busiCreateOutstockInfoRspBO;
    }
}
