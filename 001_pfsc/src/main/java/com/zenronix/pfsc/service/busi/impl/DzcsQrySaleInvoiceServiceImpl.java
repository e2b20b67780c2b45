/*
 * Serves a paged invoice query over HTTP POST, shared by operating-unit callers and
 * purchasing-unit callers. The request is checked and copied into a SaleInvoiceInfoVO filter,
 * which goes to the mapper together with a Page. Each returned record is copied into a detail row,
 * and EnumsService adds readable descriptions of its type, class, red/blue flag and status. The
 * paging totals are then read back from the same Page object that went to the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.service.busi.DzcsQrySaleInvoiceService;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.RedBlue;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.DzcsQrySaleInvoiceService")
public class DzcsQrySaleInvoiceServiceImpl implements DzcsQrySaleInvoiceService {
	
	private static final Logger logger = LoggerFactory.getLogger(DzcsQrySaleInvoiceServiceImpl.class);
	
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	
	@Autowired
	private EnumsService enumsService;

	@PostMapping(value = "query")
	@Override
	public DzcsQrySaleInvoiceRspBO query(@RequestBody DzcsQrySaleInvoiceReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("电子超市查询发票服务(专业公司和采购单位共用)" + "入参：" + reqBO);
		}
		if (reqBO == null) {
			throw new PfscExtBusinessException("18000", "入参不能为空");
		}
		if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
			throw new PfscExtBusinessException("18000", "是否专业公司不能为空");
		}
		if ("0".equals(reqBO.getIsOperUnit()) && null == reqBO.getPurchaseProjectId()) {
			throw new PfscExtBusinessException("18000", "采购单位不能为空");
		}
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
		// Only isOperUnit "1" limits the filter to the caller's company, and operUnitNo is set
		// before the bulk copy from the request.
		if ("1".equals(reqBO.getIsOperUnit())) {
			saleInvoiceInfoVO.setOperUnitNo(reqBO.getCompanyId()); //公司ID
		}
		BeanUtils.copyProperties(reqBO, saleInvoiceInfoVO);
		List<SaleInvoiceInfoVO> saleInvoiceList = saleInvoiceInfoMapper.selectInvoiceAndBillInfoPage(saleInvoiceInfoVO, page);
		List<DzcsQrySaleInvoiceDetailRspBO> rows = new ArrayList<>();
		for (SaleInvoiceInfoVO saleInvoice : saleInvoiceList) {
			DzcsQrySaleInvoiceDetailRspBO row = new DzcsQrySaleInvoiceDetailRspBO();
			BeanUtils.copyProperties(saleInvoice, row);
			// invoiceType goes through Integer.valueOf before the enum lookup, unlike the other
			// three fields, which are passed as they are.
			row.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(saleInvoice.getInvoiceType()))));
			row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(saleInvoice.getInvoiceClasses())));
			// A blank red/blue flag defaults to the blue code. The default is written on the
			// queried record after the copy into row, so it changes only the description and not
			// row's own field.
			if (!StringUtils.hasText(saleInvoice.getRedBlue())) {
				saleInvoice.setRedBlue(RedBlue.BLUE.getCode());
			}
			row.setRedBlueDescr(enumsService.getDescr(RedBlue.convert(saleInvoice.getRedBlue())));
			row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoice.getInvoiceStatus())));
			rows.add(row);
		}
		DzcsQrySaleInvoiceRspBO rspBO = new DzcsQrySaleInvoiceRspBO();
		rspBO.setRows(rows);
		// recordsTotal is the total match count and total is the page count, both taken from page
		// after the mapper call.
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		return rspBO;
	}

}
