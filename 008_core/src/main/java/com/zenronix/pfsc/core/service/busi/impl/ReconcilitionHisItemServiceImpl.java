/*
 * Answers a settlement reconciliation list query for one version number. A "1"/"0" flag in the
 * request picks either the temporary-table mapper or the history mapper. Each row found is copied
 * into a list VO with Spring's BeanUtils. History rows also get a status display name from the
 * dictionary service under parent code RECONCIL_STATUS, and an empty-string order id when theirs
 * is null. Responses carry "0000" on success, or "18000" with a message when the flag is neither
 * value or no rows match. A failing query, including a version number that cannot be parsed, is
 * rethrown as BusinessException "18000".
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;
import com.zenronix.pfsc.api.busi.ReconcilitionHisItemService;
import com.zenronix.pfsc.api.busi.vo.ReconcilitionHisListVO;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisTempMapper;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.core.dao.po.ReconcilitionHisTemp;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("reconcilitionHisItemBusiService")
public class ReconcilitionHisItemServiceImpl implements ReconcilitionHisItemService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilitionHisItemServiceImpl.class);

    /**
     * Any value of the request's isTempTable other than these two, null included, falls to the
     * error branch of queryReconcilitionHisList.
     */
    private static final String IS_TEMP_YES = "1";
    private static final String IS_TEMP_NO = "0";

    private DictionaryAtomService dicDictionaryService;
    private ReconcilitionHisTempMapper reconcilitionHisTempMapper;
    private ReconcilitionHisMapper reconcilitionHisMapper;

    @Autowired
    public ReconcilitionHisItemServiceImpl(DictionaryAtomService dicDictionaryService,
                                           ReconcilitionHisTempMapper reconcilitionHisTempMapper,
                                           ReconcilitionHisMapper reconcilitionHisMapper) {
        this.dicDictionaryService = dicDictionaryService;
        this.reconcilitionHisTempMapper = reconcilitionHisTempMapper;
        this.reconcilitionHisMapper = reconcilitionHisMapper;
    }

    @Override
    public ReconcilitionHisListRspBO queryReconcilitionHisList(ReconcilitionHisListRepBO reqBo) {
        // The guard skips building the concatenated message when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询结算对账服务的实现类入参：版本号："+reqBo.getVersionNo()+"是否临时表："+reqBo.getIsTempTable());
        }

        ReconcilitionHisListRspBO rspBo = new ReconcilitionHisListRspBO();

        // The constant is the receiver of equals, so a null flag reaches the error branch instead
        // of throwing.
        if (IS_TEMP_YES.equals(reqBo.getIsTempTable())) {

            return qryTempHisLit(reqBo, rspBo);

        } else if (IS_TEMP_NO.equals(reqBo.getIsTempTable())) {

            return qryHisLit(reqBo, rspBo);

        } else {
            LOGGER.error("是否临时表为空，版本号为："+reqBo.getVersionNo());
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("是否临时表不能为空");
            // Only this branch sets an empty row list; the not-found branches below leave rows
            // unset.
            rspBo.setRows(new ArrayList<>());
            return rspBo;
        }

    }

    private ReconcilitionHisListRspBO qryTempHisLit(ReconcilitionHisListRepBO reqBo, ReconcilitionHisListRspBO rspBo) {
        List<ReconcilitionHisTemp> reconcilitionHisTemp;
        try {
            // Integer.valueOf sits inside the try, so a version number such as "v1" surfaces as
            // BusinessException "18000" rather than NumberFormatException.
            reconcilitionHisTemp = reconcilitionHisTempMapper.selectByVersionNo(Integer.valueOf(reqBo.getVersionNo()));
        } catch (Exception e) {
            LOGGER.error("查询临时结算对账失败，版本号为："+reqBo.getVersionNo(), e);
            throw new BusinessException("18000", "查询结算对账失败");
        }

        // A null or empty result returns "18000" without rows.
        if (CollectionUtils.isEmpty(reconcilitionHisTemp)) {
            LOGGER.error("找不到版本号对应的临时结算对账记录，版本号为："+reqBo.getVersionNo());
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("找不到版本号对应的临时结算对账记录");
            return rspBo;
        }

        List<ReconcilitionHisListVO> reconcilitionHisListVoList = new ArrayList<>();

        for (ReconcilitionHisTemp reconcilitionHisTemps : reconcilitionHisTemp) {
            ReconcilitionHisListVO reconcilitionHisListVO = new ReconcilitionHisListVO();
            // Temporary rows are copied as they are, with no status name or order id adjustment.
            BeanUtils.copyProperties(reconcilitionHisTemps, reconcilitionHisListVO);

            reconcilitionHisListVoList.add(reconcilitionHisListVO);
        }

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setRows(reconcilitionHisListVoList);

        return rspBo;
    }

    private ReconcilitionHisListRspBO qryHisLit(ReconcilitionHisListRepBO reqBo, ReconcilitionHisListRspBO rspBo) {
        List<ReconcilitionHis> reconcilitionHis;
        try {
            reconcilitionHis = reconcilitionHisMapper.selectByVersionNo(Integer.valueOf(reqBo.getVersionNo()));
        } catch (Exception e) {
            LOGGER.error("查询结算对账失败，版本号为："+reqBo.getVersionNo(), e);
            throw new BusinessException("18000", "查询结算对账失败");
        }

        if (CollectionUtils.isEmpty(reconcilitionHis)) {
            LOGGER.error("找不到版本号对应的结算对账记录，版本号为："+reqBo.getVersionNo());
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("找不到版本号对应的结算对账记录");
            return rspBo;
        }
        List<ReconcilitionHisListVO> reconcilitionHisListVoList = new ArrayList<>();
        for (ReconcilitionHis reconcilitionHiss : reconcilitionHis) {
            ReconcilitionHisListVO reconcilitionHisListVO = new ReconcilitionHisListVO();
            BeanUtils.copyProperties(reconcilitionHiss, reconcilitionHisListVO);
            // The dictionary map is fetched again for every row. The status is concatenated with
            // "" to form the key, so status 2 looks up "2" and a null status looks up "null".
            reconcilitionHisListVO.setReconciliationStatusName(getReconcilStatusMap().get(reconcilitionHiss.getReconciliationStatus()+""));
            // A null order id becomes "" in the VO.
            if (null != reconcilitionHiss.getOrderId()) {
                reconcilitionHisListVO.setOrderId(reconcilitionHiss.getOrderId());
            }else{
                reconcilitionHisListVO.setOrderId("");
            }
            reconcilitionHisListVoList.add(reconcilitionHisListVO);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setRows(reconcilitionHisListVoList);

        return rspBo;
    }

    /**
     * Builds the status code to display name map from the dictionary service. When the service
     * returns null, the empty map is kept, so every lookup gives a null name.
     */
    private Map<String, String> getReconcilStatusMap() {

        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setPCode("RECONCIL_STATUS");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }

        return map;
    }
}
