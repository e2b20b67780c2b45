/*
 * Records an offline payment against an existing pay order. The POST handler validates in order:
 * the body, the pay number, then each voucher's URL and name. It then loads the order by pay
 * number and requires its status to equal ApplyPayStatus2.NOPAID. Finally it writes the submitted
 * payee and voucher details, moving the order to ApplyPayStatus2.OUTPAID with the offline pay
 * mode. Validation and lookup failures come back as error codes in the response, while a failed
 * update throws PfscExtBusinessException instead.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.FscOfflinePaySubmitService;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePaySubmitReqBO;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePaySubmitRspBO;
import com.zenronix.pfsc.api.busi.bo.FscPayVoucherBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.PayMode;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 线下支付提交接口
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscOfflinePaySubmitService")
public class FscOfflinePaySubmitServiceImpl implements FscOfflinePaySubmitService {
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Override
    @PostMapping("submit")
    public FscOfflinePaySubmitRspBO submit(@RequestBody FscOfflinePaySubmitReqBO fscOfflinePaySubmitReqBO) {
        // 构建应答
        FscOfflinePaySubmitRspBO rspBO = new FscOfflinePaySubmitRspBO();
        // 校验入参
        if (fscOfflinePaySubmitReqBO == null) {
            // Every input check shares code "0001", and only the description tells them apart.
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(fscOfflinePaySubmitReqBO.getPayNo())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("支付单号不能为空");
            return rspBO;
        }
        //付款凭证
        if(!CollectionUtils.isEmpty(fscOfflinePaySubmitReqBO.getFscPayVoucherBOS())){
            for (FscPayVoucherBO fscPayVoucherBO : fscOfflinePaySubmitReqBO.getFscPayVoucherBOS()) {
                if (StringUtils.isEmpty(fscPayVoucherBO.getPayVoucher())) {
                    rspBO.setRespCode("0001");
                    rspBO.setRespDesc("付款凭证URL不能为空");
                    return rspBO;
                }
                if (StringUtils.isEmpty(fscPayVoucherBO.getPayVoucherName())) {
                    rspBO.setRespCode("0001");
                    rspBO.setRespDesc("付款凭证名称不能为空");
                    return rspBO;
                }
            }
        }

        // 根据支付单号查询支付单
        ApplyPayInfoPO applyPayInfoPOResult = applyPayInfoMapper.getModelById(fscOfflinePaySubmitReqBO.getPayNo());
        // "18001" means no order exists for the given pay number.
        if (applyPayInfoPOResult == null) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("未查询到支付单号为["+fscOfflinePaySubmitReqBO.getPayNo()+"]的记录");
            return rspBO;
        }

        // 判断状态是否是待支付
        if (!ApplyPayStatus2.NOPAID.getCode().equals(applyPayInfoPOResult.getPayStatus())) {
            rspBO.setRespCode("18003");
            rspBO.setRespDesc("支付单状态不是待支付");
            return rspBO;
        }
        // 更新入参，更新状态
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        applyPayInfoPO.setPayno(fscOfflinePaySubmitReqBO.getPayNo());
        applyPayInfoPO.setPayVoucher(fscOfflinePaySubmitReqBO.getPayVoucher());
        applyPayInfoPO.setPayVoucherName(fscOfflinePaySubmitReqBO.getPayVoucherName());
        applyPayInfoPO.setRemark(fscOfflinePaySubmitReqBO.getRemark());
        applyPayInfoPO.setRecAcctName(fscOfflinePaySubmitReqBO.getRecAcctName());
        applyPayInfoPO.setOpenBankName(fscOfflinePaySubmitReqBO.getOpenBankName());
        applyPayInfoPO.setReceiptAcctNo(fscOfflinePaySubmitReqBO.getReceiptAcctNo());
        // Mode, status and pay type "07" are fixed whatever the input says. The pay init time is
        // the server clock, while the pay date is taken from the caller.
        applyPayInfoPO.setPayMode(PayMode.OFFLINE_PAY.getCode());
        applyPayInfoPO.setPayStatus(ApplyPayStatus2.OUTPAID.getCode());
        applyPayInfoPO.setPayType("07");
        applyPayInfoPO.setPayInitTime(new Date());
        applyPayInfoPO.setPayDate(fscOfflinePaySubmitReqBO.getPayDate());
        // The whole voucher list is stored as JSON, apart from the single payVoucher and
        // payVoucherName fields copied above.
        applyPayInfoPO.setPayVoucherJson(JSON.toJSONString(fscOfflinePaySubmitReqBO.getFscPayVoucherBOS()));

        //更新数据库
        int updateStatus = applyPayInfoMapper.updateStatus(applyPayInfoPO);
        // An update that affects no rows is reported by throwing, unlike the earlier checks, which
        // return a code in rspBO.
        if (updateStatus < 1) {
            throw new PfscExtBusinessException("18000", "更新采购商品明细信息异常");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("线下支付提交成功");
        return rspBO;
    }
}
