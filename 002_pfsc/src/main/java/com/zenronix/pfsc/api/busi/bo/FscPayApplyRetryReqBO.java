/*
 * Request to retry a pay application, carrying a payment number and a status, both plain strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class FscPayApplyRetryReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -4670667027415327466L;

    private String payNo;
    private String payStatus;
}
