/*
 * Debits a purchasing unit's account for a sales order through the accounting engine and returns
 * the resulting transaction number. The endpoint first calls the base class's queryRspOrSaveLog
 * and returns any response it yields. Otherwise process validates the request, finds the
 * purchasing unit's sub-account and refuses a second debit for the same business type and order
 * code unless the any-pay flag is 1. It then calls the engine with a one-element amount list. Any
 * failure is recorded through updateLog and rethrown with code 18000, and a success is recorded
 * with its response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.BusiOrderPayService;
import com.zenronix.pfsc.api.busi.bo.BusiOrderPayReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderPayRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.base.BasePayService;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单支付业务服务实现
 *
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderPayService")
public class BusiOrderPayServiceImpl extends BasePayService<BusiOrderPayRspBO> implements BusiOrderPayService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOrderPayServiceImpl.class);
    /**
     * Used by process for the duplicate-debit check.
     */
    @Autowired
    private TranDetailMapper tranDetailMapper;
    @Autowired
    private AccountantEngineService accEngineService;
    @Autowired
    private SubAccountService subAccountService;

    @PostMapping("makingOrderPay")
    @Override
    public BusiOrderPayRspBO makingOrderPay(@RequestBody BusiOrderPayReqBO reqBO) {
        // A non-null result from the base class ends the call before validation or debit, so
        // process is never reached for such requests.
        BusiOrderPayRspBO rspBO = queryRspOrSaveLog(reqBO);
        if(rspBO != null){
            return rspBO;
        }
        // 2 业务处理
        try {
            logger.info("结算扣款服务 -> 入参："+ JSON.toJSONString(reqBO));
            // Every exception from process, including validation failures that carry code 0001, is
            // recorded by updateLog and then rethrown with code 18000 and its message.
            rspBO = process(reqBO);
        } catch (Exception e) {
            logger.error("失败", e);
            updateLog(reqBO, e);
            // 封装报文
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        // 3 保存交易流水
        updateLog(reqBO, rspBO);

        // This is the response built by process, which updateLog has already stored.
        return rspBO;
    }

    /**
     * 核心业务实现
     */
    public BusiOrderPayRspBO process(BusiOrderPayReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("订单支付业务服务入参："+reqBO);
        }
        // String fields must contain non-whitespace text, while the other required fields are only
        // checked for null; each failure uses code 0001.
        if (!StringUtils.hasText(reqBO.getOrderNo())) {
            throw new PfscExtBusinessException("0001", "销售订单ID[orderNo]不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSaleOrderCode())) {
            throw new PfscExtBusinessException("0001", "销售订单编号[saleOrderCode]不能为空");
        }
        if (null == reqBO.getBusinessType()) {
            throw new PfscExtBusinessException("0001", "业务类型[businessType]不能为空");
        }
        if (null == reqBO.getOperatingUnitNo()) {
            throw new PfscExtBusinessException("0001", "专业机构编号[operatingUnitNo]不能为空");
        }
        if (null == reqBO.getSource()) {
            throw new PfscExtBusinessException("0001", "来源[source]不能为空");
        }
        if (null == reqBO.getPurchaseUnitNo()) {
            throw new PfscExtBusinessException("0001", "采购单位编号[purchaseUnitNo]不能为空");
        }
        if (null == reqBO.getPurchaseBookNo()) {
            throw new PfscExtBusinessException("0001", "采购单位帐套编号[purchaseBookNo]不能为空");
        }
        if (null == reqBO.getOrderAmt()) {
            throw new PfscExtBusinessException("0001", "订单金额[orderAmt]不能为空");
        }
        // The sales order code serves as the service number for both the duplicate check and the
        // engine request.
        String serviceNo = reqBO.getSaleOrderCode();
        // 查询采购单位账号
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperatingUnitNo(), reqBO.getSource(), reqBO.getPurchaseUnitNo(), reqBO.getPurchaseBookNo(), null);
        // The last lookup argument is null; when no account matches the operating unit, source,
        // purchase unit and book, the debit is refused with code 18000.
        if (withMainAccount == null) {
            logger.error("找不到采购单位账户。订单支付业务服务入参："+reqBO);
            throw new PfscExtBusinessException("18000", "找不到采购单位账户");
        }
        // 校验是否重复扣款
        if (null == reqBO.getAnyPayFlag() || reqBO.getAnyPayFlag() != 1) {
            // Reached when anyPayFlag is null or any value other than 1; a flag of 1 skips the
            // check and allows another debit for the same order.
            List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(String.valueOf(reqBO.getBusinessType()), serviceNo);
            // Only the first matching detail is examined, and it blocks the debit only if it
            // already has a transaction number.
            if (!tranDetails.isEmpty() && tranDetails.get(0).getTxnNo() != null) {
                throw new PfscExtBusinessException("18000", "请勿重复扣款");
            }
        }
        // 调用会计引擎扣款
        AccountantEngineReqBO accEngineReqBO = new AccountantEngineReqBO();
        // The business type is sent as a string, the same form used in the duplicate check.
        accEngineReqBO.setBusinessType(String.valueOf(reqBO.getBusinessType()));
        accEngineReqBO.setClientAcctNo(withMainAccount.getSubAcctNo());
        accEngineReqBO.setSource(reqBO.getSource());
        accEngineReqBO.setOperUnit(reqBO.getOperatingUnitNo());
        // The engine takes a list of amounts; this debit sends exactly one, the order amount.
        List<BigDecimal> amounts = new LinkedList<>();
        amounts.add(reqBO.getOrderAmt());
        accEngineReqBO.setAmounts(amounts);
        accEngineReqBO.setProjectId(reqBO.getProjectId());
        accEngineReqBO.setServiceNo(serviceNo);
        accEngineReqBO.setOrgId(reqBO.getPurchaseUnitNo());
        List<Long> txnNos = null;
        try {
            // Engine exceptions are wrapped with code 18000 and their message appended, and a null
            // result is treated as a failure as well.
            txnNos = accEngineService.executeAccountantEngine(accEngineReqBO);
        } catch (Exception e) {
            logger.error("订单支付服务异常",e);
            throw new PfscExtBusinessException("18000", "订单支付服务异常。" + e.getMessage());
        }
        if (txnNos == null) {
            logger.error("订单支付服务异常");
            throw new PfscExtBusinessException("18000", "订单支付服务异常");
        }
        BusiOrderPayRspBO bo = new BusiOrderPayRspBO();
        // Only the first transaction number is returned, converted to a string.
        bo.setTxnNo(String.valueOf(txnNos.get(0)));
        bo.setIsSuccess(true);
        bo.setRespCode("0000");
        bo.setRespDesc("支付成功");
        return bo;
    }

    @Override
    protected BusiOrderPayRspBO fillRspBO(String respPackage) {
        BusiOrderPayRspBO rspBO = new BusiOrderPayRspBO();
        // Each field is read only when its key is present and is left null otherwise; isSuccess
        // goes through Boolean.valueOf, so "true" in any letter case gives true and any other text
        // gives false.
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);
        rspBO.setTxnNo(jsonObject.containsKey("txnNo") ? jsonObject.getString("txnNo") : null);
        rspBO.setIsSuccess(jsonObject.containsKey("isSuccess") ? Boolean.valueOf(jsonObject.getString("isSuccess")) : null);
        return rspBO;
    }

}
