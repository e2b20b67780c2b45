/*
 * Response carrying a payConfigDetailId plus its own code and message Strings on top of the shared
 * response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class AddPayConfigDetailFscRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    private String code;
    private String message;
}
