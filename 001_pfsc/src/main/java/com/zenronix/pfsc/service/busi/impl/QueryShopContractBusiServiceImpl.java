/*
 * Serves the POST "query" endpoint that lists shop contract and sub-account maintenance rows, one
 * page at a time. getInAccountIds first reduces the request's four filters (contract number,
 * sub-account name, status, account id) to one list of account ids. query then asks the
 * enterprise-account service, through selectAccountInfo, for a page of accounts limited to those
 * ids. Each returned account is enriched with its purchase-unit contract data and its first
 * matching sub-account record. Request type 0 is the "all" tab; type 1 is the "awaiting contract"
 * tab, which first excludes every account that already has a purchase-unit record.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryShopContractBusiService;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.pfsc.external.api.bo.FscSupplierPageRspBo;
import com.zenronix.pfsc.external.api.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.pfsc.external.api.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 超市合同信息维护接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryShopContractBusiService")
public class QueryShopContractBusiServiceImpl implements QueryShopContractBusiService {

    private static final Logger logger = LoggerFactory.getLogger(QueryShopContractBusiServiceImpl.class);

    /**
     * Source of purchase-unit (contract) records: used for keyed lookups per account,
     * contract-number searches in getInAccountIds, and the full scan that builds the type 1
     * exclusion list.
     */
    @Autowired
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
    /**
     * Source of sub-account records; selectWihtMainAcct is queried both to filter by name or
     * status and to fill the sub-account columns of each row.
     */
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;
    /**
     * Remote enterprise-account service that does the paging; every total and page number in the
     * response comes from it.
     */
    @Autowired
    private FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService;
    /**
     * Resolves the parent account of a shadow account so that its contract data can be read.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;
    /**
     * Turns status and source enum values into display descriptions.
     */
    @Autowired
    private EnumsService enumsService;

    /**
     * Builds the result in three steps: filters become account ids, the remote paged account query
     * runs, and each returned account is enriched locally. Paging counts are copied from the
     * remote reply, so local enrichment never changes the totals.
     */
    @PostMapping("query")
    @Override
    public PfscExtRspPageBaseBO<QueryShopContractRspBO> query(@RequestBody QueryShopContractReqBO queryShopContractReqBO) {

        PfscExtRspPageBaseBO<QueryShopContractRspBO> pageBO = new PfscExtRspPageBaseBO<>();
        // Filled by whichever tab branch runs and set as the page rows, or returned empty when the
        // filters match nothing.
        List<QueryShopContractRspBO> rspBOList = new ArrayList<>();

        /**
         * 查询条件处理合同和子账套和账套交集的AccountId
         * */
        List<Long> getInAccountIds = getInAccountIds(queryShopContractReqBO);
        logger.debug("合同和账户和账套的账套交集getInAccountIds==="+getInAccountIds);

        // Proceeds when no filter is given at all, or when the filters produced at least one id.
        // Filters that intersect to nothing go to the else branch. For example, if sub-account
        // name "A" matches projects [5, 7] and accountId is 9, the id list is empty and the
        // request is answered with no rows.
        if((!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null)||!CollectionUtils.isEmpty(getInAccountIds)){
            // Type 0 lists every account, optionally limited to the filtered ids, with no
            // exclusion list.
            if(queryShopContractReqBO.getType()==0){
                // 1.全部页签
                FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> accountIdContactNoList = null;
                // An empty id list here can only mean that no filter was given, so null is passed
                // to leave the remote query unrestricted.
                if(CollectionUtils.isEmpty(getInAccountIds)){
                    logger.debug("全部页签无条件查询====");
                    accountIdContactNoList = selectAccountInfo(queryShopContractReqBO,null,null);
                }else if(!CollectionUtils.isEmpty(getInAccountIds)){
                    logger.debug("全部页签有条件查询===="+getInAccountIds.toString());
                    accountIdContactNoList = selectAccountInfo(queryShopContractReqBO,null,getInAccountIds);
                }

                // A null reply and a reply code other than "0000" are both raised as error 18004
                // rather than returned as an empty page.
                if (accountIdContactNoList == null) {
                    throw new PfscExtBusinessException("18004", "调用会员查询账套服务失败");
                }
                if(!accountIdContactNoList.getRespCode().equals("0000")){
                    throw new PfscExtBusinessException("18004", "调用会员查询账套服务失败");
                }

                List<FscUmcEnterpriseAccountBO> rows2 = accountIdContactNoList.getRows();
                // An empty page still succeeds with code "0000", and it keeps the remote totals
                // and page number so the caller's paging stays consistent.
                if(rows2==null||rows2.size()==0){
                    logger.debug("调用会员中心查询占涛服务，结果为空rows2==="+rows2+"accountIdContactNoList===="+accountIdContactNoList+
                            "accountIdContactNoList.getRespCode()===="+accountIdContactNoList.getRespCode()+"accountIdContactNoList.getRespDesc()===="+accountIdContactNoList.getRespDesc());
                    pageBO.setRows(rspBOList);
                    pageBO.setRecordsTotal(accountIdContactNoList.getRecordsTotal());
                    pageBO.setTotal(accountIdContactNoList.getTotal());
                    pageBO.setPageNo(accountIdContactNoList.getPageNo());
                    pageBO.setRespCode("0000");
                    pageBO.setRespDesc("无查询结果");
                    return pageBO;
                }

                // The remote rows fix both the order and the size of the page; each row becomes
                // exactly one response entry.
                for(FscUmcEnterpriseAccountBO fscUmcEnterpriseAccountBO:rows2){

                    QueryShopContractRspBO rspBO = new QueryShopContractRspBO();

                    // A shadow account (flag 1) takes its contract data from its parent account,
                    // and any other account uses its own id. The parent id can be null, which is
                    // checked below.
                    Long queryParentAccountId;
                    //若为子账户需查询主账户，通过主账户获取合同信息
                    if(fscUmcEnterpriseAccountBO.getIsShadowAccount() ==1){
                        queryParentAccountId = organizationInfoService.queryParentAccountId(fscUmcEnterpriseAccountBO.getAccountId());
                    }else{
                        queryParentAccountId = fscUmcEnterpriseAccountBO.getAccountId();
                    }
                    // When a contract number is a filter, the lookup uses the row's own account
                    // id, not the parent id. Without that filter, the lookup uses the parent id
                    // and is skipped when the parent id is null, so the new empty object stays in
                    // place.
                    PurchaseUnitInfo selectByPrimaryKey = new PurchaseUnitInfo();
                    if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())){
                        selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(fscUmcEnterpriseAccountBO.getAccountId());
                    }else{
                        if(queryParentAccountId!=null){
                            selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(queryParentAccountId);
                        }
                    }

                    // The sub-account lookup is limited to electric-market source, to this account
                    // as project, and to the requesting company as superior org.
                    SubAcctInfoExt record = new SubAcctInfoExt();
                    record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                    record.setProjectId(fscUmcEnterpriseAccountBO.getAccountId());
                    record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());
                    List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);

                    // Same-named properties are copied first, and the explicit setters after this
                    // line override the mapped fields, so their order matters.
                    BeanUtils.copyProperties(fscUmcEnterpriseAccountBO,rspBO);
                    //2、账户名称
                    rspBO.setPurchaseUnitName(fscUmcEnterpriseAccountBO.getAccountName());
                    //3、账套名称
                    rspBO.setPurchaseProjectName(fscUmcEnterpriseAccountBO.getOrgName());
                    //4、上级单位名称
                    rspBO.setParentActName(fscUmcEnterpriseAccountBO.getParentAccountName());
                    //6、合同编码
                    if(selectByPrimaryKey!=null){
                        // Contract number and purchase project name come from the purchase-unit
                        // record. When the lookup returns null, the organisation name set just
                        // above is kept.
                        rspBO.setSaleContactNo(selectByPrimaryKey.getSaleContactNo());
                        //采购账套名称：账套名称为机构名称，需对外命名为采购账套名称
                        rspBO.setPurchaseProjectName(selectByPrimaryKey.getPurchaseProjectName());
                    }

                    // Only the first sub-account record is shown, even if the lookup returns
                    // several for the account.
                    if(selectWihtMainAcct!=null&&selectWihtMainAcct.size()>0){
                        //状态
                        if(StringUtils.isNotBlank(selectWihtMainAcct.get(0).getStatus())){
                            // The stored status string is converted to its enum code and then to a
                            // description; a blank status leaves the description unset.
                            String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(selectWihtMainAcct.get(0).getStatus()));
                            rspBO.setStatusDescr(statusDescr);
                        }
                        //数据来源
                        if(StringUtils.isNotBlank(selectWihtMainAcct.get(0).getSource())){
                            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
                            rspBO.setSource(sourceDescr);
                        }
                        //子账户编码
                        rspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
                        //子账户名称
                        rspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
                    }

                    rspBOList.add(rspBO);
                }
                pageBO.setRows(rspBOList);
                pageBO.setRecordsTotal(accountIdContactNoList.getRecordsTotal());
                pageBO.setTotal(accountIdContactNoList.getTotal());
                pageBO.setPageNo(accountIdContactNoList.getPageNo());
                pageBO.setRespCode("0000");
                pageBO.setRespDesc("分页查询超市合同信息维护列表成功");
            }else if(queryShopContractReqBO.getType()==1){
                // 2.待维护合同账户页签
                // 从采购单位查询到已维护的合同里面是否有账户的项目id，如果有则不出现在列表
                List<PurchaseUnitInfo> selectAll = purchaseUnitInfoMapper.selectAllBy(null,null);
                // Collects the project id of every purchase unit, which marks every account that
                // already has a contract, and sends them as the exclusion list. Only accounts
                // still lacking a contract are returned.
                List<Long> listAccountIds = new ArrayList<>();
                for(PurchaseUnitInfo purchaseUnitInfo:selectAll){
                    listAccountIds.add(purchaseUnitInfo.getPurchaseProjectId());
                }
                FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> select = null;

                // As in type 0, a null id list means that no filter was given; the exclusion list
                // is sent either way.
                if(CollectionUtils.isEmpty(getInAccountIds)){
                    logger.debug("待维护合同账户页签无条件查询====");
                    select = selectAccountInfo(queryShopContractReqBO,listAccountIds,null);
                }else if(!CollectionUtils.isEmpty(getInAccountIds)){
                    logger.debug("待维护合同账户页签有条件查询==listAccountIds======"+listAccountIds.toString()+"=======getInAccountIds======="+getInAccountIds.toString());
                    select = selectAccountInfo(queryShopContractReqBO,listAccountIds,getInAccountIds);
                }

                if (select == null) {
                    throw new PfscExtBusinessException("18004", "调用会员查询账套服务失败");
                }
                // A failed or null remote reply raises the same error 18004 as the type 0 tab.
                if(!select.getRespCode().equals("0000")){
                    throw new PfscExtBusinessException("18004", "调用会员查询账套服务失败");
                }

                List<FscUmcEnterpriseAccountBO> rows = select.getRows();
                // With no rows, the remote code and description are returned, and the code is
                // already known to be "0000". Rows and totals are not set on this path.
                if(rows==null||rows.size()==0){
                    pageBO.setRespCode(select.getRespCode());
                    pageBO.setRespDesc(select.getRespDesc());
                    return pageBO;
                }

                // Rows are built like type 0 but without a purchase-unit lookup, because these
                // accounts are by definition not yet in the purchase-unit table.
                for(FscUmcEnterpriseAccountBO fscUmcEnterpriseAccountBO:rows){
                    QueryShopContractRspBO queryShopContractRspBO = new QueryShopContractRspBO();
                    BeanUtils.copyProperties(fscUmcEnterpriseAccountBO,queryShopContractRspBO);
                    // 1.账户名称
                    queryShopContractRspBO.setPurchaseUnitName(fscUmcEnterpriseAccountBO.getAccountName());
                    // 2.账套名称
                    queryShopContractRspBO.setPurchaseProjectName(fscUmcEnterpriseAccountBO.getOrgName());
                    // 3、上级单位名称
                    queryShopContractRspBO.setParentActName(fscUmcEnterpriseAccountBO.getParentAccountName());

                    // Same sub-account criteria as the type 0 tab: electric-market source, this
                    // account as project, and the requesting company.
                    SubAcctInfoExt record = new SubAcctInfoExt();
                    record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                    record.setProjectId(fscUmcEnterpriseAccountBO.getAccountId());
                    record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());

                    List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);

                    if(selectWihtMainAcct!=null&&selectWihtMainAcct.size()>0){
                        //状态
                        if(StringUtils.isNotBlank(selectWihtMainAcct.get(0).getStatus())){
                            String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(selectWihtMainAcct.get(0).getStatus()));
                            queryShopContractRspBO.setStatusDescr(statusDescr);
                        }
                        //数据来源
                        if(StringUtils.isNotBlank(selectWihtMainAcct.get(0).getSource())){
                            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
                            queryShopContractRspBO.setSource(sourceDescr);
                        }
                        //子账户编码
                        queryShopContractRspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
                        //子账户名称
                        queryShopContractRspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
                    }

                    rspBOList.add(queryShopContractRspBO);
                }

                // Paging figures again come straight from the remote reply.
                pageBO.setRows(rspBOList);
                pageBO.setRecordsTotal(select.getRecordsTotal());
                pageBO.setTotal(select.getTotal());
                pageBO.setPageNo(select.getPageNo());
                pageBO.setRespCode("0000");
                pageBO.setRespDesc("分页查询超市合同信息维护列表成功");
            }
        }else{
            // Filters were given but left no account ids, so the reply is an empty success with a
            // hint to change the criteria, and the remote service is not called.
            pageBO.setRows(rspBOList);
            pageBO.setRespCode("0000");
            pageBO.setRespDesc("数据不存在，请重新输入查询条件");
            return pageBO;
        }

        // Reached after either tab fills pageBO. For a type other than 0 or 1, pageBO is returned
        // without any field set here.
        return pageBO;
    }

    /**
     * Runs up to two local queries, one for the contract number and one for sub-account name or
     * status, plus the literal account id. It then picks or intersects the resulting id lists
     * according to which of the four filters are present.
     */
    private List<Long> getInAccountIds(QueryShopContractReqBO queryShopContractReqBO) {
        List<Long> accountIdContactNoYes = new ArrayList<>();
        //按合同编码查询
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())){
            // Contract-number search: each matching purchase unit contributes its project id.
            List<PurchaseUnitInfo> selectBySaleContactNo = purchaseUnitInfoMapper.selectAllBy(null,queryShopContractReqBO.getSaleContactNo());
            if(selectBySaleContactNo!=null&&selectBySaleContactNo.size()>0){
                for(PurchaseUnitInfo purchaseUnitInfo:selectBySaleContactNo){
                    accountIdContactNoYes.add(purchaseUnitInfo.getPurchaseProjectId());
                }
            }
        }

        List<Long> accountIdSubAcctYes = new ArrayList<>();
        // Name and status share one sub-account query, so both filters yield a single list,
        // narrowed by both when both are given.
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())||StringUtils.isNotBlank(queryShopContractReqBO.getStatus())){
            SubAcctInfoExt record = new SubAcctInfoExt();
            record.setSubAcctName(queryShopContractReqBO.getSubAcctName());
            record.setStatus(queryShopContractReqBO.getStatus());
            record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
            record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());

            List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);
            if(selectWihtMainAcct!=null&&selectWihtMainAcct.size()>0){
                for(SubAcctInfoExt subAcctInfoExt:selectWihtMainAcct){
                    accountIdSubAcctYes.add(subAcctInfoExt.getProjectId());
                }
            }
        }

        List<Long> accountIdsYes = new ArrayList<>();
        // The account id filter is used as given, without a lookup, and the remote query applies
        // it.
        if(queryShopContractReqBO.getAccountId()!=null){
            accountIdsYes.add(queryShopContractReqBO.getAccountId());
        }

        logger.debug("合同相关账套ids===="+"accountIdContactNoYes===="+accountIdContactNoYes);
        logger.debug("账户相关账套ids===="+"accountIdSubAcctYes===="+accountIdSubAcctYes);
        logger.debug("账套id===="+"accountIdsYes===="+accountIdsYes);

        /**
         * 判断诉求交集accountIdContactNoYes、accountIdSubAcctYes、accountIdsYes
         * */
        //1、if合同条件查询条件存在，而其他条件为空，则取合同条件查询结果，else继续
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // The twelve cases below cover every non-empty combination of the four filters, each
            // exactly once. Retained lists keep their own order, and duplicates survive retainAll.
            return accountIdContactNoYes;
        }
        //2、if账户查询条件存在，而其他条件为空，则取账户查询条件结果，else 继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // Name alone: the sub-account query result.
            return accountIdSubAcctYes;
        }
        //3、if账户状态条件存在，而其他条件为空，则取账户状态条件结果，else 继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // Status alone: also the sub-account query result, because status was part of that
            // same query.
            return accountIdSubAcctYes;
        }
        //4、if账套条件存在，而其他条件为空，则取账套条件查询结果，else 继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()!=null){
            // Account id alone: a single-element list.
            return accountIdsYes;
        }
        //5、if合同查询条件存在、账户或状态查询条件之一存在，而其他条件为空。则取查询结果交集，else继续
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null||StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // Contract plus one of name or status: ids present in both lists. For example,
            // contract ids [10, 11] with sub-account ids [11, 12] give [11].
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            return accountIdContactNoYes;
        }
        //6、if 合同查询条件存在、账套查询条件存在，而其他条件为空，则取查询结果交集，else继续
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()!=null){
            // Contract plus account id: the contract ids kept only if equal to the requested
            // account id.
            accountIdContactNoYes.retainAll(accountIdsYes);
            return accountIdContactNoYes;
        }
        //7、if账户查询条件存在、状态查询条件存在，而其他条件为空，则取查询结果，else继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // Name plus status with nothing else: no intersection is needed, since one query
            // already applied both.
            return accountIdSubAcctYes;
        }
        //8、if账户查询条件存在、账套查询条件存在，而其他条件为空，则取查询结果交集，else继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&!StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()!=null){
            // Name plus account id: the sub-account ids reduced to the requested account.
            accountIdSubAcctYes.retainAll(accountIdsYes);
            return accountIdSubAcctYes;
        }
        //9、if状态查询条件存在、账套查询条件存在，而其他条件为空，则取查询结果交集，else继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&!StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()!=null){
            // Status plus account id: handled like the name plus account id case.
            accountIdSubAcctYes.retainAll(accountIdsYes);
            return accountIdSubAcctYes;
        }
        //10、if 合同查询条件存在、账户查询条件存在、状态查询条件存在，而其他条件为空，则取查询结果交集，else继续
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()==null){
            // Contract, name and status: contract ids intersected with the combined sub-account
            // result.
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            return accountIdContactNoYes;
        }
        //11、if账户查询条件存在、状态查询条件存在、账套查询条件存在，而其他条件为空，则取查询结果交集，else继续
        if(!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())&&StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&&queryShopContractReqBO.getAccountId()!=null){
            // Name, status and account id: the sub-account ids reduced to the requested account.
            accountIdSubAcctYes.retainAll(accountIdsYes);
            return accountIdSubAcctYes;
        }
        //12、if 合同查询条件存在、账户或状态查询条件至少一个存在、账套查询条件存在。则取查询结果交集，else继续
        if(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())&&(StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName())||StringUtils.isNotBlank(queryShopContractReqBO.getStatus()))&&queryShopContractReqBO.getAccountId()!=null){
            // Contract, account id and at least one of name or status: a three-way intersection,
            // narrowed in two passes.
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            accountIdContactNoYes.retainAll(accountIdsYes);
            return accountIdContactNoYes;
        }
        
        // Reached only when no filter is given. The contract list was never filled in that case,
        // so the result is empty, which query reads as "no restriction".
        return accountIdContactNoYes;
    }

    /*一、调用会员中心查询账套信息*/
    private FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> selectAccountInfo(QueryShopContractReqBO queryShopContractReqBO, List<Long> accountIds,List<Long> inAccountIds) {
        // Wraps the remote account query: accountIds is sent as the exclusion list, inAccountIds
        // as the inclusion list, and the page number and size from the request.
        logger.debug("调用会员服务查询账套信息入参==========queryShopContractReqBO:{},accountIds:{},inAccountIds:{}", queryShopContractReqBO, accountIds, inAccountIds);
        FscUmcQryEnterpriseAccountsAbilityReqBO qryAccountByBNotInAccIdReqBO = new FscUmcQryEnterpriseAccountsAbilityReqBO();
        // Either list may be null. Type 0 always sends a null exclusion list, and both tabs send a
        // null inclusion list when no filter was given.
        qryAccountByBNotInAccIdReqBO.setNotInAccounts(accountIds);
        qryAccountByBNotInAccIdReqBO.setInAccountIds(inAccountIds);
        qryAccountByBNotInAccIdReqBO.setPageNo(queryShopContractReqBO.getPageNo());
        qryAccountByBNotInAccIdReqBO.setPageSize(queryShopContractReqBO.getPageSize());

        // The reply is returned unchecked; query handles a null reply or a failure code.
        return fscUmcQryEnterpriseAccountsAbilityService.qryEnterpriseAccounts(qryAccountByBNotInAccIdReqBO);
    }
}
