package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.core.dao.vo.RecvAbleInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for receivable info rows; the primary key is a string.
 */
@Repository
public interface RecvAbleInfoMapper {
    /**delete by primary key
     * @param id
     * @return
     */
    int deleteByPrimaryKey(String id);

    /**
     * insert record to table
     * @param record
     * @return
     */
    int insert(RecvAbleInfo record);

    /**
     * insert record to table selective
     * @param record
     * @return
     */
    int insertSelective(RecvAbleInfo record);

    /**
     * select by primary key
     * @param id
     * @return
     */
    RecvAbleInfo selectByPrimaryKey(String id);

    /**
     * update record selective
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(RecvAbleInfo record);

    /**
     * update record
     * @param record
     * @return
     */
    int updateByPrimaryKey(RecvAbleInfo record);

    /**
     * Unpaged filter by the VO fields.
     */
    List<RecvAbleInfo> selectList(RecvAbleInfoVO recvAbleInfoVO);

    List<RecvAbleInfo> selectListPage(@Param("recvAbleInfoVO") RecvAbleInfoVO recvAbleInfoVO, Page<Map<String, Object>> page);

    /**
     * 查询销售单计划中的已收款金额
     * @param orderId
     * @return
     */
    RecvAbleInfo sumOrderRecvAmt(Long orderId);

    /**
     * Updates every row the VO conditions match and returns the count.
     */
    int updateByConditions(RecvAbleInfoVO vo);

    /**
     * The condition object is named recvAbleInfoVO in the mapping; declares Exception.
     */
    List<RecvAbleInfo> querysumRecvAmtByOrderId(@Param("recvAbleInfoVO") RecvAbleInfoVO recvAbleInfoVO) throws Exception;
}
