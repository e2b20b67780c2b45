/*
 * Keeps payable (应付单) records in step with payment actions, and creates new payable records from
 * billing notifications, billing applications or prepayment requests. The three payment entry
 * points all pass through doAction, which validates input through checkParamter and then writes a
 * partial PayableDetailPO of amount changes through updateAmount. The creation methods load their
 * source record, ask the contract service for the supplier's contract, and hand the result to
 * createPayable or createApplyPayable. Those two methods number the record through getPayInfoId
 * and insert it.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoRspBO;
import com.zenronix.contract.api.supplier.service.QueryContractSupplierService;
import com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryDetailService;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListRspBo;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.DatesUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 应付单相关操作
 */
@Service("payPayableService")
public class PayableService {

    private static final Logger logger = LoggerFactory.getLogger(PayableService.class);

    /**
     * The only store this class writes to: it reads rows by payable number, applies amount
     * changes, inserts new rows and supplies the highest daily sequence number used.
     */
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    /**
     * Source of the notification that createPayableBill turns into a payable.
     */
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private BillSNService billSNService;
    /**
     * Looked up only to copy the branch company onto payables built from a PayItemInfo.
     */
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    /**
     * Looked up only to copy the branch company onto payables built from a SaleItemInfo.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private InvokePaycenterService invokePaycenterService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    /**
     * Source of the billing application that createApplyPayableBill turns into a payable.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    //  增加查询合同
    @Autowired
    private QueryContractSupplierService queryContractSupplierService;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    /**
     * Supplies the payment-term days that set the due date and paymentDays of application-based
     * payables.
     */
    @Autowired
    private BusiPayConfigDetailQryDetailService busiPayConfigDetailQryDetailService;




    /**
     * 应付单申请付款
     * @param payableNo 本次付款涉及的应付单号
     * @param amount 此次申请付款金额
     */
    public void applyForNew(String payableNo,BigDecimal amount){
        // Action code 1 moves the amount into the pending (in-payment) total.
        doAction(payableNo,amount,1);
    }

    /**
     * 取消付款
     * @param payableNo 本次付款涉及的应付单号
     * @param amount 此次申请付款的金额
     */
    public void cancelPay(String payableNo, BigDecimal amount){
        // Action code 2 releases the amount from the pending total without paying it.
        doAction(payableNo, amount, 2);
    }

    /**
     * 完成付款
     * @param payableNo 本次付款涉及的应付单号
     * @param amount 此次申请付款的金额
     */
    public void completePay(String payableNo, BigDecimal amount){
        // Action code 3 moves the amount from the pending total into the paid total.
        doAction(payableNo,amount, 3);
    }

    /**
     * Rejects a blank payable number or an amount that is null, zero or negative with code 0001.
     * Any exception during lookup becomes code 18000, and a missing row becomes 18001. For
     * example, an amount of 0 fails before the database is touched.
     */
    private PayableDetailPO checkParamter(String payableNo,BigDecimal amount){
        if(!StringUtils.hasText(payableNo)){
            throw new PfscExtBusinessException("0001", "应付单号必须输入");
        }
        if(amount==null || amount.compareTo(BigDecimal.ZERO)<=0){
            throw new PfscExtBusinessException("0001", "涉及金额必须大于0");
        }
        PayableDetailPO payable = null;
        try{
            payable = payableDetailMapper.getModelById(payableNo);
        }catch (Exception e){
            logger.error("查询应付单失败,应付单="+payableNo,e);
            throw new PfscExtBusinessException("18000","查询应付单失败"+e.getMessage());
        }
        if(payable==null){
            logger.debug("应付单不存在,应付单="+payableNo);
            throw new PfscExtBusinessException("18001","应付单不存在");
        }
        return payable;
    }
    /**
     * Works on amounts read once at the start. The update object carries changes, not new totals:
     * a positive pending change for an apply, and a negative pending change plus a paid change for
     * a cancel or complete. The change is accepted only if exactly one row is updated.
     */
    private void doAction(String payableNo, BigDecimal amount, int actType) {
        logger.debug("---准备处理应付单的相关金额操作,应付单号="+payableNo+",涉及金额="+amount+",actType="+actType);
        //如果非法的数据则抛出异常
        PayableDetailPO payable = checkParamter(payableNo,amount);
        if(payable.getPendingAmt()==null){
            logger.debug("应付单的付款中金额(pendingAmt)为null,应付单号="+payableNo);
            throw new PfscExtBusinessException("18000","此应付单的付款中金额数据异常");
        }
        if(payable.getPayableAmt()==null){
            logger.debug("应付单的付款金额(payableAmt)为null,应付单号="+payableNo);
            throw new PfscExtBusinessException("18000","此应付单的付款金额数据异常");
        }
        PayableDetailPO forUpdate = new PayableDetailPO();
        // The pending amount just read travels to updateAmount in the payableAmt field of the
        // update object, alongside the changes.
        forUpdate.setPayableAmt(payable.getPendingAmt());
        if(actType==1){//申请付款
            // An amount above the whole payable total is reported against that total before the
            // narrower remaining-amount check runs.
            if(payable.getPayableAmt().compareTo(amount)<0){
                //超出总金额
                logger.debug("应付付款失败,应付单="+payableNo+",涉及金额="+amount+",总金额="+payable.getPayableAmt());
                throw new PfscExtBusinessException("18000","涉及的金额超出应付单号的总金额"+payable.getPayableAmt());
            }
            // Remaining = total minus paid minus pending. With total 1000, paid 300 and pending
            // 200, remaining is 500, so an amount of 500 passes and 600 is rejected.
            BigDecimal remainAmt = payable.getPayableAmt().subtract(payable.getPaidAmt()).subtract(payable.getPendingAmt());
            if(remainAmt.compareTo(amount)<0){
                logger.debug("应付付款失败,超出剩余金额,应付单="+payableNo+",涉及金额="+amount+",剩余金额="+remainAmt);
                throw new PfscExtBusinessException("18000","涉及的金额超出剩余需支付的金额"+remainAmt);
            }
            // The pending change is the positive amount, and the status becomes PAYING whatever it
            // was before.
            forUpdate.setPendingAmt(amount);
            forUpdate.setPayableStatus(PayableStatus.PAYING.getCode());
        }else{//取消付款或完成付款
            BigDecimal pendingAmt = payable.getPendingAmt();
            BigDecimal paidAmt = payable.getPaidAmt();
            // Cancel and complete cannot act on more than is currently pending. With pending 200,
            // an amount of 250 is rejected.
            if(pendingAmt.compareTo(amount)<0){
                logger.debug("应付付款失败,超出付款中金额,应付单="+payableNo+",涉及金额="+amount+",付款中金额="+payable.getPendingAmt());
                throw new PfscExtBusinessException("18000","涉及的金额超出付款中的金额"+payable.getPendingAmt());
            }
            // paidAmt becomes the projected paid total, used only for the status checks. The
            // status becomes SUCCESS only on an exact match with the total: with total 1000 and
            // paid 700, completing 300 gives 1000 and so SUCCESS.
            if(actType==3){
                paidAmt = paidAmt.add(amount);
                if(paidAmt.compareTo(payable.getPayableAmt())==0){
                    forUpdate.setPayableStatus(PayableStatus.SUCCESS.getCode());
                }
                // Only the change is sent for paid, not the projected total.
                forUpdate.setPaidAmt(amount);
            }
            // Both cancel and complete take the amount out of pending, so the same negative change
            // is used for both.
            forUpdate.setPendingAmt(amount.negate());
            // Projected pending after the change, used only for the reset check below. For
            // example, cancelling 200 with pending 200 and paid 0 leaves both at zero, so the
            // status goes back to PENDING.
            pendingAmt = pendingAmt.subtract(amount);
            if(pendingAmt.compareTo(BigDecimal.ZERO)==0 && paidAmt.compareTo(BigDecimal.ZERO)==0){
                //付款中金额、已付金额都为0的时候要改变应付单状态为待支付
                forUpdate.setPayableStatus(PayableStatus.PENDING.getCode());
            }
        }
        forUpdate.setPayableNo(payableNo);
        logger.debug("准备修改应付单的相关金额,act="+actType+",参数="+forUpdate);
        // A count other than 1 is reported as the payable having changed and asks the user to
        // retry.
        int cnt = payableDetailMapper.updateAmount(forUpdate);
        if(cnt!=1){
            logger.error("应付单设置付款金额失败,应付单="+payableNo+",金额="+amount+",更新数="+cnt);
            throw new PfscExtBusinessException("18006", "付款申请失败,此预付单发生了变化,请重新操作.");
        }
    }

    /**
     * 根据开票申请创建应付单
     * @param applyNo 开票申请单号
     */
    public List<PayableDetailPO> createApplyPayableBill(String applyNo, Long companyId, String companyName) {
        // The application number is the primary key of the billing application.
        BillApplyInfo singleNotiInfo = this.billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if(singleNotiInfo==null){
            throw new PfscExtBusinessException("18001","找不到开票通知单");
        }
        String source = singleNotiInfo.getSource();
        List<PayableDetailPO> result = new ArrayList<>();
        // 只有一个应付单
       QueryContractSupplierInfoReqBO queryContractSupplierInfoReqBO = new  QueryContractSupplierInfoReqBO();
       // The supplier number is sent as the enterPurchaserId, with category type 1, to find the
       // supplier's contract.
       queryContractSupplierInfoReqBO.setEnterPurchaserId(singleNotiInfo.getSupplierNo());
       queryContractSupplierInfoReqBO.setCategoryType(1);
       // 调用合同的接口查询合同是否存在
       QueryContractSupplierInfoRspBO RspBO = queryContractSupplierService.queryContratSupplierByEnterPurchaserId(queryContractSupplierInfoReqBO);
       // This item is always non-null, so createApplyPayable always copies its fields and looks up
       // a sale order. Without a contract, only the contract fields stay unset.
       SaleItemInfo saleItemInfo = new SaleItemInfo();
       // 存在数据
       if(null != RspBO && "0000".equals(RspBO.getCode())){
           // 封装销售订单
           saleItemInfo.setSaleContractCode(RspBO.getContractCode());
           saleItemInfo.setUnitId(RspBO.getContractId());
       }else {
           logger.error("产生应收失败(电子超市),找不到供应商的合同号,供应商="+singleNotiInfo.getSupplierNo());
       }
       // The application's operating unit becomes the operator, the type is PREPAY, and the record
       // starts as PENDING for the application's full amount.
       result.add(createApplyPayable(singleNotiInfo, source, PayablePayType.PREPAY,saleItemInfo
               , singleNotiInfo.getOperUnitNo(),singleNotiInfo.getSupplierNo(),singleNotiInfo.getAmt(),PayableStatus.PENDING,companyId, companyName));

        // The row is already inserted with needAgainstAmt equal to the full amount, so this zero
        // applies only to the returned object.
        result.get(0).setNeedAgainstAmt(BigDecimal.ZERO);
        return result;
    }

    /**
     * 根据开票通知创建应付单
     * @param notificationNo 开票通知单号
     */
    public List<PayableDetailPO> createPayableBill(String notificationNo, Long companyId, String busiType) {
        // The notification number is the primary key of the billing notification.
        BillNotificationInfo singleNotiInfo = this.billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        if(singleNotiInfo==null){
            throw new PfscExtBusinessException("18001","找不到开票通知单");
        }
        String source = singleNotiInfo.getSource();
        List<PayableDetailPO> result = new ArrayList<>();


        // 只有一个应付单
        Date payDate = DatesUtils.dateAddMonths(new Date(), 0);
        // 供应商id 查询合同
        QueryContractSupplierInfoReqBO queryContractSupplierInfoReqBO = new  QueryContractSupplierInfoReqBO();
        queryContractSupplierInfoReqBO.setEnterPurchaserId(singleNotiInfo.getSupplierNo());
        queryContractSupplierInfoReqBO.setCategoryType(1);
        // 调用合同的接口查询合同是否存在
        QueryContractSupplierInfoRspBO RspBO = queryContractSupplierService.queryContratSupplierByEnterPurchaserId(queryContractSupplierInfoReqBO);
        // 生成采购订单
        PayItemInfo ord = new PayItemInfo();
        // 存在数据
        if(null != RspBO && "0000".equals(RspBO.getCode())){
            // 封装采购订单
            ord.setUnitName(RspBO.getContractCode());
            ord.setUnitId(RspBO.getContractId());
        }else {
            logger.error("产生应收失败(电子超市),找不到供应商的合同号,供应商="+singleNotiInfo.getSupplierNo());
        }

        // The notification's operator number becomes the operator, and the type is PAY rather than
        // PREPAY.
        result.add(createPayable(singleNotiInfo, source, PayablePayType.PAY, ord
                , singleNotiInfo.getOperNo(), singleNotiInfo.getSupplierNo(), singleNotiInfo.getAmt(),PayableStatus.PENDING,payDate,companyId,busiType));
            // As for applications, the stored needAgainstAmt stays at the full amount and only the
            // returned object gets zero.
            result.get(0).setNeedAgainstAmt(BigDecimal.ZERO);
        return result;
    }

    /**
     * 创建预付单
     */
    public PayableDetailPO createPrepayBill(PayItemInfo ord, Long operUnitNo, Long supNo, BigDecimal payableAmt, String source, String busiType) {
        // Each required input is checked in turn, and the first missing one ends the call with
        // code 0001. The amount must also be positive.
        if(ord==null || ord.getOrderId()==null){
            throw new PfscExtBusinessException("0001","采购订单号必须输入");
        }
        if(supNo==null){
            throw new PfscExtBusinessException("0001","供应商必须输入");
        }
        if(operUnitNo==null){
            throw new PfscExtBusinessException("0001","专业公司ID必须输入");
        }
        if(source==null){
            throw new PfscExtBusinessException("0001","所属来源必须输入");
        }
        if(payableAmt==null || payableAmt.compareTo(BigDecimal.ZERO)<=0){
            throw new PfscExtBusinessException("0001","预付金额必须大于0");
        }
        // With no notification, the department and notification fields stay unset, and the null
        // company leaves purchaseNo null.
        return createPayable(null,source,PayablePayType.PREPAY, ord,operUnitNo,supNo,payableAmt, PayableStatus.PENDING,null,null,busiType);
    }

    /**
     * Builds and inserts one payable. Paid and pending start at zero, and needAgainstAmt starts at
     * the full payable amount.
     */
    private PayableDetailPO createPayable(BillNotificationInfo notification, String source, PayablePayType payType
            ,PayItemInfo item, Long operUnitNo, Long supNo, BigDecimal payableAmt, PayableStatus status, Date paidDate,Long companyId, String busiType) {
        PayableDetailPO po = new PayableDetailPO();
        // Business type "0" gets the YY prefix; any other value keeps CG. The CG number is still
        // generated first, so both prefixes are queried in that case.
        String snNo = getPayInfoId("CG");
        if(busiType.equals("0")){
            snNo = getPayInfoId("YY");
        }

        po.setPayableNo(snNo);
        if(notification!=null){
            po.setNotificationNo(notification.getNotificationNo());
            po.setProfessionalDepartId(notification.getProfessionalDepartId());
            po.setServiceDepartId(notification.getServiceDepartId());
        }
        po.setOperatorId(operUnitNo);
        if(item!=null){
            po.setOrderId(item.getOrderId());
            po.setInspectionId(item.getInspectionId());
            po.setPurchaseOrderCode(item.getPurchaseOrderCode());
            po.setPurchaseOrderName(item.getItemName());
            po.setPlaAgreementCode(item.getUnitName());
            po.setContractId(item.getUnitId());
            // The order is found by order id plus inspection id. The branch company is copied only
            // when a row comes back.
            PayPurchaseOrderInfo order=payPurchaseOrderInfoMapper.getModelByPrimaryKey(item.getOrderId(),item.getInspectionId());
            if(order!=null){
                po.setBranchCompany(order.getBranchCompany());
            }
        }
        po.setPurchaseNo(companyId);
        po.setSupplierId(supNo);
        po.setPayableAmt(payableAmt);
        po.setPaidAmt(BigDecimal.ZERO);
        po.setPendingAmt(BigDecimal.ZERO);
        po.setPayType(payType.getCode());
        po.setNeedAgainstAmt(payableAmt);
        po.setSource(source);
        po.setPaidDate(new Date());
        // Payables built here are type 1; application-based ones are type 6.
        po.setPayableType(1);
        po.setPayableStatus(status.getCode());
        payableDetailMapper.insert(po);
        return po;
    }

    /**
     * Builds and inserts one application-based payable with the SQ prefix. The due date comes from
     * the payment-term configuration when days are configured.
     */
    private PayableDetailPO createApplyPayable(BillApplyInfo billApplyInfo, String source, PayablePayType payType
            ,SaleItemInfo item, Long operUnitNo, Long supNo, BigDecimal payableAmt, PayableStatus status, Long companyId, String companyName) {
        PayableDetailPO po = new PayableDetailPO();
        String snNo = getPayInfoId("SQ");

        po.setPayableNo(snNo);
        if(billApplyInfo!=null){
            po.setApplyNo(billApplyInfo.getApplyNo());
            po.setProfessionalDepartId(billApplyInfo.getProfessionalDepartId());
            po.setServiceDepartId(billApplyInfo.getServiceDepartId());
        }
        po.setOperatorId(operUnitNo);
        if(item!=null){
            po.setOrderId(item.getOrderId());
            po.setInspectionId(item.getInspectionId());
            po.setPurchaseOrderCode(item.getSaleOrderCode());
            po.setPurchaseOrderName(item.getSaleOrderName());
            po.setPlaAgreementCode(item.getSaleContractCode());
            po.setContractId(item.getUnitId());
            SaleOrderInfo order=saleOrderInfoMapper.getModelByPrimaryKey(item.getOrderId(),item.getInspectionId());
            if(order!=null){
                po.setBranchCompany(order.getBranchCompany());
            }
        }
        PayConfigDetailFscQryListReqBo payConfigDetailFscQryListReqBo = new PayConfigDetailFscQryListReqBo();
        // The configuration is looked up by the application's purchaser. Source "2" maps to
        // business type "0" and source "1" to "1"; any other source leaves the business type
        // unset.
        payConfigDetailFscQryListReqBo.setExceptId(billApplyInfo.getPurchaseNo());
        if(billApplyInfo.getSource().equals("2")){
            payConfigDetailFscQryListReqBo.setPayBusiType("0");
        }else if(billApplyInfo.getSource().equals("1")){
            payConfigDetailFscQryListReqBo.setPayBusiType("1");
        }
        PayConfigDetailFscQryListRspBo payConfigDetailFscQryListRspBo =
                busiPayConfigDetailQryDetailService.payConfigDetailQryDetail(payConfigDetailFscQryListReqBo);
        // Without a configured day count, paidDate and paymentDays stay unset on this record.
        if(payConfigDetailFscQryListRspBo!=null && payConfigDetailFscQryListRspBo.getDays()!=null){
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar   =   new GregorianCalendar();
            calendar.setTime(new Date());
            // Shifts today by the configured days. For example, 30 moves the date 30 days ahead,
            // and a negative count moves it back.
            calendar.add(calendar.DATE,payConfigDetailFscQryListRspBo.getDays());//按账期天数推移日期,整数往后推,负数往前推
            String date = sd.format(calendar.getTime());
            po.setPaymentDays(payConfigDetailFscQryListRspBo.getDays());
            try {
                // Formatting and re-parsing with yyyy-MM-dd drops the time of day, so the due date
                // falls at midnight.
                po.setPaidDate(sd.parse(date));
            } catch (ParseException e) {
                // A parse failure is only printed, and the payable is still inserted without a due
                // date.
                e.printStackTrace();
            }
        }

        po.setPurchaseNo(companyId);
        po.setPurchaseName(companyName);
        po.setSupplierId(supNo);
        po.setPayableAmt(payableAmt);
        po.setPaidAmt(BigDecimal.ZERO);
        po.setPendingAmt(BigDecimal.ZERO);
        po.setPayType(payType.getCode());
        po.setNeedAgainstAmt(payableAmt);
        po.setSource(source);
        po.setPayableStatus(status.getCode());
        po.setPayableType(6);
        payableDetailMapper.insert(po);
        return po;
    }

    /**
     * Builds numbers as prefix, then today's yyyyMMdd, then a four-digit sequence. For example, if
     * the highest stored sequence for CG plus today's date is 0041, the result ends in 0042. With
     * no earlier number today, the sequence starts at 0001.
     */
    private String getPayInfoId(String prefx) {
        String num = "0001";
        try{
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
            String dateL = Long.valueOf(df.format(new Date())).toString();
            String maxNum = payableDetailMapper.selectMaxPayNoNum(prefx+dateL);//查询最大序列
            if(maxNum!=null &&!"".equals(maxNum)){
                // The %04d format pads to four digits but does not cap them, so a sequence past
                // 9999 produces a longer number.
                num = String.format("%04d",Integer.parseInt(maxNum)+1);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(prefx);
            sb.append(dateL);
            sb.append(num);
            return sb.toString();
        }catch (Exception e){
            throw new PfscExtBusinessException("0001","应付单编号生成失败");
        }
    }

}
