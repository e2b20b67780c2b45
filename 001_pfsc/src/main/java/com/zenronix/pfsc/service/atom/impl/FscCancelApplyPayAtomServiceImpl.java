/*
 * Cancels a payment application, found by its document number, by giving each applied amount back
 * to the payable it came from and then deleting the application. cancelApplyPay first runs
 * validateArg. It then loads the application's detail rows. For each detail whose payable row is
 * found, it subtracts the detail amount from that payable's pending amount, sets the payable to
 * PENDING and deletes the detail row. Last, it deletes the payment info row. Results come back as
 * a code on the response: 0001 for bad input, 18001 when no details exist, 18006 when a write
 * affects no row, and 0000 on success.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.service.atom.FscCancelApplyPayAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomRspBO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 取消付款申请单
 */
@Service("fscCancelApplyPayAtomService")
public class FscCancelApplyPayAtomServiceImpl implements FscCancelApplyPayAtomService {

    private ApplyPayInfoMapper applyPayInfoMapper;

    private ApplyDetailMapper applyDetailMapper;

    private PayableDetailMapper payableDetailMapper;

    @Autowired
    public FscCancelApplyPayAtomServiceImpl(ApplyPayInfoMapper applyPayInfoMapper, ApplyDetailMapper applyDetailMapper, PayableDetailMapper payableDetailMapper) {
        this.applyPayInfoMapper = applyPayInfoMapper;
        this.applyDetailMapper = applyDetailMapper;
        this.payableDetailMapper = payableDetailMapper;
    }

    /**
     * Steps run in a fixed order: each payable is restored before its detail row is removed, and
     * the payment info goes last. A stop part-way therefore leaves the steps before it already
     * applied by this method.
     */
    @Override
    public FscCancelApplyPayAtomRspBO cancelApplyPay(FscCancelApplyPayAtomReqBO reqBO) {
        //返回对象
        FscCancelApplyPayAtomRspBO rspBO = new FscCancelApplyPayAtomRspBO();
        //参数校验
        String validateArgStr = validateArg(reqBO);
        // validateArg returns null for an acceptable request, and hasText(null) is false, so only
        // a non-blank message leads to the 0001 response.
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        //单据号
        String docNum = reqBO.getDocNum();

        //付款申请明细
        List<ApplyDetail> applyDetailList = applyDetailMapper.selectPayableList(docNum);
        // An empty or null detail list skips every update and deletion and returns 18001.
        if (!CollectionUtils.isEmpty(applyDetailList)) {
            for (ApplyDetail applyDetail : applyDetailList) {
                //金额
                BigDecimal amt = applyDetail.getAmt();
                //应付单号
                String payableNo = applyDetail.getPayableNo();
                //查询应付明细表
                PayableDetailPO payableDetailInfo = payableDetailMapper.getModelById(payableNo);
                // A detail whose payable row no longer exists is skipped without an error, but the
                // payment info is still deleted after the loop.
                if (null != payableDetailInfo) {
                    //待付款金额
                    PayableDetailPO payableDetailPO = new PayableDetailPO();
                    // Only pending amount, status and payable number are set on a fresh object.
                    // For example, a pending amount of 500 with a detail amount of 200 is written
                    // back as 300.
                    payableDetailPO.setPendingAmt(payableDetailInfo.getPendingAmt().subtract(amt));
                    // Every payable reached here goes to PENDING, whatever pending amount remains
                    // on it.
                    payableDetailPO.setPayableStatus(PayableStatus.PENDING.getCode());
                    payableDetailPO.setPayableNo(payableNo);
                    int update = payableDetailMapper.updateByPayableNo(payableDetailPO);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消付款申请单失败");
                        return rspBO;
                    }
                    //删除付款申请明细
                    int delete = applyDetailMapper.deleteByPrimaryKey(docNum, payableNo);
                    // Detail rows are deleted one at a time inside the loop, keyed by document
                    // number together with payable number.
                    if (delete < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消付款申请单失败");
                        return rspBO;
                    }
                }
            }
            //删除付款信息
            int delete = applyPayInfoMapper.deleteById(docNum);
            if (delete < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消付款申请单失败");
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("取消付款申请单成功");
            return rspBO;
        } else {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("找不到付款申请明细");
            return rspBO;
        }
    }

    /**
     * Only a null request or a null document number yields a message; an empty document number
     * passes.
     */
    private String validateArg(FscCancelApplyPayAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
