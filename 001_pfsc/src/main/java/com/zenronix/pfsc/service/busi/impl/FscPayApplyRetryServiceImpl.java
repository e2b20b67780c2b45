/*
 * Re-submits a failed pay application to the external pay-bill upload service and records the
 * result on the local pay record. dealPayApplyRetry first checks the request and loads the pay
 * record by pay number and status. It then finds the purchaser company from the first bill
 * notification for that pay number and reads that company's bank account and corporate code. From
 * these it builds a one-item upload request and sends it. The first returned item's status decides
 * whether the record stays failed with the returned message or moves to paying.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.FscPayApplyRetryService;
import com.zenronix.pfsc.api.busi.bo.FscPayApplyRetryReqBO;
import com.zenronix.pfsc.api.busi.bo.FscPayApplyRetryRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.external.zjpt.api.ZjptPayBillUpService;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpRspBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;
import com.zenronix.umcext.ability.org.UmcACompanyInfoDetailAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceReqBO;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款单重试
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscPayApplyRetryService")
public class FscPayApplyRetryServiceImpl implements FscPayApplyRetryService {

    private static final Logger log = LoggerFactory.getLogger(FscPayApplyRetryServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private ZjptPayBillUpService zjptPayBillUpService;


    @Autowired
    private UmcACompanyInfoDetailAbilityService umcACompanyInfoDetailAbilityService;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;


    /**
     * Response codes: 0001 for any validation failure, 18001 when no matching pay record exists,
     * 18000 for any exception thrown after that lookup, otherwise 0000.
     */
    @Override
    @PostMapping("dealPayApplyRetry")
    public FscPayApplyRetryRspBO dealPayApplyRetry(@RequestBody FscPayApplyRetryReqBO reqBO) {
        FscPayApplyRetryRspBO rspBO = new FscPayApplyRetryRspBO();
        if (reqBO == null){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(reqBO.getPayNo())){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("支付单号不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(reqBO.getPayStatus())){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("支付单状态不能为空");
            return rspBO;
        }
        // Only requests whose stated status equals PAY_FAILED get past here. The same status is
        // also set as a query filter below, so a record that has since moved to another status is
        // not found and yields 18001.
        if (!ApplyPayStatus2.PAY_FAILED.getCode().equals(reqBO.getPayStatus())){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("仅支付失败的支付单可重试");
            return rspBO;
        }


        //根据入参数据查询支付记录
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();

        applyPayInfoPO.setPayno(reqBO.getPayNo());
        applyPayInfoPO.setPayStatus(reqBO.getPayStatus());

        // The query object carries both the pay number and the required PAY_FAILED status.
        ApplyPayInfoPO applyPayInfoPOResult = applyPayInfoMapper.getModelBy2(applyPayInfoPO);

        if (applyPayInfoPOResult == null){
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("未查询到支付单号为["+reqBO.getPayNo()+"]的记录");
            return rspBO;
        }

        try {

            //购方企业ID
            Long purchaserCompanyId = 0L;

            // The purchaser company ID stays 0 when no bill notification exists for this pay
            // number. In that case the company detail lookup and the dictionary lookup below both
            // run with ID 0. When several notifications exist, only the first one's company is
            // used.
            BillNotificationInfoExt billNotificationInfoExt = new BillNotificationInfoExt();
            billNotificationInfoExt.setPayNo(reqBO.getPayNo());
            List<BillNotificationInfo> billNotificationInfos = billNotificationInfoMapper.selectForPage(billNotificationInfoExt);
            if (billNotificationInfos != null && billNotificationInfos.size() >0){
                purchaserCompanyId = billNotificationInfos.get(0).getPurchaseCompanyId();
            }
            //取企业信息
            UmcACompanyInfoDetailAbilityServiceReqBO umcACompanyInfoDetailAbilityServiceReqBO = new UmcACompanyInfoDetailAbilityServiceReqBO();
            umcACompanyInfoDetailAbilityServiceReqBO.setCompanyId(purchaserCompanyId);

            log.error("getDetailACompanyInfo方法入参=="+umcACompanyInfoDetailAbilityServiceReqBO);

            // The bank account read from this detail becomes the payer account below. If this call
            // returns null, reading the account throws NullPointerException, and the catch turns
            // that into code 18000.
            UmcACompanyInfoDetailAbilityServiceRspBO detailACompanyInfo = umcACompanyInfoDetailAbilityService.getDetailACompanyInfo(umcACompanyInfoDetailAbilityServiceReqBO);

            log.error("detailACompanyInfo方法出参=="+detailACompanyInfo);

            ZjptPayBillUpServiceReqBO zjptPayBillUpServiceReqBO = new ZjptPayBillUpServiceReqBO();

            List<ZjptPayBillUpReqBO> zjptPayBillUpReqBOS = new ArrayList<>();

            ZjptPayBillUpReqBO zjptPayBillUpReqBO = new ZjptPayBillUpReqBO();

            // The pay number is reused as the ERP serial number and as the abstract, which lets
            // the upload and its result be matched back to this pay record.
            zjptPayBillUpReqBO.setDataSource("MRP");
            zjptPayBillUpReqBO.setSerialNoErp(reqBO.getPayNo());

            zjptPayBillUpReqBO.setAmt(applyPayInfoPOResult.getPayAmt());
            //企业编码

            DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();

            // The corporate code comes from the dictionary entry whose parent code is the value
            // set here and whose code is the purchaser company ID as text. If no entry matches,
            // corpCode is left unset and the request is still sent.
            dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
            dicDictionaryPO.setCode(purchaserCompanyId.toString());

            DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);

            if (null != dicDictionaryPOResult){
                zjptPayBillUpReqBO.setCorpCode(dicDictionaryPOResult.getTitle());
            }

            //付款方账号
            zjptPayBillUpReqBO.setPayerAccNo(detailACompanyInfo.getBankAccount());

            //收款方账号
            zjptPayBillUpReqBO.setPayeeAccNo(applyPayInfoPOResult.getReceiptAcctNo());

            //收款方户名
            zjptPayBillUpReqBO.setPayeeAccName(applyPayInfoPOResult.getRecAcctName());
            //行联行码

            zjptPayBillUpReqBO.setPayeeCode(applyPayInfoPOResult.getBankLineCode());
            //单据类型
            zjptPayBillUpReqBO.setVoucherType("0");

            zjptPayBillUpReqBO.setIsforindividual("0");

            zjptPayBillUpReqBO.setAbs(reqBO.getPayNo());
            // The purpose field is filled only for the offline channel; for every other channel
            // the request carries no purpose.
            if (PayChannel.OFFLINE.getCode().equals(applyPayInfoPOResult.getPayChannel())) {
                //线下支付时用途填支付单号
                zjptPayBillUpReqBO.setPurpose(reqBO.getPayNo());
            }

            zjptPayBillUpReqBOS.add(zjptPayBillUpReqBO);

            zjptPayBillUpServiceReqBO.setZjptPayBillUpReqBOS(zjptPayBillUpReqBOS);

            // The request always holds exactly one item, so only the first response item is read
            // below.
            ZjptPayBillUpServiceRspBO zjptPayBillUpServiceRspBO = zjptPayBillUpService.payBillUp(zjptPayBillUpServiceReqBO);

            if (zjptPayBillUpServiceRspBO != null && zjptPayBillUpServiceRspBO.getZjptPayBillUpRspBOS() != null){
                List<ZjptPayBillUpRspBO> zjptPayBillUpRspBOS = zjptPayBillUpServiceRspBO.getZjptPayBillUpRspBOS();
                // An empty response list makes get(0) throw IndexOutOfBoundsException, which the
                // catch reports as 18000.
                ZjptPayBillUpRspBO zjptPayBillUpRspBO = zjptPayBillUpRspBOS.get(0);
                //付款失败
                if ("1".equals(zjptPayBillUpRspBO.getStatus())){
                    ApplyPayInfoPO payInfoPO = new ApplyPayInfoPO();
                    payInfoPO.setPayno(reqBO.getPayNo());
                    payInfoPO.setPayStatus(ApplyPayStatus2.PAY_FAILED.getCode());
                    payInfoPO.setReasons(zjptPayBillUpRspBO.getMessage());
                    // Status "1" leaves the record as PAY_FAILED but stores the returned message
                    // as its reason.
                    applyPayInfoMapper.updateStatus(payInfoPO);
                }else if ("2".equals(zjptPayBillUpRspBO.getStatus())){
                    //付款中
                    ApplyPayInfoPO payInfoPO = new ApplyPayInfoPO();
                    payInfoPO.setPayno(reqBO.getPayNo());
                    payInfoPO.setPayStatus(ApplyPayStatus2.PAYING.getCode());
                    // Status "2" moves the record to PAYING through a separate update method; no
                    // reason is set on this object.
                    applyPayInfoMapper.updateStatusRetZjptReason(payInfoPO);
                }
            }
            // Success is reported whenever the upload call did not throw. This includes a null
            // response, a null list, or a status other than "1" or "2", in which cases the pay
            // record is left untouched.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("付款申请失败重试成功！");

        }catch (Exception e){
            // Any failure after the pay record lookup, whether in a remote call, the dictionary
            // query or a status update, is only printed and reported as 18000.
            e.printStackTrace();
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("付款申请失败重试异常！");
            return rspBO;
        }


        return rspBO;
    }
}
