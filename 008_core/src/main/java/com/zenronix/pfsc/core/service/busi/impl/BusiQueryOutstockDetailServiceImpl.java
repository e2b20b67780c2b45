/*
 * Returns one outbound order's header together with one page of its detail lines.
 * queryOutstockDetail loads the header by primary key, copies it onto the response and adds the
 * purchaser's organisation name. It then queries that order's detail lines sorted by t.SEQ
 * ascending and copies each line into an OutstockDetailVO. A missing header returns code 18000. A
 * header with no lines returns 0000 with header fields but no rows. A failure in either query
 * becomes a BusinessException with code 18000.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 出库单详情查询
 */
@Service
public class BusiQueryOutstockDetailServiceImpl implements BusiQueryOutstockDetailService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockDetailServiceImpl.class);

	private final OutstockDetailMapper outstockDetailMapper;

	private final OutstockInfoMapper outstockInfoMapper;

	private final OrganizationInfoService organizationInfoAtomService;

	@Autowired
    public BusiQueryOutstockDetailServiceImpl(OutstockDetailMapper outstockDetailMapper, OutstockInfoMapper outstockInfoMapper,
											  OrganizationInfoService organizationInfoAtomService) {
		this.outstockDetailMapper = outstockDetailMapper;
        this.outstockInfoMapper = outstockInfoMapper;
		this.organizationInfoAtomService = organizationInfoAtomService;
	}

	@Override
	public BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(BusiQueryOutstockDetaiReqBO reqBO) {
		// 初始化返回出库单详情页对象
		BusiQueryOutstockDetaiRspBO<OutstockDetailVO> rspPageBO = new BusiQueryOutstockDetaiRspBO<>();
		// Success code by default; it is replaced only when the header is missing.
		rspPageBO.setRespCode("0000");

		// 排序
		String orderBy = "t.SEQ ASC";

		// 1、查询出库单基本信息。
		OutstockInfo outstockInfo;
		try{
			outstockInfo = outstockInfoMapper.selectByPrimaryKey( reqBO.getOutstockNo() );
		}catch (Exception e){
			logger.error("查询出库单号为" + reqBO.getOutstockNo() + "记录失败", e);
			throw new BusinessException( "18000", "查询出库单号为" + reqBO.getOutstockNo() + "记录失败");
		}

		// Returning here skips the detail query, so no rows or paging fields are set.
		if (outstockInfo == null ) {
			rspPageBO.setRespCode("18000");
			rspPageBO.setRespDesc( "出库单号对应的出库单不存在" );
			return rspPageBO;
		}

		// 复制出库单信息
		BeanUtils.copyProperties(outstockInfo, rspPageBO);
		//查询采购人名称
		String purchaseName = organizationInfoAtomService.queryOrgName( outstockInfo.getPurchaseNo() );
		// Set after the header copy, so this looked-up name is the one returned.
		rspPageBO.setPurchaseName( purchaseName );


		// 2、查询出库单对应的出库详情信息
		OutstockDetail outstockDetail = new OutstockDetail();
		// Only outstockNo is set on this probe object, so it is the one filter passed to
		// getListPage.
		outstockDetail.setOutstockNo( reqBO.getOutstockNo() );
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

		List<OutstockDetail> outstockDetailList;
		try{
			outstockDetailList = outstockDetailMapper.getListPage( outstockDetail, page, orderBy );
		}catch (Exception e){
			logger.error("查询数据库出库单号对应的出库详情记录失败，出库单号为："+reqBO.getOutstockNo(), e);
			throw new BusinessException( "18000", "查询数据库出库单号对应的出库详情记录失败" );
		}
		if ( CollectionUtils.isEmpty( outstockDetailList ) )
        {
			// The header fields copied earlier stay on the response, so the caller still gets the
			// order even when it has no lines.
			rspPageBO.setRespDesc( "出库单号对应的出库详情不存在" );
            return rspPageBO;
        }
		List<OutstockDetailVO> outstockDetailVOList = new ArrayList<>();
			for(OutstockDetail returnOutstock : outstockDetailList){
				OutstockDetailVO outstockDetailVO = new OutstockDetailVO();
				// Properties are copied by matching name; fields the VO does not declare are left
				// out.
				BeanUtils.copyProperties(returnOutstock, outstockDetailVO);
				outstockDetailVOList.add(outstockDetailVO);
			}

		rspPageBO.setRespDesc("出库单详情查询成功");
		rspPageBO.setRows(outstockDetailVOList);
		// Totals come from the Page handed to getListPage, not from the size of this page's list.
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal(page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());

		return rspPageBO;
	}
}
