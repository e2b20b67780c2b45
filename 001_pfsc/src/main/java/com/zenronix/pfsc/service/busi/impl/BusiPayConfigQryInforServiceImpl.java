/*
 * Two POST endpoints each fetch a single payment configuration and add Chinese display labels for
 * its coded fields. payConfigQryInfor looks the row up by payConfigId alone.
 * payConfigQryInforValidate passes the whole copied request, with isDelete forced to 0, to
 * selectByPrimary. Both return a fresh, empty response bean when nothing is found. Neither sets a
 * code or message or catches exceptions, so mapper errors reach the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiPayConfigQryInforService;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryInforReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigFscQryInforRspBo;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigQryInforService")
public class BusiPayConfigQryInforServiceImpl implements BusiPayConfigQryInforService {

    @Autowired
    private PayConfigMapper payConfigMapper;

    /**
     * The request is copied onto a PayConfig only to read payConfigId. The variable is then
     * replaced by the mapper's result, which may be null.
     */
    @PostMapping("payConfigQryInfor")
    public PayConfigFscQryInforRspBo payConfigQryInfor(@RequestBody PayConfigFscQryInforReqBo payConfigFscQryInforReqBo){
        PayConfigFscQryInforRspBo payConfigFscQryInforRspBo = new PayConfigFscQryInforRspBo();
        PayConfig payConfig = new PayConfig();
        BeanUtils.copyProperties(payConfigFscQryInforReqBo, payConfig);
        payConfig = payConfigMapper.selectByPrimaryKey(payConfig.getPayConfigId());
        // A null result returns the new response bean with every field unset, which is how callers
        // see an unknown id.
        if(payConfig != null){
            BeanUtils.copyProperties(payConfig, payConfigFscQryInforRspBo);
            // Codes "0" to "4" get their own labels. Any other non-null value, such as "9", gets
            // the label for orders of goods without an agreement.
            if(payConfig.getPayBusiType() != null){
                if(payConfig.getPayBusiType().equals("0")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("第三方电商订单业务");
                }else if(payConfig.getPayBusiType().equals("1")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("平台协议订单业务");
                }else if(payConfig.getPayBusiType().equals("2")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("单位协议订单业务");
                }else if(payConfig.getPayBusiType().equals("3")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("员工福利订单业务");
                }else if(payConfig.getPayBusiType().equals("4")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("大单议价订单业务");
                }else{
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("无协议商品订单业务");
                }
            }
            // "0" means internal and any other non-null value means external; a null leaves the
            // label unset.
            if(payConfig.getPaySubClass() != null){
                if(payConfig.getPaySubClass().equals("0")){
                    payConfigFscQryInforRspBo.setPaySubClassStr("内部");
                }else{
                    payConfigFscQryInforRspBo.setPaySubClassStr("外部");
                }
            }
            if(payConfig.getPaySubType() != null){
                if(payConfig.getPaySubType().equals("0")){
                    payConfigFscQryInforRspBo.setPaySubTypeStr("个人");
                }else{
                    payConfigFscQryInforRspBo.setPaySubTypeStr("企业");
                }
            }
            // Only "0" gets the unified-configuration label. Any other mode gets an empty string,
            // which differs from the null label left when the mode itself is null.
            if(payConfig.getPayConfigMode() != null){
                if(payConfig.getPayConfigMode().equals("0")){
                    payConfigFscQryInforRspBo.setPayConfigModeStr("统一配置");
                }else{
                    payConfigFscQryInforRspBo.setPayConfigModeStr("");
                }
            }
            // "0" is shown as 否 (no), and every other non-null value, e.g. "1", is shown as 是
            // (yes).
            if(payConfig.getIsHaveExcept() != null){
                if(payConfig.getIsHaveExcept().equals("0")){
                    payConfigFscQryInforRspBo.setIsHaveExceptStr("否");
                }else{
                    payConfigFscQryInforRspBo.setIsHaveExceptStr("是");
                }
            }

            // "0" and "1" have their own labels. Anything else, e.g. "2", is shown as payment by
            // account period.
            if(payConfig.getPayType() != null){
                if(payConfig.getPayType().equals("0")){
                    payConfigFscQryInforRspBo.setPayTypeStr("预付款按比例支付");
                }else if(payConfig.getPayType().equals("1")){
                    payConfigFscQryInforRspBo.setPayTypeStr("按协议约束支付");
                }else{
                    payConfigFscQryInforRspBo.setPayTypeStr("按账期支付");
                }
            }
        }
        return payConfigFscQryInforRspBo;
    }
    /**
     * Unlike payConfigQryInfor, this method hands the mapper the whole copied request object
     * rather than just an id. isDelete 0 is set after the copy, so the request cannot override it.
     */
    @PostMapping("payConfigQryInforValidate")
    public PayConfigFscQryInforRspBo payConfigQryInforValidate(@RequestBody PayConfigFscQryInforReqBo payConfigFscQryInforReqBo){
        PayConfigFscQryInforRspBo payConfigFscQryInforRspBo = new PayConfigFscQryInforRspBo();
        PayConfig payConfig = new PayConfig();
        BeanUtils.copyProperties(payConfigFscQryInforReqBo, payConfig);
        payConfig.setIsDelete(0);
        // When nothing matches, this returns an unlabelled empty response, just as the id lookup
        // does.
        payConfig = payConfigMapper.selectByPrimary(payConfig);
        if(payConfig != null){
            BeanUtils.copyProperties(payConfig, payConfigFscQryInforRspBo);
            // The label blocks from here down repeat those of payConfigQryInfor exactly. A change
            // to any code table has to be made in both methods and in the detail list service.
            if(payConfig.getPayBusiType() != null){
                if(payConfig.getPayBusiType().equals("0")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("第三方电商订单业务");
                }else if(payConfig.getPayBusiType().equals("1")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("平台协议订单业务");
                }else if(payConfig.getPayBusiType().equals("2")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("单位协议订单业务");
                }else if(payConfig.getPayBusiType().equals("3")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("员工福利订单业务");
                }else if(payConfig.getPayBusiType().equals("4")){
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("大单议价订单业务");
                }else{
                    payConfigFscQryInforRspBo.setPayBusiTypeStr("无协议商品订单业务");
                }
            }
            if(payConfig.getPaySubClass() != null){
                if(payConfig.getPaySubClass().equals("0")){
                    payConfigFscQryInforRspBo.setPaySubClassStr("内部");
                }else{
                    payConfigFscQryInforRspBo.setPaySubClassStr("外部");
                }
            }
            if(payConfig.getPaySubType() != null){
                if(payConfig.getPaySubType().equals("0")){
                    payConfigFscQryInforRspBo.setPaySubTypeStr("个人");
                }else{
                    payConfigFscQryInforRspBo.setPaySubTypeStr("企业");
                }
            }
            // As above, only mode "0" is labelled, and other non-null modes get an empty string.
            if(payConfig.getPayConfigMode() != null){
                if(payConfig.getPayConfigMode().equals("0")){
                    payConfigFscQryInforRspBo.setPayConfigModeStr("统一配置");
                }else{
                    payConfigFscQryInforRspBo.setPayConfigModeStr("");
                }
            }
            if(payConfig.getIsHaveExcept() != null){
                if(payConfig.getIsHaveExcept().equals("0")){
                    payConfigFscQryInforRspBo.setIsHaveExceptStr("否");
                }else{
                    payConfigFscQryInforRspBo.setIsHaveExceptStr("是");
                }
            }

            // This is the same three-way payment type mapping as the first endpoint: "0", "1", and
            // everything else.
            if(payConfig.getPayType() != null){
                if(payConfig.getPayType().equals("0")){
                    payConfigFscQryInforRspBo.setPayTypeStr("预付款按比例支付");
                }else if(payConfig.getPayType().equals("1")){
                    payConfigFscQryInforRspBo.setPayTypeStr("按协议约束支付");
                }else{
                    payConfigFscQryInforRspBo.setPayTypeStr("按账期支付");
                }
            }
        }
        return payConfigFscQryInforRspBo;
    }

}
