/*
 * Exposes a POST endpoint that pages through advance-receipt records for the caller's company and
 * enriches each row for display. The request is first completed from the user's profile and
 * validated, then copied into a query object sorted newest posting date first. Page totals are
 * read back from the Page object handed to the mapper. Each row gets payer and receiver names, a
 * name-match flag, type, source and status descriptions, a virtual-project flag, the amount still
 * to receive and a receipt link.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQuerySubRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.dao.vo.AdvanceRecQueryVO;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.FileUtils;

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

/**
 * 查询收款信息服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService")
public class BusiAdvanceRecQueryServiceImpl implements BusiAdvanceRecQueryService {

	private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecQueryServiceImpl.class);
	/**
	 * Captured once per instance when it is built, so a later change to the log level does not
	 * change whether the debug line below runs.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	private OrganizationInfoService organizationInfoService;
	private UserInfoService userInfoService;
	private SubAccountService subAccountService;
	private EnumsService enumsService;
	private AdvanceReceiveMapper advanceReceiveMapper;
	private SubAcctInfoMapper subAcctInfoMapper;
	/**
	 * Every dependency arrives through this constructor, and the fields are set only here.
	 */
	@Autowired
	public BusiAdvanceRecQueryServiceImpl(OrganizationInfoService organizationInfoService,
										  UserInfoService userInfoService,
										  SubAccountService subAccountService,
										  EnumsService enumsService,
										  AdvanceReceiveMapper advanceReceiveMapper,
										  SubAcctInfoMapper subAcctInfoMapper) {
		this.organizationInfoService = organizationInfoService;
		this.userInfoService = userInfoService;
		this.subAccountService = subAccountService;
		this.enumsService = enumsService;
		this.advanceReceiveMapper = advanceReceiveMapper;
		this.subAcctInfoMapper = subAcctInfoMapper;
	}

	@PostMapping("queryBusiAdvanceRec")
	public BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(@RequestBody BusiAdvanceRecQueryReqBO reqBO) {
        if (isDebugEnabled) {
            logger.debug("查询收款信息服务入参：" + reqBO.toString());
        }
        
		// When the profile is found, its orgId and companyId replace whatever the client sent.
		// Otherwise the client's values stay and must pass the checks below.
		UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
		if(userDetailInfoBO != null) {
			reqBO.setOrgId(userDetailInfoBO.getOrgId());
			reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
		}
		
		// Rejects a null, zero or negative company ID; for example, companyId 0 throws with code
		// "0001".
		if(reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0L) {
			throw new PfscExtBusinessException("0001", "公司ID[companyId]不能为空");
		}

		// The source must contain at least one non-whitespace character, so "  " is rejected just
		// like null or "".
		if (!StringUtils.hasText(reqBO.getSource())) {
			throw new PfscExtBusinessException("0001", "查询收款信息服务-来源[source]不能为空");
		}
		
		AdvanceRecQueryVO vo = new AdvanceRecQueryVO();
	    BeanUtils.copyProperties(reqBO, vo);
	    // Overwrites the orgId copied from the request with the company ID, so records are
	    // filtered by company rather than by the user's own org. The request's ssn is passed on as
	    // the query's jiaoylsh.
	    vo.setOrgId(reqBO.getCompanyId());
		vo.setJiaoylsh(reqBO.getSsn());
			vo.setAccountId(reqBO.getAccountId());


	    vo.setOrderBy("POST_DATE desc");

	    // The page number and size come straight from the request. After the mapper call, this
	    // same object supplies the total count, total pages and page number for the response.
	    Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
	    List<AdvanceReceiveVO> rows = advanceReceiveMapper.selectByConditions(vo, page);
        BusiAdvanceRecQueryRspBO rspBO = new BusiAdvanceRecQueryRspBO();
        // Copies any query fields whose names match into the response. Rows and paging values are
        // set explicitly afterwards.
        BeanUtils.copyProperties(vo, rspBO);
        List<BusiAdvanceRecQuerySubRspBO> detailRows = new ArrayList<>();
        for(AdvanceReceiveVO rowVo : rows) {
            BusiAdvanceRecQuerySubRspBO detail = new BusiAdvanceRecQuerySubRspBO();
            BeanUtils.copyProperties(rowVo, detail);

            // The row is copied into the AdvanceReceive type because obtainOrgNameByAdvanceReceive
            // takes that type, not the view object.
            AdvanceReceive row = new AdvanceReceive();
            BeanUtils.copyProperties(rowVo, row);

            String payOrgName = organizationInfoService.obtainOrgNameByAdvanceReceive(row);
            detail.setPayOrgName(payOrgName);
            String recOrgName = organizationInfoService.queryOrgName(rowVo.getRecOrgId());
            detail.setRecOrgName(recOrgName);
            // The agreement flag is set only when a payer name is found. The comparison is exact,
            // and a null transfer account name gives "不一致".
            if(payOrgName != null) {
                if(payOrgName.equals(detail.getTransferAcctName())) {
                    detail.setAgreement("一致");
                }else {
                    detail.setAgreement("不一致");
                }
            }
            
            detail.setRecTypeName(enumsService.getDescr(ReceiveType.getInstance(rowVo.getRecType())));
			SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(rowVo.getRecSubAcct());
			// If no sub-account is found, the source name is left unset.
			if(subAcctInfoExt != null) {
				detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(subAcctInfoExt.getSource())));
			}

			AdvanceReceiveStatus receiveStatus = AdvanceReceiveStatus.getInstance(rowVo.getStatus());
			// An unrecognised status code gives an empty description instead of null.
			detail.setStatusDescr(null == receiveStatus ? "" : receiveStatus.getCodeDescr());
//封装是否虚拟项目编码
			try{

				// Any exception in this virtual-project lookup is logged and leaves isVirtual
				// unset, so the row is still added to the result.
				String subAcctNo = row.getRecSubAcct();
				SubAcctInfo subAcctInfo = subAcctInfoMapper.selectByPrimaryKey(subAcctNo);
				logger.info("查询到的accountId是:"+subAcctInfo.getProjectId());
				Long account =  subAcctInfo.getProjectId();

				ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(account);

				// The shadow-account value is stored as text; for example, 1 becomes "1".
				detail.setIsVirtual(Integer.toString(projectInfoBO.getIsShadowAccount()));
			}catch (Exception e) {
				logger.error("调用会员中心服务发生错误"+e);
			}
			//封装是否虚拟项目编码结束
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));
            
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            detailRows.add(detail);
        }
        
        rspBO.setRows(detailRows);
        // recordsTotal is the number of matching rows across all pages, and total is the number of
        // pages.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
		return rspBO;
	}

	
}
