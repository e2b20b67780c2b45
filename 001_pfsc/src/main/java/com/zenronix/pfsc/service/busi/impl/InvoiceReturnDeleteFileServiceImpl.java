/*
 * Removes one attachment from a return record. The requested file type is mapped to an attachment
 * category, the stored file name for that category is found, and the stored object is deleted. The
 * database column is then cleared with a partial update. Invoice attachments share one
 * comma-separated column, so only the addressed entry is removed and the rest of the list is
 * written back.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.InvoiceReturnDeleteFileService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnDeleteFileReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.enums.InvoiceReturnFileType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 删除附件服务（平台使用费退票）
 *
 */
@Service
public class InvoiceReturnDeleteFileServiceImpl implements InvoiceReturnDeleteFileService {
	
	private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnDeleteFileServiceImpl.class);
	
	@Autowired
	private InvoiceReturnMapper invoiceReturnMapper;

	@Override
	public PfscExtRspBaseBO process(InvoiceReturnDeleteFileReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("删除附件服务（平台使用费退票）入参：" + reqBO);
		}
		
		// 入参
		String billNo = reqBO.getBillNo();
		Integer fileType = reqBO.getFileType();
		
		// 参数检查
		if (!StringUtils.hasText(billNo)) {
			throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
		}
		if (fileType == null) {
			throw new PfscExtBusinessException("0001", "文件类型不能为空");
		}
		
		// 查询退票单据
		InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
		// The request's file type may encode both a category and, for invoice files, a position;
		// this step gives just the category for the checks below.
		Integer realFileType = InvoiceReturn.obtainRealFileType(fileType);
		
		// 更新退票单据数据，删除原附件路径
		String originalFilename = null;
		InvoiceReturn invoiceReturnUpdate = new InvoiceReturn();
		invoiceReturnUpdate.setBillNo(billNo);
		if (InvoiceReturnFileType.LICENSE_FILE.getCode().equals(realFileType)) {
			originalFilename = invoiceReturn.getLicenseFile();
			// Empty strings rather than null are written, because the selective update skips null
			// fields and would leave the old name in place.
			invoiceReturnUpdate.setLicenseFile("");
		} else if (InvoiceReturnFileType.BANK_LICENSE_FILE.getCode().equals(realFileType)) {
			originalFilename = invoiceReturn.getBankLicenseFile();
			invoiceReturnUpdate.setBankLicenseFile("");
		} else if (InvoiceReturnFileType.APPLY_FILE.getCode().equals(realFileType)) {
			originalFilename = invoiceReturn.getApplyFile();
			invoiceReturnUpdate.setApplyFile("");
		} else if (InvoiceReturnFileType.REMARK_FILE.getCode().equals(realFileType)) {
			originalFilename = invoiceReturn.getRemarkFile();
			invoiceReturnUpdate.setRemarkFile("");
		} else if (InvoiceReturnFileType.INVOICE_FILE.getCode().equals(realFileType)) {
			String invoiceFile = invoiceReturn.getInvoiceFile();
			List<String> invoiceFiles = FscStringUtils.string2List(invoiceFile, ",");
			
			// The offset from the invoice-file code selects the entry: a file type two above that
			// code removes the third name. An index out of range removes nothing, but the
			// unchanged list is still written back.
			int index = fileType - InvoiceReturnFileType.INVOICE_FILE.getCode();
			if (index >= 0 && index < invoiceFiles.size()) {
				originalFilename = invoiceFiles.get(index);
				invoiceFiles.remove(index);
			}
			
			invoiceFile = FscStringUtils.list2String(invoiceFiles, ",");
			// An empty result becomes an empty string, so the column is cleared instead of skipped
			// by the selective update.
			invoiceFile = StringUtils.hasText(invoiceFile) ? invoiceFile : "";
			invoiceReturnUpdate.setInvoiceFile(invoiceFile);
		} 
		
		// 删除OSS文件
		if (StringUtils.hasText(originalFilename)) {
			// The stored-object name is built from the name saved on the record.
			String ossFilename = invoiceReturn.obtainOssFilename(originalFilename);
			try {
				FileProcessing.deleteFile(ossFilename, "PAY", null);
			} catch (Exception e) {
				// A failed deletion is only logged, so the database column is still cleared below
				// and the call reports success.
				logger.error("删除OSS文件失败。文件名：" + ossFilename, e);
			}
		}
		
		// If the category matched none of the branches, only the bill number was set, and this
		// update changes no attachment column.
		invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturnUpdate);
		
		return new PfscExtRspBaseBO();
	}

}
