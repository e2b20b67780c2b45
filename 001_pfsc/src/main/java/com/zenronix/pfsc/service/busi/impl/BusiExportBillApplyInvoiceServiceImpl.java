/*
 * Exports bill applications with their sale invoices as flat rows for a spreadsheet. It widens the
 * end date to the end of that day and forces a sort by apply number descending. It then fetches
 * one page of applications and loads each application's invoices. It emits one row per invoice, or
 * a single row of application data alone when there are none. Every row then goes through add,
 * which turns codes into descriptions, fills in names and an address, and appends the row. Paging
 * figures in the reply come from the application query, so the row count can exceed the requested
 * page size.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiExportBillApplyInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.vo.BusiQueryDetailBillApplyInfoInvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.DatesUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票数据EXCEL导出
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiExportBillApplyInvoiceService")
public class BusiExportBillApplyInvoiceServiceImpl implements BusiExportBillApplyInvoiceService {
	/**
	 * Shared by both methods; add logs every user-name lookup at info level.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BusiExportBillApplyInvoiceServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper         billApplyInfoMapper;
    @Autowired
    private EnumsService                     enumsService;
    @Autowired
    private UserInfoService    userInfoService;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;

    /**
     * Reads and then modifies the request object (end date and sort) before handing it to the
     * mapper.
     */
    @Override
    @PostMapping("execExport")
    public PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoInvoiceInfoVO> execExport(@RequestBody BusiQueryBillApplyInfoDlzqReqBO billApplyInfoDlzqReqBO) {
    	// The guard skips building the toString message when debug logging is off.
    	if(logger.isDebugEnabled()){
			logger.debug("开票信息EXCEL导出查询入参："+billApplyInfoDlzqReqBO.toString());
		}
		//截至日期取当天的23:59:59
		if(billApplyInfoDlzqReqBO.getApplyDateEnd() != null) {
			Date applyDateEnd = DatesUtils.obtainEndOfDay(billApplyInfoDlzqReqBO.getApplyDateEnd());
			billApplyInfoDlzqReqBO.setApplyDateEnd(applyDateEnd);
		}
		// Any sort the caller supplied is overwritten, so output order is always by apply number,
		// newest first.
		billApplyInfoDlzqReqBO.setSortName("a.APPLY_NO DESC"); 
        // Arguments are page number then page size, as the caller sent them; the mapper call fills
        // this page's totals.
        Page<Map<String, Object>> page = new Page(billApplyInfoDlzqReqBO.getPageNo(), billApplyInfoDlzqReqBO.getPageSize());
        List<BillApplyInfoVO> billApplyList = billApplyInfoMapper.getBillApplyInfoInvoiceList(billApplyInfoDlzqReqBO, page);
        List<BusiQueryDetailBillApplyInfoInvoiceInfoVO> resultList = new ArrayList<BusiQueryDetailBillApplyInfoInvoiceInfoVO>();
        for(BillApplyInfoVO billApplyInfoVO : billApplyList){
			BusiQueryDetailBillApplyInfoInvoiceInfoVO billApplyInfoInvoiceInfo = new BusiQueryDetailBillApplyInfoInvoiceInfoVO();
			SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
			saleInvoiceInfoVO.setApplyNo(billApplyInfoVO.getApplyNo());
			// Each application gets its own invoice query, using page 1 with size 99999, so up to
			// that many invoices come back in one call.
			Page<Map<String, Object>> page2 = new Page(1, 99999);
			List<SaleInvoiceInfo> saleInvoiceInfoList=saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page2);
			if(saleInvoiceInfoList != null && saleInvoiceInfoList.size() > 0){
				for(SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList){
					BusiQueryDetailBillApplyInfoInvoiceInfoVO billApplyInfoInvoiceInfo2 = new BusiQueryDetailBillApplyInfoInvoiceInfoVO();
					// Application fields are copied first, and the invoice fields set below
					// overwrite the matching ones.
					BeanUtils.copyProperties(billApplyInfoVO,billApplyInfoInvoiceInfo2);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// The apply date keeps its time to the second, while the invoice date below is
					// shown as a day only.
					billApplyInfoInvoiceInfo2.setApplyDateStr(sdf.format(billApplyInfoInvoiceInfo2.getApplyDate()));
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					billApplyInfoInvoiceInfo2.setInvoiceDateStr(sdf.format(saleInvoiceInfo.getInvoiceDate()));
					billApplyInfoInvoiceInfo2.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
					billApplyInfoInvoiceInfo2.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
					billApplyInfoInvoiceInfo2.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
					billApplyInfoInvoiceInfo2.setTaxAmt(saleInvoiceInfo.getTaxAmt());
					// Each invoice yields its own row, so an application with three invoices
					// appears three times, each time with the same application data.
					add(resultList,billApplyInfoVO,billApplyInfoInvoiceInfo2);
				}
			}else{
				// With no invoices, the row holds only application fields, so invoice number, date
				// and amounts stay as copied.
				BeanUtils.copyProperties(billApplyInfoVO,billApplyInfoInvoiceInfo);
				add(resultList,billApplyInfoVO,billApplyInfoInvoiceInfo);
			}
		}
        PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoInvoiceInfoVO> retBo = new PfscExtRspPageBaseBO();
        retBo.setRows(resultList);
        // These totals describe applications, not the expanded invoice rows in resultList.
        retBo.setPageNo(page.getPageNo());
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        return retBo;
    }

	/**
	 * Finishes a row in place and appends it. The invoice type must already hold a numeric string,
	 * because it is replaced with its text description.
	 */
	private void add(List<BusiQueryDetailBillApplyInfoInvoiceInfoVO> resultList,BillApplyInfoVO billApplyInfoVO,BusiQueryDetailBillApplyInfoInvoiceInfoVO billApplyInfoInvoiceInfo){
		String invoiceTypeStr =billApplyInfoInvoiceInfo.getInvoiceType();
		// For example, a stored "1" becomes code 1, which InvoiceType.getInstance maps to an enum
		// that enumsService turns into display text.
		Integer code = Integer.parseInt(invoiceTypeStr);
		billApplyInfoInvoiceInfo.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(code)));

		// This runs once per row, so an application with several invoices is looked up once for
		// each invoice.
		String userName = userInfoService.queryUserNameByUserId(billApplyInfoInvoiceInfo.getUserId());
		logger.info("根据用户ID("+billApplyInfoInvoiceInfo.getUserId()+")查询用户名称userName:"+userName);	
		billApplyInfoInvoiceInfo.setUserName(userName);

		// Quantity is cleared on every exported row, whatever the application held.
		billApplyInfoInvoiceInfo.setQuantity(null);

		// Each address part is normalised by FscStringUtils.valueOf before simplifyAddrdesc joins
		// them into a single detail address.
		String province = FscStringUtils.valueOf(billApplyInfoVO.getProvince());
		String city = FscStringUtils.valueOf(billApplyInfoVO.getCity());
		String county = FscStringUtils.valueOf(billApplyInfoVO.getCounty());
		String town = FscStringUtils.valueOf(billApplyInfoVO.getTown());
		String addrDesc = FscStringUtils.valueOf(billApplyInfoVO.getAddrDesc());
		String detailAddress = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);
		billApplyInfoInvoiceInfo.setDetailAddress(detailAddress);
		// Status and source are translated only when present; when blank, their description fields
		// keep whatever the bean copy put there.
		if (StringUtils.isNotBlank(billApplyInfoInvoiceInfo.getBillStatus())) {
			BillStatus instance = BillStatus.getInstance(billApplyInfoInvoiceInfo.getBillStatus());
			billApplyInfoInvoiceInfo.setBillStatusStr(enumsService.getDescr(instance));
		}
		if (StringUtils.isNotBlank(billApplyInfoInvoiceInfo.getSource())) {
			OrderSource instance = OrderSource.getInstance(billApplyInfoInvoiceInfo.getSource());
			billApplyInfoInvoiceInfo.setSourceStr(enumsService.getDescr(instance));
		}
		// The project name is the accountName of the organisation looked up by the purchase
		// project id.
		billApplyInfoInvoiceInfo.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfoInvoiceInfo.getPurchaseProjectId()).getAccountName());

		// The row is appended only after every field has been filled, so resultList holds only
		// finished rows.
		resultList.add(billApplyInfoInvoiceInfo);
	}
}
