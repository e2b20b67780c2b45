/*
 * Data-access interface for receivable-bill uploads, where a row is addressed by the composite key
 * of orderId, inspectionId and tag, and selectByPushStatus lists rows across several push states.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPOKey;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description:应收单上传(NC)接口
 */
@Repository
public interface ReceivableBillUpMapper {

    int insert(ReceivableBillUpPO record);

    ReceivableBillUpPO selectByPrimaryKey(ReceivableBillUpPOKey key);

    int updateByPrimaryKeySelective(ReceivableBillUpPO record);

    /** 查询推送状态在给定列表中的记录 */
    List<ReceivableBillUpPO> selectByPushStatus(List<String> pushStatusList);
}
