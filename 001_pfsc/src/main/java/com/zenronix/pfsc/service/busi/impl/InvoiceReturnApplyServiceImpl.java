/*
 * Records a return application against a return record that must already exist under the given
 * bill number. Required fields are validated first. The supplier and operating unit are taken from
 * the first billing application linked to that record. Every requested invoice must exist, and
 * none may already sit in a return that is still open. The record's header is then overwritten and
 * set to awaiting approval, and one detail row is inserted for each invoice found, so those checks
 * must run before any write.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnApplyService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class InvoiceReturnApplyServiceImpl implements InvoiceReturnApplyService {
	
	private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyServiceImpl.class);
	
	@Autowired
	private InvoiceReturnMapper invoiceReturnMapper;
	
	@Autowired
	private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
	
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

	@Override
	public InvoiceReturnApplyRspBO process(InvoiceReturnApplyReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("退票申请服务（平台使用费退票）入参：" + reqBO);
		}
		
		// 入参
		String billNo = reqBO.getBillNo();
		String type = reqBO.getType();
		String remark = reqBO.getRemark();
		String mailCompany = reqBO.getMailCompany();
		String mailTicketNo = reqBO.getMailTicketNo();
		String createUser = reqBO.getCreateUser();
		String createPhone = reqBO.getCreatePhone();
		String createOrg = reqBO.getCreateOrg();
		List<String> invoiceNos = reqBO.getInvoiceNos();
		
		// 参数检查
		if (!StringUtils.hasText(billNo)) {
			throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
		}
		if (!StringUtils.hasText(type)) {
			throw new PfscExtBusinessException("0001", "退票原因不能为空");
		}
		if (!StringUtils.hasText(createUser)) {
			throw new PfscExtBusinessException("0001", "申请人不能为空");
		}
		if (!StringUtils.hasText(createPhone)) {
			throw new PfscExtBusinessException("0001", "申请人电话不能为空");
		}
		if (!StringUtils.hasText(createOrg)) {
			throw new PfscExtBusinessException("0001", "申请单位不能为空");
		}
		// An empty or null invoice list is rejected here, before any database access.
		if (CollectionUtils.isEmpty(invoiceNos)) {
			throw new PfscExtBusinessException("0001", "请勾选");
		}
		
		// 找到关联的第一个开票申请单，用于获取供应商和专业公司
		InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
		// The existing record keeps its linked application numbers as one comma-separated string;
		// only the first entry is used, as the source of supplier and operating unit.
		List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
		BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1s.get(0));
		
		// 检查发票是否存在
		SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
		saleInvoiceInfoVO.setInvoiceNoList(invoiceNos);
		List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
		// A count check only: for example, three requested numbers with two matching rows throw,
		// while equal counts pass even if rows repeat a number.
		if (saleInvoiceInfos.size() < invoiceNos.size()) {
			throw new PfscExtBusinessException("0001", "勾选的发票不存在");
		}
		
		// 检查发票是否已经存在非拒绝/非作废的退票申请，存在则提示不能重复申请退票
		InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
		vo.setInvoiceNo1s(invoiceNos);
		// A detail under any status other than rejected or canceled counts as an open return and
		// blocks the new application; the message lists each blocking invoice number.
		vo.setStatusNotIn(Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode()));
		List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectListJoin(vo);
		if (!CollectionUtils.isEmpty(invoiceReturnDetails)) {
			List<String> invoiceNoList = new ArrayList<String>();
			for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
				invoiceNoList.add(invoiceReturnDetail.getInvoiceNo1());
			}
			throw new PfscExtBusinessException("0001", "发票号码" + invoiceNoList + "已经申请退票，不能重复申请退票");
		}
		
		// A fresh object holds only the fields to write, so the selective update leaves every
		// other column of the record unchanged.
		invoiceReturn = new InvoiceReturn();
		invoiceReturn.setBillNo(billNo);
		invoiceReturn.setType(type);
		invoiceReturn.setRemark(remark);
		invoiceReturn.setStatus(InvoiceReturnStatus.TO_APPROVE.getCode());
		invoiceReturn.setSupplierNo(billApplyInfo1.getSupplierNo());
		invoiceReturn.setOperUnitNo(billApplyInfo1.getOperUnitNo());
		invoiceReturn.setMailCompany(mailCompany);
		invoiceReturn.setMailTicketNo(mailTicketNo);
		invoiceReturn.setCreateUser(createUser);
		invoiceReturn.setCreatePhone(createPhone);
		invoiceReturn.setCreateOrg(createOrg);
		invoiceReturn.setCreateDate(new Date());
		invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);
		
		// 保存退票明细
		for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
			// The details come from the queried invoice rows rather than from the request list, so
			// each row gets its own application number as well as its invoice number.
			InvoiceReturnDetail invoiceReturnDetail = new InvoiceReturnDetail();
			invoiceReturnDetail.setBillNo(billNo);
			invoiceReturnDetail.setApplyNo1(saleInvoiceInfo.getApplyNo());
			invoiceReturnDetail.setInvoiceNo1(saleInvoiceInfo.getInvoiceNo());
			invoiceReturnDetailMapper.insert(invoiceReturnDetail);
		}
		
		// 返回数据
		InvoiceReturnApplyRspBO rspBO = new InvoiceReturnApplyRspBO();
		// A null message with no exception thrown means the application was saved.
		rspBO.setMsg(null);
		return rspBO ;
	}

}
