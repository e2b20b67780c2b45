/*
 * Builds the invoicing payload for a bill application, one entry per returned invoice, each with
 * its item lines. getBills chooses the red or blue path from the application's red/blue code. On
 * the red path, the return details found by bill number and application number are walked. For
 * each one, the buyer data is taken from the application, the lines are rebuilt from the sale
 * invoice details with quantity, amount and tax negated, and a note names the original invoice. On
 * any missing data the whole result becomes null rather than a partial list.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiGetBillDataRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BusiGetBillDataDzcsInvoiceReturnService {

    private static final Logger logger = LoggerFactory.getLogger(BusiGetBillDataDzcsInvoiceReturnService.class);

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Returns null when the red/blue code matches neither RED nor BLUE, so callers must handle a
     * null list.
     */
    public List<BusiGetBillDataRspBO.BusiGetBillData> getBills(BillApplyInfo billApplyInfo) {
        List<BusiGetBillDataRspBO.BusiGetBillData> billsList = null;
        String redBlue = billApplyInfo.getRedBlue();
        if (RedBlue.RED.getCode().equals(redBlue)) {
            billsList = getRedBills(billApplyInfo);
        } else if (RedBlue.BLUE.getCode().equals(redBlue)) {
            billsList = getBlueBills(billApplyInfo);
        }
        return billsList;
    }

    /**
     * Produces one bill entry per return detail. The whole call returns null if no return details
     * exist, if any invoice has no detail lines or if any line lacks a tax classification code.
     */
    private List<BusiGetBillDataRspBO.BusiGetBillData> getRedBills(BillApplyInfo billApplyInfo) {
        List<BusiGetBillDataRspBO.BusiGetBillData> redBillsList = new ArrayList<>();
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billApplyInfo.getBillNo());
        vo.setApplyNo2(billApplyInfo.getApplyNo());
        // 根据开票申请单号和账单编号查询退票申请明细
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        // An empty match gives null rather than an empty list.
        if (CollectionUtils.isEmpty(invoiceReturnDetails)) {
            logger.error("开票申请单号" + billApplyInfo.getApplyNo() + "对应的退票申请明细为空");
            return null;
        }
        for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
            BusiGetBillDataRspBO rspBO = new BusiGetBillDataRspBO();
            // BusiGetBillData is an inner class, so a fresh response object is created only to act
            // as its enclosing instance.
            BusiGetBillDataRspBO.BusiGetBillData busiGetBillData = rspBO.new BusiGetBillData();
            // The bill number joins the application number and the returned invoice number with a
            // dash, for example "A1" and "123" give "A1-123".
            busiGetBillData.setBill_no(billApplyInfo.getApplyNo() + "-" + invoiceReturnDetail.getInvoiceNo1());
            busiGetBillData.setBuyer_name(billApplyInfo.getInvoceName());
            busiGetBillData.setBuyer_tax(FscStringUtils.valueOf(billApplyInfo.getTaxNo()));
            busiGetBillData.setBuyer_addr(FscStringUtils.valueOf(billApplyInfo.getAddr()));
            busiGetBillData.setBuyer_tel(FscStringUtils.valueOf(billApplyInfo.getPhone()));
            busiGetBillData.setBuyer_bank(FscStringUtils.valueOf(billApplyInfo.getBankName()));
            busiGetBillData.setBuyer_acc(FscStringUtils.valueOf(billApplyInfo.getBankAcctNo()));
            // The invoice type string is parsed as an integer, so a non-numeric value throws
            // NumberFormatException. NORMAL maps to "2" and every other type maps to "0".
            if (InvoiceType.NORMAL.getCode().equals(Integer.valueOf(billApplyInfo.getInvoiceType()))) {
                busiGetBillData.setInvoice_type("2");
            } else {
                busiGetBillData.setInvoice_type("0");
            }

            List<BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO> detail = new LinkedList<>();
            // Set when a line lacks a tax class code. It makes the method return null after the
            // inner loop ends.
            boolean continueFlag = false;
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(invoiceReturnDetail.getInvoiceNo1());
            // One invoice without detail lines discards every entry already built for the earlier
            // invoices.
            if (CollectionUtils.isEmpty(saleInvoiceDetailList)) {
                logger.error("根据发票号码" + invoiceReturnDetail.getInvoiceNo1() + "查询到的销售发票明细为空");
                return null;
            }
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO busiBillDataDetail = busiGetBillData.new BusiGetBillDataDetailRspBO();
                busiBillDataDetail.setOrder_no(saleInvoiceDetail.getInspectionId());
                busiBillDataDetail.setLines_number(saleInvoiceDetail.getItemNo());
                busiBillDataDetail.setMateriel_unit(saleInvoiceDetail.getUnitName());

                busiBillDataDetail.setTax_class_code(saleInvoiceDetail.getTaxClassCode());
                if (!StringUtils.hasText(busiBillDataDetail.getTax_class_code())) {
                    logger.error("没有获取到税收分类编码。验收单号=" + saleInvoiceDetail.getInspectionId() + "，商品行号=" + saleInvoiceDetail.getItemNo());
                    continueFlag = true;
                    // The break stops reading lines for this invoice, and the check after the loop
                    // then drops the whole result.
                    break;
                }
                busiBillDataDetail.setPrice(saleInvoiceDetail.getSaleUnitPrice());
                // 红字发票：数量、金额、税额取负数
                busiBillDataDetail.setQuantity(saleInvoiceDetail.getQuantity().negate());
                busiBillDataDetail.setAmount(saleInvoiceDetail.getAmount().negate());
                busiBillDataDetail.setTax(saleInvoiceDetail.getTaxAmt().negate());

                busiBillDataDetail.setTax_rate(saleInvoiceDetail.getTaxRate());
                busiBillDataDetail.setTax_flag(1);

                String materiel_name = FscStringUtils.valueOf(saleInvoiceDetail.getItemName());
                String materiel_standard = FscStringUtils.valueOf(saleInvoiceDetail.getSpecModel());
                // Names are cut to their first 35 characters and specifications to their first 30.
                // A 40-character name keeps only characters 0 to 34.
                materiel_name = materiel_name.length() > 35 ? materiel_name.substring(0, 35) : materiel_name;
                materiel_standard = materiel_standard.length() > 30 ? materiel_standard.substring(0, 30) : materiel_standard;

                busiBillDataDetail.setMateriel_name(materiel_name);
                // An empty specification is sent as "无" instead of a blank value.
                busiBillDataDetail.setMateriel_standard(StringUtils.hasText(materiel_standard) ? materiel_standard : "无");
                detail.add(busiBillDataDetail);
            }
            if (continueFlag) {
                return null;
            }

            // The original invoice is read by the returned invoice number used as its primary key,
            // to quote its code and number in the note.
            SaleInvoiceInfo originalInvoice = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getInvoiceNo1());
            StringBuilder notes = new StringBuilder();
            notes.append("对应整数发票代码：").append(originalInvoice.getInvoiceCode()).append("号码：").append(originalInvoice.getInvoiceNo());
            // The note is capped at 160 characters, so a longer note loses its tail.
            busiGetBillData.setNotes(notes.length() > 160 ? notes.substring(0, 160) : notes.toString());
            busiGetBillData.setDetail(detail);
            redBillsList.add(busiGetBillData);
        }
        return redBillsList;
    }

    private List<BusiGetBillDataRspBO.BusiGetBillData> getBlueBills(BillApplyInfo billApplyInfo) {
        return null;
    }
}
