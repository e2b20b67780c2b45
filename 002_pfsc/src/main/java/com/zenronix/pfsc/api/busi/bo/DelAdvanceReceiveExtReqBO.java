/*
 * Request to delete advance receipts, given as a list of sequence numbers, so several can be
 * removed in one request.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class DelAdvanceReceiveExtReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private List<Long> seqs;
}
