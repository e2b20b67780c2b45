/*
 * Response for the dictionary copy lookup: it extends PfscExtRspBaseBO and adds a list of
 * FscDictionaryBusiRspDataBo rows holding the original entries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典管理复制时查询原始数据返回对象
 */
public class FscDictionaryBusiRspBo extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 903490114829333210L;

    /**
     * Labels the rows as "data" and appends the base class output after the closing brace.
     */
    @Override
    public String toString() {
        return "FscDictionaryBusiRspBo{" +
                "data=" + rows +
                "} " + super.toString();
    }

    public List<FscDictionaryBusiRspDataBo> getRows() {
        return rows;
    }

    /**
     * The field starts as an empty ArrayList, so getRows returns an empty list rather than null
     * unless null is passed here.
     */
    public void setRows(List<FscDictionaryBusiRspDataBo> rows) {
        this.rows = rows;
    }

    /**
     * 数据对象
     */
    private List<FscDictionaryBusiRspDataBo> rows = new ArrayList<>();

}
