package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality includes the inherited paging fields from PfscRspPageBaseBO, so two filters with
 * different pages are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecAmtConfirmPagination extends PfscRspPageBaseBO {

    /**
     * The serialVersionUID is fixed, so changing the fields needs care for compatibility with
     * serialized forms.
     */
    private static final long serialVersionUID = -8463442504476448121L;
    
    private Long orgId;
    
    private Date createDateStart;
    
    private Date createDateEnd;
    
    private String status;
    
    private String billNo; 
    
    private String payOrgName;
    
    private List<Long> docNums;
    
    private List<String> receiptStatusNotIn;

    private String orderBy;
}
