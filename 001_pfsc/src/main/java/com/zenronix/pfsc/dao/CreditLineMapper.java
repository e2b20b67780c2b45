/*
 * Data-access interface for credit-line changes, where a CreditLine instance is both the stored
 * row and the query filter for every method; selectPage also takes the Page to fill.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.CreditLine;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description:信用额度变更接口
 */
@Repository
public interface CreditLineMapper {

    /** 按账户、支付配置明细和变更类型查询最近一条记录 */
    CreditLine selectByPrimary(CreditLine record);

    int insertSelective(CreditLine record);

    /** 按变更类型汇总变更信息 */
    List<CreditLine> distinctAndSumChangeInfo(CreditLine record);

    List<CreditLine> selectPage(CreditLine record, Page<CreditLine> page);
}
