/*
 * Runs a manual adjustment as a transfer from one sub-account to another through
 * TransactionService.transfer. It first normalises the remark, then settles the adjustment type
 * from the request or from markers in the remark. The type chooses the business type, the remark
 * suffix, whether the bank is informed and the extra data passed. The transfer's response code is
 * then mapped to 0000 or 18000.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustRspBO;
import com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.service.atom.TransactionService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiSubAccountAdjustServiceImpl implements BusiSubAccountAdjustService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSubAccountAdjustServiceImpl.class);

    @Autowired
    private TransactionService transactionAtomService;

    @Override
    public BusiSubAccountAdjustRspBO adjustSubAccount(BusiSubAccountAdjustReqBO reqBO) {
        BusiSubAccountAdjustRspBO resp = new BusiSubAccountAdjustRspBO();
        if (logger.isDebugEnabled()) {
            logger.debug("调账服务入参：" + reqBO);
        }
        if(!StringUtils.isEmpty(reqBO.getRemark())) {
            // Only CRLF pairs become spaces, so a lone "\n" survives. A null or empty remark
            // becomes "", which keeps the later suffix concatenation from producing "null".
            reqBO.setRemark(reqBO.getRemark().replaceAll("\r\n", " "));
        } else {
            reqBO.setRemark("");
        }
        // 调账类型
        Integer adjustType = reqBO.getAdjustType();

        // 备注中带有单边标记时按标记确定调账类型
        String remark = reqBO.getRemark();
        // Remark markers override the requested type. [onlypa] is checked first, so a remark
        // holding both markers gives type 2.
        if (StringUtils.hasText(remark)) {
            if (remark.contains("[onlypa]")) {
                adjustType = 2;
            } else if (remark.contains("[onlyshop]")) {
                adjustType = 1;
            }
        }

        // A null type defaults to 0, so the Integer comparisons below unbox safely. Type 0, or any
        // value other than 1 or 2, keeps account-regulation with the bank informed and no extra
        // data.
        if (adjustType == null) {
            adjustType = 0;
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

        boolean informBank = true;
        Map<String, Object> data = null;
        // Type 1 skips bank notification and records a mall reconciliation. Type 2 still informs
        // the bank but passes NOT_CHANGE_SUB_ACCT=Y and records a bank reconciliation. Each
        // appends its own suffix to the remark.
        if (adjustType == 1) {
            informBank = false;
            tranDetail.setBusinessType(BusinessType.MALL_RECONCILIATION.getCode());
            tranDetail.setRemark(tranDetail.getRemark() + "(商城单边)");
        } else if (adjustType == 2) {
            data = new HashMap<>();
            data.put("NOT_CHANGE_SUB_ACCT", "Y");
            tranDetail.setBusinessType(BusinessType.BANK_RECONCILIATION.getCode());
            tranDetail.setRemark(tranDetail.getRemark() + "(银行单边)");
        }

        TranDetail transfer = transactionAtomService.transfer(tranDetail, false, informBank, data);
        // Any response code other than "0000", including null, is reported as 18000 失败.
        if (!"0000".equals(transfer.getRespCode())) {
            resp.setRespCode("18000");
            resp.setRespDesc("失败");
            return resp;
        }
        resp.setRespCode("0000");
        resp.setRespDesc("成功");
        return resp;
    }
}
