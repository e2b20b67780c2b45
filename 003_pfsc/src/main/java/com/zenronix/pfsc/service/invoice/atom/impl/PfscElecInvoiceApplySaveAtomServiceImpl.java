/*
 * Saves an invoice application by copying the request's header, optional receiver details and line
 * items into persistence objects and inserting them through three mappers, in that order. The
 * header insert runs first, and if it fails the method returns code 18004 before anything else is
 * written. The receiver insert, when present, fails the same way. Line items are written in one
 * batch call. On success the response carries the application and serial numbers taken from the
 * request header.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyItemInfoMapper;
import com.zenronix.pfsc.dao.FscApplyReceiveInfoMapper;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscApplyReceiveInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PfscElecInvoiceApplySaveAtomServiceImpl implements PfscElecInvoiceApplySaveAtomService {
    @Autowired
    private FscApplyInfoMapper applyInfoMapper;

    @Autowired
    private FscApplyReceiveInfoMapper applyReceiveInfoMapper;

    @Autowired
    private FscApplyItemInfoMapper applyItemInfoMapper;


    @Override
    public PfscElecInvoiceApplyAtomRspBO saveApplyInfo(PfscElecInvoiceApplyAtomReqBO reqBo) {
        PfscElecInvoiceApplyAtomRspBO rspBo = new PfscElecInvoiceApplyAtomRspBO();
        PfscBillApplyInfoBO pfscBillApplyInfoBo = reqBo.getPfscBillApplyInfo();

        // 添加到开票申请表
        FscApplyInfoPO applyInfoPo = new FscApplyInfoPO();
        // BeanUtils copies only properties that are readable on the BO and writable on the PO with
        // compatible types, so BO fields with no counterpart in the PO are left out without any
        // error.
        BeanUtils.copyProperties(pfscBillApplyInfoBo, applyInfoPo);
        // An affected-row count below 1 counts as a failed insert.
        int result = applyInfoMapper.insert(applyInfoPo);
        if (result < 1) {
            rspBo.setRespCode("18004");
            rspBo.setRespDesc("开票申请表新增数据失败");
            return rspBo;
        }

        // Receiver details are optional; when they are absent, no receiver row is written and
        // processing goes straight on to the items.
        if (reqBo.getPfscBillApplyReceiveInfo() != null) {
            // 添加开票申请收票信息
            FscApplyReceiveInfoPO applyReceiveInfoPo = new FscApplyReceiveInfoPO();
            BeanUtils.copyProperties(reqBo.getPfscBillApplyReceiveInfo(), applyReceiveInfoPo);
            int result2 = applyReceiveInfoMapper.insert(applyReceiveInfoPo);
            if (result2 < 1) {
                rspBo.setRespCode("18004");
                rspBo.setRespDesc("开票申请收票信息表新增数据失败");
                return rspBo;
            }
        }

        // The item list must not be null, because the loop iterates it directly; an empty list
        // reaches insertBatch as an empty batch.
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoBoList = reqBo.getBillApplyItemList();
        List<FscApplyItemInfoPO> applyItemInfoPoList = new ArrayList<FscApplyItemInfoPO>();
        for (PfscBillApplyItemInfoBO itemInfoBo : pfscBillApplyItemInfoBoList) {
            FscApplyItemInfoPO applyItemInfoPo = new FscApplyItemInfoPO();
            BeanUtils.copyProperties(itemInfoBo, applyItemInfoPo);
            applyItemInfoPoList.add(applyItemInfoPo);
        }
        applyItemInfoMapper.insertBatch(applyItemInfoPoList);

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("发票申请信息保存成功");
        // Both numbers are read from the request header BO, not from the inserted PO.
        rspBo.setApplyNo(pfscBillApplyInfoBo.getApplyNo());
        rspBo.setSerialNo(pfscBillApplyInfoBo.getSerialNo());
        return rspBo;
    }
}
