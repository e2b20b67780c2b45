package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

/**
 * 通知单编号校验，查询接口
 */
@Data
public class RegisterReturnCheckBusiServiceReqBO extends PfscExtReqBaseBO {

    /*** 通知单编号 ***/
    private String notificationNo;

}
