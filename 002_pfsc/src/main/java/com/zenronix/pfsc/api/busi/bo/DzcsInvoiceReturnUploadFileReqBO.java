/*
 * Upload request bean with a bill number, Integer file type, original file name and an isUpdate
 * flag.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class DzcsInvoiceReturnUploadFileReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Boolean wrapper, so it has three states: true, false or null.
     */
    private Boolean isUpdate;
    /**
     * 单据编号
     */
    private String billNo;
    private Integer fileType;
    private String originalFilename;
}
