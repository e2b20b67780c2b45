/*
 * Repository for after-sale records. It provides key-based CRUD, criteria lists with counts, a
 * process-status update, and lookups by notification number or by an example record.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.AfterSale;
import com.zenronix.pfsc.core.dao.vo.AfterSaleVO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface AfterSaleMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AfterSale record);

    int insertSelective(AfterSale record);

    AfterSale selectByPrimaryKey(Long id);

    List<AfterSale> selectList(AfterSaleVO record);

    int selectCount(AfterSaleVO record);

    int updateByPrimaryKeySelective(AfterSale record);

    int updateByPrimaryKey(AfterSale record);

    int updateProcessStatus(AfterSaleVO record);

    AfterSale selectAfterByNotificationNo(String notificationNo);

    int selectAfterCount(AfterSaleVO afterSaleVO);

    AfterSale select(AfterSale record);

}
