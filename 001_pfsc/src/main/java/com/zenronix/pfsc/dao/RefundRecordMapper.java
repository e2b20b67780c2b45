package com.zenronix.pfsc.dao;

import org.springframework.stereotype.Repository;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.RefundRecord;

import java.util.List;

@Repository
public interface RefundRecordMapper {
    /**删除退款明细
     * @param id
     * @return
     */
    int deleteByPrimaryKey(Long id);

    /**插入退款明细
     * @param record
     * @return
     */
    int insert(RefundRecord record);

    /**插入退款明细
     * @param record
     * @return
     */
    int insertSelective(RefundRecord record);

    /**
     * 根据ID查询退款明细
     * @param id
     * @return
     */
    RefundRecord selectByPrimaryKey(Long id);

    /**更新退款明细
     * @param record
     * @return
     */
    int updateByPrimaryKeySelective(RefundRecord record);

    /**更新退款明细
     * @param record
     * @return
     */
    int updateByPrimaryKey(RefundRecord record);

    /**分页查询退款明细
     * @param search
     * @param page
     * @return
     */
    List<RefundRecord> selectPage(RefundRecord search, Page<RefundRecord> page);

    List<RefundRecord> selectListByCodes(@org.apache.ibatis.annotations.Param("list") List<String> refundRecordCodes);
}
