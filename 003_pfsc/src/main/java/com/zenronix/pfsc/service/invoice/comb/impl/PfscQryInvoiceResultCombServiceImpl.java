/*
 * Finds invoice applications that are waiting for a result and asks the electronic-invoice
 * interface for each one's outcome. Each finished outcome is stored, and the resulting status is
 * written onto its order. With a serial number the method works on that application alone; without
 * one it works on the invoicing applications of the requested fragment. Each application is
 * handled in its own try block, so a failure is recorded and the rest still run. The method opens
 * no transaction of its own.
 */
package com.zenronix.pfsc.service.invoice.comb.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.external.api.einvoice.IfcGetEinvoiceCreateResultIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceResultBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceCreateResultRspBO;
import com.zenronix.pfsc.external.common.utils.common.CommonUtils;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscUpdateOrderApplyAtomService;
import com.zenronix.pfsc.service.invoice.busi.PfscQryInvoiceResultBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryInvoiceResultBusiRspBO;
import com.zenronix.pfsc.service.invoice.comb.PfscQryInvoiceResultCombService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 查询电子发票开票结果并入库组合服务
 * <p>1）有流水号时查询该流水号的申请，否则（定时任务）查询开票中的申请，按分片（申请单号对总分片取模）</p>
 * <p>2）逐个向电子发票平台查询开票结果，已开具（成功或失败）的结果入库并推送订单中心</p>
 * <p>3）登记订单的开票状态</p>
 * 单个申请处理失败不影响其他申请，失败的申请在应答描述中列出。
 */
@Service
public class PfscQryInvoiceResultCombServiceImpl implements PfscQryInvoiceResultCombService {
    private static final Logger log = LoggerFactory.getLogger(PfscQryInvoiceResultCombServiceImpl.class);

    @Autowired
    private FscApplyInfoMapper applyInfoMapper;

    @Autowired
    private IfcGetEinvoiceCreateResultIntfService ifcGetEinvoiceCreateResultIntfService;

    @Autowired
    private PfscQryInvoiceResultBusiService pfscQryInvoiceResultBusiService;

    @Autowired
    private PfscUpdateOrderApplyAtomService pfscUpdateOrderApplyAtomService;

    @Override
    public QryInvoiceResultAbilityRspBO queryElecInvoiceResult(PfscQryInvoiceResultAbilityReqBO reqBo) {
        QryInvoiceResultAbilityRspBO rspBo = new QryInvoiceResultAbilityRspBO();

        // 1. 待查询结果的开票申请
        FscApplyInfoPO qryPo = new FscApplyInfoPO();
        qryPo.setSupplierId(reqBo.getSupplierId());
        qryPo.setSupplierShopId(reqBo.getSupplierShopId());
        // A serial number selects one application whatever its status. Otherwise the status, payee
        // number and fragment filters select a batch of invoicing applications.
        if (StringUtils.hasText(reqBo.getSerialNo())) {
            qryPo.setSerialNo(reqBo.getSerialNo());
        } else {
            qryPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);
            qryPo.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
            // Fragment values arrive as text and are converted to integers for the mapper.
            qryPo.setCurrentFragment(CommonUtils.strToInt(reqBo.getCurrentFragment()));
            qryPo.setTotalFragment(CommonUtils.strToInt(reqBo.getTotalFragment()));
        }
        List<FscApplyInfoPO> applyList = applyInfoMapper.getList(qryPo);
        // An empty result is an error only for a serial-number lookup. In batch mode an empty list
        // falls through, and the call reports success.
        if (StringUtils.hasText(reqBo.getSerialNo()) && CollectionUtils.isEmpty(applyList)) {
            rspBo.setRespCode("18003");
            rspBo.setRespDesc("查询流水号[" + reqBo.getSerialNo() + "]的开票申请无记录");
            return rspBo;
        }

        // 2. 逐个查询开票结果
        StringBuilder failDesc = new StringBuilder();
        for (FscApplyInfoPO applyInfoPo : applyList) {
            // 结果已入库的申请（定时任务已取回或消息重复）不再入库
            if (!PfscConstants.BillApplyInfo.BillStatus.INVOICING.equals(applyInfoPo.getBillStatus())) {
                // The status check matters most in serial-number mode, where the query itself has
                // no status filter.
                continue;
            }
            try {
                dealApplyResult(reqBo, applyInfoPo);
            } catch (RuntimeException e) {
                log.error("处理申请单[{}]流水号[{}]的开票结果失败", applyInfoPo.getApplyNo(), applyInfoPo.getSerialNo(), e);
                // Each failure adds one entry such as 申请单[12]流水号[S1]：message；, so the final
                // description lists them all.
                failDesc.append("申请单[").append(applyInfoPo.getApplyNo()).append("]流水号[")
                        .append(applyInfoPo.getSerialNo()).append("]：").append(e.getMessage()).append("；");
            }
        }
        // A single failure makes the whole call return 8888 even when other applications
        // succeeded. Results already stored for those applications are not undone here.
        if (failDesc.length() > 0) {
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("电子发票结果获取失败：" + failDesc);
            return rspBo;
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票结果获取成功");
        return rspBo;
    }

    private void dealApplyResult(PfscQryInvoiceResultAbilityReqBO reqBo, FscApplyInfoPO applyInfoPo) {
        IfcGetEinvoiceCreateResultReqBO resultReqBo = new IfcGetEinvoiceCreateResultReqBO();
        resultReqBo.setSerialNo(applyInfoPo.getSerialNo());
        // The platform transaction id is the apply number as text; for example, 1001 becomes
        // "1001".
        resultReqBo.setPlatformTid(String.valueOf(applyInfoPo.getApplyNo()));
        // A blank platform code falls back to the OTHER code.
        resultReqBo.setPlatformCode(StringUtils.hasText(reqBo.getPlatformCode()) ? reqBo.getPlatformCode() : PfscConstants.PlatformCode.OTHER);
        // A payee number in the request overrides the one stored on the application.
        resultReqBo.setPayeeRegisterNo(StringUtils.hasText(reqBo.getPayeeRegisterNo()) ? reqBo.getPayeeRegisterNo() : applyInfoPo.getPayeeRegisterNo());
        resultReqBo.setOutShopName(applyInfoPo.getOutShopName());
        IfcGetEinvoiceCreateResultRspBO resultRspBo = ifcGetEinvoiceCreateResultIntfService.getEinvoiceCreateResult(resultReqBo);
        // A failed interface call throws, so the caller records this application as failed and
        // moves on.
        if (!"0000".equals(resultRspBo.getRespCode())) {
            throw new IllegalStateException("查询开票结果失败：" + resultRspBo.getRespDesc());
        }
        // No results yet leaves the application invoicing, so a later run picks it up again.
        if (CollectionUtils.isEmpty(resultRspBo.getInvoiceResultList())) {
            return;
        }
        // An application may return several results. Each finished one is stored and its order
        // updated. A throw midway leaves the earlier ones in place.
        for (IfcEinvoiceResultBO resultBo : resultRspBo.getInvoiceResultList()) {
            // 开票中的结果等待下次查询
            if (!PfscConstants.InvoiceResultStatus.SUCCESS.equals(resultBo.getStatus())
                    && !PfscConstants.InvoiceResultStatus.FAILED.equals(resultBo.getStatus())) {
                continue;
            }
            PfscQryInvoiceResultBusiReqBO busiReqBo = new PfscQryInvoiceResultBusiReqBO();
            busiReqBo.setIfcEinvoiceResult(resultBo);
            // The serial number comes from the application, not from the result.
            busiReqBo.setSerialNo(applyInfoPo.getSerialNo());
            PfscQryInvoiceResultBusiRspBO busiRspBo = pfscQryInvoiceResultBusiService.saveElecInvoiceResult(busiReqBo);

            // 3. 登记订单的开票状态
            FscOrderInfoPO orderInfoPo = new FscOrderInfoPO();
            // Only the order id and status are set, so the atom service updates the status without
            // touching the apply number or the query index. If the status is also null, the update
            // is skipped. A zero-row update throws into the caller's catch.
            orderInfoPo.setOrderId(busiRspBo.getOrderId());
            orderInfoPo.setOrderStatus(busiRspBo.getOrderStatus());
            pfscUpdateOrderApplyAtomService.updateOrderApply(orderInfoPo);
        }
    }
}
