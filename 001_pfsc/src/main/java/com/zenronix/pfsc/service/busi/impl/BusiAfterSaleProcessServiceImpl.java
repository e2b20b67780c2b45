package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAfterSaleProcessService;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleProcessReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AfterSaleDetailMapper;
import com.zenronix.pfsc.core.dao.AfterSaleMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.AfterSale;
import com.zenronix.pfsc.core.dao.vo.AfterSaleVO;
import com.zenronix.pfsc.enums.AfterSaleProcessStatus;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 电子超市售后信息提供 消息处理服务
 */
@Service
public class BusiAfterSaleProcessServiceImpl implements BusiAfterSaleProcessService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiAfterSaleProcessServiceImpl.class);
	
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private AfterSaleMapper afterSaleMapper;
	@Autowired
	private AfterSaleDetailMapper afterSaleDetailMapper;
	@Autowired
	BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private EnumsService enumsService;

	@Override
	public PfscExtRspBaseBO process(BusiAfterSaleProcessReqBO reqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("电子超市售后消息处理服务入参：" + reqBO);
		}
		
		Long inspectionId = reqBO.getInspectionId();
		
			AfterSaleVO afterSaleVO = new AfterSaleVO();
			afterSaleVO.setInspectionId(inspectionId);
			List<String> processStatusList = new ArrayList<>();
			processStatusList.add(AfterSaleProcessStatus.NO_PROCESS.getCode());
			processStatusList.add(AfterSaleProcessStatus.PROCESS_FAILED.getCode());
			afterSaleVO.setProcessStatusList(processStatusList);
			afterSaleVO.setOrderBy(" INSPECTION_ID ASC,MESSAGE_TYPE ASC");
			List<AfterSale> afterSales = afterSaleMapper.selectList(afterSaleVO);
			for(AfterSale afterSale : afterSales) {
				try {
					processItem(afterSale);
				}catch(Exception e) {
					logger.error("处理售后消息失败", e);
				}
				
			}
		
		return new PfscExtRspBaseBO();
		
	}
	
	private void processItem(final AfterSale afterSale) {
	}

	private void saveProcessStatus(final AfterSale afterSale, String processStatus, String processRemark) {
		AfterSaleVO afterSaleVO = new AfterSaleVO();
		afterSaleVO.setSeq(afterSale.getSeq());
		afterSaleVO.setProcessStatus(processStatus);
		processRemark = StringUtils.hasText(processRemark) && processRemark.length() > 500 ? processRemark.substring(0, 500) : processRemark;
		afterSaleVO.setProcessRemark(processRemark);
		afterSaleVO.setUpdateDate(new Date());
		afterSaleMapper.updateProcessStatus(afterSaleVO);
	}
}
