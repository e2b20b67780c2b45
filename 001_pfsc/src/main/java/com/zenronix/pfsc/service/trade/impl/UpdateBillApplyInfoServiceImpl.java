/*
 * Exposes a POST endpoint that rewrites an existing bill-apply record when an application is
 * rejected and resubmitted. The request and its mail-address part are copied onto a new
 * BillApplyInfo, fixed status and type codes are set, and the invoice header fields are mapped
 * with code translation. The mapper then updates the row by primary key. Missing request parts and
 * bean-copy failures both surface as PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.trade.UpdateBillApplyInfoService;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.AddBillApplyInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票接口：更新开票申请单信息
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.trade.UpdateBillApplyInfoService")
public class UpdateBillApplyInfoServiceImpl implements UpdateBillApplyInfoService {

    private static final Logger log = LoggerFactory.getLogger(UpdateBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @PostMapping("updateBillApplyInfo")
    @Override
    public AddBillApplyInfoRspBO updateBillApplyInfo(@RequestBody AddBillApplyInfoReqBO addBillApplyInfoReqBO) {
        // WriteMapNullValue keeps null fields in the logged JSON so absent inputs stay visible;
        // logging runs before the null checks, so a null body is logged too.
        log.debug("开票申请驳回更新开票申请单信息入参：{}", JSON.toJSONString(addBillApplyInfoReqBO, SerializerFeature.WriteMapNullValue));

        AddBillApplyInfoRspBO pfscExtRspBaseBO = new AddBillApplyInfoRspBO();

        // These checks come before any copying because the later steps dereference the mail and
        // invoice info without testing them again.
        if (addBillApplyInfoReqBO == null) {
            throw new PfscExtBusinessException("18000", "开票申请单入参不能为空");
        }
        if (addBillApplyInfoReqBO.getMailAddrInfo() == null) {
            throw new PfscExtBusinessException("18000", "邮寄信息入参不能为空");
        }
        if (addBillApplyInfoReqBO.getInvoiceInfo() == null) {
            throw new PfscExtBusinessException("18000", "发票信息入参不能为空");
        }

        try {
            // 1.开票申请单信息补充相关数据准备
            BillApplyInfo billApplyInfo = new BillApplyInfo();
            // The mail-address copy below runs second, so any property name shared by the request
            // and the mail info ends up holding the mail-address value.
            BeanUtils.copyProperties(addBillApplyInfoReqBO, billApplyInfo);
            billApplyInfo.setPurchaseName(addBillApplyInfoReqBO.getPurchaseName());

            BeanUtils.copyProperties(addBillApplyInfoReqBO.getMailAddrInfo(), billApplyInfo);
            // Runs after both copies so that mobile takes whatever tel value they produced.
            billApplyInfo.setMobile(billApplyInfo.getTel());
            billApplyInfo.setBillApplyType(addBillApplyInfoReqBO.getBillApplyType());
            // The apply date is reset to the server time of this update rather than taken from the
            // request.
            billApplyInfo.setApplyDate(new Date());
            billApplyInfo.setApplyNo(addBillApplyInfoReqBO.getApplyNo());
            billApplyInfo.setSubUserName(addBillApplyInfoReqBO.getName());
            billApplyInfo.setApplyType("00");
            billApplyInfo.setBillStatus("00");
            billApplyInfo.setOperUnitNo(addBillApplyInfoReqBO.getCompanyId());
            billApplyInfo.setOperUnitName(addBillApplyInfoReqBO.getCompanyName());
            billApplyInfo.setPayFeeType("1");
            billApplyInfo.setRemark(null);
            billApplyInfo.setRedBlue("2");

            // 2.发票信息补充相关数据准备
            // 2.1、发票抬头
            InvoiceHeaderVO invoiceInfo = addBillApplyInfoReqBO.getInvoiceInfo();
            billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
            // 2.2、发票类型转换
            log.error("invType" + invoiceInfo.getInvoiceType());
            Integer invType = null;
            //包财系统的1是普票，2是专票
            invType = invoiceInfo.getInvoiceType().intValue() == 2 ? InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode();

            if (invType != null)
                billApplyInfo.setInvoiceType(invType.toString());
            // 2.3、发票种类转换
            log.error("### invClass ###" + invoiceInfo.getInvoiceClass());

            // 包财系统的1是电票，2是纸票
            String invClass = invoiceInfo.getInvoiceClass().intValue() == 1 ? InvoiceClasses.ELECTRONIC_INVOICE.getCode() : InvoiceClasses.PAPER_INVOICE.getCode();
            billApplyInfo.setInvoiceClasses(invClass);
            billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
            billApplyInfo.setPhone(invoiceInfo.getPhone());
            billApplyInfo.setBankName(invoiceInfo.getBank());
            billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
            billApplyInfo.setAddr(invoiceInfo.getAddress());
            if (addBillApplyInfoReqBO.getTaxRate() != null)
                billApplyInfo.setTaxRate(addBillApplyInfoReqBO.getTaxRate());
            // The number of updated rows is not checked, so an update that matches no row still
            // produces the success response below.
            billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo);

            // On success the response echoes the request's apply number with code 0000.
            pfscExtRspBaseBO.setApplyNo(addBillApplyInfoReqBO.getApplyNo());
            pfscExtRspBaseBO.setRespCode("0000");
            pfscExtRspBaseBO.setRespDesc("成功");
        }catch (BeansException e) {
            pfscExtRspBaseBO.setRespCode("18000");
            pfscExtRspBaseBO.setRespDesc("更新开票申请单失败");
            log.error("更新开票申请单失败", e);
            throw new PfscExtBusinessException("18000", "更新开票申请单失败");
        }

        log.debug("开票申请驳回更新开票申请单信息出参：{}", JSON.toJSONString(pfscExtRspBaseBO, SerializerFeature.WriteMapNullValue));
        return pfscExtRspBaseBO;
    }
}
