package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BusiAdvanceRecBankPushRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String sys_head;
    private String app_head;
    private String local_head;
    private String body;
}
