/*
 * Stores an imported batch of reconciliation detail items in the temporary reconciliation table
 * under a new version number. It reads the current version from the mapper, treating a missing one
 * as 0, builds one temp row per item stamped with that version plus one, then inserts the rows one
 * at a time. The first insert that reports no affected row stops the loop and returns code 18006
 * naming that row's supplier and external order id.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.api.busi.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.pfsc.dao.ReconcilitionHisTempMapper;
import com.zenronix.pfsc.core.dao.po.ReconcilitionListTempPo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 对账明细导入业务处理类
 */
@Service("reconcilitionDetailImportRedisAddBusiService")
public class ReconcilitionDetailImportRedisAddBusiServiceImpl implements ReconcilitionDetailImportRedisAddBusiService {

    private ReconcilitionHisTempMapper reconcilitionHisTempMapper;

    @Autowired
    public ReconcilitionDetailImportRedisAddBusiServiceImpl(ReconcilitionHisTempMapper reconcilitionHisTempMapper){
        this.reconcilitionHisTempMapper = reconcilitionHisTempMapper;
    }

    @Override
    public ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO) {
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();
        List<ReconcilitionDetailImportRedisAddItemReqBO> itemReqBOs = reqBO.getReconcilitionDetailImportRedisAddReqBOList();
        List<ReconcilitionListTempPo> list = new ArrayList<ReconcilitionListTempPo>();
        // With no version stored yet the batch gets version 1; if selectVersion returns 4, the
        // rows and the response both carry 5.
        Integer versionNo = reconcilitionHisTempMapper.selectVersion();
        if(versionNo == null){
            versionNo = 0;
        }
        // All rows are built before any insert runs, so an error while copying items happens
        // before the table is touched.
        assemblePurchaseData(list, itemReqBOs, versionNo);
        for(ReconcilitionListTempPo po : list){
            int insertResult = reconcilitionHisTempMapper.insertSelective(po);
            // An insert result below 1 counts as failure; rows inserted earlier in the loop are
            // not removed here.
            if(insertResult < 1){
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("供应商为[" + po.getSupplierName() + "]的外部订单号[" + po.getExtOrderId() + "]的对账数据入库失败");
                return rspBO;
            }
        }
        // Returns the version written on the rows, the value read plus one.
        rspBO.setVersionNo(versionNo + 1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("结算对账—导入对账成功");
        return rspBO;
    }

    private void assemblePurchaseData(List<ReconcilitionListTempPo> list, List<ReconcilitionDetailImportRedisAddItemReqBO> itemReqBOS, Integer versionNo){
        for(ReconcilitionDetailImportRedisAddItemReqBO itemReqBO : itemReqBOS){
            // Recomputed for each item but the same for the whole batch, so every row shares one
            // version.
            Integer versionNum = versionNo + 1;
            ReconcilitionListTempPo reconcilitionListTempPo = new ReconcilitionListTempPo();
            BeanUtils.copyProperties(itemReqBO, reconcilitionListTempPo);
            reconcilitionListTempPo.setVersionNo(versionNum);
            if(null!=itemReqBO.getOutAmt()){
                reconcilitionListTempPo.setOutAmt(itemReqBO.getOutAmt());
            }
            list.add(reconcilitionListTempPo);
        }
    }
}
