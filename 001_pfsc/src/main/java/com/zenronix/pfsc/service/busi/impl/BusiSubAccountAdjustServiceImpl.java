/*
 * Moves an amount from one sub-account to another as an adjustment, all inside one Spring
 * transaction. It tidies the remark, takes the adjustment type from the request or from markers in
 * the remark, checks the accounts, amount and remark length, then builds a TranDetail for
 * TransactionService.transfer. Type 1 (mall one-sided) turns off bank notification; type 2 (bank
 * one-sided) passes NOT_CHANGE_SUB_ACCT=Y. Both switch the business type and tag the remark. Input
 * errors throw PfscExtBusinessException with code "0001", while a transfer response code other
 * than "0000" returns "18000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustRspBO;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.TransactionService;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService")
public class BusiSubAccountAdjustServiceImpl implements BusiSubAccountAdjustService {

    private static final Logger logger = LoggerFactory
            .getLogger(BusiSubAccountAdjustServiceImpl.class);

    @Autowired
    private TransactionService transactionService;

    /**
     * 调账
     */
    @PostMapping("adjustSubAccount")
    @Override
    @Transactional
    public BusiSubAccountAdjustRspBO adjustSubAccount(@RequestBody BusiSubAccountAdjustReqBO reqBO) {
        BusiSubAccountAdjustRspBO resp = new BusiSubAccountAdjustRspBO();
        if (logger.isDebugEnabled())
            logger.debug("调账服务入参：" + reqBO);

        // Only CRLF pairs become a space; a lone \n or \r stays. A null or empty remark becomes
        // "", so the later getRemark calls never see null.
        if (!StringUtils.isEmpty(reqBO.getRemark()))
            reqBO.setRemark(reqBO.getRemark().replaceAll("\r\n", " "));
        else
            reqBO.setRemark("");
        String source = reqBO.getSource();
        // Only null is rejected; an empty source string passes.
        if(source == null){
            throw new PfscExtBusinessException("0001", "来源必须输入");
        }
        /**
         * adjustType int 调账类型 0：普通调账 1：商城单边  2：银行单边
         */
        Integer adjustType = reqBO.getAdjustType();
        String remark = reqBO.getRemark();
        //先检查备注栏中有无信息
        if (StringUtils.hasText(remark)) {
            if (remark.indexOf("[onlypa]") != -1) {
                adjustType = 2;
            } else if (remark.indexOf("[onlyshop]") != -1) {
                adjustType = 1;
            }
        }
        // Neither the request nor the remark set a type, so it falls back to 0 (ordinary
        // adjustment).
        if (adjustType == null) {
            adjustType = 0;
        }
        if (!StringUtils.hasText(reqBO.getFromSubAcctNo())) {
            throw new PfscExtBusinessException("0001", "调出账号必须输入");
        }
        if (!StringUtils.hasText(reqBO.getToSubAcctNo())) {
            throw new PfscExtBusinessException("0001", "调入账号必须输入");
        }
        // The comparison is exact and case-sensitive, after both values were checked for text.
        if (reqBO.getFromSubAcctNo().equals(reqBO.getToSubAcctNo())) {
            throw new PfscExtBusinessException("0001", "调入和调出账号不允许相同");
        }
        // compareTo ignores scale, so 0.00 is rejected just like 0.
        if (reqBO.getAmount() == null || reqBO.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
            throw new PfscExtBusinessException("0001", "转出金额必须大于0");
        }
        try {
            // The limit counts UTF-8 bytes, not characters: a Chinese character usually takes 3
            // bytes, so 85 of them (255 bytes) pass and 86 (258) fail.
            if (reqBO.getRemark().getBytes("UTF-8").length > 256) {
                throw new PfscExtBusinessException("0001", "备注字数太长");
            }
        } catch (UnsupportedEncodingException e) {
            logger.error("获取备注字节数失败", e);
        }
        Long orgId = reqBO.getOrgId();
        TranDetail tranDetail = new TranDetail();
        tranDetail.setRecvAcctNo(reqBO.getToSubAcctNo());
        tranDetail.setPayAcctNo(reqBO.getFromSubAcctNo());
        tranDetail.setTranAmt(reqBO.getAmount());
        tranDetail.setBusinessType(BusinessType.ACCOUNT_REGULATION.getCode());
        tranDetail.setRemark(reqBO.getRemark());
        tranDetail.setLoginId(reqBO.getUserId());
        tranDetail.setOrgId(orgId);
        // These are the defaults for an ordinary adjustment: notify the bank and send no extra
        // data.
        boolean informBank = true;
        Map<String, Object> data = null;
        // Any type other than 1 or 2, such as 0 or 5, takes the ordinary path.
        if (adjustType.intValue() == 1) {
            //商城单边数据，则该记录不通知银行
            informBank = false;
            tranDetail.setBusinessType(BusinessType.MALL_RECONCILIATION.getCode());//设置为商城
            tranDetail.setRemark(tranDetail.getRemark() + "(商城单边)");
        } else if (adjustType.intValue() == 2) {
            //银行单边调账，内部不再变更账户
            data = new HashMap<>();
            // This flag in the data map goes to transfer with the bank one-sided case.
            data.put("NOT_CHANGE_SUB_ACCT", "Y");
            tranDetail.setBusinessType(BusinessType.BANK_RECONCILIATION.getCode());//设置为银行
            tranDetail.setRemark(tranDetail.getRemark() + "(银行单边)");
        }
        //创建交易
        TranDetail transfer = transactionService.transfer(tranDetail, false, informBank, data);
        // Writing the literal first means a null respCode counts as failure instead of throwing.
        if (!"0000".equals(transfer.getRespCode())) {
            //创建交易失败
            resp.setRespCode("18000");
            resp.setRespDesc("失败");
            return resp;
        }
        resp.setRespCode("0000");
        resp.setRespDesc("成功");
        return resp;
    }

}
