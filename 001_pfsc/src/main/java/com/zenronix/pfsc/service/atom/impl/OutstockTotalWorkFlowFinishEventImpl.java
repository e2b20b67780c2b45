/*
 * Reacts to the end of an approval workflow on an outbound-stock summary bill by sending up to two
 * accounting documents to an external finance system and merging both answers into one result.
 * process loads the summary bill and its outbound bills. Depending on the financial status the
 * workflow carries, it then builds and sends a stock-goods transfer document with one cost line
 * per outbound detail, and an income calculation document with one receivable line per outbound
 * bill. A half is skipped when the incoming status shows it already went through, and a skipped
 * half counts as succeeded. Missing reference data throws PfscExtBusinessException out of the
 * whole call, even after the transfer half has been sent, while a failing external call only marks
 * its own half as failed.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.YuanGuangBillType;
import com.zenronix.pfsc.enums.YuanGuangType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiOutStockGoodsTraService;
import com.zenronix.pfsc.external.api.BusiOutStockIncomeCalcService;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraFileReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockGoodsTraRspBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcRspBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferPayIncomeCalcExcelAttachReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferPayIncomeCalcPdfAttachReqBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvokePaycenterService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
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
 * 出库汇总单审批流结束监听事件
 **/
@Service("outstockTotalWorkFlowFinishEventImpl")
public class OutstockTotalWorkFlowFinishEventImpl implements WorkFlowFinishEvent {
    /**
     * Shared by every log line; error messages carry the summary bill number as the business
     * serial number so a failure can be matched to its bill.
     */
    private static final Logger logger = LoggerFactory.getLogger(OutstockTotalWorkFlowFinishEventImpl.class);

    /**
     * Mappers for the summary bill, outbound bills and detail lines, stock rows, sale orders and
     * items, finance configuration and invoice applications; process only reads through them and
     * never writes back.
     */
    private OutstockTotalMapper outstockTotalMapper;
    private OutstockInfoMapper outstockInfoMapper;
    private OutstockDetailMapper outstockDetailMapper;
    private StocksDetailMapper stocksDetailMapper;
    private SaleOrderInfoMapper saleOrderInfoMapper;
    private SaleItemInfoMapper saleItemInfoMapper;
    private FinanceConfigMapper financeConfigMapper;
    private BillApplyInfoMapper billApplyInfoMapper;
    
    /**
     * Senders for the two finance documents, plus helpers for dictionary values, organization and
     * project names, source mapping, transmit switch and default tax rate, pay center warranty
     * amounts and finance user codes.
     */
    private BusiOutStockIncomeCalcService busiOutStockIncomeCalcService;
    private BusiOutStockGoodsTraService busiOutStockGoodsTraService;
    private QueryDictKeyValueService queryDictKeyValueService;
    private OrganizationInfoService organizationInfoService;
    private SourceMappingService sourceMappingService;
    private EnumsService enumsService;
    private InvokePaycenterService invokePaycenterService;
    private UserInfoService userInfoService;

    /**
     * Constructor injection by Spring; every collaborator is stored once and never reassigned, and
     * process keeps all its working data in locals, so the bean carries no per-call state.
     */
    @Autowired
    public OutstockTotalWorkFlowFinishEventImpl(OutstockDetailMapper outstockDetailMapper,
                                                OutstockTotalMapper outstockTotalMapper,
                                                OutstockInfoMapper outstockInfoMapper,
                                                StocksDetailMapper stocksDetailMapper,
                                                SaleOrderInfoMapper saleOrderInfoMapper,
                                                SaleItemInfoMapper saleItemInfoMapper,
                                                FinanceConfigMapper financeConfigMapper,
                                                BillApplyInfoMapper billApplyInfoMapper,
                                                EnumsService enumsService,
                                                UserInfoService userInfoService,
                                                OrganizationInfoService organizationInfoService,
                                                SourceMappingService sourceMappingService,
                                                InvokePaycenterService invokePaycenterService,
                                                BusiOutStockIncomeCalcService busiOutStockIncomeCalcService,
                                                BusiOutStockGoodsTraService busiOutStockGoodsTraService,
                                                QueryDictKeyValueService queryDictKeyValueService) {
        // Each argument is copied into the field of the same type; the argument order differs from
        // the field order, so match them by name when adding a dependency.
        this.outstockDetailMapper = outstockDetailMapper;
        this.outstockTotalMapper = outstockTotalMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.stocksDetailMapper = stocksDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
        this.saleItemInfoMapper = saleItemInfoMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.enumsService = enumsService;
        this.userInfoService = userInfoService;
        this.organizationInfoService = organizationInfoService;
        this.sourceMappingService = sourceMappingService;
        this.invokePaycenterService = invokePaycenterService;
        this.busiOutStockIncomeCalcService = busiOutStockIncomeCalcService;
        this.busiOutStockGoodsTraService = busiOutStockGoodsTraService;
        this.queryDictKeyValueService = queryDictKeyValueService;
    }

    
    /**
     * Called when the workflow finishes. billType is not read; billNo is the summary bill's
     * primary key, and workFlowDataInfo supplies the current financial status and any earlier
     * reference number. Returns a fresh WFEventResult whose success flag is true only when both
     * halves end with response code 1, whether they were sent now or skipped.
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if(logger.isInfoEnabled()){
            logger.debug("出库汇总单审批流结束处理入参，workFlowDataInfo:" + workFlowDataInfo + ",billType:" + billType + ",billNo:" + billNo);
        }
        // A null, empty or whitespace-only bill number is rejected before any lookup, because
        // every query and both seqids below are keyed on it.
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "出库汇总单号[billNo]不能为空");
        }

        // The status chooses the halves: NO_SEND and SEND_FAIL run both, SEND_SUCCESS_2 runs only
        // the transfer, SEND_SUCCESS_1 runs only the income calculation, and any other value runs
        // neither and leaves both default codes at 1.
        String financialStatus = workFlowDataInfo.getFinancialStatus();

        // Earlier reference number, kept so that it can be merged with the new document ids into
        // the returned ssn.
        String refNo = workFlowDataInfo.getRefNo();
        // A missing summary bill aborts here, before any outbound bill is read or any external
        // call is made.
        OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(billNo);
        if (outstockTotal == null) {
            logger.error("根据出库汇总单号："+billNo+"找不到出库汇总单。业务流水号="+billNo);
            throw new PfscExtBusinessException("18001", "根据出库汇总单号："+billNo+"找不到出库汇总单");
        }
        // source is the raw order source used for every branch below and for user code, contract
        // number and switch lookups; targetSource, its mapped form, is used only as the key for
        // finance configuration and dictionary lookups.
        String source = outstockTotal.getSource();
        String targetSource = sourceMappingService.queryYuanguangTargetSource(source);
        // Outbound bills are selected by summary number alone; an empty or null result aborts,
        // because both documents are built from these bills.
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        outstockInfoVO.setTotalNo(billNo);
        List<OutstockInfo> list = outstockInfoMapper.selectByCondition(outstockInfoVO);
        if (list == null || list.size() == 0) {
            logger.error("根据出库汇总单号："+billNo+"找不到出库单。业务流水号="+billNo);
            throw new PfscExtBusinessException("18001", "根据出库汇总单号："+billNo+"找不到出库单");
        }

        // Distinct purchase project names are used only in the CONSULT_PRICE summary of both
        // documents. The HashSet drops repeated ids, so bills from projects 7, 7 and 9 give two
        // names, in hash order rather than bill order.
        Set<Long> purchaseProjectIds = new HashSet<Long>();
        StringBuilder purchaseProjectNames = new StringBuilder();
        for (OutstockInfo lists: list) {
            purchaseProjectIds.add(lists.getPurchaseProjectId());
        }
        for (Long purchaseProjectId : purchaseProjectIds) {
            String purcharseProjectName = organizationInfoService.queryOrgName(purchaseProjectId);
            // The first name is appended without a separator and every later one gets a leading
            // comma, so the text never starts or ends with a comma.
            if (purchaseProjectNames.length() == 0) {
                purchaseProjectNames.append(purcharseProjectName);
                continue;
            }
            purchaseProjectNames.append(",").append(purcharseProjectName);
        }

        // traRspBO starts with response code 1 so that, when the transfer half is skipped because
        // the status says it was already sent, the final status logic still treats the transfer as
        // succeeded.
        WFEventResult wfEventResult1 = new WFEventResult();
        BusiOutStockGoodsTraRspBO traRspBO = new BusiOutStockGoodsTraRspBO();
        traRspBO.setRspcode("1");
        // Transfer half: runs for NO_SEND, SEND_FAIL and SEND_SUCCESS_2, the last being the status
        // in which only the income document had succeeded.
        if (FinancialStatus.NO_SEND.getCode().equals(financialStatus)
            || FinancialStatus.SEND_FAIL.getCode().equals(financialStatus)
            || FinancialStatus.SEND_SUCCESS_2.getCode().equals(financialStatus)) {

            BusiOutStockGoodsTraReqBO traReqBO = new BusiOutStockGoodsTraReqBO();
            // Configuration is keyed by target source, the summary bill's organization and the
            // transfer document type; it supplies unit name, process id and bill name, and feeds
            // the user code and contract number lookups.
            FinanceConfig financeConfig = financeConfigMapper
                .selectByPrimaryKey(targetSource,outstockTotal.getOrgId(), YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
            if (financeConfig == null) {
                logger.error("根据来源：" + source + "，专业公司："+outstockTotal.getOrgId()+"单据类型："+YuanGuangType.OUT_INVENTORY_STATEMENT.getCode()+
                    "查不到配置信息。业务流水号="+billNo);
                throw new PfscExtBusinessException("18001", "根据来源：" + source + "，专业公司："+outstockTotal.getOrgId()+
                    "单据类型："+YuanGuangType.OUT_INVENTORY_STATEMENT.getCode()+"查不到配置信息");
            }
            // Dictionary values for this document type fill several detail fields by their Chinese
            // key; a key absent from the map leaves that field null.
            Map<String,String> map = queryDictKeyValueService.queryDictKeyValue(targetSource,YuanGuangType.OUT_INVENTORY_STATEMENT.getCode(),outstockTotal.getOrgId());
            // The serial id is built only from the fixed prefix, the document type code and the
            // bill number, so resending the same bill always produces the same id.
            traReqBO.setSeqid("PAY" + YuanGuangType.OUT_INVENTORY_STATEMENT.getCode() + billNo);
            traReqBO.setSsdw(financeConfig.getUnitName());
            // The finance user code is resolved from the raw source, the configuration and the
            // summary bill's user id.
            traReqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(source,financeConfig,outstockTotal.getUserId()));
            traReqBO.setFlowid(financeConfig.getProcessId());

            // Maps each distinct sale order code to its purchasing unit name for the ELECTRIC_AREA
            // and COAL_AREA summary; the containsKey check limits the name lookup to one per
            // order.
            Map<String,String> saleOrderCodes = new HashMap<String, String>();
            // 出库单详情
            List<BusiOutStockGoodsTraDetailReqBO> items = new LinkedList<BusiOutStockGoodsTraDetailReqBO>();
            // Each outbound bill adds one transfer line per detail; a missing invoice application,
            // detail list, parent account, sale order or stock row aborts the whole call, so no
            // partial document is sent.
            for (OutstockInfo outstockInfo: list) {
                //根据开票申请单号，查询开票申请单表
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
                // The invoice application is needed further down to decide whether the stock cost
                // is prorated.
                if(billApplyInfo == null){
                    logger.error("根据开票申请单号："+outstockInfo.getApplyNo()+"找不到开票申请单。业务流水号="+billNo);
                    throw new PfscExtBusinessException("18001","根据开票申请单号："+outstockInfo.getApplyNo()+"找不到开票申请单");
                }

                // Details are fetched per outbound bill number; an empty list aborts rather than
                // sending a bill without cost lines.
                List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
                if (list1.isEmpty()) {
                    logger.error("根据出库单号："+outstockInfo.getOutstockNo()+"找不到出库明细。业务流水号="+billNo);
                    throw new PfscExtBusinessException("18001","根据出库单号："+outstockInfo.getOutstockNo()+"找不到出库明细");
                }

                // The parent account supplies the purchasing unit used for the contract number and
                // line texts; when it is absent, the project name is fetched only to make the
                // error message readable.
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(outstockInfo.getPurchaseProjectId());
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到合同，请配置。业务流水号="+billNo);
                    throw new PfscExtBusinessException("18004","根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                }

                for(OutstockDetail outstockDetail : list1) {
                    BusiOutStockGoodsTraDetailReqBO traDetailReqBO = new BusiOutStockGoodsTraDetailReqBO();
                    //根据验收单号查询销售订单信息
                    SaleOrderInfo saleOrderInfo1 = new SaleOrderInfo();
                    // A probe object with only the inspection id set is passed to getModelBy to
                    // find the sale order behind this detail line.
                    saleOrderInfo1.setInspectionId(outstockDetail.getInspectionId());
                    SaleOrderInfo saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo1);
                    if (saleOrderInfo == null) {
                        logger.error("根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单。业务流水号="+billNo);
                        throw new PfscExtBusinessException("18001","根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单");
                    }

                    // 记录销售订单编号及其采购单位名称，用于摘要
                    if (!saleOrderCodes.containsKey(saleOrderInfo.getSaleOrderCode())) {
                        // The name comes from the sale order's own purchase project, which may
                        // differ from the outbound bill's project used for the line texts.
                        String projectName = organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName();
                        saleOrderCodes.put(saleOrderInfo.getSaleOrderCode(),projectName);
                    }

                    //销售合同编号
                    String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo,source);
                    // The contract number depends on the configuration, the purchasing unit and
                    // the source, not on the detail, so every line of one outbound bill gets the
                    // same value; the jjnr text reads it back through getHtbh, so setHtbh must
                    // come first.
                    traDetailReqBO.setHtbh(xshtbh);
                    traDetailReqBO.setJjnr("结转"+purchaseUnitInfo.getPurchaseProjectName()+"《销售合同》"+traDetailReqBO.getHtbh()+"物资成本");
                    traDetailReqBO.setWldw(purchaseUnitInfo.getPurchaseProjectName());
                    traDetailReqBO.setSpzl(map.get("商品种类"));
                    traDetailReqBO.setCk(map.get("仓库"));
                    traDetailReqBO.setSpfl(map.get("商品分类"));
                    traDetailReqBO.setYwsx(map.get("业务事项"));
                    // A null unit name or quantity is sent as an empty string or zero instead of
                    // null.
                    traDetailReqBO.setJldw(outstockDetail.getUnitName() == null ? "":outstockDetail.getUnitName());
                    traDetailReqBO.setSl(outstockDetail.getQuantity() == null ?
                        BigDecimal.ZERO : outstockDetail.getQuantity());
                    // Unit cost is the untaxed amount divided by quantity, rounded half up to two
                    // decimals; it falls back to zero when either is null or the quantity is zero,
                    // which avoids a division by zero. Example: untaxed 100.00 over quantity 3
                    // gives 33.33.
                    if (outstockDetail.getUntaxAmt() != null && outstockDetail.getQuantity() != null
                        && outstockDetail.getQuantity().compareTo(BigDecimal.ZERO) != 0) {
                        traDetailReqBO.setDwcb(outstockDetail.getUntaxAmt().
                            divide(outstockDetail.getQuantity(),2, BigDecimal.ROUND_HALF_UP));
                    } else {
                        traDetailReqBO.setDwcb(BigDecimal.ZERO);
                    }

                    /* 查询库存金额 */
                    StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(),
                        outstockDetail.getPurchaseItemNo());
                    // The stock row is matched by inspection id and purchase item number, and its
                    // untaxed amount is the cost sent for the line.
                    if (stocksDetail == null) {
                        logger.error("根据验收单号："+outstockDetail.getInspectionId()+"和商品行号："+outstockDetail.getPurchaseItemNo()+
                            "找不到库存。业务流水号="+billNo);
                        throw new PfscExtBusinessException("18001","根据验收单号："+outstockDetail.getInspectionId()+"和商品行号："+
                            outstockDetail.getPurchaseItemNo()+"找不到库存");
                    }
                    // For any apply type other than APPLY_TYPE_ITEM the full stock amount is sent
                    // unchanged.
                    BigDecimal spcb = stocksDetail.getUntaxAmt();
                    // For APPLY_TYPE_ITEM invoicing the stock cost is scaled by outbound quantity
                    // over sale item quantity, multiplying first and then rounding half up to two
                    // decimals. Example: stock 500.00, outbound quantity 2, sale item quantity 5
                    // gives 500.00 × 2 / 5 = 200.00.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())) {
                        //按明细开票时，按出库数量占销售明细数量的比例折算成本
                        SaleItemInfo saleItemInfo = saleItemInfoMapper.selectByConditions(
                            outstockDetail.getInspectionId(),outstockDetail.getItemNo());
                        spcb = spcb.multiply(outstockDetail.getQuantity()).
                            divide(saleItemInfo.getQuantity(),2, BigDecimal.ROUND_HALF_UP);
                    }
                    traDetailReqBO.setSpcb(spcb);
                    items.add(traDetailReqBO);
                }
            }
            // The request carries every detail line from every outbound bill of the summary in one
            // list.
            traReqBO.setItems(items);

            // 摘要
            StringBuilder summary = new StringBuilder();
            // ELECTRIC_AREA and COAL_AREA list each sale order with its purchasing unit in corner
            // brackets inside 结转物资成本(...). Other sources use the configured bill name followed by
            // the seqid, plus the bracketed project names for CONSULT_PRICE. Sale orders come from
            // a HashMap, so their order does not follow the order of the details.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
                StringBuilder stringBuilder = new StringBuilder();
                // 销售订单编号【采购单位名称】
                for (Map.Entry<String, String> saleOrderCode : saleOrderCodes.entrySet()) {
                    stringBuilder.append(saleOrderCode.getKey()).append("【").append(saleOrderCode.getValue()).append("】");
                }
                summary.append("结转物资成本(").append(stringBuilder).append(")");
            } else {
                summary.append(financeConfig.getBillName()).append(traReqBO.getSeqid());
                if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                    summary.append("[").append(purchaseProjectNames).append("]");
                }
            }
            // The limit counts UTF-8 bytes, where each Chinese character takes three bytes, so at
            // most 66 such characters fit in 200 bytes.
            String summaryStr = summary.toString();
            //截断为200字节
            summaryStr = FscStringUtils.cutStringByByte(summaryStr,"UTF-8",200);
            traReqBO.setSummary(summaryStr);

            // 附件信息
            List<BusiOutStockGoodsTraFileReqBO> attachItems = new LinkedList<BusiOutStockGoodsTraFileReqBO>();

            //文件传送开关查询
            if("1".equals(enumsService.querFileTransmitYuanGuangSwitch(source))){
                //累计传送文件字节长度
                double bytesTotalLen = 0.0;
                //1、出库汇总单: .pdf
                String subUrl = "/rest/download/busiExportOutstockTotalController";

                // The parameters name the summary bill, the organization and the document type, so
                // the download endpoint can render this bill's PDF; the helper returns a map whose
                // transmit flag says whether to attach it.
                Map<String,Object> urlParam = new HashMap<String,Object>(4);
                urlParam.put("totalNo",billNo);
                urlParam.put("companyId",outstockTotal.getOrgId());
                urlParam.put("yuanGuangType",YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
                Map<String,Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_GOODS_FORWARD.getCode(),billNo,outstockTotal.getOrgId(),
                    ".pdf",subUrl,urlParam, bytesTotalLen);
                // bytesTotalLen is a running total passed into each helper call and taken back
                // only when a file is attached; the casts require the transmit, bytesTotalLen,
                // name and content keys to be present in the returned map.
                if ((Boolean) fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double) fileInfoMap.get("bytesTotalLen");
                    //封装附件PDF信息
                    BusiOutStockGoodsTraFileReqBO fjxx = new BusiOutStockGoodsTraFileReqBO();
                    fjxx.setName((String) fileInfoMap.get("name"));
                    fjxx.setContent((String) fileInfoMap.get("content"));
                    attachItems.add(fjxx);
                }

                // Logged whether or not the file was attached, so a zero here means nothing was
                // transmitted.
                logger.debug("传送文件字节长度:"+bytesTotalLen);
            }

            /*无附件时传空串*/
            if (CollectionUtils.isEmpty(attachItems)) {
                // When the switch is off or the PDF was not attached, one entry with empty name
                // and content is sent instead of an empty list.
                BusiOutStockGoodsTraFileReqBO fjxx = new BusiOutStockGoodsTraFileReqBO();
                fjxx.setName("");
                fjxx.setContent("");
                attachItems.add(fjxx);
            }

            traReqBO.setAttachItems(attachItems);

            // traRspBO is cleared so that an exception from the call leaves it null, which the
            // final status logic reads as a failed transfer.
            traRspBO = null;
            try {
                // The finance document id becomes this half's ssn; only response code 1 counts as
                // success, and the message and code are kept for the combined result.
                traRspBO = busiOutStockGoodsTraService.receiveStockGoodsTransfer(traReqBO);
                wfEventResult1.setSsn(traRspBO.getCwdjid());
                if("1".equals(traRspBO.getRspcode())){
                    wfEventResult1.setSuccess(true);
                }else{
                    wfEventResult1.setSuccess(false);
                }
                wfEventResult1.setRespDesc(traRspBO.getRspmsg());
                wfEventResult1.setRespCode(traRspBO.getRspcode());
            } catch (Exception e) {
                // Any exception, including one caused by a null response, marks the half failed
                // with the exception text instead of propagating, so the income half still runs.
                logger.error("库存商品结转单调第三方接口失败。业务流水号="+billNo,e);
                wfEventResult1.setSuccess(false);
                wfEventResult1.setRespDesc("错误信息:" + e);
            }
        }
            
        // Same default as the transfer half: code 1 stands for an income half that is skipped
        // because it had already succeeded.
        WFEventResult wfEventResult2 = new WFEventResult();
        BusiOutStockIncomeCalcRspBO calcRspBO = new BusiOutStockIncomeCalcRspBO();
        calcRspBO.setRspcode("1");
        // Income half: runs for NO_SEND, SEND_FAIL and SEND_SUCCESS_1, the last being the status
        // in which only the transfer had succeeded. It builds one line per outbound bill rather
        // than per detail.
        if (FinancialStatus.NO_SEND.getCode().equals(financialStatus)
            || FinancialStatus.SEND_FAIL.getCode().equals(financialStatus)
            || FinancialStatus.SEND_SUCCESS_1.getCode().equals(financialStatus)) {

            // 收入计算单
            BusiOutStockIncomeCalcReqBO calcReqBO = new BusiOutStockIncomeCalcReqBO();
            // The income document has its own configuration and dictionary, keyed by the revenue
            // sheet type; a failed lookup here throws even when the transfer above has already
            // been sent.
            FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(
                targetSource ,outstockTotal.getOrgId(), YuanGuangType.OUT_REVENUE_SHEET.getCode());
            if (financeConfig == null) {
                logger.error("根据来源："+source+"，专业公司："+outstockTotal.getOrgId()+"单据类型："+YuanGuangType.OUT_REVENUE_SHEET.getCode()+
                    "查不到配置信息。业务流水号="+billNo);
                throw new PfscExtBusinessException("18001","根据来源："+source+"，专业公司："+outstockTotal.getOrgId()+
                    "单据类型："+YuanGuangType.OUT_REVENUE_SHEET.getCode()+"查不到配置信息");
            }
            Map<String,String> map = queryDictKeyValueService.queryDictKeyValue(targetSource,YuanGuangType.OUT_REVENUE_SHEET.getCode(),outstockTotal.getOrgId());
            // Same deterministic seqid scheme as the transfer, so the two documents of one bill
            // differ only in their type code.
            calcReqBO.setSeqid("PAY" + YuanGuangType.OUT_REVENUE_SHEET.getCode() + billNo);
            calcReqBO.setSsdw(financeConfig.getUnitName());
            calcReqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(source,financeConfig,outstockTotal.getUserId()));
            calcReqBO.setFlowid(financeConfig.getProcessId());
            // A separate map from the transfer half, filled again here because the transfer half
            // may have been skipped.
            Map<String,String> saleOrderCodes = new HashMap<String, String>(16);
            List<BusiOutStockIncomeCalcDetailReqBO> itemS = new LinkedList<BusiOutStockIncomeCalcDetailReqBO>();
            for (OutstockInfo outstockInfo: list) {
                BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
                
                // Same parent account rule as the transfer: no purchasing unit means no contract
                // number, so the call aborts.
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(outstockInfo.getPurchaseProjectId());
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到合同，请配置。业务流水号="+billNo);
                    throw new PfscExtBusinessException("18004","根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                }
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo,source);;
                calcDetailReqBO.setXshtbh(xshtbh);
                // The jjnr text reads the contract number back through getXshtbh, so setXshtbh
                // must run first.
                calcDetailReqBO.setJjnr("应收"+purchaseUnitInfo.getPurchaseProjectName()+"《销售合同》"+calcDetailReqBO.getXshtbh()+"物资款");
                calcDetailReqBO.setWldw(purchaseUnitInfo.getPurchaseProjectName());
                
                //根据开票申请单号，查询开票申请单表
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
                if(billApplyInfo == null){
                    logger.error("根据开票申请编号："+outstockInfo.getApplyNo()+"在采购单位开票申请表d_bill_apply_info查不到数据。业务流水号="+billNo);
                    throw new PfscExtBusinessException("18001", "根据开票申请编号："+outstockInfo.getApplyNo()+"在采购单位开票申请表d_bill_apply_info查不到数据");
                }
                // 发票信息
                calcDetailReqBO.setKhyh(billApplyInfo.getBankName() == null ? "" : billApplyInfo.getBankName());
                // Bank, account number, tax number and address come from the invoice application,
                // with null sent as an empty string.
                calcDetailReqBO.setYhzh(billApplyInfo.getBankAcctNo() == null ? "":billApplyInfo.getBankAcctNo());
                calcDetailReqBO.setNsrsbh(billApplyInfo.getTaxNo() == null  ? "":billApplyInfo.getTaxNo());
                calcDetailReqBO.setLxdz(billApplyInfo.getAddr() == null ? "":billApplyInfo.getAddr());
                // yszkje is always sent as zero; the receivable computed below goes into ysje.
                calcDetailReqBO.setYszkje(BigDecimal.ZERO);
                
                // For ELECTRIC_MARKET bccxyszk carries the outbound amount; every other source
                // sends zero.
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    calcDetailReqBO.setBccxyszk(outstockInfo.getAmount());
                } else {
                    calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
                }
                
                // Classification, business item, goods type and measuring unit come from the
                // dictionary, not from the outbound lines.
                calcDetailReqBO.setSpfl(map.get("商品分类"));
                calcDetailReqBO.setYwsx(map.get("业务事项"));
                calcDetailReqBO.setSpzl(map.get("商品种类"));
                calcDetailReqBO.setJldw(map.get("计量单位"));
                // 数量和含税单价推0
                calcDetailReqBO.setAmount(BigDecimal.ZERO);
                // With quantity and unit price at zero, hsje carries the whole outbound amount, so
                // each line is one lump sum per outbound bill.
                calcDetailReqBO.setHsdj(BigDecimal.ZERO);
                calcDetailReqBO.setHsje(outstockInfo.getAmount());
                
                // 取默认税率
                calcDetailReqBO.setTaxRate(enumsService.queryDefaultTaxRate());
                // Tax and untaxed amounts are taken from the outbound bill as stored, not
                // recomputed from the default rate set above.
                calcDetailReqBO.setSe(outstockInfo.getTaxAmt());
                calcDetailReqBO.setBhsje(outstockInfo.getUntaxAmt());

                // Distinct inspection ids of this bill's details are gathered for the warranty
                // lookup, and the same loop records sale orders for the summary.
                Set<Long> inspectionIds = new HashSet<Long>();
                List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
                if (list1.isEmpty()) {
                    logger.error("未找到出库明细。出库单号："+outstockInfo.getOutstockNo());
                    throw new PfscExtBusinessException("18001","未找到出库明细。出库单号："+outstockInfo.getOutstockNo());
                }
                // Each detail must map to a sale order; a missing one aborts even though the line
                // itself sends no detail-level data.
                for(OutstockDetail outstockDetail : list1) {
                    inspectionIds.add(outstockDetail.getInspectionId());

                    //根据验收单号查询销售订单信息
                    SaleOrderInfo saleOrderInfo1 = new SaleOrderInfo();
                    saleOrderInfo1.setInspectionId(outstockDetail.getInspectionId());
                    SaleOrderInfo saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo1);
                    if (saleOrderInfo == null) {
                        logger.error("根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单");
                        throw new PfscExtBusinessException("18001","根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单");
                    }

                    // 记录销售订单编号及其采购单位名称，用于摘要
                    if (!saleOrderCodes.containsKey(saleOrderInfo.getSaleOrderCode())) {
                        String projectName = organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName();
                        saleOrderCodes.put(saleOrderInfo.getSaleOrderCode(),projectName);
                    }
                }

                // bzjkk defaults to zero for every source except the warranty branch, and each
                // branch below assigns ysje.
                BigDecimal bzjkk = BigDecimal.ZERO;
                BigDecimal ysje = null;
                /*电子市场：保证金抵扣为0，应收金额为0；
                电子卖场和煤炭卖场：保证金抵扣=验收单保证金之和，应收金额=出库金额-保证金抵扣；
                其他：应收金额=出库金额-核销金额*/
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    // ELECTRIC_MARKET sends zero for ysje while its outbound amount goes in
                    // bccxyszk.
                    ysje = BigDecimal.ZERO;
                } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)
                    || OrderSource.COAL_AREA.getCode().equals(source)) {
                    // ELECTRIC_AREA and COAL_AREA subtract the warranty amounts the pay center
                    // returns for the bill's inspections. Example: amount 1000.00 with warranties
                    // 30.00 and 20.00 gives bzjkk 50.00 and ysje 950.00; a null map gives bzjkk 0
                    // and ysje 1000.00.
                    Map<Long, BigDecimal> warrantyAmts = invokePaycenterService.
                        obtainWarrantyAmt4SaleInspection(new ArrayList<Long>(inspectionIds));

                    for (BigDecimal warrantyAmt : warrantyAmts == null ? Collections.<BigDecimal>emptyList() : warrantyAmts.values()) { // 支付中心未给出质保金时不扣款
                        bzjkk = bzjkk.add(warrantyAmt);
                    }
                    ysje = outstockInfo.getAmount().subtract(bzjkk);
                } else {
                    // Every other source subtracts the write-off amount, for example 1000.00 minus
                    // 400.00 gives 600.00.
                    ysje = outstockInfo.getAmount().subtract(outstockInfo.getWriteoffAmt());
                }
                calcDetailReqBO.setBzjkk(bzjkk);
                calcDetailReqBO.setYsje(ysje);
                itemS.add(calcDetailReqBO);
            }
            calcReqBO.setItems(itemS);

            // 摘要
            StringBuilder summary = new StringBuilder();
            // Same summary rule as the transfer, with 销售物资款 as the prefix and this document's
            // seqid for the other sources.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
                StringBuilder stringBuilder = new StringBuilder();
                // 销售订单编号【采购单位名称】
                for (Map.Entry<String, String> saleOrderCode : saleOrderCodes.entrySet()) {
                    stringBuilder.append(saleOrderCode.getKey()).append("【").append(saleOrderCode.getValue()).append("】");
                }
                summary.append("销售物资款(").append(stringBuilder).append(")");
            } else {
                summary.append(financeConfig.getBillName()).append(calcReqBO.getSeqid());
                if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                    summary.append("[").append(purchaseProjectNames).append("]");
                }
            }
            String summaryStr = summary.toString();
            //截断为200字节
            summaryStr = FscStringUtils.cutStringByByte(summaryStr,"UTF-8",200);
            calcReqBO.setSummary(summaryStr);

            // 附件信息
            List<BusiTransferPayIncomeCalcExcelAttachReqBO> excelAttachItems = new ArrayList<BusiTransferPayIncomeCalcExcelAttachReqBO>();
            // The Excel list always stays empty; the PDF list is attached to the request before it
            // is filled, so files added below reach the request through the same list object.
            calcReqBO.setExcelAttachItems(excelAttachItems);
            List<BusiTransferPayIncomeCalcPdfAttachReqBO> pdfAttachItems = new LinkedList<BusiTransferPayIncomeCalcPdfAttachReqBO>();
            calcReqBO.setPdfAttachItems(pdfAttachItems);

            //文件传送开关查询
            if("1".equals(enumsService.querFileTransmitYuanGuangSwitch(source))){
                //累计传送文件字节长度
                double bytesTotalLen = 0.0;

                //1、出库汇总单：.pdf
                String subUrl = "/rest/download/busiExportOutstockTotalController";

                // First PDF: the summary bill rendered for the revenue sheet type; the running
                // byte total starts at zero.
                Map<String,Object> urlParam = new HashMap<String,Object>(4);
                urlParam.put("totalNo",billNo);
                urlParam.put("companyId",outstockTotal.getOrgId());
                urlParam.put("yuanGuangType",YuanGuangType.OUT_REVENUE_SHEET.getCode());
                Map<String,Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_GOODS_SALES.getCode(),billNo,outstockTotal.getOrgId(),
                    ".pdf",subUrl,urlParam, bytesTotalLen);
                if ((Boolean) fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double) fileInfoMap.get("bytesTotalLen");
                    //封装附件pdf信息
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String) fileInfoMap.get("name"));
                    fjxx.setContent((String) fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }

                //2、出库发票：.pdf
                subUrl = "/rest/download/busiExportOutInvoicePdfController";
                // The invoice PDF endpoint takes the company name instead of the organization id,
                // and the byte total from the previous file is passed on.
                urlParam = new HashMap<String,Object>(4);
                urlParam.put("totalNo",billNo);
                //公司名称
                String companyName=organizationInfoService.queryOrgName(outstockTotal.getOrgId());
                urlParam.put("companyName",companyName);

                String suffixName = ".pdf";
                fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_INVOICE.getCode(),billNo,outstockTotal.getOrgId(),
                    suffixName,subUrl,urlParam, bytesTotalLen);
                if ((Boolean) fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double) fileInfoMap.get("bytesTotalLen");
                    //封装附件PDF信息
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String) fileInfoMap.get("name"));
                    fjxx.setContent((String) fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }

                //3、出库确认明细：pdf
                subUrl = "/rest/download/busiExportListOutstockInfoController";
                // The confirmation detail PDF needs only the summary number; its byte total
                // continues from the earlier files.
                urlParam = new HashMap<String,Object>(2);
                urlParam.put("totalNo",billNo);

                fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_DETAIL.getCode(),billNo,outstockTotal.getOrgId(),
                    ".pdf",subUrl,urlParam, bytesTotalLen);
                if ((Boolean) fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double) fileInfoMap.get("bytesTotalLen");
                    //封装附件pdf信息
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String) fileInfoMap.get("name"));
                    fjxx.setContent((String) fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }

                // Unlike the transfer half, no placeholder entry is added, so the PDF list may be
                // sent empty.
                logger.debug("传送文件字节长度:"+bytesTotalLen);
            }

            // Cleared for the same reason as traRspBO: an exception leaves calcRspBO null, which
            // counts as a failed income half.
            calcRspBO = null;
            try {
                // Only response code 1 marks success; the document id becomes this half's ssn.
                calcRspBO = busiOutStockIncomeCalcService.receiveIncomeCalc(calcReqBO);
                wfEventResult2.setSsn(calcRspBO.getCwdjid());
                if("1".equals(calcRspBO.getRspcode())){
                    wfEventResult2.setSuccess(true);
                }else{
                    wfEventResult2.setSuccess(false);
                }
                wfEventResult2.setRespDesc(calcRspBO.getRspmsg());
                wfEventResult2.setRespCode(calcRspBO.getRspcode());
            } catch (Exception e) {
                // The exception is logged and kept as text in the description rather than
                // rethrown, so the combined result is still built.
                logger.error("收入计算单调第三方接口失败。业务流水号="+billNo,e);
                wfEventResult2.setSuccess(false);
                wfEventResult2.setRespDesc("错误信息:" + e);
            }
        }

        // The result starts as failed and becomes successful only when both halves hold code 1.
        // Transfer ok with income ok gives SEND_SUCCESS; transfer ok with income failed gives
        // SEND_SUCCESS_1; transfer failed with income failed or null gives SEND_FAIL; transfer
        // failed with income ok gives SEND_SUCCESS_2. A skipped half keeps code 1, so a rerun from
        // SEND_SUCCESS_1 whose income call succeeds ends in SEND_SUCCESS.
        WFEventResult wfEventResult = new WFEventResult();
        wfEventResult.setSuccess(false);
        if (traRspBO != null && "1".equals(traRspBO.getRspcode())
            && calcRspBO != null && "1".equals(calcRspBO.getRspcode())) {
            // 两个单据都成功
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS.getCode());
            wfEventResult.setSuccess(true);
        } else if (traRspBO != null && "1".equals(traRspBO.getRspcode())
            && (calcRspBO == null || !"1".equals(calcRspBO.getRspcode()))) {
            // 结转单成功，物资款失败
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS_1.getCode());
        } else if ((traRspBO != null && "1".equals(traRspBO.getRspcode())
            || calcRspBO == null || !"1".equals(calcRspBO.getRspcode()))) {
            // 两个单据都失败
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());
        } else {
            // 结转单失败，物资款成功
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS_2.getCode());
        }
        // Reference numbers are ordered as transfer id, earlier reference, then income id, with
        // blank values skipped, and joined with a comma; ids T9 and C4 with earlier reference R1
        // give T9,R1,C4.
        List<String> refNos = new ArrayList<String>();
        if (StringUtils.hasText(wfEventResult1.getSsn())) {
            refNos.add(wfEventResult1.getSsn());
        }
        if (StringUtils.hasText(refNo)) {
            refNos.add(refNo);
        }
        if (StringUtils.hasText(wfEventResult2.getSsn())) {
            refNos.add(wfEventResult2.getSsn());
        }
        refNo = FscStringUtils.list2String(refNos,",");
        // Each half's description is added with its Chinese label and a full stop; a half whose
        // description is blank adds nothing, so the message may be empty.
        String returnMsg = "";
        if (StringUtils.hasText(wfEventResult1.getRespDesc())) {
            returnMsg = "库存商品结转单:" + wfEventResult1.getRespDesc() + "。";
        }
        if (StringUtils.hasText(wfEventResult2.getRespDesc())) {
            returnMsg += "收入计算单:" + wfEventResult2.getRespDesc() +  "。";
        }
        // The returned ssn holds the merged list, so the earlier reference is carried forward next
        // to the new document ids.
        wfEventResult.setSsn(refNo);
        wfEventResult.setRespDesc(returnMsg);
        return wfEventResult;
    }
}
