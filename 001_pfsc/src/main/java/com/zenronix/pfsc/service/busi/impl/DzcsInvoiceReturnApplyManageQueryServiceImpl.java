/*
 * Builds one page of invoice-return applications for a list screen and decorates each return with
 * its invoice rows and the billing applications behind them. query validates the request and
 * copies it into an InvoiceReturnVO filter. It scopes the filter to either a purchase project or
 * the caller's company, and maps a tab id to status codes through the static STATUS_TYPE table. It
 * then pages the return headers newest first. For each header it loads the invoice rows by bill
 * number and fills three numbered slots per row: for each slot it adds download URLs and
 * description labels, and copies fields from the linked billing application. The Page handed to
 * the mapper supplies the totals and page number in the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnApplyManageQueryService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyManageQueryRspBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.vo.DzcsInvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.InvoiceReturnType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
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
public class DzcsInvoiceReturnApplyManageQueryServiceImpl implements DzcsInvoiceReturnApplyManageQueryService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyManageQueryServiceImpl.class);
    /**
     * Read once when the class initialises, so a log level changed later at runtime does not
     * change whether the request is logged.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * Maps a tab id to every status code that tab lists. For example, the TO_RETURN tab also shows
     * RETURNING rows, and the REJECTED tab also shows CANCELED rows. It is filled once in the
     * static block below and only read afterwards.
     */
    private static final Map<String, List<String>> STATUS_TYPE = new HashMap<String, List<String>>();

    static {
        STATUS_TYPE.put(InvoiceReturnStatus.TO_APPROVE.getCode(), Collections.singletonList(InvoiceReturnStatus.TO_APPROVE.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_RETURN.getCode(), Arrays.asList(InvoiceReturnStatus.TO_RETURN.getCode(), InvoiceReturnStatus.RETURNING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.RETURNED.getCode(), Collections.singletonList(InvoiceReturnStatus.RETURNED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.REJECTED.getCode(), Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_BILL.getCode(), Arrays.asList(InvoiceReturnStatus.TO_BILL.getCode(), InvoiceReturnStatus.BILLING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.BILLED.getCode(), Collections.singletonList(InvoiceReturnStatus.BILLED.getCode()));
    }

    @Override
    public PfscExtRspPageBaseBO<DzcsInvoiceReturnApplyManageQueryRspBO> query(DzcsInvoiceReturnApplyManageQueryReqBO reqBO) {
        if (IS_DEBUG_ENABLED) {
            logger.debug("查询电子超市退票管理列表服务入参：{}", reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "请求入参为空");
        }
        // A purchase project id is required only when isOperUnit is exactly "0"; any other value,
        // including null, takes the company-scoped branch below and skips this check.
        if ("0".equals(reqBO.getIsOperUnit()) && null == reqBO.getPurchaseProjectId()) {
            throw new PfscExtBusinessException("0001", "采购单位不能为空");
        }

        InvoiceReturnVO queryBO = new InvoiceReturnVO();
        // Copies the properties that have the same name on both objects; the explicit setters
        // below then fix the scope, status list, invoice flag and ordering.
        BeanUtils.copyProperties(reqBO, queryBO);

        // Only one scope field is set explicitly here. It is the project for "0", and otherwise
        // the company id stored as operUnitNo.
        if ("0".equals(reqBO.getIsOperUnit())) {
            queryBO.setPurchaseProjectId(reqBO.getPurchaseProjectId());
        } else {
            queryBO.setOperUnitNo(reqBO.getCompanyId());
        }
        // A tab id that is not a key of STATUS_TYPE makes get return null, so statusList is set to
        // null. A null or empty tab id leaves statusList as the copy left it.
        if(!StringUtils.isEmpty(reqBO.getTabId())){
            queryBO.setStatusList(STATUS_TYPE.get(reqBO.getTabId()));
        }

        // If any one of these seven invoice-level criteria is non-null, flagQueryInvoice is turned
        // on for the mapper. If all seven are null, the flag is left as the copy or the VO's
        // default left it.
        if (reqBO.getInvoiceNo() != null || reqBO.getInvoiceCode() != null
                || reqBO.getInvoiceDateStart() != null || reqBO.getInvoiceDateEnd() != null
                || reqBO.getMinAmt() != null || reqBO.getMaxAmt() != null
                || reqBO.getInvoiceStatus() != null) {
            queryBO.setFlagQueryInvoice(true);
        }
        // The ordering is passed to the mapper as a raw string, newest creation date first; the
        // leading space is part of the value.
        queryBO.setOrderBy(" CREATE_DATE desc");

        // The mapper call below fills this Page, so the totals read when the response is built are
        // only valid after selectPageList has run.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<InvoiceReturn> resultList = invoiceReturnMapper.selectPageList(queryBO, page);
        List<DzcsInvoiceReturnApplyManageQueryRspBO> rows = new ArrayList<>();
        DzcsInvoiceReturnApplyManageQueryRspBO queryRspBO;
        // For each header this loop issues one invoice query, plus one application lookup for each
        // filled application slot on each invoice row.
        for (InvoiceReturn returnBO : resultList) {
            String billNo = returnBO.getBillNo();
            queryRspBO = new DzcsInvoiceReturnApplyManageQueryRspBO();
            BeanUtils.copyProperties(returnBO, queryRspBO);

            queryRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(returnBO.getType())));
            queryRspBO.setStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(returnBO.getStatus())));
            // The result of queryProjectName is used directly, so the project lookup must return
            // an object for every purchaseProjectId on the page.
            queryRspBO.setPurchaseProjectName(organizationInfoService.queryProjectName(returnBO.getPurchaseProjectId()).getAccountName());

            // The list is attached to the response before it is filled; the addAll after the loop
            // fills this same list, so the response sees the invoices.
            List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> irInvoices = new ArrayList<>();//发票列表
            queryRspBO.setInvoices(irInvoices);
            DzcsInvoiceReturnDetailVO vo = new DzcsInvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> invoices = invoiceReturnDetailMapper.selectDzcsAllInvoice(vo);
            // Each invoice row has three numbered slots. Within a slot, the invoice part is
            // decorated only when its invoice number has text, and the application part only when
            // its apply number has text. The two checks are independent.
            for (DzcsInvoiceReturnSaleInvoiceInfoRspBO invoice : invoices) {
                if (StringUtils.hasText(invoice.getInvoiceNo1())) {
                    // The URL is built from the stored electronic invoice name, not from the
                    // invoice number that gates this block.
                    invoice.setInvoiceUrl1(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName1()));
                    invoice.setInvoiceStatusDescr1(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus1())));
                }
                if (StringUtils.hasText(invoice.getApplyNo1())) {
                    // The slot's apply number is used as the primary key. The record is used
                    // without a null check, and the slot's apply number is then overwritten with
                    // the record's own number.
                    BillApplyInfo apply1 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo1());
                    invoice.setApplyNo1(apply1.getApplyNo());
                    invoice.setApplyAmt1(apply1.getAmt());
                    invoice.setApplyDate1(apply1.getApplyDate());
                    invoice.setBillStatus1(apply1.getBillStatus());
                    invoice.setBillStatusDescr1(enumsService.getDescr(BillStatus.getInstance(apply1.getBillStatus())));
                    invoice.setInvoiceType1(apply1.getInvoiceType());
                    // The stored invoice type is parsed with Integer.valueOf before the enum
                    // lookup, so a non-numeric value raises NumberFormatException and fails the
                    // whole query.
                    invoice.setInvoiceTypeDescr1(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply1.getInvoiceType()))));
                    invoice.setInvoiceClasses1(apply1.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr1(enumsService.getDescr(InvoiceClasses.getInstance(apply1.getInvoiceClasses())));
                    invoice.setInvoceName1(apply1.getInvoceName());
                    invoice.setTaxNo1(apply1.getTaxNo());
                    invoice.setAddress1(apply1.getAddr());
                    invoice.setPhone1(apply1.getPhone());
                    invoice.setBankName1(apply1.getBankName());
                }

                // Slot 2 follows the same rules as slot 1: the invoice part and the application
                // part are each gated by their own number having text.
                if (StringUtils.hasText(invoice.getInvoiceNo2())) {
                    invoice.setInvoiceUrl2(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName2()));
                    invoice.setInvoiceStatusDescr2(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus2())));
                }
                if (StringUtils.hasText(invoice.getApplyNo2())) {
                    BillApplyInfo apply2 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo2());
                    invoice.setApplyNo2(apply2.getApplyNo());
                    invoice.setApplyAmt2(apply2.getAmt());
                    invoice.setApplyDate2(apply2.getApplyDate());
                    invoice.setBillStatus2(apply2.getBillStatus());
                    invoice.setBillStatusDescr2(enumsService.getDescr(BillStatus.getInstance(apply2.getBillStatus())));
                    invoice.setInvoiceType2(apply2.getInvoiceType());
                    invoice.setInvoiceTypeDescr2(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply2.getInvoiceType()))));
                    invoice.setInvoiceClasses2(apply2.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr2(enumsService.getDescr(InvoiceClasses.getInstance(apply2.getInvoiceClasses())));
                    invoice.setInvoceName2(apply2.getInvoceName());
                    invoice.setTaxNo2(apply2.getTaxNo());
                    invoice.setAddress2(apply2.getAddr());
                    invoice.setPhone2(apply2.getPhone());
                    invoice.setBankName2(apply2.getBankName());
                }

                // Slot 3 follows the same rules as slots 1 and 2.
                if (StringUtils.hasText(invoice.getInvoiceNo3())) {
                    invoice.setInvoiceUrl3(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName3()));
                    invoice.setInvoiceStatusDescr3(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus3())));
                }
                if (StringUtils.hasText(invoice.getApplyNo3())) {
                    BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo3());
                    invoice.setApplyNo3(apply3.getApplyNo());
                    invoice.setApplyAmt3(apply3.getAmt());
                    invoice.setApplyDate3(apply3.getApplyDate());
                    invoice.setBillStatus3(apply3.getBillStatus());
                    invoice.setBillStatusDescr3(enumsService.getDescr(BillStatus.getInstance(apply3.getBillStatus())));
                    invoice.setInvoiceType3(apply3.getInvoiceType());
                    invoice.setInvoiceTypeDescr3(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply3.getInvoiceType()))));
                    invoice.setInvoiceClasses3(apply3.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr3(enumsService.getDescr(InvoiceClasses.getInstance(apply3.getInvoiceClasses())));
                    invoice.setInvoceName3(apply3.getInvoceName());
                    invoice.setTaxNo3(apply3.getTaxNo());
                    invoice.setAddress3(apply3.getAddr());
                    invoice.setPhone3(apply3.getPhone());
                    invoice.setBankName3(apply3.getBankName());
                }
            }
            // Fills the list already attached to queryRspBO, so the row added next carries these
            // decorated invoices.
            irInvoices.addAll(invoices);
            rows.add(queryRspBO);
        }

        // rows holds only the current page, while recordsTotal and total come from the Page counts
        // that the mapper filled.
        PfscExtRspPageBaseBO<DzcsInvoiceReturnApplyManageQueryRspBO> resultRspBO = new PfscExtRspPageBaseBO<>();
        resultRspBO.setRows(rows);
        resultRspBO.setRecordsTotal(page.getTotalCount());
        resultRspBO.setTotal(page.getTotalPages());
        resultRspBO.setPageNo(page.getPageNo());
        return resultRspBO;
    }
}
