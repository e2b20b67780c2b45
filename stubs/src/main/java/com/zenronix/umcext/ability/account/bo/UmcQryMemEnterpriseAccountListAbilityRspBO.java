package com.zenronix.umcext.ability.account.bo;

import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 用户所属账套查询出参
 */
@Data
public class UmcQryMemEnterpriseAccountListAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 4053238896250140126L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 账套 */
    private List<UmcEnterpriseAccountBO> rows;
}
