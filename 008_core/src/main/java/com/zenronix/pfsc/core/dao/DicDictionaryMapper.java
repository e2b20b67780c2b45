package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Mapper for dictionary entries.
 */
@Repository
public interface DicDictionaryMapper {
    /**
     * @Description 新增字典
     */
    int insert(DicDictionaryPO obj);

    /**
     * @Description 批量新增字典
     */
    void insertBatch(List<DicDictionaryPO> obj);

    /**
     * @Description 根据条件删除字典
     */
    int deleteByCondition(DicDictionaryPO obj);

    /**
     * @Description 根据条件修改字典
     * @param obj
     */
    int updateByCondition(DicDictionaryPO obj);

    /**
     * @Description 根据条件查询单个字典
     * @param obj
     */
    DicDictionaryPO getModelByCondition(DicDictionaryPO obj);

    /**
     * @Description 根据条件查询多条字典
     * @param obj
     */
    List<DicDictionaryPO> getListByCondition(DicDictionaryPO obj);

    /**
     * @Description 根据条件分页查询多条字典
     * @param obj
     * @param page
     */
    List<DicDictionaryPO> getListPageByCondition(DicDictionaryPO obj, Page<DicDictionaryPO> page);

    /**
     * @Description 根据条件查询字典maxOrderId
     * @param obj
     */
    Integer getMaxOrderId(DicDictionaryPO obj);


}
