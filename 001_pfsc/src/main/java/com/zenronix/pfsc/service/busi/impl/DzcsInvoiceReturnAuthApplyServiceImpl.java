/*
 * Records an approver's decision on a return bill. authType "1" moves it to TO_RETURN, "0" moves
 * it to REJECTED, and any other value is refused. The bill must currently be TO_APPROVE or
 * TO_RETURN, so an approved bill can be decided again while a rejected one cannot. The approver
 * also supplies the reason and remark, which replace the applicant's values on the bill.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.DzcsInvoiceReturnAuthApplyService;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnAuthApplyReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsInvoiceReturnAuthApplyServiceImpl implements DzcsInvoiceReturnAuthApplyService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnAuthApplyServiceImpl.class);

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Override
    public PfscExtRspBaseBO process(DzcsInvoiceReturnAuthApplyReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("退票审批服务（电子超市退票）入参：" + reqBO);
        }

        String authType = reqBO.getAuthType();
        String billNo = reqBO.getBillNo();
        String type = reqBO.getType();
        String remark = reqBO.getRemark();
        String authRemark = reqBO.getAuthRemark();

        // authType is checked first, so a wrong authType is reported even when the bill number or
        // other fields are also blank.
        if (!"1".equals(authType) && !"0".equals(authType)) {
            throw new PfscExtBusinessException("0001", "authType不正确");
        }
        if (!StringUtils.hasText(billNo)) {
            throw new PfscExtBusinessException("0001", "退票申请单号不能为空");
        }
        if (!StringUtils.hasText(type)) {
            throw new PfscExtBusinessException("0001", "退票原因不能为空");
        }
        if (!StringUtils.hasText(remark)) {
            throw new PfscExtBusinessException("0001", "退票说明不能为空");
        }

        // The allowed states are judged from the stored bill. The error message builds the allowed
        // status names from EnumsService descriptions rather than fixed text.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (  !(InvoiceReturnStatus.TO_APPROVE.getCode().equals(invoiceReturn.getStatus())
                || InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())
        )) {
            throw new PfscExtBusinessException("0001", "只有以下状态支持审批：" +
                    enumsService.getDescr(InvoiceReturnStatus.TO_APPROVE) + "、" +
                    enumsService.getDescr(InvoiceReturnStatus.TO_RETURN)
            );
        }

        // A new object with only the key and the decision fields goes to the selective update.
        // authUser stores the name looked up from the request's userId, not the id itself, and
        // authDate is the server time of this call.
        invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setType(type);
        invoiceReturn.setRemark(remark);
        invoiceReturn.setStatus("1".equals(authType) ? InvoiceReturnStatus.TO_RETURN.getCode() : InvoiceReturnStatus.REJECTED.getCode());
        invoiceReturn.setAuthRemark(authRemark);
        invoiceReturn.setAuthUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        invoiceReturn.setAuthDate(new Date());

        invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

        return new PfscExtRspBaseBO();
    }

}
