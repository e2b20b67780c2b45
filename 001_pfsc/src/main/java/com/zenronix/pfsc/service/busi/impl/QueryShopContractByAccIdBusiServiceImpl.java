/*
 * Serves a POST lookup that takes a project id and a company id and assembles the account-set view
 * for e-commerce return flow. It gathers project data from the organization service, the
 * e-commerce sub-account under that project and, for a shadow account that has a parent, the
 * parent's sub-account. selectById drives the whole flow. The private selectAcctInfo builds the
 * sub-account query and is used for both the project and its parent. EnumsService turns status and
 * source codes into display text, and an optional purchase-unit row keyed by the same project id
 * adds contact data.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.FscOrganizationInfoFromUmcService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>标题: 电商回流查询二级/三级账套</p>
 *
 * <p>描述: 电商回流查询二级/三级账套业务接口实现类</p>
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService")
public class QueryShopContractByAccIdBusiServiceImpl implements QueryShopContractByAccIdBusiService {
    @Autowired
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;

    @Autowired
    private FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService;

    @Autowired
    private EnumsService enumsService;

    @Override
    @PostMapping("selectById")
    public QueryShopContractByAccIdRspBO selectById(@RequestBody QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO){

        QueryShopContractByAccIdRspBO rspBO = new QueryShopContractByAccIdRspBO();

        //项目号查询
        ProjectInfoBO projectInfoBO = fscOrganizationInfoFromUmcService.queryProjectInfo(queryShopContractByAccIdReqBO.getProjectId());
        if(projectInfoBO == null){
            // A missing project fails with code 18000 before any mapper query runs.
            throw new PfscExtBusinessException("18000","该账套不存在");
        }

        //电商采购联络员关联查询
        PurchaseUnitInfo selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(queryShopContractByAccIdReqBO.getProjectId());

        //传入的账套信息
        List<SubAcctInfoExt> selectWihtMainAcct = selectAcctInfo(queryShopContractByAccIdReqBO,queryShopContractByAccIdReqBO.getProjectId());

        //查询子账套信息返回
        if(selectWihtMainAcct!=null && selectWihtMainAcct.size()>0){
            // Only the first matching sub-account is read, and any further rows from the mapper
            // are ignored.
            String status = selectWihtMainAcct.get(0).getStatus();
            String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(status));
            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
            rspBO.setSource(sourceDescr);
            rspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
            rspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
            rspBO.setStatusDescr(statusDescr);
        }

        // The parent lookup runs only when the project is flagged as shadow with the value 1 and
        // names a parent id; it uses the same source and company filters, with the parent id in
        // place of the project id.
        if (projectInfoBO.getIsShadowAccount() == 1 && projectInfoBO.getParentAccountId() != null) {
            List<SubAcctInfoExt> parentSelectWihtMainAcct = selectAcctInfo(queryShopContractByAccIdReqBO, projectInfoBO.getParentAccountId());
            if (parentSelectWihtMainAcct != null && parentSelectWihtMainAcct.size() > 0) {
                rspBO.setParentSubAcctNo(parentSelectWihtMainAcct.get(0).getSubAcctNo());
                rspBO.setParentSubAcctName(parentSelectWihtMainAcct.get(0).getSubAcctName());
                rspBO.setParentStatusDescr(enumsService.getDescr(SubAccountStatus.getCode(parentSelectWihtMainAcct.get(0).getStatus())));
            }
        }

        // copyProperties fills each same-named, type-compatible response property from the project
        // data, so it can replace values set above. The explicit setters below run after it and
        // therefore take precedence.
        BeanUtils.copyProperties(projectInfoBO,rspBO);
        rspBO.setVirtual(projectInfoBO.getIsShadowAccount());
        rspBO.setParentActId(projectInfoBO.getParentAccountId());
        rspBO.setPurchaseUnitName(projectInfoBO.getAccountName());
        rspBO.setParentActName(projectInfoBO.getParentAccountName());
        rspBO.setPurchaseProjectName(projectInfoBO.getPurchaseOrgName());

        //拥有电商采购联络员时
        if (selectByPrimaryKey != null) {
            rspBO.setSaleContactNo(selectByPrimaryKey.getSaleContactNo());
            // This replaces the name taken from the organization data at the line above, so a
            // purchase-unit row wins whenever one exists.
            rspBO.setPurchaseProjectName(selectByPrimaryKey.getPurchaseProjectName());
        }

        // The label, code 0000 and success message are also set when no sub-account was found.
        rspBO.setType("采购单位");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");

        return rspBO;
    }

    /**
     * Builds the example record for selectWihtMainAcct with the source fixed to the e-commerce
     * order source, the given id and the request's company id as superior org; taking the id as a
     * parameter lets it serve the parent account too.
     */
    private List<SubAcctInfoExt> selectAcctInfo(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO,Long porojectId){
        SubAcctInfoExt record  = new SubAcctInfoExt();
        record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        record.setProjectId(porojectId);
        record.setSuperiorOrgId(queryShopContractByAccIdReqBO.getCompanyId());
        return subAcctInfoMapper.selectWihtMainAcct(record);
    }
}
