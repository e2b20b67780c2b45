/*
 * Builds the export list of material purchase receipt (warehouse entry) records. The request's
 * matching properties are copied onto a query object, the mapper loads the entries, and each entry
 * becomes one response row whose company id comes from the entry's operating company id. A failed
 * query is logged with the request's apply number and rethrown as a business exception with code
 * 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportListReceiptInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoRsqBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能说明:导出物资采购验收入库单
 */
@Service
public class BusiExportListReceiptInfoServiceImpl implements 	BusiExportListReceiptInfoService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportListReceiptInfoServiceImpl.class);

	@Autowired
	private EntryInfoMapper entryInfoMapper;

	@Override
	public List<BusiExportListReceiptInfoRsqBO> exportListReceiptInfo(BusiExportListReceiptInfoReqBO reqBO) {

		List<BusiExportListReceiptInfoRsqBO> rspBO = new ArrayList<BusiExportListReceiptInfoRsqBO>();
		logger.info("导出物资采购验收入库单服务入参：" + reqBO);
		List<EntryInfoPO> entryInfoPOs = null;
		EntryInfoVO entryInfoVO = new EntryInfoVO();
		// Spring's copyProperties copies only properties whose names and types match, so a request
		// filter with no same-named property on the query object is silently not applied.
		BeanUtils.copyProperties(reqBO, entryInfoVO);
		try {
			// Any exception from the query is logged and wrapped, so callers only ever see the
			// business exception, not the database error.
			entryInfoPOs = entryInfoMapper.getList(entryInfoVO);
		} catch (Exception e) {
			logger.error("查询汇总单号对应的入库单失败，汇总编号为：" + reqBO.getApplyNo(), e);
			throw new PfscExtBusinessException("18000", "查询汇总单号对应的入库单失败");
		}
		// Each entry produces exactly one response row, in the order the mapper returns them.
		for (EntryInfoPO entryInfo : entryInfoPOs) {
			BusiExportListReceiptInfoRsqBO busiExportListReceiptInfoRsqBO = new BusiExportListReceiptInfoRsqBO();
			BeanUtils.copyProperties(entryInfo, busiExportListReceiptInfoRsqBO);
			// This runs after the bulk copy, so the entry's operating company id replaces any
			// companyId value that the copy set.
			busiExportListReceiptInfoRsqBO.setCompanyId(entryInfo.getOprCompanyId());
			rspBO.add(busiExportListReceiptInfoRsqBO);
		}
		return rspBO;
	}
}
