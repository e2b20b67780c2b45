/*
 * Validates a transfer of an amount between two sub-accounts, then delegates to the business
 * adjust service and returns its response. Checks run in a fixed order and stop at the first
 * failure with a BusinessException, so the business service only receives requests with a source,
 * two different non-blank account numbers, a positive amount and a remark of at most 256 UTF-8
 * bytes.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscSubAccountAdjustAbilityService;
import com.zenronix.pfsc.api.busi.BusiSubAccountAdjustService;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = PfscSubAccountAdjustAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscSubAccountAdjustAbilityServiceImpl implements PfscSubAccountAdjustAbilityService {

    @Autowired
    private BusiSubAccountAdjustService busiSubAccountAdjustService;
    @Override
    public BusiSubAccountAdjustRspBO adjustSubAccount(BusiSubAccountAdjustReqBO reqBO) {
        validateParams(reqBO);
        return busiSubAccountAdjustService.adjustSubAccount(reqBO);
    }


    private void validateParams(BusiSubAccountAdjustReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }


        if(reqBO.getSource()==null){
            throw new BusinessException("0001", "来源必须输入");
        }
        if(!StringUtils.hasText(reqBO.getFromSubAcctNo())){
            throw new BusinessException("0001", "调出账号必须输入");
        }
        if(!StringUtils.hasText(reqBO.getToSubAcctNo())){
            throw new BusinessException("0001", "调入账号必须输入");
        }
        // Both numbers are known to have text here; equals is exact, so "A1" and "a1", or values
        // that differ only in spaces, count as different accounts.
        if(reqBO.getFromSubAcctNo().equals(reqBO.getToSubAcctNo())){
            throw new BusinessException("0001", "调入和调出账号不允许相同");
        }
        // compareTo ignores scale, so 0 and 0.00 are both rejected; 0.01 passes while 0 and -5
        // fail.
        if(reqBO.getAmount()==null || reqBO.getAmount().compareTo(BigDecimal.ZERO)<=0){
            throw new BusinessException("0001", "转出金额必须大于0");
        }

        // the remark is optional; only its UTF-8 length is limited
        if(reqBO.getRemark()==null){
            return;
        }
        // The limit is in bytes, not characters: 256 ASCII characters pass, but 86 three-byte
        // characters give 258 bytes and fail. The BusinessException thrown inside the try is not
        // caught here, since the catch only handles UnsupportedEncodingException.
        try {
            byte[] bytes = reqBO.getRemark().getBytes("UTF-8");
            if(bytes.length>256){
                throw new BusinessException("0001", "备注字数太长");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new BusinessException("0001", "获取备注字节数失败");
        }
    }

}
