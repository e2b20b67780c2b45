/*
 * Exposes a POST endpoint that validates the file name of an uploaded receipt for an
 * advance-receipt record and can optionally save it. All three request fields are required, and
 * names containing a comma or already attached to a different record are rejected with error code
 * 0001. The file name is stored on the record by seq only when isUpdate is true. Either way, the
 * name is echoed back as ossFilename.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceiptUploadService;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceiptUploadRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReceiptUploadService")
public class BusiReceiptUploadServiceImpl implements BusiReceiptUploadService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiReceiptUploadServiceImpl.class);
	
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;

	@PostMapping("process")
	@Override
	public BusiReceiptUploadRspBO process(@RequestBody BusiReceiptUploadReqBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("上传附件服务（平台使用费退票）入参：" + reqBO);
		}
		Boolean isUpdate = reqBO.getIsUpdate();//是否更新数据库，仅在文件名校验通过后才允许更新
		Long seq = reqBO.getSeq();
		String originalFilename = reqBO.getOriginalFilename();
		BusiReceiptUploadRspBO rspBO = new BusiReceiptUploadRspBO();
		// isUpdate is unboxed later in the if, so a null value must be rejected here to avoid a
		// NullPointerException.
		if(isUpdate == null) {
			throw new PfscExtBusinessException("0001", "isUpdate不能为空");
		}
		if(seq == null) {
			throw new PfscExtBusinessException("0001", "银行回单单号不能为空");
		}
		if(!StringUtils.hasText(originalFilename)) {
			throw new PfscExtBusinessException("0001", "文件名不能为空");
		}
		List<AdvanceReceive> list = advanceReceiveMapper.selectReceiveByFileName(originalFilename);//查询同名文件
		if(originalFilename.indexOf(",") >= 0) {
			throw new PfscExtBusinessException("0001", "文件名不能含英文逗号");
		}
		// A name already held by the same seq passes, so the same file can be uploaded again for
		// one record. For example, if record 5 holds a.pdf, uploading a.pdf for seq 5 passes, but
		// uploading it for seq 6 throws.
		if(!list.isEmpty() && list.size()>0) {
			for (AdvanceReceive po : list) {
				if(!po.getSeq().equals(seq)) {//同名文件
					throw new PfscExtBusinessException("0001", "文件不能重名，请删除原有文件或者重命名新文件");
				}
			}
		}
		
		if(isUpdate) {
			// The update object sets only seq and receipt, so a selective update by primary key
			// changes just the receipt file name.
			AdvanceReceive advanceReceive = new AdvanceReceive();
			advanceReceive.setSeq(seq);
			advanceReceive.setReceipt(originalFilename);
			advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive);
		}
		// The name is returned even when isUpdate is false, which lets a caller validate a name
		// without changing the database.
		rspBO.setOssFilename(originalFilename);
		return rspBO;
	}

}
