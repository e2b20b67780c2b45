/*
 * Serves a POST endpoint that creates one service-fee payment order for a supplier from a set of
 * inspection ids. It checks the input, loads the matching purchase order rows and sums their
 * service fees. It then draws an id from a named sequence and builds a code from the current year
 * and month plus that id. The insert of the payment order and the marking of the loaded rows run
 * in one transaction, opened, committed and rolled back by hand through the injected manager and
 * definition.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.api.deal.CreatePayOrderInfoService;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.CreatePayOrderInfoRspBO;
import com.zenronix.pfsc.dao.BusiErrorLogMapper;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.PayOrderInfoType;
import com.zenronix.pfsc.enums.PayOrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 生成周期性服务费的缴费单
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.CreatePayOrderInfoService")
public class CreatePayOrderInfoServiceImpl implements CreatePayOrderInfoService {

    private final static Logger logger = LoggerFactory.getLogger(CreatePayOrderInfoServiceImpl.class);

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Each nextId call on this named sequence bean yields the id of one new payment order.
     */
    @Resource(name = "dealServiceFeeSeq" )
    private OrderSequence dealServiceFeeSeqService;

    @Autowired
    private BusiErrorLogMapper busiErrorLogMapper;

    /**
     * 事务管理器
     */
    @Autowired
    DataSourceTransactionManager dataSourceTransactionManager;

    /**
     * 事务定义实体类
     */
    @Autowired
    TransactionDefinition transactionDefinition;

    @PostMapping("add")
    public CreatePayOrderInfoRspBO add(@RequestBody CreatePayOrderInfoReqBO createPayOrderInfoReqBO) {
        logger.debug("新增服务费的缴费单服务入参CreatePayOrderInfoForMonthReqBO："+createPayOrderInfoReqBO.toString());
        CreatePayOrderInfoRspBO rspBO = new CreatePayOrderInfoRspBO();
        //校验入参
        if (null == createPayOrderInfoReqBO.getInspectionIds() || createPayOrderInfoReqBO.getInspectionIds().isEmpty()) {
            throw new PfscExtBusinessException("18000", "入参[InspectionIds]不能为空");
        }
        if (null == createPayOrderInfoReqBO.getSupplierNo()) {
            throw new PfscExtBusinessException("18000", "入参[supplierNo]不能为空");
        }
        if (null == createPayOrderInfoReqBO.getSupplierName()) {
            throw new PfscExtBusinessException("18000", "入参[supplierName]不能为空");
        }

        // Stays null until the transaction is opened, so a failure before that point skips the
        // rollback.
        TransactionStatus transactionStatus = null;
        try {
            logger.debug("查询未处理的订单信息开始 ");
            PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
            payPurchaseOrderInfoVO.setInspectionIds(createPayOrderInfoReqBO.getInspectionIds());
            List<PayPurchaseOrderInfo> list = payPurchaseOrderInfoMapper.getListForDealServiceFee(payPurchaseOrderInfoVO);
            logger.debug("订单查询结果:"+list.toString());
            BigDecimal bigDecimal = BigDecimal.ZERO;
            if (!list.isEmpty()) {
                //处理金额
                for (PayPurchaseOrderInfo payPurchaseOrderInfo : list) {
                    bigDecimal = bigDecimal.add(payPurchaseOrderInfo.getOrderDealServiceFee());
                }
            }
            // The total must be above zero, so an empty list or fees that sum to zero are
            // rejected; fees of 10.00 and 5.50, for example, give 15.50 and pass. Because this
            // throw is inside the try, the caller receives the generic 新增服务费缴费单失败 message instead.
            if(bigDecimal.compareTo(BigDecimal.ZERO)<=0){
                throw new PfscExtBusinessException("18000", "平台服务费金额不能小于0");
            }
            SimpleDateFormat simple = new SimpleDateFormat("yyyyMM");
            PayOrderInfoPO payOrderInfoPO = new PayOrderInfoPO();
            //生成缴费的订单主键id，6位流水号
            Long payOrderId = dealServiceFeeSeqService.nextId();
            payOrderInfoPO.setPayOrderId(payOrderId);
            //生成缴费唯一编号
            String no = String.format("%6d",payOrderId).replace(" ","0");
            // The code is the current year and month as six digits, then -FWF-, then the padded
            // id.
            StringBuffer payOrderCode = new StringBuffer(simple.format(new Date()));
            payOrderCode.append("-FWF-").append(no);
            payOrderInfoPO.setPayOrderCode(payOrderCode.toString());
            //缴费服务费
            payOrderInfoPO.setPayOrderType(PayOrderInfoType.MONTH_SERVICE_FEE.getCode());
            //创建时间
            payOrderInfoPO.setCreateTime(new Date());
            //订单数量
            payOrderInfoPO.setOrderCount(Long.valueOf(list.size()));
            //单据金额
            payOrderInfoPO.setDocumentAmount(bigDecimal);
            //实际缴款金额
            payOrderInfoPO.setActualAmount(bigDecimal);
            //抵扣金额
            payOrderInfoPO.setDeductionAmount(BigDecimal.ZERO);
            //供应商编号
            payOrderInfoPO.setSupplierId(createPayOrderInfoReqBO.getSupplierNo());
            //供应商名称
            payOrderInfoPO.setSupplierName(createPayOrderInfoReqBO.getSupplierName());
            //状态：处理中
            payOrderInfoPO.setPayOrderStatus(PayOrderStatus.PROCESSING.getCode());
            //插入缴费单
            transactionStatus = dataSourceTransactionManager.getTransaction(transactionDefinition);
            // The transaction opens just before this insert, so the sequence draw and the reads
            // above fall outside it. The insert and the row update must both succeed before the
            // commit.
            payOrderInfoMapper.insert(payOrderInfoPO);

            //更新订单的缴费单信息
            updateOrderInfoTOPay(list,payOrderId,payOrderCode.toString());
            dataSourceTransactionManager.commit(transactionStatus);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }catch (Exception e){
            // The isCompleted check keeps rollback from being called on a status that is already
            // committed or rolled back, which the transaction manager would reject.
            if (transactionStatus != null && !transactionStatus.isCompleted()) {
                dataSourceTransactionManager.rollback(transactionStatus);
            }
            // Every failure, including the amount check inside the try, is logged and replaced by
            // the same generic 18000 error.
            logger.error("新增服务费缴费单失败:"+e);
            throw new PfscExtBusinessException("18000", "新增服务费缴费单失败");
        }
    }

    /**
     * 缴费单生成后，更新订单的缴费单信息
     * @param list
     * @param payOrderId
     * @param payOrderCode
     */
    private void updateOrderInfoTOPay(List<PayPurchaseOrderInfo> list,Long payOrderId,String payOrderCode){
        // Marks all loaded rows at once with the new payment order id, its code and the flag "1".
        // The call runs between insert and commit, so its wrapped error still reaches add's catch
        // and triggers the rollback. An empty list skips the update, but add rejects that case
        // earlier because the total would be zero.
        if(!list.isEmpty()){
            try {
                //更新订单的缴费单信息和服务费缴费标识，1表示该订单已生成服务费缴费单
                payPurchaseOrderInfoMapper.updatePayOrderInfo(list, payOrderId, payOrderCode, "1");
            }catch (Exception e){
                throw new PfscExtBusinessException("18000", "更新订单数据失败");
            }
        }
    }
}
