/*
 * Opens an invoice return for one or more claim numbers and returns what the request form needs.
 * It takes a new bill number, then for each claim loads the claim and its sale invoices and builds
 * one display row per invoice from claim fields, looked-up names and enum descriptions. It adds
 * the requester's name, phone and organization, the notice text and, for special invoices, five
 * empty attachment slots. Last it saves a return record holding only the bill number and the
 * comma-joined claim numbers, which the apply service later reloads by that bill number and
 * completes.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnFileRspBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnInvoiceRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnPreApplyRspBO;
import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnPreApplyService;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.DzcsInvoiceReturnFileType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 退票预申请服务（电子超市退票）
 */
@Service
public class DzcsInvoiceReturnPreApplyServiceImpl implements DzcsInvoiceReturnPreApplyService {
	
	private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnPreApplyServiceImpl.class);
	
	@Autowired
    private BillSNService billSNService;
	
	/**
	 * Resolves supplier, organization and purchase project names from their ids for the display
	 * fields and the requester's organization.
	 */
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	
	@Autowired
	private UserInfoService userInfoAtomService;
	
	@Autowired
	private EnumsService enumsAtomService;
	
	@Autowired
	private InvoiceReturnMapper invoiceReturnMapper;
	
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	
	@Override
	public DzcsInvoiceReturnPreApplyRspBO process(DzcsInvoiceReturnPreApplyReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("退票预申请服务（电子超市退票）入参："+reqBO);
		}
		
		List<String> applyNos = reqBO.getApplyNos();
		// Overwritten on every claim, so after the loop both hold the last claim's values; with an
		// empty claim list they stay null, the response gets no invoice class and no attachment
		// slots are added.
		String invoiceClasses = null;
		String invoiceType = null;
		// Taken before any lookup so the same number goes into the response and the saved record;
		// the apply service later loads the record by it.
		String billNo = billSNService.getSnAsString(BillType.INVOICE_RETURN);
		// Joined with commas, the separator the apply service splits on, e.g. [A1, A2] becomes
		// "A1,A2".
		String applyNo1 = FscStringUtils.list2String(applyNos, ",");
		DzcsInvoiceReturnPreApplyRspBO rspBO = new DzcsInvoiceReturnPreApplyRspBO();
		List<DzcsInvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
		// The list is attached before it is filled, so rows added in the loop appear in the
		// response directly.
		rspBO.setInvoices(invoices);
		for (String applyNo : applyNos) {
			// 根据索赔单号查询索赔单信息
			BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
			invoiceClasses = billApplyInfo.getInvoiceClasses();
			invoiceType = billApplyInfo.getInvoiceType();
			// 根据索赔单号查询销项发票信息
			SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
			saleInvoiceInfoVO.setApplyNo(applyNo);
			// A claim may have several sale invoices, each giving its own row; a claim with none
			// adds nothing.
			List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
			for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
				DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
				invoices.add(invoice);
				// Copies same-named properties from the claim first, so the explicit setters that
				// follow override any field the two types share.
				BeanUtils.copyProperties(billApplyInfo, invoice);
				// 【发票明细】字段：供应商名称、发票类型、购方单位名称、发票类别、发票号码、发票代码、开票日期、不含税金额、
				//	 税额、价税合计、发票状态、采购项目名称
				
				invoice.setMatchFlag("0");	//"0":未匹配
				// 供应商名称：supplierName
				invoice.setSupplierName(organizationInfoAtomService.querySupplierName(billApplyInfo.getSupplierNo()));	//供应商名称(supplierName)
				
				// The claim's invoice type is kept as text but this enum lookup takes an Integer,
				// so the text must be numeric or Integer.valueOf throws NumberFormatException; the
				// special-invoice check below compares the same code through toString().
				invoice.setInvoiceTypeDescr(enumsAtomService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));	//发票类型(invoiceTypeDescr)
				
				invoice.setOperUnitName(organizationInfoAtomService.queryOrgName(billApplyInfo.getOperUnitNo()));	//购方单位名称(operUnitName)
				
				invoice.setInvoiceClassesDescr(enumsAtomService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));	//发票类别(invoiceClassesDescr)
				
				invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());	//发票号码
				
				invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());	//发票代码
				
				invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());	//开票日期
				
				invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());	//销项发票信息表(Sale_Invoice_Info).不含税金额（Untax_amt）
				
				invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());	//销项发票信息表.税额（Tax_Amt）
				
				invoice.setAmt(saleInvoiceInfo.getAmt());	//销项发票信息表（Sale_Invoice_Info）.【价税合计（Amt）】

				invoice.setInvoiceStatusDescr(enumsAtomService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));	//发票状态(invoiceStatusDescr)=销项发票信息表invoice_status字段的枚举释义
				
				// The project lookup returns an object whose account name serves as the project
				// name.
				invoice.setPurchaseProjectName(organizationInfoAtomService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());	//采购项目名称
				
			}
		}
		
		rspBO.setBillNo(billNo);
		// Requester details come from the caller's user id, phone and company id, not from any
		// claim.
		rspBO.setCreateUser(userInfoAtomService.queryUserNameByUserId(reqBO.getUserId()));	//用户名称
		rspBO.setCreatePhone(reqBO.getCellphone());	//手机号
		rspBO.setCreateOrg(organizationInfoAtomService.queryOrgName(reqBO.getCompanyId()));	//机构名称
		rspBO.setInvoiceClasses(invoiceClasses);	//发票类别
		rspBO.setNoticeItem(enumsAtomService.queryDzcsInvoiceReturnNoticeItem());	//设置退票注意项
		List<DzcsInvoiceReturnFileRspBO> files = new ArrayList<>();
		rspBO.setFiles(files);
		// Attachment slots are offered only for special invoices, the same case in which the apply
		// service insists on uploads; each slot starts with no file name or file URL, upload
		// enabled and delete disabled.
		if (InvoiceType.SPECIAL.getCode().toString().equals(invoiceType)) {
			DzcsInvoiceReturnFileRspBO file = new DzcsInvoiceReturnFileRspBO();
			// 许可证附件
			file.setFileType(DzcsInvoiceReturnFileType.LICENSE_FILE.getCode());
			file.setItemname(DzcsInvoiceReturnFileType.LICENSE_FILE.getDescr());
			file.setFilename("");
			file.setFilenameUrl("");
			file.setShowFilenameUrl("0");
			file.setTemplateUrl("");
			file.setShowTemplateUrl("0");
			file.setShowUpload("1");
			file.setShowDelete("0");
			files.add(file);
			// 退票申请书（OSS地址）
			file = new DzcsInvoiceReturnFileRspBO();
			file.setFileType(DzcsInvoiceReturnFileType.APPLY_FILE.getCode());
			file.setItemname(DzcsInvoiceReturnFileType.APPLY_FILE.getDescr());
			file.setFilename("");
			file.setFilenameUrl("");
			file.setShowFilenameUrl("0");
			// 枚举表：退票申请书模板（OSS地址）
			file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsAtomService.queryInvoiceReturnTemplate1()));
			file.setShowTemplateUrl("1");
			file.setShowUpload("1");
			file.setShowDelete("0");
			files.add(file);
			// 退票备注
			file = new DzcsInvoiceReturnFileRspBO();
			file.setFileType(DzcsInvoiceReturnFileType.REMARK_FILE.getCode());
			file.setItemname(DzcsInvoiceReturnFileType.REMARK_FILE.getDescr());
			file.setFilename("");
			file.setFilenameUrl("");
			file.setShowFilenameUrl("0");
			// 枚举表：模板（OSS地址）
			file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsAtomService.queryInvoiceReturnTemplate2()));
			file.setShowTemplateUrl("1");
			file.setShowUpload("1");
			file.setShowDelete("0");
			files.add(file);
			// 红字发票信息表
			file = new DzcsInvoiceReturnFileRspBO();
			file.setFileType(DzcsInvoiceReturnFileType.RED_FILE.getCode());
			file.setItemname(DzcsInvoiceReturnFileType.RED_FILE.getDescr());
			file.setFilename("");
			file.setFilenameUrl("");
			file.setShowFilenameUrl("0");
			file.setTemplateUrl("");
			file.setShowTemplateUrl("0");
			file.setShowUpload("1");
			file.setShowDelete("0");
			files.add(file);
			// 作废发票或蓝字发票
			file = new DzcsInvoiceReturnFileRspBO();
			file.setFileType(DzcsInvoiceReturnFileType.INVOICE_FILE.getCode());
			file.setItemname(DzcsInvoiceReturnFileType.INVOICE_FILE.getDescr());
			file.setFilename("");
			file.setFilenameUrl("");
			file.setShowFilenameUrl("0");
			file.setTemplateUrl("");
			file.setShowTemplateUrl("0");
			file.setShowUpload("1");
			file.setShowDelete("0");
			files.add(file);
		}
		
		//保存【退票单】记录
		InvoiceReturn invoiceReturn = new InvoiceReturn();
		// Only the bill number and claim numbers are saved; type, status, courier and creator
		// fields stay empty until the apply service fills them through its selective update.
		invoiceReturn.setBillNo(billNo);
		invoiceReturn.setApplyNo1(applyNo1);
		// The insert runs after the response is built, so a failure discards it: the cause is
		// logged by message only and replaced with a BusinessException coded 18000.
		try {
			invoiceReturnMapper.insert(invoiceReturn);
		}catch (Exception e){
			logger.error(e.getMessage());
			throw new BusinessException("18000","失败");
		}
		return rspBO;
	}
}
