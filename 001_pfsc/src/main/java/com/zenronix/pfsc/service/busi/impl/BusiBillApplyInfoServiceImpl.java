/*
 * Creates an invoice application from a store's request and links the chosen acceptance
 * (inspection) orders to it, exposed as a POST endpoint. addBillApplyInfo validates the request
 * and works out the amount, either by summing the chosen orders or, for a re-issue after an
 * invoice return (type "2"), from the original application. It then inserts a header built from
 * the request, mail and invoice-header data. Next it gathers order references from reconciliation
 * history, the request or the original application, stamps the new application number on the
 * matching sale orders and items, and copies those rows into per-application snapshot tables.
 * getBillApplyNo issues the number before the header insert, combining the database's daily
 * maximum with the last number this instance handed out; that last number is held in two fields
 * under the method's lock.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.aop.annotation.FscDuplicateCommitLimit;
import com.zenronix.pfsc.api.busi.BusiApplyCreateNotificationService;
import com.zenronix.pfsc.api.busi.BusiBillApplyInfoService;
import com.zenronix.pfsc.api.busi.BusiCreateOutstockInfoService;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.ReconciliationHisVo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.DBillApplySaleItemInfoMapper;
import com.zenronix.pfsc.dao.DBillApplySaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.DBillApplySaleItemInfoPO;
import com.zenronix.pfsc.dao.po.DBillApplySaleOrderInfoPO;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.InvoiceReturnType;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.PayableService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 生产开票申请单表
 * 前端控制器
 * </p>
 */
@Slf4j
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiBillApplyInfoService")
public class BusiBillApplyInfoServiceImpl implements BusiBillApplyInfoService {
    /**
     * Header table mapper; besides the insert it supplies the day's highest application number and
     * the original application found by a return bill number.
     */
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    /**
     * Used to check orders before billing, stamp them with the new number, and reread them by that
     * number for the snapshot.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    /**
     * Receives the application number on matching items and is reread by that number for the item
     * snapshot.
     */
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;// 开票通知单
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private BusiCreateOutstockInfoService busiCreateOutstockInfoService;

    @Autowired
    private PayableService payableService;

    // 记账引擎
    @Autowired
    private AccountantEngineService accountantEngineService;

    // 查询企业账户信息
    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;

    /**
     * Resolves the acceptance order ids recorded under a reconciliation batch when the request
     * carries a batch number.
     */
    @Autowired
    private ReconciliationHisService reconciliationHisService;


    /**
     * Called only on the batch path, to create a billing notification for the orders found in
     * reconciliation history.
     */
    @Autowired
    private BusiApplyCreateNotificationService busiApplyCreateNotificationService;

    /**
     * Return records: read to choose how a re-issue amount is computed, then updated with the
     * replacement application number.
     */
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    /**
     * Per-application order snapshots; written at the end of every successful call and read back
     * when a later re-issue needs the original application's orders.
     */
    @Autowired
    private DBillApplySaleOrderInfoMapper billApplySaleOrderInfoMapper;

    /**
     * Per-application item snapshots, filled from live items right after the order snapshots.
     */
    @Autowired
    private DBillApplySaleItemInfoMapper billApplySaleItemInfoMapper;

    /**
     * Supplies the id of every snapshot order row and the seq of every snapshot item row.
     */
    private Sequence sequence = Sequence.getInstance();

    // 本实例最近一次发放的申请单日期与序号
    private String lastApplyDate;
    /**
     * Read and written only inside the synchronized getBillApplyNo, so the pair stays consistent
     * across concurrent requests to this bean.
     */
    private int lastApplyNum;

    /**
     * Returns the new application number with code "0000"; every rejected input is thrown as
     * PfscExtBusinessException instead of being returned as a response. The order of steps
     * matters: the number is allocated first, the header is inserted, orders and items are stamped
     * with the number, and only then are the snapshots built by rereading rows by that number.
     */
    @Override
    @FscDuplicateCommitLimit(toast = "请勿多次提交")
    @PostMapping("addBillApplyInfo")
    public AddBillApplyInfoRspBO addBillApplyInfo(@RequestBody AddBillApplyInfoReqBO addBillApplyInfoReqBO) {
        log.info("门店开票申请入参：{}", JSON.toJSONString(addBillApplyInfoReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));
        // All the checks below run before any write, so a request rejected here leaves no rows
        // behind.
        AddBillApplyInfoRspBO pfscExtRspBaseBO = new AddBillApplyInfoRspBO();
        /**发票抬头信息*/
        InvoiceHeaderVO invoiceInfo;

        // 参数校验
        if (addBillApplyInfoReqBO == null) {
            throw new PfscExtBusinessException("18000", "生产开票申请单入参不能为空");
        }
        if (addBillApplyInfoReqBO.getMailAddrInfo() == null) {
            throw new PfscExtBusinessException("18000", "邮寄信息入参不能为空");
        }
        if (addBillApplyInfoReqBO.getInvoiceInfo() == null) {
            throw new PfscExtBusinessException("18000", "发票信息入参不能为空");
        }
        // A store number of zero is rejected the same way as a missing one.
        if(addBillApplyInfoReqBO.getPurchaseNo() == null || addBillApplyInfoReqBO.getPurchaseNo() == 0){
            log.debug("开票申请单发起失败门店号为空:{}", addBillApplyInfoReqBO.getPurchaseNo());
            throw new PfscExtBusinessException("0001", "开票申请单发起失败门店号为空");
        }
        if(!StringUtils.hasText(addBillApplyInfoReqBO.getPurchaseName())){
            log.debug("开票申请单发起失败门店名称为空:{}", addBillApplyInfoReqBO.getPurchaseName());
            throw new PfscExtBusinessException("0001", "开票申请单发起失败门店名称为空");
        }
        if(!StringUtils.hasText(addBillApplyInfoReqBO.getPurchaseCode())){
            log.debug("开票申请单发起失败门店编码为空:{}", addBillApplyInfoReqBO.getPurchaseCode());
            throw new PfscExtBusinessException("0001", "开票申请单发起失败门店编码为空");
        }
        // Every type other than "2" must name its orders in the request; type "2" takes its orders
        // from the original application instead.
        if (!"2".equals(addBillApplyInfoReqBO.getBillApplyType())) {
            if(CollectionUtils.isEmpty(addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs())){
                throw new PfscExtBusinessException("0001", "开票申请订单号为空");
            }
            List<Long> inspectionIds = new ArrayList<>();
            addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().forEach(queryPayPurchaseOrderInfoReqBO -> {
                inspectionIds.add(queryPayPurchaseOrderInfoReqBO.getInspectionId());
            });
            SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
            saleOrderInfo.setInspectionIds(inspectionIds);
            // Orders are looked up by the inspection ids from the request; finding none rejects
            // the request.
            List<SaleOrderInfo> saleOrderInfoS = saleOrderInfoMapper.selectByInspectionIds(saleOrderInfo);
            if (CollectionUtils.isEmpty(saleOrderInfoS)) {
                throw new PfscExtBusinessException("0001", "开票订单信息为空");
            }
            // An order that already carries an application number counts as billed; a single such
            // order rejects the whole request, and the message names its inspection code.
            for (SaleOrderInfo orderInfo : saleOrderInfoS) {
                if(!org.apache.commons.lang3.StringUtils.isBlank(orderInfo.getApplyNo())){
                    throw new PfscExtBusinessException("0001", "验收单[" + orderInfo.getInspectionCode() + "]已开票");
                }
            }
            // The sum is written back into the request so the copyProperties below carries it into
            // the header, replacing any amount the client sent; for example, orders of 100.00 and
            // 250.50 give 350.50.
            BigDecimal amt = BigDecimal.ZERO;
            for (SaleOrderInfo info : saleOrderInfoS) {
                amt = amt.add(info.getOrderAmt());
            }
            addBillApplyInfoReqBO.setAmt(amt);
        }
        BillApplyInfoVO infoVO = new BillApplyInfoVO();
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        // Allocated before the header is built, so the same number reaches the header, the return
        // records, the orders, the items and the snapshots.
        String applyNo = getBillApplyNo();
        // Copies same-named properties from the request. The mail-address copy runs second, so its
        // same-named properties overwrite the request's values.
        BeanUtils.copyProperties(addBillApplyInfoReqBO, billApplyInfo);
        billApplyInfo.setPurchaseName(addBillApplyInfoReqBO.getPurchaseName());
        billApplyInfo.setPurchaseNo(addBillApplyInfoReqBO.getPurchaseNo());
        billApplyInfo.setPurchaseCode(addBillApplyInfoReqBO.getPurchaseCode());
        BeanUtils.copyProperties(addBillApplyInfoReqBO.getMailAddrInfo(), billApplyInfo);
        // Mobile takes the tel value that the mail-address copy has just placed on the header.
        billApplyInfo.setMobile(billApplyInfo.getTel());
        billApplyInfo.setBillApplyType(addBillApplyInfoReqBO.getBillApplyType());
        // Type "2" re-issues an invoice after a return; the request's bill number keys both the
        // original application and the return record.
        if ("2".equals(addBillApplyInfoReqBO.getBillApplyType())) {
            log.debug("### billApplyType ###" +addBillApplyInfoReqBO.getBillApplyType());
            infoVO = billApplyInfoMapper.selectByReturnBillNo(addBillApplyInfoReqBO.getBillNo());
            InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(addBillApplyInfoReqBO.getBillNo());
            // 退票重开处理
            // 1.金额取子表-验收单
            // 2.用原来采购编码
            if(InvoiceReturnType.RETURN.getCode().equals(invoiceReturn.getType())){
                // For a return-type record, the amount is recomputed from current order amounts.
                // The original application's snapshot rows give the inspection ids, those orders
                // are reread and summed, and an empty result leaves the amount at zero.
                List<SaleOrderInfo> saleOrderListByApplyNo = billApplySaleOrderInfoMapper.getSaleOrderListByApplyNo(infoVO.getApplyNo());
                List<Long> inspectionIds = saleOrderListByApplyNo.stream().map(SaleOrderInfo::getInspectionId).collect(Collectors.toList());
                SaleOrderInfo saleOrderInfo = new SaleOrderInfoVO();
                saleOrderInfo.setInspectionIds(inspectionIds);
                List<SaleOrderInfo> saleOrderInfos = saleOrderInfoMapper.selectByInspectionIds(saleOrderInfo);
                BigDecimal amt = BigDecimal.ZERO;
                if(!CollectionUtils.isEmpty(saleOrderInfos)){
                    for (SaleOrderInfo info : saleOrderInfos) {
                        amt = amt.add(info.getOrderAmt());
                    }
                }
                billApplyInfo.setAmt(amt);
            }else {
                // Every other return type reuses the original application's amount unchanged.
                billApplyInfo.setAmt(infoVO.getAmt());
            }

            // Supplier, store, sale company, purchase code and tax rate come from the original,
            // overwriting the request's values, so the re-issue bills the same parties; the new
            // header is stored with type "3", not "2".
            billApplyInfo.setSource(infoVO.getSource());
            billApplyInfo.setSupplierName(infoVO.getSupplierName());
            billApplyInfo.setSupplierNo(infoVO.getSupplierNo());
            billApplyInfo.setPurchaseProjectId(infoVO.getPurchaseProjectId());
            billApplyInfo.setPurchaseNo(infoVO.getPurchaseNo());
            billApplyInfo.setPurchaseName(infoVO.getPurchaseName());
            billApplyInfo.setSaleCompanyId(infoVO.getSaleCompanyId());
            billApplyInfo.setSaleCompanyName(infoVO.getSaleCompanyName());
            billApplyInfo.setPurchaseCode(infoVO.getPurchaseCode());
            billApplyInfo.setTaxRate(infoVO.getTaxRate());
            billApplyInfo.setBillApplyType("3");
        }
        // The fixed status and type codes below are set on every new application, whatever its
        // type.
        billApplyInfo.setApplyNo(applyNo);
        billApplyInfo.setApplyDate(new Date());
        billApplyInfo.setSubUserName(addBillApplyInfoReqBO.getName());
        billApplyInfo.setApplyType("00");
        billApplyInfo.setBillStatus("00");
        billApplyInfo.setOperUnitNo(addBillApplyInfoReqBO.getCompanyId());
        billApplyInfo.setOperUnitName(addBillApplyInfoReqBO.getCompanyName());
        billApplyInfo.setPayFeeType("1");
        billApplyInfo.setRemark(null);
        billApplyInfo.setRedBlue("2");
        invoiceInfo = addBillApplyInfoReqBO.getInvoiceInfo();
        billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
        // invoiceType 2专票，其余按普票
        log.debug("invType" + invoiceInfo.getInvoiceType());
        Integer invType = invoiceInfo.getInvoiceType() == 2 ? InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode();
        if (invType != null) {
            billApplyInfo.setInvoiceType(invType.toString());
        }
        // invoiceClass 1电票，其余按纸票
        log.debug("### invClass ###" + invoiceInfo.getInvoiceClass());
        String invClass = invoiceInfo.getInvoiceClass() == 1 ? InvoiceClasses.ELECTRONIC_INVOICE.getCode() : InvoiceClasses.PAPER_INVOICE.getCode();
        billApplyInfo.setInvoiceClasses(invClass);
        billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
        billApplyInfo.setPhone(invoiceInfo.getPhone());
        billApplyInfo.setBankName(invoiceInfo.getBank());
        billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
        // Keeps only the first 80 characters of the address; a 100-character address is cut to 80,
        // while a shorter or null one passes through unchanged.
        billApplyInfo.setAddr(org.apache.commons.lang3.StringUtils.substring(invoiceInfo.getAddress(), 0, 80));
        // A tax rate in the request wins over the copied values, including the rate taken from the
        // original application on a re-issue.
        if(addBillApplyInfoReqBO.getTaxRate()!=null){
            billApplyInfo.setTaxRate(addBillApplyInfoReqBO.getTaxRate());
        }
        log.debug(" insertSelective 入参：{}", JSON.toJSONString(billApplyInfo, SerializerFeature.WRITE_MAP_NULL_FEATURES));
        // The header row is written here, before the order references are gathered and checked
        // below.
        billApplyInfoMapper.insertSelective(billApplyInfo);
        List<String> orderCodes = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        //如果batchNo不为空  从对账记录拉取销售验收单编码并生成开票通知
        if (addBillApplyInfoReqBO.getBatchNo() != null) {
            log.debug("#######BatchNo#######:" + addBillApplyInfoReqBO.getBatchNo());
            ReconciliationReqBo condition = new ReconciliationReqBo();
            condition.setVersionNo(addBillApplyInfoReqBO.getBatchNo());
            condition.setTabId(1);//目前只需要验收单编号 tabId取出来是验收单
            // The supplier number is narrowed with intValue, so the request must carry one
            // whenever it carries a batch number.
            condition.setSupplierNo(addBillApplyInfoReqBO.getSupplierNo().intValue());
            ReconciliationRspVo reconciliationRspVo = reconciliationHisService.getReceiptInfoByTabId(condition);
            // Order codes and the notification come only from a non-empty result. An empty batch
            // leaves orderCodes empty, which fails the check further down unless ids were filled
            // some other way.
            if (reconciliationRspVo != null && reconciliationRspVo.getRows() != null && reconciliationRspVo.getRows().size() > 0) {
                for (ReconciliationHisVo reconciliationHisVo : reconciliationRspVo.getRows()) {
                    orderCodes.add(reconciliationHisVo.getOrderId());
                }
                BusiNotificationReqBO busiNotificationReqBO = new BusiNotificationReqBO();
                BeanUtils.copyProperties(addBillApplyInfoReqBO, busiNotificationReqBO);
                busiNotificationReqBO.setOrderCodes(orderCodes);
                // The operating unit for the notification is taken from the first history row
                // only.
                busiNotificationReqBO.setOperUnitNo(reconciliationRspVo.getRows().get(0).getOperUnitNo());
                busiNotificationReqBO.setSupplierNo(addBillApplyInfoReqBO.getSupplierNo());
                // The source is sent as text, so a non-null source is required on this path.
                busiNotificationReqBO.setSource(addBillApplyInfoReqBO.getSource().toString());
                busiApplyCreateNotificationService.applyCreateNotification(busiNotificationReqBO);
            }
        } else {//如果batchNo为空  使用前台传来的id
            log.debug("#######getQueryPayPurchaseOrderInfoReqBOs#######:" + (addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs() == null ? 0 : addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().size()));
            // Non-batch path: the inspection ids come straight from the request, and a null or
            // empty list leaves ids empty.
            if (addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs() != null && addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().size() > 0) {
                for (QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO : addBillApplyInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs()) {
                    ids.add(queryPayPurchaseOrderInfoReqBO.getInspectionId());
                }
            }
        }
        log.debug("####### billApplyType #######:" + addBillApplyInfoReqBO.getBillApplyType());
        // For a re-issue, the return record gets the new number as its repeat application number,
        // and its detail rows, matched by bill number, get it as applyNo3; this links the return
        // to its replacement.
        if ("2".equals(addBillApplyInfoReqBO.getBillApplyType())) {
            InvoiceReturn invoiceReturn = new InvoiceReturn();
            invoiceReturn.setBillNo(addBillApplyInfoReqBO.getBillNo());
            invoiceReturn.setRepeatApplyNo(applyNo);
            log.debug("####### 重开申请单号 #######:" + applyNo);
            log.debug("updateByPrimaryKeySelective 更新入参：{}", JSON.toJSONString(invoiceReturn, SerializerFeature.WRITE_MAP_NULL_FEATURES));
            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

            InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
            whereRecord.setBillNo(addBillApplyInfoReqBO.getBillNo());
            InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
            valueRecord.setApplyNo3(applyNo);
            log.debug("invoiceReturnDetailMapper.updateBy 更新入参whereRecord：{}, valueRecord:{}"
                    , JSON.toJSONString(whereRecord, SerializerFeature.WRITE_MAP_NULL_FEATURES)
                    , JSON.toJSONString(valueRecord, SerializerFeature.WRITE_MAP_NULL_FEATURES));
            invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);

            // The original application's snapshot rows supply inspection ids, which are added to
            // any ids already gathered, so the same orders move to the new number.
            List<SaleOrderInfo> orderInfos = billApplySaleOrderInfoMapper.getSaleOrderListByApplyNo(infoVO.getApplyNo());
            log.debug("####### orderInfos #######:" + orderInfos.size());
            for(SaleOrderInfo saleOrderInfo : orderInfos){
                ids.add(saleOrderInfo.getInspectionId());
            }
        }
        // At least one inspection id or sale order code is required. This check runs after the
        // header insert and, for type "2", after the return-record updates.
        if (ids.size() <= 0 && orderCodes.size() <= 0) {
            throw new PfscExtBusinessException("18000", "订单编号不能为空");
        }
        log.debug("####### ids #######:" + ids.size());
        // Orders matching either list get status "01" and the new application number; the exact
        // matching rule lives in the mapper condition.
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfoVO.setInspectionIdList(ids);
        saleOrderInfoVO.setSaleOrderCodeList(orderCodes);
        saleOrderInfo.setOrderStatus("01");
        saleOrderInfo.setApplyNo(applyNo);
        saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, saleOrderInfo);

        // Items matching the same two lists take the application number, and their status is left
        // as it was.
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        SaleItemInfo saleItemInfo = new SaleItemInfo();
        saleItemInfo.setApplyNo(applyNo);
        saleItemInfoVO.setInspectionIdList(ids);
        saleItemInfoVO.setSaleOrderCodeList(orderCodes);
        saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);

        // 插入历史表
        List<SaleOrderInfo> saleOrderListByApplyNo = saleOrderInfoMapper.getSaleOrderListByApplyNo(applyNo);
        // Orders are reread by the new number just above, so the snapshot covers exactly the rows
        // the update reached; finding none rejects the request.
        if(CollectionUtils.isEmpty(saleOrderListByApplyNo)){
            throw new PfscExtBusinessException("18000", "未查询到订单详情信息");
        }
        List<DBillApplySaleOrderInfoPO> dBillApplySaleOrderInfoPoList = new ArrayList<>();
        saleOrderListByApplyNo.forEach(saleOrder -> {
            // Each snapshot row gets a fresh id from the sequence and copies the live order as it
            // now stands, carrying the new number and status "01". Purchase company, external
            // order id and the activity and welfare fields are set to null.
            DBillApplySaleOrderInfoPO billApplySaleOrderInfoPo = new DBillApplySaleOrderInfoPO();
            billApplySaleOrderInfoPo.setId(sequence.nextId());
            billApplySaleOrderInfoPo.setParentOrderId(saleOrder.getParentOrderId());
            billApplySaleOrderInfoPo.setOrderId(saleOrder.getOrderId());
            billApplySaleOrderInfoPo.setInspectionId(saleOrder.getInspectionId());
            billApplySaleOrderInfoPo.setPurchaseOrderId(saleOrder.getPurchaseOrderId());
            billApplySaleOrderInfoPo.setRecvDate(saleOrder.getRecvDate());
            billApplySaleOrderInfoPo.setOrderDate(saleOrder.getOrderDate());
            billApplySaleOrderInfoPo.setOrderAmt(saleOrder.getOrderAmt());
            billApplySaleOrderInfoPo.setSupplierNo(saleOrder.getSupplierNo());
            billApplySaleOrderInfoPo.setSupplierName(saleOrder.getSupplierName());
            billApplySaleOrderInfoPo.setPurchaseNo(saleOrder.getPurchaseNo());
            billApplySaleOrderInfoPo.setPurchaseName(saleOrder.getPurchaseName());
            billApplySaleOrderInfoPo.setPurchaseProjectId(saleOrder.getPurchaseProjectId());
            billApplySaleOrderInfoPo.setOperUnitNo(saleOrder.getOperUnitNo());
            billApplySaleOrderInfoPo.setBranchCompany(saleOrder.getBranchCompany());
            billApplySaleOrderInfoPo.setOperUnitName(saleOrder.getOperUnitName());
            billApplySaleOrderInfoPo.setPlanUserId(saleOrder.getPlanUserId());
            billApplySaleOrderInfoPo.setPurchaserId(saleOrder.getPurchaserId());
            billApplySaleOrderInfoPo.setPurchaserName(saleOrder.getPurchaserName());
            billApplySaleOrderInfoPo.setOrderStatus(saleOrder.getOrderStatus());
            billApplySaleOrderInfoPo.setApplyNo(saleOrder.getApplyNo());
            billApplySaleOrderInfoPo.setSource(saleOrder.getSource());
            billApplySaleOrderInfoPo.setSaleOrderCode(saleOrder.getSaleOrderCode());
            billApplySaleOrderInfoPo.setSaleOrderName(saleOrder.getSaleOrderName());
            billApplySaleOrderInfoPo.setSaleContractCode(saleOrder.getSaleContractCode());
            billApplySaleOrderInfoPo.setRemark(saleOrder.getRemark());
            billApplySaleOrderInfoPo.setProfessionalDepartId(saleOrder.getProfessionalDepartId());
            billApplySaleOrderInfoPo.setServiceDepartId(saleOrder.getServiceDepartId());
            billApplySaleOrderInfoPo.setErpOrder(saleOrder.getErpOrder());
            billApplySaleOrderInfoPo.setErpOrderNo(saleOrder.getErpOrderNo());
            billApplySaleOrderInfoPo.setStockOrgId(saleOrder.getStockOrgId());
            billApplySaleOrderInfoPo.setStockOrgName(saleOrder.getStockOrgName());
            billApplySaleOrderInfoPo.setUseDepartmentId(saleOrder.getUseDepartmentId());
            billApplySaleOrderInfoPo.setUseDepartmentName(saleOrder.getUseDepartmentName());
            billApplySaleOrderInfoPo.setPayType(saleOrder.getPayType());
            billApplySaleOrderInfoPo.setBillNo(saleOrder.getBillNo());
            billApplySaleOrderInfoPo.setBillConfirm(saleOrder.getBillConfirm());
            billApplySaleOrderInfoPo.setContactName(saleOrder.getContactName());
            billApplySaleOrderInfoPo.setOrderDealServiceFee(saleOrder.getOrderDealServiceFee());
            billApplySaleOrderInfoPo.setPayOrderCode(saleOrder.getPayOrderCode());
            billApplySaleOrderInfoPo.setPayOrderId(saleOrder.getPayOrderId());
            billApplySaleOrderInfoPo.setIsPayFlag(saleOrder.getIsPayFlag());
            billApplySaleOrderInfoPo.setPurchaseCompanyId(null);
            billApplySaleOrderInfoPo.setPurchaseCompanyName(null);
            billApplySaleOrderInfoPo.setPurchaserOrgId(saleOrder.getPurchaserOrgId());
            billApplySaleOrderInfoPo.setPurchaserOrgName(saleOrder.getPurchaserOrgName());
            billApplySaleOrderInfoPo.setContractType(saleOrder.getContractType());
            billApplySaleOrderInfoPo.setPayOrderIdYear(saleOrder.getPayOrderIdYear());
            billApplySaleOrderInfoPo.setBusiModel(saleOrder.getBusiModel());
            billApplySaleOrderInfoPo.setPayStatus(saleOrder.getPayStatus());
            billApplySaleOrderInfoPo.setExtOrderId(null);
            billApplySaleOrderInfoPo.setActivityName(null);
            billApplySaleOrderInfoPo.setActivityId(null);
            billApplySaleOrderInfoPo.setWelfareTyep(null);
            billApplySaleOrderInfoPo.setOrderCategory(saleOrder.getOrderCategory());
            billApplySaleOrderInfoPo.setLatestPayDate(saleOrder.getLatestPayDate());
            billApplySaleOrderInfoPo.setPayno(saleOrder.getPayno());
            billApplySaleOrderInfoPo.setSaleCompanyId(saleOrder.getSaleCompanyId());
            billApplySaleOrderInfoPo.setSaleCompanyName(saleOrder.getSaleCompanyName());
            billApplySaleOrderInfoPo.setCreateTime(saleOrder.getCreateTime());
            billApplySaleOrderInfoPo.setPayTime(saleOrder.getPayTime());
            billApplySaleOrderInfoPo.setInspectionTime(saleOrder.getInspectionTime());
            billApplySaleOrderInfoPo.setInspectionCompleteTime(saleOrder.getInspectionCompleteTime());
            billApplySaleOrderInfoPo.setPurchaseCode(saleOrder.getPurchaseCode());
            billApplySaleOrderInfoPo.setOverdays(saleOrder.getOverDays());
            billApplySaleOrderInfoPo.setPayTypeFlag(saleOrder.getPayTypeFlag());
            billApplySaleOrderInfoPo.setBillCompanyId(saleOrder.getBillCompanyId());
            billApplySaleOrderInfoPo.setBillCompanyName(saleOrder.getBillCompanyName());
            billApplySaleOrderInfoPo.setOrderAmtOld(saleOrder.getOrderAmtOld());
            billApplySaleOrderInfoPo.setInspectionCode(saleOrder.getInspectionCode());
            billApplySaleOrderInfoPo.setOldPayType(saleOrder.getOldPayType());
            dBillApplySaleOrderInfoPoList.add(billApplySaleOrderInfoPo);
        });
        if(!CollectionUtils.isEmpty(dBillApplySaleOrderInfoPoList)){
            billApplySaleOrderInfoMapper.insertBatch(dBillApplySaleOrderInfoPoList);
        }

        // Items are reread by the new number for their snapshot; finding none rejects the request
        // even when orders were found.
        SaleItemInfoVO itemInfoVO = new SaleItemInfoVO();
        itemInfoVO.setApplyNo(applyNo);
        List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(itemInfoVO);
        if(CollectionUtils.isEmpty(saleItemInfoList)){
            throw new PfscExtBusinessException("18000", "未查询到订单明细信息");
        }
        List<DBillApplySaleItemInfoPO> dBillApplySaleItemInfoPoList = new ArrayList<>();
        saleItemInfoList.forEach(saleItem -> {
            // Item snapshots take their seq from the same sequence, and remark and payno are set
            // to null rather than copied.
            DBillApplySaleItemInfoPO billApplySaleItemInfoPo = new DBillApplySaleItemInfoPO();
            billApplySaleItemInfoPo.setSeq(sequence.nextId());
            billApplySaleItemInfoPo.setOrderId(saleItem.getOrderId());
            billApplySaleItemInfoPo.setInspectionId(saleItem.getInspectionId());
            billApplySaleItemInfoPo.setPurchaseOrderId(saleItem.getPurchaseOrderId());
            billApplySaleItemInfoPo.setItemNo(saleItem.getItemNo());
            billApplySaleItemInfoPo.setSkuId(saleItem.getSkuId());
            billApplySaleItemInfoPo.setExtSkuId(saleItem.getExtSkuId());
            billApplySaleItemInfoPo.setSkuName(saleItem.getSkuName());
            billApplySaleItemInfoPo.setSpec(saleItem.getSpec());
            billApplySaleItemInfoPo.setModel(saleItem.getModel());
            billApplySaleItemInfoPo.setFigureNo(saleItem.getFigureNo());
            billApplySaleItemInfoPo.setSaleUnitPrice(saleItem.getSaleUnitPrice());
            billApplySaleItemInfoPo.setSaleUnitPriceSale(saleItem.getSaleUnitPriceSale());
            billApplySaleItemInfoPo.setQuantity(saleItem.getQuantity());
            billApplySaleItemInfoPo.setQuantitySale(saleItem.getQuantitySale());
            billApplySaleItemInfoPo.setQuantityApplied(saleItem.getQuantityApplied());
            billApplySaleItemInfoPo.setUnitId(saleItem.getUnitId());
            billApplySaleItemInfoPo.setUnitName(saleItem.getUnitName());
            billApplySaleItemInfoPo.setUnitNameSale(saleItem.getUnitNameSale());
            billApplySaleItemInfoPo.setTaxRate(saleItem.getTaxRate());
            billApplySaleItemInfoPo.setTaxAmt(saleItem.getTaxAmt());
            billApplySaleItemInfoPo.setUntaxAmt(saleItem.getUntaxAmt());
            billApplySaleItemInfoPo.setAmount(saleItem.getAmount());
            billApplySaleItemInfoPo.setAmountApplied(saleItem.getAmountApplied());
            billApplySaleItemInfoPo.setApplyNo(saleItem.getApplyNo());
            billApplySaleItemInfoPo.setItemStatus(saleItem.getItemStatus());
            billApplySaleItemInfoPo.setPurchaseItemNo(saleItem.getPurchaseItemNo());
            billApplySaleItemInfoPo.setSaleOrderCode(saleItem.getSaleOrderCode());
            billApplySaleItemInfoPo.setRefundLock(saleItem.getRefundLock());
            billApplySaleItemInfoPo.setTaxCatCode(saleItem.getTaxCatCode());
            billApplySaleItemInfoPo.setSettleRate(saleItem.getSettleRate());
            billApplySaleItemInfoPo.setRemark(null);
            billApplySaleItemInfoPo.setCommDealServiceFee(saleItem.getCommDealServiceFee());
            billApplySaleItemInfoPo.setPayno(null);
            dBillApplySaleItemInfoPoList.add(billApplySaleItemInfoPo);
        });
        if(!CollectionUtils.isEmpty(dBillApplySaleItemInfoPoList)){
            billApplySaleItemInfoMapper.insertBatch(dBillApplySaleItemInfoPoList);
        }

        // Success carries the number that was stamped on the header, orders, items and snapshots.
        pfscExtRspBaseBO.setApplyNo(applyNo);
        pfscExtRspBaseBO.setRespCode("0000");
        pfscExtRspBaseBO.setRespDesc("成功");
        log.debug("出参：{}", JSON.toJSONString(pfscExtRspBaseBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));
        return pfscExtRspBaseBO;
    }

    // 申请单号：KPSQ + 日期 + 当日6位序号
    private synchronized String getBillApplyNo() {
        // Runs under this instance's lock, so concurrent requests on this bean compute their next
        // value one at a time.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        // Round-trips the yyyyMMdd text through Long; a day string has no leading zero, so the
        // text comes back unchanged.
        String dateL = Long.valueOf(df.format(new Date())).toString();
        String prefix = "KPSQ";
        // 查当日最大申请单号
        String maxNum = billApplyInfoMapper.selectMaxPayNoNum(prefix + dateL);
        // The mapper is given "KPSQ" plus the day and must return only the numeric suffix of that
        // day's highest number, or null or empty when none exists; non-numeric text makes parseInt
        // throw.
        int next = 1;
        // For example, a stored maximum of "000041" parses to 41, so next is 42; with no row for
        // the day, next stays 1.
        if (maxNum != null && !"".equals(maxNum)) {
            next = Integer.parseInt(maxNum) + 1;
        }
        // If this instance has already issued a number at or above that value for the same day, it
        // continues from its own counter. For example, with lastApplyNum at 42 while the table
        // still reports 41, next becomes 43. On a new day the dates differ, so the counter is
        // ignored.
        if (dateL.equals(lastApplyDate) && next <= lastApplyNum) {
            next = lastApplyNum + 1;
        }
        // Records what was just issued, so the next call on this instance never goes below it for
        // the same day.
        lastApplyDate = dateL;
        lastApplyNum = next;
        // Pads to six digits, so 42 becomes "000042" and the result is "KPSQ" plus the day plus
        // "000042"; values above 999999 print with more than six digits.
        String num = String.format("%06d", next);
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(dateL).append(num);
        return sb.toString();
    }

}
