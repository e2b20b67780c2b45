/*
 * Declares the MyBatis statements for settlement records. They add and update records, list them
 * by an example record, read one settlement column record by date, and fetch single records by
 * order number or id.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.SettleColInfo;
import com.zenronix.pfsc.core.dao.po.UnionSettleInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface UnionSettleInfoMapper {

    int updateSettleInfo(UnionSettleInfo unionSettleInfo);

    int addSettleInfo(UnionSettleInfo unionSettleInfo);

    List<UnionSettleInfo> queryListByCondition(UnionSettleInfo unionSettleInfo);

    SettleColInfo selectColByDate(SettleColInfo settleColInfo);

    /**
     * 更新放款状态、放款时间、放款证明、失败原因
     * @param unionSettleInfo
     */
    int updateSettleByOrderId(UnionSettleInfo unionSettleInfo);

    /**
     * Each of these takes one bare String key and returns null when no row matches.
     */
    UnionSettleInfo queryInfoByOrderNo(String orderId);

    UnionSettleInfo queryInfoByOrderId(String id);
}
