/*
 * Exposes a POST endpoint that assembles the detail view of one return registration. It loads the
 * registration by billNo, copies its matching properties into the response, and adds a return-type
 * description and a supplier name from the enum and organization services. From the registration's
 * detail lines it collects original invoice numbers and red notification numbers, sums the amounts
 * of the matching pay invoices, and attaches the red notifications and the original notification.
 * If the request also carries an invoiceNo, the first pay invoice found for it is attached as the
 * old invoice.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.RegisterReturnQryDetailBusiService;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryDetailBusiRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.RegisterReturnDetailMapper;
import com.zenronix.pfsc.dao.RegisterReturnMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.RegisterReturnDetailPO;
import com.zenronix.pfsc.dao.po.RegisterReturnPO;
import com.zenronix.pfsc.enums.ReturnType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询退票登记详情业务实现
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnQryDetailBusiService")
public class RegisterReturnQryDetailBusiServiceImpl implements RegisterReturnQryDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(RegisterReturnQryDetailBusiServiceImpl.class);
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private RegisterReturnMapper registerReturnMapper;
    @Autowired
    private RegisterReturnDetailMapper registerReturnDetailMapper;
	@Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    /**
     * 查询退票登记详情业务服务
     */
    @PostMapping("qryInvoiceReturnDetail")
    @Override
    public RegisterReturnQryDetailBusiRspBO qryInvoiceReturnDetail(@RequestBody RegisterReturnQryDetailBusiReqBO qryInvoiceReturnDetailBusiReqBO) {
        RegisterReturnQryDetailBusiRspBO qryInvoiceReturnDetailBusiRspBO = new RegisterReturnQryDetailBusiRspBO();
        if (null == qryInvoiceReturnDetailBusiReqBO) {
            throw new PfscExtBusinessException("0001", "查询退票登记详情业务服务-入参对象不能为空");
        }
        // Missing input is rejected with "0001" before any query; an unknown bill number is
        // rejected with "18001" below.
        if (null == qryInvoiceReturnDetailBusiReqBO.getBillNo()) {
            throw new PfscExtBusinessException("0001", "查询退票登记详情业务服务-退票登记单号[billNo]不能为空");
        }
        String billNo = qryInvoiceReturnDetailBusiReqBO.getBillNo();
        // 查询退票登记单
        RegisterReturnPO registerReturnPO = registerReturnMapper.selectByPrimaryKey(billNo);
        if (registerReturnPO == null) {
            throw new PfscExtBusinessException("18001", "未查询到退票登记单【退票登记单号=" + billNo + "】");
        }
        // 回填退票单
        BeanUtils.copyProperties(registerReturnPO, qryInvoiceReturnDetailBusiRspBO);
        // 设置退票类型描述
        qryInvoiceReturnDetailBusiRspBO.setReturnTypeStr(enumsService.getDescr(ReturnType.getInstance(registerReturnPO.getReturnType())));
        // 设置供应商名称
        String supplierName = organizationInfoService.querySupplierName(registerReturnPO.getSupplierNo());
        qryInvoiceReturnDetailBusiRspBO.setSupplierName(supplierName);
        // 查询退票登记单明细
        List<RegisterReturnDetailPO> registerReturnDetailList = registerReturnDetailMapper.selectByPrimaryKey(billNo);
        // A null list is rejected with "18001", but an empty list is accepted: it skips the block
        // below, leaving amt at zero and the red and old notification info unset.
        if (registerReturnDetailList == null) {
            throw new PfscExtBusinessException("18001", "未查询到退票登记单明细【退票登记单号=" + billNo + "】");
        }
        BillNotificationInfoVO oldBillNotificationInfo = new BillNotificationInfoVO();
        List<BillNotificationInfoVO> redBillNotificationInfos = new ArrayList<>();
        // amt starts at zero and is always set on the response, even when no invoices are found.
        BigDecimal amt = BigDecimal.ZERO;
        if (registerReturnDetailList.size() > 0) {
               // 收集原发票号和红字开票通知单号
               List<String> invoiceNos = new LinkedList<>();
			   List<String> redNotifyNos = new LinkedList<>();
               for (RegisterReturnDetailPO detailPO : registerReturnDetailList) {
                   invoiceNos.add(detailPO.getInvoiceNo1());
                   // Invoice numbers are collected from every line, but red notification numbers
                   // only from lines that have one.
                   if(detailPO.getNotifyNo2() != null){
                   		redNotifyNos.add(detailPO.getNotifyNo2());
				   }
               }
               List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByBatchInvoiceNo(invoiceNos);
               if (payInvoiceInfoList !=null && payInvoiceInfoList.size()>0) {
                   for (PayInvoiceInfo payInvoiceInfo : payInvoiceInfoList) {
                       // The total is the sum over all pay invoices found, for example 100.00 and
                       // 50.50 give an amt of 150.50.
                       amt = amt.add(payInvoiceInfo.getAmt());
                   }
               }

               List<BillNotificationInfo> billNotificationInfoList = billNotificationInfoMapper.selectBatchNotifyNo(redNotifyNos);
               // redNotificationInfo is set only when at least one red notification is found;
               // otherwise the response keeps whatever value the earlier copy left.
               if(billNotificationInfoList != null && billNotificationInfoList.size() > 0){
               		for (BillNotificationInfo billNotificationInfo : billNotificationInfoList){
               			BillNotificationInfoVO billNotificationInfoVO = new BillNotificationInfoVO();
						billNotificationInfoVO.setNotificationNo(billNotificationInfo.getNotificationNo());
						billNotificationInfoVO.setAmt(billNotificationInfo.getAmt());
						billNotificationInfoVO.setApplyDate(billNotificationInfo.getApplyDate());
						redBillNotificationInfos.add(billNotificationInfoVO);
                    }
               		qryInvoiceReturnDetailBusiRspBO.setRedNotificationInfo(redBillNotificationInfos);
			   }

               // The original notification comes from the registration header's notificationNo,
               // not from the detail lines, and is attached only if that record exists.
               BillNotificationInfo oldBillNotifyInfo = billNotificationInfoMapper.selectByPrimaryKey(registerReturnPO.getNotificationNo());
               if(oldBillNotifyInfo != null){
               	oldBillNotificationInfo.setApplyDate(oldBillNotifyInfo.getApplyDate());
               	oldBillNotificationInfo.setAmt(oldBillNotifyInfo.getAmt());
				oldBillNotificationInfo.setNotificationNo(oldBillNotifyInfo.getNotificationNo());
				qryInvoiceReturnDetailBusiRspBO.setOldNotificationInfo(oldBillNotificationInfo);
			   }

        }
        qryInvoiceReturnDetailBusiRspBO.setAmt(amt);

        //原发票号不为空,查询
		if(qryInvoiceReturnDetailBusiReqBO.getInvoiceNo() != null){
		    PayInvoiceInfoBO payInvoiceInfoBO = new PayInvoiceInfoBO();
			List<PayInvoiceInfo> invoiceInfos = payInvoiceInfoMapper.selectByInvoiceNo(qryInvoiceReturnDetailBusiReqBO.getInvoiceNo());
		    if(invoiceInfos != null && invoiceInfos.size() > 0){
		    	BeanUtils.copyProperties(invoiceInfos.get(0),payInvoiceInfoBO);
                qryInvoiceReturnDetailBusiRspBO.setOldInvoiceInfo(payInvoiceInfoBO);
		    }
        }
        return qryInvoiceReturnDetailBusiRspBO;
    }
}
