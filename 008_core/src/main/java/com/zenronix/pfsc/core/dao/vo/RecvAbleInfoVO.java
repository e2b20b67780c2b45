/*
 * Extends the receivable record with extra query fields: number, status and order-id lists, an
 * amount threshold, an old status and an orderBy string. Equality also compares the inherited
 * record fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class RecvAbleInfoVO extends RecvAbleInfo {
    private List<String> recvableNoList;

    private BigDecimal needAgainstAmtMoreThan;

    private List<String> recvStatusNotIn;

    private String recvStatusOld;

    private List<Long> orderIdList;

    private String orderBy;
}
