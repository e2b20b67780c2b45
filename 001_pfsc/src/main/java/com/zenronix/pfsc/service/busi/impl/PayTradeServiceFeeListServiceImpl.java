/*
 * Builds one page of trade and purchase service fee pay orders for a supplier or a company. The
 * request's scope, paging, sort order and filters are put into an InquiryPayOrderExt. The mapper
 * first counts the matches and only then fetches the page, and each order is turned into a
 * response row. Rows gain descriptions for their status codes, a counterpart name, operator and
 * plan user names, and the opening bank and service fee sub-account of the company's main account.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayTradeServiceFeeListService;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeListRspBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRspBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.InquiryApprovalStatus;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
* 获取成交服务费缴费单列表
**/
@Service
public class PayTradeServiceFeeListServiceImpl implements PayTradeServiceFeeListService {
	
    private static final Logger logger = LoggerFactory.getLogger(PayTradeServiceFeeListServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
	private MainAcctInfoMapper mainAcctInfoMapper;
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;
    @Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private UserInfoService userInfoService;
	@Autowired
	private EnumsService enumsService;
    
    @Override
	public PayTradeServiceFeeListRspBO tradeServiceFeeList(PayTradeServiceFeeListReqBO reqBO) {
		
    	Long supplierId;
		Long operUnitNo;
		// A positive supId selects the supplier view, scoped to that supplier plus the optional
		// operUnitNo filter; otherwise companyId is required and supplierId becomes an optional
		// filter. This choice also decides which name each row gets below.
		if (reqBO.getSupId() != null && reqBO.getSupId() > 0) {
			supplierId = reqBO.getSupId();
			operUnitNo = reqBO.getOperUnitNo();
		} else {
			if (null == reqBO.getCompanyId()) {
				throw new PfscExtBusinessException("0001","供应商Id和专业公司Id不能同时为空！");
			}
			supplierId = reqBO.getSupplierId();
			operUnitNo = reqBO.getCompanyId();
		}

		PayTradeServiceFeeListRspBO rspBo = new PayTradeServiceFeeListRspBO();
		List<PayTradeServiceFeeRspBO> rows = null;
		List<InquiryPayOrder> list = null;
        
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // Converts the 1-based page number into a row offset: pageNo 3 with pageSize 10 gives 20,
        // and pageNo 0 would give a negative offset, which is clamped to 0.
        int idx = (reqBO.getPageNo()-1) * reqBO.getPageSize();
        if (idx < 0) idx = 0;
        payOrderInfoExt.setRowIndex(idx);
        payOrderInfoExt.setPageSize(reqBO.getPageSize());
        List<String> unpayList = new ArrayList<>();
        unpayList.add(InquiryPaymentStatus.NO_PAYMENT.getCode());
        unpayList.add(InquiryPaymentStatus.IN_PAYMENT.getCode());
        unpayList.add(InquiryPaymentStatus.TERMINATED.getCode());
        unpayList.add(InquiryPaymentStatus.OFFLINE_PAY_REGISTERED.getCode());
        // Unfinished statuses sort by order time, all others by payment finish time. When a status
        // set is given, only the first element its iterator yields decides, so a set mixing both
        // kinds sorts according to that element.
        boolean bool = (reqBO.getPaymentStatusSet() == null && unpayList.contains(reqBO.getPaymentStatus())) ||
                (reqBO.getPaymentStatusSet() != null && !reqBO.getPaymentStatusSet().isEmpty() && unpayList.contains(reqBO.getPaymentStatusSet().iterator().next()));
        if (bool){
            payOrderInfoExt.setSortOrder("ORDER_TIME DESC");
        }else{
            payOrderInfoExt.setSortOrder("PAY_FINSH_TIME DESC");
        }
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        payOrderInfoExt.setInquiryNo(reqBO.getInquiryNo());
        payOrderInfoExt.setPaymentStatus(reqBO.getPaymentStatus());
        payOrderInfoExt.setPaymentStatusSet(reqBO.getPaymentStatusSet());
        payOrderInfoExt.setOrderStatus(reqBO.getOrderStatus());
        payOrderInfoExt.setOrderStatusSet(reqBO.getOrderStatusSet());
        payOrderInfoExt.setPayPass(reqBO.getPayPass());
        payOrderInfoExt.setPayOrderName(reqBO.getPayOrderName());
        payOrderInfoExt.setSupplierId(supplierId);
        payOrderInfoExt.setOperUnitNo(operUnitNo);
		payOrderInfoExt.setOperator(reqBO.getOperator());
		payOrderInfoExt.setApprovalStatus(reqBO.getApprovalStatus());
		payOrderInfoExt.setPayFeeType(reqBO.getPayFeeType());
		// Name matching goes through the user service first; when no user matches, -1 is added so
		// the query still gets a non-empty id list.
		if (null != reqBO.getPlanUserNameLike() && StringUtils.hasText(reqBO.getPlanUserNameLike())) {
			List<Long> planUserIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getPlanUserNameLike());
			if (planUserIdList.isEmpty()) {
				planUserIdList.add(-1L);
			}
			payOrderInfoExt.setPlanUserIdList(planUserIdList);
		}
		// A blank fee type restricts the query to the two service fee types instead of leaving fee
		// type unfiltered.
		if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getPayFeeType())) {
			List<String> payFeeTypeList = new ArrayList<>();
			payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
			payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
			payOrderInfoExt.setPayFeeTypeList(payFeeTypeList);
		}

        // This formatter keeps the default lenient parsing, so out-of-range days roll over; equal
        // begin and end dates pass the check because after() is strict.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (null != reqBO.getOrderDateBegin()) {
				payOrderInfoExt.setOrderDateBegin(sdf.parse(reqBO.getOrderDateBegin()));
			}
			if (null != reqBO.getOrderDateEnd()) {
				payOrderInfoExt.setOrderDateEnd(sdf.parse(reqBO.getOrderDateEnd()));
			}
			if (null != reqBO.getOrderDateBegin() && null!= reqBO.getOrderDateEnd() &&
					payOrderInfoExt.getOrderDateBegin().after(payOrderInfoExt.getOrderDateEnd())) {
				throw new PfscExtBusinessException("0001", "输入的订单结束时间不能早于订单开始日期");
			}
		} catch (ParseException e) {
			throw new PfscExtBusinessException("0001", "输入的时间类型有误");
		}
        int total = 0;
        // getCount runs first; getList is skipped when nothing matches, which leaves list and rows
        // null and total at 0.
        int recordsTotal = inquiryPayOrderMapper.getCount(payOrderInfoExt);
		if (recordsTotal > 0) {
			// The page count rounds up: 25 records at 10 per page give 2 full pages plus 1 for the
			// remainder, so 3.
			total = (recordsTotal/reqBO.getPageSize()) + ((recordsTotal%reqBO.getPageSize()) > 0 ? 1 : 0);
			list = inquiryPayOrderMapper.getList(payOrderInfoExt);
		}

		if (null != list) {

            rows = new ArrayList<>();
            for (InquiryPayOrder inquiryPayOrder : list) {
                PayTradeServiceFeeRspBO pts = new PayTradeServiceFeeRspBO();
                BeanUtils.copyProperties(inquiryPayOrder, pts);
				pts.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
				pts.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
				pts.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
				pts.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
				pts.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
				pts.setPayFeeTypeDesc(enumsService.getDescr(InquiryPayFeeType.getInstance(inquiryPayOrder.getPayFeeType())));

				// Supplier callers see the company name of each order and company callers see the
				// supplier name; the same supId test as above keeps this in step with the scope.
				if (reqBO.getSupId() != null && reqBO.getSupId() > 0) {
					String operUnitName = organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
					pts.setOperUnitName(operUnitName);
				} else {
					String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
					pts.setSupplierName(supplierName);
				}
				// Operator and plan user names are looked up only for non-null ids, each with its
				// own user service call.
				if (inquiryPayOrder.getOperator() != null) {
					String operatorName = userInfoService.queryUserNameByUserId(inquiryPayOrder.getOperator());
					pts.setOperatorName(operatorName);
				}
				if (inquiryPayOrder.getPlanUserId() != null) {
					String planUserName = userInfoService.queryUserNameByUserId(inquiryPayOrder.getPlanUserId());
					pts.setPlanUserName(planUserName);
				}
				pts.setApprovalStatusDesc(enumsService.getDescr(InquiryApprovalStatus.getInstance(inquiryPayOrder.getApprovalStatus())));

				// The main account is looked up by the row's operating unit and the consult price
				// source, then its service fee sub-account; if either is missing, the bank or the
				// sub-account number stays unset.
				MainAcctInfo mainAcctInfo = mainAcctInfoMapper.selectByPrimaryKey(pts.getOperUnitNo(), OrderSource.CONSULT_PRICE.getCode());
				if(mainAcctInfo!=null) {
					pts.setOpenBank(mainAcctInfo.getOpenBank());
					SubAcctInfo subAcctInfo = subAcctInfoMapper.selectPKByServiceTypeAndMainAcct(SubAccountServiceType.SERVICE_FEE.getCode(), mainAcctInfo.getMainAcctNo());
					if(subAcctInfo!=null) {
						pts.setSubAcctNo(subAcctInfo.getSubAcctNo());
					}
				}
                rows.add(pts);
            }
        }else{
        	logger.info("获取成交服务费缴费单列表集合结果为空！");
        }
        //设置返回参数
		rspBo.setRecordsTotal(recordsTotal);
		// pageNo echoes the request value, not the clamped offset, so a page number of 0 is
		// returned as 0.
		rspBo.setPageNo(reqBO.getPageNo());
		rspBo.setTotal(total);
		rspBo.setRows(rows);

		return rspBo;
	}
}
