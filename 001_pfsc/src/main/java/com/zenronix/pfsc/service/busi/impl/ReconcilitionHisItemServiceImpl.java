/*
 * Answers a query for the reconciliation rows of one version. The rows come either from the table
 * behind ReconcilitionHisTempMapper, the mapper the batch-add service inserts with, or from the
 * reconciliation history table. queryReconcilitionHisList picks the source by isTempTable. "1"
 * reads the temporary rows and copies each into a ReconcilitionHisListVO. "0" reads history rows
 * and also fills a status name from the RECONCIL_STATUS dictionary and turns orderId into a
 * string. A blank version returns success with no rows, and a blank flag throws. An unknown flag
 * or a version with no rows returns code 18000, and a failed lookup or a non-numeric version
 * throws code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.ReconcilitionHisItemService;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;
import com.zenronix.pfsc.api.busi.vo.ReconcilitionHisListVO;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisTempMapper;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.core.dao.po.ReconcilitionHisTemp;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算对账-查询结算对账服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconcilitionHisItemService")
public class ReconcilitionHisItemServiceImpl implements ReconcilitionHisItemService {
    private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilitionHisItemServiceImpl.class);
    /**
     * 是否为临时表 是
     */
    private static final String IS_TEMP_YES = "1";
    /**
     * 是否为临时表 否
     */
    private static final String IS_TEMP_NO = "0";

    /**
     * Supplies the RECONCIL_STATUS dictionary used to name the statuses of history rows.
     */
    private DictionaryAtomService dicDictionaryService;

    private ReconcilitionHisTempMapper reconcilitionHisTempMapper;

    private ReconcilitionHisMapper reconcilitionHisMapper;

    @Autowired
    public ReconcilitionHisItemServiceImpl(DictionaryAtomService dicDictionaryService, ReconcilitionHisTempMapper reconcilitionHisTempMapper, ReconcilitionHisMapper reconcilitionHisMapper) {
        this.dicDictionaryService = dicDictionaryService;
        this.reconcilitionHisTempMapper = reconcilitionHisTempMapper;
        this.reconcilitionHisMapper = reconcilitionHisMapper;
    }

    @Override
    @PostMapping("queryReconcilitionHisList")
    public ReconcilitionHisListRspBO queryReconcilitionHisList(@RequestBody ReconcilitionHisListRepBO reqBo) {

        // The guard skips building the concatenated message when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询结算对账服务的实现类入参：版本号：" + reqBo.getVersionNo() + "是否临时表：" + reqBo.getIsTempTable());
        }
        ReconcilitionHisListRspBO rspBo = new ReconcilitionHisListRspBO();
        // A blank versionNo is not an error: the reply is success with rows never set, returned
        // before isTempTable is checked.
        if (!StringUtils.hasText(reqBo.getVersionNo())) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");

            return rspBo;
        }
        if (!StringUtils.hasText(reqBo.getIsTempTable())) {
            throw new PfscExtBusinessException("18000", "是否临时表不能为空");
        }
        //查询临时表
        if (IS_TEMP_YES.equals(reqBo.getIsTempTable())) {
            List<ReconcilitionHisTemp> reconcilitionHisTemp;
            try{
                // Integer.valueOf sits inside the try, so a non-numeric version such as "abc"
                // throws NumberFormatException. That leaves the method as the same 18000 exception
                // as a database failure.
                reconcilitionHisTemp = reconcilitionHisTempMapper.selectByVersionNo(Integer.valueOf(reqBo.getVersionNo()));
            }catch (Exception e){
                LOGGER.error("查询结算对账失败，版本号为："+reqBo.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "查询结算对账失败");
            }
            // A version with no rows is reported as code 18000 in the response rather than thrown.
            if (CollectionUtils.isEmpty(reconcilitionHisTemp)) {
                LOGGER.error("找不到版本号对应的结算对账记录，版本号为："+reqBo.getVersionNo());
                rspBo.setRespCode("18000");
                rspBo.setRespDesc("找不到版本号对应的结算对账记录");

                return rspBo;
            }
            List<ReconcilitionHisListVO> reconcilitionHisListVoList = new ArrayList<>();
            for (ReconcilitionHisTemp reconcilitionHisTemps : reconcilitionHisTemp) {
                ReconcilitionHisListVO reconcilitionHisListVO = new ReconcilitionHisListVO();
                // Fields are copied by matching property names. Unlike the history branch, no
                // status name or orderId is filled in explicitly here.
                BeanUtils.copyProperties(reconcilitionHisTemps, reconcilitionHisListVO);
                reconcilitionHisListVoList.add(reconcilitionHisListVO);
            }
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
            rspBo.setRows(reconcilitionHisListVoList);

            return rspBo;
        }
        //查询对账历史表
        if (IS_TEMP_NO.equals(reqBo.getIsTempTable())) {
            List<ReconcilitionHis> reconcilitionHis;
            try{
                reconcilitionHis = reconcilitionHisMapper.selectByVersionNo(Integer.valueOf(reqBo.getVersionNo()));
            }catch (Exception e){
                LOGGER.error("查询结算对账失败，版本号为："+reqBo.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "查询结算对账失败");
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
                //注入结算状态名称集合
                reconcilitionHisListVO.setReconciliationStatusName(getReconcilStatusMap().get((reconcilitionHiss.getReconciliationStatus() + "")));
                //注入订单号
                if(null!=reconcilitionHiss.getOrderId()){
                    reconcilitionHisListVO.setOrderId(reconcilitionHiss.getOrderId().toString());
                }else {
                    reconcilitionHisListVO.setOrderId("");
                }
                reconcilitionHisListVoList.add(reconcilitionHisListVO);
            }
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
            rspBo.setRows(reconcilitionHisListVoList);

            return rspBo;
        }

        // Reached only when isTempTable has text but is neither "1" nor "0". Unlike the blank
        // case, this returns a response with an empty row list instead of throwing.
        LOGGER.error("是否临时表为空，版本号为："+reqBo.getVersionNo());
        rspBo.setRespCode("18000");
        rspBo.setRespDesc("是否临时表不能为空");
        rspBo.setRows(new ArrayList<ReconcilitionHisListVO>());

        return rspBo;
    }
    /**
     * 获取结算状态字典
     *
     * @return 字典Map
     */
    private Map<String, String> getReconcilStatusMap() {
        // Falls back to an empty map when the dictionary service returns null, so the caller's get
        // yields null names. Otherwise the service's data map is returned as it is, and the
        // initial capacity of 2 matters only for that fallback.
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("RECONCIL_STATUS");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }

}
