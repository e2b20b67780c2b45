/*
 * Runs when the approval workflow for a receipt confirmation document finishes, and pushes that
 * document to an external finance transfer service. It loads the document by its number, finds the
 * finance configuration and dictionary values for the mapped target source, and builds one detail
 * item per advance-receipt record. For the ELECTRIC_MARKET source the records come from a single
 * mapper query; for other sources they come from a main query plus an extension query, and
 * zero-amount rows are skipped. Receipt files named on the records are downloaded, Base64-encoded
 * and attached before the request is sent. Missing data throws BusinessException before any call
 * goes out, while a failure of the external call itself is caught and returned as an unsuccessful
 * WFEventResult.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.enums.YuanGuangType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.BusiTransferRecAmtConfirmService;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmAttachDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;
import com.zenronix.pfsc.core.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.core.service.atom.SourceMappingAtomService;
import com.zenronix.pfsc.core.service.atom.SubAccountAtomService;
import com.zenronix.pfsc.core.service.atom.UserInfoAtomService;
import com.zenronix.pfsc.core.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.core.utils.ContactUtils;
import com.zenronix.pfsc.core.utils.FileUtils;
import com.zenronix.pfsc.core.utils.FscStringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * 收款确认单审批流完成事件
 */
@Service("recAmtConfirmWorkFlowFinshEventImpl")
public class RecAmtConfirmWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(RecAmtConfirmWorkFlowFinshEventImpl.class);

    /**
     * Client for the external transfer; its transfer call is the only outbound request this class
     * makes, and it is made once per process call.
     */
    @Autowired
    private BusiTransferRecAmtConfirmService pfscTransferRecAmtConfirmYgEsbService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private FinanceConfigMapper financeConfigMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private QueryDictKeyValueService queryDictKeyValueService;

    @Autowired
    private SubAccountAtomService subAccountAtomService;

    @Autowired
    private OrganizationInfoAtomService organizationInfoAtomService;

    @Autowired
    private SourceMappingAtomService sourceMappingAtomService;

    @Autowired
    private EnumsAtomServiceImpl enumsAtomService;

    @Autowired
    private UserInfoAtomService userInfoAtomService;

    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    /**
     * Returns success only when the external response code is "1"; the external document id goes
     * into ssn, and the response message and code are copied across.
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("收款确认单审批流完成事件处理入参：workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType +";billNo=" + billNo);
        }
        // A null, empty or whitespace-only billNo is rejected here, before any lookup is done.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "收款单流水号[billNo]不能为空");
        }
        // This formatter is local to each call and is used for the payment-time text in every
        // item's bz field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // billNo must be numeric; a value such as "12a" makes Long.valueOf throw
        // NumberFormatException, not a BusinessException.
        Long docNum = Long.valueOf(billNo);
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if(recAmtConfirm == null){
            logger.debug("根据收款单流水号："+docNum+"在收款单信息表d_rec_amt_confirm中查不到数据！");
            throw new BusinessException("18001", "根据收款单流水号："+docNum+"在收款单信息表d_rec_amt_confirm中查不到数据！");
        }

        String source = recAmtConfirm.getSource();
        // The mapped target source is the key for both the finance configuration and the
        // dictionary lookups below, while the raw source still picks the branch.
        String targetSource = sourceMappingAtomService.queryYuanguangTargetSource(source);

        // Carries only the document number, and serves as the query condition for the
        // ELECTRIC_MARKET branch.
        AdvanceReceiveVO vo = new AdvanceReceiveVO();
        vo.setDocNum(docNum);

        BusiTransferRecAmtConfirmReqBO reqBO = new BusiTransferRecAmtConfirmReqBO();

        // The configuration is looked up by target source, the document's org and the
        // receivable-business type code; without it nothing can be pushed, so the error spells out
        // the source, company and document type in readable form.
        FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(targetSource, recAmtConfirm.getOrgId(), YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        if (financeConfig == null) {
            throw new BusinessException("18001", "专业公司未配置财务参数（来源：" + enumsAtomService.getDescr(OrderSource.getInstance(source)) + "，专业公司：" + organizationInfoAtomService.queryOrgName(recAmtConfirm.getOrgId()) + "，单据类型：" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getDescr() + "）");
        }
        //序列号 ①（类型编码，固定为：PAY）②（单据类型编码（四类单据类型编码）)③（单据pk）
        reqBO.setSeqid("PAY" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode() + billNo);
        reqBO.setSsdw(financeConfig.getUnitName());
        // The finance-side user code is derived from the user who logged the document, using the
        // source and the finance configuration.
        reqBO.setYhdm(userInfoAtomService.queryFinanceUserCodeByUserId(source, financeConfig, recAmtConfirm.getLoginId()));
        reqBO.setFlowid(financeConfig.getProcessId());
        // Collects a "date;" entry for each record that is pushed, but only in the non-market
        // branch; it feeds the summary for area sources.
        StringBuilder postDate = new StringBuilder();
        List<BusiTransferRecAmtConfirmDetailReqBO> items = new LinkedList<>();
        // Labels such as payment method and cash-flow class are read from this map by their
        // Chinese keys; a key absent from the map leaves that item field null.
        Map<String, String> map = queryDictKeyValueService.queryDictKeyValue(targetSource, YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        // A set, so a receipt file shared by several records is downloaded and attached only once.
        Set<String> receipts = new HashSet<>();
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectByCondition(vo);
            // In this branch an empty result fails at once; the other branch checks only after
            // both of its queries.
            if (advanceReceiveList == null || advanceReceiveList.size() == 0) {
                logger.error("根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive中查不到数据！");
                throw new BusinessException("18001", "根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive中查不到数据！");
            }
            for (AdvanceReceive advanceReceive : advanceReceiveList) {
                if (StringUtils.hasText(advanceReceive.getReceipt())) {
                    receipts.add(advanceReceive.getReceipt());
                }
                BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                item.setYwlx(map.get("业务类型（预收）"));
                // The sub-account of the receiving side supplies the project id used to find the
                // contract.
                SubAcctInfoExt subAcctInfoExt = subAccountAtomService.getWithMainAccount(advanceReceive.getRecSubAcct());
                if (subAcctInfoExt == null) {
                    logger.error("根据转入方子账号：" + advanceReceive.getRecSubAcct() + "在子账户信息表d_sub_acct_info中查不到数据！");
                    throw new BusinessException("18001", "根据转入方子账号：" + advanceReceive.getRecSubAcct() + "在子账户信息表d_sub_acct_info中查不到数据！");
                }
                // 取采购单位上级账套的合同号
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(subAcctInfoExt.getProjectId());
                // With no contract on the project or its parents, the project name is fetched only
                // to make the error message readable.
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoAtomService.queryProjectName(subAcctInfoExt.getProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + subAcctInfoExt.getProjectId() + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    throw new BusinessException("18004", "根据采购单位账套[账套ID=" + subAcctInfoExt.getProjectId() + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                }
                // The contract number is derived from the finance configuration, the purchase unit
                // and the source, the same way in all three item builders.
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                item.setHtbh(xshtbh);
                item.setCppzfl(map.get("产品品种分类"));
                item.setFkf(advanceReceive.getTransferAcctName());
                item.setSkf(financeConfig.getUnitNameNormal());
                item.setYwsx(map.get("业务事项"));
                // Only the bank-receive type selects the bank label; every other receive type gets
                // the bill label.
                if (ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
                    item.setSkfs(map.get("收款方式（银行收款）"));
                } else {
                    item.setSkfs(map.get("收款方式（票据）"));
                }
                item.setSkyhzh(advanceReceive.getRecAcct());
                item.setXjllfl(map.get("现金流量分类"));
                // A null amount becomes zero. skje and bcysje both carry the full amount and
                // skqyskje is always zero, so a 500.00 record gives skje 500.00, bcysje 500.00 and
                // skqyskje 0.
                item.setSkje(advanceReceive.getTranAmt() == null ? BigDecimal.ZERO : advanceReceive.getTranAmt());
                item.setSkqyskje(BigDecimal.ZERO);
                item.setBcysje(advanceReceive.getTranAmt() == null ? BigDecimal.ZERO : advanceReceive.getTranAmt());
                // The payment time is formatted with sdf and the record's remark is appended after
                // a semicolon.
                item.setBz("付款时间：" + sdf.format(advanceReceive.getPostDate()) + ";" + advanceReceive.getRemark());
                items.add(item);
            }
        } else {
            // Main records for the non-market sources; the extension records are read further down
            // and merged into the same items list.
            List<AdvanceReceiveVO> advanceReceiveListDlzq = advanceReceiveMapper.selectListDlzq(docNum);
            // The year-month-day pattern with Chinese units is used only in the summary text, not
            // in the item remarks.
            DateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日");
            for (AdvanceReceiveVO advanceReceiveVO : advanceReceiveListDlzq) {
                // 金额为空或0，不推送
                if (advanceReceiveVO.getAmount() == null || advanceReceiveVO.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                    // A skipped row adds no receipt, no date and no item.
                    continue;
                }
                if (StringUtils.hasText(advanceReceiveVO.getReceipt())) {
                    receipts.add(advanceReceiveVO.getReceipt());
                }
                // Each pushed row adds its date followed by ";"; the last semicolon is removed
                // when the summary is built.
                postDate.append(dateFormat.format(advanceReceiveVO.getPostDate())).append(";");
                BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                item.setCppzfl(map.get("产品品种分类"));
                Long projectId = null;
                // For CONSULT_PRICE the project comes from the first sale order found for the
                // record's order id, and an empty order list throws IndexOutOfBoundsException.
                // Other sources take it from the receiving sub-account.
                if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setOrderId(advanceReceiveVO.getOrderId());
                    List<SaleOrderInfo> orders = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    projectId = orders.get(0).getPurchaseProjectId();
                } else {
                    SubAcctInfoExt subAcctInfoExt = subAccountAtomService.getWithMainAccount(advanceReceiveVO.getRecSubAcct());
                    if (subAcctInfoExt == null) {
                        logger.error("根据转入方子账号：" + advanceReceiveVO.getRecSubAcct() + "未找到子账户");
                        throw new BusinessException("18001", "根据转入方子账号：" + advanceReceiveVO.getRecSubAcct() + "未找到子账户");
                    }
                    projectId = subAcctInfoExt.getProjectId();
                }
                // 取采购单位上级账套的合同号
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(projectId);
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoAtomService.queryProjectName(projectId).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    throw new BusinessException("18004", "根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                }
                item.setFkf(advanceReceiveVO.getTransferAcctName());
                item.setSkf(financeConfig.getUnitNameNormal());
                item.setYwsx(map.get("业务事项"));
                // The same payment-method choice as in the market branch: bank receive or bill.
                if (ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceiveVO.getRecType())) {
                    item.setSkfs(map.get("收款方式（银行收款）"));
                } else {
                    item.setSkfs(map.get("收款方式（票据）"));
                }
                item.setSkyhzh(advanceReceiveVO.getRecAcct());
                item.setXjllfl(map.get("现金流量分类"));
                item.setSkje(advanceReceiveVO.getAmount() == null ? BigDecimal.ZERO : advanceReceiveVO.getAmount());
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                item.setHtbh(xshtbh);
                item.setSkqyskje(BigDecimal.ZERO);
                item.setBcysje(advanceReceiveVO.getAmount() == null ? BigDecimal.ZERO : advanceReceiveVO.getAmount());
                item.setYwlx(map.get("业务类型（预收）"));
                item.setBz("付款时间：" +  sdf.format(advanceReceiveVO.getPostDate()) +  ";" + advanceReceiveVO.getRemark());
                items.add(item);
            }

            // Extension records are queried with their own mapper and a condition object holding
            // only the document number.
            AdvanceReceiveVO advanceReceiveExtVO = new AdvanceReceiveVO();
            advanceReceiveExtVO.setDocNum(docNum);
            List<AdvanceReceiveVO> advanceReceiveExtList = advanceReceiveExtMapper.selectListDlzq(advanceReceiveExtVO);
            if(!CollectionUtils.isEmpty(advanceReceiveExtList)){
                for(AdvanceReceiveVO advanceExt : advanceReceiveExtList){
                    // 金额为空或0，不推送
                    if (advanceExt.getAmount() == null || advanceExt.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                        continue;
                    }
                    // Extension rows add dates to the summary but contribute no receipts, so they
                    // never add attachments.
                    postDate.append(dateFormat.format(advanceExt.getPostDate())).append(";");
                    BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                    item.setCppzfl(map.get("产品品种分类"));
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setOrderId(advanceExt.getOrderId());
                    // As in the CONSULT_PRICE case, the project comes from the first order
                    // returned, whatever the source.
                    List<SaleOrderInfo> orders = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    Long projectId = orders.get(0).getPurchaseProjectId();

                    // 取采购单位上级账套的合同号
                    PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(projectId);
                    if (purchaseUnitInfo == null) {
                        String projectName = organizationInfoAtomService.queryProjectName(projectId).getAccountName();
                        logger.error("根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                        throw new BusinessException("18004", "根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    }
                    item.setFkf(advanceExt.getTransferAcctName());
                    item.setSkf(financeConfig.getUnitNameNormal());
                    item.setYwsx(map.get("业务事项"));
                    // Extension rows always use the bank-receive payment method, with no check of
                    // their receive type.
                    item.setSkfs(map.get("收款方式（银行收款）"));
                    item.setSkyhzh(advanceExt.getRecAcct());
                    item.setXjllfl(map.get("现金流量分类"));
                    item.setSkje(advanceExt.getAmount() == null ? BigDecimal.ZERO : advanceExt.getAmount());
                    String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                    item.setHtbh(xshtbh);
                    item.setSkqyskje(BigDecimal.ZERO);
                    item.setBcysje(advanceExt.getAmount() == null ? BigDecimal.ZERO : advanceExt.getAmount());
                    item.setYwlx(map.get("业务类型（预收）"));
                    // A blank remark is replaced with "" so that the concatenation below does not
                    // write "null" into bz.
                    if(!StringUtils.hasText(advanceExt.getRemark())){
                        advanceExt.setRemark("");
                    }
                    item.setBz("付款时间：" +  sdf.format(advanceExt.getPostDate()) +  ";" + advanceExt.getRemark());
                    items.add(item);
                }
            }

            // The check runs only when both lists are empty; if rows exist but all have zero
            // amount, items stays empty and the request is still sent.
            if(CollectionUtils.isEmpty(advanceReceiveListDlzq) && CollectionUtils.isEmpty(advanceReceiveExtList)){
                logger.error("根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive或者其他银行预收款信息表d_advance_receive_ext中查不到数据！");
                throw new BusinessException("18001", "根据收款单流水号：" + docNum + "在预收款信息表或者其他银行预收款信息表中查不到数据！");
            }
        }
        reqBO.setItems(items);

        StringBuilder summary = new StringBuilder();
        // Only ELECTRIC_AREA and COAL_AREA get a summary with payment dates; ELECTRIC_MARKET and
        // the rest get fixed text, since postDate is never filled for the market source.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            if (postDate.length() > 0) {
                // Removes the trailing separator, so "A;B;" becomes "A;B" inside the parentheses.
                // When no row was pushed the builder is empty and nothing is removed.
                postDate.deleteCharAt(postDate.lastIndexOf(";"));
            }
            summary.append("收到商城")
                    .append(enumsAtomService.getDescr(OrderSource.getInstance(source)))
                    .append("预存款(")
                    .append(postDate)
                    .append(")");
        } else {
            summary.append("收采购单位电商预收账款");
        }
        String summaryStr = summary.toString();
        // The summary is cut to 200 bytes of UTF-8; a Chinese character takes three bytes, so many
        // dates can push later text past the limit.
        summaryStr = FscStringUtils.cutStringByByte(summaryStr, "UTF-8", 200);
        reqBO.setSummary(summaryStr);
        List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems = new ArrayList<>();
        // The list is attached to the request before it is filled, and the downloads below add to
        // this same list object.
        reqBO.setAttachItems(attachItems);
        for (String receipt : receipts) {
            File file = null;
            try {
                // A failed download is only logged; that receipt is left out of the attachments
                // and the push goes on.
                file = FileProcessing.downloadFile(receipt, "PAY", null);
            } catch (Exception e) {
                //核心OSS访问异常，不影响主流程，捕获后记录日志
                logger.error("从OSS下载文件出错。文件名：" + receipt);
            }
            if (file != null) {
                // The attachment content is the file encoded as Base64, and its name is the
                // receipt string itself.
                String content = FileUtils.fileToBase64(file);
                BusiTransferRecAmtConfirmAttachDetailReqBO fjxx = new BusiTransferRecAmtConfirmAttachDetailReqBO();
                fjxx.setName(receipt);
                fjxx.setContent(content);
                attachItems.add(fjxx);
            }

            // Removes the local downloaded copy after encoding. commons-io deleteQuietly does
            // nothing when the file is null.
            org.apache.commons.io.FileUtils.deleteQuietly(file);
        }

        WFEventResult wfEventResult = new WFEventResult();
        BusiTransferRecAmtConfirmRspBO rspBO = null;
        try {
            rspBO = pfscTransferRecAmtConfirmYgEsbService.transfer(reqBO);

            // The external finance document id is kept as the event's ssn.
            wfEventResult.setSsn(rspBO.getCwdjid());

            // Any code other than "1", including null, counts as failure.
            if("1".equals(rspBO.getRspcode()))
                wfEventResult.setSuccess(true);
            else
                wfEventResult.setSuccess(false);
            wfEventResult.setRespDesc(rspBO.getRspmsg());
            wfEventResult.setRespCode(rspBO.getRspcode());

        }catch (Exception e) {
            // Any exception from the call or from reading the response ends up here, and respCode
            // is left unset; the exception text goes into respDesc.
            wfEventResult.setSuccess(false);
            wfEventResult.setRespDesc("错误信息：" + e);
            logger.error("收款单（收款业务处理单）调第三方接口失败！ ", e);
        }
        return wfEventResult;

    }
}
