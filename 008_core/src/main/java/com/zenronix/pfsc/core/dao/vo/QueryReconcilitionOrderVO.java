/*
 * Holds reconciliation-order query filters and an orderBy string; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.vo;

import lombok.Data;

@Data
public class QueryReconcilitionOrderVO {

    private Integer versionNo;

    private String orderStatus;

    private String reconcilitionStatus;

    private String orderBy;

    private String purchaseSaleType;

    private Long purchaserId;
}
