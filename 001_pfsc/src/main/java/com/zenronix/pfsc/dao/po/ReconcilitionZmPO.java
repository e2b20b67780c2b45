package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * ZM 对账单
 */
@Data
public class ReconcilitionZmPO {

    private String userName;
    private String supName;
    private String reconcilitionCode;
    /**
     * A String, not a Date, so no date conversion happens here.
     */
    private String reconcilitionDate;
}
