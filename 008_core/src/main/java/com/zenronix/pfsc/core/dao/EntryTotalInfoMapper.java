/*
 * Declares the MyBatis mapper for entry total records, with the same id, example, list and paged
 * operations as the entry mapper. Most methods declare the checked Exception, so callers must
 * catch it or rethrow it.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EntryTotalInfoMapper {

    int insert(EntryTotalInfoPO po) throws Exception;
    
    int deleteById(String id);

    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(EntryTotalInfoPO po) throws Exception;

    int updateById(EntryTotalInfoPO po) throws Exception;

    /**
     * Despite its name, this takes a whole VO, bound as entryTotalInfoVO, and it declares no
     * checked exception.
     */
    EntryTotalInfoPO getModelById(@Param("entryTotalInfoVO") EntryTotalInfoVO vo);

    EntryTotalInfoPO getModelBy(EntryTotalInfoPO po) throws Exception;

    List<EntryTotalInfoPO> getList(EntryTotalInfoPO po) throws Exception;
    
    List<EntryTotalInfoPO> getListPage(@Param("entryTotalInfoVO") EntryTotalInfoVO vo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;
    
    int getCheckById(long id) throws Exception;

    int getCheckBy(EntryTotalInfoPO po) throws Exception;

	void insertBatch(List<EntryTotalInfoPO> list) throws Exception;

    /**
     * Takes the same arguments as getListPage but maps rows to EntryTotalInfoVO instead of the PO
     * type.
     */
    List<EntryTotalInfoVO> getListPageExt(@Param("entryTotalInfoVO") EntryTotalInfoVO vo, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;
}
