/*
 * Exposes a POST endpoint that cancels invoice mail shipments by express number for a company. For
 * each number it loads the mail rows and requires the first row to be in NOT_SENT status. It then
 * asks the logistics center to cancel and, on a 0000 reply, marks that mail row SENT_CANCEL.
 * Numbers are handled in list order, so when a later number fails, the earlier ones have already
 * been cancelled with the logistics center.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.logistics.api.UlcOrderCancelAbilityService;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityRspBo;
import com.zenronix.pfsc.api.busi.BusiCancelExpressService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelExpressReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCancelExpressRspBO;
import com.zenronix.pfsc.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;
import com.zenronix.pfsc.enums.InvoiceMailSentStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCancelExpressService")
public class BusiCancelExpressServiceImpl implements BusiCancelExpressService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelExpressServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private UlcOrderCancelAbilityService ulcOrderCancelAbilityService;


    @PostMapping("cancelExpress")
    public BusiCancelExpressRspBO cancelExpress(@RequestBody BusiCancelExpressReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("取消邮寄发票服务(专业公司) 入参：" + reqBO);
        }

        BusiCancelExpressRspBO rspBO = new BusiCancelExpressRspBO();

        if (reqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "专业公司不能为空");
        }

        // Only null is rejected here; an empty list skips the loop and reports an effect count of
        // 0.
        if (reqBO.getExpressNo() == null) {
            throw new PfscExtBusinessException("0001", "快递单号不能为空");
        }

        // 循环处理快递单号
        for (String eachExpressNo : reqBO.getExpressNo()) {
            // 查询数据库，是否存在该快递单号,若不存在，则管报错
            List<SaleInvoiceMailInfo> expressInfos = saleInvoiceMailInfoMapper.selectByExpressNo(eachExpressNo);
            if (expressInfos.isEmpty()) {
                throw new PfscExtBusinessException("18001", "快递单号:" + eachExpressNo + "录入不正确");

            }
            // Only the first row returned for a number decides the status check and supplies the
            // logistics center id used for the cancel.
            SaleInvoiceMailInfo firstExpressInfo = expressInfos.get(0);
            // 如果不是"未邮寄"，则管报错
            if (!InvoiceMailSentStatus.NOT_SENT.getCode().equals(firstExpressInfo.getMailStatus())) {
                // The rejection message names the current status by looking up the description of
                // the stored status code.
                throw new PfscExtBusinessException("18000",
                        "快递单号:" + eachExpressNo + "状态为" + InvoiceMailSentStatus.getInstance(firstExpressInfo.getMailStatus().toString()).getDescr() + "，不允许取消");
            }

            processCancelExpress(eachExpressNo, firstExpressInfo);
        }
        // The count is the number of numbers requested; a logistics cancel answering a code other
        // than 0000 fails the request above.
        rspBO.setEffectRecord(reqBO.getExpressNo().size());
        return rspBO;

    }

    /**
     * Asks the logistics center to cancel, then marks the mail row cancelled only when the
     * response code is "0000"; any other answer fails with 18000.
     */
    private void processCancelExpress(String eachExpressNo, SaleInvoiceMailInfo firstExpressInfo) {
        // 进行取消操作
        logger.debug("取消邮寄-快递单号:" + eachExpressNo + "正在取消");
        try {
            UlcOrderCancelAbilityReqBo ulcOrderCancelAbilityReqBo = new UlcOrderCancelAbilityReqBo();

            // The logistics order is identified by the center id saved on the mail row, and the
            // business code is fixed as ULC.
            ulcOrderCancelAbilityReqBo.setOutLogisticsOrderId(firstExpressInfo.getLogisticsCenterId());
            ulcOrderCancelAbilityReqBo.setBusiCode("ULC");

            UlcOrderCancelAbilityRspBo ulcOrderCancelAbilityRspBo = ulcOrderCancelAbilityService.dealCancel(ulcOrderCancelAbilityReqBo);

            logger.debug("物流中心取消邮寄发票服务出参：" + ulcOrderCancelAbilityRspBo.getRespCode());

            // Any other response code leaves the row unchanged and fails the request.
            if (ulcOrderCancelAbilityRspBo != null && "0000".equals(ulcOrderCancelAbilityRspBo.getRespCode())) {
                // 修改邮寄发票表为已取消
                SaleInvoiceMailInfo saleInvoiceMailInfo = new SaleInvoiceMailInfo();
                // Only the express number and the status are filled, so the selective update keyed
                // by the express number changes just the mail status.
                saleInvoiceMailInfo.setMailTicketNo(eachExpressNo);
                saleInvoiceMailInfo.setMailStatus(InvoiceMailSentStatus.SENT_CANCEL.getCode());
                saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(saleInvoiceMailInfo);
            } else {
                throw new PfscExtBusinessException("18000", "快递单号:" + eachExpressNo + ",物流中心取消失败");
            }
        } catch (PfscExtBusinessException e) {
            // Business exceptions, including the 18000 raised for a non-0000 reply, pass through
            // unchanged so their code and message reach the caller.
            throw e;
        } catch (Exception e) {
            // Any other exception, whether from the remote call or the update, is turned into an
            // 18000 error, and the caught exception is passed along with the message.
            throw new PfscExtBusinessException("18000",
                    "快递单号:" + eachExpressNo + ",取消失败，操作数据库错误", e);
        }
    }

}
