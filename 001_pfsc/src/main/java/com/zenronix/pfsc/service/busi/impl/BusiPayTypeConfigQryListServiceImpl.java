/*
 * Serves a paged list query over payment type configurations. The request is copied into a
 * PayTypeConfig example and passed with a Page to the mapper's selectPage. Each returned row is
 * copied into a response object, and its channel and payment-method codes get readable labels. The
 * rows and page counts then go into an RspPage. An empty result and any exception end early, each
 * with its own code and message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiPayTypeConfigQryListService;
import com.zenronix.pfsc.api.busi.bo.PayTypeConfigFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayTypeConfigFscQryListRspBo;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;
import com.zenronix.pfsc.dao.po.PayTypeConfig;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayTypeConfigQryListService")
public class BusiPayTypeConfigQryListServiceImpl implements BusiPayTypeConfigQryListService {

    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;

    @PostMapping("payTypeConfigQryList")
    public RspPage<PayTypeConfigFscQryListRspBo> payTypeConfigQryList(@RequestBody PayTypeConfigFscQryListReqBo payTypeConfigFscQryListReqBo) {
        RspPage<PayTypeConfigFscQryListRspBo> rspPage = new RspPage<>();
        // Page number and size come from the request. The same Page is passed to selectPage, and
        // its number and totals are copied into the response.
        Page<PayTypeConfig> page = new Page<>(payTypeConfigFscQryListReqBo.getPageNo(), payTypeConfigFscQryListReqBo.getPageSize());
        List<PayTypeConfigFscQryListRspBo> payTypeConfigFscQryListRspBo = new ArrayList<>();
        PayTypeConfig payTypeConfig = new PayTypeConfig();
        // Matching-name properties from the request fill the example. No delete flag is forced
        // here, so the example holds only what the request supplied.
        BeanUtils.copyProperties(payTypeConfigFscQryListReqBo,payTypeConfig);

        try {
            List<PayTypeConfig> list = payTypeConfigMapper.selectPage(payTypeConfig, page);
            // A null or empty list returns code "0000" with an empty-result message and no rows or
            // page counts.
            if (CollectionUtils.isEmpty(list)) {
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            for (PayTypeConfig payTypeConfig2 : list) {
                PayTypeConfigFscQryListRspBo bo = new PayTypeConfigFscQryListRspBo();
                BeanUtils.copyProperties(payTypeConfig2, bo);
                if (payTypeConfig2.getPayChannels() != null){
                    // Channel codes "0" to "6" each get their own label. Any other non-null code,
                    // "9" say, is labelled as offline payment, and null leaves the label unset.
                    if (payTypeConfig2.getPayChannels().equals("0")) {
                        bo.setPayChannelsStr("中核财企通");
                    }else if (payTypeConfig2.getPayChannels().equals("1")) {
                        bo.setPayChannelsStr("中国银行");
                    }else if (payTypeConfig2.getPayChannels().equals("2")) {
                        bo.setPayChannelsStr("中国工商银行");
                    }else if (payTypeConfig2.getPayChannels().equals("3")) {
                        bo.setPayChannelsStr("银联");
                    }else if (payTypeConfig2.getPayChannels().equals("4")){
                        bo.setPayChannelsStr("支付宝");
                    }else if (payTypeConfig2.getPayChannels().equals("5")){
                        bo.setPayChannelsStr("微信");
                    }else if (payTypeConfig2.getPayChannels().equals("6")){
                        bo.setPayChannelsStr("供应链金融支付");
                    }else {
                        bo.setPayChannelsStr("线下支付");
                    }
                }
                if (payTypeConfig2.getPayMent() != null){
                    // Only payment methods "1" to "3" are labelled, and any other value, including
                    // "0", gets no label from this block.
                    if (payTypeConfig2.getPayMent().equals("1")) {
                        bo.setPayMentStr("支付宝条码支付");
                    } else if (payTypeConfig2.getPayMent().equals("2")) {
                        bo.setPayMentStr("支付宝扫码支付");
                    } else if (payTypeConfig2.getPayMent().equals("3")) {
                        bo.setPayMentStr("支付宝电脑网站支付");
                    }
                }
                payTypeConfigFscQryListRspBo.add(bo);
            }

            // Rows are set only once the loop finishes, so an exception during mapping returns no
            // partial list.
            rspPage.setRows(payTypeConfigFscQryListRspBo);
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        } catch (Exception e) {
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }
        return rspPage;
    }
}
