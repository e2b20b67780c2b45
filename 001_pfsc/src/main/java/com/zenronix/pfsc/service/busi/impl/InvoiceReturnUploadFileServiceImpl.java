/*
 * Checks an attachment upload request for an invoice return, rejects bad or duplicate file names,
 * and can record the name on the stored return record before returning its OSS file name. The
 * stored record is loaded by bill number and used twice: first for the duplicate check, and later
 * to build the OSS name. When isUpdate is true, one selective update writes only the column chosen
 * by the file type. The other file types overwrite their column, while invoice files build up as a
 * comma-joined list.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnUploadFileService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnUploadFileReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnUploadFileRspBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.enums.InvoiceReturnFileType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 上传附件服务（平台使用费退票）
 */
@Service
public class InvoiceReturnUploadFileServiceImpl implements InvoiceReturnUploadFileService {

	private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnUploadFileServiceImpl.class);
	
	@Autowired
	private InvoiceReturnMapper invoiceReturnMapper;
	
	@Override
	public InvoiceReturnUploadFileRspBO process(InvoiceReturnUploadFileReqBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("上传附件服务（平台使用费退票）入参：" + reqBO);
		}
		
		Boolean isUpdate = reqBO.getIsUpdate();
		String billNo = reqBO.getBillNo();
		Integer fileType = reqBO.getFileType();
		String originalFilename = reqBO.getOriginalFilename();
		
		// Each required input is checked in turn, and the first missing one aborts with error code
		// 0001. billNo and originalFilename must contain non-whitespace text, so being non-null is
		// not enough.
		if(isUpdate == null) {
			throw new PfscExtBusinessException("0001", "isUpdate不能为空");
		}
		if(!StringUtils.hasText(billNo)) {
			throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
		}
		if(fileType == null) {
			throw new PfscExtBusinessException("0001", "文件类型不能为空");
		}
		if(!StringUtils.hasText(originalFilename)) {
			throw new PfscExtBusinessException("0001", "文件名不能为空");
		}
		
		// 查询原有单据信息
		InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
		
		// 获取实际文件类型
		Integer realFileType = InvoiceReturn.obtainRealFileType(fileType);
		
		// 检查文件名是否含逗号及是否重名
		if(originalFilename.indexOf(",") >= 0) {
			// Commas are rejected because invoice file names are kept in one column as a
			// comma-joined list, so a comma inside a name would split it into two entries.
			throw new PfscExtBusinessException("0001", "文件名不能含英文逗号");
		}
		// The duplicate check runs against the loaded record before any write, so a rejected name
		// leaves the row unchanged.
		if(invoiceReturn.checkIsRepeat(originalFilename)) {
			throw new PfscExtBusinessException("0001", "文件不能重名，请删除原有文件或者重命名新文件");
		}
		
		// 判断是否需要更新数据库
		if(isUpdate) {
			// The update object carries only billNo and one file field, so the selective update
			// writes just that column. License, bank license, apply and remark files replace any
			// earlier name.
			InvoiceReturn invoiceReturnUpdate = new InvoiceReturn();
			invoiceReturnUpdate.setBillNo(billNo);
			// 根据实际文件类型判断更新什么字段
			if(InvoiceReturnFileType.LICENSE_FILE.getCode().equals(realFileType)) {
				invoiceReturnUpdate.setLicenseFile(originalFilename);
			}else if(InvoiceReturnFileType.BANK_LICENSE_FILE.getCode().equals(realFileType)) {
				invoiceReturnUpdate.setBankLicenseFile(originalFilename);
			}else if(InvoiceReturnFileType.APPLY_FILE.getCode().equals(realFileType)) {
				invoiceReturnUpdate.setApplyFile(originalFilename);
			}else if(InvoiceReturnFileType.REMARK_FILE.getCode().equals(realFileType)) {
				invoiceReturnUpdate.setRemarkFile(originalFilename);
			}else if(InvoiceReturnFileType.INVOICE_FILE.getCode().equals(realFileType)) {
				// Invoice files build up instead of being replaced: a stored "a.pdf" plus a new
				// "b.pdf" becomes "a.pdf,b.pdf", and a blank stored value yields just "b.pdf".
				String invoiceFile = invoiceReturn.getInvoiceFile();
				invoiceFile = StringUtils.hasText(invoiceFile) ? 
						invoiceFile + "," + originalFilename
						: originalFilename;
				invoiceReturnUpdate.setInvoiceFile(invoiceFile);
			}
			invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturnUpdate);
		}
		
		// 获取并返回OSS文件名
		String ossFilename = invoiceReturn.obtainOssFilename(originalFilename);
		// The OSS name comes from the record loaded before the update, and it is returned whether
		// isUpdate was true or false.
		InvoiceReturnUploadFileRspBO rspBO = new InvoiceReturnUploadFileRspBO();
		rspBO.setOssFilename(ossFilename);
		return rspBO;
	}

}
