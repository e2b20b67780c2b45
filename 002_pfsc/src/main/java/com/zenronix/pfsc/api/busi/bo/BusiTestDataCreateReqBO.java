/*
 * Request to create test data, naming a data type and passing four loosely typed string
 * parameters.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiTestDataCreateReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 数据类型
     */
    private String dataType;
    /**
     * The four parameters are plain Strings whose meaning this class does not fix, so any parsing
     * happens where they are read.
     */
    private String param1;
    private String param2;
    private String param3;
    private String param4;
}
