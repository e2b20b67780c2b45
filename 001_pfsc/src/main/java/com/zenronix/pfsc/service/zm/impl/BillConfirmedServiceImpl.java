/*
 * Confirms a bill by bill number. The request is checked first, then the bill row gets the applied
 * status and the orders under that bill number are updated in turn. The method returns a fixed
 * success code.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.order.third.intf.constant.BusinessException;
import com.zenronix.pfsc.api.zm.BillConfirmedService;
import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleBillInfoPO;
import com.zenronix.pfsc.enums.BillStatus1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc ZM-账单申请，账单确认
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BillConfirmedService")
public class BillConfirmedServiceImpl implements BillConfirmedService {
    private static final Logger logger = LoggerFactory.getLogger(BillConfirmedServiceImpl.class);
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @PostMapping(value = "billConfirmed")
    @Override
    public PfscExtRspBaseBO billConfirmed (@RequestBody QueryBillDetailReqBO queryBillDetailReqBO)
    {
        // Both checks run before any write, so a null request or a null bill number changes no
        // data and throws code 18001.
        if (null==queryBillDetailReqBO)
        {
            throw new BusinessException("18001","入参不能为空");
        }
        if(null==queryBillDetailReqBO.getBillNo())
        {
            throw new BusinessException("18001","账单编号不能为空");
        }
        PfscExtRspBaseBO pfscExtRspBaseBO=new PfscExtRspBaseBO();
        // Only the bill number and the status are set, so this update is keyed by bill number and
        // carries the new status.
        SaleBillInfoPO saleBillInfoPO=new SaleBillInfoPO();
        saleBillInfoPO.setBillNo(queryBillDetailReqBO.getBillNo());
        saleBillInfoPO.setBillStatus(BillStatus1.APPLIED.getCode());
        System.out.println(saleBillInfoPO.toString());
        // The bill row is updated first, then the orders sharing its bill number, in two separate
        // mapper calls.
        saleBillInfoMapper.updateByBillNo(saleBillInfoPO);
        saleOrderInfoMapper.updateBillConfirmByBillNo(queryBillDetailReqBO.getBillNo());
        // Success is reported whatever row counts the two updates produce.
        pfscExtRspBaseBO.setRespCode("0000");
        pfscExtRspBaseBO.setRespDesc("成功");
        return pfscExtRspBaseBO;
    }
}
