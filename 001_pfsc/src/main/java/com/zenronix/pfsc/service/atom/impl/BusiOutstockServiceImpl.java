/*
 * Records the stock-out for one invoice application. When the application's source is
 * consult-price, each order's pending invoice amount is first offset against open advance
 * receipts, and any remainder becomes a new receivable. It then generates an outstock number and
 * walks every invoice of the application that is in sent status and each of its detail lines. For
 * each line it inserts or merges an outstock detail, deducts stock once per stock record and
 * builds up tax, amount and profit totals. Only after that loop does it insert the outstock header
 * with those totals and pass tax and profit to the accounting engine.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;
import com.zenronix.pfsc.core.dao.vo.RecvAbleInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.dao.vo.StocksDetailVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.enums.RecvAbleInfoRecvType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.BusiOutstockService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;
import com.zenronix.pfsc.service.atom.bo.OutstockReqBO;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库管理服务实现类
 * 1.出库信息按照开票申请单号生成出库单
 * 2.关联到某个开票信息的出库单记录，并更新出库单的金额、税额、应缴纳税额、抵债金额
 * 3.生成可能的抵债应收帐款，并更新抵债金额
 * 4.扣减库存的剩余数量
 * 5.调用财务核算引擎记账
 */
@Service
public class BusiOutstockServiceImpl implements BusiOutstockService {
    private static final Logger logger = LoggerFactory.getLogger(BusiOutstockServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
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
    private StocksDetailMapper stocksDetailMapper;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired
    private AccountantEngineService accountantEngineService;
    /**
     * Injected only when such a bean exists; otherwise the field stays null. It maps the
     * application's source to the source used for accounting.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Override
    public PfscExtRspBaseBO insertAndUpdate(OutstockReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("出库服务入参："+ reqBO);
        }
        String applyNo = reqBO.getApplyNo();
        // hasText rejects null, empty and whitespace-only numbers with code 0001.
        if(!StringUtils.hasText(applyNo)){
            throw new PfscExtBusinessException("0001","开票申请单号[applyNo]不能为空");
        }

        //获取开票申请单
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        String source = billApplyInfo.getSource();
        String applyType = billApplyInfo.getApplyType();

        //获取发票列表
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        // Only invoices in SEND_BILL status feed the totals and detail lines below; an application
        // with none yields a header with zero amounts.
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

        // Sums, across all orders, the part of each order covered by advance receipts; it stays
        // zero for sources other than consult-price and is stored on the header.
        BigDecimal writeoffAmt = BigDecimal.ZERO;
        if(OrderSource.CONSULT_PRICE.getCode().equals(source)){
            //按订单分组查询相应的金额
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNo(applyNo);
            // One row per order, carrying the summed amount still to be invoiced for this
            // application.
            List<SaleOrderInfo> orderList = saleItemInfoMapper.selectSumGroupByOrderId(saleItemInfoVO);
            for (SaleOrderInfo order : orderList){
                Long orderId = order.getOrderId();
                String saleOrderCode = order.getSaleOrderCode();
                BigDecimal orderAmt = order.getOrderAmt();//当前订单待开票金额
                //获取应收账款抵减金额
                RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
                recvAbleInfoVO.setOrderId(orderId);
                recvAbleInfoVO.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
                // Only advance receipts that still have an amount left to offset (greater than
                // zero) are candidates.
                recvAbleInfoVO.setNeedAgainstAmtMoreThan(BigDecimal.ZERO);
                List<RecvAbleInfo> recvAbleInfoList = recvAbleInfoMapper.selectList(recvAbleInfoVO);
                for(RecvAbleInfo recvAbleInfo : recvAbleInfoList){
                    BigDecimal needAgainstAmt = recvAbleInfo.getNeedAgainstAmt();
                    // Example: order 100 with receipts of 30 then 120. 30 < 100, so writeoff
                    // becomes 30, the order drops to 70 and that receipt drops to 0. Then 120 ≥
                    // 70, so writeoff becomes 100, that receipt keeps 50, the order drops to 0 and
                    // the loop stops. An exactly equal receipt takes the else branch and ends at
                    // zero.
                    if(needAgainstAmt.compareTo(orderAmt)<0){
                        writeoffAmt = writeoffAmt.add(needAgainstAmt);
                        orderAmt = orderAmt.subtract(needAgainstAmt);
                        needAgainstAmt = BigDecimal.ZERO;
                        // A fresh object holding only the key and the new amount, so the selective
                        // update changes only the remaining offset column.
                        RecvAbleInfo record = new RecvAbleInfo();
                        record.setRecvableNo(recvAbleInfo.getRecvableNo());
                        record.setNeedAgainstAmt(needAgainstAmt);
                        recvAbleInfoMapper.updateByPrimaryKeySelective(record);
                    }else {
                        writeoffAmt = writeoffAmt.add(orderAmt);
                        needAgainstAmt = needAgainstAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                        RecvAbleInfo record = new RecvAbleInfo();
                        record.setRecvableNo(recvAbleInfo.getRecvableNo());
                        record.setNeedAgainstAmt(needAgainstAmt);
                        recvAbleInfoMapper.updateByPrimaryKeySelective(record);
                        // The order is fully covered, so the remaining receipts for this order are
                        // left untouched.
                        break;
                    }
                }
                //生成可能的应收账款
                if(orderAmt.compareTo(BigDecimal.ZERO)>0){
                    RecvAbleInfo record = new RecvAbleInfo();
                    record.setRecvableNo(billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT));
                    record.setRecvType(RecvAbleInfoRecvType.ABLE_RECV.getCode());
                    record.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
                    record.setOrderId(orderId);
                    record.setSaleOrderCode(saleOrderCode);
                    record.setSource(source);
                    record.setPurchaseProjectId(billApplyInfo.getPurchaseProjectId());
                    record.setRecvableAmt(orderAmt);
                    record.setWriteoffAmt(BigDecimal.ZERO);
                    record.setNeedAgainstAmt(BigDecimal.ZERO);
                    record.setInvoiceApyNo(billApplyInfo.getApplyNo());
                    record.setOperUnitNo(billApplyInfo.getOperUnitNo());
                    record.setSupplierNo(billApplyInfo.getSupplierNo());
                    record.setPurchaseNo(billApplyInfo.getPurchaseNo());
                    record.setRecvDate(null);
                    record.setCreateDate(new Date());
                    recvAbleInfoMapper.insert(record);
                }
            }
        }
        //生成出库单号
        String outstockNo = billSNService.getSnAsString(BillType.STOCK_OUT);

        //更新出库单主记录
        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal amt = BigDecimal.ZERO;
        // Profit is the sum of untaxed amounts on the invoice lines minus the untaxed cost of each
        // distinct stock record.
        BigDecimal profits = BigDecimal.ZERO;//利润
        // Holds the seqs of stock records already costed and deducted in this call, so a stock row
        // reached by several invoice lines is counted only once.
        Set<Long> seqSet = new HashSet<>();
        for(SaleInvoiceInfo invoice : saleInvoiceInfoList){
            // Header totals come from the invoice-level amounts, not from summing the detail
            // lines.
            taxAmt = taxAmt.add(invoice.getTaxAmt());
            untaxAmt = untaxAmt.add(invoice.getUntaxAmt());
            amt = amt.add(invoice.getAmt());

            List<SaleInvoiceDetail> saleInvoiceDetaillist = saleInvoiceDetailMapper.selectByInvoiceNo(invoice.getInvoiceNo());

            //更新出库单明细
            for(SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetaillist){
                //根据验收单号、商品行号查询销售商品信息
                SaleItemInfoVO saleItemInfoVO = null;
                // Item-type applications read the sale item joined with its application data for
                // this applyNo, which supplies quantityApply. Other types look up the sale item by
                // inspection id and item number alone.
                if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)){
                    saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setApplyNo(applyNo);
                    saleItemInfoVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                    saleItemInfoVO.setItemNo(saleInvoiceDetail.getItemNo());
                    saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
                }else{
                    saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                    saleItemInfoVO.setItemNo(saleInvoiceDetail.getItemNo());
                    saleItemInfoVO = saleItemInfoMapper.selectVO(saleItemInfoVO);
                }
                //更新或插入出库单明细记录
                OutstockDetailVO outstockDetailVO = new OutstockDetailVO();
                outstockDetailVO.setOutstockNo(outstockNo);
                outstockDetailVO.setInspectionId(saleInvoiceDetail.getInspectionId());
                outstockDetailVO.setItemNo(saleInvoiceDetail.getItemNo());
                // This looks for a detail already written under this outstock number for the same
                // inspection and item. A match arises when an earlier invoice line in this call
                // inserted it.
                List<OutstockDetail> outstockDetailList = outstockDetailMapper.selectList(outstockDetailVO);
                if(outstockDetailList.isEmpty()){
                    OutstockDetail outstockDetail = new OutstockDetail();
                    // Fields are copied from the sale item. Clearing seq keeps the sale item's key
                    // from being reused as the detail's key.
                    BeanUtils.copyProperties(saleItemInfoVO,outstockDetail);
                    outstockDetail.setSeq(null);
                    if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)){
                        // Item-type applications ship the applied quantity rather than the
                        // quantity copied from the sale item.
                        outstockDetail.setQuantity(saleItemInfoVO.getQuantityApply());
                    }
                    outstockDetail.setAmount(saleInvoiceDetail.getAmount());
                    outstockDetail.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
                    outstockDetail.setTaxAmt(saleInvoiceDetail.getTaxAmt());
                    outstockDetail.setOutstockNo(outstockNo);
                    outstockDetail.setInvoiceNo(invoice.getInvoiceNo());
                    outstockDetail.setInvoiceCode(invoice.getInvoiceCode());
                    outstockDetailMapper.insertSelective(outstockDetail);
                }else{
                    OutstockDetail outstockDetail = outstockDetailList.get(0);
                    OutstockDetail forUpdate = new OutstockDetail();
                    forUpdate.setSeq(outstockDetail.getSeq());
                    // Appends this invoice number with a comma unless the stored text already
                    // contains it. Example: "INV1" plus INV2 gives "INV1,INV2".
                    if(!StringUtils.hasText(outstockDetail.getInvoiceNo()) || !outstockDetail.getInvoiceNo().contains(invoice.getInvoiceNo())){
                        String invoiceNo = FscStringUtils.valueOf(outstockDetail.getInvoiceNo()) + "," + invoice.getInvoiceNo();
                        forUpdate.setInvoiceNo(invoiceNo);
                    }
                    // The amounts of the new invoice line are added onto the stored detail's
                    // amounts. The update object carries only seq and the changed fields.
                    forUpdate.setAmount(outstockDetail.getAmount().add(saleInvoiceDetail.getAmount()));
                    forUpdate.setUntaxAmt(outstockDetail.getUntaxAmt().add(saleInvoiceDetail.getUntaxAmt()));
                    forUpdate.setTaxAmt(outstockDetail.getTaxAmt().add(saleInvoiceDetail.getTaxAmt()));
                    outstockDetailMapper.updateByPrimaryKeySelective(forUpdate);
                }
                //更新库存商品信息
                StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(saleItemInfoVO.getInspectionId(),saleItemInfoVO.getPurchaseItemNo());
                // Without a stock record there is nothing to deduct or cost, so the whole call
                // fails with code 18001.
                if(stocksDetail == null){
                    logger.error("调用出库服务失败。库存商品[验收单号="+saleItemInfoVO.getInspectionId()+"，采购商品行号="+saleItemInfoVO.getPurchaseItemNo()+"]不存在。入参="+reqBO);
                    throw new PfscExtBusinessException("18001","调用出库服务失败。库存商品[验收单号="+saleItemInfoVO.getInspectionId()+"，采购商品行号="+saleItemInfoVO.getPurchaseItemNo()+"]不存在。");
                }
                //计算利润
                profits = profits.add(saleInvoiceDetail.getUntaxAmt());
                if(!seqSet.contains(stocksDetail.getSeq())){
                    BigDecimal untaxAmtReal = stocksDetail.getUntaxAmt();
                    if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)){
                        // Item-type cost is pro-rated by applied quantity and rounded half-up to 2
                        // places. Example: stock untaxed 1000, quantity 10, applied 4 gives
                        // 1000×4/10 = 400.00.
                        untaxAmtReal = untaxAmtReal.multiply(saleItemInfoVO.getQuantityApply()).divide(saleItemInfoVO.getQuantity(),2, BigDecimal.ROUND_HALF_UP);//无税金额
                    }
                    profits = profits.subtract(untaxAmtReal);
                    StocksDetailVO stocksDetailVO = new StocksDetailVO();
                    stocksDetailVO.setSeq(stocksDetail.getSeq());
                    if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                        // The quantity handed to the remaining-quantity update is the applied
                        // quantity for item-type applications and the full sale quantity
                        // otherwise.
                        stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantityApply());
                    }else {
                        stocksDetailVO.setSaleQuantity(saleItemInfoVO.getQuantity());
                    }
                    stocksDetailMapper.updateRemainQuantity(stocksDetailVO);
                    // Marking the seq here keeps later lines that share this stock row from
                    // deducting or costing it again.
                    seqSet.add(stocksDetail.getSeq());
                }
            }
        }

        // The header is built only after the loop, because its amounts are the totals accumulated
        // there. It starts in NO_SUM status.
        OutstockInfo outstockInfo = new OutstockInfo();
        outstockInfo.setOutstockNo(outstockNo);
        outstockInfo.setOutstockDate(new Date());
        outstockInfo.setPurchaseNo(billApplyInfo.getPurchaseNo());
        outstockInfo.setPurchaseProjectId(billApplyInfo.getPurchaseProjectId());
        outstockInfo.setSource(source);
        // The application's operating unit number is stored as the company organisation.
        outstockInfo.setCompanyOrg(billApplyInfo.getOperUnitNo());//机构编码
        outstockInfo.setUntaxAmt(untaxAmt);
        outstockInfo.setTaxAmt(taxAmt);
        outstockInfo.setAmount(amt);
        outstockInfo.setWriteoffAmt(writeoffAmt);
        outstockInfo.setSupplierNo(billApplyInfo.getSupplierNo());
        outstockInfo.setApplyNo(applyNo);
        outstockInfo.setStatus(OutstockInfoStatus.NO_SUM.getCode());
        outstockInfo.setBranchCompany(billApplyInfo.getBranchCompany());
        outstockInfoMapper.insertSelective(outstockInfo);

        //根据来源，获取财务核算针对的来源
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);

        logger.debug("出库记账,出库单号="+outstockNo+",应缴税费="+taxAmt+",利润="+profits);
        //财务核算引擎
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        // The outstock number is used as the service number, which ties the accounting entry to
        // this outstock.
        accBo.setBusinessType(BusinessType.STOCK_OUT.getCode());
        accBo.setSource(targetSource);
        accBo.setOperUnit(billApplyInfo.getOperUnitNo());
        accBo.setServiceNo(outstockNo);
        accBo.setRemark("出库记账");
        // The list holds tax first and profit second; swapping them changes which value sits in
        // which position of what the engine receives.
        accBo.setAmounts(Arrays.asList(taxAmt,profits));
        accountantEngineService.executeAccountantEngine(accBo);

        // An empty response means success; every failure in this method is raised as an exception
        // instead.
        return new PfscExtRspBaseBO();
    }
}
