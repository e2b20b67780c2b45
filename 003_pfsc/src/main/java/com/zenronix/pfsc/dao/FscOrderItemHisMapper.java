package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.po.FscOrderItemHisPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for FscOrderItemHisPO, bound by method name to its mapper XML.
 */
@Repository
public interface FscOrderItemHisMapper {

    int insert(FscOrderItemHisPO record);

    int deleteBy(FscOrderItemHisPO record);

    @Deprecated
    int updateById(FscOrderItemHisPO record);

    /**
     * "set" holds new values, "where" the match fields; the XML refers to both names.
     */
    int updateBy(@Param("set") FscOrderItemHisPO set, @Param("where") FscOrderItemHisPO where);

    int getCheckBy(FscOrderItemHisPO record);

    FscOrderItemHisPO getModelBy(FscOrderItemHisPO record);

    List<FscOrderItemHisPO> getList(FscOrderItemHisPO record);

    /**
     * The Page argument carries paging; the record supplies the filter.
     */
    List<FscOrderItemHisPO> getListPage(FscOrderItemHisPO record, Page<FscOrderItemHisPO> page);

    void insertBatch(List<FscOrderItemHisPO> list);
}
