/*
 * Serves a paged list query over payment configurations. The request is copied into a PayConfig
 * example, limited to undeleted rows, and passed with a Page to the mapper's left-join query. Each
 * returned row is copied into a response object, and its coded fields get readable labels. The
 * rows and the page counts then go into an RspPage. An empty result and any exception both end
 * early, each with its own code and message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiPayConfigQryListService;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryListRspBo;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigQryListService")
public class BusiPayConfigQryListServiceImpl implements BusiPayConfigQryListService {

    @Autowired
    private PayConfigMapper payConfigMapper;

    @PostMapping("payConfigQryList")
    public RspPage<PayConfigFscQryListRspBo> payConfigQryList(@RequestBody PayConfigFscQryListReqBo payConfigFscQryListReqBo) {
        RspPage<PayConfigFscQryListRspBo> rspPage = new RspPage<>();
        // Page number and size come straight from the request. This same Page is passed to the
        // mapper, and its number and totals are read back into the response.
        Page<PayConfig> page = new Page<>(payConfigFscQryListReqBo.getPageNo(), payConfigFscQryListReqBo.getPageSize());
        List<PayConfigFscQryListRspBo> payConfigFscQryListRspBo = new ArrayList<>();
        PayConfig payConfig = new PayConfig();
        // Properties with matching names are copied from the request, so the PayConfig acts as the
        // query example handed to the mapper.
        BeanUtils.copyProperties(payConfigFscQryListReqBo,payConfig);

        try {
            // Set after the copy, so any delete flag carried over from the request is overwritten
            // and only undeleted configurations are asked for.
            payConfig.setIsDelete(0);
            List<PayConfig> list = payConfigMapper.selectPageLeftJoinPayTypeConfig(payConfig, page);
            // A null or empty list returns code "0000" with an empty-result message, leaving rows
            // and page fields unset.
            if (CollectionUtils.isEmpty(list)) {
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            for (PayConfig payConfig2 : list) {
                PayConfigFscQryListRspBo bo = new PayConfigFscQryListRspBo();
                BeanUtils.copyProperties(payConfig2, bo);
                if (payConfig2.getPayBusiType() != null){
                    // Codes "0" to "4" each get their own business-type label. Any other non-null
                    // code, "7" say, falls to the label for orders without an agreement. A null
                    // code leaves the label unset.
                    if (payConfig2.getPayBusiType().equals("0")){
                        bo.setPayBusiTypeStr("第三方电商订单业务");
                    }else if (payConfig2.getPayBusiType().equals("1")){
                        bo.setPayBusiTypeStr("平台协议订单业务");
                    }else if (payConfig2.getPayBusiType().equals("2")){
                        bo.setPayBusiTypeStr("单位协议订单业务");
                    }else if (payConfig2.getPayBusiType().equals("3")){
                        bo.setPayBusiTypeStr("员工福利订单业务");
                    }else if (payConfig2.getPayBusiType().equals("4")) {
                        bo.setPayBusiTypeStr("大单议价订单业务");
                    }else{
                        bo.setPayBusiTypeStr("无协议商品订单业务");
                    }
                }
                if (payConfig2.getPaySubClass() != null){
                    if (payConfig2.getPaySubClass().equals("0")){
                        bo.setPaySubClassStr("内部");
                    }else{
                        bo.setPaySubClassStr("外部");
                    }
                }
                if (payConfig2.getPaySubType() != null){
                    if (payConfig2.getPaySubType().equals("0")){
                        bo.setPaySubTypeStr("个人");
                    }else{
                        bo.setPaySubTypeStr("企业");
                    }
                }
                if (payConfig2.getIsHaveExcept() != null){
                    // Compares with equals against a boxed 0, so only a value equal to Integer 0
                    // gets the "no" label and every other non-null value gets "yes".
                    if (payConfig2.getIsHaveExcept().equals(0)){
                        bo.setIsHaveExceptStr("否");
                    }else{
                        bo.setIsHaveExceptStr("是");
                    }
                }
                if (payConfig2.getPayType() != null){
                    // Codes "0" and "1" get their own labels, and every other non-null code, "5"
                    // say, is labelled as paying by account period.
                    if (payConfig2.getPayType().equals("0")){
                        bo.setPayTypeStr("预付款按比例支付");
                    }else if (payConfig2.getPayType().equals("1")){
                        bo.setPayTypeStr("按协议约束支付");
                    }else{
                        bo.setPayTypeStr("按账期支付");
                    }
                }
                if (payConfig2.getPayConfigMode() != null){
                    // Only mode "0" is given a label, and other modes get none from this branch.
                    if (payConfig2.getPayConfigMode().equals("0")){
                        bo.setPayConfigModeStr("统一配置");
                    }
                }
                payConfigFscQryListRspBo.add(bo);
            }

            // Rows are set only after every row has been mapped, so a failure partway through the
            // loop returns no partial list.
            rspPage.setRows(payConfigFscQryListRspBo);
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
