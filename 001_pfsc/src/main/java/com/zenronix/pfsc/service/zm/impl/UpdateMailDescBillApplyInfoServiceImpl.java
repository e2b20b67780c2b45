/*
 * Exposes a POST endpoint that writes one mailing description onto a batch of bill applications. A
 * null request, a null or empty applyNoList, or a mailDesc with no non-whitespace text throws
 * PfscExtBusinessException with code 0001. The mapper then counts the listed applications in
 * SEND_BILL status. Only when that count equals the list size does updateByCondition write
 * mailDesc, and the response carries 0000; otherwise the response carries 18000 and nothing is
 * updated.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.busi.bo.BusiUpdateMailDescBillApplyInfoReqBO;
import com.zenronix.pfsc.api.zm.UpdateMailDescBillApplyInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新开票申请 邮寄单号 接口实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.UpdateMailDescBillApplyInfoService")
public class UpdateMailDescBillApplyInfoServiceImpl implements UpdateMailDescBillApplyInfoService {
    private static final Logger logger = LoggerFactory.getLogger(UpdateMailDescBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @PostMapping("update")
    @Override
    public PfscExtRspBaseBO update(@RequestBody BusiUpdateMailDescBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新开票申请邮寄信息服务入参：" + reqBO);
        }
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        String mailDesc = reqBO.getMailDesc();
        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参申请单号【applyNoList】不能为空");
        } else if(!StringUtils.hasText(mailDesc)){
            throw new PfscExtBusinessException("0001", "入参邮寄单号【mailDesc】不能为空");
        }
        BillApplyInfoVO billApplyInfoVO1 = new BillApplyInfoVO();
        billApplyInfoVO1.setApplyNoList(reqBO.getApplyNoList());
        billApplyInfoVO1.setBillStatus(BillStatus.SEND_BILL.getCode());
        // Example: an applyNoList of three numbers with two of them in SEND_BILL status gives sum
        // 2, which differs from 3, so the method returns 18000 and writes nothing.
        int sum =  billApplyInfoMapper.selectCount(billApplyInfoVO1);
        logger.error("sum" + sum);
        logger.error("true" + (sum!=reqBO.getApplyNoList().size()));
        if(sum!=reqBO.getApplyNoList().size()){
            pfscExtRspBaseBO.setRespCode("18000");
            pfscExtRspBaseBO.setRespDesc("订单中存在非已开票状态的订单");
            return pfscExtRspBaseBO;
        }
        // The update condition carries only the apply numbers, not the status, so the status rule
        // comes solely from the count check above; mailDesc is the only field set on the record
        // passed as new values.
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setMailDesc(mailDesc);
        billApplyInfoMapper.updateByCondition(billApplyInfoVO,billApplyInfo);
        pfscExtRspBaseBO.setRespCode("0000");
        pfscExtRspBaseBO.setRespDesc("成功");
        return pfscExtRspBaseBO;
    }
}
