/*
 * Serves a POST endpoint that returns an order's payment flow records, copied into response
 * objects and sorted by deal time. When the order's payment application is pending approval, it
 * also writes the next processor onto the newest record. That name comes from the first audit log
 * row: either the nicknames of members holding its next stations, fetched from the member centre,
 * or the next operator's name or nickname. No state is kept between calls.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.BusiPayFlowRecordQueryService;
import com.zenronix.pfsc.api.busi.bo.BusiOrdBusiOperRecordRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayFlowRecordQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayFlowRecordQueryRspBO;
import com.zenronix.pfsc.constants.FscCommonConstants;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.UocOrdBusiOperRecordMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.UocOrdBusiOperRecord;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.umcext.ability.member.UmcExtQryMemByManagementAbilityService;
import com.zenronix.umcext.ability.member.bo.UmcExtMemberStationBO;
import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityRspBO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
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
 * <p>
 * 描述: 付款流转日志查询
 * <p/>
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiPayFlowRecordQueryService")
public class BusiPayFlowRecordQueryServiceImpl implements BusiPayFlowRecordQueryService {
    private static final Logger log = LoggerFactory.getLogger(BusiPayFlowRecordQueryServiceImpl.class);

    @Autowired
    private UocOrdBusiOperRecordMapper uocOrdBusiOperRecordMapper;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;
    @Autowired
    private UmcExtQryMemByManagementAbilityService umcExtQryMemByManagementAbilityService;
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Returns respCode 0000 on every path that completes, but respDesc is set only when records
     * were found. The order id is the record filter; in string form it is also the payment
     * application key and the audit log object id.
     */
    @PostMapping("getPayFlowRecordQuery")
    @Override
    public BusiPayFlowRecordQueryRspBO getPayFlowRecordQuery(@RequestBody BusiPayFlowRecordQueryReqBO busiPayFlowRecordQueryReqBO){
        BusiPayFlowRecordQueryRspBO rspBO = new BusiPayFlowRecordQueryRspBO();
        rspBO.setRespCode("0000");
        // 查询流转信息
        UocOrdBusiOperRecord uocOrdBusiOperRecordModel = new UocOrdBusiOperRecord();
        uocOrdBusiOperRecordModel.setOrderId(busiPayFlowRecordQueryReqBO.getOrderId());
        // The record type is put in the filter only when given, so a null type leaves that filter
        // field unset.
        if (null != busiPayFlowRecordQueryReqBO.getRecordType()) {
            uocOrdBusiOperRecordModel.setRecordType(busiPayFlowRecordQueryReqBO.getRecordType());
        }
        List<UocOrdBusiOperRecord> uocOrdBusiOperRecords = uocOrdBusiOperRecordMapper.getList(uocOrdBusiOperRecordModel);
        // With no records it returns an empty row list at once, and the next-processor step is
        // skipped because there is no row to mark.
        if (CollectionUtils.isEmpty(uocOrdBusiOperRecords)) {
            rspBO.setRows(new ArrayList<>(0));
            return rspBO;
        }
        List<BusiOrdBusiOperRecordRspBO> rows = new ArrayList<>();
        for (UocOrdBusiOperRecord uocOrdBusiOperRecord : uocOrdBusiOperRecords) {
            BusiOrdBusiOperRecordRspBO busiOrdBusiOperRecordRspBO = new BusiOrdBusiOperRecordRspBO();
            // BeanUtils copies properties whose names and types match, so response fields with no
            // counterpart in the record keep their defaults.
            BeanUtils.copyProperties(uocOrdBusiOperRecord, busiOrdBusiOperRecordRspBO);
            rows.add(busiOrdBusiOperRecordRspBO);
        }
        // 排序
        rows.sort(Comparator.comparing(BusiOrdBusiOperRecordRspBO::getDealTime));
        // 增加下一处理人
        log.error("付款审批日志查询：当审判中的情况下，开始取下一步操作人");
        // The ascending sort by deal time above puts the newest record last, and that is the row
        // that gets the next-processor fields. If no payment application is found for the order
        // id, the whole step is skipped.
        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(String.valueOf(busiPayFlowRecordQueryReqBO.getOrderId()));
        // 1. 当审判中时，向会员中心查询下一步处理人
        String nextProcessor = null;
        if (null != applyPayInfoPO && ApplyPayStatus2.PENDING_APPROVAL.getCode().equals(applyPayInfoPO.getPayStatus())) {
            log.error("付款审批日志查询：向会员查询岗位人员");
            UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
            // Both paging values are -1 for the audit log query, and only the first row it returns
            // is used.
            uacQryAuditLogReqBO.setPageNo(-1);
            uacQryAuditLogReqBO.setPageSize(-1);
            uacQryAuditLogReqBO.setObjId(String.valueOf(busiPayFlowRecordQueryReqBO.getOrderId()));
            uacQryAuditLogReqBO.setObjType(FscCommonConstants.OBJ_TYPE.FSC_APPLY_PAY_APPROVAL);
            UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLog(uacQryAuditLogReqBO);
            log.error("审批日志查询返回:{}", uacQryAuditLogRspBO);
            if (CollectionUtils.isNotEmpty(uacQryAuditLogRspBO.getRows())) {
                ApprovalLogBO approvalLogBO = uacQryAuditLogRspBO.getRows().get(0);
                if (StringUtils.isNotBlank(approvalLogBO.getNextStationId())) {
                    UmcExtQryMemByManagementStationAbilityReqBO umcExtQryMemByManagementStationReqBO = new UmcExtQryMemByManagementStationAbilityReqBO();
                    List<Long> ids = new ArrayList<>();
                    // nextStationId is split on commas and each piece goes through Long.valueOf. A
                    // piece that is not a plain number, such as one with a space, throws
                    // NumberFormatException.
                    for (String id : approvalLogBO.getNextStationId().split(",")) {
                        ids.add(Long.valueOf(id));
                    }
                    umcExtQryMemByManagementStationReqBO.setPageNo(-1);
                    umcExtQryMemByManagementStationReqBO.setPageSize(-1);
                    umcExtQryMemByManagementStationReqBO.setStationIds(ids);
                    log.error("按岗位查询会员列表入参:{}", JSON.toJSONString(umcExtQryMemByManagementStationReqBO));
                    UmcExtQryMemByManagementStationAbilityRspBO umcExtQryMemByManagementStationRspBO = umcExtQryMemByManagementAbilityService.qryMemByStationInfo(umcExtQryMemByManagementStationReqBO);
                    log.error("按岗位查询会员列表出参:{}", JSON.toJSONString(umcExtQryMemByManagementStationRspBO));
                    if (CollectionUtils.isNotEmpty(umcExtQryMemByManagementStationRspBO.getRows())) {
                        // Nicknames are gathered in a HashSet to drop duplicates, then joined with
                        // 、 and the trailing separator is cut. For example, members A, B, A give
                        // A、B、, which becomes A、B. HashSet does not keep order, so the names may
                        // come out in any order.
                        Set<String> names = new HashSet<>();
                        StringBuilder sb = new StringBuilder();
                        for (UmcExtMemberStationBO umcExtMemberStationBO : umcExtQryMemByManagementStationRspBO.getRows()) {
                            names.add(umcExtMemberStationBO.getMemNickName());
                        }
                        for (String name : names) {
                            sb.append(name).append("、");
                        }
                        sb.replace(sb.lastIndexOf("、"), sb.length(), "");
                        nextProcessor = sb.toString();
                    }
                } else if (StringUtils.isNotBlank(approvalLogBO.getNextOperName())) {
                    nextProcessor = approvalLogBO.getNextOperName();
                    if (!StringUtils.isBlank(approvalLogBO.getNextOperId())) {
                        nextProcessor = userInfoService.queryNickNameByUserId(Long.parseLong(approvalLogBO.getNextOperId()));
                    }
                }
            }
            log.error("付款审批日志查询：下一步人员：" + nextProcessor);
            // The last row is flagged even when no next processor was found, and then
            // nextProcessor is null. rows cannot be empty here because the empty case returned
            // earlier.
            rows.get(rows.size() - 1).setIsNextProcessor(true);
            rows.get(rows.size() - 1).setNextProcessor(nextProcessor);
        }
        log.error("付款审批日志查询：下一步操作任查询结束。");
        rspBO.setRows(rows);
        rspBO.setRespDesc("查询到当前流转信息成功");
        return rspBO;
    }
}
