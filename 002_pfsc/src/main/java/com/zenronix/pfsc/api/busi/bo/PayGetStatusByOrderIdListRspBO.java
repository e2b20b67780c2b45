/*
 * Response holding one PayGetStatusByOrderIdRspBO per queried order, each with the order ID and
 * its payment status type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class PayGetStatusByOrderIdListRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private List<PayGetStatusByOrderIdRspBO> orderList;
}
