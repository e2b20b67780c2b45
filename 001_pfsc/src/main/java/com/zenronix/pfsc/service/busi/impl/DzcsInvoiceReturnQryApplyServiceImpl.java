/*
 * Builds the view of one return request identified by its bill number: header fields copied from
 * the return record, one invoice row per returned invoice, the operating notes, and, for special
 * invoices only, a list of attachment slots. Invoice rows come from the saved detail rows when any
 * exist and are marked matched "1". Otherwise they come from every sale invoice under each apply
 * number listed on the header and are marked unmatched "0". Each row joins a bill-apply record
 * with a sale-invoice record and resolves display names through the organization and enum
 * services. The class and type of the last apply read set the response's class and decide whether
 * attachment slots are built.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnQryApplyService;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnFileRspBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnQryApplyRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询退票申请服务（电子超市退票）
 *
 */
@Service
public class DzcsInvoiceReturnQryApplyServiceImpl implements DzcsInvoiceReturnQryApplyService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnQryApplyServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public DzcsInvoiceReturnQryApplyRspBO query(DzcsInvoiceReturnQryApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询退票申请服务（电子超市退票）入参：" + reqBO);
        }

        // billNo is the return record's primary key and also the filter for its detail rows, so a
        // blank value is rejected before any lookup.
        String billNo = reqBO.getBillNo();
        // 校验必填
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }

        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        DzcsInvoiceReturnQryApplyRspBO rspBO = new DzcsInvoiceReturnQryApplyRspBO();
        String invoiceClasses = null;
        String invoiceType = null;
        // The header is copied before the lists are set, so the invoice and file lists assigned
        // afterwards are what the response carries, whatever the copy writes.
        BeanUtils.copyProperties(invoiceReturn, rspBO);

        // The list is attached to the response before it is filled, so every row added in either
        // branch below reaches the response without a second assignment.
        List<DzcsInvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);

        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        // Saved detail rows decide the source: each one names exactly one apply and one invoice,
        // and when there are none the invoices are found from the apply numbers on the header.
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        if(!invoiceReturnDetails.isEmpty()){
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                final String applyNo1 = invoiceReturnDetail.getApplyNo1();
                String invoiceNo = invoiceReturnDetail.getInvoiceNo1();
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                // These are overwritten on every pass, so after the loop they hold the class and
                // type of the last detail's apply; they feed the response's class and the
                // special-invoice check further down.
                invoiceClasses = billApplyInfo.getInvoiceClasses();
                invoiceType = billApplyInfo.getInvoiceType();
                SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
                DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
                invoices.add(invoice);
                // 拷贝响应
                BeanUtils.copyProperties(billApplyInfo, invoice);
                // 是否已匹配默认为已匹配
                invoice.setMatchFlag("1");
                // The explicit setters run after the bean copy, so they override any same-named
                // property taken from the apply record.
                invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // The apply's invoiceType is a numeric string; Integer.valueOf turns it into the
                // code InvoiceType.getInstance takes, and a non-numeric value throws
                // NumberFormatException here.
                invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                // Number, code, date and amounts come from the sale invoice looked up by the
                // detail's invoiceNo1, not from the apply record.
                invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                invoice.setAmt(saleInvoiceInfo.getAmt());
                invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                // queryProjectName returns an object, and its account name is what is shown as the
                // purchase project name.
                invoice.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());
            }
        }else{
            // The header's applyNo1 holds apply numbers joined by commas; for example "A1,A2"
            // gives two apply lookups, each expanding to every sale invoice whose applyNo matches.
            List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
            for (String applyNo1 : applyNo1s) {
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                invoiceClasses = billApplyInfo.getInvoiceClasses();
                invoiceType = billApplyInfo.getInvoiceType();
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                // One row per sale invoice: an apply with three invoices gives three unmatched
                // rows, while an apply with none adds no row but still sets invoiceClasses and
                // invoiceType.
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                    // 是否已匹配默认为未匹配
                    DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
                    invoices.add(invoice);
                    // 拷贝
                    BeanUtils.copyProperties(billApplyInfo, invoice);
                    // 是否匹配
                    invoice.setMatchFlag("0");
                    invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                    invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                    invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                    invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                    invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                    invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                    invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                    invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                    invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                    invoice.setAmt(saleInvoiceInfo.getAmt());
                    invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                    invoice.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());
                }
            }
        }
        // Only the last apply's class reaches the response because the variable is reassigned for
        // each apply; it stays null when no apply was read.
        rspBO.setInvoiceClasses(invoiceClasses);
        // 操作说明
        rspBO.setNoticeItem(enumsService.queryDzcsInvoiceReturnNoticeItem());

        // 附件
        List<DzcsInvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);
        // Slots are built only when the last apply's type equals the SPECIAL code rendered as a
        // string; for any other type, or when no apply was read, the file list stays empty.
        if (InvoiceType.SPECIAL.getCode().toString().equals(invoiceType)) {
            // 专票附件：开户许可证
            DzcsInvoiceReturnFileRspBO file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.LICENSE_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.LICENSE_FILE.getDescr());
            String filename = invoiceReturn.getLicenseFile();
            String filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            // The flags are "1"/"0" strings: a stored filename shows its link and delete button
            // and hides upload, while a blank one shows only upload.
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.APPLY_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.APPLY_FILE.getDescr());
            filename = invoiceReturn.getApplyFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            // The apply-file and remark-file slots each carry a template URL taken from
            // enumsService, and only these two set showTemplateUrl to "1".
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate1()));
            file.setShowTemplateUrl("1");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.REMARK_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.REMARK_FILE.getDescr());
            filename = invoiceReturn.getRemarkFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate2()));
            file.setShowTemplateUrl("1");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.RED_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.RED_FILE.getDescr());
            filename = invoiceReturn.getRedFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            // Each stored invoice attachment gets its own slot numbered upward from INVOICE_FILE's
            // code, so several invoice files can be told apart by fileType.
            int index = DzcsInvoiceReturnFileType.INVOICE_FILE.getCode();
            String invoiceFile = invoiceReturn.getInvoiceFile();
            // invoiceFile keeps filenames joined by commas, the same form the upload service
            // appends new names to.
            List<String> originalFilenames = FscStringUtils.string2List(invoiceFile, ",");
            for (String originalFilename : originalFilenames) {
                file = new DzcsInvoiceReturnFileRspBO();
                file.setFileType(index);
                file.setItemname(DzcsInvoiceReturnFileType.INVOICE_FILE.getDescr());
                file.setFilename(originalFilename);
                filenameUrl = invoiceReturn.obtainOSSUrl(originalFilename);
                file.setFilenameUrl(filenameUrl);
                file.setShowFilenameUrl(StringUtils.hasText(originalFilename) ? "1" : "0");
                file.setTemplateUrl("");
                file.setShowTemplateUrl("0");
                file.setShowUpload(StringUtils.hasText(originalFilename) ? "0" : "1");
                file.setShowDelete(StringUtils.hasText(originalFilename) ? "1" : "0");
                files.add(file);
                index++;
            }

            // Trace with code c and two stored files: they get c and c+1, the loop leaves index at
            // c+2, and this increment gives the blank slot c+3.
            index++;
            // This blank slot is added whatever is stored, with upload shown and delete hidden, so
            // one more invoice file can always be attached.
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(index);
            file.setItemname(DzcsInvoiceReturnFileType.INVOICE_FILE.getDescr());
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);
        }

        return rspBO;
    }

}
