/*
 * Saves an invoice application across three tables in a fixed order: the application header, then
 * the optional receiving details, then the item lines. Each request object is copied onto a
 * matching persistence object before its mapper insert. A single-row insert that affects no rows
 * stops the method at once with code "18004" and a message naming the table. Otherwise it returns
 * "0000" with the application number and serial number.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyItemInfoMapper;
import com.zenronix.pfsc.dao.FscApplyReceiveInfoMapper;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscApplyReceiveInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplyAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发票-新增申请信息原子服务实现
 */
@Service
public class PfscElecInvoiceApplyAtomServiceImpl implements PfscElecInvoiceApplyAtomService {

    /**
     * Set once by constructor injection and used only by saveApplyInfo.
     */
    private FscApplyInfoMapper applyInfoMapper;
    private FscApplyReceiveInfoMapper applyReceiveInfoMapper;
    private FscApplyItemInfoMapper applyItemInfoMapper;

    @Autowired
    public PfscElecInvoiceApplyAtomServiceImpl(FscApplyInfoMapper applyInfoMapper,
                                               FscApplyReceiveInfoMapper applyReceiveInfoMapper,
                                               FscApplyItemInfoMapper applyItemInfoMapper) {
        this.applyInfoMapper = applyInfoMapper;
        this.applyReceiveInfoMapper = applyReceiveInfoMapper;
        this.applyItemInfoMapper = applyItemInfoMapper;
    }

    @Override
    public PfscElecInvoiceApplyAtomRspBO saveApplyInfo(PfscElecInvoiceApplyAtomReqBO reqBo) {

        PfscElecInvoiceApplyAtomRspBO rspBo = new PfscElecInvoiceApplyAtomRspBO();

        // 申请信息
        PfscBillApplyInfoBO pfscBillApplyInfoBo = reqBo.getPfscBillApplyInfo();
        FscApplyInfoPO applyInfoPo = new FscApplyInfoPO();
        // Spring's copyProperties copies readable properties onto writable ones of the same name
        // and compatible type, so PO fields without a matching name keep their defaults.
        BeanUtils.copyProperties(pfscBillApplyInfoBo, applyInfoPo);
        int result = applyInfoMapper.insert(applyInfoPo);
        // insert reports the affected row count, so anything below 1 means the header row was not
        // written, and the receiving and item tables are left untouched.
        if(result < 1) {
            rspBo.setRespCode("18004");
            rspBo.setRespDesc("开票申请表新增数据失败");
            return rspBo;
        }
        // 申请收票信息-非必填
        if(reqBo.getPfscBillApplyReceiveInfo() != null) {
            FscApplyReceiveInfoPO applyReceiveInfoPo = new FscApplyReceiveInfoPO();
            BeanUtils.copyProperties(reqBo.getPfscBillApplyReceiveInfo(),applyReceiveInfoPo);
            int result1 = applyReceiveInfoMapper.insert(applyReceiveInfoPo);
            if(result1 < 1) {
                rspBo.setRespCode("18004");
                rspBo.setRespDesc("开票申请收票信息表新增数据失败");
                return rspBo;
            }
        }
        // 申请明细
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoBoList = reqBo.getBillApplyItemList();
        List<FscApplyItemInfoPO> applyItemInfoPoList = new ArrayList<>();
        // The item list must not be null; an empty list still reaches insertBatch.
        for(PfscBillApplyItemInfoBO itemInfoBo : pfscBillApplyItemInfoBoList) {
            FscApplyItemInfoPO applyItemInfoPo = new FscApplyItemInfoPO();
            BeanUtils.copyProperties(itemInfoBo, applyItemInfoPo);
            applyItemInfoPoList.add(applyItemInfoPo);
        }
        applyItemInfoMapper.insertBatch(applyItemInfoPoList);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("发票申请信息保存成功");
        // Both identifiers come from the request header, not from the inserted PO.
        rspBo.setApplyNo(pfscBillApplyInfoBo.getApplyNo());
        rspBo.setSerialNo(pfscBillApplyInfoBo.getSerialNo());

        return rspBo;
    }
}
