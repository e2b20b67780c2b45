/*
 * Request to change the mailing description on several bill applications at once, given their
 * apply numbers.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 修改邮寄方式的核心应用接口 请求参数
 */
@Data
public class BusiUpdateMailDescBillApplyInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请ID集合
     */
    private List<String> applyNoList;
    /**
     * 推送税务状态描述
     */
    private String mailDesc;
}
