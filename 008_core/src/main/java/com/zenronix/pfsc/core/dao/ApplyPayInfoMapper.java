package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.vo.ApplyPayInfoVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for apply pay info rows.
 */
@Repository
public interface ApplyPayInfoMapper {
    /**
     * @Description 新增对象
     */
    int insert(ApplyPayInfoPO obj);

    /**
     * @Description 删除数据记录
     */
    int deleteById(long id);

    /**
     * @Description 批量删除一组数据记录
     */
    int deleteByIds(int[] ids);

    /**
     * @Description 删除一组数据记录
     */
    int deleteBy(ApplyPayInfoPO obj);

    /**
     * @Description 修改数据记录
     */
    int updateById(ApplyPayInfoPO obj);

    /**
     * @Description 获取单个对象
     */
    ApplyPayInfoPO getModelById(long id);

    /**
     * @Description 获取单个对象
     */
    ApplyPayInfoPO getModelBy(ApplyPayInfoPO obj);

    /**
     * @Description 查询数据列表
     */
    List<ApplyPayInfoPO> getList(ApplyPayInfoPO obj);

    /**
     * @Description 查询数据列表（分页）
     */
    List<ApplyPayInfoPO> getListPage(@Param("applyPayInfoPO") ApplyPayInfoPO obj, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * @Description 按条件查询列表
     */
    List<ApplyPayInfoPO> getListPageByTerms(@Param("applyPayInfoPO") ApplyPayInfoPO applyReceiptItem, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * @Description 查询记录数
     */
    int getCheckById(long id);

    /**
     * @Description 查询记录数
     */
    int getCheckBy(ApplyPayInfoPO obj);

    /**
     * @Description 一次性插入多条单据项明细数据
     */
    void insertBatch(List<ApplyPayInfoPO> applyReceiptItems);

    /**
     * @Description 更新单据项明细状态
     */
    int updateStatus(ApplyPayInfoPO obj);

    /**
     * @Description 条件查询单据代垫付款项
     */
    List<ApplyPayInfoVO> getListPageByTermsExt(@Param("applyPayInfoVO") ApplyPayInfoVO applyPayInfoVO, @Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);
}
