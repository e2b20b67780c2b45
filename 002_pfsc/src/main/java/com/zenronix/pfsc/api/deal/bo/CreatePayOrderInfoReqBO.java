/*
 * Request for CreatePayOrderInfoService.add: a list of Long inspection ids together with one
 * supplier number and one supplier name, so a single call covers several inspections.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class CreatePayOrderInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单号
     */
    private List<Long> inspectionIds;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
}
