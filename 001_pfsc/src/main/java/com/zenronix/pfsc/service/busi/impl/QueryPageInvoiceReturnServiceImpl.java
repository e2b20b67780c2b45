/*
 * Serves one page of invoice-return detail rows for a bill number and fills in display data for
 * each row's three numbered invoice slots. The request's page number and size go into a Page
 * object that is handed to the mapper together with a filter holding only the bill number. After
 * the query, each row is enriched in place, slot by slot. The response's record count, page count
 * and page number are read from that same Page object after the query has run, so the query must
 * come before the response is built.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryPageInvoiceReturnService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.DzcsInvoiceReturnDetailVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售方-查询发票退票申请详情.（销售方出账清单详情 ）
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.QueryPageInvoiceReturnService")
public class QueryPageInvoiceReturnServiceImpl implements QueryPageInvoiceReturnService {

    private static final Logger log = LoggerFactory.getLogger(QueryPageInvoiceReturnServiceImpl.class);


    /**
     * Runs the paged query for return detail rows.
     */
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    /**
     * Looks up a bill apply record by its apply number for each slot that has one.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * Turns enum instances into their display descriptions.
     */
    @Autowired
    private EnumsService enumsService;

    @PostMapping(value = "query")
    public PfscExtRspPageBaseBO<DzcsInvoiceReturnSaleInvoiceInfoRspBO> query(@RequestBody DzcsInvoiceReturnApplyManageQueryReqBO reqBO) {
        // Page numbering and size come straight from the request.
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());

        DzcsInvoiceReturnDetailVO vo = new DzcsInvoiceReturnDetailVO();
        // The bill number is the only filter set on the query object.
        vo.setBillNo(reqBO.getBillNo());

        // The Page object is passed along with the filter and is read again below for the counts.
        List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> invoices = invoiceReturnDetailMapper.selectPageList(vo,page);
        List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> rspBOList = new ArrayList<>();
        for(DzcsInvoiceReturnSaleInvoiceInfoRspBO invoice:invoices){
            // hasText is false for null, empty and whitespace-only values, so the URL and status
            // description are set only for a slot that holds an invoice number.
            if(org.springframework.util.StringUtils.hasText(invoice.getInvoiceNo1())){
                invoice.setInvoiceUrl1(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName1()));
                invoice.setInvoiceStatusDescr1(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus1())));
            }
            // The slot's apply number is used as the primary key, and the fields of the record
            // found then overwrite the slot's apply fields, including the apply number itself.
            if(org.springframework.util.StringUtils.hasText(invoice.getApplyNo1())) {
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo1());
                invoice.setApplyNo1(apply.getApplyNo());
                invoice.setApplyAmt1(apply.getAmt());
                invoice.setApplyDate1(apply.getApplyDate());
                invoice.setBillStatus1(apply.getBillStatus());
                invoice.setBillStatusDescr1(enumsService.getDescr(BillStatus.getInstance(apply.getBillStatus())));
                invoice.setInvoiceType1(apply.getInvoiceType());
                // The invoice type is passed through Integer.valueOf before the enum lookup, while
                // the raw value is kept unchanged in the type field above.
                invoice.setInvoiceTypeDescr1(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply.getInvoiceType()))));
                invoice.setInvoiceClasses1(apply.getInvoiceClasses());
                invoice.setInvoiceClassesDescr1(enumsService.getDescr(InvoiceClasses.getInstance(apply.getInvoiceClasses())));
                invoice.setInvoceName1(apply.getInvoceName());
                invoice.setTaxNo1(apply.getTaxNo());
                invoice.setAddress1(apply.getAddr());
                invoice.setPhone1(apply.getPhone());
                invoice.setBankName1(apply.getBankName());
                invoice.setBankAcctNo1(apply.getBankAcctNo());

                // These string amounts are built only inside the apply branch, so a slot with no
                // apply number keeps them unset even when the numeric amount exists. ROUND_DOWN
                // truncates toward zero: 12.349 becomes "12.34", -1.239 becomes "-1.23", and 5
                // becomes "5.00".
                if (null != invoice.getUntaxAmt1()) {
                    invoice.setUntaxAmt1Str(invoice.getUntaxAmt1().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getTaxAmt1()) {
                    invoice.setTaxAmt1Str(invoice.getTaxAmt1().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getAmt1()) {
                    invoice.setAmt1Str(invoice.getAmt1().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
            }
            // Slot 2 goes through the same steps as slot 1, using its own numbered fields.
            if(org.springframework.util.StringUtils.hasText(invoice.getInvoiceNo2())){
                invoice.setInvoiceUrl2(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName2()));
                invoice.setInvoiceStatusDescr2(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus2())));
            }
            // As with slot 1, the apply record for slot 2 is fetched by its apply number and
            // copied over the slot's fields.
            if(org.springframework.util.StringUtils.hasText(invoice.getApplyNo2())) {
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo2());
                invoice.setApplyNo2(apply.getApplyNo());
                invoice.setApplyAmt2(apply.getAmt());
                invoice.setApplyDate2(apply.getApplyDate());
                invoice.setBillStatus2(apply.getBillStatus());
                invoice.setBillStatusDescr2(enumsService.getDescr(BillStatus.getInstance(apply.getBillStatus())));
                invoice.setInvoiceType2(apply.getInvoiceType());
                invoice.setInvoiceTypeDescr2(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply.getInvoiceType()))));
                invoice.setInvoiceClasses2(apply.getInvoiceClasses());
                invoice.setInvoiceClassesDescr2(enumsService.getDescr(InvoiceClasses.getInstance(apply.getInvoiceClasses())));
                invoice.setInvoceName2(apply.getInvoceName());
                invoice.setTaxNo2(apply.getTaxNo());
                invoice.setAddress2(apply.getAddr());
                invoice.setPhone2(apply.getPhone());
                invoice.setBankName2(apply.getBankName());
                invoice.setBankAcctNo2(apply.getBankAcctNo());

                // The same two-decimal truncation as slot 1, still only when slot 2 has an apply
                // number.
                if (null != invoice.getUntaxAmt2()) {
                    invoice.setUntaxAmt2Str(invoice.getUntaxAmt2().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getTaxAmt2()) {
                    invoice.setTaxAmt2Str(invoice.getTaxAmt2().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getAmt2()) {
                    invoice.setAmt2Str(invoice.getAmt2().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
            }
            // Slot 3 repeats the same steps with its numbered fields.
            if(org.springframework.util.StringUtils.hasText(invoice.getInvoiceNo3())){
                invoice.setInvoiceUrl3(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName3()));
                invoice.setInvoiceStatusDescr3(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus3())));
            }
            // The apply record for slot 3 is fetched and copied over its fields in the same way.
            if(org.springframework.util.StringUtils.hasText(invoice.getApplyNo3())) {
                BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo3());
                invoice.setApplyNo3(apply.getApplyNo());
                invoice.setApplyAmt3(apply.getAmt());
                invoice.setApplyDate3(apply.getApplyDate());
                invoice.setBillStatus3(apply.getBillStatus());
                invoice.setBillStatusDescr3(enumsService.getDescr(BillStatus.getInstance(apply.getBillStatus())));
                invoice.setInvoiceType3(apply.getInvoiceType());
                invoice.setInvoiceTypeDescr3(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply.getInvoiceType()))));
                invoice.setInvoiceClasses3(apply.getInvoiceClasses());
                invoice.setInvoiceClassesDescr3(enumsService.getDescr(InvoiceClasses.getInstance(apply.getInvoiceClasses())));
                invoice.setInvoceName3(apply.getInvoceName());
                invoice.setTaxNo3(apply.getTaxNo());
                invoice.setAddress3(apply.getAddr());
                invoice.setPhone3(apply.getPhone());
                invoice.setBankName3(apply.getBankName());
                invoice.setBankAcctNo3(apply.getBankAcctNo());

                // The same truncation to two decimals, applied only within slot 3's apply branch.
                if (null != invoice.getUntaxAmt3()) {
                    invoice.setUntaxAmt3Str(invoice.getUntaxAmt3().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getTaxAmt3()) {
                    invoice.setTaxAmt3Str(invoice.getTaxAmt3().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
                if(null!=invoice.getAmt3()) {
                    invoice.setAmt3Str(invoice.getAmt3().setScale(2, BigDecimal.ROUND_DOWN).toString());
                }
            }
           // Every queried row is added, including rows where none of the three slots was filled.
           rspBOList.add(invoice);
        }


        PfscExtRspPageBaseBO<DzcsInvoiceReturnSaleInvoiceInfoRspBO> resultRspBO = new PfscExtRspPageBaseBO<>();
        resultRspBO.setRows(rspBOList);
        // RecordsTotal carries the total row count, while Total carries the number of pages, not
        // the number of rows.
        resultRspBO.setRecordsTotal(page.getTotalCount());
        resultRspBO.setTotal(page.getTotalPages());
        resultRspBO.setPageNo(page.getPageNo());

        return resultRspBO;
    }
}
