/*
 * Request bean that adds a list of apply numbers to PfscExtReqBaseBO's fields.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class MarkInvoiceReqBO extends PfscExtReqBaseBO {

    List<String> applyNo;
}
