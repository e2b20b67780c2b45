/*
 * Records a change to a credit line's usage through a POST endpoint. The endpoint adjusts the used
 * quota and, where an overdraft quota is set, the balance on a pay-config-detail row. It then
 * inserts a usage record keyed by a sequence-generated id. All steps run in one transaction that
 * rolls back on any exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiAddCreditLineService;
import com.zenronix.pfsc.api.busi.bo.AddCreditLineFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddCreditLineFscRspBo;
import com.zenronix.pfsc.dao.CreditLineMapper;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.po.CreditLine;
import com.zenronix.pfsc.dao.po.PayConfigDetail;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddCreditLineService")
public class BusiAddCreditLineServiceImpl implements BusiAddCreditLineService {

    private static final Logger log = LoggerFactory.getLogger(BusiAddCreditLineServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(BusiAddCreditLineServiceImpl.class);

    @Autowired
    private CreditLineMapper creditLineMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    /**
     * Returns code "0000" on success and "8888" on a business rejection; unexpected errors leave
     * as PfscExtBusinessException with code "18000".
     */
    @PostMapping(value = "addCreditLine")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AddCreditLineFscRspBo addCreditLine(@RequestBody AddCreditLineFscReqBo addCreditLineFscReqBo){
        AddCreditLineFscRspBo addCreditLineFscRspBo = new AddCreditLineFscRspBo();
        log.error("新增授信额度使用记录入参是====" + addCreditLineFscReqBo);
        try {
            // The id is drawn before any check, so rejected or skipped requests still consume a
            // sequence value.
            Long creditLineId = Sequence.getInstance().nextId();
            // A null change type skips every update and insert but still falls through to the
            // "0000" success response.
            if(null != addCreditLineFscReqBo.getChangeType()){
                if(addCreditLineFscReqBo.getChangeType().equals("3")){
                    // 取同一订单变更类型为"0"的记录上的账户和支付配置例外
                    CreditLine record = new CreditLine();
                    record.setOrderCode(addCreditLineFscReqBo.getOrderCode());
                    record.setChangeType("0");
                    // For change type "3" the account and pay-config-detail ids come from the
                    // order's change-type-"0" record, overwriting the request values only when
                    // that record exists.
                    CreditLine creditLine = creditLineMapper.selectByPrimary(record);
                    if(null != creditLine){
                        addCreditLineFscReqBo.setAccountId(creditLine.getAccountId());
                        addCreditLineFscReqBo.setPayConfigDetailId(creditLine.getPayConfigDetailId());
                    }
                }
                if(null == addCreditLineFscReqBo.getPayConfigDetailId()) {
                    addCreditLineFscRspBo.setCode("8888");
                    addCreditLineFscRspBo.setMessage("无支付配置例外ID！！");
                    return addCreditLineFscRspBo;
                }
                //修改支付配置例外上的可用额度和授信余额
                PayConfigDetail payConfigDetail1 = payConfigDetailMapper.selectLockPrimaryKey(addCreditLineFscReqBo.getPayConfigDetailId());
                // If no pay-config-detail row matches, nothing is updated or inserted, yet the
                // response is still "0000".
                if(null != payConfigDetail1){
                    BigDecimal changeInfo = addCreditLineFscReqBo.getChangeInfo();//交易金额
                    // usedQuota moves opposite to changeInfo: usedQuota 500 with changeInfo -300
                    // becomes 800. A null changeInfo throws here and ends as error "18000".
                    payConfigDetail1.setUsedQuota(payConfigDetail1.getUsedQuota().add(changeInfo.negate()));
                    // Only a non-null overdraft quota makes the balance limited; otherwise the
                    // balance is left untouched.
                    if(null != payConfigDetail1.getOverdraftQuota()){
                        BigDecimal add = payConfigDetail1.getBalance().add(changeInfo);
                        // With balance 200 and changeInfo -300 the sum is -100, so the request is
                        // rejected. The modified usedQuota is never written because the update
                        // below is skipped.
                        if(add.signum() == -1){
                            addCreditLineFscRspBo.setCode("8888");
                            addCreditLineFscRspBo.setMessage("授信余额不足！");
                            return addCreditLineFscRspBo;
                        }
                        payConfigDetail1.setBalance(payConfigDetail1.getBalance().add(changeInfo));
                    }else {
                        log.error("授信额度无上限");
                    }
                    // The update runs before the insert, so a failing insert throws and the
                    // transaction rolls back this change too.
                    payConfigDetailMapper.updateByPrimaryKeySelective(payConfigDetail1);
                    log.error("额度修改成功===================================");
                    //新增额度使用变更记录表
                    CreditLine creditLine = new CreditLine();
                    // Properties are copied by matching name, so the record includes any ids
                    // filled in from the change-type-"0" lookup.
                    BeanUtils.copyProperties(addCreditLineFscReqBo,creditLine);
                    creditLine.setUpdateTime(new Date());
                    creditLine.setCreditLineId(creditLineId);
                    creditLineMapper.insertSelective(creditLine);
                    log.error("额度记录新增成功===================================");
                }
            }
            addCreditLineFscRspBo.setCode("0000");
            addCreditLineFscRspBo.setMessage("成功");
        }catch (Exception e){
            logger.error("失败",e);
            // Rethrowing instead of returning lets the rollback-for-Exception rule undo partial
            // writes.
            throw new PfscExtBusinessException("18000",e.getMessage());
        }
        return addCreditLineFscRspBo;
    }

}
