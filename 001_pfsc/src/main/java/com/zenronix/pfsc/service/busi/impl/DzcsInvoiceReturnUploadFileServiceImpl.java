/*
 * Records an uploaded attachment name against a return request and returns the storage name for
 * it. Required inputs are checked in order, and the request must exist. The name may not contain a
 * comma or repeat a name already stored. Only when isUpdate is true is the matching column
 * written. The storage name is derived from the loaded request whether or not the database was
 * updated.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnUploadFileService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnUploadFileReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnUploadFileRspBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 上传附件服务（电子超市退票）
 *
 */
@Service
public class DzcsInvoiceReturnUploadFileServiceImpl implements DzcsInvoiceReturnUploadFileService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnUploadFileServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Override
    public DzcsInvoiceReturnUploadFileRspBO process(DzcsInvoiceReturnUploadFileReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("上传附件服务（电子超市退票）入参：" + reqBO);
        }

        Boolean isUpdate = reqBO.getIsUpdate();
        String billNo = reqBO.getBillNo();
        Integer fileType = reqBO.getFileType();
        String originalFilename = reqBO.getOriginalFilename();

        // 校验必填
        if (isUpdate == null) {
            throw new PfscExtBusinessException("0001", "isUpdate不能为空");
        }else if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }else if(fileType == null){
            throw new PfscExtBusinessException("0001", "文件类型不能为空");
        }else if(!StringUtils.hasText(originalFilename)){
            throw new PfscExtBusinessException("0001", "文件名不能为空");
        }

        // An unknown bill number is rejected as a business error.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new PfscExtBusinessException("0001", "退票申请单不存在");
        }

        // The caller's fileType goes through dzcsObtainRealFileType, and only the converted value
        // is compared with the enum codes below.
        Integer realFileType = InvoiceReturn.dzcsObtainRealFileType(fileType);

        // Invoice attachment names are stored joined by commas and split on "," when read, so a
        // comma inside a name would turn one file into two entries.
        if(originalFilename.indexOf(",")>=0){
            throw new PfscExtBusinessException("0001", "文件名不能含英文逗号");
        }

        // The repeat check runs on the record as loaded, before any write, so a rejected name
        // leaves the database untouched.
        if(invoiceReturn.dzcsCheckIsRepeat(originalFilename)){
            throw new PfscExtBusinessException("0001", "文件不能重名，请删除原有文件或者重命名新文件");
        }

        // true-更新数据库附件；false-不更新数据库附件
        if (isUpdate) {
            // 更新数据库附件
            InvoiceReturn invoiceReturnUpdate = new InvoiceReturn();
            invoiceReturnUpdate.setBillNo(billNo);
            if (DzcsInvoiceReturnFileType.LICENSE_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setLicenseFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.BANK_LICENSE_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setBankLicenseFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.APPLY_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setApplyFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.REMARK_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setRemarkFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.RED_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setRedFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.INVOICE_FILE.getCode().equals(realFileType)) {
                // Invoice files accumulate: stored "a.pdf" plus new "b.pdf" becomes "a.pdf,b.pdf",
                // and with nothing stored it is just "b.pdf"; every other type replaces its single
                // column.
                String invoiceFile = invoiceReturn.getInvoiceFile();
                invoiceFile = StringUtils.hasText(invoiceFile)?(invoiceFile + "," + originalFilename):originalFilename;
                invoiceReturnUpdate.setInvoiceFile(invoiceFile);
            }
            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturnUpdate);
        }

        // The name is derived from the record as loaded, not from the update just written, so the
        // response is the same whether isUpdate was true or false.
        String ossFilename = invoiceReturn.obtainOssFilename(originalFilename);
        DzcsInvoiceReturnUploadFileRspBO rspBO = new DzcsInvoiceReturnUploadFileRspBO();
        rspBO.setOssFilename(ossFilename);

        return rspBO;
    }

}
