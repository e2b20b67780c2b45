/*
 * Stores one imported reconciliation batch in the temporary reconciliation table under a new
 * version number. addReconcilitionBatch reads the current highest version through the mapper.
 * assemblePurchaseData then turns each request item into a ReconcilitionListTempPo stamped with
 * that version plus one, and each row is inserted one at a time. The response carries the new
 * version so callers can query the batch later.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.ReconcilitionBatchAddService;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionBatchAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.dao.ReconcilitionHisTempMapper;
import com.zenronix.pfsc.core.dao.po.ReconcilitionListTempPo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ReconcilitionBatchAddServiceImpl implements ReconcilitionBatchAddService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilitionBatchAddServiceImpl.class);

    private final ReconcilitionHisTempMapper reconcilitionHisTempMapper;

    public ReconcilitionBatchAddServiceImpl(ReconcilitionHisTempMapper reconcilitionHisTempMapper) {
        this.reconcilitionHisTempMapper = reconcilitionHisTempMapper;
    }

    @Override
    public synchronized ReconcilitionBatchAddRspBO addReconcilitionBatch(ReconcilitionBatchAddReqBO reqBO) {
        ReconcilitionBatchAddRspBO rspBO = new ReconcilitionBatchAddRspBO();
        try {
            List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddItemReqBOs = reqBO.getReconcilitionDetailImportRedisAddItemReqBOs();
            List<ReconcilitionListTempPo> list = new ArrayList<>();
            //查询最大版本
            Integer versionNo = reconcilitionHisTempMapper.selectVersion();
            if (versionNo == null) {
                // An empty table gives a null maximum, and treating it as 0 makes the first batch
                // version 1.
                versionNo = 0;
            }
            assemblePurchaseData(list, reconcilitionDetailImportRedisAddItemReqBOs, versionNo);
            for (ReconcilitionListTempPo po : list) {
                reconcilitionHisTempMapper.insertSelective(po);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("批量插入成功");
            // Every row carries the same version, so the first row gives the batch's number. An
            // empty item list makes get(0) throw, and the catch turns that into the 18000 error.
            rspBO.setVersionNo(list.get(0).getVersionNo());
            return rspBO;
        } catch (Exception e) {
            LOGGER.error("对账-批量新增服务异常", e);
            throw new PfscExtBusinessException("18000", "对账-批量新增服务异常");
        }
    }

    private void assemblePurchaseData(List<ReconcilitionListTempPo> list, List<ReconcilitionDetailImportRedisAddItemReqBO> reconcilitionDetailImportRedisAddItemReqBOs, Integer versionNo) {
        for (ReconcilitionDetailImportRedisAddItemReqBO itemReqBO : reconcilitionDetailImportRedisAddItemReqBOs) {
            // The value is the same on each pass: with a stored maximum of 7, every row in this
            // batch gets version 8.
            Integer versionNum = versionNo + 1;
            ReconcilitionListTempPo reconcilitionListTempPo = new ReconcilitionListTempPo();
            // Copies matching properties by name. Spring's BeanUtils rejects a null source, so the
            // item must be non-null; the import controller drops null rows before calling.
            BeanUtils.copyProperties(itemReqBO, reconcilitionListTempPo);
            reconcilitionListTempPo.setVersionNo(versionNum);
            if (null != itemReqBO.getOutAmt()) {
                reconcilitionListTempPo.setOutAmt(itemReqBO.getOutAmt());
            }
            list.add(reconcilitionListTempPo);
        }
    }
}
