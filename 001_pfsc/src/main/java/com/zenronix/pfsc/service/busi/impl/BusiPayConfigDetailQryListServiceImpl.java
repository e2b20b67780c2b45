/*
 * Serves a paged POST query over payment configuration detail records. The request bean is copied
 * onto a PayConfigDetail example, fixed filters are added, and the mapper returns one page of rows
 * while the Page object carries the page counters. Each row is copied into a response bean, and
 * its coded fields get Chinese display labels before the list and the page totals are put into an
 * RspPage. An exception thrown inside the try block is caught and reported as code 8888 rather
 * than passed to the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryListService;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.po.PayConfigDetail;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryListService")
public class BusiPayConfigDetailQryListServiceImpl implements BusiPayConfigDetailQryListService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPayConfigQryListServiceImpl.class);

    /**
     * Spring injects the mapper into this field, and the paged query goes through it.
     */
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    @PostMapping("payConfigDetailQryList")
    public RspPage<PayConfigDetailFscQryListRspBo> payConfigDetailQryList(@RequestBody PayConfigDetailFscQryListReqBo payConfigDetailFscQryListReqBo){
        RspPage<PayConfigDetailFscQryListRspBo> rspPage=new RspPage<PayConfigDetailFscQryListRspBo>();
        // Page number and size come straight from the request, and the totals are read back from
        // this same object after selectPage has run.
        Page<PayConfigDetail> page=new Page<PayConfigDetail>(payConfigDetailFscQryListReqBo.getPageNo(),payConfigDetailFscQryListReqBo.getPageSize());
        List<PayConfigDetailFscQryListRspBo> payConfigDetailFscQryListRspBo=new ArrayList<>();
        PayConfigDetail payConfigDetail=new PayConfigDetail();
        // Properties with matching names are copied from the request onto the example that
        // selectPage receives. This copy runs before the try block, so an exception here is not
        // turned into code 8888.
        BeanUtils.copyProperties(payConfigDetailFscQryListReqBo,payConfigDetail);
        try {
            // isDelete is set after the copy, so every query asks for isDelete 0 whatever the
            // request carried.
            payConfigDetail.setIsDelete(0);
            // With isFlag "0", isExcept 0 is added. A null isFlag or any other value leaves
            // isExcept as the copy set it.
            if( payConfigDetailFscQryListReqBo.getIsFlag() != null && payConfigDetailFscQryListReqBo.getIsFlag().equals("0")){
                payConfigDetail.setIsExcept(0); //如果首页查询条件id的状态为0，那么只查正常详情明细状态（0）
            }
            // The populated example is logged at error level on every call, before the query runs.
            logger.error("payConfigDetailQryList的参数+\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014+"+payConfigDetail);
            List<PayConfigDetail> list=payConfigDetailMapper.selectPage(payConfigDetail,page);
            // A null or empty list still returns code 0000, but with the empty-result message and
            // no rows or page counters.
            if(CollectionUtils.isEmpty(list)){
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            for(PayConfigDetail item : list){
                PayConfigDetailFscQryListRspBo bo=new PayConfigDetailFscQryListRspBo();
                BeanUtils.copyProperties(item,bo);
                // Codes "0" to "4" get their own labels. Any other non-null code, for example "7",
                // falls to the last label, and a null code leaves the label unset.
                if(item.getPayBusiType()!=null){
                    if(item.getPayBusiType().equals("0")){
                        bo.setPayBusiTypeStr("第三方电商订单业务");
                    }else if(item.getPayBusiType().equals("1")){
                        bo.setPayBusiTypeStr("平台协议订单业务");
                    }else if(item.getPayBusiType().equals("2")){
                        bo.setPayBusiTypeStr("单位协议订单业务");
                    }else if(item.getPayBusiType().equals("3")){
                        bo.setPayBusiTypeStr("员工福利订单业务");
                    }else if(item.getPayBusiType().equals("4")){
                        bo.setPayBusiTypeStr("大单议价订单业务");
                    }else{
                        bo.setPayBusiTypeStr("无协议商品订单业务");
                    }
                }
                // Only "0" gives the internal label; every other non-null value is shown as
                // external.
                if(item.getPaySubClass()!=null){
                    if(item.getPaySubClass().equals("0")){
                        bo.setPaySubClassStr("内部");
                    }else{
                        bo.setPaySubClassStr("外部");
                    }
                }
                // The same two-way split applies: "0" is personal, and anything else is
                // enterprise.
                if(item.getPaySubType()!=null){
                    if(item.getPaySubType().equals("0")){
                        bo.setPaySubTypeStr("个人");
                    }else{
                        bo.setPaySubTypeStr("企业");
                    }
                }
                // "0" is proportional prepayment and "1" is payment by agreement. Anything else,
                // e.g. "2", is payment by account period.
                if(item.getPayType()!=null) {
                    if (item.getPayType().equals("0")) {
                        bo.setPayTypeStr("预付款按比例支付");
                    } else if (item.getPayType().equals("1")) {
                        bo.setPayTypeStr("按协议约束支付");
                    } else {
                        bo.setPayTypeStr("按账期支付");
                    }
                }
                //透支额度
                if(item.getOverdraftQuota() != null){
                    // The overdraft flag is derived rather than read. Any non-null overdraftQuota,
                    // even zero, gives "1"/是, and null gives "0"/否.
                    bo.setIsOverdraft("1");
                    bo.setIsOverdraftStr("是");
                }else{
                    bo.setIsOverdraft("0");
                    bo.setIsOverdraftStr("否");
                }
                payConfigDetailFscQryListRspBo.add(bo);
            }
            // The paging figures come from the Page filled by selectPage, not from the size of
            // this list.
            rspPage.setRows(payConfigDetailFscQryListRspBo);
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        }catch (Exception e){
            // The exception is only printed to stderr. The rspPage built so far is returned with
            // code 8888, so rows may be missing.
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }
        return rspPage;
    }
}
