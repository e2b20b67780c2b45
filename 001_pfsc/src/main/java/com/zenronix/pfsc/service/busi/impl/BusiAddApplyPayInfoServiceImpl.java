/*
 * Records an order-center payment order as a payment application. After checking payno and the
 * order list, it copies the request into a new application dated now. When the status is pending
 * approval, it starts an approval process keyed by payno and keeps the returned step id. It then
 * inserts the application and writes payno onto each listed order. Because approval starts before
 * the insert, a failed start throws before anything is written.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscRspBo;
import com.zenronix.pfsc.api.busi.bo.AddSaleOrderInfoReqBO;
import com.zenronix.pfsc.constants.FscCommonConstants;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.uac.ability.UacProcessAbilityService;
import com.zenronix.uac.ability.bo.UacStartProcessReqBO;
import com.zenronix.uac.ability.bo.UacStartProcessRspBO;

import java.util.Collections;
import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增支付单（电子超市）：订单中心生成的支付单记为付款申请，其订单记上支付单号；待审批的付款申请在审批中心发起审批，记下其当前环节
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddApplyPayInfoService")
public class BusiAddApplyPayInfoServiceImpl implements BusiAddApplyPayInfoService {

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private UacProcessAbilityService uacProcessAbilityService;
    @Autowired
    private UserInfoService userInfoService;
    /** 发起人环节 */
    @Value("${AUDIT_TACHE_CODE}")
    private String tacheCode;

    @Override
    @PostMapping("addApplyPayInfo")
    public AddApplyPayInfoFscRspBo addApplyPayInfo(@RequestBody AddApplyPayInfoFscReqBo reqBo) {
        // Both checks run before any workflow call or write, so a rejected request changes
        // nothing.
        if (!StringUtils.hasText(reqBo.getPayno())) {
            throw new PfscExtBusinessException("18000", "支付单号[payno]不能为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getAddSaleOrderInfoReqBOList())) {
            throw new PfscExtBusinessException("18000", "支付单的订单[addSaleOrderInfoReqBOList]不能为空");
        }
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        // Only properties with matching names and types are copied; others on the application stay
        // unset.
        BeanUtils.copyProperties(reqBo, applyPayInfoPO);
        applyPayInfoPO.setApplyDate(new Date());
        // Only the pending-approval status starts a workflow; any other status is inserted without
        // a step id.
        if (ApplyPayStatus2.PENDING_APPROVAL.getCode().equals(reqBo.getPayStatus())) {
            UacStartProcessReqBO startReqBO = new UacStartProcessReqBO();
            startReqBO.setObjType(FscCommonConstants.OBJ_TYPE.FSC_APPLY_PAY_APPROVAL);
            startReqBO.setObjId(reqBo.getPayno());
            // The approval call takes the operator id as text, plus the user name looked up from
            // that id.
            startReqBO.setOperId(String.valueOf(reqBo.getOperatorId()));
            startReqBO.setUsername(userInfoService.queryUserNameByUserId(reqBo.getOperatorId()));
            // The configured starting step code is passed as a process variable under the
            // WF_TACHE_CODE key.
            startReqBO.setVariables(Collections.singletonMap(FscCommonConstants.WF_TACHE_CODE, tacheCode));
            UacStartProcessRspBO startRspBO = uacProcessAbilityService.startProcess(startReqBO);
            // Any response code other than "0000" aborts with the approval center's description.
            if (!"0000".equals(startRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18000", "付款申请发起审批失败：" + startRspBO.getRespDesc());
            }
            applyPayInfoPO.setStepId(startRspBO.getStepId());
        }
        applyPayInfoMapper.insert(applyPayInfoPO);
        // Each order is matched by both order id and inspection id, and gets the payment order
        // number.
        for (AddSaleOrderInfoReqBO order : reqBo.getAddSaleOrderInfoReqBOList()) {
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setOrderId(order.getOrderId());
            saleOrderInfo.setInspectionId(order.getInspectionId());
            saleOrderInfo.setPayno(reqBo.getPayno());
            saleOrderInfoMapper.updateByPrimaryKeyByOrderIdAndInspectionId(saleOrderInfo);
        }
        AddApplyPayInfoFscRspBo rspBo = new AddApplyPayInfoFscRspBo();
        rspBo.setCode("0000");
        rspBo.setMessage("成功");
        return rspBo;
    }
}
