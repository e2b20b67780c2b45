/*
 * Lists payment reconciliation results for one company, one page at a time. The request is checked
 * first. Its optional date strings are parsed into a query record together with the company,
 * supplier, inquiry and result filters, and the mapper returns the page of rows. Each row is
 * copied into a view object and given a supplier name and readable text for its pay pass, payment
 * status and transfer state, and then the page totals are attached.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.PayQryCheckingService;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingRspBO;
import com.zenronix.pfsc.api.busi.vo.PayCheckingVO;
import com.zenronix.pfsc.core.dao.InquiryCheckingMapper;
import com.zenronix.pfsc.dao.po.PayCheckingRst;
import com.zenronix.pfsc.core.dao.vo.PayCheckingRstVO;
import com.zenronix.pfsc.enums.InquiryPayPass;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.enums.InquiryTransState;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询对账信息
 *
 */
@Service
public class PayQryCheckingServiceImpl implements PayQryCheckingService {

	private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);
	
	@Autowired
	private InquiryCheckingMapper inquiryCheckingMapper;
	
	@Autowired
	private OrganizationInfoService organizationInfoService;
    
	@Autowired
	private EnumsService enumsService;
	
    @Override
	public PayQryCheckingRspBO<PayCheckingVO> queryChecking(PayQryCheckingReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询对账信息服务入参：" + reqBO);
		}
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空!");
        }
        if (null == reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001", "入参专业公司编号[companyId]不能为空!");
        }
		PayCheckingRstVO record = new PayCheckingRstVO();
		// Non-lenient parsing rejects an out-of-range day or month instead of rolling it into the
		// next one; the same formatter serves both dates.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setLenient(false);
		// A null or empty string leaves this bound unset, so the query is open on that side; any
		// parse failure becomes error code 0001.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())) {
			try {
				Date startDate = sdf.parse(reqBO.getStartDate());
				record.setStartDate(startDate);
			} catch(Exception e) {
				logger.error("入参起始日期类型转换错误!", e);
				throw new PfscExtBusinessException("0001", "入参起始日期格式错误!");
			}
		}
		if (null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			try {
				Date endDate = sdf.parse(reqBO.getEndDate());
				record.setEndDate(endDate);
			} catch(Exception e) {
				logger.error("入参结束日期类型转换错误!", e);
				throw new PfscExtBusinessException("0001", "入参结束日期格式错误!");
			}
		}
		// Both dates must be present for this check, so the record's dates are non-null here;
		// after() is strict, so equal start and end dates pass.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())
				&& null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			if (record.getStartDate().after(record.getEndDate())) {
				throw new PfscExtBusinessException("0001", "结束日期不能小于起始日期!");
			}
		}
		// companyId is stored as the operating unit number, the only filter that must be present.
		record.setOperUnitNo(reqBO.getCompanyId());
		record.setSupplierId(reqBO.getSupplierId());
		record.setInquiryNo(reqBO.getInquiryNo());
		record.setCheckingRst(reqBO.getCheckingRst());
		PayQryCheckingRspBO<PayCheckingVO> payQryCheckingRspBO = new PayQryCheckingRspBO<PayCheckingVO>();
		List<PayCheckingVO> rspBOs = new LinkedList<PayCheckingVO>();
		// The same page object goes to the mapper and is read afterwards for the total count, page
		// count and page number of the response.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize()); 
		List<PayCheckingRst> payCheckingResultInfos = inquiryCheckingMapper.queryListPage(record, page);
		for (PayCheckingRst po : payCheckingResultInfos) {
			PayCheckingVO vo = new PayCheckingVO();
			// Spring copies properties whose names and types match; the three description fields
			// and supplierName are filled below, with one supplier lookup per row.
			BeanUtils.copyProperties(po, vo);
			String supplierName = organizationInfoService.querySupplierName(po.getSupplierId());
			vo.setSupplierName(supplierName);
			vo.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(po.getPayPass())));
			vo.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(po.getPaymentStatus())));
			vo.setTransStateDesc(enumsService.getDescr(InquiryTransState.getInstance(po.getTransState())));
			rspBOs.add(vo);
		}
		payQryCheckingRspBO.setRows(rspBOs);
		payQryCheckingRspBO.setRecordsTotal(page.getTotalCount());
		payQryCheckingRspBO.setTotal(page.getTotalPages());
		payQryCheckingRspBO.setPageNo(page.getPageNo());
		return payQryCheckingRspBO;
    }
    

	
}
