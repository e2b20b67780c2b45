package com.zenronix.pfsc.core.dao.po;


import lombok.Data;

/**
 * 排序字段映射 (d_field_mapping): 表名 + 字段名 -> 列名
 */
@Data
public class FieldMapping {

    /**
     * columnName is the result of the mapping; tableName with fieldName form the lookup key.
     */
    private String columnName;
    private String tableName;
    private String fieldName;
}
