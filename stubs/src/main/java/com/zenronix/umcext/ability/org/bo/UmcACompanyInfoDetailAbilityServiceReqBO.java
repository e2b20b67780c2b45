package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 公司详情查询入参
 */
@Data
public class UmcACompanyInfoDetailAbilityServiceReqBO implements Serializable {
    private static final long serialVersionUID = 8407425385375173320L;

    /** 公司ID */
    private Long companyId;
}
