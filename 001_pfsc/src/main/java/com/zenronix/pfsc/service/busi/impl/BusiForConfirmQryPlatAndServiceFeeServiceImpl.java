/*
 * Returns one page of platform-use or trade service-fee payment orders for a company, enriched
 * with enum descriptions, supplier and operator names. The request is turned into a filter, with a
 * default fee-type list when none is chosen. The mapper fills a `Page` whose counts are copied
 * into the response. It also sums the pay amount of the returned rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiForConfirmQryPlatAndServiceFeeService;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiForConfirmQryPlatAndServiceFeeRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryPlatAndServiceFeeServiceImpl implements BusiForConfirmQryPlatAndServiceFeeService {
	private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryPlatAndServiceFeeServiceImpl.class);
	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;
	@Autowired
    private OrganizationInfoService organizationInfoService;
	@Autowired
    private UserInfoService userInfoService;
	@Autowired
	private EnumsService enumsService;

	@Override
	public BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatUseFeeServiceFeeInfoList(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO) {
		if(logger.isDebugEnabled()){
    		logger.debug("查询平台使用或者成交服务费服务入参：" + reqBO);
    	}
    	if(null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0){
    		throw new PfscExtBusinessException("0001", "专业公司不能为空！");
    	}
    	// Payment status is mandatory because it both filters the query and decides `matchFlag`
    	// for every returned row.
    	if(StringUtils.isBlank(reqBO.getPaymentStatus())) {
    		throw new PfscExtBusinessException("0001", "请选择付款状态");
    	}
		InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
		payOrderInfoExt.setInquiryNo(reqBO.getInquiryNo());
		payOrderInfoExt.setOperUnitNo(reqBO.getCompanyId());
		payOrderInfoExt.setSupplierId(reqBO.getSupplierId());
		payOrderInfoExt.setPayFeeType(reqBO.getPayFeeType());
		// With no fee type chosen, results are limited to trade and purchase service fees rather
		// than all fee types.
		if(StringUtils.isBlank(reqBO.getPayFeeType())){
			List<String> payFeeTypeList = new ArrayList<String>();
	        payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
	        payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
	        payOrderInfoExt.setPayFeeTypeList(payFeeTypeList);
		}
        payOrderInfoExt.setOrderDateBegin(reqBO.getOrderTimeBegin());
        payOrderInfoExt.setOrderDateEnd(reqBO.getOrderTimeEnd());
        payOrderInfoExt.setPayFinshTimeBegin(reqBO.getPayFinshTimeBegin());
        payOrderInfoExt.setPayFinshTimeEnd(reqBO.getPayFinshTimeEnd());
        payOrderInfoExt.setPayMoney(reqBO.getPayMoney());
        payOrderInfoExt.setPaymentStatus(reqBO.getPaymentStatus());
        payOrderInfoExt.setOperator(reqBO.getOperator());
        payOrderInfoExt.setSortOrder(" PAY_FINSH_TIME DESC ");
        
		// The page object is handed to the mapper query, so its total count, page count and page
		// number are read only after that call.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<InquiryPayOrder> list = inquiryPayOrderMapper.getListByPage(payOrderInfoExt, page);
        List<BusiForConfirmQryPlatAndServiceFeeRspBO> rows = new ArrayList<BusiForConfirmQryPlatAndServiceFeeRspBO>();
        BigDecimal payMoneyTotal = BigDecimal.ZERO;
        // Every row on the page gets the same flag, 1 when the requested status is check-succeeded
        // and 0 otherwise, regardless of its own status.
        Integer matchFlag = InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(reqBO.getPaymentStatus())?1:0;
        for(InquiryPayOrder inquiryPayOrder:list){
        	BusiForConfirmQryPlatAndServiceFeeRspBO puRspBO = new BusiForConfirmQryPlatAndServiceFeeRspBO();
			BeanUtils.copyProperties(inquiryPayOrder,puRspBO);
			puRspBO.setMatchFlag(matchFlag);
			// Only check-succeeded rows get a checking result text; all other rows get an empty
			// string.
			String checkingRst = InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())?
					enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED):"";
			puRspBO.setCheckingRst(checkingRst);
			puRspBO.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
			puRspBO.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
			puRspBO.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
			puRspBO.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
			puRspBO.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
			String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
			puRspBO.setSupplierName(supplierName);
			puRspBO.setPayFeeTypeDesc(enumsService.getDescr(InquiryPayFeeType.getInstance(inquiryPayOrder.getPayFeeType())));
			// Rows without an operator skip the user lookup and leave the operator name unset.
			if(inquiryPayOrder.getOperator() != null){
				String operatorName = userInfoService.queryUserNameByUserId(inquiryPayOrder.getOperator());
				puRspBO.setOperatorName(operatorName);
			}
			rows.add(puRspBO); 
			// The total covers only the rows of this page, not every matching record: a page
			// holding 100.00 and 50.50 reports 150.50.
			payMoneyTotal = payMoneyTotal.add(inquiryPayOrder.getPayMoney());
        }
        
        BusiForConfirmQryPlatAndServiceFeeListRspBO rspPageBO = new BusiForConfirmQryPlatAndServiceFeeListRspBO();
        rspPageBO.setPayMoneyTotal(payMoneyTotal);
        rspPageBO.setRows(rows);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
		return rspPageBO;
	}

}
