/*
 * Extends OutstockInfo with one list of outstock numbers; the setter stores the caller's list
 * itself rather than a copy.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.OutstockInfo;

import java.util.List;

/**
 * 出库单关联头部VO
 */
public class OutstockInfoVO extends OutstockInfo {

    private List<String> outstockNos; //批量出库单编号

    public List<String> getOutstockNos() {
        return outstockNos;
    }

    public void setOutstockNos(List<String> outstockNos) {
        this.outstockNos = outstockNos;
    }
}
