/*
 * Cancels invoice applications for a batch of application numbers. It first counts matching rows
 * whose bill status is anything other than NO_APPLY and rejects the whole batch if there are any.
 * It then moves the NO_APPLY rows to CANCEL_APPLY and resets the linked pay orders to
 * OrderStatus.NO_APPLY. The check runs before either update, so a rejected batch changes nothing.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title:BusiCancelBillApplyInfoXbjServiceImpl</p>
 * <p>Description: 取消开票申请服务(询比价)</p>
 */
@Service
public class BusiCancelBillApplyInfoXbjServiceImpl implements BusiCancelBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCancelBillApplyInfoXbjServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO update(BusiCancelBillApplyInfoXbjReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("取消开票申请服务(询比价)入参："+reqBO);
        }
        if(reqBO == null){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<String> applyNoList = reqBO.getApplyNoList();
        // A null or empty list is rejected with code 0001 before any query runs.
        if(applyNoList == null || applyNoList.isEmpty()){
            throw new PfscExtBusinessException("0001", "入参开票申请单号【applyNoList】不能为空");
        }
        //开票申请单的开票状态必须是已提交
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        List<String> billStatusNotIn = new ArrayList<>();
        billStatusNotIn.add(BillStatus.NO_APPLY.getCode());
        billApplyInfoVO.setBillStatusNotIn(billStatusNotIn);
        int count = billApplyInfoMapper.selectCount(billApplyInfoVO);
        // Example: for applyNoList [A1, A2] where A2 has a status other than NO_APPLY, count is 1,
        // so the request fails with 18000 and A1 is left unchanged too.
        if( count > 0){
            throw new PfscExtBusinessException("18000", "开票申请单的开票状态必须是已提交");
        }
        //变更开票申请单状态为取消申请
        billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setApplyNoList(applyNoList);
        billApplyInfoVO.setBillStatus(BillStatus.NO_APPLY.getCode());
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setBillStatus(BillStatus.CANCEL_APPLY.getCode());
        billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);
        //变更付款单状态为未申请
        PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
        // Pay orders are matched by the same application numbers as the bill rows.
        payInvoiceVO.setApplyNoList(applyNoList);
        payInvoiceVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        inquiryPayOrderMapper.updateForBill(payInvoiceVO);
        return new PfscExtRspBaseBO();
    }
}
