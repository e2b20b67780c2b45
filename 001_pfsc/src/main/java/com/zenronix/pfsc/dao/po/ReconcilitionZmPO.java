/*
 * Carries one ZM reconciliation record: user name, supplier name, reconciliation code and date,
 * with accessors generated by Lombok.
 */
package com.zenronix.pfsc.dao.po;


import java.util.Date;

import lombok.Data;

/**
 * ZM 对账单
 */
@Data
public class ReconcilitionZmPO {

    private String userName;
    private String supName;
    private String reconcilitionCode;
    private Date reconcilitionDate;
}
