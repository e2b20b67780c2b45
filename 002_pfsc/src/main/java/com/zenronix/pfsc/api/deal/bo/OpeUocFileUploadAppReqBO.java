/*
 * File-upload request that adds no fields to the base request.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class OpeUocFileUploadAppReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
