/*
 * Request listing express numbers; the field is a List despite its singular name, so several can
 * go in one call.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class BusiCancelExpressReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 快递单号
     */
    private List<String> expressNo;
}
