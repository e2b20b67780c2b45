/*
 * Reads and updates billing notification rows for REST callers, converting between the persistence
 * object and the view object by copying matching bean properties. The update endpoint writes first
 * and then reads the row back by notification number, so the caller sees what is stored rather
 * than what was sent.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.deal.BusiBillNotificationService;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票通知单：按通知单号和单位查询、按主键选择性更新
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.BusiBillNotificationService")
public class BusiBillNotificationServiceImpl implements BusiBillNotificationService {

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Override
    @PostMapping("selectByPrimaryAndCompany")
    public BillNotificationInfoVO selectByPrimaryAndCompany(@RequestBody BusiProcessInvoiceInOutVO outVO) {
        // The lookup needs the notification number and the company id together, and no match
        // yields a null body.
        return toVO(billNotificationInfoMapper.selectByPrimaryAndCompany(outVO.getNotificationNo(), outVO.getCompanyId()));
    }

    @Override
    @PostMapping("updateByPrimaryKeySelective")
    public BillNotificationInfoVO updateByPrimaryKeySelective(@RequestBody BillNotificationInfoVO notificationInfoVO) {
        BillNotificationInfo record = new BillNotificationInfo();
        BeanUtils.copyProperties(notificationInfoVO, record);
        billNotificationInfoMapper.updateByPrimaryKeySelective(record);
        // The read-back uses only the notification number, not the company id; if no row is found
        // the response is null.
        return toVO(billNotificationInfoMapper.selectByPrimaryKey(notificationInfoVO.getNotificationNo()));
    }

    private BillNotificationInfoVO toVO(BillNotificationInfo po) {
        // This null guard lets both endpoints return null instead of failing inside the property
        // copy.
        if (po == null) {
            return null;
        }
        BillNotificationInfoVO vo = new BillNotificationInfoVO();
        BeanUtils.copyProperties(po, vo);
        return vo;
    }
}
