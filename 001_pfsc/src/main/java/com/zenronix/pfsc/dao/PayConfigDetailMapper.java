package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.PayConfigDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for pay config detail rows.
 */
@Repository
public interface PayConfigDetailMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PayConfigDetail record);

    int insertSelective(PayConfigDetail record);

    PayConfigDetail selectByPrimaryKey(Long id);

    /**
     * Locking read (FOR UPDATE) by id; call it inside the caller's transaction so the lock lasts until
     * commit.
     */
    PayConfigDetail selectLockPrimaryKey(Long id);

    /**
     * Looks up a row matching the record while leaving out its own id. A null result means no such
     * row.
     */
    PayConfigDetail selectByExceptId(PayConfigDetail record);

    List<PayConfigDetail> selectPage(PayConfigDetail record, Page<PayConfigDetail> page);

    List<PayConfigDetail> selectPageNoPage(PayConfigDetail record);

    int updateByPrimaryKeySelective(PayConfigDetail record);

    int updateByPrimaryKey(PayConfigDetail record);

    int updateByCondition(PayConfigDetail record);

    /**
     * 更新 配置账期明细
     * 根据 配置账期ID
     */
    int updateByPrimaryKeyByPayConfigId(PayConfigDetail record);

    /**
     * Updates by pay config id in the same way as the method above, with quota values also
     * written.
     */
    int updateByPrimaryKeyByPayConfigIdWithQuota(PayConfigDetail record);
}
