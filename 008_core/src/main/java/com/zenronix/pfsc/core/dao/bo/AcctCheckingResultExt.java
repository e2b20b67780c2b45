/*
 * Adds row-index, page-size, end-date and main account and organization fields to the
 * checking-result record, with accessors generated by Lombok.
 */
package com.zenronix.pfsc.core.dao.bo;

import com.zenronix.pfsc.core.dao.po.AcctCheckingResult;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class AcctCheckingResultExt extends AcctCheckingResult {

    private Integer rowIndex;

    private Integer pageSize;

    private Date endCheckDate;
    private String mainAcctName;
    private String mainOrg;
    private String mainOrgName;


}
