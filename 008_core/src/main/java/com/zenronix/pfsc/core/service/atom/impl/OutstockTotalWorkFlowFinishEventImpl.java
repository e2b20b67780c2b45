/*
 * Handles the end of the approval workflow for an outstock summary bill by sending up to two
 * documents to an external finance system: a stock-goods carry-over request built from each
 * outstock record's details and stock costs, and an income-calculation request built from each
 * outstock record's amounts, invoicing data and deposit deductions. process loads the summary by
 * bill number, then its outstock records, their details and related rows, and throws
 * BusinessException when a required row or finance configuration is missing. The workflow card's
 * financial status decides which of the two requests is sent, so a run after a partial success
 * resends only the document that did not succeed. Both responses are merged into one WFEventResult
 * holding the new financial status, the joined financial document ids and a combined message.
 */
package com.zenronix.pfsc.core.service.atom.impl;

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
import com.zenronix.pfsc.core.exception.BusinessException;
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
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;
import com.zenronix.pfsc.core.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.core.service.atom.SourceMappingAtomService;
import com.zenronix.pfsc.core.service.atom.UserInfoAtomService;
import com.zenronix.pfsc.core.service.atom.WorkFlowFinishEvent;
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
 *
 * @Desc 出库物资商品汇总单流转结束事件
 */
@Service("outstockTotalWorkFlowFinishEventImpl")
public class OutstockTotalWorkFlowFinishEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(OutstockTotalWorkFlowFinishEventImpl.class);

    /**
     * Every collaborator below is assigned once by the constructor and never reassigned, so the
     * bean holds no per-call state and all working data lives in local variables of process.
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
     * External service that receives the income-calculation request; it is called only when the
     * second stage of process runs.
     */
    private BusiOutStockIncomeCalcService pfscOutStockIncomeCalcEsbService;

    /**
     * External service that receives the stock-goods carry-over request; it is called only when
     * the first stage of process runs.
     */
    private BusiOutStockGoodsTraService pfscOutStockGoodsTraEsbService;

    /**
     * Returns a label-to-value map for a target source, document type and company; process reads
     * fixed labels from it to fill goods category, warehouse, classification, business item and
     * measure unit fields.
     */
    private QueryDictKeyValueService queryDictKeyValueService;

    private OrganizationInfoAtomService organizationInfoAtomService;

    private SourceMappingAtomService sourceMappingAtomService;

    /**
     * Concrete class injected here because process needs its attachment-transmit switch and its
     * default tax rate.
     */
    private EnumsAtomServiceImpl enumsAtomService;

    /**
     * Concrete class injected here because process calls it to obtain warranty amounts per
     * inspection id for the area sources.
     */
    private InvokePaycenterAtomServiceImpl invokePaycenterAtomService;

    private UserInfoAtomService userInfoAtomService;

    /**
     * Constructor injection with all sixteen dependencies; the parameter order differs from the
     * field order, so match assignments by name when adding or removing one.
     */
    @Autowired
    public OutstockTotalWorkFlowFinishEventImpl(OutstockDetailMapper outstockDetailMapper, OutstockTotalMapper outstockTotalMapper,
                                                OutstockInfoMapper outstockInfoMapper, StocksDetailMapper stocksDetailMapper,
                                                SaleOrderInfoMapper saleOrderInfoMapper, SaleItemInfoMapper saleItemInfoMapper,
                                                FinanceConfigMapper financeConfigMapper,
                                                BillApplyInfoMapper billApplyInfoMapper,
                                                EnumsAtomServiceImpl enumsAtomService,
                                                UserInfoAtomService userInfoAtomService,
                                                OrganizationInfoAtomService organizationInfoAtomService,
                                                SourceMappingAtomService sourceMappingAtomService,
                                                InvokePaycenterAtomServiceImpl invokePaycenterAtomService,
                                                BusiOutStockIncomeCalcService pfscOutStockIncomeCalcEsbService,
                                                BusiOutStockGoodsTraService pfscOutStockGoodsTraEsbService,
                                                QueryDictKeyValueService queryDictKeyValueService) {
        this.outstockDetailMapper = outstockDetailMapper;
        this.outstockTotalMapper = outstockTotalMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.stocksDetailMapper = stocksDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
        this.saleItemInfoMapper = saleItemInfoMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.enumsAtomService = enumsAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.sourceMappingAtomService = sourceMappingAtomService;
        this.invokePaycenterAtomService = invokePaycenterAtomService;
        this.pfscOutStockIncomeCalcEsbService = pfscOutStockIncomeCalcEsbService;
        this.pfscOutStockGoodsTraEsbService = pfscOutStockGoodsTraEsbService;
        this.queryDictKeyValueService = queryDictKeyValueService;
    }

    /**
     *
     * @Description:
     * 描述：
     * 1、按当前流转状态决定是否调用【库存商品结转单】与【收入计算单】第三方接口，字段由出库信息和出库明细填写；
     * 2、两个接口全部成功则流转状态为已流转，否则按各自结果设置流转状态；
     * 3、两个单据的返回信息拼接为流转结果描述，财务单据ID拼接为流转单号。
     * @param workFlowDataInfo 流转数据卡片
     * @param billType 单据类型
     * @param billNo 业务流水号
     * @return 流转结果
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        // The guard tests the info level but the message is written at debug level, so the
        // parameters are logged only when debug is also enabled.
        if (logger.isInfoEnabled()) {
            logger.debug("出库汇总单审批流结束处理入参，workFlowDataInfo:" + workFlowDataInfo + ",billType:" + billType + ",billNo:" + billNo);
        }
        // billNo is the primary key of the outstock summary and is part of both request ids, so an
        // empty or blank value is rejected with code 0001 before any lookup.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "出库汇总单号[billNo]不能为空");
        }
        // financialStatus is read once here and decides below which stage runs; refNo holds ids
        // from earlier runs and is merged into the result ssn at the end.
        String financialStatus = workFlowDataInfo.getFinancialStatus();
        String refNo = workFlowDataInfo.getRefNo();
        // A missing summary aborts the whole event with code 18001 before any external call is
        // made.
        OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(billNo);
        if(outstockTotal == null){
            logger.error("根据出库汇总单号：" + billNo + "找不到出库汇总单。业务流水号=" + billNo);
            throw new BusinessException("18001", "根据出库汇总单号：" + billNo + "找不到出库汇总单");
        }
        String source = outstockTotal.getSource();
        // The mapped target source keys the finance configuration and dictionary lookups, while
        // the raw source still drives every branch on OrderSource and the finance user lookup.
        String targetSource = sourceMappingAtomService.queryYuanguangTargetSource(source);
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        outstockInfoVO.setTotalNo(billNo);
        // Outstock records are found by the summary number; every record of the summary
        // contributes lines to both requests, so an empty result is an error rather than an empty
        // document.
        List<OutstockInfo> list = outstockInfoMapper.selectByCondition(outstockInfoVO);
        if(list == null || list.size() == 0){
            logger.error("根据出库汇总单号：" + billNo + "找不到出库单。业务流水号=" + billNo);
            throw new BusinessException("18001", "根据出库汇总单号：" + billNo + "找不到出库单");
        }
        // Project ids are collected into a set so each distinct project name is looked up once;
        // the comma-joined names are used only in the summaries for the CONSULT_PRICE source, and
        // their order follows set iteration, not record order.
        Set<Long> purchaseProjectIds = new HashSet<>();
        StringBuilder purchaseProjectNames = new StringBuilder();
        for(OutstockInfo lists : list){
            purchaseProjectIds.add(lists.getPurchaseProjectId());
        }
        for(Long purchaseProjectId : purchaseProjectIds){
            String purcharseProjectName = organizationInfoAtomService.queryOrgName(purchaseProjectId);
            if(purchaseProjectNames.length() == 0){
                purchaseProjectNames.append(purcharseProjectName);
            }else {
                purchaseProjectNames.append(",").append(purcharseProjectName);
            }
        }
        // wfEventResult1 collects the carry-over call's outcome; it stays empty if that stage is
        // skipped, which keeps its id and message out of the final result.
        WFEventResult wfEventResult1 = new WFEventResult();
        BusiOutStockGoodsTraRspBO traRspBO = new BusiOutStockGoodsTraRspBO();
        // Preset to code "1" so that a skipped carry-over stage counts as already successful when
        // the final status is chosen; for example, with status SEND_SUCCESS_2 only the income
        // stage runs and its success alone yields SEND_SUCCESS.
        traRspBO.setRspcode("1");
        //是否发起单据
        boolean start1 = false;
        // The carry-over is sent when nothing was sent yet, when the last attempt failed, or when
        // the status is SEND_SUCCESS_2, which the status logic at the end assigns when only the
        // income document succeeded.
        if(FinancialStatus.NO_SEND.getCode().equals(financialStatus) ||
                FinancialStatus.SEND_FAIL.getCode().equals(financialStatus)||
                FinancialStatus.SEND_SUCCESS_2.getCode().equals(financialStatus)){
            start1 = true;
        }
        if(start1){
            //开始调用库存商品结转单
            BusiOutStockGoodsTraReqBO traReqBO = new BusiOutStockGoodsTraReqBO();
            // The configuration for the carry-over document type supplies unit name, process id,
            // bill name and contract-number inputs; a missing row throws and escapes process,
            // since only the external call itself is wrapped in try/catch.
            FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(targetSource, outstockTotal.getOrgId(), YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
            if(financeConfig == null){
                logger.error("根据来源：" + source + "，专业公司：" + outstockTotal.getOrgId()+ "单据类型：" + YuanGuangType.OUT_INVENTORY_STATEMENT.getCode() + "查不到配置信息。业务流水号=" + billNo);
                throw new BusinessException("18001", "根据来源：" + source + "，专业公司：" + outstockTotal.getOrgId()+ "单据类型：" + YuanGuangType.OUT_INVENTORY_STATEMENT.getCode() + "查不到配置信息");
            }
            // Dictionary values specific to the carry-over document type; the income stage loads
            // its own map for its own type.
            Map<String,String> map = queryDictKeyValueService.queryDictKeyValue(targetSource,
                    YuanGuangType.OUT_INVENTORY_STATEMENT.getCode(), outstockTotal.getOrgId());
            // [必传] 单据id
            traReqBO.setSeqid("PAY" + YuanGuangType.OUT_INVENTORY_STATEMENT.getCode() + billNo);
            // [必传] 所属单位名称
            traReqBO.setSsdw(financeConfig.getUnitName());
            // [可传] 被代办人员ID（不传默认流程提交人）
            traReqBO.setYhdm(userInfoAtomService.queryFinanceUserCodeByUserId(source, financeConfig, outstockTotal.getUserId()));
            // [必传] 送审流程ID
            traReqBO.setFlowid(financeConfig.getProcessId());

            // Maps each distinct sale order code to its purchase project name; in this stage it
            // feeds only the summary for the electric and coal area sources.
            Map<String,String> saleOrderCodes = new HashMap<>();
            // One carry-over line is produced per outstock detail across all outstock records, so
            // the line count equals the total number of details.
            List<BusiOutStockGoodsTraDetailReqBO> items = new LinkedList<BusiOutStockGoodsTraDetailReqBO>();
            for(OutstockInfo outstockInfo : list){
                // The invoicing application is fetched per outstock record because its apply type
                // decides below whether the stock cost is pro-rated.
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
                if(billApplyInfo == null){
                    logger.error("根据开票申请单号：" + outstockInfo.getApplyNo() + "找不到开票申请单。业务流水号=" + billNo);
                    throw new BusinessException("18001", "根据开票申请单号：" + outstockInfo.getApplyNo() + "找不到开票申请单");
                }
                // An outstock record with no details throws, which stops the whole event rather
                // than skipping that record.
                List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
                if(list1.isEmpty()){
                    logger.error("根据出库单号：" + outstockInfo.getOutstockNo() + "找不到出库明细。业务流水号=" + billNo);
                    throw new BusinessException("18001", "根据出库单号：" + outstockInfo.getOutstockNo() + "找不到出库明细");
                }
                // Resolves the purchase project's own or parent account with contract data; when
                // none is found, the project name is looked up only to make the error message
                // readable, and code 18004 is thrown.
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(outstockInfo.getPurchaseProjectId());
                if(purchaseUnitInfo == null){
                    String projectName = organizationInfoAtomService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId() +"，账套名称="+projectName+"]或其父账套查不到合同，请配置。业务流水号=" + billNo);
                    throw new BusinessException("18004", "根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId() +"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                }
                for(OutstockDetail outstockDetail : list1){
                    BusiOutStockGoodsTraDetailReqBO traDetailReqBO = new BusiOutStockGoodsTraDetailReqBO();
                    SaleOrderInfo saleOrderInfo1 = new SaleOrderInfo();
                    saleOrderInfo1.setInspectionId(outstockDetail.getInspectionId());
                    // The sale order is found through the detail's inspection id; a missing order
                    // throws code 18001.
                    SaleOrderInfo saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo1);
                    if (saleOrderInfo == null) {
                        logger.error("根据验收单号：" + outstockDetail.getInspectionId() + "找不到销售订单。业务流水号=" + billNo);
                        throw new BusinessException("18001", "根据验收单号：" + outstockDetail.getInspectionId() + "找不到销售订单");
                    }
                    // The project name is looked up only the first time a sale order code appears,
                    // so several details of one order cost a single lookup.
                    if(!saleOrderCodes.containsKey(saleOrderInfo.getSaleOrderCode())){
                        String projectName = organizationInfoAtomService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName();
                        saleOrderCodes.put(saleOrderInfo.getSaleOrderCode(),projectName);
                    }
                    // The contract number depends only on the configuration, the purchase account
                    // and the source, so every line of one outstock record gets the same value and
                    // the same description text.
                    String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                    traDetailReqBO.setHtbh(xshtbh);
                    traDetailReqBO.setJjnr("结转"+purchaseUnitInfo.getPurchaseProjectName()+"《销售合同》"+traDetailReqBO.getHtbh()+"物资成本");
                    traDetailReqBO.setWldw(purchaseUnitInfo.getPurchaseProjectName());
                    traDetailReqBO.setSpzl(map.get("商品种类"));
                    traDetailReqBO.setCk(map.get("仓库"));
                    traDetailReqBO.setSpfl(map.get("商品分类"));
                    traDetailReqBO.setYwsx(map.get("业务事项"));
                    // A null unit name is sent as an empty string and a null quantity as zero, so
                    // these two fields are never null in the request.
                    traDetailReqBO.setJldw(outstockDetail.getUnitName() == null ? "" : outstockDetail.getUnitName());
                    traDetailReqBO.setSl(outstockDetail.getQuantity() == null ? BigDecimal.ZERO : outstockDetail.getQuantity());
                    // A missing untaxed amount or a missing or zero quantity yields a unit cost of zero, so
                    // the division below never runs with a zero divisor.
                    if(outstockDetail.getUntaxAmt() == null || outstockDetail.getQuantity() == null || outstockDetail.getQuantity().compareTo(BigDecimal.ZERO) == 0) {
                        traDetailReqBO.setDwcb(BigDecimal.ZERO);
                    } else {
                        // Unit cost is the untaxed amount divided by quantity, rounded half up to
                        // two decimals; for example 100.00 over 3 gives 33.33.
                        traDetailReqBO.setDwcb(outstockDetail.getUntaxAmt().divide(outstockDetail.getQuantity(), 2, BigDecimal.ROUND_HALF_UP));
                    }
                    // The stock row is matched by inspection id and purchase item number; its
                    // untaxed amount is the base cost for the line, and a missing row throws code
                    // 18001.
                    StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(), outstockDetail.getPurchaseItemNo());
                    if(stocksDetail == null) {
                        logger.error("根据验收单号：" + outstockDetail.getInspectionId() + "和商品行号：" +  outstockDetail.getPurchaseItemNo() + "找不到库存。业务流水号=" + billNo);
                        throw new BusinessException("18001","根据验收单号：" + outstockDetail.getInspectionId() + "和商品行号：" +  outstockDetail.getPurchaseItemNo() + "找不到库存");
                    }
                    BigDecimal spcb = stocksDetail.getUntaxAmt();
                    //按明细申请时，按出库数量占销售数量的比例折算成本
                    if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())){
                        // The sale item is matched by inspection id and item number, a different
                        // key from the purchase item number used for the stock row.
                        SaleItemInfo saleItemInfo = saleItemInfoMapper.selectByConditions(outstockDetail.getInspectionId(), outstockDetail.getItemNo());
                        // For example, a stock cost of 1000.00 with 3 units shipped out of 10 sold
                        // gives 1000.00 × 3 ÷ 10 = 300.00, rounded half up to two decimals.
                        spcb = spcb.multiply(outstockDetail.getQuantity()).divide(saleItemInfo.getQuantity(), 2, BigDecimal.ROUND_HALF_UP);
                    }
                    traDetailReqBO.setSpcb(spcb);
                    items.add(traDetailReqBO);
                }
            }

            // The request id set above is "PAY" plus the document type code plus the bill number,
            // so every resend for the same summary reuses the same id.
            traReqBO.setItems(items);
            StringBuilder summary = new StringBuilder();
            // For the electric and coal area sources the summary lists each sale order code
            // followed by its project name in brackets, for example SO1【Project A】SO2【Project B】,
            // in HashMap iteration order; other sources use the configured bill name plus the
            // request id.
            if(OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
                StringBuilder stringBuilder = new StringBuilder();
                for(Map.Entry<String,String> saleOrderCode : saleOrderCodes.entrySet()){
                    stringBuilder.append(saleOrderCode.getKey()).append("【").append(saleOrderCode.getValue()).append("】");
                }
                summary.append("结转物资成本(").append(stringBuilder).append(")");
            }else{
                summary.append(financeConfig.getBillName()).append(traReqBO.getSeqid());
                if(OrderSource.CONSULT_PRICE.getCode().equals(source)){
                    summary.append("[").append(purchaseProjectNames).append("]");
                }
            }
            String summaryStr = summary.toString();
            // The summary is passed through the byte-based cut with UTF-8 and a limit of 200, so
            // long lists of sale orders or project names are shortened before sending.
            summaryStr = FscStringUtils.cutStringByByte(summaryStr, "UTF-8", 200);
            traReqBO.setSummary(summaryStr);
            //附件信息节点
            List<BusiOutStockGoodsTraFileReqBO> attachItems = new LinkedList<BusiOutStockGoodsTraFileReqBO>();

            //判断传送附件开关，是否开启传送附件
            if("1".equals(enumsAtomService.querFileTransmitYuanGuangSwitch(source))){
                //已经传送pdf文件的字节数量.B
                double bytesTotalLen = 0;
                //查询远光送审单据附件pdf
                String subUrl = "/rest/download/busiExportOutstockTotalController";
                // These parameters are handed to the export endpoint named by subUrl, which
                // produces the summary PDF for this company and document type.
                Map<String, Object> urlParam = new HashMap<String, Object>(4);
                urlParam.put("totalNo", billNo);
                urlParam.put("companyId", outstockTotal.getOrgId());
                urlParam.put("yuanGuangType", YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
                // The returned map is read through the keys transmit, bytesTotalLen, name and
                // content; the running byte count is passed in and taken back so later files see
                // the bytes already counted.
                Map<String,Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_GOODS_FORWARD.getCode(),
                        billNo, outstockTotal.getOrgId(), ".pdf", subUrl, urlParam, bytesTotalLen);
                // Only when transmit is true is an attachment added and the running byte count
                // updated; otherwise the list stays empty and the placeholder below applies.
                if ((Boolean)fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double)fileInfoMap.get("bytesTotalLen");
                    BusiOutStockGoodsTraFileReqBO fjxx = new BusiOutStockGoodsTraFileReqBO();
                    fjxx.setName((String)fileInfoMap.get("name"));
                    fjxx.setContent((String)fileInfoMap.get("content"));
                    attachItems.add(fjxx);
                }
                logger.debug("传送文件字节长度:" + bytesTotalLen);

            }
            //无附件时传一个空的附件节点
            if (CollectionUtils.isEmpty(attachItems)) {
                // The carry-over request always carries at least one attachment node, so when no
                // file is sent a node with empty name and content is added.
                BusiOutStockGoodsTraFileReqBO fjxx = new BusiOutStockGoodsTraFileReqBO();
                fjxx.setName("");
                fjxx.setContent("");
                attachItems.add(fjxx);
            }
            traReqBO.setAttachItems(attachItems);

            // Reset to null before the call so that a thrown exception leaves it null, and the
            // status logic below then treats the carry-over as failed rather than as skipped.
            traRspBO = null;
            try {
                traRspBO = pfscOutStockGoodsTraEsbService.receiveStockGoodsTransfer(traReqBO);
                // The financial document id returned by the service becomes this stage's ssn and
                // is joined into the result's reference numbers.
                wfEventResult1.setSsn(traRspBO.getCwdjid());
                if("1".equals(traRspBO.getRspcode())) {
                    wfEventResult1.setSuccess(true);
                }else{
                    wfEventResult1.setSuccess(false);
                }
                wfEventResult1.setRespDesc(traRspBO.getRspmsg());
                wfEventResult1.setRespCode(traRspBO.getRspcode());
            } catch(Exception e) {
                // Failures of the call are caught and recorded, not rethrown, so the income stage
                // still runs after a carry-over failure.
                logger.error("库存商品结转单调第三方接口失败。业务流水号=" + billNo, e);
                wfEventResult1.setSuccess(false);
                // The message is the exception's string form and no response code is set, so the
                // final message still names the carry-over document.
                wfEventResult1.setRespDesc("错误信息:"+e);
            }
        }
        // wfEventResult2 and calcRspBO mirror the carry-over stage: the preset code "1" makes a
        // skipped income stage count as success in the final status.
        WFEventResult wfEventResult2 = new WFEventResult();
        BusiOutStockIncomeCalcRspBO calcRspBO = new BusiOutStockIncomeCalcRspBO();
        calcRspBO.setRspcode("1");
        //是否发起单据
        boolean start2 = false;
        // The income document is sent when nothing was sent yet, after a failure, or when the
        // status is SEND_SUCCESS_1, which the status logic at the end assigns when only the
        // carry-over succeeded.
        if(FinancialStatus.NO_SEND.getCode().equals(financialStatus) ||
                FinancialStatus.SEND_FAIL.getCode().equals(financialStatus)||
                FinancialStatus.SEND_SUCCESS_1.getCode().equals(financialStatus)){
            start2 = true;
        }
        if(start2){
            //开始调用收入计算单
            BusiOutStockIncomeCalcReqBO calcReqBO = new BusiOutStockIncomeCalcReqBO();
            // Looked up with the income document type; a missing row throws and escapes process
            // even if the carry-over call already succeeded in this run.
            FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(targetSource, outstockTotal.getOrgId(), YuanGuangType.OUT_REVENUE_SHEET.getCode());
            if(financeConfig == null){
                logger.error("根据来源：" + source + "，专业公司：" + outstockTotal.getOrgId()+ "单据类型：" + YuanGuangType.OUT_REVENUE_SHEET.getCode() + "查不到配置信息。业务流水号=" + billNo);
                throw new BusinessException("18001", "根据来源：" + source + "，专业公司：" + outstockTotal.getOrgId()+ "单据类型：" + YuanGuangType.OUT_REVENUE_SHEET.getCode() + "查不到配置信息");
            }
            Map<String,String> map = queryDictKeyValueService.queryDictKeyValue(targetSource,
                    YuanGuangType.OUT_REVENUE_SHEET.getCode(), outstockTotal.getOrgId());
            // [必传] 单据id
            calcReqBO.setSeqid("PAY" + YuanGuangType.OUT_REVENUE_SHEET.getCode() + billNo);
            // [必传] 所属单位名称
            calcReqBO.setSsdw(financeConfig.getUnitName());
            // [可传] 被代办人员ID（不传默认流程提交人）
            calcReqBO.setYhdm(userInfoAtomService.queryFinanceUserCodeByUserId(source, financeConfig, outstockTotal.getUserId()));
            // [必传] 送审流程ID
            calcReqBO.setFlowid(financeConfig.getProcessId());
            // Holds distinct sale order codes with project names for the income summary, built
            // separately from the carry-over stage's map because that stage may have been skipped.
            Map<String,String> saleOrderCodes = new HashMap<>(16);
            // Unlike the carry-over stage, one income line is produced per outstock record, not
            // per detail.
            List<BusiOutStockIncomeCalcDetailReqBO> itemS = new LinkedList<BusiOutStockIncomeCalcDetailReqBO>();
            for(OutstockInfo outstockInfo : list){
                BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
                // Same account resolution and 18004 error as in the carry-over stage; it is
                // repeated because this stage can run on its own.
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(outstockInfo.getPurchaseProjectId());
                if(purchaseUnitInfo == null){
                    String projectName = organizationInfoAtomService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId() +"，账套名称="+projectName+"]或其父账套查不到合同，请配置。业务流水号=" + billNo);
                    throw new BusinessException("18004", "根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId() +"，账套名称="+projectName+"]或其父账套查不到合同，请配置");
                }
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                calcDetailReqBO.setXshtbh(xshtbh);
                calcDetailReqBO.setJjnr("应收"+purchaseUnitInfo.getPurchaseProjectName()+"《销售合同》"+calcDetailReqBO.getXshtbh()+"物资款");
                calcDetailReqBO.setWldw(purchaseUnitInfo.getPurchaseProjectName());
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
                if(billApplyInfo == null){
                    logger.error("根据开票申请编号："+outstockInfo.getApplyNo()+"在采购单位开票申请表d_bill_apply_info查不到数据。业务流水号=" + billNo);
                    throw new BusinessException("18001", "根据开票申请编号："+outstockInfo.getApplyNo()+"在采购单位开票申请表d_bill_apply_info查不到数据");
                }
                // Bank name, account number, tax number and address come from the invoicing
                // application and are sent as empty strings when null.
                calcDetailReqBO.setKhyh(billApplyInfo.getBankName() == null? "" : billApplyInfo.getBankName() );
                calcDetailReqBO.setYhzh(billApplyInfo.getBankAcctNo() == null? "" : billApplyInfo.getBankAcctNo());
                calcDetailReqBO.setNsrsbh(billApplyInfo.getTaxNo() == null? "" : billApplyInfo.getTaxNo());
                calcDetailReqBO.setLxdz(billApplyInfo.getAddr() == null? "" : billApplyInfo.getAddr());
                //应收账款金额
                calcDetailReqBO.setYszkje(BigDecimal.ZERO);
                // Only the ELECTRIC_MARKET source sends the record amount in this receivable
                // field; all other sources send zero.
                if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    calcDetailReqBO.setBccxyszk(outstockInfo.getAmount());
                }else{
                    calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
                }
                calcDetailReqBO.setSpfl(map.get("商品分类"));
                calcDetailReqBO.setYwsx(map.get("业务事项"));
                calcDetailReqBO.setSpzl(map.get("商品种类"));
                calcDetailReqBO.setJldw(map.get("计量单位"));
                // Quantity and tax-inclusive unit price are sent as zero, while the tax-inclusive
                // amount, tax and untaxed amount come straight from the outstock record and the
                // tax rate is the configured default.
                calcDetailReqBO.setAmount(BigDecimal.ZERO);
                calcDetailReqBO.setHsdj(BigDecimal.ZERO);
                calcDetailReqBO.setHsje(outstockInfo.getAmount());
                calcDetailReqBO.setTaxRate(enumsAtomService.queryDefaultTaxRate());
                calcDetailReqBO.setSe(outstockInfo.getTaxAmt());
                calcDetailReqBO.setBhsje(outstockInfo.getUntaxAmt());
                //验收单ID
                Set<Long> inspectionIds = new HashSet<>();
                //根据出库单查询出库明细
                List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
                // An outstock record without details throws here as well, so this stage cannot
                // send a record whose sale orders are unknown.
                if(list1.isEmpty()){
                    logger.error("未找到出库明细。出库单号："+outstockInfo.getOutstockNo());
                    throw new BusinessException("18001","未找到出库明细。出库单号："+outstockInfo.getOutstockNo());
                }
                for(OutstockDetail outstockDetail : list1){
                    inspectionIds.add(outstockDetail.getInspectionId());
                    //查询销售订单
                    SaleOrderInfo saleOrderInfo1 = new SaleOrderInfo();
                    saleOrderInfo1.setInspectionId(outstockDetail.getInspectionId());
                    // The sale order is fetched only to register its code and project name for the
                    // summary; its other fields are not used in this stage.
                    SaleOrderInfo saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo1);
                    if(saleOrderInfo == null){
                        logger.error("根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单");
                        throw new BusinessException("18001","根据验收单号："+outstockDetail.getInspectionId()+"找不到销售订单");
                    }
                    if(!saleOrderCodes.containsKey(saleOrderInfo.getSaleOrderCode())){
                        String projectName = organizationInfoAtomService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName();
                        saleOrderCodes.put(saleOrderInfo.getSaleOrderCode(), projectName);
                    }
                }
                // The deposit deduction stays zero unless the source is an electric or coal area.
                BigDecimal bzjkk = BigDecimal.ZERO;
                BigDecimal ysje = null;
                // For ELECTRIC_MARKET the receivable amount is zero because the full amount was
                // already sent in the earlier receivable field.
                if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    ysje = BigDecimal.ZERO;
                }else if(OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)){
                    // The warranty amounts of all inspection ids of this record are summed into
                    // the deduction; for example an amount of 500.00 with warranties of 30.00 and
                    // 20.00 gives a deduction of 50.00 and a receivable of 450.00.
                    Map<Long, BigDecimal> warrantyAmts = invokePaycenterAtomService.obtainWarrantyAmt4SaleInspection(new ArrayList<>(inspectionIds));
                    for(BigDecimal warrantyAmt : warrantyAmts.values()){
                        bzjkk = bzjkk.add(warrantyAmt);
                    }
                    ysje = outstockInfo.getAmount().subtract(bzjkk);
                }else{
                    // Every other source deducts the record's write-off amount instead; for
                    // example 500.00 minus a write-off of 120.00 gives 380.00.
                    ysje = outstockInfo.getAmount().subtract(outstockInfo.getWriteoffAmt());
                }
                calcDetailReqBO.setBzjkk(bzjkk);
                calcDetailReqBO.setYsje(ysje);
                itemS.add(calcDetailReqBO);
            }
            calcReqBO.setItems(itemS);
            StringBuilder summary = new StringBuilder();
            // Same summary rule as the carry-over stage, with a different leading text and the
            // income request id for non-area sources.
            if(OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
                StringBuilder stringBuilder = new StringBuilder();
                for(Map.Entry<String,String> saleOrderCode : saleOrderCodes.entrySet()){
                    stringBuilder.append(saleOrderCode.getKey()).append("【").append(saleOrderCode.getValue()).append("】");
                }
                summary.append("销售物资款(").append(stringBuilder).append(")");
            }else{
                summary.append(financeConfig.getBillName()).append(calcReqBO.getSeqid());
                if(OrderSource.CONSULT_PRICE.getCode().equals(source)){
                    summary.append("[").append(purchaseProjectNames).append("]");
                }
            }
            String summaryStr = summary.toString();
            summaryStr = FscStringUtils.cutStringByByte(summaryStr, "UTF-8", 200);
            calcReqBO.setSummary(summaryStr);
            //Excel附件节点
            List<BusiTransferPayIncomeCalcExcelAttachReqBO> excelAttachItems = new ArrayList<>();
            // The Excel attachment list is always sent empty; only PDF attachments are filled.
            calcReqBO.setExcelAttachItems(excelAttachItems);
            //PDF附件节点
            List<BusiTransferPayIncomeCalcPdfAttachReqBO> pdfAttachItems = new LinkedList<BusiTransferPayIncomeCalcPdfAttachReqBO>();
            // The PDF list is attached before it is filled, so files added below reach the
            // request, and when the switch is off it is sent empty with no placeholder node.
            calcReqBO.setPdfAttachItems(pdfAttachItems);
            //判断传送附件开关，是否开启传送附件
            if("1".equals(enumsAtomService.querFileTransmitYuanGuangSwitch(source))){
                //已经传送pdf文件的字节数量.B
                double bytesTotalLen = 0;
                //查询远光送审单据附件pdf
                String subUrl = "/rest/download/busiExportOutstockTotalController";
                Map<String, Object> urlParam = new HashMap<String, Object>(4);
                urlParam.put("totalNo", billNo);
                urlParam.put("companyId", outstockTotal.getOrgId());
                urlParam.put("yuanGuangType", YuanGuangType.OUT_REVENUE_SHEET.getCode());
                // The first of up to three PDFs: the summary export for the income document type.
                Map<String, Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_GOODS_SALES.getCode(),
                        billNo, outstockTotal.getOrgId(), ".pdf", subUrl, urlParam, bytesTotalLen);
                if ((Boolean)fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double)fileInfoMap.get("bytesTotalLen");
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String)fileInfoMap.get("name"));
                    fjxx.setContent((String)fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }
                //造pdf
                subUrl = "/rest/download/busiExportOutInvoicePdfController";
                // The second PDF is the outbound invoice export, which takes the company name
                // instead of the company id.
                urlParam = new HashMap<String, Object>(4);
                urlParam.put("totalNo", billNo);
                String companyName = organizationInfoAtomService.queryOrgName(outstockTotal.getOrgId());
                urlParam.put("companyName", companyName);
                String suffixName = ".pdf";
                fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_INVOICE.getCode(),
                        billNo, outstockTotal.getOrgId(), suffixName, subUrl, urlParam, bytesTotalLen);
                if ((Boolean)fileInfoMap.get("transmit")) {
                    bytesTotalLen = (Double)fileInfoMap.get("bytesTotalLen");
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String)fileInfoMap.get("name"));
                    fjxx.setContent((String)fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }
                //造pdf
                subUrl = "/rest/download/busiExportListOutstockInfoController";
                // The third PDF is the outstock list export, which needs only the summary number.
                urlParam = new HashMap<String, Object>(2);
                urlParam.put("totalNo", billNo);
                fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_DETAIL.getCode(),
                        billNo, outstockTotal.getOrgId(), ".pdf", subUrl, urlParam, bytesTotalLen);
                if ((Boolean)fileInfoMap.get("transmit")) {
                    // The byte count returned by the last call is kept only for the debug log that
                    // follows.
                    bytesTotalLen = (Double)fileInfoMap.get("bytesTotalLen");
                    BusiTransferPayIncomeCalcPdfAttachReqBO fjxx = new BusiTransferPayIncomeCalcPdfAttachReqBO();
                    fjxx.setName((String)fileInfoMap.get("name"));
                    fjxx.setContent((String)fileInfoMap.get("content"));
                    pdfAttachItems.add(fjxx);
                }
                logger.debug("传送文件字节长度:" + bytesTotalLen);
            }
            // Reset to null for the same reason as the carry-over response: a thrown call must
            // count as a failure.
            calcRspBO = null;
            try {
                calcRspBO = pfscOutStockIncomeCalcEsbService.receiveIncomeCalc(calcReqBO);
                wfEventResult2.setSsn(calcRspBO.getCwdjid());
                if("1".equals(calcRspBO.getRspcode())) {
                    wfEventResult2.setSuccess(true);
                }else{
                    wfEventResult2.setSuccess(false);
                }
                wfEventResult2.setRespDesc(calcRspBO.getRspmsg());
                wfEventResult2.setRespCode(calcRspBO.getRspcode());
            } catch(Exception e) {
                // Caught so the final status and message are still built and returned after a
                // failed income call.
                logger.error("收入计算单调第三方接口失败。业务流水号=" + billNo, e);
                wfEventResult2.setSuccess(false);
                wfEventResult2.setRespDesc("错误信息:"+e);
            }
        }
        WFEventResult wfEventResult = new WFEventResult();
        // Success is true only when both documents count as sent; in the three other cases the
        // returned financial status tells the next run which stage to repeat.
        wfEventResult.setSuccess(false);
        // Both counted as sent gives SEND_SUCCESS; this includes a run where neither stage was
        // due, for example status SEND_SUCCESS, since both preset codes stay "1".
        if(traRspBO != null && "1".equals(traRspBO.getRspcode()) && calcRspBO !=null && "1".equals(calcRspBO.getRspcode())){
            //全部成功
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS.getCode());
            wfEventResult.setSuccess(true);
        }else if( traRspBO != null && "1".equals(traRspBO.getRspcode()) && (calcRspBO == null || !"1".equals(calcRspBO.getRspcode()))) {
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS_1.getCode());
        }else if((traRspBO == null || !"1".equals(traRspBO.getRspcode())) && (calcRspBO != null && "1".equals(calcRspBO.getRspcode()))) {
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_SUCCESS_2.getCode());
        }else {
            wfEventResult.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());
        }
        // Reference numbers are joined in the order carry-over id, earlier refNo, income id,
        // skipping empty ones; for example "A1", "B2" and "C3" give "A1,B2,C3".
        List<String> refNos = new ArrayList<>();
        if(StringUtils.hasText(wfEventResult1.getSsn())){
            refNos.add(wfEventResult1.getSsn());
        }
        if(StringUtils.hasText(refNo)){
            refNos.add(refNo);
        }
        if(StringUtils.hasText(wfEventResult2.getSsn())){
            refNos.add(wfEventResult2.getSsn());
        }
        refNo = FscStringUtils.list2String(refNos, ",");
        // The message names each stage that produced a description, carry-over first; a stage that
        // was skipped adds nothing, so a run with neither stage due returns an empty message.
        String returnMsg = "";
        if(StringUtils.hasText(wfEventResult1.getRespDesc())){
            returnMsg = "库存商品结转单:" + wfEventResult1.getRespDesc() + "。";
        }
        if(StringUtils.hasText(wfEventResult2.getRespDesc())){
            returnMsg = returnMsg + "收入计算单:" + wfEventResult2.getRespDesc() + "。";
        }
        // The joined reference numbers are returned as the ssn so the caller keeps earlier ids
        // together with any new ones.
        wfEventResult.setSsn(refNo);
        wfEventResult.setRespDesc(returnMsg);
        return wfEventResult;
     }

}
