/*
 * Validates a request that pairs a list of billing-application numbers with one mail description,
 * then writes that description through the bill-application mapper in a single call. Every check
 * throws business exception code "0001" before the mapper is reached, so a rejected request
 * changes nothing. Success is signalled only by the empty base response; failures surface as
 * thrown exceptions.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdateMailDescBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateMailDescBillApplyInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 更新开票申请邮寄信息服务
 */
@Service
public class BusiUpdateMailDescBillApplyInfoServiceImpl implements BusiUpdateMailDescBillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiUpdateMailDescBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public PfscExtRspBaseBO update(BusiUpdateMailDescBillApplyInfoReqBO reqBO) {
        // The guard means the request's string form is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("更新开票申请邮寄信息服务入参：" + reqBO);
        }

        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        List<String> applyNoList = reqBO.getApplyNoList();
        String mailDesc = reqBO.getMailDesc();

        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参申请单号【applyNoList】不能为空");
        }
        // hasText rejects null, empty and whitespace-only values, so "  " is refused just like "".
        if (!StringUtils.hasText(mailDesc)) {
            throw new PfscExtBusinessException("0001", "入参邮寄单号【mailDesc】不能为空");
        }

        // The VO carries the condition (the apply numbers) and the PO carries only the value to
        // write; both go to the mapper together.
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);

        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setMailDesc(mailDesc);
        billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);

        return new PfscExtRspBaseBO();
    }

}
