/*
 * A request for generating bills that adds only a list of purchase numbers to the inherited base
 * request fields.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 生成账单 请求参数
 */
@Data
public class AddBillReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private List<Long> purchaseNos;
}
