/*
 * Turns a finished workflow for a material summary bill into one transfer request and sends it
 * through BusiTransferEntryTotalService, returning the outcome as a WFEventResult. Control runs
 * top to bottom in process. It loads the summary bill, resolves the mapped source, finance config
 * and dictionary values, then builds one item per entry line using receipts, purchase orders or
 * supplier records depending on the source. It then adds warranty deductions, a summary text and
 * optional PDF attachments before the call. Every failed lookup throws PfscExtBusinessException
 * with a code, so no request is sent unless all lookups succeed; the instance keeps no per-call
 * state.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.YuanGuangBillType;
import com.zenronix.pfsc.enums.YuanGuangType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiTransferEntryTotalService;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalFileVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalItemVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvokePaycenterService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.ContactUtils;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @api {原子服务} 物资汇总单工作流原子服务的实现类组
 */
@Service(value = "entryTotalWorkFlowFinshEventImpl")
public class EntryTotalWorkFlowFinshEventImpl implements WorkFlowFinishEvent {
    private static final Logger logger = LoggerFactory.getLogger(EntryTotalWorkFlowFinshEventImpl.class);
    /**
     * Collaborators set once by the constructor below and only read by process; each call works on
     * local variables alone.
     */
    private BusiTransferEntryTotalService busiTransferEntryTotalService;
    private EntryTotalInfoMapper entryTotalMapper;
    private EntryInfoMapper entryInfoMapper;
    private SupplierInfoMapper supplierInfoMapper;
    private ReceiptInfoMapper receiptInfoMapper;
    private QueryDictKeyValueService queryDictKeyValueService;
    private FinanceConfigMapper financeConfigMapper;
    private OrganizationInfoService organizationInfoService;
    private SourceMappingService sourceMappingService;
    private EnumsService enumsService;
    private InvokePaycenterService invokePaycenterService;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private UserInfoService userInfoService;

    @Autowired
    public EntryTotalWorkFlowFinshEventImpl(QueryDictKeyValueService queryDictKeyValueService,
                                            BusiTransferEntryTotalService busiTransferEntryTotalService,
                                            PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
                                            UserInfoService userInfoService,
                                            EntryTotalInfoMapper entryTotalMapper,
                                            EntryInfoMapper entryInfoMapper,
                                            SupplierInfoMapper supplierInfoMapper,
                                            ReceiptInfoMapper receiptInfoMapper,
                                            FinanceConfigMapper financeConfigMapper,
                                            OrganizationInfoService organizationInfoService,
                                            SourceMappingService sourceMappingService,
                                            EnumsService enumsService,
                                            InvokePaycenterService invokePaycenterService) {
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.busiTransferEntryTotalService = busiTransferEntryTotalService;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.userInfoService = userInfoService;
        this.entryTotalMapper = entryTotalMapper;
        this.entryInfoMapper = entryInfoMapper;
        this.supplierInfoMapper = supplierInfoMapper;
        this.receiptInfoMapper = receiptInfoMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.organizationInfoService = organizationInfoService;
        this.sourceMappingService = sourceMappingService;
        this.enumsService = enumsService;
        this.invokePaycenterService = invokePaycenterService;
    }

    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo,String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("物资汇总单工作流原子服务的实现类入参，workFlowDataInfo=" + workFlowDataInfo.toString()
                    + ";billType=" + billType + ";billNo=" + billNo);
        }

        // StringUtils.hasText rejects null, empty and whitespace-only bill numbers with code 0001
        // before any database access.
        if (!StringUtils.hasText(billNo)) {
            logger.error("汇总单号不能为空");
            throw new PfscExtBusinessException("0001", "汇总单号不能为空");
        }

        // 1.根据汇总单号查询汇总单详情
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(billNo);
        // The summary bill is looked up by its apply number through a VO probe; a missing bill
        // stops processing with code 18001.
        EntryTotalInfoPO entryTotalPO = entryTotalMapper.getModelById(entryTotalInfoVO);
        if (entryTotalPO == null) {
            logger.error("根据汇总单号查询汇总单信息返回为空，汇总单号为：" + billNo);
            throw new PfscExtBusinessException("18001", "根据汇总单号查询汇总单信息返回为空");
        }


        String source=entryTotalPO.getSource();
        // The mapped code keys the finance config and the dictionary lookup. All the per-source
        // branches further down compare against the unmapped source instead.
        String targetSource = sourceMappingService.queryYuanguangTargetSource(source); //将源局域编码转化为原光对应的编码

        // Computed once from the summary bill's total amount and copied onto every item, while
        // jexj on each item carries only that line's amount.
        String hjdx = AmountUtils.upper(entryTotalPO.getAmt());
        String documentType = YuanGuangType.ENTRY_MATERIAL_PURCHASE.getCode();
        // 获取财务配置表信息 来源 专业公司 单据类型
        FinanceConfig financeConfig = new FinanceConfig();
        financeConfig.setSource(targetSource);
        financeConfig.setOperUnitNo(entryTotalPO.getCompanyId());
        financeConfig.setBillType(documentType);
        // The result replaces the probe object, so processId and unitName below come from the
        // stored row. Null means no row exists for this source, company and document type.
        financeConfig = financeConfigMapper.selectByFinanceConfig(financeConfig);
        if(null == financeConfig){
            logger.error("根据来源+专业公司+单据类型查询财务配置表返回为空，来源为："+source+",专业公司ID为："+entryTotalPO.getCompanyId()+",单据类型为："+documentType);
            throw new PfscExtBusinessException("18001","根据来源+专业公司+单据类型查询财务配置表返回为空");
        }
        // Dictionary values keyed by Chinese labels fill the fixed classification and deduction
        // flags on every item. A label missing from the map leaves that field null, since Map.get
        // returns null.
        Map<String, String> keyValue = queryDictKeyValueService.queryDictKeyValue(
            targetSource,
            documentType,
            entryTotalPO.getCompanyId()
        );

        // 2.调用调用接口前，封装接口BO
        BusiTransferEntryTotalReqBO reqBO = new BusiTransferEntryTotalReqBO();
        // The sequence id joins "PAY", the document type code and the bill number, so the same
        // bill always produces the same id.
        reqBO.setSeqid("PAY" + YuanGuangType.ENTRY_MATERIAL_PURCHASE.getCode() + billNo);
        reqBO.setFlowid(financeConfig.getProcessId());//配置表中取
        reqBO.setSsdw(financeConfig.getUnitName());
        // The user code is resolved from the bill's documentation id, the preparer, together with
        // the source and the finance config.
        reqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(source, financeConfig, entryTotalPO.getDocumentationId()));//为制单人

        List<BusiTransferEntryTotalItemVO> items = new ArrayList<>();
        reqBO.setItems(items);

        //供应商名称
        String supplierName = null;

        EntryInfoPO entryInfo=new EntryInfoPO();
        entryInfo.setApplyNo(billNo);
        List<EntryInfoPO> entryInfoList=entryInfoMapper.getList(entryInfo);

        // Only a null list is rejected here. An empty list passes and yields a request with no
        // items.
        if (entryInfoList == null) {
            logger.error("根据汇总单号查询汇总单详情返回为空，汇总单号为:"+billNo);
            throw new PfscExtBusinessException("18000","根据汇总单号查询汇总单详情返回为空");
        }

        //采购订单编号
        Set<String> purchaseOrderCodes = new HashSet<>();
        // One request item per entry line. The goods amount is the line's tax-exclusive amount,
        // the tax is the line's tax, and the gross amount fills both hwzcjshj and jexj.
        for(EntryInfoPO entryInfoPO:entryInfoList){
            BusiTransferEntryTotalItemVO item = new BusiTransferEntryTotalItemVO();
            item.setWzfl(keyValue.get("物资分类"));
            item.setSfrk(keyValue.get("是否入库"));
            item.setCkfl(keyValue.get("仓库分类"));
            item.setHwzcje(entryInfoPO.getNotTaxAmt());//货物支出金额=入库不含税金额
            // The tax rate comes from EnumsService's default rather than from the line, so it is
            // the same for every item.
            item.setHwzcsl(enumsService.queryDefaultTaxRate());//默认税率
            item.setHwzcse(entryInfoPO.getTax());
            item.setHwzcsfdk(keyValue.get("货物支出是否抵扣"));
            item.setHwzcjshj(entryInfoPO.getAmt());
            //营改增相关信息的 置空
            item.setYfzcje(BigDecimal.ZERO);
            item.setYfzcsl(BigDecimal.ZERO);
            item.setYfzcse(BigDecimal.ZERO);
            item.setYfzcsf(keyValue.get("运费支出是否抵扣"));
            item.setYfzcjshj(BigDecimal.ZERO);
            item.setGs(BigDecimal.ZERO);
            item.setZf(BigDecimal.ZERO);
            item.setQtfy(BigDecimal.ZERO);
            item.setJexj(entryInfoPO.getAmt());
            item.setHjdx(hjdx);
            // Reset for every entry line, so the warranty lookup below sees only inspections from
            // this line's orders.
            Set<Long> inspectionIds = new HashSet<>();
            Long supplierId=entryInfoPO.getPurchaseId();
            // Three sources take the contract and supplier from receipts and orders.
            // ELECTRIC_MARKET uses the supplier table instead, and any other source leaves cghtbh,
            // ghdw and bccxyfk unset.
            if(OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)
                    || OrderSource.COAL_AREA.getCode().equals(source)
            ){
                //1入库单号查询入库明细
                ReceiptInfoPO receiptInfoPO=new ReceiptInfoPO();
                receiptInfoPO.setEntryNo(entryInfoPO.getEntryNo());
                // Receipts are matched by the line's entry number. A line with no receipts stops
                // processing with code 18001.
                List<ReceiptInfoPO> receiptInfoList=receiptInfoMapper.getList(receiptInfoPO);
                if(CollectionUtils.isEmpty(receiptInfoList)){
                    logger.error("根据入库单号未找到入库明细，入库单号="+entryInfoPO.getEntryNo());
                    throw new PfscExtBusinessException("18001","根据入库单号未找到入库明细，入库单号="+entryInfoPO.getEntryNo());
                }
                List<PayPurchaseOrderInfo> orderInfoList = new ArrayList<>();
                //2采购订单ID查询采购订单
                for (ReceiptInfoPO receiptInfo:receiptInfoList){
                    Long orderId=receiptInfo.getOrderNo();
                    PayPurchaseOrderInfo payPurchaseOrderInfo=new PayPurchaseOrderInfo();
                    payPurchaseOrderInfo.setOrderId(orderId);
                    // Each receipt's order id must resolve to at least one purchase order, or code
                    // 18001 is thrown. orderInfoList is reassigned for every receipt.
                    orderInfoList = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);
                    if (CollectionUtils.isEmpty(orderInfoList)){
                        logger.error("根据订单ID未找到采购订单，订单ID="+orderId);
                        throw new PfscExtBusinessException("18001", "根据订单ID未找到采购订单，订单ID="+orderId);
                    }
                    for (PayPurchaseOrderInfo orderInfo : orderInfoList) {
                        inspectionIds.add(orderInfo.getInspectionId());
                        purchaseOrderCodes.add(orderInfo.getPurchaseOrderCode());
                    }
                }

                // 查询采购订单挂账的财务编码
                Long purchaseProjectId = orderInfoList.get(0) == null? null : orderInfoList.get(0).getPurchaseProjectId();
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
                // When neither the project account nor a parent account has a contract, the
                // project name is fetched only to build the 18004 error message.
                if  (purchaseUnitInfo == null) {
                    String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                    logger.error("根据采购单位账套[账套ID="+purchaseProjectId+"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                    throw new PfscExtBusinessException("18004", "根据采购单位账套[账套ID="+purchaseProjectId+"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                }
                //销售合同编号
                String xshtbh=ContactUtils.obtainXshtbh(financeConfig,purchaseUnitInfo,source);
                item.setCghtbh(xshtbh);
                //从组织机构获取供应商名称
                supplierName=organizationInfoService.querySupplierName(entryTotalPO.getPurchaseId());
                item.setGhdw(supplierName);
                //本次冲销预付款
                item.setBccxyfk(entryInfoPO.getWriteoffAmt());
            }else if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
                //电子超市订单
                SupplierInfo supplierInfo =
                    supplierInfoMapper.selectByPrimaryKey(supplierId);
                if (null == supplierInfo) {
                    logger.error("根据供应商Id查询供应商开票限额配置表返回为空，供应商Id为："+entryInfoPO.getPurchaseId());
                    throw new PfscExtBusinessException("18001","根据供应商Id查询供应商开票限额配置表返回为空");
                }
                item.setCghtbh(supplierInfo.getEffectContactNo());
                item.setGhdw(supplierInfo.getSupplierName());
                supplierName=supplierInfo.getSupplierName();
                item.setBccxyfk(BigDecimal.ZERO);
            }


            // The material category comes from the dictionary, and both prepayment balance fields
            // are always sent as zero.
            item.setCllb(keyValue.get("材料类别"));
            item.setYfkye(BigDecimal.ZERO);
            item.setBcsyyfkye(BigDecimal.ZERO);

            // 保证金扣款金额
            BigDecimal bzjkkje = BigDecimal.ZERO;
            // 本次应付金额
            BigDecimal bcyfje = entryInfoPO.getAmt();

            /**
             * 本次应付金额=本次采购结算-保证金扣款金额
             */
            if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
                // The warranty deduction applies only to ELECTRIC_AREA and COAL_AREA.
                // CONSULT_PRICE collects inspection ids too but skips this step. Every value in
                // the returned map is summed.
                Map<Long, BigDecimal> warrantyAmts = invokePaycenterService.obtainWarrantyAmt4PurchaseInspection(new ArrayList<>(inspectionIds));
                // A null map counts as no warranty. For example, values 30 and 20 against a line
                // amount of 1000 give bzjkkje 50 and bcyfje 950.
                for (BigDecimal warrantyAmt : warrantyAmts == null ? Collections.<BigDecimal>emptyList() : warrantyAmts.values()) { // 支付中心未给出质保金时不扣款
                    bzjkkje = bzjkkje.add(warrantyAmt);
                }
                bcyfje = bcyfje.subtract(bzjkkje);
            }

            // For other sources bzjkkje stays 0 and bcyfje equals the line amount. bccgje is
            // always the undeducted line amount.
            item.setBzjkkje(bzjkkje);
            item.setBcyfje(bcyfje);
            item.setBccgje(entryInfoPO.getAmt());

            items.add(item);

        }

        // The summary is built after all items. stringBuilder joins the collected order codes with
        // ";".
        StringBuilder summary = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        for(String purchaseOrderCode : purchaseOrderCodes) {
            stringBuilder.append(purchaseOrderCode).append(";");
        }
        // Drops the trailing separator, so "A;B;" becomes "A;B"; with no codes nothing is removed.
        // HashSet iteration order is unspecified, so the code order in the text can vary between
        // runs.
        if(stringBuilder.length() > 0) stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(";"));

        // ELECTRIC_AREA and COAL_AREA give "结算{supplier}材料款(codes)". CONSULT_PRICE gives
        // "[billNo]结算{supplier}材料款(codes)". Any other source gets neither the bill number nor the
        // codes.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            summary.append("结算").append(supplierName).append("材料款(").append(stringBuilder).append(")");
        } else {
            if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                summary.append("[").append(billNo).append("]");
            }
            summary.append("结算").append(supplierName).append("材料款");
            if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                summary.append("(").append(stringBuilder).append(")");
            }
        }
        String summaryStr = summary.toString();
        // summary最大200字节
        summaryStr = FscStringUtils.cutStringByByte(summaryStr,"UTF-8", 200);
        // FscStringUtils truncates the text to 200 bytes of UTF-8 before it is set. Each Chinese
        // character takes three bytes, so the limit is reached sooner than the character count
        // suggests.
        reqBO.setSummary(summaryStr);

        // 传送附件信息时使用
        List<BusiTransferEntryTotalFileVO> attachItems = new LinkedList<>();
        // 控制是否传送附件信息
        if ("1".equals(enumsService.querFileTransmitYuanGuangSwitch(source))) {
            // 附件已传送字节数
            double bytesTotalLen = 0D;
            // 附件下载地址后缀
            String subUrl = "/rest/download/busiExportEntryTotalInfoController";
            // 附件下载链接中请求参数
            Map<String, Object> urlParam = new HashMap<>();
            // Attachments are gathered only when the per-source switch returns "1". Three PDFs are
            // requested in turn: summary detail, receipt detail and receipt list. Only this first
            // request also passes companyId.
            urlParam.put("applyNo", billNo);
            urlParam.put("companyId", entryTotalPO.getCompanyId());
            //获取汇总付款单查询详情PDF附件信息
            Map<String, Object> fileinfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE.getCode(), billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam, bytesTotalLen);
            // The helper's map decides inclusion through "transmit". The running byte total is
            // passed into each call and is updated only from a transmitted file, so later calls
            // see the bytes already included.
            if ((Boolean) fileinfoMap.get("transmit")) {
                bytesTotalLen = (Double) fileinfoMap.get("bytesTotalLen");
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileinfoMap.get("name"));
                fjxx.setContent((String) fileinfoMap.get("content"));
                attachItems.add(fjxx);
            }
            //获取物资接收单详情附件信息
            subUrl = "/rest/download/busiExportReceiptDetailInfoController";
            // A fresh parameter map for the receipt detail download carries only applyNo.
            urlParam = new HashMap<>(2);
            urlParam.put("applyNo", billNo);
            // The second attachment uses the receipt detail bill type and continues from the byte
            // total left by the first.
            fileinfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY.getCode(),billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam, bytesTotalLen);
            if ((Boolean) fileinfoMap.get("transmit")) {
                bytesTotalLen = (Double) fileinfoMap.get("bytesTotalLen");
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileinfoMap.get("name"));
                fjxx.setContent((String) fileinfoMap.get("content"));
                attachItems.add(fjxx);
            }
            //获取入库明细附件信息
            subUrl = "/rest/download/busiExportListReceiptInfoController";
            urlParam = new HashMap<>(2);
            urlParam.put("applyNo", billNo);
            // The third attachment, the receipt list, continues from the total left by the first
            // two.
            fileinfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL.getCode(),billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam, bytesTotalLen);
            if ((Boolean) fileinfoMap.get("transmit")) {
                bytesTotalLen = (Double) fileinfoMap.get("bytesTotalLen");
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileinfoMap.get("name"));
                fjxx.setContent((String) fileinfoMap.get("content"));
                attachItems.add(fjxx);
            }
            // Logs the final byte total of the included attachments at debug level.
            logger.debug("传送文件字节长度:" + bytesTotalLen);
        }

        // When the switch is off or every file was skipped, one entry with empty name and content
        // is sent, so attachItems is never empty.
        if (CollectionUtils.isEmpty(attachItems)) {
            BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
            fjxx.setName("");
            fjxx.setContent("");
            attachItems.add(fjxx);
        }

        // The request is complete only after this point, once items, summary and attachments are
        // set.
        reqBO.setAttachItems(attachItems);

        // 3. 调用接口，并返回结果
        BusiTransferEntryTotalRspBO rspBO = busiTransferEntryTotalService.transferEntryTotal(reqBO);

        // 4. 封装返回的WFEventResult
        WFEventResult wfEventResult = new WFEventResult();
        // Success only when the response code is exactly "1"; any other code, null included, marks
        // failure.
        if ("1".equals(rspBO.getResponeCode())){
            wfEventResult.setSuccess(true);
        } else {
            wfEventResult.setSuccess(false);
        }
        // The response code, finance number (as ssn) and message are passed back whether or not
        // the call succeeded.
        wfEventResult.setRespCode(rspBO.getResponeCode());
        wfEventResult.setSsn(rspBO.getFinanceNo());
        wfEventResult.setRespDesc(rspBO.getRspMsg());

        return wfEventResult;
    }
}
