/*
 * Handles the callback reporting that a billing application was fetched successfully. It checks
 * that bill_no has text, loads the application by that number, requires its status to be APPLIED,
 * and then moves it to SENDING_BILL. Every failure is a thrown PfscExtBusinessException, and
 * success returns an empty PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetBillRecService;
import com.zenronix.pfsc.api.busi.bo.BusiGetBillRecReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取开票申请信息成功回调服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiGetBillRecService")
public class BusiGetBillRecServiceImpl implements BusiGetBillRecService {
    private static final Logger logger = LoggerFactory.getLogger(BusiGetBillRecServiceImpl.class);
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @PostMapping("updateSuccBills")
    public PfscExtRspBaseBO updateSuccBills(@RequestBody BusiGetBillRecReqBO reqBO) {

        logger.info("税控获取开票申请信息成功回调服务入参："+reqBO.toString());
        //入参校验
        if(!StringUtils.hasText(reqBO.getBill_no())){
            // A null, empty or whitespace-only bill_no is rejected here with code 0001, before any
            // database access.
            throw new PfscExtBusinessException("0001", "开票申请单号[bill_no]不能为空");
        }

        // 根据billNo查找开票申请记录
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(reqBO.getBill_no());
        // 判断是否开票申请记录存在
        if(billApplyInfo == null) {
            logger.error("查不到开票申请记录[开票申请单号="+reqBO.getBill_no()+"]");
            throw new PfscExtBusinessException("18001", "查不到开票申请记录[开票申请单号="+reqBO.getBill_no()+"]");
        }

        // 判断开票申请的状态
        if(!BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())) {
            // Only an APPLIED record may advance. A second callback for the same bill arrives
            // after the status has become SENDING_BILL, so it ends here with code 18001, the same
            // code used for a missing record.
            logger.error("开票申请记录[开票申请单号="+reqBO.getBill_no()+"]的状态不正确");
            throw new PfscExtBusinessException("18001", "开票申请记录[开票申请单号="+reqBO.getBill_no()+"]的状态不正确");
        }

        // 修改开票申请记录的状态
        BillApplyInfo billApplyInfo1 = new BillApplyInfo();
        // The update writes a new object that holds only the key and the target status, not the
        // loaded record, so none of the column values read above are passed back to the mapper.
        billApplyInfo1.setApplyNo(reqBO.getBill_no());
        billApplyInfo1.setBillStatus(BillStatus.SENDING_BILL.getCode());
        billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo1);
        // 响应组织
        return new PfscExtRspBaseBO();
    }
}
