/*
 * Serves a paged list of valid receivable confirmation records, scoped to the caller's company.
 * The caller's org and company are refreshed from the user service and copied into a pagination
 * object. The end date is widened to cover the whole day, the status is fixed to valid, and the
 * order is fixed to document number descending. The count query runs before the page query, and
 * each row then gets organization, status, source, approval, operator and receipt display text.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmRspBO;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmPagination;
import com.zenronix.pfsc.dao.vo.RecAmtConfirmVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.ReceiptStatus;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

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
 * @Description 查询应收账款确认单服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService")
public class BusiQueryRecAmtConfirmServiceImpl implements BusiQueryRecAmtConfirmService {
    /**
     * The logger is used only for the debug trace of the request.
     */
    private static final Logger logger= LoggerFactory.getLogger(BusiQueryRecAmtConfirmServiceImpl.class);


    private RecAmtConfirmMapper recAmtConfirmMapper;

    private OrganizationInfoService organizationInfoService;

    private EnumsService enumsService;

    private UserInfoService userInfoService;

    /**
     * Collaborators are injected through this constructor.
     */
    @Autowired
    public BusiQueryRecAmtConfirmServiceImpl(RecAmtConfirmMapper recAmtConfirmMapper, OrganizationInfoService organizationInfoService, EnumsService enumsService, UserInfoService userInfoService) {
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
        this.userInfoService = userInfoService;
    }

    /**
     * 查询应收账款确认单服务
     *
     * @param reqBO
     * @return
     */
    @PostMapping("queryRecAmtConfirm")
    public BusiQueryRecAmtConfirmRspBO queryRecAmtConfirm(@RequestBody BusiQueryRecAmtConfirmReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询收款单服务入参："+reqBO);
        }

        // When the user is found, its org and company replace whatever the request carried. When
        // it is not found, the request values are kept and then checked below.
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        if (null != userDetailInfoBO) {
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        // The company id must be positive, so null, 0 and negative values all fail with "0001".
        if (reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0)
            throw new PfscExtBusinessException("0001", "公司ID[companyId]不能为空");
        RecAmtConfirmPagination pagination = new RecAmtConfirmPagination();
        // Any exception during the copy is rethrown as "18000". The org filter is then set to the
        // company id, replacing the org id copied from the request.
        try {
            BeanUtils.copyProperties(reqBO,pagination);
            pagination.setOrgId(reqBO.getCompanyId());
        }catch (Exception e){
            throw new PfscExtBusinessException("18000","初始化分页查询组件出错");
        }

        // 转化结束时间格式为数据库 yyyy-MM-dd 23:59:59
        if (null != pagination.getCreateDateEnd()) {
            try {
                // The time of day is dropped and 23:59:59 is added, so any end value becomes the
                // last second of that day. This keeps records created during the last day inside
                // the range. Both formats use the default time zone.
                String createDateEndString =  new SimpleDateFormat("yyyy-MM-dd").format(pagination.getCreateDateEnd()) + " 23:59:59";
                pagination.setCreateDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDateEndString));
            } catch (ParseException e) {
                throw new PfscExtBusinessException("18000","格式化日期出错");
            }

        }

        // 只查询"有效"状态
        pagination.setStatus(RecAmtConfirmStatus.VALID.getCode());
        //查询结果:分页展示，按编号倒序
        pagination.setOrderBy("c.DOC_NUM desc");
        // The order of calls matters: the pagination is initialised, the matching rows are
        // counted, the count is given to completePagination, and only then are the rows selected.
        pagination.initPagination();
        int recordsTotal = recAmtConfirmMapper.selectCountByConditionExt(pagination);
        pagination.completePagination(recordsTotal);
        List<RecAmtConfirmVO> rows = recAmtConfirmMapper.selectByConditionExt(pagination);

        //生成响应报文
        BusiQueryRecAmtConfirmRspBO rspBO = new BusiQueryRecAmtConfirmRspBO();
        // Paging fields in the response come from the pagination object as it stands after the
        // count was applied.
        BeanUtils.copyProperties(pagination, rspBO);
        List<BusiQueryRecAmtConfirmDetailRspBO> detailRows = new ArrayList<BusiQueryRecAmtConfirmDetailRspBO>();
        for(RecAmtConfirmVO row:rows){
            BusiQueryRecAmtConfirmDetailRspBO detail = new BusiQueryRecAmtConfirmDetailRspBO();
            BeanUtils.copyProperties(row, detail);
            // The document number is converted to a String for the response.
            detail.setDocNum(String.valueOf(row.getDocNum()));
            String orgName = organizationInfoService.queryOrgName(row.getOrgId());
            detail.setOrgName(orgName);
            // Status, source and receipt descriptions go through the enum service for every row,
            // but approval is looked up only when non-blank.
            detail.setStatusDescr(enumsService.getDescr(RecAmtConfirmStatus.getInstance(row.getStatus())));
            detail.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // isNotBlank treats null, empty and whitespace-only values as absent, leaving the
            // approval description null.
            if (StringUtils.isNotBlank(detail.getApprovalStatus())) {
                detail.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(detail.getApprovalStatus())));
            }
            // 最后操作人根据ID获取用户名
            detail.setLastOperator(userInfoService.queryUserNameByUserId(row.getLastOperator()));
            detail.setReceiptStatusDescr(enumsService.getDescr(ReceiptStatus.getInstance(row.getReceiptStatus())));
            detailRows.add(detail);
        }
        // With no matching rows the response still carries an empty row list along with the copied
        // paging fields.
        rspBO.setRows(detailRows);
        return rspBO;
    }


}
