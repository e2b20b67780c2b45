/*
 * Re-sends stored bill payloads to NC and writes each outcome back onto the same row. The single
 * POST endpoint loads every ReceivableBillUpPO whose push status is "0" or "2", stamps its update
 * time, and dispatches on its tag to one of four private helpers, each bound to one NC bill
 * service. Each helper parses the row's stored JSON into that service's request type, calls the
 * service, and maps the response code to a new push status and message. It then saves the row
 * through updateByPrimaryKeySelective. Rows are handled one at a time in query order, and the
 * endpoint answers "0000" whatever each row's result, unless an exception escapes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.api.busi.BusiTaskSalePushNCRetryService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.external.nc.api.NcAccountsPayableBillUpService;
import com.zenronix.pfsc.external.nc.api.NcCollectionBillUpService;
import com.zenronix.pfsc.external.nc.api.NcPaymentNoteBillUpService;
import com.zenronix.pfsc.external.nc.api.NcReceivableBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcAccountsPayableBillUpRspBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpRspBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpRspBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcReceivableBillUpRspBO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName BusiTaskSalePushNCRetryServiceImpl
 * @Description 单据推送NC重试
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskSalePushNCRetryService")
public class BusiTaskSalePushNCRetryServiceImpl implements BusiTaskSalePushNCRetryService {
    private static final Logger log = LoggerFactory.getLogger(BusiTaskSalePushNCRetryServiceImpl.class);
    /**
     * The mapper does both jobs, supplying the pending rows and persisting each row's result.
     */
    @Autowired
    private ReceivableBillUpMapper receivableBillUpMapper;
    /**
     * These four NC clients match the four tags, and each one is called by exactly one helper
     * below.
     */
    @Autowired
    private NcCollectionBillUpService ncCollectionBillUpService;
    @Autowired
    private NcAccountsPayableBillUpService ncAccountsPayableBillUpService;
    @Autowired
    private NcPaymentNoteBillUpService ncPaymentNoteBillUpService;
    @Autowired
    private NcReceivableBillUpService ncReceivableBillUpService;
    /**
     * This service receives a record only when NC answers with a code that no helper recognises.
     */
    @Autowired
    private BusiFscExternalSystemLogService busiFscExternalSystemLogService;
    /**
     * Work is synchronous, so the call returns only after every pending row has been sent and
     * saved. The endpoint takes no request body.
     */
    @PostMapping("taskSalePushNCRetryService")
    @Override
    public PfscExtRspBaseBO taskSalePushNCRetryService(){
        // 查询未推送成功的数据
        List<String> notPush = Arrays.asList( "0","2");
        // Rows set to "1" by an earlier run drop out of this query. Rows that got an unrecognised
        // code keep their "0" or "2" status, so they are selected again on the next run.
        List<ReceivableBillUpPO> receivableBillUpPOS = receivableBillUpMapper.selectByPushStatus(notPush);
        // A null result is logged as a count of 0 rather than dereferenced.
        log.debug("开始推送NC,count：{}，data:{}",(receivableBillUpPOS==null?0:receivableBillUpPOS.size()),receivableBillUpPOS);
        if (receivableBillUpPOS!=null&&receivableBillUpPOS.size()>0){
            for (ReceivableBillUpPO receivableBillUpPO:receivableBillUpPOS){
                // 00：应收单据 10：收款单据 20：应付单据 30：付款单据
                if (StringUtils.isEmpty(receivableBillUpPO.getTag())){
                    // Rows with an empty tag are only logged, never saved, so they stay pending
                    // and reappear on every run.
                    log.debug("推送失败，推送内容：{}",receivableBillUpPO);
                } else {
                    // A new formatter is built per row and is used only for the timestamp prefix
                    // of result messages.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The time is set before the NC call, so the saved row carries this attempt's
                    // time even when the response code is unrecognised and nothing else changes.
                    receivableBillUpPO.setUpdateTime(new Date());
                    // A non-empty tag other than the four listed matches no branch, so its update
                    // time is set in memory but never saved.
                    if ("00".equals(receivableBillUpPO.getTag())) {
                        ncReceivableBillUp(receivableBillUpPO,format);
                    } else if ("10".equals(receivableBillUpPO.getTag())) {
                        ncCollectionBillUp(receivableBillUpPO,format);
                    } else if ("20".equals(receivableBillUpPO.getTag())) {
                        ncAccountsPayableBillUp(receivableBillUpPO, format);
                    } else if ("30".equals(receivableBillUpPO.getTag())) {
                        ncPaymentNoteBillUpReqBO(receivableBillUpPO, format);
                    }
                }
            }
        }
        // The same success response is built whether zero, some or all rows were accepted by NC.
        PfscExtRspBaseBO pfscExtRspBaseBO = new PfscExtRspBaseBO();
        pfscExtRspBaseBO.setRespDesc("成功");
        pfscExtRspBaseBO.setRespCode("0000");
        return pfscExtRspBaseBO;
    }

    /**
     * Handles tag "30". "8888" sets status "2" and prepends a timestamped notice to the old
     * message. "1" sets status "1" and keeps the message. "-31202" sets status "2" and prepends
     * NC's resultdescription. Any other code is logged with type "04" and leaves the status
     * unchanged.
     */
    private void ncPaymentNoteBillUpReqBO(ReceivableBillUpPO receivableBillUpPO, SimpleDateFormat format) {
        NcPaymentNoteBillUpReqBO ncPaymentNoteBillUpReqBO = JSON.parseObject(receivableBillUpPO.getNcReceivableBillUpJson(), NcPaymentNoteBillUpReqBO.class);
        NcPaymentNoteBillUpRspBO ncPaymentNoteBillUpRspBO = ncPaymentNoteBillUpService.paymentNoteBillUp(ncPaymentNoteBillUpReqBO);
        // The comparisons call equals on the returned code, so they depend on the service always
        // supplying a non-null respCode.
        if (ncPaymentNoteBillUpRspBO.getRespCode().equals("8888")){
            receivableBillUpPO.setPushStatus("2");
            // Failures accumulate. A second failure at time T2 on a row whose message already
            // reads "T1…" produces "T2…历史失败信息：T1…". If the old message is null, Java concatenation
            // appends the text "null".
            receivableBillUpPO.setResultMessage(format.format(new Date())+"连接NC失败。历史失败信息："+receivableBillUpPO.getResultMessage());
        } else if (ncPaymentNoteBillUpRspBO.getRespCode().equals("1")){
            receivableBillUpPO.setPushStatus("1");
        } else if(ncPaymentNoteBillUpRspBO.getRespCode().equals("-31202")){
            receivableBillUpPO.setPushStatus("2");
            // Here a hyphen follows the timestamp; the other three helpers omit it.
            receivableBillUpPO.setResultMessage(format.format(new Date())+
                    "-重新推送NC失败。新的信息： "
                    +ncPaymentNoteBillUpRspBO.getResultdescription()+"\n"
                    +" 历史失败信息："+receivableBillUpPO.getResultMessage());
        } else {
            //未知返回码，记录日志
            busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncPaymentNoteBillUpRspBO, SerializerFeature.WriteMapNullValue),"付款单推NC,未知返回码日志");
        }
        // The row is saved on every branch, including the unrecognised-code case, where only the
        // update time differs from what was loaded.
        receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
    }

    /**
     * Handles tag "20" with the same code-to-status mapping as the payment-note helper, logging
     * unrecognised codes with type "03".
     */
    private void ncAccountsPayableBillUp(ReceivableBillUpPO receivableBillUpPO, SimpleDateFormat format) {
        NcAccountsPayableBillUpReqBO ncAccountsPayableBillUpReqBO = JSON.parseObject(receivableBillUpPO.getNcReceivableBillUpJson(), NcAccountsPayableBillUpReqBO.class);
        NcAccountsPayableBillUpRspBO ncAccountsPayableBillUpRspBO = ncAccountsPayableBillUpService.accountsPayableBillUp(ncAccountsPayableBillUpReqBO);
        if (ncAccountsPayableBillUpRspBO.getRespCode().equals("8888")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+"连接NC失败。历史失败信息："+receivableBillUpPO.getResultMessage());
        } else if (ncAccountsPayableBillUpRspBO.getRespCode().equals("1")){
            receivableBillUpPO.setPushStatus("1");
        } else if(ncAccountsPayableBillUpRspBO.getRespCode().equals("-31202")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+"重新推送NC失败。新的信息： "
                    +ncAccountsPayableBillUpRspBO.getResultdescription()+"\n"+" 历史失败信息："
                    +receivableBillUpPO.getResultMessage());
        }else {
            //未知返回码，记录日志
            busiFscExternalSystemLogService.addLogRecord("03", "0",
                    JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue),
                    JSON.toJSONString(ncAccountsPayableBillUpRspBO,
                            SerializerFeature.WriteMapNullValue),
                    "应付单推NC,未知返回码日志");
        }
        // The row is saved even when no status change was made.
        receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
    }

    /**
     * Handles tag "10" with the same mapping, logging unrecognised codes with type "02".
     */
    private void ncCollectionBillUp(ReceivableBillUpPO receivableBillUpPO, SimpleDateFormat format) {
        NcCollectionBillUpReqBO ncCollectionBillUpReqBO = JSON.parseObject(receivableBillUpPO.getNcReceivableBillUpJson(), NcCollectionBillUpReqBO.class);
        NcCollectionBillUpRspBO ncCollectionBillUpRspBO = ncCollectionBillUpService.collectionBillUp(ncCollectionBillUpReqBO);
        if (ncCollectionBillUpRspBO.getRespCode().equals("8888")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+"连接NC失败。历史失败信息："+receivableBillUpPO.getResultMessage());
        } else if (ncCollectionBillUpRspBO.getRespCode().equals("1")){
            receivableBillUpPO.setPushStatus("1");
        } else if(ncCollectionBillUpRspBO.getRespCode().equals("-31202")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+
                    "重新推送NC失败。新的信息： "
                    +ncCollectionBillUpRspBO.getResultdescription()+"\n"
                    +" 历史失败信息："+receivableBillUpPO.getResultMessage());
        } else {
            //未知返回码，记录日志
            busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncCollectionBillUpRspBO, SerializerFeature.WriteMapNullValue),"收款单推NC,未知返回码日志");
        }
        // The row is saved on every branch, as in the other helpers.
        receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
    }

    /**
     * Handles tag "00" with the same mapping, logging unrecognised codes with type "01".
     */
    private void ncReceivableBillUp(ReceivableBillUpPO receivableBillUpPO, SimpleDateFormat format) {
        NcReceivableBillUpReqBO ncReceivableBillUpReqBO = JSON.parseObject(receivableBillUpPO.getNcReceivableBillUpJson(), NcReceivableBillUpReqBO.class);
        NcReceivableBillUpRspBO ncReceivableBillUpRspBO = ncReceivableBillUpService.receivableBillUp(ncReceivableBillUpReqBO);
        if (ncReceivableBillUpRspBO.getRespCode().equals("8888")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+"连接NC失败。历史失败信息："+receivableBillUpPO.getResultMessage());
        } else if (ncReceivableBillUpRspBO.getRespCode().equals("1")){
            receivableBillUpPO.setPushStatus("1");
        } else if(ncReceivableBillUpRspBO.getRespCode().equals("-31202")){
            receivableBillUpPO.setPushStatus("2");
            receivableBillUpPO.setResultMessage(format.format(new Date())+
                    "重新推送NC失败。新的信息： "
                    +ncReceivableBillUpRspBO.getResultdescription()+"\n"
                    +" 历史失败信息："+receivableBillUpPO.getResultMessage());
        } else {
            //未知返回码，记录日志
            busiFscExternalSystemLogService.addLogRecord("01", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncReceivableBillUpRspBO, SerializerFeature.WriteMapNullValue),"应收单推NC,未知返回码日志");
        }
        // The row is saved on every branch, as in the other helpers.
        receivableBillUpMapper.updateByPrimaryKeySelective(receivableBillUpPO);
    }

}
