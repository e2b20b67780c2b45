/*
 * Records a new service-fee payment order for an inquiry through a POST endpoint. The entry method
 * first asks the inherited queryRspOrSaveLog for a response and returns it unchanged when there is
 * one. Otherwise addTradeServiceFee2 checks the required request fields, copies them into an
 * InquiryPayOrder with a default fee type, a default payment flag and initial statuses, and
 * inserts it through the mapper. The outcome, either the response or the exception, is then passed
 * to updateLog. fillRspBO turns a JSON string into the same response type.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayAddTradeServiceFeeService;
import com.zenronix.pfsc.api.busi.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.core.base.BasePayService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.enums.InquiryApprovalStatus;
import com.zenronix.pfsc.core.enums.InquiryMailStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.core.enums.InquiryPayFlag;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.PayAddTradeServiceFeeService")
public class AddTradeServiceFeePayServiceImpl extends BasePayService<PfscExtRspBaseBO> implements PayAddTradeServiceFeeService {
    private static final Logger logger = LoggerFactory.getLogger(AddTradeServiceFeePayServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    /**
     * 新增服务费缴费单
     *
     * @throws PfscExtBusinessException
     */
    @PostMapping("addTradeServiceFee")
    public PfscExtRspBaseBO addTradeServiceFee(@RequestBody PayAddTradeServiceFeeReqBO reqBO) {
        // A non-null result ends the call here, so this request gets no validation, no insert and
        // no updateLog call.
        PfscExtRspBaseBO rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }

        // Every exception from validation or the insert is logged, passed to updateLog and
        // rethrown as a PfscExtBusinessException with code 18000 and the caught exception's
        // message. This includes the 0001 business exceptions, so callers see 18000 rather than
        // 0001 for a missing field.
        try {
            // 业务逻辑处理
            rspBO = addTradeServiceFee2(reqBO);
        } catch (Exception e) {
            logger.error("失败", e);
            updateLog(reqBO, e);
            throw new PfscExtBusinessException("18000", e.getMessage());
        }

        // Reached only on success; the log is updated with the empty response before it is
        // returned.
        updateLog(reqBO, rspBO);
        return rspBO;
    }

    /**
     * Fields are checked in the order written and the first null one stops the method, so a
     * request missing both payOrderNo and inquiryNo reports only payOrderNo. The checks are
     * against null only, so empty values are not rejected here.
     */
    private PfscExtRspBaseBO addTradeServiceFee2(PayAddTradeServiceFeeReqBO reqBO) {
        // 入参校验
        if (null == reqBO.getPayOrderNo()) {
            logger.error("缴费订单号[payOrderNo]为空");
            throw new PfscExtBusinessException("0001", "缴费订单号[payOrderNo]为空");
        }else if (null == reqBO.getInquiryNo()) {
            logger.error("询价单号[inquiryNo]为空");
            throw new PfscExtBusinessException("0001", "询价单号[inquiryNo]为空");
        }else if (null == reqBO.getOrderDate()) {
            logger.error("订单日期[orderDate]为空");
            throw new PfscExtBusinessException("0001", "订单日期[orderDate]为空");
        }else if (null == reqBO.getOrderTotalMoney()) {
            logger.error("订单总金额[totalAmount]为空");
            throw new PfscExtBusinessException("0001", "订单总金额[totalAmount]为空");
        }else if (null == reqBO.getPayMoney()) {
            logger.error("缴费金额[payMoney]为空");
            throw new PfscExtBusinessException("0001", "缴费金额[payMoney]为空");
        }else if (null == reqBO.getPayOrderName()) {
            logger.error("缴费订单名称[payOrderName]为空");
            throw new PfscExtBusinessException("0001", "缴费订单名称[payOrderName]为空");
        }else if (null == reqBO.getCompanyType()) {
            logger.error("缴费单位类型[companyType]为空");
            throw new PfscExtBusinessException("0001", "缴费单位类型[companyType]为空");
        }else if (null == reqBO.getOperUnitNo()) {
            logger.error("收款单位机构号[operUnitNo]为空");
            throw new PfscExtBusinessException("0001", "收款单位机构号[operUnitNo]为空");
        }else if (null == reqBO.getSupplierId()) {
            logger.error("缴费单位编号[supplierId]为空");
            throw new PfscExtBusinessException("0001", "缴费单位编号[supplierId]为空");
        }else if (null == reqBO.getOperator()) {
            logger.error("结算员[operator]为空");
            throw new PfscExtBusinessException("0001", "结算员[operator]为空");
        }else if (null == reqBO.getPlanUserId()) {
            logger.error("业务员[planUserId]为空");
            throw new PfscExtBusinessException("0001", "业务员[planUserId]为空");
        }


        InquiryPayOrder payOrderInfo = new InquiryPayOrder();

        payOrderInfo.setInquiryNo(reqBO.getInquiryNo());
        payOrderInfo.setPayOrderNo(reqBO.getPayOrderNo());
        payOrderInfo.setOrderTime(reqBO.getOrderDate());
        payOrderInfo.setOrderTotalMoney(reqBO.getOrderTotalMoney());
        payOrderInfo.setPayOrderName(reqBO.getPayOrderName());
        payOrderInfo.setPayMoney(reqBO.getPayMoney());
        // companyType is stored as its code; the null check above is what keeps this call from
        // throwing.
        payOrderInfo.setCompanyType(reqBO.getCompanyType().getCode());
        payOrderInfo.setOperUnitNo(reqBO.getOperUnitNo());
        payOrderInfo.setSupplierId(reqBO.getSupplierId());
        payOrderInfo.setOperator(reqBO.getOperator());
        payOrderInfo.setPlanUserId(reqBO.getPlanUserId());

        // 如果未上传服务费类型，则默认为交易服务费
        if (null == reqBO.getPayFeeType()) {
            payOrderInfo.setPayFeeType(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
        }else {
            payOrderInfo.setPayFeeType(reqBO.getPayFeeType());
        }
        // 如果未上传缴费标识，则默认为已确认
        if (reqBO.getPayFlag() == null) {
            payOrderInfo.setPayFlag(InquiryPayFlag.CONFIRMED.getCode());
        }else {
            payOrderInfo.setPayFlag(reqBO.getPayFlag());
        }
        // mark is optional and is copied as it is, null included.
        payOrderInfo.setMark(reqBO.getMark());

        // 缴费订单生成默认状态为：未支付
        payOrderInfo.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
        // 邮寄状态默认值为：未邮寄
        payOrderInfo.setMailStatus(InquiryMailStatus.NOT_MAILING.getCode());
        // 未申请
        payOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        // 待提交
        payOrderInfo.setApprovalStatus(InquiryApprovalStatus.UNSUBMITTED.getCode());

        // Insert failures, such as a database error, propagate to the catch in addTradeServiceFee
        // and become code 18000.
        inquiryPayOrderMapper.insert(payOrderInfo);

       // The success response carries no fields; nothing from the inserted row is returned.
       return new PfscExtRspBaseBO();
    }

    /**
     * Builds a response from a JSON text. respCode and respDesc are read only when their keys
     * exist and are otherwise left null, so a JSON object without those keys yields an empty
     * response.
     */
    @Override
    protected PfscExtRspBaseBO fillRspBO(String respPackage) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();

        // 解析respPackage，填充rspBO的内容
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode") ? jsonObject.getString("respCode") : null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc") ? jsonObject.getString("respDesc") : null);

        return rspBO;
    }
}
