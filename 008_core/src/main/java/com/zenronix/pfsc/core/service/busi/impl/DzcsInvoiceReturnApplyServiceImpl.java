/*
 * Submits an invoice return request for a bill number created by the pre-apply service. It reloads
 * the stored return record to get its claim numbers. It then checks attachments and the return
 * reason against the first claim's invoice type and class, and confirms each selected invoice
 * exists and is not already in an open return. Finally it fills in the header through a selective
 * update and adds one detail row per sale invoice found. Every failed check throws
 * BusinessException with code 0001 before anything is written, so a rejected request leaves the
 * stored record unchanged.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRspBO;
import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnApplyService;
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
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnType;
import com.zenronix.pfsc.enums.DzcsWriteOffFlag;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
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

/**
 * 退票申请服务（电子超市退票）
 */
@Service
public class DzcsInvoiceReturnApplyServiceImpl implements DzcsInvoiceReturnApplyService {
	
	private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyServiceImpl.class);
	
	@Autowired
	private InvoiceReturnMapper invoiceReturnMapper;
	
	@Autowired
	private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
	
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	
	/**
	 * Used here only to fetch the display name of a missing attachment type for the error
	 * messages.
	 */
	@Autowired
	private EnumsService enumsAtomService;
	
	
	@Override
	public DzcsInvoiceReturnApplyRspBO process(DzcsInvoiceReturnApplyReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("退票申请服务（电子超市退票）入参："+reqBO);
		}
		
		String billNo = reqBO.getBillNo();
		String type = reqBO.getType();
		String remark = reqBO.getRemark();
		String mailCompany = reqBO.getMailCompany();
		String mailTicketNo = reqBO.getMailTicketNo();
		String createUser = reqBO.getCreateUser();
		String createPhone = reqBO.getCreatePhone();
		String createOrg = reqBO.getCreateOrg();
		List<String> invoiceNos = reqBO.getInvoiceNos();
		String writeOffFlag = reqBO.getWriteOffFlag();
		String refundType = reqBO.getRefundType();	//退款方式
		
		// 根据billNo查询InvoiceReturn
		InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
		// The stored applyNo1 holds the claim numbers that the pre-apply service joined with
		// commas, e.g. "A1,A2" gives [A1, A2]. Only A1 decides the checks below, so a bill
		// spanning several claims is judged by its first claim.
		List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
		// 查询ApplyNo1中第一张索赔单的信息
		BillApplyInfo billApplyInfo1 = billApplyInfoMapper.selectByPrimaryKey(applyNo1s.get(0));
		
		// 判断：发票类型为专票
		if (InvoiceType.SPECIAL.getCode().toString().equals(billApplyInfo1.getInvoiceType())) {
			// 许可证必须上传
			if (!StringUtils.hasText(invoiceReturn.getLicenseFile())) {
				// The attachment columns are read from the stored record, not from the request, so
				// the files must already be saved on the bill before this call; for special
				// invoices license, application, remark and invoice files are all required.
				throw new BusinessException("0001", enumsAtomService.getDescr(DzcsInvoiceReturnFileType.LICENSE_FILE)+"不能为空");
			} 
			// 退票申请书必须上传
			if (!StringUtils.hasText(invoiceReturn.getApplyFile())) {
				throw new BusinessException("0001", enumsAtomService.getDescr(DzcsInvoiceReturnFileType.APPLY_FILE)+"不能为空");
			} 
			// 退票备注必须上传
			if (!StringUtils.hasText(invoiceReturn.getRemarkFile())) {
				throw new BusinessException("0001", enumsAtomService.getDescr(DzcsInvoiceReturnFileType.REMARK_FILE)+"不能为空");
			} 
			// 勾选【已抵扣】：红字发票信息表必须上传 
			if (DzcsWriteOffFlag.YES.getCode().equals(writeOffFlag) && !StringUtils.hasText(invoiceReturn.getRedFile())) {
				// The red-letter form is needed only when the request flags the invoice as already
				// deducted; with any other writeOffFlag, including null, an empty red file passes.
				throw new BusinessException("0001", "选择已抵扣,"+enumsAtomService.getDescr(DzcsInvoiceReturnFileType.RED_FILE)+"不能为空");
			} 
			// 作废发票或蓝字发票：必须上传
			if (!StringUtils.hasText(invoiceReturn.getInvoiceFile())) {
				throw new BusinessException("0001", enumsAtomService.getDescr(DzcsInvoiceReturnFileType.INVOICE_FILE)+"不能为空");
			} 
		}
		
		// 判断：发票类别为ELECTRONIC_INVOICE=电子发票
		if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(billApplyInfo1.getInvoiceClasses())) {
			// 退票原因为"票面破损"、"发票类型有误"的都不可以选择
			if (DzcsInvoiceReturnType.BROKEN.getCode().equals(type) 
					|| DzcsInvoiceReturnType.INVOICE_TYPE_WRONG.getCode().equals(type)) {
				throw new BusinessException("0001", "发票类别为电子发票，则票面破损、发票类型有误不可选");
			}
		}
		// 判断：发票类别为PAPER_INVOICE=纸质发票
		else if (InvoiceClasses.PAPER_INVOICE.getCode().equals(billApplyInfo1.getInvoiceClasses())) {
			// 退票原因为电子发票换纸质发票（ELECTRONIC_2_PAPER）的不可以选择
			if (DzcsInvoiceReturnType.ELECTRONIC_2_PAPER.getCode().equals(type)) {
				throw new BusinessException("0001", "发票类别为纸质发票，则电子发票换纸质发票不可选");
			}
			// 快递公司不能为空
			if (!StringUtils.hasText(mailCompany)) {
				// Courier company and tracking number are required only on the paper branch; an
				// electronic invoice may leave them blank, and a class matching neither branch
				// skips every reason and courier check.
				throw new BusinessException("0001", "快递公司不能为空");
			}
			// 快递单号不能为空
			if (!StringUtils.hasText(mailTicketNo)) {
				throw new BusinessException("0001", "快递单号不能为空");
			}
		}
		
		SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
		saleInvoiceInfoVO.setInvoiceNoList(invoiceNos);
		// Looks up the selected numbers in the sale invoice table; the rows found here, not the
		// request list, become the detail rows later.
		List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
		// 校验销项发票信息表中是否存在勾选的invoiceNos
		if (saleInvoiceInfos.size() < invoiceNos.size()) {
			// Only counts are compared: with three numbers selected and two rows found the request
			// fails, and the message does not say which number was missing.
			throw new BusinessException("0001", "勾选的发票不存在");
		}
		
		InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
		vo.setInvoiceNo1s(invoiceNos);
		// Requests that were rejected or canceled do not block a new one; a detail row under any
		// other status does.
		vo.setStatusNotIn(Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode()));
		List<InvoiceReturnDetail>  invoiceReturnDetails = invoiceReturnDetailMapper.selectListJoin(vo);
		
		if (!CollectionUtils.isEmpty(invoiceReturnDetails)) {
			List<String> invoiceNoList = new ArrayList<>();
			for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
				invoiceNoList.add(invoiceReturnDetail.getInvoiceNo1());
			}
			// Collects every blocking invoice number so the message names all of them at once,
			// e.g. [N1, N2].
			throw new BusinessException("0001", "发票号码"+invoiceNoList+"已经申请退票，不能重复申请退票");
		}
		// A fresh object replaces the loaded record so the selective update writes only the fields
		// set here; applyNo1 and the attachment columns already stored are left as they are.
		invoiceReturn = new InvoiceReturn();
		invoiceReturn.setBillNo(billNo);
		invoiceReturn.setType(type);
		invoiceReturn.setRemark(remark);
		// Each submission starts in TO_APPROVE; the purchasing unit and purchase project come from
		// the first claim, the same claim the checks above used.
		invoiceReturn.setStatus(InvoiceReturnStatus.TO_APPROVE.getCode());
		invoiceReturn.setOperUnitNo(billApplyInfo1.getOperUnitNo());
		invoiceReturn.setMailCompany(mailCompany);
		invoiceReturn.setMailTicketNo(mailTicketNo);
		invoiceReturn.setCreateUser(createUser);
		invoiceReturn.setCreatePhone(createPhone);
		invoiceReturn.setCreateOrg(createOrg);
		invoiceReturn.setCreateDate(new Date());
		invoiceReturn.setRefundType(refundType);
		invoiceReturn.setWriteOffFlag(writeOffFlag);
		invoiceReturn.setPurchaseProjectId(billApplyInfo1.getPurchaseProjectId());
		// 更新【退票单】的非空字段
		invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);
		
		// One detail row per sale invoice found, with applyNo1 set to the claim that invoice
		// belongs to, so a bill over several claims records each invoice against its own claim.
		for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
			// 添加【退票明细】记录
			InvoiceReturnDetail invoiceReturnDetail = new InvoiceReturnDetail();
			invoiceReturnDetail.setBillNo(billNo);
			invoiceReturnDetail.setApplyNo1(saleInvoiceInfo.getApplyNo());
			invoiceReturnDetail.setInvoiceNo1(saleInvoiceInfo.getInvoiceNo());
			invoiceReturnDetailMapper.insert(invoiceReturnDetail);
		}
		DzcsInvoiceReturnApplyRspBO rspBO = new DzcsInvoiceReturnApplyRspBO();
		// The response carries no message; success is signalled by returning without an exception.
		rspBO.setMsg(null);
		
		return rspBO;
	}
}
