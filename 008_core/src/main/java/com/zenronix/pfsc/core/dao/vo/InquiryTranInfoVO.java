/*
 * Adds paging and sorting. The primitive rowIndex defaults to 0, while pageSize may stay null.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InquiryTranInfoPO;

import lombok.Data;

/**
 * InquiryTranInfoPO 查询条件
 */
@Data
public class InquiryTranInfoVO extends InquiryTranInfoPO {

    private int rowIndex;
    private Integer pageSize;
    private String sortOrder;
}
