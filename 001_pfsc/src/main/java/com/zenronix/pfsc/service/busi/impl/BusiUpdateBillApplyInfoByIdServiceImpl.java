/*
 * Withdraws a billing application by its number. The record must exist and have bill status "00";
 * the application is then set to "99", and the sale orders and sale items tied to it are set back
 * to "00", in that order. Responds with code "0000" on success.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.order.third.intf.constant.BusinessException;
import com.zenronix.pfsc.api.busi.BusiUpdateBillApplyInfoByIdService;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateBillApplyInfoByIdReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateBillApplyInfoByIdService")
public class BusiUpdateBillApplyInfoByIdServiceImpl  implements BusiUpdateBillApplyInfoByIdService {


    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @PostMapping("updateBillApplyInfoById")
    @Override
    public PfscExtRspBaseBO updateBillApplyInfoById(@RequestBody BusiUpdateBillApplyInfoByIdReqBO reqBO) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        // A null or empty number is rejected before any lookup.
        if (StringUtils.isEmpty(reqBO.getApplyNo())) {
            throw new PfscExtBusinessException("0001","开票申请编号不能为空");
        }
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(reqBO.getApplyNo());
        // A missing record and a record in any other status both give the same 18003 error, and
        // nothing is updated.
        if(billApplyInfo == null || !"00".equals(billApplyInfo.getBillStatus())){
            throw new BusinessException("18003","开票申请状态不是已提交");
        }
        // All three updates are keyed on the same application number.
        billApplyInfoMapper.updateStatusByApplyNo(reqBO.getApplyNo(), "99");
        saleOrderInfoMapper.updateStatusByApplyNo(reqBO.getApplyNo(), "00");
        saleItemInfoMapper.updateStatusByApplyNo(reqBO.getApplyNo(), "00");
        rspBO.setRespDesc("成功");
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
