/*
 * Declares getUnacceptedOrder, which takes a list of order ID strings and returns one result
 * object.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;

import java.util.List;

public interface FscOrderInfoFromUocService {

    FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> orderIdList);

}
