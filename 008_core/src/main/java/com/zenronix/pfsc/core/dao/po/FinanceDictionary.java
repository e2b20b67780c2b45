/*
 * Finance dictionary entry: a code-value pair scoped by operating unit, source and bill type.
 */
package com.zenronix.pfsc.core.dao.po;


import lombok.Data;

/**
 * 财务字典 (d_finance_dictionary)
 */
@Data
public class FinanceDictionary {

    private String code;
    private String value;
    private Long operUnitNo;
    private String source;
    private String billType;
}
