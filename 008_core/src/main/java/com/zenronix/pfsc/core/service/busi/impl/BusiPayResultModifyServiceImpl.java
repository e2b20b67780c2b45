/*
 * Records the final result of a payment order. It checks the requested status against the order's
 * current one, settles each linked payable line, then writes the new status to the order and to
 * all its detail lines. The payable changes run first, one call per detail line. The order and
 * detail status are written only after every one of those calls returns, so an exception part way
 * through leaves the order in its old status.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayResultModifyRspBO;
import com.zenronix.pfsc.api.busi.BusiPayResultModifyService;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.PayableService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiPayResultModifyServiceImpl implements BusiPayResultModifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPayResultModifyServiceImpl.class);

    @Autowired
    private PayableService payPayableService;

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    @Override
    public BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO busiPayResultModifyReqBO) {
        logger.info("付款单结果录入BO="+busiPayResultModifyReqBO);
        Long payNo=busiPayResultModifyReqBO.getPayNo();
        if(payNo==null){
            throw new BusinessException("0001","付款单号(payNo)必须输入");
        }
        String statusCode=busiPayResultModifyReqBO.getStatus();
        // A null from the lookup means the code matched no known status, and the request is
        // rejected.
        PayResultStatus newStatus=PayResultStatus.getInstance(statusCode);
        if(newStatus==null){
            throw new BusinessException("0001","付款结果状态不合法");
        }
        // A result can never be set back to APPLYING.
        if(newStatus==PayResultStatus.APPLYING){
            throw new BusinessException("0001", "不允许设置状态为"+PayResultStatus.APPLYING.getDescr());
        }
        ApplyPayInfoPO applyPay=applyPayInfoMapper.getModelById(payNo);
        if(applyPay==null){
            throw new BusinessException("0001","付款单"+payNo+"不存在");
        }
        PayResultStatus nowSta=PayResultStatus.getInstance(applyPay.getPayStatus());
        if(nowSta==null){
            throw new BusinessException("0001", "付款单的状态数据异常");
        }
        // Only orders that are still APPLYING or were previously FAILED may change. For example,
        // APPLYING may go to SUCCESS, CANCEL or FAILED, while FAILED may go to SUCCESS or CANCEL
        // but not to FAILED again, as the next check enforces.
        if(nowSta!=PayResultStatus.APPLYING && nowSta!=PayResultStatus.FAILED){
            throw new BusinessException("0001", "当前状态不允许修改");
        }
        if(nowSta==PayResultStatus.FAILED && newStatus==PayResultStatus.FAILED){
            throw new BusinessException("0001", "不允许设置状态为"+PayResultStatus.FAILED.getDescr());
        }

        // An order with no payable detail lines is rejected before anything is written.
        List<ApplyDetail> details=applyDetailMapper.selectPayableList(payNo);
        int size=details.size();
        if(size==0){
            throw new BusinessException("0001","未找到此付款单下的应付款单明细记录");
        }
        logger.info("付款单设置付款结果,涉及应付单数量="+size+",付款单号="+payNo);
        // FAILED touches no payable. For any other result, each line's amount is passed to the
        // payable service under that line's payable number.
        if(newStatus!= PayResultStatus.FAILED){
            for(int i=0;i<details.size();i++) {
                ApplyDetail detail = details.get(i);
                //更新单条应付
                BigDecimal amount = detail.getAmt();
                String payableNo = detail.getPayableNo();
                // Statuses other than CANCEL and SUCCESS still reach this loop, but they make no
                // payable call.
                if (newStatus == PayResultStatus.CANCEL) {
                    //付款单取消 -> 应付单的已付款复原,状态复原
                    payPayableService.cancelPay(payableNo, amount);
                } else if (newStatus == PayResultStatus.SUCCESS) {
                    //付款单成功 -> 应付单完成锁定状态
                    payPayableService.completePay(payableNo, amount);
                }
            }
        }

        //更新付款单
        applyPay.setPayStatus(newStatus.getCode());
        applyPay.setRemark(busiPayResultModifyReqBO.getRemark());
        applyPay.setOperatorId(busiPayResultModifyReqBO.getUserId());
        applyPayInfoMapper.updateStatus(applyPay);
        // This is a status-only update keyed by apply number, so every detail line under this
        // payment order gets the new code in one call.
        ApplyDetail applyDetail = new ApplyDetail();
        applyDetail.setApplyNo(payNo);
        applyDetail.setStatus(newStatus.getCode());
        applyDetailMapper.updateByApplyNo(applyDetail);
        logger.info("付款单["+payNo+"]的状态成功由["+nowSta.getCodeDescr()+"]变为"+newStatus.getCodeDescr()+"操作人="+applyPay.getOperatorId());
        return new BusiPayResultModifyRspBO();
    }
}
