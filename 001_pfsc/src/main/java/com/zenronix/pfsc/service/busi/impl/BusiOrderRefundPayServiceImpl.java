/*
 * Handles an order refund request: it either returns a response already recorded for the request
 * or logs the request, then validates it, finds the purchasing unit's sub-account, and decides
 * from stored transaction-detail rows whether the order is already fully refunded or whether
 * enough paid amount remains to refund. If the refund may go ahead, it posts it through the
 * accounting engine and reports the first transaction number returned. `fillRspBO` rebuilds a
 * response object from a JSON response package.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiOrderRefundService;
import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderRefundRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.base.BasePayService;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.enums.BusinessType;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller mapped under a path built from the group, version and service interface name; it
 * extends `BasePayService` typed on the refund response so that the base class's logging helpers
 * work with this response type.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderRefundService")
public class BusiOrderRefundPayServiceImpl extends BasePayService<BusiOrderRefundRspBO> implements BusiOrderRefundService {

    private static final Logger logger = LoggerFactory.getLogger(BusiOrderRefundPayServiceImpl.class);
    @Autowired
    private TranDetailMapper	tranDetailMapper;
    @Autowired
    private AccountantEngineService accEngineService;
    @Autowired
    private SubAccountService subAccountService;

    /**
     * A non-null result from `queryRspOrSaveLog` is returned as-is and `process` is not called;
     * otherwise the outcome of `process`, either its response or its exception, is passed to
     * `updateLog`. Any exception is rethrown as code 18000 with the original message.
     */
    @PostMapping("makingOrderRefund")
    public BusiOrderRefundRspBO makingOrderRefund(@RequestBody BusiOrderRefundReqBO reqBO) {
        BusiOrderRefundRspBO rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }
        try {
            rspBO = process(reqBO);
        } catch (Exception e) {
            logger.error("失败", e);
            updateLog(reqBO, e);
            throw new PfscExtBusinessException("18000", e.getMessage());
        }

        updateLog(reqBO, rspBO);
        return rspBO;
    }

    /**
     * Nine request fields must be non-null, and each missing one raises code 0001; `projectId` is
     * not checked and is passed on as it is.
     */
    public BusiOrderRefundRspBO process(BusiOrderRefundReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("订单退款服务入参：" + reqBO);
        }

        if (null == reqBO.getOrderNo()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-销售订单ID[orderNo]不能为空");
        }
        if (null == reqBO.getSaleOrderCode()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-销售订单编号[saleOrderCode]不能为空");
        }
        if (null == reqBO.getBusinessType()) {
            throw new PfscExtBusinessException("0001", "订单退款服务类型[businessType]不能为空");
        }
        if (null == reqBO.getOperatingUnitNo()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-运营机构编号[operatingUnitNo]不能为空");
        }

        if (null == reqBO.getSource()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-来源[source]不能为空");
        }
        if (null == reqBO.getPurchaseUnitNo()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-采购单位编号[purchaseUnitNo]不能为空");
        }
        if (null == reqBO.getPurchaseBookNo()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-采购单位帐套编号[purchaseBookNo]不能为空");
        }
        if (null == reqBO.getRefundAmt()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-退款金额[refundAmt]不能为空");
        }
        if (null == reqBO.getTxnNo()) {
            throw new PfscExtBusinessException("0001", "订单退款服务-原交易流水号[txnNo]不能为空");
        }
        
        // The sale order code is the key for every transaction-detail lookup below and for the
        // engine request.
        String serviceNo = reqBO.getSaleOrderCode();

        // Resolves the purchasing unit's account from the operating unit, source, purchase unit
        // and book numbers, with the last argument left null; if no account is found, the request
        // fails with code 18000.
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperatingUnitNo(), reqBO.getSource(), reqBO.getPurchaseUnitNo(), reqBO.getPurchaseBookNo(), null);
        if(withMainAccount == null){
            logger.error("找不到采购单位账户。订单退款服务入参：" + reqBO);
            throw new PfscExtBusinessException("18000", "找不到采购单位账户");
        }

        // 先按支付单维度判断订单是否已退
        BigDecimal payAmt = BigDecimal.ZERO;
        // Sums every ORDER_PAY row for the order; a null list leaves the sum at zero. The REFUND
        // rows below are summed the same way.
        List<TranDetail> tranPayDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(BusinessType.ORDER_PAY.getCode(), serviceNo);
        if (tranPayDetails != null) {
            for (TranDetail payDetail : tranPayDetails) {
                payAmt = payAmt.add(payDetail.getTranAmt());
            }
        }
        BigDecimal refundAmt = BigDecimal.ZERO;
        List<TranDetail> tranRefundDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(BusinessType.REFUND.getCode(), serviceNo);
        if (tranRefundDetails != null) {
            for (TranDetail refundDetail : tranRefundDetails) {
                refundAmt = refundAmt.add(refundDetail.getTranAmt());
            }
        }
        logger.debug("订单退款是否已退校验，支付总金额：" + payAmt + "，退款总金额：" + refundAmt);
        // Equal totals mean the order is treated as fully refunded, and success is returned
        // without a transaction number, for example paid 100 and refunded 60+40. Because both
        // totals are zero when no rows exist, an order with no pay or refund records also returns
        // success here.
        if (payAmt.compareTo(refundAmt) == 0) {
            logger.debug("订单退款已退，返回成功");
            BusiOrderRefundRspBO bo = new BusiOrderRefundRspBO();
            bo.setIsSuccess(true);
            return bo;
        }
        // 再按账户判断是否可退
        BigDecimal totalPayAmt = BigDecimal.ZERO;
        BigDecimal totalRefundAmt = BigDecimal.ZERO;
        // A null business type fetches every row for the order. A row counts as paid when this
        // sub-account is the payer and as refunded when it is the receiver. A row matching both
        // counts only as paid, because of the else-if, and rows involving neither are ignored.
        List<TranDetail> tranDetails = tranDetailMapper.selectByBusiTypeAndServiceNo(null, serviceNo);
        for (TranDetail tranDetail : tranDetails) {
            if(withMainAccount.getSubAcctNo().equals(tranDetail.getPayAcctNo())){
                // 付款
                totalPayAmt = totalPayAmt.add(tranDetail.getTranAmt());
            }else if(withMainAccount.getSubAcctNo().equals(tranDetail.getRecvAcctNo())){
                // 收款
                totalRefundAmt = totalRefundAmt.add(tranDetail.getTranAmt());
            }
        }
        // The refundable amount is paid minus refunded, and a request equal to it is allowed. For
        // example, paid 100 and refunded 30 leave 70, so a request of 80 throws and a request of
        // 70 proceeds.
        if(totalPayAmt.subtract(totalRefundAmt).compareTo(reqBO.getRefundAmt()) < 0){
            throw new PfscExtBusinessException("18000", "可退金额不足：本次退款金额" + reqBO.getRefundAmt() + "大于剩余可退款额度" + (totalPayAmt.subtract(totalRefundAmt)));
        }


        // The engine request uses the sub-account as the client account, sends the request's
        // business type as a string, and carries the refund amount as the only entry in the
        // amounts list.
        AccountantEngineReqBO accEngineReqBO = new AccountantEngineReqBO();
        accEngineReqBO.setBusinessType(String.valueOf(reqBO.getBusinessType()));
        accEngineReqBO.setClientAcctNo(withMainAccount.getSubAcctNo());
        accEngineReqBO.setSource(reqBO.getSource());
        accEngineReqBO.setOperUnit(reqBO.getOperatingUnitNo());
        accEngineReqBO.setProjectId(reqBO.getProjectId());
        List<BigDecimal> amounts = new LinkedList<>();
        amounts.add(reqBO.getRefundAmt());
        accEngineReqBO.setAmounts(amounts);
        accEngineReqBO.setServiceNo(serviceNo);
        accEngineReqBO.setOrgId(reqBO.getPurchaseUnitNo());
        List<Long> txnNo = null;
        // Engine failures become code 18000 with a prefixed message; `makingOrderRefund` then
        // catches them and wraps them once more.
        try {
            txnNo = accEngineService.executeAccountantEngine(accEngineReqBO);
        } catch (Exception e) {
            logger.error("订单退款服务异常", e);
            throw new PfscExtBusinessException("18000", "订单退款服务异常。" + e.getMessage());
        }

        BusiOrderRefundRspBO bo = new BusiOrderRefundRspBO();
        // Only the first transaction number in the engine's returned list is reported.
        bo.setTxnNo(String.valueOf(txnNo.get(0)));
        bo.setIsSuccess(true);
        return bo;
    }

    /**
     * Each missing key yields null. `isSuccess` is read as a string and parsed with
     * `Boolean.valueOf`, so any value other than "true" (in any letter case) becomes false.
     */
    @Override
    protected BusiOrderRefundRspBO fillRspBO(String respPackage) {
        BusiOrderRefundRspBO rspBO = new BusiOrderRefundRspBO();
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);
        rspBO.setTxnNo(jsonObject.containsKey("txnNo") ? jsonObject.getString("txnNo") : null);
        rspBO.setIsSuccess(jsonObject.containsKey("isSuccess") ? Boolean.valueOf(jsonObject.getString("isSuccess")) : null);

        return  rspBO;
    }
}
