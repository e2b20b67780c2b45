/*
 * Declares MyBatis CRUD for invoice return records keyed by a String id, plus update and list by a
 * VO and a paged list.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface InvoiceReturnMapper {
    int deleteByPrimaryKey(String id);

    int insert(InvoiceReturn record);

    int insertSelective(InvoiceReturn record);

    InvoiceReturn selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(InvoiceReturn record);

    int updateByPrimaryKey(InvoiceReturn record);

    int updateBy(InvoiceReturnVO invoiceReturn);

    List<InvoiceReturn> selectListBy(InvoiceReturnVO vo);

    List<InvoiceReturn> selectPageList(InvoiceReturnVO vo, Page<Map<String, Object>> page);
}
