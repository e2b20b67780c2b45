/*
 * Serves a POST endpoint that returns the payment channels configured for an organization's
 * merchant. The request id and business type select a merchant config row, whose business code and
 * merchant id are sent to the payment center's pay-method query. Each returned payment institution
 * id is rewritten in place to a PayChannel code. The payment center response is then converted to
 * this service's response type by a JSON round trip, and every failure reaches the caller as
 * PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.payment.pay.ability.PayProRelPayMethodQueryAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPaymentDataBo;
import com.zenronix.pfsc.api.pay.QryPayChannelConfigService;
import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayChannelConfigRspBO;
import com.zenronix.pfsc.dao.OrgMerchantConfigMapper;
import com.zenronix.pfsc.dao.po.OrgMerchantConfigPO;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询商户配置支付渠道Service
 */
@RestController
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayChannelConfigService")
public class QryPayChannelConfigServiceImpl implements QryPayChannelConfigService {

    private static final Logger logger = LoggerFactory.getLogger(QryPayChannelConfigServiceImpl.class);

    /**
     * Payment center query for the pay methods bound to a merchant and business code.
     */
    @Autowired
    private PayProRelPayMethodQueryAbilityService payProRelPayMethodQueryAbilityService;

    @Autowired
    private OrgMerchantConfigMapper orgMerchantConfigMapper;

    /**
     * The id is checked before the try block, so a missing id reaches the caller with its own
     * message instead of the wrapped one built in the catch.
     */
    @Override
    @PostMapping("qryPayChannelConfig")
    public QryPayChannelConfigRspBO qryPayChannelConfig(@RequestBody QryPayChannelConfigReqBO qryPayChannelConfigReqBO) {
        // On a normal path this empty instance is replaced by the JSON conversion below, and every
        // failure throws, so it is never returned as is.
        QryPayChannelConfigRspBO qryPayChannelConfigRspBO = new QryPayChannelConfigRspBO();
        if (null == qryPayChannelConfigReqBO.getId()) {
            throw new PfscExtBusinessException("18000", "入参[ID]不能为空");
        }
        try {
            // getId() is turned into a long with longValue(), so any numeric id type works here;
            // the business type is forwarded as given.
            OrgMerchantConfigPO orgMerchantConfigPO = orgMerchantConfigMapper.selectByOrgId(qryPayChannelConfigReqBO.getId().longValue(), qryPayChannelConfigReqBO.getBusiType());
            // Without a config row there is no merchant to query, so the call stops here; this
            // exception is itself caught below and rewrapped.
            if (null == orgMerchantConfigPO) {
                throw new PfscExtBusinessException("18000", "未查询到商户配置信息！");
            }

            PayProRelPayMethodQueryReqBo payProRelPayMethodQueryReqBo = new PayProRelPayMethodQueryReqBo();
            payProRelPayMethodQueryReqBo.setBusiCode(orgMerchantConfigPO.getBusiCode());
            payProRelPayMethodQueryReqBo.setMerchantId(orgMerchantConfigPO.getMerchantId());
            // Only response code 0000 counts as success; a null or any other code logs the payment
            // center's description and fails the call.
            PayProRelPayMethodQueryRspBo payProRelPayMethodQueryRspBo = payProRelPayMethodQueryAbilityService.queryRelPayMethod(payProRelPayMethodQueryReqBo);
            if (null == payProRelPayMethodQueryRspBo.getRespCode() || !payProRelPayMethodQueryRspBo.getRespCode().equals("0000")) {
                logger.error("查询商户[" + orgMerchantConfigPO.getMerchantId() + "]支付渠道信息失败,：" + payProRelPayMethodQueryRspBo.getRespDesc());
                throw new PfscExtBusinessException("18000", "查询商户[" + orgMerchantConfigPO.getMerchantId() + "]支付渠道信息失败:");
            }

            // Ids are rewritten on the payment center's own objects, so the JSON string built
            // afterwards already carries PayChannel codes; a null list makes the loop throw
            // NullPointerException, which the catch rewraps.
            List<PayProRelPaymentDataBo> paymentIns = payProRelPayMethodQueryRspBo.getPaymentIns();
            // Each branch ends with continue, so an entry is translated at most once and a
            // translated value that equals a later raw id is not translated again; for example id
            // 1 becomes the WECHAT code and the checks for 11, 2, 18 and 19 are skipped. Ids other
            // than 16, 1, 11, 2, 18 and 19 stay as the payment center sent them.
            for (PayProRelPaymentDataBo po : paymentIns
            ) {
                //支付中心-16
                if (po.getPaymentInsId() == 16) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.ZHCQT.getCode()));
                    continue;
                }
                //微信支付
                if (po.getPaymentInsId() == 1) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.WECHAT.getCode()));
                    continue;
                }

                //银联支付
                if (po.getPaymentInsId() == 11) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.YLZF.getCode()));
                    continue;
                }

                //支付宝支付
                if (po.getPaymentInsId() == 2) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.ZFB.getCode()));
                    continue;
                }

                // Ids 18 and 19 map to ZGYH and ZGGSYH in the same way as the commented ids above.
                if (po.getPaymentInsId() == 18) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.ZGYH.getCode()));
                    continue;
                }
                if (po.getPaymentInsId() == 19) {
                    po.setPaymentInsId(Long.valueOf(PayChannel.ZGGSYH.getCode()));
                    continue;
                }
            }
            // WriteMapNullValue keeps null fields in the string, so the logged text shows every
            // field of the payment center response, not only the set ones.
            String jsonStr2 = JSONObject.toJSONString(payProRelPayMethodQueryRspBo, SerializerFeature.WriteMapNullValue);
            logger.error("支付中心查询支付渠道返回结果：" + jsonStr2);

            // Fastjson fills the response from fields whose names match those in the payment
            // center response, which carries the rewritten institution list and the other
            // same-named fields across without copying them one by one.
            qryPayChannelConfigRspBO = JSON.parseObject(jsonStr2, QryPayChannelConfigRspBO.class);
            logger.error("支付渠道返回结果：" + qryPayChannelConfigRspBO.toString());
        } catch (Exception e) {
            // Every exception from the try block, including the PfscExtBusinessException instances
            // thrown there, becomes a new one with code 18000 and the caught exception's text
            // appended, so the inner message survives only inside that text.
            throw new PfscExtBusinessException("18000", "查询商户支付渠道信息失败:" + e);
        }
        return qryPayChannelConfigRspBO;
    }
}
