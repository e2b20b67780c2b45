/*
 * Sends a completed receipt-confirmation approval to the external finance system. It loads the
 * confirmation record by the numeric bill number and looks up the finance configuration and
 * dictionary labels for the receivable business type. It then builds one detail item per inquiry
 * payment order, attaches each receipt file downloaded from file storage as Base64, and calls the
 * finance transfer service. Missing input or missing records throw PfscExtBusinessException before
 * any external call. A failure of the external call itself is instead folded into the returned
 * WFEventResult with success false.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.AdvanceReceiveExtPO;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.dao.vo.WFEventResult;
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
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.utils.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 供应商结算_收款确认_工作流审批完成后事件处理功能
 */
@Service("supplierPayRecAmtConfirmWorkFlowFinshEventImpl")
public class SupplierPayRecAmtConfirmWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(SupplierPayRecAmtConfirmWorkFlowFinshEventImpl.class);

    /**
     * All collaborators are set once in the constructor and never reassigned, and process keeps
     * its working data in locals rather than fields.
     */
    private BusiTransferRecAmtConfirmService busiTransferRecAmtConfirmService;

    private RecAmtConfirmMapper recAmtConfirmMapper;
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    private FinanceConfigMapper financeConfigMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private QueryDictKeyValueService queryDictKeyValueService;
    private OrganizationInfoService organizationInfoService;
    private RecvAmtDetailMapper recvAmtDetailMapper;
    private EnumsService enumsService;
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    private UserInfoService userInfoService;

    @Autowired
    public SupplierPayRecAmtConfirmWorkFlowFinshEventImpl(BusiTransferRecAmtConfirmService busiTransferRecAmtConfirmService,
                                                          RecAmtConfirmMapper recAmtConfirmMapper,
                                                          InquiryPayOrderMapper inquiryPayOrderMapper,
                                                          FinanceConfigMapper financeConfigMapper,
                                                          AdvanceReceiveMapper advanceReceiveMapper,
                                                          QueryDictKeyValueService queryDictKeyValueService,
                                                          OrganizationInfoService organizationInfoService,
                                                          RecvAmtDetailMapper recvAmtDetailMapper,
                                                          EnumsService enumsService,
                                                          AdvanceReceiveExtMapper advanceReceiveExtMapper,
                                                          UserInfoService userInfoService) {
        this.busiTransferRecAmtConfirmService = busiTransferRecAmtConfirmService;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.inquiryPayOrderMapper = inquiryPayOrderMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.organizationInfoService = organizationInfoService;
        this.recvAmtDetailMapper = recvAmtDetailMapper;
        this.enumsService = enumsService;
        this.advanceReceiveExtMapper = advanceReceiveExtMapper;
        this.userInfoService = userInfoService;
    }

    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("收款确认单审批流完成事件处理入参：workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType + ";billNo=" + billNo);
        }
        // 检查请求入参
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "收款单流水号[billNo]不能为空");
        }
        // Created per call because SimpleDateFormat holds mutable state and is not thread-safe; it
        // formats the payment time written into each item's remark.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 根据收款流水号获取收款信息
        Long docNum = Long.valueOf(billNo);
        // billNo must parse as a long; a non-numeric value makes Long.valueOf throw
        // NumberFormatException, which is not turned into a business exception.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if (recAmtConfirm == null) {
            logger.error("根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
            throw new PfscExtBusinessException("18001", "根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
        }
        // 组装请求参数
        BusiTransferRecAmtConfirmReqBO reqBO = new BusiTransferRecAmtConfirmReqBO();
        // 财务侧配置信息
        FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(recAmtConfirm.getSource(),
                recAmtConfirm.getOrgId(), YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        // The configuration is keyed by source, org and the receivable business code; without it
        // the unit name, finance user code and process id below cannot be filled.
        if (financeConfig == null) {
            logger.error("根据来源：" + recAmtConfirm.getSource() + "，专业公司："
                    + recAmtConfirm.getOrgId() + "单据类型：" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode()
                    + "查不到配置信息！");
            throw new PfscExtBusinessException("18001", "根据来源：" + recAmtConfirm.getSource() + "，专业公司："
                    + recAmtConfirm.getOrgId() + "单据类型：" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode()
                    + "查不到配置信息！");
        }
        // Request values are read from this map by their Chinese label keys; a label absent from
        // the map simply leaves the matching request field null instead of failing.
        Map<String, String> map = queryDictKeyValueService.queryDictKeyValue(recAmtConfirm.getSource(),
                YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        // 财务侧请求流水号
        reqBO.setSeqid("PAY" + YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode() + billNo);
        // 所属单位=配置项中维护的单位；
        reqBO.setSsdw(financeConfig.getUnitName());
        // The sequence id set above is "PAY" + business code + billNo, so reprocessing the same
        // bill sends the same id to the finance side.
        reqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(recAmtConfirm.getSource(), financeConfig,
                recAmtConfirm.getLoginId()));
        reqBO.setFlowid(financeConfig.getProcessId());
        reqBO.setSummary(map.get("摘要"));

        // Items keep the order in which the inquiry payment orders are returned.
        List<BusiTransferRecAmtConfirmDetailReqBO> items = new LinkedList<>();
        // 根据收款单流水号[docNum]获取收款单对应的询比价订单表中供应商列表
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        inquiryPayOrderExt.setDocNum(docNum);
        // A null or empty list falls through to the else branch, which throws; a confirmation must
        // have at least one payment order.
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
        if (inquiryPayOrderList != null && inquiryPayOrderList.size() != 0) {
            // 循环供应商订单
            for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
                // Each payment order becomes one detail item. A failed lookup for any order aborts
                // the whole event, so no partial item list is ever sent.
                BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
                // 业务类型（预收）
                item.setYwlx(map.get("业务类型（预收）"));
                // 合同编号
                item.setHtbh(enumsService.querySupplierPaySaleContactNo());
                // 产品品种分类
                item.setCppzfl(map.get("产品品种分类"));
                // 付款方=询比价订单信息表.供应商名称
                item.setFkf(organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId()));
                // 收款方=配置项中维护的单位
                item.setSkf(financeConfig.getUnitNameNormal());
                // 业务事项
                item.setYwsx(map.get("业务事项"));
                // 收款方式（银行收款）
                item.setSkfs(map.get("收款方式（银行收款）"));
                // 根据缴费订单号查询应收实收款明细
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setPayOrderNo(inquiryPayOrder.getPayOrderNo()); // 缴费订单号
                // Only the first detail row's advance-receive serial is used to find the receiving
                // account; further rows for the same pay order are ignored.
                List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
                if (recvAmtDetailList == null || recvAmtDetailList.size() == 0) {
                    throw new PfscExtBusinessException("18001", "根据缴费订单号：" + inquiryPayOrder.getPayOrderNo() + "在应收实收款明细表中查不到数据！");
                }
                // 收款账户=预收款信息表.收款账户
                AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetailList.get(0).getAdvRecvSeq());
                // The receiving account comes from the main advance-receive table, falling back to
                // the supplementary table; if both miss, the event fails.
                if (advanceReceive == null) {
                    // 再查询预收详情-补录表
                    AdvanceReceiveExtPO advanceExtPO = advanceReceiveExtMapper.selectByPrimaryKey(recvAmtDetailList.get(0).getAdvRecvSeq());
                    if (advanceExtPO == null) {
                        throw new PfscExtBusinessException("18001", "根据打款(预收)流水号：" + recvAmtDetailList.get(0).getAdvRecvSeq() + "在预收款信息表中查不到数据！");
                    } else {
                        item.setSkyhzh(advanceExtPO.getRecAcct());
                    }
                } else {
                    item.setSkyhzh(advanceReceive.getRecAcct());
                }
                // 现金流量分类
                item.setXjllfl(map.get("现金流量分类"));
                // 实收金额=询比价订单.付款金额
                item.setSkje(inquiryPayOrder.getPayMoney());
                // 实收其中实收抹零=0
                item.setSkqyskje(BigDecimal.ZERO);
                // 本次应收金额=询比价订单.付款金额
                item.setBcysje(inquiryPayOrder.getPayMoney());
                // 备注
                String payTime = "";
                // The remark time prefers the finish time, then the start time, then the current
                // time. For example, with no finish time but a start time set, the remark reads
                // "付款时间：" + formatted start time + ";" + mark.
                if (inquiryPayOrder.getPayFinshTime() != null) {
                    payTime = sdf.format(inquiryPayOrder.getPayFinshTime());
                } else if (inquiryPayOrder.getPayStartTime() != null) {
                    payTime = sdf.format(inquiryPayOrder.getPayStartTime());
                } else {
                    payTime = sdf.format(new Date());
                }
                item.setBz("付款时间：" + payTime + ";" + inquiryPayOrder.getMark());
                items.add(item);
            }
            // The item list is attached only after every order has been converted successfully.
            reqBO.setItems(items);

            // 收款确认明细项下增添附件内容
            List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems = new ArrayList<>();
            // The empty list is set on the request first; the additions in the loop below land in
            // the same list object the request already holds.
            reqBO.setAttachItems(attachItems);
            AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
            advanceReceiveVO.setDocNum(docNum);
            // Page 1 with a page size of 99999999 is used so that all advance-receive rows for
            // this document come back in one page.
            Page<Map<String, Object>> page = new Page<>(1, 99999999);
            List<AdvanceReceive> advanceReceives = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);
            for (AdvanceReceive advanceReceive : advanceReceives) {
                String receipt = advanceReceive.getReceipt(); // 这里是OSS的key，从OSS文件服务器拿文件
                if (!StringUtils.hasText(receipt)) {
                    continue; // 没有文件，不警告，继续
                }
                File file = null;
                // 下载失败时只记录日志
                try {
                    file = FileProcessing.downloadFile(receipt, "PAY", null);
                } catch (Exception e) {
                    logger.error("从OSS下载文件出错。文件名：" + receipt);
                }
                // A failed download leaves file null, so that receipt is dropped from the
                // attachments and the loop continues. The attachment name is the storage key
                // itself. deleteQuietly afterwards accepts null, so cleanup runs in both cases.
                if (file != null) {
                    String content = FileUtils.fileToBase64(file);
                    BusiTransferRecAmtConfirmAttachDetailReqBO fjxx = new BusiTransferRecAmtConfirmAttachDetailReqBO();
                    fjxx.setName(receipt);
                    fjxx.setContent(content);
                    attachItems.add(fjxx);
                }
                // 用完随手删除
                org.apache.commons.io.FileUtils.deleteQuietly(file);
            }
        } else {
            logger.error("根据收款单流水号：" + docNum + "在询比价缴费单表中查不到数据！");
            // Raised when the confirmation has no inquiry payment orders, before any request is
            // sent.
            throw new PfscExtBusinessException("18001", "根据收款单流水号：" + docNum + "在询比价缴费单表中查不到数据！");
        }
        // 调用财务接口，同步收款确认信息
        WFEventResult wfEventResult = new WFEventResult();
        BusiTransferRecAmtConfirmRspBO rspBO;

        try {
            rspBO = busiTransferRecAmtConfirmService.transfer(reqBO);
            // The finance document id is stored before the response code is checked, so it is
            // recorded even when the response reports failure.
            wfEventResult.setSsn(rspBO.getCwdjid());

            // 1-成功
            if ("1".equals(rspBO.getRspcode())) {
                wfEventResult.setSuccess(true);
            } else {
                wfEventResult.setSuccess(false);
            }
            wfEventResult.setRespDesc(rspBO.getRspmsg());
            wfEventResult.setRespCode(rspBO.getRspcode());
        } catch (Exception e) {
            // An exception from the transfer leaves respCode and ssn unset; only the exception
            // text goes into respDesc.
            wfEventResult.setSuccess(false);
            wfEventResult.setRespDesc("错误信息：" + e);
            logger.error("收款单（收款业务处理单）调第三方接口失败！ " + e);
        }
        return wfEventResult;

    }
}
