/*
 * Request carrying one bill number; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

/**
 * 退货登记,取消接口
 */
@Data
public class RegisterReturnCancelBusiReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 6113636698824240973L;

    private String billNo;
}
