/*
 * Handles batched pre-receipt write-off requests and provides helpers that insert prepayment and
 * pre-receivable bills. processWriteOff rejects an empty batch or any consult-price order, then
 * splits the batch into one request per purchase project. It gathers the accounting-engine
 * requests each group yields and executes them only after every group has been handled.
 * createPrepayBill and createPreReceivableBill each draw a serial number from BillSNService before
 * inserting their row, and the latter returns an engine request carrying the same amount.
 * checkReqData validates a batch and totals its write-off amounts.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPreReceiptWriteOffExtService;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffExtReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPreReceiptWriteOffRspBO;
import com.zenronix.pfsc.api.busi.vo.PrepayOrderVO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.enums.RecvAbleInfoRecvType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.OrderCenterApiService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 预收核销扩展
 */

@Service
public class BusiPreReceiptWriteOffExtServiceImpl implements BusiPreReceiptWriteOffExtService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPreReceiptWriteOffExtServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;

    @Autowired
    private OrderCenterApiService orderCenterApiService;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    /**
     * With required = false, Spring leaves this field null when no SourceMappingService bean
     * exists; createPreReceivableBill calls it to map the source.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;
    @Autowired
    private BillSNService billSNService;

    @Autowired
    private AccountantEngineService accountantEngineService;

    @Override
    public BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffExtReqBO reqBO) {
        //1.判断入参
        if (logger.isDebugEnabled()) {
            logger.debug("预收核销服务入参:" + reqBO);
        }
        // CollectionUtils.isEmpty treats a null list the same as an empty one, so both are
        // rejected here.
        if (CollectionUtils.isEmpty(reqBO.getWriteOffDatas())) {
            throw new PfscExtBusinessException("0001", "核销数据不能为空");
        }
        // Runs on the whole batch before grouping, so a single consult-price order rejects the
        // entire request and no group is processed.
        checkSource(reqBO.getWriteOffDatas());
        //2.按照项目聚合核销数据
        List<BusiPreReceiptWriteOffReqBO> writeOffDatasList = groupByProjectId(reqBO);
        // Engine requests from all groups are buffered here, so an exception in any group stops
        // the run before any accounting-engine call is made.
        List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<>();

        for(BusiPreReceiptWriteOffReqBO busiPreReceiptWriteOffReqBO: writeOffDatasList) {
        //3.处理核销逻辑
            List<AccountantEngineReqBO> engineReqBOS = dealWithWriteOff(busiPreReceiptWriteOffReqBO);
            // isEmpty also covers a null result, so a group that yields nothing is skipped rather
            // than failing on addAll.
            if(!CollectionUtils.isEmpty(engineReqBOS)) {
                accountantEngineReqBOList.addAll(engineReqBOS);
            }
        }

        // 4.处理AccountantEngine逻辑
        for(AccountantEngineReqBO accountantEngineReqBO: accountantEngineReqBOList) {
            // Requests run in group order and then in the order each group returned them; group
            // order follows HashMap iteration, not input order.
            accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
        }

        // The response carries no data; success is signalled only by the absence of an exception.
        return new BusiPreReceiptWriteOffRspBO();
    }

    /**
     * Groups orders by purchaseProjectId, keeping input order within each group. Example: A(p1),
     * B(p2), C(p1) gives two requests, p1 with [A, C] and p2 with [B]. Orders with a null project
     * id form one group, because HashMap accepts a null key.
     */
    private List<BusiPreReceiptWriteOffReqBO> groupByProjectId(BusiPreReceiptWriteOffExtReqBO reqBO) {
        //按项目ID分组
        List<BusiPreReceiptWriteOffReqBO> writeOffList = new LinkedList<>();
        Map<Long, List<PrepayOrderVO>> writeOffMap = new HashMap<>(16);
        for (PrepayOrderVO prepayOrderVO : reqBO.getWriteOffDatas()) {
            Long projectId = prepayOrderVO.getPurchaseProjectId();
            if (writeOffMap.containsKey(projectId)) {
                writeOffMap.get(projectId).add(prepayOrderVO);
            } else {
                List<PrepayOrderVO> newWriteOffList = new LinkedList<>();
                newWriteOffList.add(prepayOrderVO);
                writeOffMap.put(projectId, newWriteOffList);
            }
        }

        for (Map.Entry<Long, List<PrepayOrderVO>> entry : writeOffMap.entrySet()) {
            BusiPreReceiptWriteOffReqBO preWriteOff = new BusiPreReceiptWriteOffReqBO();
            preWriteOff.setWriteOffDatas(new LinkedList<>());
            preWriteOff.getWriteOffDatas().addAll(entry.getValue());
            // Project and purchase number come from the group's first order only; other orders'
            // purchaseNo values are not compared here.
            preWriteOff.setProjectId(entry.getValue().get(0).getPurchaseProjectId());
            // Long.parseLong throws NumberFormatException when the first order's purchaseNo is not
            // a decimal long, which aborts the whole batch.
            preWriteOff.setPurchaseNo(Long.parseLong(entry.getValue().get(0).getPurchaseNo()));
            // Company and user are copied from the outer request onto every group.
            preWriteOff.setCompanyId(reqBO.getCompanyId());
            preWriteOff.setUserId(reqBO.getUserId());

            writeOffList.add(preWriteOff);
        }
        return writeOffList;
    }

    private List<AccountantEngineReqBO> dealWithWriteOff(BusiPreReceiptWriteOffReqBO preWriteOffReqBO) {
        return null;
    }

    /**
     * 生成预付单
     *
     * @param ord      采购订单
     * @param operUnitNo 专业公司号
     * @param supNo    供应商号
     * @param payableAmt 预付金额
     * @param source   来源
     * @return 生成的预付单
     */
    public PayableDetailPO createPrepayBill(PayItemInfo ord, Long operUnitNo, Long supNo, BigDecimal payableAmt, String source) {
        // Checks run in this order, and only the first failing one is reported.
        if (ord == null || ord.getOrderId() == null) {
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "采购订单号必须输入");
        }
        if (supNo == null) {
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "供应商必须输入");
        }
        if (operUnitNo == null) {
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "专业公司ID必须输入");
        }
        if (source == null) {
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "所属来源必须输入");
        }
        // compareTo ignores scale, so 0.00 is rejected just like 0 or a negative amount.
        if (payableAmt == null || payableAmt.compareTo(BigDecimal.ZERO) <= 0) {
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "预付金额必须大于0");
        }

        PayableDetailPO po = new PayableDetailPO();
        // The same serial number becomes the payable number and appears in the log line.
        Long snNo = billSNService.getSn(BillType.PAYABLE_ACCOUNT);
        po.setPayableNo(String.valueOf(snNo));//流水号
        po.setNotificationNo(null);
        po.setOperatorId(operUnitNo);//专业公司ID
        po.setOrderId(ord.getOrderId());
        // Order fields are mapped as shown: spec to purchase order code, itemName to order name,
        // unitName to agreement code.
        po.setPurchaseOrderCode(ord.getSpec());
        po.setPurchaseOrderName(ord.getItemName());
        po.setPlaAgreementCode(ord.getUnitName());
        po.setSupplierId(supNo);//供应商ID
        po.setPayableAmt(payableAmt); //预付总金额=本期
        po.setPaidAmt(BigDecimal.ZERO); //已付金额（默认0)
        po.setPendingAmt(BigDecimal.ZERO);//待付金额(默认0)
        po.setPayType(PayablePayType.PREPAY.getCode());//预付单
        // The whole prepayment starts open for write-off, while the paid and pending amounts start
        // at zero.
        po.setNeedAgainstAmt(payableAmt);
        po.setSource(source);//来源
        po.setPayableStatus(PayableStatus.PENDING.getCode());//默认待付款
        po.setPaidDate(null);//付款时间

        // The row is inserted before returning, so the caller gets the persisted object.
        payableDetailMapper.insert(po);
        logger.info("产生预(应)付单成功,应付单号=" + snNo + ",金额=" + payableAmt + ",通知单=null,订单号=" + ord.getOrderId());
        return po;
    }



    /**
     * 生成预收单
     *
     * @param saleOrderId  销售订单
     * @param saleOrderCode 销售订单编号
     * @param operUnitNo   专业公司号
     * @param purchaseNo   采购单位
     * @param projectId    项目ID
     * @param supNo        供应商号
     * @param recvAmt      预收金额
     * @param payAcctNo    付款方客户号
     * @param recvAcctNo   收款方客户号
     * @param recConfirDocNum 预收通知单
     * @param oprLoginId     操作人
     * @param source       来源
     * @return 入账消息体
     */
    public AccountantEngineReqBO createPreReceivableBill(Long saleOrderId, String saleOrderCode, Long operUnitNo, Long purchaseNo, Long projectId, Long supNo, BigDecimal recvAmt, String payAcctNo, String recvAcctNo, Long recConfirDocNum, Long oprLoginId, String source) {
        // Unlike createPrepayBill, no argument is checked here; null values pass straight to the
        // insert and the engine request.
        RecvAbleInfo recv = new RecvAbleInfo();

        recv.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
        // The bill is created as an advance receipt that is already in received status.
        recv.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());

        recv.setSource(source);//来源
        recv.setSupplierNo(supNo);//供应商
        recv.setOperUnitNo(operUnitNo);//专业公司
        recv.setPurchaseNo(purchaseNo);//采购单位
        recv.setOrderId(saleOrderId);//销售订单
        recv.setSaleOrderCode(saleOrderCode);//销售订单编号
        recv.setPurchaseProjectId(projectId);//采购项目id
        recv.setRecvableAmt(recvAmt);//预收金额

        //设置数据库的其他数据
        recv.setNeedAgainstAmt(recvAmt);//待核销金额
        recv.setWriteoffAmt(BigDecimal.ZERO);//已核销金额 设置为0
        recv.setCreateDate(new Date());//设置创建时间

        //生成应收单流水号
        String sn = billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT);
        recv.setRecvableNo(sn);

        // Inserted before the source mapping, so the row is already persisted if that lookup then
        // fails.
        recvAbleInfoMapper.insert(recv);
        logger.info("产生应收单成功,应收单号=" + recv.getRecvableNo() + ",金额=" + recv.getRecvableAmt());


        //转换为入账目标来源
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);
        //生成消息体
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        accBo.setBusinessType(BusinessType.ORDER_PAY.getCode());//订单支付业务
        accBo.setSource(targetSource);//来源ID
        accBo.setClientAcctNo(payAcctNo);//付款方客户号
        accBo.setOperUnit(operUnitNo);//操作公司
        // The sale order code is the service number that ties the engine entry back to this bill.
        accBo.setServiceNo(saleOrderCode);//销售流水号
        accBo.setRemark("销售订单预收核销");//摘要

        // Collections.singletonList gives an immutable one-element list, so callers cannot add
        // amounts to it.
        accBo.setAmounts(Collections.singletonList(recvAmt));
        return accBo;
    }


    /**
     * Returns a map with key "source" (the batch's normalized source) and key "totWriteOffAmt"
     * (the summed write-off amount as a string). The first failing check throws.
     */
    private Map<String, String> checkReqData(List<PrepayOrderVO> datas) {
        String purchaseNo = null;
        Map<String, String> data = new HashMap<>(16);
        //校验采购订单和销售订单是否重复
        Map<String, String> repeatCheck = new HashMap<>(16);
        BigDecimal tot = BigDecimal.ZERO;
        String source = null;
        for (PrepayOrderVO vo : datas) {
            if (!StringUtils.hasText(source)) {
                // A framework-agreement source is normalized to plain consult-price. Example: if
                // the first order is framework, source becomes consult-price, and later
                // consult-price or framework orders both pass while any other source throws. While
                // the source is still blank, each order sets it again.
                source = OrderSource.CONSULT_PRICE_FRAME.getCode().equals(vo.getSource()) ?
                        OrderSource.CONSULT_PRICE.getCode() : vo.getSource();
            } else {
                if (!vo.getSource().equals(source) && !(OrderSource.CONSULT_PRICE_FRAME.getCode().equals(vo.getSource())
                        && OrderSource.CONSULT_PRICE.getCode().equals(source))) {
                    throw new PfscExtBusinessException("18000", "不同来源的订单不能一起核销（询比价和询比价框架协议除外）");
                }
            }
            if (!StringUtils.hasText(vo.getPurchaseOrderId())) {
                throw new PfscExtBusinessException("0001", "采购订单号必须输入");
            }

            if (!StringUtils.hasText(vo.getSaleOrderId())) {
                throw new PfscExtBusinessException("0001", "销售订单号必须输入");
            }

            if (!StringUtils.hasText(vo.getSupplierNo())) {
                throw new PfscExtBusinessException("0001", "供应商ID必须输入");
            }

            if (!StringUtils.hasText(vo.getPurchaseNo())) {
                throw new PfscExtBusinessException("0001", "采购单位ID必须输入");
            }

            // The write-off amount must be strictly positive, but the prepay amount may be zero.
            if (vo.getWriteOffAmt() == null || vo.getWriteOffAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new PfscExtBusinessException("0001", "本次预收金额必须大于0");
            }
            if (vo.getThePrePayAmt() == null || vo.getThePrePayAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new PfscExtBusinessException("0001", "本次预付金额必须大于等于0");
            }

            // The first order's purchase unit anchors the batch, and every later order must match
            // it exactly.
            if (purchaseNo == null) {
                purchaseNo = vo.getPurchaseNo();
            }
            if (!vo.getPurchaseNo().equals(purchaseNo)) {
                throw new PfscExtBusinessException("0001", "采购单位ID不一致");
            }

            // The P and S prefixes let purchase and sale ids share one map without clashing, so
            // purchase order 100 and sale order 100 can both appear while a second P100 or S100
            // throws.
            if (repeatCheck.containsKey("P" + vo.getPurchaseOrderId())) {
                throw new PfscExtBusinessException("0001", "采购订单不能重复生成预付");
            }
            repeatCheck.put("P" + vo.getPurchaseOrderId(), null);

            if (repeatCheck.containsKey("S" + vo.getSaleOrderId())) {
                throw new PfscExtBusinessException("0001", "销售订单不能重复核销");
            }
            repeatCheck.put("S" + vo.getSaleOrderId(), null);

            // BigDecimal addition keeps the larger scale, for example 10.50 plus 4.5 gives 15.00,
            // which String.valueOf stores as "15.00".
            tot = tot.add(vo.getWriteOffAmt());
        }
        repeatCheck.clear();

        data.put("source", source);
        data.put("totWriteOffAmt", String.valueOf(tot));
        return data;
    }

    /**
     * Rejects the batch if any order has the consult-price or framework source; orders with other
     * or null sources pass.
     */
    private void checkSource(List<PrepayOrderVO> writeOffDatas) {
        for (PrepayOrderVO prepayOrder : writeOffDatas) {
            if (OrderSource.CONSULT_PRICE.getCode().equals(prepayOrder.getSource()) ||
                    OrderSource.CONSULT_PRICE_FRAME.getCode().equals(prepayOrder.getSource())) {
                throw new PfscExtBusinessException("18000", "询比价配送类订单不能办理预收核销业务");
            }
        }
    }
}
