/*
 * Reissue-to-finance request with no fields of its own, so only the base request fields are sent.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 重新传递财务 请求参数
 */
@Data
public class FscWfReissueFinanceCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
