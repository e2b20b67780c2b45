/*
 * Creates a special return order. A request without a sale order code is rejected. Otherwise the
 * request fields are copied into a new record stamped with the current time and status "0", which
 * is inserted, followed by exactly one item row holding only the sale order code. The header and
 * its item are linked solely through that code.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddSpecialReturnInfoService;
import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscRspBo;
import com.zenronix.pfsc.dao.SpecialReturnInfoMapper;
import com.zenronix.pfsc.dao.SpecialReturnItemInfoMapper;
import com.zenronix.pfsc.dao.po.SpecialReturnInfo;
import com.zenronix.pfsc.dao.po.SpecialReturnItemInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Collections;
import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增特殊退货单：退货单（状态未缴费）及其按销售单编号关联的明细
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddSpecialReturnInfoService")
public class BusiAddSpecialReturnInfoServiceImpl implements BusiAddSpecialReturnInfoService {

    @Autowired
    private SpecialReturnInfoMapper specialReturnInfoMapper;

    @Autowired
    private SpecialReturnItemInfoMapper specialReturnItemInfoMapper;

    @Override
    @PostMapping("addSpecialReturnInfo")
    public AddSpecialReturnInfoFscRspBo addSpecialReturnInfo(@RequestBody AddSpecialReturnInfoFscReqBo reqBO) {
        if (!StringUtils.hasText(reqBO.getSaleOrderCode())) {
            throw new PfscExtBusinessException("18000", "销售单编号[saleOrderCode]不能为空");
        }
        SpecialReturnInfo specialReturnInfo = new SpecialReturnInfo();
        // Copying by property name comes first, so the creation time and status set next override
        // anything copied from the request.
        BeanUtils.copyProperties(reqBO, specialReturnInfo);
        specialReturnInfo.setCreateTime(new Date());
        // 未缴费
        specialReturnInfo.setStatus("0");
        specialReturnInfoMapper.insertSelective(specialReturnInfo);
        // A single item row carries only the sale order code; its other fields stay unset.
        SpecialReturnItemInfo item = new SpecialReturnItemInfo();
        item.setSaleOrderCode(reqBO.getSaleOrderCode());
        // The batch insert gets a one-element list.
        specialReturnItemInfoMapper.insertBatch(Collections.singletonList(item));
        AddSpecialReturnInfoFscRspBo rspBO = new AddSpecialReturnInfoFscRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("新增成功");
        return rspBO;
    }
}
