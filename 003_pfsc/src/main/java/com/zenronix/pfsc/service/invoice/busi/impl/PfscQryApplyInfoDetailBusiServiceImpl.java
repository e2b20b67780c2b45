/*
 * Builds the detail view of an invoice application from its apply code by chaining lookups:
 * application row, then query index by apply number, then order id, then that order's invoice row
 * and origin-order rows. Each stored origin JSON string is parsed into a welfare info object when
 * the request's apply order type equals the employee-welfare code, and into an origin order info
 * object otherwise. Receiver and invoice title fields come from the order invoice row, and the
 * invoice memo comes from the application row.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscApplyInvoiceTitleBO;
import com.zenronix.pfsc.api.invoice.bo.PfscApplyReceiverBO;
import com.zenronix.pfsc.api.invoice.bo.PfscApplyWelfareInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscOriginOrderInfoBO;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscOrderInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderRelOriginMapper;
import com.zenronix.pfsc.enums.InvoiceTypeEnum;
import com.zenronix.pfsc.enums.OrderTypeEnum;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderRelOriginPO;
import com.zenronix.pfsc.service.invoice.busi.PfscQryApplyInfoDetailBusiService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 供方查询明细接口
 */
@Service
public class PfscQryApplyInfoDetailBusiServiceImpl implements PfscQryApplyInfoDetailBusiService {



    @Autowired
    private FscOrderRelOriginMapper fscOrderRelOriginMapper;

    @Autowired
    private FscApplyQueryIndexMapper fscApplyQueryIndexMapper;

    @Autowired
    private FscOrderInvoiceInfoMapper fscOrderInvoiceInfoMapper;
    @Autowired
    private FscApplyInfoMapper fscApplyInfoMapper;

    @Override
    public PfscQryApplyInfoDetailAbilityRspBO qryApplyInfoDetail(PfscQryApplyInfoDetailAbilityReqBO reqBo) {

        PfscQryApplyInfoDetailAbilityRspBO rspBo=new PfscQryApplyInfoDetailAbilityRspBO();
        List<PfscOriginOrderInfoBO> originOrderInfo=new ArrayList<>();
        List<PfscApplyWelfareInfoBO> applyWelfareInfo=new ArrayList<>();
        PfscApplyInvoiceTitleBO applyInvoiceTitle=new PfscApplyInvoiceTitleBO();
        PfscApplyReceiverBO applyReceiver=new PfscApplyReceiverBO();


        FscApplyInfoPO fscApplyInfoPo=new FscApplyInfoPO();
        fscApplyInfoPo.setApplyCode(reqBo.getApplyCode());
        // The application row supplies the apply number used for the index lookup and the invoice
        // memo placed on the title further down.
        fscApplyInfoPo=fscApplyInfoMapper.getModelBy(fscApplyInfoPo);


        FscApplyQueryIndexPO fscApplyQueryIndexPo=new FscApplyQueryIndexPO();
        fscApplyQueryIndexPo.setApplyNo(fscApplyInfoPo.getApplyNo());
        // The index row supplies the order id that keys both the invoice lookup and the origin
        // lookup.
        fscApplyQueryIndexPo= fscApplyQueryIndexMapper.getModelBy(fscApplyQueryIndexPo);


        FscOrderInvoiceInfoPO fscOrderInvoiceInfoPo=new FscOrderInvoiceInfoPO();
        fscOrderInvoiceInfoPo.setOrderId(fscApplyQueryIndexPo.getOrderId());
        fscOrderInvoiceInfoPo=fscOrderInvoiceInfoMapper.getModelBy(fscOrderInvoiceInfoPo);



        FscOrderRelOriginPO fscOrderRelOriginPo=new FscOrderRelOriginPO();
        fscOrderRelOriginPo.setOrderId(fscApplyQueryIndexPo.getOrderId());
        List<FscOrderRelOriginPO> orderRelOriginList=fscOrderRelOriginMapper.getList(fscOrderRelOriginPo);

        if(!CollectionUtils.isEmpty(orderRelOriginList)){

            for (FscOrderRelOriginPO orderRelOriginPo:orderRelOriginList){


                // The apply order type is compared as a string against the enum code, so every row
                // goes into exactly one of the two lists and the other list stays empty.
                if (OrderTypeEnum.EMPLOYEE_WELFARE.getCode().equals(reqBo.getApplyOrderType().toString())){
                  PfscApplyWelfareInfoBO applyWelfareInfoBo=  JSON.parseObject(orderRelOriginPo.getOriginOrderJson(), PfscApplyWelfareInfoBO.class);
                    applyWelfareInfo.add(applyWelfareInfoBo);
                }else {
                    PfscOriginOrderInfoBO originOrderInfoBo=  JSON.parseObject(orderRelOriginPo.getOriginOrderJson(), PfscOriginOrderInfoBO.class);
                    originOrderInfo.add(originOrderInfoBo);
                }

            }
        }

        applyReceiver.setName(fscOrderInvoiceInfoPo.getName());

        // hasText treats null, empty and blank mobile numbers alike, falling back to the
        // receive-invoice phone.
        applyReceiver.setMobile(StringUtils.hasText(fscOrderInvoiceInfoPo.getMobile())?fscOrderInvoiceInfoPo.getMobile():fscOrderInvoiceInfoPo.getReceiveInvoicePhone());

        applyReceiver.setAddrDesc(fscOrderInvoiceInfoPo.getAddrDesc());


        // A null invoice type leaves invoiceTypeStr unset, while a code that InvoiceTypeEnum.find
        // does not match yields an empty string.
        if(null!=fscOrderInvoiceInfoPo.getInvoiceType()){
        InvoiceTypeEnum invoiceTypeEnum=    InvoiceTypeEnum.find(fscOrderInvoiceInfoPo.getInvoiceType().toString());
            applyInvoiceTitle.setInvoiceTypeStr(null!=invoiceTypeEnum?invoiceTypeEnum.getMessage():"");
        }

        applyInvoiceTitle.setInvoiceTitle(fscOrderInvoiceInfoPo.getInvoiceName());
        applyInvoiceTitle.setTaxNo(fscOrderInvoiceInfoPo.getTaxNo());
        applyInvoiceTitle.setAddr(fscOrderInvoiceInfoPo.getAddr());
        applyInvoiceTitle.setPhone(fscOrderInvoiceInfoPo.getPhone());
        applyInvoiceTitle.setBankName(fscOrderInvoiceInfoPo.getBankName());
        applyInvoiceTitle.setBankAcctNo(fscOrderInvoiceInfoPo.getBankAcctNo());

        //开票备注内容
        applyInvoiceTitle.setInvoiceMemo(fscApplyInfoPo.getInvoiceMemo());

        // Both lists are always set on the response, as empty lists when no origin rows exist.
        rspBo.setApplyReceiver(applyReceiver);
        rspBo.setApplyInvoiceTitle(applyInvoiceTitle);
        rspBo.setApplyWelfareInfo(applyWelfareInfo);
        rspBo.setOrderInfoList(originOrderInfo);

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        return rspBo;
    }


}
