/*
 * Turns an approved receipt-confirmation bill into a request to an external transfer service and
 * reports the service's answer as a workflow event result. The process method loads the
 * confirmation by its numeric bill number, then the finance configuration and dictionary values
 * for its source. It builds one detail item per inquiry pay order, adds base64 receipt attachments
 * from the advance receives with the same document number, and finally calls the transfer service.
 * Missing records raise BusinessException before any remote call, failed downloads only drop an
 * attachment, and transfer failures are returned in the result rather than thrown.
 */
package com.zenronix.pfsc.core.service.atom.impl;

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
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.BusiTransferRecAmtConfirmService;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmAttachDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmDetailReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;
import com.zenronix.pfsc.core.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.core.service.atom.UserInfoAtomService;
import com.zenronix.pfsc.core.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.core.utils.FileUtils;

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
 * 供应商结算——预收确认单审批流完成事件处理
 * */
@Service("supplierPayRecAmtConfirmWorkFlowFinshEventImpl")
public class SupplierPayRecAmtConfirmWorkFlowFinshEventImpl implements WorkFlowFinishEvent {
    private static final Logger logger = LoggerFactory.getLogger(SupplierPayRecAmtConfirmWorkFlowFinshEventImpl.class);

    /**
     * Remote service called once at the end of process; every other dependency only supplies data
     * for the request it is given.
     */
    private BusiTransferRecAmtConfirmService pfscTransferRecAmtConfirmYgEsbService;
    private RecAmtConfirmMapper recAmtConfirmMapper;
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    private FinanceConfigMapper financeConfigMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private QueryDictKeyValueService queryDictKeyValueService;
    private OrganizationInfoAtomService organizationInfoAtomService;
    private RecvAmtDetailMapper recvAmtDetailMapper;
    private EnumsAtomServiceImpl enumsAtomService;
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;
    private UserInfoAtomService userInfoAtomService;

    /**
     * Constructor injection sets every dependency once; the instance holds no per-call state, so
     * concurrent process calls share only these fields.
     */
    @Autowired
    public SupplierPayRecAmtConfirmWorkFlowFinshEventImpl(
            BusiTransferRecAmtConfirmService pfscTransferRecAmtConfirmYgEsbService,
            RecAmtConfirmMapper recAmtConfirmMapper, InquiryPayOrderMapper inquiryPayOrderMapper,
            FinanceConfigMapper financeConfigMapper, AdvanceReceiveMapper advanceReceiveMapper,
            QueryDictKeyValueService queryDictKeyValueService, OrganizationInfoAtomService organizationInfoAtomService,
            RecvAmtDetailMapper recvAmtDetailMapper, EnumsAtomServiceImpl enumsAtomService,
            AdvanceReceiveExtMapper advanceReceiveExtMapper, UserInfoAtomService userInfoAtomService) {
        this.pfscTransferRecAmtConfirmYgEsbService = pfscTransferRecAmtConfirmYgEsbService;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.inquiryPayOrderMapper = inquiryPayOrderMapper;
        this.financeConfigMapper = financeConfigMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.recvAmtDetailMapper = recvAmtDetailMapper;
        this.enumsAtomService = enumsAtomService;
        this.advanceReceiveExtMapper = advanceReceiveExtMapper;
        this.userInfoAtomService = userInfoAtomService;
    }

    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        // The guard keeps the debug message from being concatenated when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("收款确认单审批流完成事件处理入参："
                    + "workFlowDataInfo=" + workFlowDataInfo
                    + ";billType=" + billType
                    + ";billNo=" + billNo);
        }
        // Null, empty and whitespace-only bill numbers are rejected here, before the numeric parse
        // below.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "收款单流水号[billNo]不能为空");
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long.valueOf throws NumberFormatException for a non-numeric bill number such as "A12";
        // "00123" parses to 123.
        Long docNum = Long.valueOf(billNo);
        RecAmtConfirm recAmtConfirm = this.recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if (recAmtConfirm == null) {
            logger.error("根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
            throw new BusinessException("18001"
                    , "根据收款单流水号：" + docNum + "在收款单信息表d_rec_amt_confirm中查不到数据！");
        }

        BusiTransferRecAmtConfirmReqBO reqBO = new BusiTransferRecAmtConfirmReqBO();
        // The configuration is keyed by source, organization and the receivable business code;
        // that same code also selects the dictionary entries and forms part of the sequence id.
        FinanceConfig financeConfig = financeConfigMapper.selectByPrimaryKey(recAmtConfirm.getSource(), recAmtConfirm.getOrgId(), YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        if(financeConfig==null){
            logger.error("根据来源：" + recAmtConfirm.getSource()+"，专业公司："+recAmtConfirm.getOrgId()+"单据类型："+YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode() + "查不到配置信息！");
            throw new BusinessException("18001"
                    , "根据来源：" + recAmtConfirm.getSource()+"，专业公司："+recAmtConfirm.getOrgId()+"单据类型："+YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode()  + "查不到配置信息！");
        }
        // The dictionary maps Chinese labels to values; a label absent from the map leaves the
        // matching request field null rather than failing.
        Map<String, String> map = queryDictKeyValueService.queryDictKeyValue(recAmtConfirm.getSource(), YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode());
        // Sequence id is "PAY", then the business code, then the bill number exactly as passed in,
        // so "00123" keeps its leading zeros here even though the lookup used 123.
        reqBO.setSeqid("PAY"+YuanGuangType.COL_RECEIVABLE_BUSINESS.getCode() + billNo);//流水号
        reqBO.setSsdw(financeConfig.getUnitName());//所属单位（应收方，根据配置表获取）
        // The finance user code depends on the source, the loaded configuration and the login id
        // stored on the confirmation.
        reqBO.setYhdm(userInfoAtomService.queryFinanceUserCodeByUserId(recAmtConfirm.getSource(), financeConfig, recAmtConfirm.getLoginId()));//用户代码(场景逻辑)
        reqBO.setFlowid(financeConfig.getProcessId());//流程编号（应收方，根据配置表获取）
        reqBO.setSummary(map.get("摘要"));//摘要

        List<BusiTransferRecAmtConfirmDetailReqBO> items = new LinkedList<>();
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        inquiryPayOrderExt.setDocNum(docNum);
        List<InquiryPayOrder> inquiryPayOrderList = this.inquiryPayOrderMapper.getList(inquiryPayOrderExt);
        // An empty pay-order list is rejected, so any request that reaches the transfer call
        // carries at least one detail item.
        if(inquiryPayOrderList==null||inquiryPayOrderList.size()==0){
            logger.error("根据收款单流水号：" + docNum + "在询比价缴费单表中查不到数据！");
            throw new BusinessException("18001"
                    , "根据收款单流水号：" + docNum + "在询比价缴费单表中查不到数据！");
        }

        // One detail item per pay order, in the order the mapper returns them.
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            //定义交易明细list中的元素
            BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
            item.setYwlx(map.get("业务类型（预收）"));//业务类型（预收），取字典配置
            item.setHtbh(enumsAtomService.querySupplierPaySaleContactNo());//销售合同编号
            item.setCppzfl(map.get("产品品种分类"));//产品品种分类
            // The payer is the supplier's name, resolved from the pay order's supplier id.
            item.setFkf(organizationInfoAtomService.querySupplierName(inquiryPayOrder.getSupplierId()));//付款方(根据供应商ID解析)
            item.setSkf(financeConfig.getUnitNameNormal());// 取对公单位参数(根据配置表获取)
            item.setYwsx(map.get("业务事项"));//业务事项
            item.setSkfs(map.get("收款方式（银行收款）"));//收款方式（银行收款）
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setPayOrderNo(inquiryPayOrder.getPayOrderNo());//询比价缴费单支付订单号
            // Receivable detail rows are looked up by the pay order number, and only the first
            // row's advance-receive sequence is used.
            List<RecvAmtDetail> recvAmtDetailList = this.recvAmtDetailMapper.getList(recvAmtDetailVO);
            if(recvAmtDetailList==null||recvAmtDetailList.size()==0){
                throw new BusinessException("18001"
                        , "根据缴费订单号：" + inquiryPayOrder.getPayOrderNo() + "在应收实收款明细表中查不到数据！");
            }
            // The receiving account comes from the advance-receive table first; if no row exists
            // there, the extension table is checked, and only when both are missing does the bill
            // fail.
            AdvanceReceive advanceReceive = this.advanceReceiveMapper.selectByPrimaryKey(recvAmtDetailList.get(0).getAdvRecvSeq());
            if(advanceReceive==null){
                // 查询外围预收账号信息
                AdvanceReceiveExtPO advanceExtPO = this.advanceReceiveExtMapper.selectByPrimaryKey(recvAmtDetailList.get(0).getAdvRecvSeq());
                if (advanceExtPO == null) {
                    throw new BusinessException("18001",
                            "根据打款(预收)流水号：" + recvAmtDetailList.get(0).getAdvRecvSeq() + "在预收款信息表中查不到数据！");
                }
                item.setSkyhzh(advanceExtPO.getRecAcct());
            } else {
                item.setSkyhzh(advanceReceive.getRecAcct());
            }

            item.setXjllfl(map.get("现金流量分类"));//现金流量分类
            item.setSkje(inquiryPayOrder.getPayMoney());//收款金额（单笔）
            // The dual-signature amount is always zero.
            item.setSkqyskje(BigDecimal.ZERO);//双签企业收款金额(固定值0)
            // The single receipt amount and this advance amount both equal the pay order's
            // payMoney.
            item.setBcysje(inquiryPayOrder.getPayMoney());//本次预收金额(询比价付款单)
            // The time shown in the remark prefers the finish time, then the start time, and then
            // the current time; for example, an order with no finish time but a start of
            // 2020-01-02 03:04:05 shows that start time.
            String payTime = "";
            if(inquiryPayOrder.getPayFinshTime()!=null){
                payTime=sdf.format(inquiryPayOrder.getPayFinshTime());
            }else if(inquiryPayOrder.getPayStartTime()!=null) {
                payTime=sdf.format(inquiryPayOrder.getPayStartTime());
            } else {
                payTime=sdf.format(new Date());
            }
            // The remark joins the formatted time and the pay order's mark with a semicolon.
            item.setBz("付款时间："+ payTime + ";" + inquiryPayOrder.getMark());//备注
            items.add(item);
        }
        reqBO.setItems(items);
        //付款凭证附件
        List<BusiTransferRecAmtConfirmAttachDetailReqBO> attachItems = new ArrayList<>();
        reqBO.setAttachItems(attachItems);

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        advanceReceiveVO.setDocNum(docNum);
        Page<Map<String,Object>> page = new Page<>(1,99999999);
        // Advance receives are listed by the same document number; each one with a non-blank
        // receipt name contributes at most one attachment.
        List<AdvanceReceive> advanceReceives = this.advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);
        for (AdvanceReceive advanceReceive : advanceReceives) {
            String receipt = advanceReceive.getReceipt();
            if(StringUtils.hasText(receipt)){
                //计算文件的base64编码
                File file = null;
                // Download errors are logged and swallowed, so a missing receipt never stops the
                // transfer.
                try{
                    file=FileProcessing.downloadFile(receipt, "PAY", null);
                }catch (Exception e){
                    logger.error("从OSS下载文件出错。文件名："+receipt);
                }
                //如果下载文件失败就跳过
                if(file != null){
                    // Attachment content is the file's base64 text, and its name is the receipt
                    // string used for the download.
                    String content = FileUtils.fileToBase64(file);
                    BusiTransferRecAmtConfirmAttachDetailReqBO fjxx = new BusiTransferRecAmtConfirmAttachDetailReqBO();
                    fjxx.setName(receipt);
                    fjxx.setContent(content);
                    attachItems.add(fjxx);
                }
                // The downloaded file is removed after encoding; deleteQuietly ignores a null file
                // and suppresses deletion errors.
                org.apache.commons.io.FileUtils.deleteQuietly(file);
            }
        }
        //调用接口
        WFEventResult wfEventResult=new WFEventResult();
        BusiTransferRecAmtConfirmRspBO rspBO=null;
        // Any exception raised while calling the service or reading its response is caught, so
        // process reports failure through the result instead of throwing.
        try{
            rspBO=this.pfscTransferRecAmtConfirmYgEsbService.transfer(reqBO);
            // The returned bill id is stored whatever the response code is.
            wfEventResult.setSsn(rspBO.getCwdjid());
            // Only the response code "1" counts as success; any other code, including null, marks
            // the result as failed.
            if("1".equals(rspBO.getRspcode())){
                wfEventResult.setSuccess(true);
            }else{
                wfEventResult.setSuccess(false);
            }
            wfEventResult.setRespDesc(rspBO.getRspmsg());
            wfEventResult.setRespCode(rspBO.getRspcode());
        }catch (Exception e){
            wfEventResult.setSuccess(false);
            // On an exception, the description holds the exception's text and no response code is
            // set.
            wfEventResult.setRespDesc("错误信息："+e);
            logger.error("收款单（收款业务处理单）调第三方接口失败！ " + e);
        }
        return wfEventResult;
    }
}
