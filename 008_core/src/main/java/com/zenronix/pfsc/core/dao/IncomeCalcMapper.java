/*
 * Inserts one IncomeCalc record and reads one back by its String id; insert returns the MyBatis
 * affected-row count.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.IncomeCalc;

import org.springframework.stereotype.Repository;

/**
 * <p>Description: 核算结果数据</p>.
 */
@Repository
public interface IncomeCalcMapper {


    int insert(IncomeCalc record);

    IncomeCalc selectByPrimaryKey(String id);

}
