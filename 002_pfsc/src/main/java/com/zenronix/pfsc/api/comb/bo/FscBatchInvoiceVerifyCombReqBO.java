/*
 * Request for batch invoice verification, carrying a list of notification numbers and an integer
 * signMode on top of the shared base request fields from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class FscBatchInvoiceVerifyCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 结算单号列表
     */
    private List<String> notificationNos;
    /**
     * 校验结果
     */
    private Integer signMode;
}
