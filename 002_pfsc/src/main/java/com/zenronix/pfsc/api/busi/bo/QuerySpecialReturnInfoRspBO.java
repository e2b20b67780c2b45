/*
 * Holds one special-return record's header data and its line items as a response object,
 * inheriting paging fields from its base class, with Lombok generating the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Equality and hashing use only the fields declared here, so objects that differ only in inherited
 * paging fields compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QuerySpecialReturnInfoRspBO extends PfscExtReqPageBaseBO {

    private static final long serialVersionUID = 1L;
    private Long sprcialRetuId;
    private String sprcialRetuCode;
    private String inspectionId;
    private String saleOrderCode;
    private Long purchaseNo;
    private String purchaseName;
    private BigDecimal orderAmt;
    private Date createTime;
    private Long supplierNo;
    private String supplierName;
    private String status;
    private String statusStr;
    private Long companyId;
    private String companyName;
    private String remark;
    /**
     * Line items belonging to this return header.
     */
    private List<QuerySpecialReturnItemInfoRspBO> querySpecialReturnItemInfoRspBOList;
}
