/*
 * Moves a batch of bill applications from NO_APPLY to APPLIED for the calling company. The
 * applications are loaded by number and the whole batch is rejected if any loaded row is not
 * NO_APPLY or belongs to another operating unit. One conditional update then changes all of them,
 * so nothing is written unless every loaded row passes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoDlzqReqBO;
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
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发起开票申请服务(电力专区)
 */
@Service
public class BusiApplyBillApplyInfoDlzqServiceImpl implements BusiApplyBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * The request is logged before the null check, so a null request is logged as null before
     * being rejected.
     */
    public PfscExtRspBaseBO update(BusiApplyBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发起开票申请服务(电力专区)入参：" + reqBO);
        }

        PfscExtRspBaseBO rsp = new PfscExtRspBaseBO();

        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        List<String> applyNoList = reqBO.getApplyNoList();
        // A null or empty number list is rejected, so the query below always has at least one
        // number to match.
        if (applyNoList == null || applyNoList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNoList】不能为空");
        }

        // 0.判断开票申请单开票状态是否是未申请
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // The checks cover only the rows this query returns for the given numbers.
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
        for (BillApplyInfo apply : applys) {
            // The first row that is not NO_APPLY aborts the batch with code 18000, before any
            // update.
            if (!BillStatus.NO_APPLY.getCode().equals(apply.getBillStatus())) {
                throw new PfscExtBusinessException("18000", "开票状态必须是" + BillStatus.NO_APPLY.getDescr());
            }
            // 不能代替别的公司开票申请
            if (!reqBO.getCompanyId().equals(apply.getOperUnitNo())) {
                throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
            }
        }

        // 1.修改开票状态
        billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        // The condition repeats the number list and adds NO_APPLY, so only rows still in that
        // status when the update runs are moved to APPLIED.
        billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setBillStatus(BillStatus.APPLIED.getCode());
        billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);

        // The response holds no data and only signals that the update ran.
        return rsp;
    }

}
