/*
 * Returns one payment configuration detail for a POST call. The request bean is copied onto a
 * PayConfigDetail to supply payConfigDetailId, and the mapper looks that row up by primary key. A
 * found row is copied into the response bean with code 0000. A missing row also gives 0000 but
 * with the empty-result message, and an exception gives 8888.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryService;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.po.PayConfigDetail;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付业务配置明细查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryService")
public class BusiPayConfigDetailQryServiceImpl implements BusiPayConfigDetailQryService{

    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    @PostMapping("payConfigDetailQry")
    public PayConfigDetailFscQryListRspBo payConfigDetailQry(@RequestBody PayConfigDetailFscQryListReqBo payConfigDetailFscQryListReqBo) {
        PayConfigDetailFscQryListRspBo bo = new PayConfigDetailFscQryListRspBo();
        Page<PayConfigDetail> page=new Page<PayConfigDetail>(payConfigDetailFscQryListReqBo.getPageNo(),payConfigDetailFscQryListReqBo.getPageSize());
        List<PayConfigDetailFscQryListRspBo> payConfigDetailFscQryListRspBo=new ArrayList<>();
        PayConfigDetail payConfigDetail=new PayConfigDetail();
        BeanUtils.copyProperties(payConfigDetailFscQryListReqBo,payConfigDetail);
        try {
            payConfigDetail.setIsDelete(0);
            // Only payConfigDetailId from the request reaches this lookup, so other request fields
            // do not narrow it.
            PayConfigDetail payConfigDetailResult=payConfigDetailMapper.selectByPrimaryKey(payConfigDetail.getPayConfigDetailId());
            // A missing row and a found row both return code 0000, so callers must tell them apart
            // by the message or by empty fields.
            if(payConfigDetailResult==null){
                bo.setCode("0000");
                bo.setMessage("查询结果为空！");
                return bo;
            }
            // No label fields are set here beyond what the property copy supplies, unlike the list
            // endpoint.
            BeanUtils.copyProperties(payConfigDetailResult,bo);
            bo.setCode("0000");
            bo.setMessage("成功！");
        }catch (Exception e){
            // Any exception from the lookup or the copy is printed and answered with code 8888
            // instead of propagating.
            e.printStackTrace();
            bo.setCode("8888");
            bo.setMessage("失败！");
        }
        return bo;
    }
}
