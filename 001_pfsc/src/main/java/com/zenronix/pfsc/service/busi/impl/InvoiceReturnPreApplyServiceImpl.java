/*
 * Builds the form data for starting an invoice return over one or more apply records and saves a
 * bare return bill for it. It takes a new bill number from BillSNService and joins the apply
 * numbers into one comma-separated string. For each apply number it emits one row per sale
 * invoice, combining the apply record's fields with that invoice's numbers, amounts and status
 * text. It then fills in the requester details, adds five fixed upload slots, and inserts an
 * InvoiceReturn that holds only the bill number and the joined apply numbers. The invalidate
 * service later splits that same string on commas.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnPreApplyService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnFileRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPreApplyRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.InvoiceReturnFileType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 退票预申请服务（平台使用费退票）
 */
@Service
public class InvoiceReturnPreApplyServiceImpl implements InvoiceReturnPreApplyService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnPreApplyServiceImpl.class);
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Validates the selection, builds the response in place through lists attached to rspBO before
     * they are filled, and inserts the return bill last.
     */
    @Override
    public InvoiceReturnPreApplyRspBO process(InvoiceReturnPreApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("退票预申请服务（平台使用费退票）入参：" + reqBO);
        }
        List<String> applyNos = reqBO.getApplyNos();
        // 1、申请单的数量>=1
        if (CollectionUtils.isEmpty(applyNos)) {
            // This throws before a bill number is requested, so an empty selection takes no
            // sequence number.
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        // 2、生成退票的单据号
        String billNo = this.billSNService.getSnAsString(BillType.INVOICE_RETURN);
        // 3、拼接申请单号
        String applyNo1 = FscStringUtils.list2String(applyNos, ",");
        InvoiceReturnPreApplyRspBO rspBO = new InvoiceReturnPreApplyRspBO();
        List<InvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);

        for (String applyNo : applyNos) {
            // 4、申请单信息
            BillApplyInfo billApplyInfo = this.billApplyInfoMapper.selectByPrimaryKey(applyNo);
            // 5、申请单的发票信息
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            // An apply record with no sale invoices adds no rows, and one with three invoices adds
            // three rows that repeat the same apply fields.
            for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                // 6、发票申请单+发票
                InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                invoices.add(invoice);
                // The properties with matching names are copied from the apply record first, so
                // the explicit invoice setters below take precedence over any copied value of the
                // same name.
                BeanUtils.copyProperties(billApplyInfo,invoice);
                invoice.setMatchFlag("0");// 匹配标志
                invoice.setSupplierName(this.organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // The apply record stores the invoice type as a string; Integer.valueOf throws
                // NumberFormatException if it is not numeric.
                invoice.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                invoice.setOperUnitName(this.organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                invoice.setInvoiceClassesDescr(this.enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                invoice.setAmt(saleInvoiceInfo.getAmt());
                invoice.setInvoiceStatusDescr(this.enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            }
        }
        // 7、退票申请单
        rspBO.setBillNo(billNo);
        rspBO.setCreateUser(this.userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        rspBO.setCreatePhone(reqBO.getCellphone());
        rspBO.setCreateOrg(this.organizationInfoService.queryOrgName(reqBO.getCompanyId()));
        // The response carries no return type or remark; both are left null.
        rspBO.setType(null);
        rspBO.setRemark(null);
        // 8、申请文件列表
        List<InvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);
        InvoiceReturnFileRspBO file = new InvoiceReturnFileRspBO();
        file.setFileType(1);
        file.setItemname(InvoiceReturnFileType.LICENSE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(2);
        file.setItemname(InvoiceReturnFileType.BANK_LICENSE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(3);
        file.setItemname(InvoiceReturnFileType.APPLY_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        // The template link is resolved through FileUtils.obtainOSSUrl from a value held by
        // EnumsService; slot 4 does the same with the second template value.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(this.enumsService.queryInvoiceReturnTemplate1()));
        file.setShowTemplateUrl("1");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(4);
        file.setItemname(InvoiceReturnFileType.REMARK_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl(FileUtils.obtainOSSUrl(this.enumsService.queryInvoiceReturnTemplate2()));
        file.setShowTemplateUrl("1");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(5);
        file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        // 9、生成一个预申请的退票单
        InvoiceReturn invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setApplyNo1(applyNo1);
        invoiceReturnMapper.insert(invoiceReturn);
        return rspBO;
    }
}
