/*
 * Request carrying a project id, the only field it adds to the base request.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class QueryShopContractByAccIdReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 项目id
     */
    private Long projectId;
}
