/*
 * Persistence record for income calculation that carries only a String id.
 */
package com.zenronix.pfsc.core.dao.po;


import lombok.Data;

/**
 * 收入计算 (d_income_calc)
 */
@Data
public class IncomeCalc {

    private String id;
}
