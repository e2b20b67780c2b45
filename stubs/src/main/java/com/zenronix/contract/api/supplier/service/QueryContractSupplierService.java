package com.zenronix.contract.api.supplier.service;

import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoRspBO;

/**
 * Stand-in for the contract centre interface of the same name: supplier contracts.
 */
public interface QueryContractSupplierService {

    QueryContractSupplierInfoRspBO queryContratSupplierByContractId(QueryContractSupplierInfoReqBO reqBO);

    QueryContractSupplierInfoRspBO queryContratSupplierByEnterPurchaserId(QueryContractSupplierInfoReqBO reqBO);
}
