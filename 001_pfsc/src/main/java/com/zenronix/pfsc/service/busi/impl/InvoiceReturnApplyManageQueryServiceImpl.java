/*
 * Builds one page of invoice-return records for either a supplier or an operating unit, and fills
 * each record with its linked invoices and apply details. query copies the request into an
 * InvoiceReturnVO filter, turns the tab id into one or more status codes through the static
 * STATUS_TYPE table, and runs the paged query. The Page object passed to the mapper is read back
 * at the end for the totals. For each record it loads the detail invoices by bill number. It then
 * fills three numbered invoice/apply slots per invoice with a file URL, description texts taken
 * from EnumsService, and fields copied from the matching BillApplyInfo.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.InvoiceReturnApplyManageQueryService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.core.api.bo.busi.InvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.InvoiceReturnType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class InvoiceReturnApplyManageQueryServiceImpl implements InvoiceReturnApplyManageQueryService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyManageQueryServiceImpl.class);
    /**
     * Read once when the class loads, so changing the log level at runtime does not change whether
     * query logs its input.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    /**
     * Maps a tab code to the status codes that tab lists. For example, the TO_RETURN tab also
     * shows RETURNING records, REJECTED also shows CANCELED, and TO_BILL also shows BILLING. It is
     * filled once in the static block and only read afterwards.
     */
    private static final Map<String, List<String>> STATUS_TYPE = new HashMap<>();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private EnumsService enumsService;

    static{
        STATUS_TYPE.put(InvoiceReturnStatus.TO_APPROVE.getCode(), Collections.singletonList(InvoiceReturnStatus.TO_APPROVE.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_RETURN.getCode(), Arrays.asList(InvoiceReturnStatus.TO_RETURN.getCode(), InvoiceReturnStatus.RETURNING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.RETURNED.getCode(), Collections.singletonList(InvoiceReturnStatus.RETURNED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.REJECTED.getCode(), Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_BILL.getCode(), Arrays.asList(InvoiceReturnStatus.TO_BILL.getCode(), InvoiceReturnStatus.BILLING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.BILLED.getCode(), Collections.singletonList(InvoiceReturnStatus.BILLED.getCode()));
    }

    @Override
    public PfscExtRspPageBaseBO<InvoiceReturnApplyManageQueryRspBO> query(InvoiceReturnApplyManageQueryReqBO reqBO) {
        if(IS_DEBUG_ENABLED) { logger.debug("查询平台使用费退票管理列表服务入参：{}", reqBO); }

        // Rejected with code 0001 before any copying; the debug line above has already run, so a
        // null request is still logged.
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "请求入参为空");
        }

        InvoiceReturnVO queryBO = new InvoiceReturnVO();
        // Properties with matching names are copied from the request into the filter; the supplier
        // or operator number and the other derived fields are set explicitly after this.
        BeanUtils.copyProperties(reqBO, queryBO);
        // A supplier id greater than zero scopes the query to that supplier. A null, zero or
        // negative id falls back to the company id as the operating-unit number.
        if(reqBO.getSupId() !=null && reqBO.getSupId() > 0){  //分页查询供应商
            queryBO.setSupplierNo(reqBO.getSupId());
        }else{ //分页查询运营商
            queryBO.setOperUnitNo(reqBO.getCompanyId());
        }

        // With a null or empty tab id no status list is set here; an unknown tab id gets null from
        // the map.
        if (!StringUtils.isEmpty(reqBO.getTabId())) {
            queryBO.setStatusList(STATUS_TYPE.get(reqBO.getTabId()));
        }

        // The invoice-level join flag is switched on if any of these seven filters is non-null;
        // only null is checked, so an empty string also counts as set.
        if (reqBO.getInvoiceNo() != null || reqBO.getInvoiceCode() != null || reqBO.getInvoiceDateStart() != null ||
                reqBO.getInvoiceDateEnd() != null || reqBO.getMinAmt() != null || reqBO.getMaxAmt() != null || reqBO.getInvoiceStatus() != null) {
            queryBO.setFlagQueryInvoice(true);
        }

        // Newest records first.
        queryBO.setOrderBy(" CREATE_DATE desc");
        // The mapper fills this page with its total count and page count, which are read into the
        // response after the loop.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        List<InvoiceReturn> resultList = invoiceReturnMapper.selectPageList(queryBO, page);
        List<InvoiceReturnApplyManageQueryRspBO> rows = new ArrayList<>();
        // Each row costs one detail query, plus up to three apply lookups for each of its
        // invoices. Database calls therefore grow with rows times invoices.
        for (InvoiceReturn returnBO : resultList) {
            String billNo = returnBO.getBillNo();
            InvoiceReturnApplyManageQueryRspBO queryRspBO = new InvoiceReturnApplyManageQueryRspBO();
            // Copies the record's matching properties, then adds readable type and status texts.
            BeanUtils.copyProperties(returnBO, queryRspBO);
            queryRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(returnBO.getType())));
            queryRspBO.setStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(returnBO.getStatus())));

            List<InvoiceReturnSaleInvoiceInfoRspBO> irInvoices = new ArrayList<>();
            // The empty list is attached first and filled by addAll once all invoices of this
            // record have been enriched.
            queryRspBO.setInvoices(irInvoices);
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<InvoiceReturnSaleInvoiceInfoRspBO> invoices = invoiceReturnDetailMapper.selectAllInvoice(vo);
            for (InvoiceReturnSaleInvoiceInfoRspBO invoice : invoices) {
                // The URL and status text are set only when the invoice number has text, so a null
                // or blank number leaves slot 1 without them.
                if (StringUtils.hasText(invoice.getInvoiceNo1())) {
                    invoice.setInvoiceUrl1(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName1()));
                    invoice.setInvoiceStatusDescr1(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus1())));
                }
                if (StringUtils.hasText(invoice.getApplyNo1())) {
                    // The slot's apply number is used as the BillApplyInfo primary key. ApplyNo1
                    // is then overwritten with the apply's own number, and the apply's amount,
                    // date, status, type, class and buyer details are copied into the slot-1
                    // fields.
                    BillApplyInfo apply = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo1());
                    invoice.setApplyNo1(apply.getApplyNo());
                    invoice.setApplyAmt1(apply.getAmt());
                    invoice.setApplyDate1(apply.getApplyDate());
                    invoice.setBillStatus1(apply.getBillStatus());
                    invoice.setBillStatusDescr1(enumsService.getDescr(BillStatus.getInstance(apply.getBillStatus())));
                    invoice.setInvoiceType1(apply.getInvoiceType());
                    // The apply stores its invoice type as a string, which Integer.valueOf parses;
                    // a non-numeric value throws NumberFormatException and fails the whole query.
                    invoice.setInvoiceTypeDescr1(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply.getInvoiceType()))));
                    invoice.setInvoiceClasses1(apply.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr1(enumsService.getDescr(InvoiceClasses.getInstance(apply.getInvoiceClasses())));
                    invoice.setInvoceName1(apply.getInvoceName());
                    invoice.setTaxNo1(apply.getTaxNo());
                    invoice.setAddress1(apply.getAddr());
                    invoice.setPhone1(apply.getPhone());
                    invoice.setBankName1(apply.getBankName());
                }
                // Slot 2 is handled exactly like slot 1, using the slot-2 fields.
                if (StringUtils.hasText(invoice.getInvoiceNo2())) {
                    invoice.setInvoiceUrl2(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName2()));
                    invoice.setInvoiceStatusDescr2(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus2())));
                }
                // The apply lookup for slot 2 mirrors slot 1: it keys on ApplyNo2 and writes the
                // slot-2 fields.
                if (StringUtils.hasText(invoice.getApplyNo2())) {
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
                }
                // Slot 3 is handled exactly like slot 1, using the slot-3 fields.
                if (StringUtils.hasText(invoice.getInvoiceNo3())) {
                    invoice.setInvoiceUrl3(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName3()));
                    invoice.setInvoiceStatusDescr3(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus3())));
                }
                // The apply lookup for slot 3 mirrors slot 1: it keys on ApplyNo3 and writes the
                // slot-3 fields.
                if (StringUtils.hasText(invoice.getApplyNo3())) {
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
                }
            }
            irInvoices.addAll(invoices);
            rows.add(queryRspBO);
        }

        PfscExtRspPageBaseBO<InvoiceReturnApplyManageQueryRspBO> resultRspBO = new PfscExtRspPageBaseBO();
        resultRspBO.setRows(rows);
        // recordsTotal is the row count across all pages, and total is the number of pages, both
        // as computed by the mapper for this query.
        resultRspBO.setRecordsTotal(page.getTotalCount());
        resultRspBO.setTotal(page.getTotalPages());
        resultRspBO.setPageNo(page.getPageNo());
        return resultRspBO;
    }


}
