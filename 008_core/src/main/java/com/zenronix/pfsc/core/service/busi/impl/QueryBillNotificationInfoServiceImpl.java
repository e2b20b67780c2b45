/*
 * For one billing notice, this checks that the notice exists and that its source and invoice
 * status allow deletion, then deletes the invoice info linked to the notice number. It returns the
 * notice's own fields with code 0000. Every check runs before the delete, so any BusinessException
 * thrown here leaves the invoice info untouched.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.pfsc.api.busi.QueryBillNotificationInfoService;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryBillNotificationInfoServiceImpl implements QueryBillNotificationInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryBillNotificationInfoServiceImpl.class);

    private static final String SOURCE_DZCS = "2";

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;


    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;


    @Override
    public QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO queryBillNotificationInfoReqBO) {
            QueryBillNotificationInfoRspBO rspBO = new QueryBillNotificationInfoRspBO();
            String notificationNo = queryBillNotificationInfoReqBO.getNotificationNo();
            // Only null is rejected with 0001. An empty number goes on to the primary-key lookup
            // and fails there with 18000 if no notice matches.
            if(notificationNo == null){
                throw  new BusinessException("0001","开票通知单号不能为空");
            }
            //1、查询开票通知表
            logger.debug("根据开票通知单号查询开票通知表");
            BillNotificationInfo selectByPrimaryKey = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if(selectByPrimaryKey == null){
                throw  new BusinessException("18000","该发票通知单号不存在");
            }

            //2、校验状态是否满足删除发票条件，并删除发票
            if (SOURCE_DZCS.equals(selectByPrimaryKey.getSource())) {//电子超市只能删除已提交或已开票状态
                // Only the SUBMITED and HAS_MAKE invoice statuses pass. Any other status throws
                // before anything is deleted.
                if(!selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.SUBMITED.getCode())&&!selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.HAS_MAKE.getCode()))
                    throw new BusinessException("18000","电子超市的状态必须是已提交或已开票!");
                logger.debug("根据开票通知单号删除发票信息表");
                // Invoice rows are removed by notification number, with null passed as the second
                // argument.
                payInvoiceInfoMapper.deleteByNotificationNo(notificationNo,null);
                // The response is copied from the notice loaded before the delete, so it reflects
                // the notice as it was found.
                BeanUtils.copyProperties(selectByPrimaryKey,rspBO);
                rspBO.setRespCode("0000");
            }else{
                // A notice whose source is not SOURCE_DZCS is refused, whatever its invoice
                // status.
                throw new BusinessException("18000", "开票通知单来源必须是电子超市!");
            }
            return rspBO;
    }
}
