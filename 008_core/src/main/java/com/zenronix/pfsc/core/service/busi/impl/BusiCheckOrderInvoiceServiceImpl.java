/*
 * Reports whether goods under an inspection ID have moved past the not-applied stage. It looks up
 * the delivery items with that inspection ID and tests only the first one's status. notifyFlag is
 * false when that item is NO_APPLY, true for any other status, and left unset when no item is
 * found.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceRspBO;
import com.zenronix.pfsc.api.busi.BusiCheckOrderInvoiceService;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * service层，校验单据是否流转到通知单状态
 */
@Service
@ResponseBody
public class BusiCheckOrderInvoiceServiceImpl implements BusiCheckOrderInvoiceService {
    private static final Logger log = LoggerFactory.getLogger(BusiCheckOrderInvoiceServiceImpl.class);

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Override
    public BusiCheckOrderInvoiceRspBO check(BusiCheckOrderInvoiceReqBO busiCheckOrderInvoiceReqBO) {
        BusiCheckOrderInvoiceRspBO rspBO = new BusiCheckOrderInvoiceRspBO();
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(busiCheckOrderInvoiceReqBO.getInspectionId());
        // Only the inspection ID is set on the query object, so every item sharing it is returned,
        // and the order of the list decides which one is checked.
        List<PayItemInfo> payItemInfos = payItemInfoMapper.selectBy(payItemInfoVO);

        if (payItemInfos != null && payItemInfos.size() >0){
            PayItemInfo payItemInfo = new PayItemInfo();
            payItemInfo = payItemInfos.get(0);
            if(OrderStatus.NO_APPLY.getCode().equals(payItemInfo.getItemStatus())){
                rspBO.setNotifyFlag(false);
            }else
                rspBO.setNotifyFlag(true);
        }
        return rspBO;
    }
}
