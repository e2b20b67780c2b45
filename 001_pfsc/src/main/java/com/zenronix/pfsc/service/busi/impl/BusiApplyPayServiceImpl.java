/*
 * Handles a supplier payment application. It checks the request and each payable entry, generates
 * one serial number, and loads the referenced payable records, which must share a supplier. It
 * then records a credit-line change for the orders behind each payable. For certain sources it
 * checks whether payables from several orders may be paid together. Finally it writes one detail
 * row per entry, hands each amount to the payable service, saves a summary row with the summed
 * amount, and starts an approval workflow keyed by the same serial number. Any broken rule ends
 * the call with a business exception carrying code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoRspBO;
import com.zenronix.contract.api.supplier.service.QueryContractSupplierService;
import com.zenronix.pfsc.api.busi.BusiAddCreditLineService;
import com.zenronix.pfsc.api.busi.BusiApplyPayService;
import com.zenronix.pfsc.api.busi.bo.AddCreditLineFscReqBo;
import com.zenronix.pfsc.api.busi.bo.ApplyPayBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.PayableService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款申请业务服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiApplyPayService")
public class BusiApplyPayServiceImpl implements BusiApplyPayService{
    private static final Logger logger = LoggerFactory.getLogger(BusiApplyPayServiceImpl.class);
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private PayableService payableService;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BusiAddCreditLineService busiAddCreditLineService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private QueryContractSupplierService queryContractSupplierService;

    /**
     * Exposed as a POST endpoint that reads the request body. It returns an empty response when
     * every check passes and the workflow start answers "0000"; otherwise it throws.
     */
    @Override
    @PostMapping("applyPay")
    public BusiApplyPayServiceRspBO applyPay(@RequestBody BusiApplyPayServiceReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("付款申请业务服务入参："+reqBO);
        }
        //业务验证
        if(!StringUtils.hasText(reqBO.getSupplierName())){
            throw new PfscExtBusinessException("18000","供应商名称不能为空");
        }
        if(!StringUtils.hasText(reqBO.getReceiptAcctNo())){
            throw new PfscExtBusinessException("18000","收款方账户不能为空");
        }
        if(!StringUtils.hasText(reqBO.getRecAcctName())){
            throw new PfscExtBusinessException("18000","收款方户名不能为空");
        }
        if(reqBO.getSupplierId() == null){
            throw new PfscExtBusinessException("18000","供应商Id不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getApplyPayBOList())){
            throw new PfscExtBusinessException("18000","来源、开票编号、付款金额和开票通知编号组成的集合不能为空");
        }
        // The voucher is mandatory only for pay channel "1"; any other channel, including null,
        // skips this check.
        if("1".equals(reqBO.getPayChannel())){
            if(!StringUtils.hasText(reqBO.getPayVoucher())){
                throw new PfscExtBusinessException("18000","付款凭证不能为空");
            }
        }
        // This one serial number links everything created below: the detail rows' apply number,
        // the credit-line change's application code, the summary row's payno and the workflow bill
        // number.
        Long payno = billSNService.getSn(BillType.PAY_APPLICATION);//生成流水号
        logger.info("流水号："+payno);

        List<String> payableNoList = new ArrayList<>();
        List<String> sourceList = new ArrayList<>();
        List<ApplyPayBO> applyPayBOList = reqBO.getApplyPayBOList();
        // Each entry must carry a payable number, an amount and a source. The first entry lacking
        // any of them aborts the call before anything is written.
        for(ApplyPayBO applyPayBO : applyPayBOList) {
            if(!StringUtils.hasText(applyPayBO.getPayableNo())){
                throw new PfscExtBusinessException("18000","付款编号不能为空");
            }
            if(applyPayBO.getPayAmt() == null){
                throw new PfscExtBusinessException("18000", "付款金额不能为空");
            }
            if(!StringUtils.hasText(applyPayBO.getSource())){
                throw new PfscExtBusinessException("18000","来源不能为空");
            }
            payableNoList.add(applyPayBO.getPayableNo());
            sourceList.add(applyPayBO.getSource());
        }
        // All entries must share one source, because the summary row stores only the first one. A
        // non-zero compareTo means two source strings differ, so sources "A", "A", "B" fail on the
        // third comparison.
        String firstSource = sourceList.get(0);
        for(String source : sourceList) {
            if(firstSource.compareTo(source) != 0) {
                throw new PfscExtBusinessException("18000", "不同来源不能一起汇总");
            }
        }

        PayableDetailVO payableDetailVO = new PayableDetailVO();
        payableDetailVO.setPayableNos(payableNoList);
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);
        Long branchCompany = null;
        Long supplierId = null;
        // Only records the mapper finds are checked. The first non-null supplier id becomes the
        // reference, and any other supplier id aborts. The first non-null branch company is kept
        // for the summary row.
        for (PayableDetailPO payableDetailPO:payableDetailPOs) {
            if (supplierId == null) {
                supplierId = payableDetailPO.getSupplierId();
            } else if (!supplierId.equals(payableDetailPO.getSupplierId())) {
                throw new PfscExtBusinessException("18000", "不同供应商不能一起付款");
            }
            if (branchCompany == null) {
                branchCompany = payableDetailPO.getBranchCompany();
            }
        }

        // For each payable, one credit-line change of type "3" is sent per order found. Type 1
        // looks up purchase orders by notification number, type 6 looks up sale orders by apply
        // number, and types 2 and 3 use the payable's own purchase order code. Other types send
        // nothing. The same request object is reused, with only the order code changed before each
        // call.
        for (PayableDetailPO payableDetailPO:payableDetailPOs){
            AddCreditLineFscReqBo creditLineFscReqBo=new AddCreditLineFscReqBo();
            creditLineFscReqBo.setChangeType("3");
            creditLineFscReqBo.setChangeInfo(reqBO.getApplyPayBOList().get(0).getPayAmt());//变化金额
            creditLineFscReqBo.setPayApplyCode(String.valueOf(payno));//付款单号
            if( payableDetailPO.getPayableType().intValue()==1){
                String notificationNo = payableDetailPO.getNotificationNo();
                List<PayPurchaseOrderInfo> payPurchaseOrderInfos = payPurchaseOrderInfoMapper.selectByNotifNo(notificationNo);
                for (PayPurchaseOrderInfo payPurchaseOrderInfo : payPurchaseOrderInfos) {
                    creditLineFscReqBo.setOrderCode(String.valueOf(payPurchaseOrderInfo.getPurchaseOrderCode()));//订单号
                    busiAddCreditLineService.addCreditLine(creditLineFscReqBo);
                }
            }else if(payableDetailPO.getPayableType().intValue()==6){
                String applyNo = payableDetailPO.getApplyNo();//申请编号
                List<SaleOrderInfo> saleOrderInfos = saleOrderInfoMapper.getMarketSaleOrderListByApplyNo(applyNo);
                for (SaleOrderInfo saleOrderInfo : saleOrderInfos) {
                    creditLineFscReqBo.setOrderCode(String.valueOf(saleOrderInfo.getSaleOrderCode()));//订单号
                    busiAddCreditLineService.addCreditLine(creditLineFscReqBo);
                }
            }else if(payableDetailPO.getPayableType().intValue()==2||payableDetailPO.getPayableType().intValue()==3){
                creditLineFscReqBo.setOrderCode(payableDetailPO.getPurchaseOrderCode());//订单号
                busiAddCreditLineService.addCreditLine(creditLineFscReqBo);
            }
            logger.error("##############################："+creditLineFscReqBo.toString());
        }
        //以下来源的应付如果涉及多个采购订单，需校验能否合并付款
        if (OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) ||
                OrderSource.CONSULT_PRICE.getCode().equals(firstSource) ||
                OrderSource.COAL_AREA.getCode().equals(firstSource) ||
                OrderSource.PRICE_FRAME.getCode().equals(firstSource)) {
            // Distinct order ids are collected, so payables on orders 5, 5 and 7 give {5, 7}. The
            // merge rules below apply only when more than one distinct order is involved.
            Set<Long> orders = new HashSet<>();
            for (PayableDetailPO payableDetailPO:payableDetailPOs) {
                orders.add(payableDetailPO.getOrderId());
            }
            if (orders.size() > 1) {
                // For these three sources, a combined payment needs every payable to name the same
                // purchase contract code; a blank code on any record, or a second distinct code,
                // aborts. The consult-price source takes the else branch instead.
                if(OrderSource.ELECTRIC_AREA.getCode().equals(firstSource) || OrderSource.COAL_AREA.getCode().equals(firstSource) || OrderSource.PRICE_FRAME.getCode().equals(firstSource)) {
                    //校验采购合同编号是否为同一个
                    String plaAgreementCode = null;
                    for (PayableDetailPO payableDetailPO:payableDetailPOs) {
                        if(!StringUtils.hasText(payableDetailPO.getPlaAgreementCode())) {
                            throw new PfscExtBusinessException("18000","订单（采购订单编号：" + payableDetailPO.getPurchaseOrderCode() +"）的应付记录上没有记录采购合同编号，不能付款");
                        } else if (plaAgreementCode == null) {
                            plaAgreementCode = payableDetailPO.getPlaAgreementCode();
                        } else if (!plaAgreementCode.equals(payableDetailPO.getPlaAgreementCode())) {
                            throw new PfscExtBusinessException("18000","采购合同编号不同的订单不能合并付款");
                        }
                    }
                } else {
                    //查询合并付款金额上限
                    enumsService.queryUnionPayAmountLimit();
                }
                //有预付款的订单不能和其他订单合并付款
                List<Long> purchaseOrderIds = new ArrayList<>(orders);
                payableDetailVO = new PayableDetailVO();
                payableDetailVO.setOrderIdList(purchaseOrderIds);
                payableDetailPOs = payableDetailMapper.selectList(payableDetailVO);
                for (PayableDetailPO payableDetailPO:payableDetailPOs) {
                    String payType = payableDetailPO.getPayType();
                    if (PayablePayType.PREPAY.getCode().equals(payType)) {
                        throw new PfscExtBusinessException("18000", "订单（采购订单编号：" + payableDetailPO.getPurchaseOrderCode() +"）有"+ PayablePayType.getInstance(payType).getDescr()+"，不能和其他订单合并付款");
                    }
                }
            }
        }


        // Amounts are summed in request order, so 100.00 and 50.50 give 150.50, and the total goes
        // to the summary row.
        BigDecimal payAmtCount = new BigDecimal(0);//计算本次付款总额

        for(ApplyPayBO applyPayBO : applyPayBOList) {
            payAmtCount = applyPayBO.getPayAmt().add(payAmtCount);//本次付款申请总额
            // Each entry gets a detail row under the serial number, with operator, supplier and
            // company taken from the request rather than from the payable record. After the
            // insert, the payable service is told the newly applied amount for that payable
            // number.
            ApplyDetail applyDetail=new ApplyDetail();
            applyDetail.setApplyNo(payno.toString());
            applyDetail.setPayableNo(applyPayBO.getPayableNo());
            applyDetail.setOperatorId(reqBO.getUserId());
            applyDetail.setSource(applyPayBO.getSource());
            applyDetail.setSupplierId(reqBO.getSupplierId());
            applyDetail.setStatus(PayResultStatus.PAY_CONFIRMED.getCode());//付款已确认
            applyDetail.setAmt(applyPayBO.getPayAmt());//设置付款申请单的付款申请金额
            applyDetail.setCompanyId(reqBO.getCompanyId());
            applyDetailMapper.insert(applyDetail);
            //付款申请后，将本次申请金额交给应付服务处理
            payableService.applyForNew(applyPayBO.getPayableNo(),applyPayBO.getPayAmt());


        }
        Date applyDate = new Date();
        // 取第一条应付记录的合同ID，到合同中心查询合同编码，存入付款表
        Long contractId =payableDetailPOs.get(0).getContractId();
        QueryContractSupplierInfoReqBO queryContractSupplierInfoReqBO = new QueryContractSupplierInfoReqBO();
        queryContractSupplierInfoReqBO.setContractId(contractId);
        QueryContractSupplierInfoRspBO queryContractSupplierInfoRspBO = queryContractSupplierService.queryContratSupplierByContractId(queryContractSupplierInfoReqBO);

        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        // Properties with matching names are copied from the request first. The setters below then
        // override amount, serial number, source, date, operator, status, branch, channel and
        // voucher fields.
        BeanUtils.copyProperties(reqBO,applyPayInfoPO);
        // The contract code is stored only when the contract service answers "0000" and returns a
        // non-null code; otherwise contactNo keeps whatever the property copy left there.
        if (queryContractSupplierInfoRspBO.getCode().equals("0000")&&null!=queryContractSupplierInfoRspBO.getContractCode()){
            applyPayInfoPO.setContactNo(queryContractSupplierInfoRspBO.getContractCode());
        }
        applyPayInfoPO.setPayAmt(payAmtCount);//本次付款总额
        applyPayInfoPO.setPayno(payno.toString());//流水号
        applyPayInfoPO.setSource(firstSource);//设置来源
        applyPayInfoPO.setApplyDate(applyDate);//申请日期
        applyPayInfoPO.setOperatorId(reqBO.getUserId());//操作员设置为userId，前台获取传入
        applyPayInfoPO.setPayStatus(PayResultStatus.PAY_CONFIRMED.getCode());//付款已确认
        applyPayInfoPO.setBranchCompany(branchCompany);
        applyPayInfoPO.setPayChannel("1");
        applyPayInfoPO.setPayVoucher(reqBO.getPayVoucher());
        applyPayInfoPO.setPayVoucherName(reqBO.getPayVoucherName());
        applyPayInfoMapper.insert(applyPayInfoPO);
        //向工作流中心发起审批请求
        FscWfStartAtomReqBO atomReqBO = new FscWfStartAtomReqBO();
        // The workflow request starts as a property copy of the request and is then keyed by the
        // serial number and the pay-application bill type.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        atomReqBO.setBillNo(payno.toString());
        atomReqBO.setBillType(WFBillType.PAY_APPLICATION);
        atomReqBO.setFinishEvtServiceId("applyPayWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(atomReqBO);
        // Any response code other than "0000" becomes a business exception, and this check runs
        // after the detail and summary rows have already been inserted.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18000", "付款申请失败,发起审批失败");
        }

        return new BusiApplyPayServiceRspBO();
    }

}
