/*
 * Builds a preview of a receipt confirmation from selected advance-receive records, identified by
 * seq. It first rejects an empty selection and any selection that contains a record whose
 * sub-account service type is not DEFAULT. It then sums the matching unconfirmed records into a
 * head through RecAmtConfirmMapper and lists each matching record as a detail row. Organization
 * names, receive type descriptions and order source descriptions are filled in through
 * OrganizationInfoService, EnumsService and SubAccountService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddPreRecAmtConfirmService;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreHeadRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPreRowRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预生成收款单
 */
@SuppressWarnings("ALL")
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPreRecAmtConfirmService")
public class BusiAddPreRecAmtConfirmServiceImpl implements BusiAddPreRecAmtConfirmService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddPreRecAmtConfirmServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Override
    @PostMapping("addPreRecAmtConfirm")
    public BusiAddPreRecAmtConfirmRspBO addPreRecAmtConfirm(@RequestBody BusiAddPreRecAmtConfirmReqBO reqBO) {
        // The check skips building the concatenated string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("预生成收款单服务入参："+reqBO);
        }
        // A null or empty seqList ends the call with code 0001 before any database access.
        List<Long> seqList=reqBO.getSeqList();
        if(seqList==null||seqList.isEmpty()){
            throw new PfscExtBusinessException("0001","您没有勾选收款信息");
        }
        AdvanceReceiveVO adReVo=new AdvanceReceiveVO();
        adReVo.setSeqList(seqList);
        // This counts selected records whose service type is anything other than DEFAULT. A single
        // such record, for example one of five seqs, rejects the whole request with 18000.
        adReVo.setServiceTypeNotIn(Arrays.asList(SubAccountServiceType.DEFAULT.getCode()));
        int valCount=advanceReceiveMapper.selectCountBySeqList(adReVo);
        if(valCount>0){
            throw new PfscExtBusinessException("18000","非采购单位子账户的到账流水不能办理此业务");
        }

        BusiAddPreRecAmtConfirmRspBO rspBO=new BusiAddPreRecAmtConfirmRspBO();
        AdvanceReceiveVO vo = new AdvanceReceiveVO();
        // The request is copied into one query object so that the same filters drive both the sum
        // and the row query. Setting status to NO_CONFIRM limits both to unconfirmed records.
        BeanUtils.copyProperties(reqBO, vo);
        vo.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.sumUpDetails(vo);
        BusiAddPreHeadRecAmtConfirmRspBO head = new BusiAddPreHeadRecAmtConfirmRspBO();
        // Spring's copyProperties throws IllegalArgumentException if sumUpDetails returns null.
        BeanUtils.copyProperties(recAmtConfirm, head);
        // The head's org name comes from the receiving org of the first selected seq only. If that
        // seq is not found, advanceReceive is null and getRecOrgId throws.
        AdvanceReceive advanceReceive=advanceReceiveMapper.selectByPrimaryKey(seqList.get(0));
        String orgName=organizationInfoService.queryOrgName(advanceReceive.getRecOrgId());
        head.setOrgName(orgName);
        rspBO.setHead(head);
        List<AdvanceReceive> rows = advanceReceiveMapper.selectByCondition(vo);
        List<BusiAddPreRowRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        // Each row looks up its own payer and receiver org names, with orgName reused as a scratch
        // variable after the head has been set.
        for (AdvanceReceive row : rows) {
            BusiAddPreRowRecAmtConfirmRspBO detail = new BusiAddPreRowRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            orgName = organizationInfoService.obtainOrgNameByAdvanceReceive(row);
            detail.setPayOrgName(orgName);
            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);
            // The receive type code is mapped to its enum and then to a display description
            // through EnumsService.
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(row.getRecSubAcct());
            // The source name stays unset when the sub-account lookup returns null.
            if (subAcctInfoExt != null) {
                detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(subAcctInfoExt.getSource())));
            }
            detailRows.add(detail);
        }
        rspBO.setRows(detailRows);
        return rspBO;
    }

}
