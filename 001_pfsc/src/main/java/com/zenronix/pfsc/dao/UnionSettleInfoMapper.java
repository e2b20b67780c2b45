/*
 * Reads and writes settlement info rows through MyBatis. It updates by object or by order id,
 * inserts, lists by condition, looks up a SettleColInfo by date, and fetches single rows by order
 * number or order id.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.core.dao.po.SettleColInfo;
import com.zenronix.pfsc.core.dao.po.UnionSettleInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface UnionSettleInfoMapper {
    int updateSettleInfo(UnionSettleInfo unionSettleInfo);

    int addSettleInfo(UnionSettleInfo unionSettleInfo);

    List<UnionSettleInfo> queryListByCondition(UnionSettleInfo unionSettleInfo);

    SettleColInfo selectColByDate(SettleColInfo pojo);

    int updateSettleByOrderId(UnionSettleInfo unionSettleInfo);

    UnionSettleInfo queryInfoByOrderNo(String detailOrderNo);

    UnionSettleInfo queryInfoByOrderId(String orderId);
}
