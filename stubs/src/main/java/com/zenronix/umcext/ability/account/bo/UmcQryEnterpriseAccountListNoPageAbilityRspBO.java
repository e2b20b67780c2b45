package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套列表（不分页）查询出参
 */
@Data
public class UmcQryEnterpriseAccountListNoPageAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 5960745001424369472L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 账套 */
    private List<UmcEnterpriseAccountAbilityBO> rows;
}
