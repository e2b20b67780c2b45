/*
 * Stores pre-chosen bill records. It supports lookup, insert and delete by string id, criteria
 * lists, a to-be-processed list query, and a selective update driven by a view object.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.BillPrechoose;
import com.zenronix.pfsc.core.dao.vo.BillPrechooseVO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BillPrechooseMapper {
    BillPrechoose selectByPrimaryKey(String id);

    int insert(BillPrechoose record);

    List<BillPrechoose> getList(BillPrechooseVO record);

    int updateByPrimaryKeySelective(BillPrechooseVO record);

    List<BillPrechoose> getToBeProcessedList(BillPrechooseVO record);

    int deleteByPrimaryKey(String id);

}
