package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.ReconcilitionDetailsReqPO;
import com.zenronix.pfsc.dao.po.ReconcilitionDetailsRspPO;
import com.zenronix.pfsc.dao.po.ReconcilitionZmPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description:对账单接口
 */
@Repository
public interface CheckBillInfoMapper {

    /** 按对账单编号查询对账单 */
    ReconcilitionZmPO selectByCode(String reconcilitionCode);

    /** 查询对账单明细 */
    List<ReconcilitionDetailsRspPO> queryReconcilitionDetails(ReconcilitionDetailsReqPO reqPO);
}
