/*
 * Builds a payment-approval request for the external finance system from a stored payment
 * application and its detail lines, sends it, and turns the reply into a workflow result. The
 * single `process` method reads the application, maps its source to a target source, and loads the
 * finance configuration and dictionary values for that target source. It then fills one item per
 * detail line, a byte-limited summary and an optional PDF attachment before calling the transfer
 * service. Missing application, configuration or detail rows stop the flow with business error
 * 18001 before anything is sent.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.FinanceConfigMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.YuanGuangBillType;
import com.zenronix.pfsc.enums.YuanGuangType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiTransferApplyPayService;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayFileVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayItemVO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayReqBO;
import com.zenronix.pfsc.external.api.bo.BusiTransferApplyPayRspBO;
import com.zenronix.pfsc.service.atom.ContractService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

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

@Service("applyPayWorkFlowFinshEventImpl")
public class ApplyPayWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(ApplyPayWorkFlowFinshEventImpl.class);


    @Autowired
    private BusiTransferApplyPayService busiTransferApplyPayService;

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private FinanceConfigMapper financeConfigMapper;
    @Autowired
	private QueryDictKeyValueService queryDictKeyValueService;
	@Autowired
	private OrganizationInfoService organizationInfoService;
    @Autowired
    private SourceMappingService sourceMappingService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private ContractService contractService;
	
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("付款申请单工作流的实现类入参，workFlowDataInfo="+workFlowDataInfo.toString()+";billType="+billType+";billNo="+billNo);
        }
        //根据付款申请单号查询付款申请单信息
        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(billNo);
        if(applyPayInfoPO == null){
            logger.error("根据付款申请单号查询付款申请单信息返回为空，付款申请单号为："+billNo);
            throw new PfscExtBusinessException("18001","根据付款申请单号查询付款申请单信息返回为空");
        }
        // 获取业务来源
        String source = applyPayInfoPO.getSource();
        // 根据业务来源查询目标来源
        String targetSource = sourceMappingService.queryYuanguangTargetSource(source);
        // 根据源单据来源单据类型查询财务信息
        String documentType = YuanGuangType.PAYMNET_APPROVAL_MATERIAL.getCode();
		// The configuration is matched on three keys: target source, the application's company id
		// as operating unit, and the payment-approval document type. No match raises 18001 with
		// all three values in the message.
		FinanceConfig financeConfig = new FinanceConfig();
		financeConfig.setSource(targetSource);
		financeConfig.setOperUnitNo(applyPayInfoPO.getCompanyId());
		financeConfig.setBillType(documentType);
        financeConfig = financeConfigMapper.selectByFinanceConfig(financeConfig);
        if (null == financeConfig) {
            throw new PfscExtBusinessException("18001","财务配置表没有配置：来源"+targetSource+"专业公司"+applyPayInfoPO.getCompanyId()+"单据类型"+documentType);
        }
        // 查询字典信息
		Map<String,String> keyValue = queryDictKeyValueService.queryDictKeyValue(targetSource,documentType);
        //组装远光请求参数类
        BusiTransferApplyPayReqBO reqBO = new BusiTransferApplyPayReqBO();
        // The sequence id is "PAY" plus the document type code plus the bill number, so every call
        // for the same bill sends the same id.
        reqBO.setSeqid("PAY"+YuanGuangType.PAYMNET_APPROVAL_MATERIAL.getCode()+billNo);
        reqBO.setFlowid(financeConfig.getProcessId());
        reqBO.setSsdw(financeConfig.getUnitName());
        reqBO.setYhdm(userInfoService.queryFinanceUserCodeByUserId(source, financeConfig, applyPayInfoPO.getOperatorId()));
        List<BusiTransferApplyPayItemVO> items = new ArrayList<>();
		reqBO.setItems(items);

        // Stays empty unless the supplier branch below runs, and then goes into the summary as an
        // empty name.
        String supplierName = "";
        // 查询付款清单表
        List<ApplyDetail> applyDetailList = applyDetailMapper.selectByApplyNo(applyPayInfoPO.getPayno());
		if (applyDetailList.isEmpty()) {
			throw new PfscExtBusinessException("18001","未找到付款申请明细");
		}
        Set<String> purchaseOrderCodes = new HashSet<>();
		// 付款申请明细转换为请求明细
		for (ApplyDetail applyDetail : applyDetailList) {
			BusiTransferApplyPayItemVO itemVO = new BusiTransferApplyPayItemVO();
			// The supplier is read only when the source equals the electric-market code and none
			// of the area or price-inquiry codes. The same supplier id is looked up again for
			// every line.
			if (!OrderSource.ELECTRIC_AREA.getCode().equals(source) && !OrderSource.COAL_AREA.getCode().equals(source) && !OrderSource.CONSULT_PRICE.getCode().equals(source)
					&& OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
				// 供应商
				SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(applyPayInfoPO.getSupplierId());
			    if (null == supplierInfo) {
			        throw new PfscExtBusinessException("18001","t_supplier_info表中未配置采购合同");
                }
                itemVO.setCghtbh(supplierInfo.getEffectContactNo());
				supplierName = supplierInfo.getSupplierName();
			    itemVO.setJsdw(applyPayInfoPO.getRecAcctName());
			}
            // Sales-contract, purchase-contract balance and settlement-mix fields are sent as
            // empty strings or zero.
            itemVO.setXshtbh("");
            itemVO.setXshtljskje(BigDecimal.ZERO);
            itemVO.setXshtljskbfb(BigDecimal.ZERO);
            // 采购合同编号编号
            itemVO.setCghtbhbh("");
            // 采购合同编号金额
            itemVO.setCghtbhje(BigDecimal.ZERO);
            // 采购合同编号到期日
            itemVO.setCghtbhdqr("");
            itemVO.setCghtljfkje(BigDecimal.ZERO);
            itemVO.setCghtljfkbfb(BigDecimal.ZERO);
            itemVO.setCghtljbzjkkje(BigDecimal.ZERO);
            itemVO.setCghtye(BigDecimal.ZERO);
            itemVO.setKhh(applyPayInfoPO.getOpenBankName());
            itemVO.setYhzh(applyPayInfoPO.getReceiptAcctNo());
			itemVO.setFkxz(keyValue.get("付款性质"));
			itemVO.setBcfkbfb(BigDecimal.ZERO);
			itemVO.setXj(BigDecimal.ZERO);
			itemVO.setYhck(BigDecimal.ZERO);
			itemVO.setPj(BigDecimal.ZERO);
			itemVO.setQthbzj(BigDecimal.ZERO);
			// 付款申请中各发货单的付款金额（外币）
			itemVO.setFkjebwb(applyDetail.getAmt());
			// 付款申请中各发货单的付款金额（人民币）
			itemVO.setFkjermb(applyDetail.getAmt());
			// 采购订单付款币种和申请币种的汇率
			itemVO.setHl(new BigDecimal(keyValue.get("汇率")));
			// 汇差额(本币)
			itemVO.setPjce(BigDecimal.ZERO);
			items.add(itemVO);
		}

        // 摘要信息：电区、煤区、询价来源为“付+供应商名称+材料款(采购订单编号，多个用“;”分割)”，其他来源为“支付+供应商名称+材料款”
        StringBuilder summary = new StringBuilder();
        // For area and price-inquiry sources, the codes are joined with ";" and the trailing
        // separator removed, e.g. {A, B} gives "A;B". HashSet iteration order decides the order.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source) || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String purchaseOrderCode : purchaseOrderCodes) {
                stringBuilder.append(purchaseOrderCode).append(";");
            }
            if (stringBuilder.length()>0) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(";"));
            }
            summary.append("付").append(supplierName).append("材料款").append("(").append(stringBuilder).append(")");
        } else {
            summary.append("支付").append(supplierName).append("材料款");
        }
        String summaryStr = summary.toString();
        // Truncated to 200 bytes of UTF-8 rather than 200 characters. Chinese characters take
        // three bytes each, so far fewer than 200 of them fit.
        summaryStr = FscStringUtils.cutStringByByte(summaryStr,"UTF-8", 200);
        reqBO.setSummary(summaryStr);

        List<BusiTransferApplyPayFileVO> attachItems = new LinkedList<>();
        // The attachment is fetched only when the per-source switch returns "1".
        if ("1".equals(enumsService.querFileTransmitYuanGuangSwitch(source))) {
            // 文件传输总大小
            double bytesTotalLen = 0;
            // 接口地址
            String subUrl = "/rest/download/busiExportApplyPayInfoController";
            Map<String,Object> urlParam = new HashMap<>(4);
            urlParam.put("id", billNo);
            urlParam.put("orgId", applyPayInfoPO.getCompanyId());
            urlParam.put("companyId", applyPayInfoPO.getCompanyId());
            // 获取文件信息
            Map<String,Object> fileInfoMap = FileUtils.getTransmitYuanGuangFileInfo(YuanGuangBillType.PAYMNET_APPROVAL_MATERIAL.getCode(), billNo, applyPayInfoPO.getCompanyId(),".pdf", subUrl, urlParam, bytesTotalLen);
            if ((Boolean) fileInfoMap.get("transmit")) {
                bytesTotalLen = (Double) fileInfoMap.get("bytesTotalLen");
                BusiTransferApplyPayFileVO fjxx = new BusiTransferApplyPayFileVO();
                fjxx.setName((String) fileInfoMap.get("name"));
                fjxx.setContent((String) fileInfoMap.get("content"));
                attachItems.add(fjxx);
            }
            logger.debug("传送文件字节长度:" + bytesTotalLen);
        }
        // When no file was attached, one attachment with an empty name and content is added, so
        // the request never carries an empty attachment list.
        if (CollectionUtils.isEmpty(attachItems)) {
            BusiTransferApplyPayFileVO fjxx = new BusiTransferApplyPayFileVO();
            fjxx.setName("");
            fjxx.setContent("");
            attachItems.add(fjxx);
        }
        reqBO.setAttachItems(attachItems);

        BusiTransferApplyPayRspBO rspBO = busiTransferApplyPayService.transferApplyPay(reqBO);
        WFEventResult wfEventResult = new WFEventResult();
        // Success is only the response code "1"; code, finance number and message are copied into
        // the result whether the call succeeded or not.
        if("1".equals(rspBO.getResponeCode())){
            wfEventResult.setSuccess(true);
        } else {
            wfEventResult.setSuccess(false);
        }
        wfEventResult.setRespCode(rspBO.getResponeCode());
        wfEventResult.setSsn(rspBO.getFinanceNo());
        wfEventResult.setRespDesc(rspBO.getRspMsg());

        return wfEventResult;
    }

}
