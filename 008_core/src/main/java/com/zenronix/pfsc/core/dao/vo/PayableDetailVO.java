/*
 * Adds a list of payable numbers and one string field to the payable-detail record, with Lombok
 * accessors and superclass-aware equality.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.dao.po.PayableDetailPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper=true)
@Data
public class PayableDetailVO extends PayableDetailPO {

    private List<String> payableNos;
    private String plaAgreementCodeIsNull;
}
