/*
 * Builds a receipt-confirmation transfer request for an external finance interface when a bill's
 * approval workflow finishes, sends it, and reports the outcome. process loads the RecAmtConfirm
 * row keyed by billNo, then resolves the mapped target source and the FinanceConfig for the bill's
 * org. Next it turns each advance-receipt row into one detail item; which tables it reads depends
 * on the source. It then adds a byte-limited summary and base64 attachments, one per distinct
 * receipt voucher, and calls BusiTransferRecAmtConfirmService.transfer. The response is mapped
 * into a WFEventResult, while lookup gaps throw PfscExtBusinessException.
 */
package com.zenronix.pfsc.service.atom.impl;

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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiTransferRecAmtConfirmService;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmAttachDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.utils.ContactUtils;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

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
 * 收款单审批流完成事件处理
 */
@Service("recAmtConfirmWorkFlowFinshEventImpl")
public class RecAmtConfirmWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(RecAmtConfirmWorkFlowFinshEventImpl.class);

    /**
     * Collaborators are injected by Spring, and the class holds no other state, so each call to
     * process works only on its own local variables.
     */
    @Autowired
    private BusiTransferRecAmtConfirmService busiTransferRecAmtConfirmService;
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
    private SubAccountService subAccountService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SourceMappingService sourceMappingService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    /**
     * Returns a result whose success flag is true only when the external response code equals "1".
     * Problems found before the external call are thrown, not returned, so the caller must handle
     * PfscExtBusinessException as well as an unsuccessful result.
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("收款确认单审批流完成事件处理入参：workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType + ";billNo=" + billNo);
        }
        // A blank billNo is rejected here with code 0001. A non-blank but non-numeric value passes
        // this check and then fails in Long.valueOf with a NumberFormatException.
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "收款单流水号[billNo]不能为空");
        }

        // This formatter gives the full date and time used in each item's payment-time remark. The
        // summary uses a separate day-only format, created later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The numeric billNo serves as the primary key of RecAmtConfirm and as the docNum filter
        // for every advance-receipt query below.
        Long docNum = Long.valueOf(billNo);
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if (recAmtConfirm == null) {
            logger.debug("根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
            throw new PfscExtBusinessException("18001", "根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
        }

        // 数据来源
        String source = recAmtConfirm.getSource();
        // 元广目标来源
        String targetSource = sourceMappingService.queryYuanguangTargetSource(source);

        // 预收款查询条件
        AdvanceReceiveVO vo = new AdvanceReceiveVO();
        vo.setDocNum(docNum);

        // 元广系统对接请求参数
        BusiTransferRecAmtConfirmReqBO reqBO = new BusiTransferRecAmtConfirmReqBO();
        // The config is keyed by target source, the bill's org id and the COL_RECEIVABLE_BUSINESS
        // code. Without it there is no unit name, process id or contract basis, so the method
        // stops with 18001 and names the source, company and bill type.
        FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(targetSource, recAmtConfirm.getOrgId(), YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        if (financeConfig == null) {
            throw new PfscExtBusinessException("18001", "专业公司未配置财务参数" + "（来源：" + enumsService.getDescr(OrderSource.getInstance(source)) + "，专业公司：" + organizationInfoService.queryOrgName(recAmtConfirm.getOrgId()) + "，单据类型：" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getDescr() + "）");
        }
        // 接口公共字段
        reqBO.setSeqid("PAY" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode() + billNo);
        reqBO.setSsdw(financeConfig.getUnitName());
        // 查询元广操作员编码
        reqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(source, financeConfig, recAmtConfirm.getLoginId()));
        reqBO.setFlowid(financeConfig.getProcessId());
        // Collects one day-formatted date plus ";" for each non-zero row in the non-market branch.
        // Only electric-area and coal-area sources put it into the summary.
        StringBuilder postDate = new StringBuilder();
        // 明细集合
        List<BusiTransferRecAmtConfirmDetailReqBO> items = new LinkedList<>();
        // 查询元广传参字典
        Map<String, String> map = queryDictKeyValueService.queryDictKeyValue(targetSource, YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        // 来款凭证集合
        Set<String> receipts = new HashSet<>();
        // Electric-market bills read AdvanceReceive rows directly. Every other source reads the
        // special-zone list plus the other-bank list further below.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectByCondition(vo);
            // In this branch an empty result is an error at once. The other branch fails only when
            // both of its lists are empty.
            if (advanceReceiveList == null || advanceReceiveList.size() == 0) {
                logger.error("根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive中查不到数据！");
                throw new PfscExtBusinessException("18001", "根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive中查不到数据！");
            }
            for (AdvanceReceive advanceReceive : advanceReceiveList) {
                // 添加来款凭证
                if (StringUtils.hasText(advanceReceive.getReceipt())) {
                    receipts.add(advanceReceive.getReceipt());
                }
                BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                item.setYwlx(map.get("业务类型（预收）"));
                SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(advanceReceive.getRecSubAcct());
                if (subAcctInfoExt == null) {
                    logger.error("根据转入方子账号：" + advanceReceive.getRecSubAcct() + "在子账户信息表d_sub_acct_info中查不到数据！");
                    throw new PfscExtBusinessException("18001", "根据转入方子账号：" + advanceReceive.getRecSubAcct() + "在子账户信息表d_sub_acct_info中查不到数据！");
                }
                // Finds the purchase unit from the sub-account's project, which the error text
                // says may come from its parent project. Null means no contract is configured and
                // is reported as 18004 with the project name.
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(subAcctInfoExt.getProjectId());
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoService.queryProjectName(subAcctInfoExt.getProjectId()).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + subAcctInfoExt.getProjectId() + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    throw new PfscExtBusinessException("18004", "根据采购单位账套[账套ID=" + subAcctInfoExt.getProjectId() + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                }
                // The contract number is derived from config, purchase unit and source. All three
                // loops use this same helper.
                String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                item.setHtbh(xshtbh);
                item.setCppzfl(map.get("产品品种分类"));
                item.setFkf(advanceReceive.getTransferAcctName());
                item.setSkf(financeConfig.getUnitNameNormal());
                item.setYwsx(map.get("业务事项"));
                // A recType equal to BANK_RECEIVE selects the bank-receipt entry. Any other value,
                // including null, selects the bill entry.
                if (ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
                    item.setSkfs(map.get("收款方式（银行收款）"));
                } else {
                    item.setSkfs(map.get("收款方式（票据）"));
                }
                item.setSkyhzh(advanceReceive.getRecAcct());
                item.setXjllfl(map.get("现金流量分类"));
                // A null amount becomes zero for both Skje and Bcysje, and Skqyskje is always
                // zero. Unlike the other branch, zero or null rows are not skipped here.
                item.setSkje(advanceReceive.getTranAmt() == null ? BigDecimal.ZERO : advanceReceive.getTranAmt());
                item.setSkqyskje(BigDecimal.ZERO);
                item.setBcysje(advanceReceive.getTranAmt() == null ? BigDecimal.ZERO : advanceReceive.getTranAmt());
                // String concatenation renders a null remark as the text "null". Only the
                // other-bank loop first replaces a blank remark with an empty string.
                item.setBz("付款时间：" + sdf.format(advanceReceive.getPostDate()) + ";" + advanceReceive.getRemark());
                items.add(item);
            }
        } else {
            // 电力专区预收款查询
            List<AdvanceReceiveVO> advanceReceiveListDlzq = advanceReceiveMapper.selectListDlzq(docNum);
            // Day-only format used only for the summary's date list. For example, rows paid on two
            // days give "d1;d2;" before the trailing separator is removed.
            DateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日");
            for (AdvanceReceiveVO advanceReceiveVO : advanceReceiveListDlzq) {
                // A row with a null or zero amount is skipped entirely: it produces no item, no
                // attachment and no summary date.
                if (advanceReceiveVO.getAmount() == null || advanceReceiveVO.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                // 添加来款凭证
                if (StringUtils.hasText(advanceReceiveVO.getReceipt())) {
                    receipts.add(advanceReceiveVO.getReceipt());
                }
                postDate.append(dateFormat.format(advanceReceiveVO.getPostDate())).append(";");
                BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                item.setCppzfl(map.get("产品品种分类"));
                Long projectId = null;
                // For the consult-price source, the project comes from the first sale order that
                // matches the row's orderId. Every other source takes it from the receiving
                // sub-account's project.
                if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setOrderId(advanceReceiveVO.getOrderId());
                    List<SaleOrderInfo> orders = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    projectId = orders.get(0).getPurchaseProjectId();
                } else {
                    // A missing sub-account stops the whole bill with 18001, even if earlier rows
                    // were already turned into items.
                    SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(advanceReceiveVO.getRecSubAcct());
                    if (subAcctInfoExt == null) {
                        logger.error("根据转入方子账号：" + advanceReceiveVO.getRecSubAcct() + "未找到子账户");
                        throw new PfscExtBusinessException("18001", "根据转入方子账号：" + advanceReceiveVO.getRecSubAcct() + "未找到子账户");
                    }
                    projectId = subAcctInfoExt.getProjectId();
                }
                PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(projectId);
                if (purchaseUnitInfo == null) {
                    String projectName = organizationInfoService.queryProjectName(projectId).getAccountName();
                    logger.error("根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    throw new PfscExtBusinessException("18004", "根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                }
                item.setFkf(advanceReceiveVO.getTransferAcctName());
                item.setSkf(financeConfig.getUnitNameNormal());
                item.setYwsx(map.get("业务事项"));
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
                item.setBz("付款时间：" + sdf.format(advanceReceiveVO.getPostDate()) + ";" + advanceReceiveVO.getRemark());
                items.add(item);
            }
            // 其他银行预收款查询
            AdvanceReceiveVO advanceReceiveExtVO = new AdvanceReceiveVO();
            advanceReceiveExtVO.setDocNum(docNum);
            List<AdvanceReceiveVO> advanceReceiveExtList = advanceReceiveExtMapper.selectListDlzq(advanceReceiveExtVO);
            if (!CollectionUtils.isEmpty(advanceReceiveExtList)) {
                for (AdvanceReceiveVO advanceExt : advanceReceiveExtList) {
                    if (advanceExt.getAmount() == null || advanceExt.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                        continue;
                    }
                    postDate.append(dateFormat.format(advanceExt.getPostDate())).append(";");
                    BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                    item.setCppzfl(map.get("产品品种分类"));
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setOrderId(advanceExt.getOrderId());
                    List<SaleOrderInfo> orders = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    Long projectId = orders.get(0).getPurchaseProjectId();
                    PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(projectId);
                    if (purchaseUnitInfo == null) {
                        String projectName = organizationInfoService.queryProjectName(projectId).getAccountName();
                        logger.error("根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                        throw new PfscExtBusinessException("18004", "根据采购单位账套[账套ID=" + projectId + "，账套名称=" + projectName + "]或其父账套查不到合同，请配置");
                    }
                    item.setFkf(advanceExt.getTransferAcctName());
                    item.setSkf(financeConfig.getUnitNameNormal());
                    item.setYwsx(map.get("业务事项"));
                    item.setSkfs(map.get("收款方式（银行收款）"));
                    item.setSkyhzh(advanceExt.getRecAcct());
                    item.setXjllfl(map.get("现金流量分类"));
                    item.setSkje(advanceExt.getAmount() == null ? BigDecimal.ZERO : advanceExt.getAmount());
                    String xshtbh = ContactUtils.obtainXshtbh(financeConfig, purchaseUnitInfo, source);
                    item.setHtbh(xshtbh);
                    item.setSkqyskje(BigDecimal.ZERO);
                    item.setBcysje(advanceExt.getAmount() == null ? BigDecimal.ZERO : advanceExt.getAmount());
                    item.setYwlx(map.get("业务类型（预收）"));
                    // A blank remark is set to an empty string, so the remark text ends right
                    // after the separator.
                    if (!StringUtils.hasText(advanceExt.getRemark())) {
                        advanceExt.setRemark("");
                    }
                    item.setBz("付款时间：" + sdf.format(advanceExt.getPostDate()) + ";" + advanceExt.getRemark());
                    items.add(item);
                }
            }
            // This check runs only after both loops, so it fails only when both queries return
            // nothing. Rows that exist but all have zero amounts pass it and leave items empty.
            if (CollectionUtils.isEmpty(advanceReceiveListDlzq) && CollectionUtils.isEmpty(advanceReceiveExtList)) {
                logger.error("根据收款单流水号：" + docNum + "在预收款信息表d_advance_receive或者其他银行预收款信息表d_advance_receive_ext中查不到数据！");
                throw new PfscExtBusinessException("18001", "根据收款单流水号：" + docNum + "在预收款信息表或者其他银行预收款信息表中查不到数据！");
            }
        }
        // Items are set now, before the summary and attachments are built. The request is not sent
        // until the transfer call below.
        reqBO.setItems(items);

        // 摘要
        StringBuilder summary = new StringBuilder();
        // Electric-area and coal-area sources get "收到商城" plus the source description plus "预存款("
        // dates ")". All other sources get a fixed sentence.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source)
                || OrderSource.COAL_AREA.getCode().equals(source)) {
            if (postDate.length() > 0) {
                // Removes the final separator, so "d1;d2;" becomes "d1;d2". The length check
                // avoids calling lastIndexOf on an empty builder.
                postDate.deleteCharAt(postDate.lastIndexOf(";"));
            }
            summary.append("收到商城").append(enumsService.getDescr(OrderSource.getInstance(source))).append("预存款(").append(postDate).append(")");
        } else {
            summary.append("收采购单位电商预收账款");
        }
        String summaryStr = summary.toString();
        // The summary is cut to at most 200 bytes in UTF-8. Since common Chinese characters take
        // three bytes each, a long date list is what gets shortened.
        summaryStr = FscStringUtils.cutStringByByte(summaryStr, "UTF-8", 200);
        reqBO.setSummary(summaryStr);

        // 附件
        List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems = new ArrayList<>();
        // The list is attached to the request before it is filled, so the vouchers added in the
        // loop below travel through the same reference.
        reqBO.setAttachItems(attachItems);

        // 从OSS中获取文件，进行base64转码
        for (String receipt : receipts) {
            File file = null;
            try {
                // A failed download is logged and that voucher is left out of the attachments. The
                // bill is still sent without it.
                file = FileProcessing.downloadFile(receipt, "PAY", null);
            } catch (Exception e) {
                logger.error("从OSS下载文件出错。文件名：" + receipt);
            }
            if (file != null) {
                // Each attachment carries the voucher name as stored and the file content encoded
                // as base64.
                String content = FileUtils.fileToBase64(file);
                BusiTransferRecAmtConfirmAttachDetailReqBO fjxx = new BusiTransferRecAmtConfirmAttachDetailReqBO();
                fjxx.setName(receipt);
                fjxx.setContent(content);
                attachItems.add(fjxx);
            }
            // Commons IO deleteQuietly accepts null, so this runs after both outcomes and removes
            // any local copy downloaded above.
            org.apache.commons.io.FileUtils.deleteQuietly(file);
        }

        WFEventResult wfEventResult = new WFEventResult();
        // 调用元广接口
        BusiTransferRecAmtConfirmRspBO rspBO = null;
        // Any exception from the call, including one from reading a null response, becomes an
        // unsuccessful result carrying the exception text. In that case the response code and ssn
        // stay unset.
        try {
            rspBO = busiTransferRecAmtConfirmService.transfer(reqBO);
            // The ssn is copied from the response before the code is checked, so it is set even
            // when the external system reports failure.
            wfEventResult.setSsn(rspBO.getCwdjid());
            if ("1".equals(rspBO.getRspcode())) {
                wfEventResult.setSuccess(true);
            } else {
                wfEventResult.setSuccess(false);
            }
            // The description and code returned by the external system are passed through
            // unchanged, so callers can show why a transfer was refused.
            wfEventResult.setRespDesc(rspBO.getRspmsg());
            wfEventResult.setRespCode(rspBO.getRspcode());
        } catch (Exception e) {
            wfEventResult.setSuccess(false);
            wfEventResult.setRespDesc("错误信息：" + e);
            logger.error("收款单（收款业务处理单）调第三方接口失败！ ", e);
        }
        return wfEventResult;
    }
}
