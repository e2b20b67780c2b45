package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 公司详情查询出参
 */
@Data
public class UmcACompanyInfoDetailAbilityServiceRspBO implements Serializable {
    private static final long serialVersionUID = 237380395288394993L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 银行账号 */
    private String bankAccount;
}
