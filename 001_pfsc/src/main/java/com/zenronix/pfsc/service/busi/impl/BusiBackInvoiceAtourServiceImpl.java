/*
 * Receives an invoice pushed back for a billing application, checks it against that application
 * and its order lines, and records it. A cancel push only changes the stored invoice's status and
 * may mark the application invalid. Any other push is refused if the invoice number already
 * exists; otherwise header and detail totals are reconciled and each detail line is matched to an
 * order line before anything is inserted. After the header and detail rows are written, cumulative
 * amounts are copied onto apply or order lines, the application is marked invoiced once fully
 * covered, and a linked return bill gets its new invoice numbers and status.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiBackInvoiceAtourService;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceAtourReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceAtourRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceDetailsBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleItemApplyInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BusiOutstockService;
import com.zenronix.pfsc.service.atom.InvoiceReturnAtomService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 回传发票信息至商城
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceAtourService")
public class BusiBackInvoiceAtourServiceImpl implements BusiBackInvoiceAtourService {

    /**
     * Each refusal below logs the whole request at error level and then throws
     * PfscExtBusinessException, so the caller sees a code (18000 or 18005) instead of a response
     * body.
     */
    private static final Logger log = LoggerFactory.getLogger(BusiBackInvoiceAtourServiceImpl.class);
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    /**
     * Injection is optional, so this field stays null when no such bean exists in the context.
     */
    @Autowired(required = false)
    private BusiOutstockService busiOutstockService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private SaleItemApplyInfoMapper saleItemApplyInfoMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    /**
     * Also optional; null when no bean of this type is registered.
     */
    @Autowired(required = false)
    private BusiBackInvoiceDzcsInvoiceReturnService busiBackInvoiceDzcsInvoiceReturnService;

    /**
     * Requests are processed in a fixed order: find the application, branch on cancel, refuse
     * duplicates, validate every line, insert the header, insert the lines and roll up their
     * totals, then update statuses. Validation finishes before the first insert, so a bad amount
     * or unknown line writes no invoice rows.
     */
    @PostMapping("busiBackInvoiceAtour")
    public BusiBackInvoiceAtourRspBO busiBackInvoiceAtour(@RequestBody BusiBackInvoiceAtourReqBO reqBO) {

        BusiBackInvoiceAtourRspBO rspBO = new BusiBackInvoiceAtourRspBO();

        // 校验参数
        // 1、根据reqBO.getInvoiceMain().getSalesbillNo()查询商城开票申请单是否存在
        String applyNo = reqBO.getInvoiceMain().getSalesbillNo();
        // The status string decides the branch below: a value equal to the CANCEL code goes down
        // the cancel path, and anything else is handled as a new invoice.
        String invoiceStatus = reqBO.getInvoiceMain().getStatus().toString();
        String invoiceNo = reqBO.getInvoiceMain().getInvoiceNo();

        // The application is keyed by the sales bill number from the request. Its apply type
        // chooses how order lines are looked up, and its return bill number turns on the
        // return-ticket steps near the end.
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (null == billApplyInfo) {
            log.error("未找到开票申请单[开票申请单号=" + applyNo + "]。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "未找到开票申请单[开票申请单号=" + applyNo + "]");
        }
        billApplyInfo.getSource();
        String applyType = billApplyInfo.getApplyType();
        // 可能存在是空的 多对一时 该字段没有存退货单号
        String returnBillNo = billApplyInfo.getReturnBillNo();
        // This one lookup serves both paths: cancelling needs the invoice to exist, while a new
        // push needs it to be absent.
        SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);

        if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoiceStatus)) {
            if (null == saleInvoiceInfo) {
                log.error("作废失败，该发票[发票号码=" + invoiceNo + "]在商城系统不存在。入参=" + reqBO);
                throw new PfscExtBusinessException("18000", "作废失败，该发票[发票号码=" + invoiceNo + "]在商城系统不存在。");
            }
            // 发票作废
            SaleInvoiceInfo record = new SaleInvoiceInfo();
            // Only the key and the status are set, so the selective update changes just the status
            // column and leaves the amounts untouched.
            record.setInvoiceNo(invoiceNo);
            record.setInvoiceStatus(invoiceStatus);
            saleInvoiceInfoMapper.updateByPrimaryKeySelective(record);
            // 如果开票申请单下的发票都被作废了，则申请单状态修改为发票作废
            if (BillStatus.SEND_BILL.getCode().equals(billApplyInfo.getBillStatus())) {
                // The application becomes INVOICE_INVALID only if it is currently SEND_BILL and
                // this lookup finds no invoice numbers under it; a null result counts as empty
                // too.
                List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(applyNo);
                if (CollectionUtils.isEmpty(invoiceNos)) {
                    BillApplyInfo billApply = new BillApplyInfo();
                    billApply.setApplyNo(applyNo);
                    billApply.setBillStatus(BillStatus.INVOICE_INVALID.getCode());
                    billApplyInfoMapper.updateByPrimaryKeySelective(billApply);
                }
            }

            return rspBO;
        } else {
            /**
             * 发票作废后再重新推送发票时，将开票申请单状态改回已开票
             */
            if (BillStatus.INVOICE_INVALID.getCode().equals(billApplyInfo.getBillStatus())) {
                // This reset is written before the duplicate check, so it stays in place even if
                // the push is then refused as a duplicate.
                BillApplyInfo billApply = new BillApplyInfo();
                billApply.setApplyNo(applyNo);
                billApply.setBillStatus(BillStatus.SEND_BILL.getCode());
                billApplyInfoMapper.updateByPrimaryKeySelective(billApply);
            }
        }
        if (null != saleInvoiceInfo) {
            log.error("该发票[发票号码=" + invoiceNo + "]在商城系统已存在，不要重复推送。入参=" + reqBO);
            throw new PfscExtBusinessException("18000", "该发票[发票号码=" + invoiceNo + "]在商城系统已存在，不要重复推送。");
        }

        // 2、发票主信息中的不含税金额总计与发票明细中的不含税金额总计一致，税额总计跟发票主信息中的税额一致
        BigDecimal sumUntaxAmt = BigDecimal.ZERO;
        // Both sums start at zero. With no detail lines they stay zero, so the header amounts must
        // then also be zero to pass.
        BigDecimal sumTaxAmt = BigDecimal.ZERO;
        for (InvoiceDetailsBO detailReqBO : reqBO.getInvoiceDetails()) {
            sumUntaxAmt = sumUntaxAmt.add(detailReqBO.getAmountWithoutTax());
            sumTaxAmt = sumTaxAmt.add(detailReqBO.getTaxAmount());
            SaleItemInfoVO itemQuery = new SaleItemInfoVO();
            itemQuery.setApplyNo(applyNo);
            itemQuery.setSeq(detailReqBO.getId());
            // This uses the same query and the same branch on apply type as the insert loop
            // further down. That is why the later lookup can read its result without a null check.
            SaleItemInfoVO itemFound = ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)
                    ? saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(itemQuery)
                    : saleItemInfoMapper.selectVO(itemQuery);
            if (null == itemFound) {
                log.error("未找到发票明细行对应的订单行[seq=" + detailReqBO.getId() + "]。入参=" + reqBO);
                throw new PfscExtBusinessException("18005", "未找到发票明细行对应的订单行[seq=" + detailReqBO.getId() + "]");
            }
        }
        // compareTo ignores scale, so 150.0 and 150.00 count as equal. For example, details of
        // 100.00 and 50.00 pass against a header amount of 150.00.
        if (sumUntaxAmt.compareTo(reqBO.getInvoiceMain().getAmountWithoutTax()) != 0) {
            log.error("发票明细不含税金额总和与发票不含税金额不一致。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "发票明细不含税金额总和与发票不含税金额不一致！");
        }
        if (sumTaxAmt.compareTo(reqBO.getInvoiceMain().getTaxAmount()) != 0) {
            log.error("发票明细税额总和与发票税额不一致。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "发票明细税额总和与发票税额不一致！");
        }

        // 写入发票信息
        saleInvoiceInfo = new SaleInvoiceInfo();
        saleInvoiceInfo.setInvoiceNo(invoiceNo);
        saleInvoiceInfo.setInvoiceCode(reqBO.getInvoiceMain().getInvoiceCode());
        saleInvoiceInfo.setInvoiceDate(reqBO.getInvoiceMain().getPaperDrewDate());
        saleInvoiceInfo.setApplyNo(applyNo);
        saleInvoiceInfo.setUntaxAmt(reqBO.getInvoiceMain().getAmountWithoutTax());
        saleInvoiceInfo.setTaxAmt(reqBO.getInvoiceMain().getTaxAmount());
        // The gross amount is derived rather than taken from the request, e.g. 150.00 untaxed +
        // 19.50 tax = 169.50.
        saleInvoiceInfo.setAmt(saleInvoiceInfo.getUntaxAmt().add(saleInvoiceInfo.getTaxAmt()));
        saleInvoiceInfo.setInvoiceStatus(invoiceStatus);
        saleInvoiceInfoMapper.insertSelective(saleInvoiceInfo);

        //写入发票行信息
        for (InvoiceDetailsBO detailBO : reqBO.getInvoiceDetails()) {
            //发票行id为上传时的订单行seq（各订单的itemNo都从1起），以订单行为单位累计发票明细
            Long seq = detailBO.getId();
            // Gross for the line is tax plus untaxed, e.g. 13.00 + 100.00 = 113.00. Several detail
            // lines may share one itemNo, and each gets its own row.
            BigDecimal taxAmt = detailBO.getTaxAmount();
            BigDecimal untaxAmt = detailBO.getAmountWithoutTax();
            BigDecimal amount = taxAmt.add(untaxAmt);

            //以申请单、seq查询出订单行
            SaleItemInfoVO saleItemInfoVO = null;
            // Applications by item line resolve the order line through the apply join; other
            // applications look it up among their own items. A miss in either lookup is refused
            // before the header insert above.
            if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
                saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setApplyNo(applyNo);
                saleItemInfoVO.setSeq(seq);
                saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
            } else {
                saleItemInfoVO = new SaleItemInfoVO();
                saleItemInfoVO.setApplyNo(applyNo);
                saleItemInfoVO.setSeq(seq);
                saleItemInfoVO = saleItemInfoMapper.selectVO(saleItemInfoVO);
            }
            // itemNo, inspectionId and saleUnitPrice are taken from the matched order line, not
            // from the request.
            Long itemNo = saleItemInfoVO.getItemNo();

            /** 推送发票同一itemNo可能会存在多行 保存每一行发票明细*/
            SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
            saleInvoiceDetail.setItemName(detailBO.getItemName());
            saleInvoiceDetail.setSpecModel(detailBO.getItemSpec());
            saleInvoiceDetail.setUnitName(detailBO.getQuantityUnit());
            saleInvoiceDetail.setQuantity(detailBO.getQuantity());
            saleInvoiceDetail.setUntaxAmt(untaxAmt);
            saleInvoiceDetail.setTaxAmt(taxAmt);
            saleInvoiceDetail.setAmount(amount);
            saleInvoiceDetail.setTaxRate(detailBO.getTaxRate());
            saleInvoiceDetail.setTaxClassCode(detailBO.getGoodsTaxNo());
            saleInvoiceDetail.setInspectionId(saleItemInfoVO.getInspectionId());
            saleInvoiceDetail.setItemNo(itemNo);
            saleInvoiceDetail.setInvoiceNo(invoiceNo);
            saleInvoiceDetail.setSaleUnitPrice(saleItemInfoVO.getSaleUnitPrice());
            saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);

            /**打完一个发票后，更新该单号实际的开票金额**/
            //查询申请单下该商品行的开票金额总和
            SaleInvoiceDetailVO saleInvoiceDetailVO = new SaleInvoiceDetailVO();
            saleInvoiceDetailVO.setApplyNo(applyNo);
            saleInvoiceDetailVO.setInspectionId(saleItemInfoVO.getInspectionId());
            saleInvoiceDetailVO.setItemNo(itemNo);
            // The sum covers every detail row stored for this application, inspection and item,
            // including the row just inserted. The updates below therefore write running totals
            // rather than increments: an earlier 60.00 plus this 40.00 writes 100.00.
            saleInvoiceDetail = saleInvoiceDetailMapper.selectSumOfItem(saleInvoiceDetailVO);
            if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {//按商品行申请
                SaleItemApplyInfoVO saleItemApplyInfoVO = new SaleItemApplyInfoVO();
                saleItemApplyInfoVO.setApplyNo(applyNo);
                saleItemApplyInfoVO.setSeq(saleItemInfoVO.getSeq());
                saleItemApplyInfoVO.setTaxAmt(saleInvoiceDetail.getTaxAmt());
                saleItemApplyInfoVO.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
                // 按销售订单提交的申请单没有明细申请行，发票金额记在订单明细上
                if (saleItemApplyInfoMapper.updateByVO(saleItemApplyInfoVO) == 0) {
                    saleItemInfoMapper.updateByConditions(saleInvoiceDetail.getTaxAmt(), saleInvoiceDetail.getUntaxAmt(), saleInvoiceDetail.getAmount(), saleItemInfoVO.getSeq());
                }
            } else {//按订单行申请
                //更新订单明细表
                saleItemInfoMapper.updateByConditions(saleInvoiceDetail.getTaxAmt(), saleInvoiceDetail.getUntaxAmt(), saleInvoiceDetail.getAmount(), saleItemInfoVO.getSeq());
            }
        }

        //判断申请单是否已经全部开票
        if (BillStatus.SENDING_BILL.getCode().equals(billApplyInfo.getBillStatus())) {
            // billApplyInfo still holds the status read at the start, so this check sees the
            // application as it was before this push.
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
            // 发票主表已开票状态的金额汇总即为实际开票金额
            saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
            // The sum covers only invoices whose status equals SEND_BILL, and it is compared with
            // the application amount. With 1000.00 applied, pushes of 600.00 and then 400.00 reach
            // 1000.00 on the second one, and the status moves to SEND_BILL.
            if (saleInvoiceInfo.getAmt().compareTo(billApplyInfo.getAmt()) >= 0) {
                BillApplyInfo billApplyInfo1 = new BillApplyInfo();
                billApplyInfo1.setApplyNo(applyNo);
                billApplyInfo1.setBillStatus(BillStatus.SEND_BILL.getCode());
                billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);
            }
        }

        // 加入退票流转的流程

        if (StringUtils.hasText(returnBillNo)) {
            // 查询正常的发票信息
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
            // These are the application's normal invoices, which the loop pairs with return detail
            // rows by position.
            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(returnBillNo);
            vo.setApplyNo3(applyNo);
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);

            // Return details are paired with invoices by list order: the first detail gets the
            // first invoice's number as invoiceNo3, and so on. With three details and two
            // invoices, the third detail is left as it was.
            int index = 0;
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                if (saleInvoiceInfos.size() > index) {
                    // 保存退票流转明细的新票信息
                    InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
                    // Rows are matched on bill number, application number and the first invoice
                    // number, so each update reaches only that detail's row.
                    whereRecord.setBillNo(invoiceReturnDetail.getBillNo());
                    whereRecord.setApplyNo3(invoiceReturnDetail.getApplyNo3());
                    whereRecord.setInvoiceNo1(invoiceReturnDetail.getInvoiceNo1());
                    InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
                    valueRecord.setInvoiceNo3(saleInvoiceInfos.get(index).getInvoiceNo());
                    invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);
                }
                index++;
            }
        }

        //以申请单的实际金额是否全部开完，作为退票单的状态变更依据
        if (BillStatus.SENDING_BILL.getCode().equals(billApplyInfo.getBillStatus())) {
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
            saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
            if (saleInvoiceInfo.getAmt().compareTo(billApplyInfo.getAmt()) >= 0) {
                BillApplyInfo billApplyInfo1 = new BillApplyInfo();
                billApplyInfo1.setApplyNo(applyNo);
                billApplyInfo1.setBillStatus(BillStatus.SEND_BILL.getCode());
                billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);

                /**
                 * 如果该申请单 申请的是需要退票的退票单
                 */
                if (StringUtils.hasText(returnBillNo)) {
                    // The return bill is marked BILLED only when the application carries a return
                    // bill number and its invoiced amount has reached the applied amount.
                    InvoiceReturnVO vo = new InvoiceReturnVO();
                    vo.setBillNo(returnBillNo);
                    vo.setStatus(InvoiceReturnStatus.BILLED.getCode());
                    invoiceReturnAtomService.updateStatus(vo);
                }
            }
        }

        // "0000" is the success code; every failure path before this point throws instead of
        // returning.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
