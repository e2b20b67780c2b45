package com.zenronix.umcext.ability.account.bo;

import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套详情查询出参
 */
@Data
public class UmcQryEnterpriseAccountDetailAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 3263720098797312669L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 账套 */
    private UmcEnterpriseAccountBO umcEnterpriseAccountBO;
}
