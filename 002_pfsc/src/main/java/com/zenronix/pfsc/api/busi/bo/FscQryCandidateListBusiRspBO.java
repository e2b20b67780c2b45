/*
 * Response bean carrying one candidate list.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.ArrayList;

@Data
public class FscQryCandidateListBusiRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Raw ArrayList: the element type is unchecked, and the setter accepts only an ArrayList, not
     * any List.
     */
    private ArrayList candidateList;
}
