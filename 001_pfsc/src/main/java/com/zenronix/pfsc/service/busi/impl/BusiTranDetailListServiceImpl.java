/*
 * Serves a paged transaction-history query over HTTP POST. The request is copied into a
 * TranDetailExt filter, the mapper is counted first so the pagination can be sized, and the same
 * filter, now carrying the page size and row index, then fetches the page. Each returned row is
 * turned into a response object and given its display text from the user, organization and enum
 * services.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiTranDetailListService;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailRspBO;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.dao.bo.TranDetailExt;
import com.zenronix.pfsc.dao.po.Pagination;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTranDetailListService")
public class BusiTranDetailListServiceImpl implements BusiTranDetailListService {
    private static final Logger logger = LoggerFactory.getLogger(BusiTranDetailListServiceImpl.class);
    @Autowired
    private TranDetailMapper mapper;
    @Autowired
    private OrganizationInfoService orgService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private UserInfoService userInfoService;
    /**
     * The response carries the page count in total, the matching row count in recordsTotal and the
     * current page number.
     */
    @PostMapping("listTranDetail")
    @Override
    public BusiTranDetailListRspBO listTranDetail(@RequestBody BusiTranDetailReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("交易历史明细查询BO:"+reqBO);
        }
        Long orgId = reqBO.getOrgId();
        TranDetailExt extInfo = new TranDetailExt();
        // Copies the fields with matching names from the request. orgId is then set explicitly
        // from the request value.
        BeanUtils.copyProperties(reqBO, extInfo);
        extInfo.setOrgId(orgId);
        // A request for the account-regulation type is widened to three type codes: regulation,
        // bank reconciliation and mall reconciliation. The single type is cleared so only the list
        // is handed to the query.
        if (BusinessType.ACCOUNT_REGULATION.getCode().equals(extInfo.getBusinessType())){
            List<String> businessTypeList=new ArrayList<>();
            businessTypeList.add(BusinessType.ACCOUNT_REGULATION.getCode());
            businessTypeList.add(BusinessType.BANK_RECONCILIATION.getCode());
            businessTypeList.add(BusinessType.MALL_RECONCILIATION.getCode());
            extInfo.setBusinessTypeList(businessTypeList);
            extInfo.setBusinessType(null);
        }
        // The count has to run before the page query, because the row index and page count are
        // taken from the Pagination object after the total is set.
        int tot = mapper.selectForCount(extInfo);
        Pagination<TranDetailExt> pg = new Pagination<TranDetailExt>();
        pg.setPage(reqBO.getPageNo());
        pg.setPageSize(reqBO.getPageSize());
        pg.setTotalCount(tot);
        int rowIndex = pg.getRowIndex();
        extInfo.setPageSize(pg.getPageSize());
        extInfo.setRowIndex(rowIndex);
        List<TranDetailExt> ls = mapper.queryPageSelective(extInfo);
        BusiTranDetailListRspBO resp = new BusiTranDetailListRspBO();
        resp.setTotal(pg.getPageCount());
        resp.setRecordsTotal(pg.getTotalCount());
        resp.setPageNo(pg.getPage());
        resp.setRows(new ArrayList<BusiTranDetailRspBO>());
        for(int i=0;i < ls.size();i++) {
            TranDetailExt inf = ls.get(i);
            BusiTranDetailRspBO respBo = new BusiTranDetailRspBO();
            // The row is added before it is filled; the list holds the same object, so the fields
            // set afterwards still show up in the response.
            resp.getRows().add(respBo);
            BeanUtils.copyProperties(inf, respBo);
            // Each row makes five lookups: the user name, two organization names and two
            // description fetches. A page of n rows therefore costs about 5n service calls.
            String userName = userInfoService.queryUserNameByUserId(inf.getLoginId());
            respBo.setLoginName(userName);
            respBo.setPayOrgName(orgService.queryOrgName(inf.getPayOrgId()));
            respBo.setRecvOrgName(orgService.queryOrgName(inf.getRecvOrgId()));

            BusinessType busiType = BusinessType.getInstance(inf.getBusinessType());
            respBo.setBusinessTypeDescr(enumsService.getDescr(busiType));

            // The payer and receiver service types are converted and described separately, with
            // srvType reused for the receiver.
            SubAccountServiceType srvType = SubAccountServiceType.convert(inf.getPayServiceType());
            respBo.setPayServiceTypeDescr(enumsService.getDescr(srvType));


            srvType = SubAccountServiceType.convert(inf.getRecvServiceType());
            respBo.setRecvServiceTypeDescr(enumsService.getDescr(srvType));
        }
        return resp;
    }
}
