/*
 * Checks a billing notification and then deletes its invoice info rows. The notification is loaded
 * by number and must have source code "2" and invoice status SUBMITED or HAS_MAKE. Any failed
 * check throws PfscExtBusinessException before anything is deleted. After the delete, the
 * notification's properties are copied to the response with code "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryBillNotificationInfoService;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryBillNotificationInfoServiceImpl implements QueryBillNotificationInfoService {
    private static final Logger logger = LoggerFactory.getLogger(QueryBillNotificationInfoServiceImpl.class);

    /**
     * This is the only source value accepted for the notification.
     */
    private static final String SOURCE_DZCS = "2";//电子超市

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Override
    public QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO queryBillNotificationInfoReqBO) {
        QueryBillNotificationInfoRspBO rspBO = new QueryBillNotificationInfoRspBO();
        String notificationNo = queryBillNotificationInfoReqBO.getNotificationNo();
        //非空校验
        if (notificationNo == null) {
            throw new PfscExtBusinessException("0001", "开票通知单号不能为空");
        }
        logger.debug("根据开票通知单号查询开票通知表");
        BillNotificationInfo selectByPrimaryKey = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        // An unknown notification number fails with code "18000", like the source and status
        // checks that follow.
        if (selectByPrimaryKey == null) {
            throw new PfscExtBusinessException("18000", "该发票通知单号不存在");
        }
        if (!SOURCE_DZCS.equals(selectByPrimaryKey.getSource())) {
            throw new PfscExtBusinessException("18000", "开票通知单来源必须是电子超市!");
        }
        // The status must equal the SUBMITED or HAS_MAKE code. getInvoiceStatus is dereferenced,
        // so a null status throws NullPointerException rather than the business exception.
        if (!selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.SUBMITED.getCode()) && !selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.HAS_MAKE.getCode())) {
            throw new PfscExtBusinessException("18000", "电子超市的状态必须是已提交或已开票!");
        }
        logger.debug("根据开票通知单号删除发票信息表");
        // The delete runs only after every check has passed, with null as its second argument.
        payInvoiceInfoMapper.deleteByNotificationNo(notificationNo, null);
        // The response carries the notification as it was loaded before the delete.
        BeanUtils.copyProperties(selectByPrimaryKey, rspBO);
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
