/*
 * Declares the MyBatis mapper for entry records: writes keyed by id or by an example object,
 * single and list reads, existence counts, and paged queries taking a filter VO, a Page and an
 * order-by string.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EntryInfoMapper {

    int insert(EntryInfoPO po);
    
    int deleteById(long id);

    int deleteByIds(int[] ids);

    int deleteBy(EntryInfoPO po);

    int updateById(EntryInfoPO po);

    /**
     * Looks up by a String id, while deleteById and getCheckById take a long.
     */
    EntryInfoPO getModelById(String id);

    EntryInfoPO getModelBy(EntryInfoPO po);

    List<EntryInfoPO> getList(@Param("entryInfoPO") EntryInfoPO entryInfoPO);
    
    List<EntryInfoPO> getListPage(@Param("entryInfoVO") EntryInfoVO vo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);
    
    int getCheckById(long id);

    int getCheckBy(EntryInfoPO po);

	void insertBatch(List<EntryInfoPO> list);

	List<Long> getSupIdByIds(@Param("entryNos") List<String> entryNos);

    int cancelEntryTotalInfo(EntryInfoVO vo);

    List<EntryInfoPO> getModelListBy(EntryInfoPO vo);

    /** 同 getListPage, 另按开票通知单号列表过滤 */
    List<EntryInfoPO> getListPage2(@Param("entryInfoVO") EntryInfoVO vo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);
}
