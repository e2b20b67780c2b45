/*
 * Records an invoice sent back for an invoice-return bill, or applies a cancellation of one.
 * addInv loads the billing application named by bill_no. A cancel request marks an existing
 * invoice cancelled and returns early. A new invoice moves the application to invoicing, checks
 * that the detail lines add up to the header amounts, then inserts the header and its details. It
 * then compares the issued total with the application amount, and for red or blue applications
 * writes invoice numbers back into the return-detail rows and sets the return bill status through
 * InvoiceReturnDzcsAtomService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.InvoiceReturnDzcsAtomService;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 税控回传发票（电子超市退票）服务
 */
@Component
public class BusiBackInvoiceDzcsInvoiceReturnService {
    private static final Logger log = LoggerFactory.getLogger(BusiBackInvoiceDzcsInvoiceReturnService.class);

    @Autowired
    private SaleInvoiceInfoMapper invoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper invoiceDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;


    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;


    @Autowired
    private InvoiceReturnDzcsAtomService invoiceReturnDzcsAtomService;

    /**
     * 添加发票
     */
    public PfscExtRspBaseBO addInv(BusiBackInvoiceReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("税控回传发票（电子超市退票）服务入参：" + reqBO);
        }

        //1.查询开票申请单是否存在，不存在，报错
        String applyNo = reqBO.getBill_no();
        String invoiceNo = reqBO.getInvoice_num();
        // The state is turned into text because every status below is compared through the string
        // codes of the enums.
        String invoiceStatus = String.valueOf(reqBO.getInvoice_state());

        // The application number is the primary key of the billing application, and a missing
        // application stops both the cancel path and the new-invoice path.
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);//查询申请信息
        if (billApplyInfo == null) {
            log.error("未找到开票申请单[开票申请单号=" + applyNo + "]。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "未找到开票申请单[开票申请单号=" + applyNo + "]");
        }

        // The return bill number is read once here; it later selects the return-detail rows and
        // the return bill whose status is updated.
        String returnBillNo = billApplyInfo.getReturnBillNo();

        //2.判断发票主表是否存在，存在，说明是重复回传，报错；
        //  是否状态为作废，否，说明发票已经开成功，不需要再处理；是，开票申请对应的开具发票都作废了，设置为开票作废
        SaleInvoiceInfo invoiceInfo = invoiceInfoMapper.selectByPrimaryKey(invoiceNo);
        // One lookup serves both branches: a cancel request needs the invoice to exist, while any
        // other state needs it to be absent, so a repeated callback is rejected.
        if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoiceStatus)) {//发票状态为作废
            if (invoiceInfo == null) {
                log.error("作废失败，该发票[发票号码=" + invoiceNo + "]在商城系统不存在。入参=" + reqBO);
                throw new PfscExtBusinessException("18000", "作废失败，该发票[发票号码=" + invoiceNo + "]在商城系统不存在。");
            } else {//存在
                //修改发票状态
                SaleInvoiceInfo invoiceInfoUpdate = new SaleInvoiceInfo();
                invoiceInfoUpdate.setInvoiceNo(invoiceNo);
                invoiceInfoUpdate.setInvoiceStatus(invoiceStatus);
                // The selective update writes only the status column of the existing invoice.
                invoiceInfoMapper.updateByPrimaryKeySelective(invoiceInfoUpdate);

                //如果申请单是已开具，判断所有开具发票的是否作废，是的话，开票申请单也作废
                if (BillStatus.SEND_BILL.getCode().equals(billApplyInfo.getBillStatus())) {
                    //获取该申请单下开票成功的发票（只要有一张发票没有作废就不作废开票申请单）
                    List<String> invoiceNoList = invoiceInfoMapper.getInvoiceNoByApplyNo(applyNo);
                    // A null or empty list means no invoice of this application is still issued,
                    // so the whole application is marked invalid.
                    if (CollectionUtils.isEmpty(invoiceNoList)) {//没有开票成功的发票，说明所有开票都作废了，更新开票信息状态为开票作废
                        BillApplyInfo billApplyUpdate = new BillApplyInfo();
                        billApplyUpdate.setApplyNo(applyNo);
                        billApplyUpdate.setBillStatus(BillStatus.INVOICE_INVALID.getCode());//开票作废
                        billApplyInfoMapper.updateByPrimaryKeySelective(billApplyUpdate);
                    }
                }

                // A cancellation ends here, with no detail validation and no inserts.
                return new PfscExtRspBaseBO();
            }
        } else {//否，发票状态正常
            if (invoiceInfo != null) {
                log.error("该发票[发票号码=" + invoiceNo + "]在商城系统已存在，不要重复回传。入参=" + reqBO);
                throw new PfscExtBusinessException("18000", "该发票[发票号码=" + invoiceNo + "]在商城系统已存在，不要重复回传。");
            }
        }

        //3.校验通过开票申请单如果是[开票作废]或者[已申请]，开票申请单状态改为[开票中]，否则不需改变
        if (BillStatus.INVOICE_INVALID.getCode().equals(billApplyInfo.getBillStatus())) {//开票作废
            //改为开票中
            BillApplyInfo billApplyUpdate = new BillApplyInfo();
            billApplyUpdate.setApplyNo(applyNo);
            billApplyUpdate.setBillStatus(BillStatus.SENDING_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(billApplyUpdate);

            // The local copy is updated too, so the APPLIED check below and the red/blue logic see
            // the new status; the two blocks cannot both run for one call.
            billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
        }
        if (BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())) {//已申请
            //改为开票中
            BillApplyInfo billApplyUpdate = new BillApplyInfo();
            billApplyUpdate.setApplyNo(applyNo);
            billApplyUpdate.setBillStatus(BillStatus.SENDING_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(billApplyUpdate);

            billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
        }

        //4.校验参数和业务规则
        BigDecimal sumUntaxAmt = BigDecimal.ZERO;
        BigDecimal sumTaxAmt = BigDecimal.ZERO;
        // Every detail line must carry order number, line number, name, amounts, rate and tax
        // class code, and the first missing field raises code 0001.
        for (BusiBackInvoiceDetailReqBO detailReqBO : reqBO.getDetail()) {
            if (!StringUtils.hasText(detailReqBO.getOrder_no())) {
                throw new PfscExtBusinessException("0001", "验收单号[order_no]不能为空");
            }
            if (null == detailReqBO.getLines_number()) {
                throw new PfscExtBusinessException("0001", "行号[lines_number]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getMateriel_name())) {
                throw new PfscExtBusinessException("0001", "物料名称[materiel_name]不能为空");
            }
            if (null == detailReqBO.getAmount()) {
                throw new PfscExtBusinessException("0001", "金额(不含税) [amount]不能为空");
            }
            if (null == detailReqBO.getTax()) {
                throw new PfscExtBusinessException("0001", "税额 [tax]不能为空");
            }
            if (null == detailReqBO.getTax_rate()) {
                throw new PfscExtBusinessException("0001", "税率 [tax_rate]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getTax_class_code())) {
                throw new PfscExtBusinessException("0001", "税收分类编码 [tax_class_code]不能为空");
            }

            sumUntaxAmt = sumUntaxAmt.add(detailReqBO.getAmount());
            sumTaxAmt = sumTaxAmt.add(detailReqBO.getTax());
        }

        // compareTo ignores scale, so details of 3.50 and 6.50 sum to 10.00 and match a header
        // amount of 10.
        if (sumUntaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_amount())) != 0) {
            log.error("发票明细不含税金额总和与发票不含税金额不一致。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "发票明细不含税金额总和与发票不含税金额不一致！");
        }
        if (sumTaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_tax())) != 0) {
            log.error("发票明细税额总和与发票税额不一致。入参=" + reqBO);
            throw new PfscExtBusinessException("18005", "发票明细税额总和与发票税额不一致！");
        }

        //5.数据入库

        //发票主表入库
        invoiceInfo = new SaleInvoiceInfo();
        invoiceInfo.setInvoiceNo(invoiceNo);//发票号码
        invoiceInfo.setInvoiceCode(reqBO.getInvoice_code());//发票代码
        try {
            // The header date must use the yyyy-MM-dd pattern. Because SimpleDateFormat is lenient
            // by default, out-of-range fields roll over rather than fail. A ParseException becomes
            // error 18000.
            invoiceInfo.setInvoiceDate(new SimpleDateFormat("yyyy-MM-dd").parse(reqBO.getInvoice_date()));//开票日期
        } catch (ParseException e) {
            log.error("开票日期[" + reqBO.getInvoice_date() + "]的格式不正确。入参=" + reqBO, e);
            throw new PfscExtBusinessException("18000", "开票日期[" + reqBO.getInvoice_date() + "]的格式不正确");
        }
        invoiceInfo.setApplyNo(applyNo);//申请开票单号
        invoiceInfo.setUntaxAmt(new BigDecimal(reqBO.getInvoice_amount()));//不含税金额
        invoiceInfo.setTaxAmt(new BigDecimal(reqBO.getInvoice_tax()));//税额
        // The gross amount is derived, e.g. 100.00 untaxed plus 13.00 tax gives 113.00.
        invoiceInfo.setAmt(invoiceInfo.getUntaxAmt().add(invoiceInfo.getTaxAmt()));//含税金额
        invoiceInfo.setInvoiceStatus(invoiceStatus);//开票状态
        // The insert happens before selectSum, so the new invoice is counted in the total whenever
        // its status equals the issued code.
        invoiceInfoMapper.insertSelective(invoiceInfo);
        //获取开票信息
        SaleInvoiceInfoVO invoiceDate = new SaleInvoiceInfoVO();
        invoiceDate.setApplyNo(applyNo);
        invoiceDate.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        SaleInvoiceInfo saleInvoiceSumInfo = invoiceInfoMapper.selectSum(invoiceDate);
        // abs lets red applications with negative amounts compare by size, e.g. an issued sum of
        // -120 against an application of -100 gives 120 > 100 and is rejected.
        if (saleInvoiceSumInfo.getAmt().abs().compareTo(billApplyInfo.getAmt().abs()) > 0) {
            log.error("回传的发票金额不能大于申请金额,请先作废无效发票[开票申请单号=" + applyNo + "]。入参=" + reqBO);
            throw new PfscExtBusinessException("18000", "回传的发票金额不能大于申请金额,请先作废无效发票");
        }
        // The list stays null when the application is neither red nor blue; the write-back below
        // then does not run.
        List<InvoiceReturnDetail> invoiceReturnDetails = null;
        // Red applications link return-detail rows through applyNo2, and blue ones through
        // applyNo3, always together with the return bill number.
        if (RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue())) {
            InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
            invoiceReturnDetailVO.setBillNo(returnBillNo);
            invoiceReturnDetailVO.setApplyNo2(applyNo);
            invoiceReturnDetails = invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);

        } else if (RedBlue.BLUE.getCode().equals(billApplyInfo.getRedBlue())) {
            InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
            invoiceReturnDetailVO.setBillNo(returnBillNo);
            invoiceReturnDetailVO.setApplyNo3(applyNo);
            invoiceReturnDetails = invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);
        }

        //发票明细表入库
        for (BusiBackInvoiceDetailReqBO detailBO : reqBO.getDetail()) {
            //取出验收单号和行号
            Long inspectionId = Long.valueOf(detailBO.getOrder_no());
            // order_no is only checked for being non-blank, so non-numeric text makes Long.valueOf
            // throw NumberFormatException here.
            Long itemNo = detailBO.getLines_number();
            //获取不含税和税额计算金额
            BigDecimal taxAmt = detailBO.getTax();
            BigDecimal untaxAmt = detailBO.getAmount();
            BigDecimal amount = taxAmt.add(untaxAmt);
            SaleInvoiceDetail detail = new SaleInvoiceDetail();
            detail.setItemName(detailBO.getMateriel_name());//商品名称
            detail.setSpecModel(detailBO.getMateriel_standard());//规格型号
            detail.setUnitName(detailBO.getMateriel_unit());//单位
            detail.setQuantity(detailBO.getQuantity());//数量
            detail.setUntaxAmt(untaxAmt);//不含税金额
            detail.setTaxAmt(taxAmt);//税额
            detail.setAmount(amount);//含税金额
            detail.setTaxRate(detailBO.getTax_rate());//税率
            detail.setTaxClassCode(detailBO.getTax_class_code());//税收分类编码
            detail.setInspectionId(inspectionId);//验收单编号
            detail.setItemNo(itemNo);//验收单行号
            detail.setInvoiceNo(invoiceNo);//发票号码
            try {
                // The unit price is gross amount over quantity, to 2 places with rounding mode 4
                // (half-up), e.g. 113.00 / 3 gives 37.67. A null or zero quantity throws, which is
                // logged, and the line is stored without a price.
                BigDecimal saleUnitPrice = detail.getAmount().divide(detail.getQuantity(), 2, 4);
                detail.setSaleUnitPrice(saleUnitPrice);//单价
            } catch (Exception e) {
                log.error("计算单价出错[开票申请单号=" + applyNo + "]。入参=" + reqBO, e);
            }
            invoiceDetailMapper.insertSelective(detail);
        }

        //判断申请单所有发票是否开具完毕，开具完毕，单据状态改为已开具
        if (saleInvoiceSumInfo.getAmt().abs().compareTo(billApplyInfo.getAmt().abs()) >= 0) {
            BillApplyInfo billApplyInfoUpdate = new BillApplyInfo();
            billApplyInfoUpdate.setApplyNo(applyNo);
            billApplyInfoUpdate.setBillStatus(BillStatus.SEND_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfoUpdate);
        }


        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        // The issued invoices of the application are matched to return-detail rows by position,
        // not by any key.
        List<SaleInvoiceInfo> saleInvoiceInfos = invoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        //如果是红票,就把发票号码回写到退票明细表中,同时更新退票单状态
        if (RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue())) {
            // Return row i gets invoice i, so return rows beyond the number of invoices keep their
            // invoice number unset.
            int index = 0;
            //回写发票号
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                if (saleInvoiceInfos.size() > index) {
                    InvoiceReturnDetail invoiceReturnDetailUpdate = new InvoiceReturnDetail();
                    invoiceReturnDetailUpdate.setSeq(invoiceReturnDetail.getSeq());
                    invoiceReturnDetailUpdate.setInvoiceNo2(saleInvoiceInfos.get(index).getInvoiceNo());
                    invoiceReturnDetailMapper.updateByPrimaryKeySelective(invoiceReturnDetailUpdate);
                }
                index++;
            }
            InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(returnBillNo);
            // Red completion marks the return bill RETURNED and also sets channel code "2", which
            // the blue branch does not set.
            invoiceReturnVO.setStatus(InvoiceReturnStatus.RETURNED.getCode());
            invoiceReturnVO.setInvoiceReturnChannel("2");
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);
        } else if (RedBlue.BLUE.getCode().equals(billApplyInfo.getRedBlue())) {
            int index = 0;
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                if (saleInvoiceInfos.size() > index) {
                    InvoiceReturnDetail invoiceReturnDetailUpdate = new InvoiceReturnDetail();
                    invoiceReturnDetailUpdate.setSeq(invoiceReturnDetail.getSeq());
                    invoiceReturnDetailUpdate.setInvoiceNo3(saleInvoiceInfos.get(index).getInvoiceNo());
                    invoiceReturnDetailMapper.updateByPrimaryKeySelective(invoiceReturnDetailUpdate);
                }
                index++;
            }
            InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(returnBillNo);
            // Blue completion marks the return bill BILLED.
            invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLED.getCode());
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);
        }

        // Success is an empty response, and every failure above surfaces as a
        // PfscExtBusinessException instead.
        return new PfscExtRspBaseBO();
    }

}
