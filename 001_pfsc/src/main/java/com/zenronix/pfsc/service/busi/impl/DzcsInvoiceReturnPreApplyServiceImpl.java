/*
 * Starts a new invoice-return request for a set of billing applications and returns the data
 * needed to fill its form. A new bill number is drawn from BillSNService. Every sale invoice of
 * every selected application becomes one response row, built from the application's fields and
 * then overwritten with the invoice's own numbers, amounts and status. Names and enum descriptions
 * come from OrganizationInfoService and EnumsService. When the invoice type is SPECIAL, five empty
 * attachment slots are added, two of them with template download links. A skeleton InvoiceReturn
 * holding only the bill number and the joined application numbers is inserted before the response
 * is returned.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnPreApplyService;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnFileRspBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnPreApplyRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as an HTTP POST endpoint at this mapping plus "process", with the request body bound to
 * the request object.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnPreApplyService")
public class DzcsInvoiceReturnPreApplyServiceImpl implements DzcsInvoiceReturnPreApplyService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnPreApplyServiceImpl.class);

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

    @Override
    @PostMapping("process")
    public DzcsInvoiceReturnPreApplyRspBO process(@RequestBody DzcsInvoiceReturnPreApplyReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("退票预申请服务（电子超市退票）入参："+reqBO);
        }

        List<String> applyNos = reqBO.getApplyNos();
        // An empty selection is rejected before a bill number is drawn.
        if(CollectionUtils.isEmpty(applyNos)){
            throw new PfscExtBusinessException("18000","请勾选");
        }

        String invoiceClasses = null;
        String invoiceType = null;

        // The serial number is drawn before the per-application loop, so a failure further down
        // still uses up that number.
        String billNo = billSNService.getSnAsString(BillType.INVOICE_RETURN);
        // The application numbers are stored in the form that the invalidation service later
        // splits back with string2List on a comma.
        String applyNo1 = FscStringUtils.list2String(applyNos, ",");

        DzcsInvoiceReturnPreApplyRspBO rspBO = new DzcsInvoiceReturnPreApplyRspBO();
        List<DzcsInvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);

        for (String applyNo:applyNos) {
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
            // These are overwritten on each pass, so the invoice class and type used for the
            // header and the attachment slots come from the last application in applyNos.
            invoiceClasses = billApplyInfo.getInvoiceClasses();
            invoiceType = billApplyInfo.getInvoiceType();

            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            for (SaleInvoiceInfo saleInvoiceInfo:saleInvoiceInfos) {
                DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
                invoices.add(invoice);

                // The shared fields are copied from the application first. The setters below then
                // overwrite the invoice-specific values, so this call must stay before them.
                BeanUtils.copyProperties(billApplyInfo,invoice);
                invoice.setMatchFlag("0");
                invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));

                // The stored invoice type is a numeric string, parsed to an Integer to look up its
                // InvoiceType description.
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
                // The project lookup's account name is shown as the purchase project name.
                invoice.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());
            }
        }

        // The header fields come from the request's user, phone and company rather than from the
        // applications.
        rspBO.setBillNo(billNo);
        rspBO.setCreateUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        rspBO.setCreatePhone(reqBO.getCellphone());
        rspBO.setCreateOrg(organizationInfoService.queryOrgName(reqBO.getCompanyId()));
        rspBO.setInvoiceClasses(invoiceClasses);
        rspBO.setNoticeItem(enumsService.queryDzcsInvoiceReturnNoticeItem());


        List<DzcsInvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);

        // InvoiceType codes are numeric, so the comparison uses the code's string form to match
        // the stored string. For any other type the files list stays empty.
        if(InvoiceType.SPECIAL.getCode().toString().equals(invoiceType)){
            // Every slot starts with no filename, upload shown ("1") and delete hidden ("0"). The
            // slots differ only in type, label and whether a template link is offered.
            DzcsInvoiceReturnFileRspBO file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.LICENSE_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.LICENSE_FILE.getDescr());
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);

            // The application slot offers a downloadable template, resolved to a storage URL
            // through FileUtils.obtainOSSUrl, with showTemplateUrl "1".
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.APPLY_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.APPLY_FILE.getDescr());
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate1()));
            file.setShowTemplateUrl("1");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);

            // The remark slot also offers a template, taken from a second configured template.
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.REMARK_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.REMARK_FILE.getDescr());
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate2()));
            file.setShowTemplateUrl("1");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);

            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.RED_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.RED_FILE.getDescr());
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);

            // The invoice slot has one type code in the response. The delete service treats codes
            // above it as positions within the invoice list.
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.INVOICE_FILE.getCode());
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

        //退票单
        InvoiceReturn invoiceReturn = new InvoiceReturn();
        // Only the key and the application numbers are saved at this stage. The rest of the return
        // is filled in by later calls.
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setApplyNo1(applyNo1);

        try{
            //保存退票单
            invoiceReturnMapper.insert(invoiceReturn);
            return rspBO;
        }
        catch (Exception e){
            logger.error(e.getMessage());
            throw new PfscExtBusinessException("18000","失败");
        }
    }
}
