/*
 * Widens the transaction-info record with paging, end-date, maximum-amount, project, account,
 * organization, source and bank fields, with accessors generated by Lombok.
 */
package com.zenronix.pfsc.core.dao.bo;

import com.zenronix.pfsc.core.dao.po.AcctTranInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class AcctTranInfoExt extends AcctTranInfo {

    /**
     * Explicit serialization version: changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -7689188545158573642L;

    private Integer rowIndex;

    private Integer pageSize;

    private Date endTranDate;

    private BigDecimal maxTranAmt;

    private Long projectId;

    private Integer serviceType;

    private String subAcctName;

    private String mainAcctNo;

    private String mainAcctName;

    private Long superiorOrgId;

    private String source;

    private String openBank;
}
