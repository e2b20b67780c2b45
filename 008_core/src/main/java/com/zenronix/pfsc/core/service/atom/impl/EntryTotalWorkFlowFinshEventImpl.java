/*
 * Handles the end of a workflow for a material entry total bill by turning the stored bill into a
 * transfer request and sending it to an external service. process loads the total bill by its
 * number, resolves a target source and a finance configuration, then builds one request item per
 * entry record. Each item gets contract, supplier, prepayment write-off and warranty deduction
 * details that depend on the bill's source. The collected purchase order codes then go into a
 * byte-limited summary, up to three PDF files may be attached, and the service reply is mapped
 * onto a WFEventResult. A missing bill, configuration, entry list, receipt, order, parent account
 * or supplier row stops the run with a BusinessException before anything is sent.
 */
package com.zenronix.pfsc.core.service.atom.impl;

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
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.BusiTransferEntryTotalService;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalFileVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalItemVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferEntryTotalRspBO;
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;
import com.zenronix.pfsc.core.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.core.service.atom.SourceMappingAtomService;
import com.zenronix.pfsc.core.service.atom.UserInfoAtomService;
import com.zenronix.pfsc.core.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.core.utils.AmountUtils;
import com.zenronix.pfsc.core.utils.ContactUtils;
import com.zenronix.pfsc.core.utils.FileUtils;
import com.zenronix.pfsc.core.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * @description: 物资汇总单的工作流后续处理事件
 */
@Service("entryTotalWorkFlowFinshEventImpl")
public class EntryTotalWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(EntryTotalWorkFlowFinshEventImpl.class);

    /**
     * Remote service that receives the assembled request; its reply decides the result's success
     * flag.
     */
    private BusiTransferEntryTotalService pfscTransferEntryTotalYgEsbService;

    private EntryTotalInfoMapper entryTotalMapper;

    private EntryInfoMapper entryInfoMapper;

    private SupplierInfoMapper supplierInfoMapper;

    private ReceiptInfoMapper receiptInfoMapper;

    private QueryDictKeyValueService queryDictKeyValueService;

    private FinanceConfigMapper financeConfigMapper;

    private OrganizationInfoAtomService organizationInfoAtomService;

    private SourceMappingAtomService sourceMappingAtomService;

    /**
     * Supplies the default tax rate set on every item and the per-source file transmit switch.
     */
    private EnumsAtomServiceImpl enumsAtomService;

    /**
     * Returns warranty amounts keyed by inspection ID; only the electric area and coal area
     * sources call it.
     */
    private InvokePaycenterAtomServiceImpl invokePaycenterAtomService;

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private UserInfoAtomService userInfoAtomService;

    /**
     * All thirteen collaborators are injected here and afterwards only read; process keeps its
     * working state in locals, so calls for different bills do not share data through this
     * instance.
     */
    @Autowired
    public EntryTotalWorkFlowFinshEventImpl(QueryDictKeyValueService queryDictKeyValueService,
                                            BusiTransferEntryTotalService pfscTransferEntryTotalYgEsbService,
                                            PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
                                            UserInfoAtomService userInfoAtomService,
                                            EntryTotalInfoMapper entryTotalMapper,
                                            EntryInfoMapper entryInfoMapper,
                                            SupplierInfoMapper supplierInfoMapper,
                                            ReceiptInfoMapper receiptInfoMapper,
                                            FinanceConfigMapper financeConfigMapper,
                                            OrganizationInfoAtomService organizationInfoAtomService,
                                            SourceMappingAtomService sourceMappingAtomService,
                                            EnumsAtomServiceImpl enumsAtomService,
                                            InvokePaycenterAtomServiceImpl invokePaycenterAtomService) {
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.pfscTransferEntryTotalYgEsbService = pfscTransferEntryTotalYgEsbService;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.userInfoAtomService = userInfoAtomService;
        this.entryTotalMapper = entryTotalMapper;
        this.entryInfoMapper = entryInfoMapper;
        this.supplierInfoMapper = supplierInfoMapper;
        this.receiptInfoMapper = receiptInfoMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.sourceMappingAtomService = sourceMappingAtomService;
        this.enumsAtomService = enumsAtomService;
        this.invokePaycenterAtomService = invokePaycenterAtomService;
    }

    /**
     * billNo selects the total bill. A failed lookup throws a BusinessException instead of
     * returning a result, so a result with success false can only come from the transfer reply.
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("物资汇总单工作流原子服务的实现类入参，workFlowDataInfo=" + workFlowDataInfo.toString() + ";billType=" + billType + ";billNo=" + billNo);
        }
        // hasText rejects null, empty and whitespace-only numbers before any database access.
        if (!StringUtils.hasText(billNo)) {
            logger.error("汇总单号不能为空");
            throw new BusinessException("0001", "汇总单号不能为空");
        }
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(billNo);
        EntryTotalInfoPO entryTotalPO = entryTotalMapper.getModelById(entryTotalInfoVO);
        if (entryTotalPO == null) {
            logger.error("根据汇总单号查询汇总单信息返回为空，汇总单号为：" + billNo);
            throw new BusinessException("18001", "根据汇总单号查询汇总单信息返回为空");
        }
        // 转源路由：业务来源映射为目标源系统
        String source = entryTotalPO.getSource();
        // The target source keys the finance configuration and dictionary lookups, while the raw
        // source still drives the user code lookup, the per-source branches, the summary format
        // and the file switch.
        String targetSource = sourceMappingAtomService.queryYuanguangTargetSource(source);
        // 金额大写
        String hjdx = AmountUtils.upper(entryTotalPO.getAmt());
        // 流程参数-业务参数
        String documentType = YuanGuangType.ENTRY_MATERIAL_PURCHASE.getCode();
        // The configuration is matched on target source, company ID and the material purchase
        // document type; its process ID, unit name and contract data feed the request.
        FinanceConfig financeConfig = new FinanceConfig();
        financeConfig.setSource(targetSource);
        financeConfig.setOperUnitNo(entryTotalPO.getCompanyId());
        financeConfig.setBillType(documentType);
        financeConfig = financeConfigMapper.selectByFinanceConfig(financeConfig);
        if (null == financeConfig) {
            logger.error("根据来源+专业公司+单据类型查询财务配置表返回为空，来源为：" + source + ",专业公司ID为："
                    + entryTotalPO.getCompanyId() + ",单据类型为：" + documentType);
            throw new BusinessException("18001", "根据来源+专业公司+单据类型查询财务配置表返回为空");
        }
        // Dictionary values keyed by Chinese labels fill the classification and deduction flags,
        // and the same values repeat on every item.
        Map<String, String> keyValue = queryDictKeyValueService.queryDictKeyValue(targetSource, documentType, entryTotalPO.getCompanyId());
        WFEventResult wfEventResult = new WFEventResult();
        // 组装BO
        BusiTransferEntryTotalReqBO reqBO = new BusiTransferEntryTotalReqBO();
        // The sequence ID is PAY plus the document type code plus the bill number, so sending the
        // same bill again gives the same ID.
        reqBO.setSeqid("PAY" + YuanGuangType.ENTRY_MATERIAL_PURCHASE.getCode() + billNo);
        reqBO.setFlowid(financeConfig.getProcessId());
        reqBO.setSsdw(financeConfig.getUnitName());
        // The finance user code is resolved with the raw source and the finance configuration from
        // the user who documented the total bill.
        reqBO.setYhdm(userInfoAtomService.queryFinanceUserCodeByUserId(source, financeConfig, entryTotalPO.getDocumentationId()));
        List<BusiTransferEntryTotalItemVO> items = new ArrayList<BusiTransferEntryTotalItemVO>();
        // The list is attached before it is filled; items added in the loop below reach the
        // request through this same reference.
        reqBO.setItems(items);
        // 供应商名称
        String supplierName = null;
        // 查询汇总单详情（入库单）
        EntryInfoPO entryInfo = new EntryInfoPO();
        entryInfo.setApplyNo(billNo);
        List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfo);
        // Only null is rejected; an empty list passes, no items are built and the summary gets no
        // order codes.
        if (entryInfoList == null) {
            logger.error("根据汇总单号查询汇总单详情返回为空，汇总单号为:" + billNo);
            throw new BusinessException("18000", "根据汇总单号查询汇总单详情返回为空");
        }
        // 采购订单code
        Set<String> purchaseOrderCodes = new HashSet<>();
        // 组装item
        for (EntryInfoPO entryInfoPO : entryInfoList) {
            // One item per entry record, in the order the mapper returns them.
            BusiTransferEntryTotalItemVO item = new BusiTransferEntryTotalItemVO();
            // 物资分类
            item.setWzfl(keyValue.get("物资分类"));
            // 是否入库
            item.setSfrk(keyValue.get("是否入库"));
            // 仓库分类
            item.setCkfl(keyValue.get("仓库分类"));
            // 货物支出金额（不含税）
            item.setHwzcje(entryInfoPO.getNotTaxAmt());
            // 货物支出税率
            item.setHwzcsl(enumsAtomService.queryDefaultTaxRate());
            // 货物支出税额
            item.setHwzcse(entryInfoPO.getTax());
            // 货物支出是否抵扣
            item.setHwzcsfdk(keyValue.get("货物支出是否抵扣"));
            // 货物支出金额合计
            item.setHwzcjshj(entryInfoPO.getAmt());
            // 运费支出金额
            item.setYfzcje(BigDecimal.ZERO);
            // 运费支出税率
            item.setYfzcsl(BigDecimal.ZERO);
            // 运费支出税额
            item.setYfzcse(BigDecimal.ZERO);
            // 运费支出是否抵扣
            item.setYfzcsf(keyValue.get("运费支出是否抵扣"));
            // 运费支出金额合计
            item.setYfzcjshj(BigDecimal.ZERO);
            // These three amounts are fixed at zero for every item.
            item.setGs(BigDecimal.ZERO);
            item.setZf(BigDecimal.ZERO);
            item.setQtfy(BigDecimal.ZERO);
            // 总计金额
            item.setJexj(entryInfoPO.getAmt());
            // The uppercase amount is that of the whole total bill, so every item carries the same
            // text rather than its own entry amount.
            item.setHjdx(hjdx);
            // 保存当前入库明细关联的inspectionId
            Set<Long> inspectionIds = new HashSet<>();
            // 供应商ID
            Long supplierId = entryInfoPO.getPurchaseId();
            // Electric area, consult price and coal area bills read contract and supplier data
            // through receipts and purchase orders, and electric market bills use the supplier
            // table. Any other source leaves the contract number and supplier name unset on the
            // item.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(source)
                    || OrderSource.CONSULT_PRICE.getCode().equals(source)
                    || OrderSource.COAL_AREA.getCode().equals(source)) {
                // 查询供应商的合同名称、供应商信息
                // 根据入库明细查询入库和采购关系表拿到订单ID
                ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
                receiptInfoPO.setEntryNo(entryInfoPO.getEntryNo());
                // Receipts are found by the entry number, and at least one is required.
                List<ReceiptInfoPO> receiptInfoList = receiptInfoMapper.getList(receiptInfoPO);
                if (CollectionUtils.isEmpty(receiptInfoList)) {
                    logger.error("根据入库单号未找到入库明细，入库单号=" + entryInfoPO.getEntryNo());
                    throw new BusinessException("18001", "根据入库单号未找到入库明细，入库单号=" + entryInfoPO.getEntryNo());
                }
                List<PayPurchaseOrderInfo> orderInfoList = new ArrayList<>();
                for (ReceiptInfoPO receiptInfo : receiptInfoList) {
                    // 根据入库单号查询入库和采购关系表拿到订单ID
                    Long orderId = receiptInfo.getOrderNo();
                    // 拿到采购订单和合同信息
                    PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                    payPurchaseOrderInfo.setOrderId(orderId);
                    // The list is replaced for each receipt, so after the loop it holds only the
                    // orders of the last receipt; every receipt must have at least one order.
                    orderInfoList = payPurchaseOrderInfoMapper.getListByCondition(payPurchaseOrderInfo);
                    if (CollectionUtils.isEmpty(orderInfoList)) {
                        logger.error("根据订单ID未找到采购订单，订单ID=" + orderId);
                        throw new BusinessException("18001", "根据订单ID未找到采购订单，订单ID=" + orderId);
                    }
                    // Inspection IDs are kept per item for the warranty lookup, while purchase
                    // order codes gather across all items for the summary. Both sets drop
                    // duplicates.
                    for (PayPurchaseOrderInfo orderInfo : orderInfoList) {
                        inspectionIds.add(orderInfo.getInspectionId());
                        purchaseOrderCodes.add(orderInfo.getPurchaseOrderCode());
                    }
                }
                // The project ID comes from the first order of the last receipt; the list is
                // non-empty here because an empty one has already thrown.
                Long purchaseProjectId = orderInfoList.get(0) == null ? null : orderInfoList.get(0).getPurchaseProjectId();
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId);
                if (purchaseUnitInfo == null) {
                    // The project name is fetched only to make the error message readable.
                    String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    throw new BusinessException("18004", "根据采购单位账套[账套ID=" + purchaseProjectId + "，账套名称="
                            + projectName + "]或其父账套查不到合同，请配置");
                }
                // 获取合同编号
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                // 采购合同编号
                item.setCghtbh(xshtbh);
                // The supplier name comes from the total bill's purchase ID, not the entry's, so
                // it is the same for every item in these sources.
                supplierName = organizationInfoAtomService.querySupplierName(entryTotalPO.getPurchaseId());
                // 供应商名称
                item.setGhdw(supplierName);
                // 本次冲销预付款  入库单的预冲销金额
                item.setBccxyfk(entryInfoPO.getWriteoffAmt());
            } else if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                // 根据供应商ID查询供应商开票限额配置表的合同信息
                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(supplierId);
                if (null == supplierInfo) {
                    logger.error("根据供应商Id查询供应商开票限额配置表返回为空，供应商Id为：" + entryInfoPO.getPurchaseId());
                    throw new BusinessException("18001", "根据供应商Id查询供应商开票限额配置表返回为空");
                }
                // 采购合同编号
                item.setCghtbh(supplierInfo.getEffectContactNo());
                // 供应商名称
                item.setGhdw(supplierInfo.getSupplierName());
                // The name is also kept for the summary; with several entries, the one processed
                // last is used.
                supplierName = supplierInfo.getSupplierName();
                // 本次冲销预付款
                item.setBccxyfk(BigDecimal.ZERO);
            }
            // 材料类别
            item.setCllb(keyValue.get("材料类别"));
            // 预付款余额
            item.setYfkye(BigDecimal.ZERO);
            // 本次使用预付款余额
            item.setBcsyyfkye(BigDecimal.ZERO);
            // Payable starts as the full entry amount with no warranty deduction, which is what
            // all sources other than electric area and coal area keep.
            BigDecimal bzjkkje = BigDecimal.ZERO;
            BigDecimal bcyfje = entryInfoPO.getAmt();
            if (OrderSource.ELECTRIC_AREA.getCode().equals(source)
                    || OrderSource.COAL_AREA.getCode().equals(source)) {
                // Warranty is subtracted only for electric area and coal area, summed over every
                // returned amount. For example, an entry amount of 1000 with warranties of 30 and
                // 20 gives a deduction of 50 and a payable of 950.
                Map<Long, BigDecimal> warrantyAmts = invokePaycenterAtomService.obtainWarrantyAmt4PurchaseInspection(new ArrayList<Long>(inspectionIds));
                for (BigDecimal warrantyAmt : warrantyAmts.values()) {
                    bzjkkje = bzjkkje.add(warrantyAmt);
                }
                bcyfje = bcyfje.subtract(bzjkkje);
            }
            // 保证金扣款金额
            item.setBzjkkje(bzjkkje);
            // 本次应付金额(减去保证金扣款)
            item.setBcyfje(bcyfje);
            // 本次采购金额
            item.setBccgje(entryInfoPO.getAmt());
            items.add(item);
        }
        // 封装摘要
        StringBuilder summary = new StringBuilder();
        // The codes come from a HashSet, so their order in the joined text is not fixed.
        StringBuilder stringBuilder = new StringBuilder();
        for (String purchaseOrderCode : purchaseOrderCodes) {
            stringBuilder.append(purchaseOrderCode).append(";");
        }
        if (stringBuilder.length() > 0) {
            // Removes the trailing separator: codes A and B first give A;B; and then A;B.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(";"));
        }
        // Electric area and coal area use 结算, supplier, 材料款 and the codes in brackets. Consult
        // price puts the bill number in square brackets before that text and the bracketed codes
        // after it. Other sources get only the middle text.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source)
                || OrderSource.COAL_AREA.getCode().equals(source)) {
            // 格式：结算{0}材料款({1})--->结算供应商名称材料款(订单号)
            summary.append("结算").append(supplierName).append("材料款").append("(")
                    .append(stringBuilder).append(")");
        } else {
            if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                summary.append("[").append(billNo).append("]");
            }
            // 格式：结算{0}材料款--->结算供应商名称材料款
            summary.append("结算").append(supplierName).append("材料款");
            if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                summary.append("(").append(stringBuilder).append(")");
            }
        }
        // 超过200字节截断
        String summaryStr = summary.toString();
        // Truncated to at most 200 bytes in UTF-8, where each Chinese character takes three bytes.
        summaryStr = FscStringUtils.cutStringByByte(summaryStr, "UTF-8", 200);
        reqBO.setSummary(summaryStr);
        // 附件的封装
        List<BusiTransferEntryTotalFileVO> attachItems = new LinkedList<BusiTransferEntryTotalFileVO>();
        //文件传输开关
        String fileTransmitYuanGuangSwitch = enumsAtomService.querFileTransmitYuanGuangSwitch(source);
        // Files are attached only when the per-source switch is exactly 1.
        if ("1".equals(fileTransmitYuanGuangSwitch)){
            // Running byte count shared by the three file lookups. Each call receives the total so
            // far, and the total is updated only when that file is transmitted.
            double bytesTotalLen=0;
            // 1.汇总单 文件上传关联的业务ID是汇总单号
            String subUrl = "/rest/download/busiExportEntryTotalInfoController";
            Map<String, Object> urlParam = new HashMap<>();
            urlParam.put("applyNo", billNo);
            urlParam.put("companyId", entryTotalPO.getCompanyId());
            // The total bill PDF is tied to the bill number and company. The returned map reports
            // whether to transmit, plus the name, the content and the new byte total.
            Map<String, Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE.getCode(), billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam,bytesTotalLen);
            boolean transmit = (boolean) fileInfoMap.get("transmit");
            if (transmit) {
                // The map value is cast to double, so the helper must store it as a Double.
                bytesTotalLen= (double)fileInfoMap.get("bytesTotalLen");
                // 附件信息项
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileInfoMap.get("name"));
                fjxx.setContent((String) fileInfoMap.get("content"));
                attachItems.add(fjxx);
            }
            // 2.入库明细
            subUrl = "/rest/download/busiExportReceiptDetailInfoController";
            // The receipt detail PDF needs only the apply number as a URL parameter.
            urlParam = new HashMap<>(2);
            urlParam.put("applyNo", billNo);
            fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY.getCode(), billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam,bytesTotalLen);
            transmit = (boolean) fileInfoMap.get("transmit");
            if (transmit) {
                bytesTotalLen= (double)fileInfoMap.get("bytesTotalLen");
                // 附件信息项
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileInfoMap.get("name"));
                fjxx.setContent((String) fileInfoMap.get("content"));
                attachItems.add(fjxx);
            }
            // 3.入库明细清单
            subUrl = "/rest/download/busiExportListReceiptInfoController";
            urlParam = new HashMap<>(2);
            urlParam.put("applyNo", billNo);
            // The receipt list PDF follows the same pattern under its own bill type code, adding
            // its size to the running total.
            fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL.getCode(), billNo, entryTotalPO.getCompanyId(), ".pdf", subUrl, urlParam,bytesTotalLen);
            transmit = (boolean) fileInfoMap.get("transmit");
            if (transmit) {
                bytesTotalLen= (double)fileInfoMap.get("bytesTotalLen");
                // 附件信息项
                BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
                fjxx.setName((String) fileInfoMap.get("name"));
                fjxx.setContent((String) fileInfoMap.get("content"));
                attachItems.add(fjxx);
            }
            logger.debug("传送文件字节长度:"+bytesTotalLen);
        }
        // When no file was attached, a single entry with empty name and content is sent, so the
        // request always carries at least one attachment item.
        if (CollectionUtils.isEmpty(attachItems)){
            BusiTransferEntryTotalFileVO fjxx = new BusiTransferEntryTotalFileVO();
            fjxx.setName("");
            fjxx.setContent("");
            attachItems.add(fjxx);
        }
        reqBO.setAttachItems(attachItems);
        // 调用物资工作流同步接口
        BusiTransferEntryTotalRspBO rspBO = pfscTransferEntryTotalYgEsbService.transferEntryTotal(reqBO);
        // Only response code 1 counts as success. Any other code, including null, marks failure
        // while the code, finance number and message are still returned.
        if("1".equals(rspBO.getResponeCode())) {
            wfEventResult.setSuccess(true);
        } else {
            wfEventResult.setSuccess(false);
        }
        wfEventResult.setRespCode(rspBO.getResponeCode());
        // The finance number returned by the service is stored as the result's ssn.
        wfEventResult.setSsn(rspBO.getFinanceNo());
        wfEventResult.setRespDesc(rspBO.getRspMsg());
        return wfEventResult;
    }
}
