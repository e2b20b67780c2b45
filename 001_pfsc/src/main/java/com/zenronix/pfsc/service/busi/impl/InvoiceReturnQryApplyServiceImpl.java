/*
 * Builds the view of one invoice-return application: header fields, a list of invoices to return,
 * and a list of attachment slots. If the application has detail rows, there is one invoice entry
 * per detail, pairing its apply record and sale invoice by primary key, marked matchFlag "1". If
 * it has none, the comma-separated apply numbers on the header are expanded to every sale invoice
 * issued under each apply number, marked matchFlag "0". The attachment list always starts with
 * four fixed document slots, then one slot per stored invoice file, and ends with one empty upload
 * slot, numbered consecutively from 1.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnQryApplyService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnFileRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnQryApplyRspBO;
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
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.InvoiceReturnFileType;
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

@Service
public class InvoiceReturnQryApplyServiceImpl implements InvoiceReturnQryApplyService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnQryApplyServiceImpl.class);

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
    public InvoiceReturnQryApplyRspBO query(InvoiceReturnQryApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询退票申请服务（平台使用费退票）入参：" + reqBO);
        }
        // 1. 参数判空
        // 退票申请单号
        String billNo = reqBO.getBillNo();
        // hasText rejects null, empty and whitespace-only bill numbers with error code "0001".
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        // 查询退票申请基本信息：
        // 退票类型、退票原因、经办人、经办单位、手机号、邮箱、退票审核意见
        InvoiceReturnQryApplyRspBO rspBO = new InvoiceReturnQryApplyRspBO();
        // Copies every same-named property of the header into the response, which supplies the
        // return type, reason, handler, unit, phone, mail and audit remark.
        BeanUtils.copyProperties(invoiceReturn, rspBO);

        List<InvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        // The list is attached first and filled in place by whichever branch runs below.
        rspBO.setInvoices(invoices);
        // 查询退票申请详细信息：
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);

        // Existing detail rows mean the invoices were already chosen; otherwise candidates are
        // derived from the header's apply numbers.
        if (!invoiceReturnDetails.isEmpty()) {
            // 退票申请详情不为空，则遍历退票详情，查询申请单和发票，将匹配标识设为“1”
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                String applyNo1 = invoiceReturnDetail.getApplyNo1();
                String invoiceNo = invoiceReturnDetail.getInvoiceNo1();
                // Each detail names exactly one apply record and one sale invoice, both fetched by
                // primary key.
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
                // 匹配标识：是，1
                InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                // The entry is added before it is filled; the later setters still take effect
                // because the list holds the same object.
                invoices.add(invoice);
                // Apply fields are copied first and invoice fields are set afterwards, so for any
                // property both sources share, the sale invoice value wins.
                BeanUtils.copyProperties(billApplyInfo, invoice);
                invoice.setMatchFlag("1");
                invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // 数据字典转换
                invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                // 添加发票信息
                invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                invoice.setAmt(saleInvoiceInfo.getAmt());
                invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            }
        } else {
            // 退票申请单明细为空，则查询退票申请单中申请单号申请单
            List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
            for (String applyNo1 : applyNo1s) {
                // 按申请单号查询sale_invoice_info
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                // Every sale invoice issued under this apply number becomes a candidate, so one
                // apply number can yield several entries or none.
                List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                    // 匹配标识：否，0
                    InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                    invoices.add(invoice);
                    // The same apply record is copied into each invoice entry found for that apply
                    // number.
                    BeanUtils.copyProperties(billApplyInfo, invoice);
                    invoice.setMatchFlag("0");
                    invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                    // 数据字典转换
                    invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                    invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                    invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                    // 添加发票信息
                    invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                    invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                    invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                    invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                    invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                    invoice.setAmt(saleInvoiceInfo.getAmt());
                    invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                }
            }
        }

        // 附件信息
        List<InvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);
        // fileType is a running position in the attachment list rather than a fixed code per
        // document kind.
        int index = 1;
        // Each slot uses one rule: with a stored file name, the link and delete actions show and
        // upload is hidden; without one, only upload shows.
        InvoiceReturnFileRspBO file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.LICENSE_FILE.getDescr());
        String filename = invoiceReturn.getLicenseFile();
        // The header entity builds the URL for its own stored file name.
        String filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // Licence slots have no template, so the template link is empty and hidden.
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.BANK_LICENSE_FILE.getDescr());
        filename = invoiceReturn.getBankLicenseFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.APPLY_FILE.getDescr());
        filename = invoiceReturn.getApplyFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // This slot shows a downloadable template whether or not a file has been uploaded; its
        // name comes from queryInvoiceReturnTemplate1.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate1()));
        file.setShowTemplateUrl("1");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.REMARK_FILE.getDescr());
        filename = invoiceReturn.getRemarkFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // Same template handling as the apply file, using the second configured template name.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate2()));
        file.setShowTemplateUrl("1");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        String invoiceFile = invoiceReturn.getInvoiceFile();
        // Each stored invoice file name gets its own slot; for example, "a.pdf,b.pdf" gives
        // fileType 5 and 6, and the trailing empty slot becomes 7.
        List<String> originalFilenames = FscStringUtils.string2List(invoiceFile, ",");
        for (String originalFilename : originalFilenames) {
            index++;
            file = new InvoiceReturnFileRspBO();
            file.setFileType(index);
            file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
            file.setFilename(originalFilename);
            filenameUrl = invoiceReturn.obtainOSSUrl(originalFilename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(originalFilename) ? "1" : "0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(originalFilename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(originalFilename) ? "1" : "0");
            files.add(file);
        }
        // 添加空的发票文件名
        index++;
        // This slot is appended in every case, with only the upload action visible and no file
        // name or link.
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        return rspBO;
    }
}
