/*
 * Lists sub-accounts page by page as a POST endpoint, scoping the query by the channel type of the
 * caller. The request is validated, the operator's org and company are refreshed from the user
 * service, and the request is copied into a SubAcctInfoExt filter. The filter is then narrowed per
 * channel. The mapper is asked first for the total count and then for one page of rows. Each row
 * is mapped to a response object and given its project name and shadow-account flag; channel 12
 * rows also get service department names.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.BusiProSubAccountListService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountListRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.dao.po.Pagination;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountListService")
public class BusiProSubAccountListServiceImpl implements BusiProSubAccountListService {

    private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountListServiceImpl.class);

    private SubAcctInfoMapper mapper;

    private OrganizationInfoService orgService;

    private SubAccountRespInitService initSerivce;
    
    private OrganizationInfoService organizationInfoService;
    
    private UserInfoService userInfoService;
    
    //查询机构下所属的采购单位机构id
    private FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService;

    /**
     * Spring injects every collaborator through this constructor; none are reassigned later.
     */
    @Autowired
    public BusiProSubAccountListServiceImpl(
            SubAcctInfoMapper mapper,OrganizationInfoService orgService,
            SubAccountRespInitService initSerivce,
            OrganizationInfoService organizationInfoService, 
            UserInfoService userInfoService,
    		FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService) {
        this.mapper = mapper;
        this.orgService = orgService;
        this.initSerivce = initSerivce;
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.fscUmcQryEnterpriseAccountsAbilityService = fscUmcQryEnterpriseAccountsAbilityService;
    }

    @PostMapping("listSubAccount")
    public BusiSubAccountListRspBO listSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO) {
        if (logger.isDebugEnabled())
            logger.debug("子账号列表查询入参:" + reqBO);
        BusiSubAccountListRspBO retBo = new BusiSubAccountListRspBO();

        // A validation failure returns a response with an error code instead of throwing, unlike
        // the later checks in this method.
        String validateArgStr = validateArg(reqBO);
        if (!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("18051");
            retBo.setRespDesc("入参校验失败：" + validateArgStr);
            return retBo;
        }
        Long acctOrgId = reqBO.getAcctOrgId();
        Long superiorOrgId = reqBO.getSuperiorOrgId();
        Long companyId = reqBO.getCompanyId();
        Long operUnitNo = reqBO.getOperUnitNo();
        
        //根据传入的userId获取当前用户的机构ID和公司ID
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        // When the user lookup returns null, the orgId and companyId already in the request are
        // kept. Otherwise both are replaced, and the local companyId is re-read so the channel
        // 11–19 check uses the looked-up value.
        if(null != userDetailInfoBO){
        	reqBO.setOrgId(userDetailInfoBO.getOrgId());
        	reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        	companyId = reqBO.getCompanyId();
        }
        Long oprOrgId = reqBO.getOrgId();
        if (oprOrgId == null) {
            throw new PfscExtBusinessException("18998", "无法识别操作员所在的机构号");
        }

        Integer channelType = reqBO.getChannelType();

        Pagination<SubAcctInfoExt> pageInfo = new Pagination<>();
        pageInfo.setPage(reqBO.getPageNo());
        pageInfo.setPageSize(reqBO.getPageSize());
        SubAcctInfoExt record = new SubAcctInfoExt();

        // The copy runs after the user lookup, so record.orgId first holds the operator's org. The
        // next line then replaces it with the account org being searched.
        BeanUtils.copyProperties(reqBO, record);
        record.setOrgId(reqBO.getAcctOrgId());
        record.setCompanyType(reqBO.getAcctCompanyType());
        BusiSubAccountListRspBO resp = new BusiSubAccountListRspBO();
        // The bounds are exclusive, so 11–19 and 21–29 are the accepted ranges. For example,
        // channelType 10 or 20 falls through to the final else and throws.
        if(channelType > 10 && channelType < 20) {
            if (companyId == null) {
                throw new PfscExtBusinessException("18998","请求中找不到公司机构号(companyId)");
            }
            // The superiorOrgId taken from the request is discarded here and derived from
            // operUnitNo and companyId instead.
            superiorOrgId = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
            record.setSuperiorOrgId(superiorOrgId);
            // Channel 11 also filters on orgId equal to that superior org. Channel 12 adds project
            // filters, and 13–19 filter only by superior org.
            if (channelType == 11) {
                record.setOrgId(superiorOrgId);
            } else if (channelType == 12) {
                
                //根据服务部门id获取关联的核算主体，把服务部门的id转换为多个核算主体的id
                if(null != reqBO.getServiceDepartId()){
                	
                	// Each project returned for the service department contributes its accountId
                	// as a project id filter. If none are returned, projectIdList stays unset.
                	List<ProjectInfoBO> projectInfoBOList = organizationInfoService.queryProjectInfoByServDepartId(Collections.singletonList(reqBO.getServiceDepartId()));
                	if(!CollectionUtils.isEmpty(projectInfoBOList)){
                		
                		List<Long> projectIdList = new ArrayList<Long>();
                		for(ProjectInfoBO accountInfoBO:projectInfoBOList){
                			
                			projectIdList.add(accountInfoBO.getAccountId());
                		}
                		record.setProjectIdList(projectIdList);
                	}
                }
                record.setProjectId(reqBO.getProjectId());
                record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            }
        } else if(channelType > 20  && channelType < 30) {
            // The account org falls back to the operator's org and must resolve to a non-null
            // value.
            if (acctOrgId == null) {
                acctOrgId = reqBO.getOrgId();
                if (acctOrgId == null) {
                    throw new PfscExtBusinessException("18998", "机构号(acctOrgId)必须输入");
                }
            }

            record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            record.setOrgId(acctOrgId);
            
            //查询机构的下级机构及所属的采购单位机构
            List<Long> childrenOrgIds = orgService.getChildrenOrgIds(acctOrgId);
            // Purchase-unit orgs are appended to the child org list, which requires the list from
            // getChildrenOrgIds to be modifiable.
            List<Long> purchaseOrgIds = fscUmcQryEnterpriseAccountsAbilityService.qryOrgIdList(acctOrgId);
            if(purchaseOrgIds!=null && purchaseOrgIds.size()>0){
                childrenOrgIds.addAll(purchaseOrgIds);
                logger.debug("搜索配送中心所属该专业公司的采购单位机构集合："+purchaseOrgIds.toString());
            }
            record.setMultiOrgIds(childrenOrgIds);
            // With a non-empty multi-org list, the single orgId filter is cleared so the list
            // alone selects orgs. With an empty list, the filter stays on acctOrgId.
            if (childrenOrgIds != null && childrenOrgIds.size() > 0) {
                record.setOrgId(null);
            }

            // The superior org keeps any value copied from the request and otherwise defaults to
            // the operator's org.
            if (StringUtils.isEmpty(record.getSuperiorOrgId())) {
                record.setSuperiorOrgId(oprOrgId);
            }
        } else {
            throw new PfscExtBusinessException("18998", "未知的操作渠道类型channelType");
        }

        if (logger.isDebugEnabled())
            logger.debug("子账号查询参数" + record);
        // The count runs first and is stored in pageInfo before the row index and page count are
        // read from it for the page query.
        int tot = mapper.selectCountWihtMainAcct(record);
        pageInfo.setTotalCount(tot);
        int rowIndex = pageInfo.getRowIndex();
        record.setPageSize(pageInfo.getPageSize());
        record.setRowIndex(rowIndex);
        // Rows are ordered by sub-account name so that page boundaries stay stable between calls.
        record.setOrderBy("SUB_ACCT_NAME ASC");
        List<SubAcctInfoExt> ls = mapper.selectWihtMainAcct(record);
        resp.setTotal(pageInfo.getPageCount());
        resp.setRecordsTotal(pageInfo.getTotalCount());
        resp.setRows(new ArrayList<>());
        resp.setPageNo(pageInfo.getPage());
        
        //查询项目核算主体关联的服务部门名称
        Map<Long,String> serviceDepartNameMap = new HashMap<>();
        // Project ids are deduplicated before the single batch lookup. For example, rows with
        // projects 5, 5 and 7 produce one query for [5, 7].
        if(channelType == 12){
        	
        	Set<Long> accountIdsSet = new HashSet<Long>();
        	
        	for(SubAcctInfoExt subAcctInfoExt : ls){
        		
        		accountIdsSet.add(subAcctInfoExt.getProjectId());
        	}

        	serviceDepartNameMap = orgService.queryServiceDepartNameByAccountIds(new ArrayList<Long>(accountIdsSet));
        }
        
        
        // The response row is added to the list before initRespBo fills it in. Because the list
        // holds the same object, the fields set afterwards still appear in the response.
        for (SubAcctInfoExt inf : ls) {
            BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
            
            ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(inf.getProjectId());
            if(null != projectInfoBO){
            	respBo.setProjectDescr(projectInfoBO.getAccountName());
            	respBo.setVirtual(projectInfoBO.getIsShadowAccount());
            }
            resp.getRows().add(respBo);
            initSerivce.initRespBo(inf, respBo);
            
            // Outside channel 12 the map stays empty, so the department description is left unset.
            // A project missing from the map gets null.
            if(null != serviceDepartNameMap && !serviceDepartNameMap.isEmpty()){
                logger.debug("调用会员中心查询服务部门结果："+JSON.toJSONString(serviceDepartNameMap));
            	respBo.setServiceDepartDescr(serviceDepartNameMap.get(inf.getProjectId()));
            }
        }

        return resp;
    }

    /**
     * Returns an error message, or null when the request is acceptable. StringUtils.isEmpty treats
     * a null channelType as empty, which is what rejects it.
     */
    private String validateArg(BusiSubAccountInfoReqBO reqBo) {
        if (reqBo == null)
            return "入参对象不能为空";
        if (StringUtils.isEmpty(reqBo.getChannelType())) {
            return "channelType不能为空";
        }

        return null;
    }
}
