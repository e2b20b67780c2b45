/*
 * Request carrying only a list of String application numbers; the class checks for neither null,
 * empty lists nor duplicates.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiApplyBillApplyInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 申请ID集合
     */
    private List<String> applyNoList;
}
