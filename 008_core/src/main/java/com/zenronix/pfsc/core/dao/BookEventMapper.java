/*
 * Inserts booking events, whole or selectively, and lists those whose business type matches the
 * given string.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.BookEvent;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface BookEventMapper {
    int insert(BookEvent record);

    int insertSelective(BookEvent record);

    List<BookEvent> selectByBusinessType(String value);
}
