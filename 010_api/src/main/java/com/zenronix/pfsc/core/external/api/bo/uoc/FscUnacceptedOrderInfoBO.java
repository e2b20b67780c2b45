/*
 * Holds lookups for orders not yet accepted in five String-keyed maps: creation time, internal
 * order number, supplier id, supplier name and company id. Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.external.api.bo.uoc;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * @Description: 未接单订单信息列表
 */
@Data
public class FscUnacceptedOrderInfoBO implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after recompiling, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6055974433031968265L;
    //外部订单的额外订单时间
    private Map<String, Date> createTimeMap;
    //外部订单与内部订单的单号映射
    private Map<String, String> orderIdMap;
    //外部订单与内部订单的供应商id映射
    private Map<String, Integer> supplierIdMap;
    //外部订单与内部订单的供应商名称映射
    private Map<String, String> supplierNameMap;
    //外部订单与内部订单的公司id映射
    private Map<String, Long> companyIdMap;

}
