/*
 * Carries only the inherited base-response fields; @Data here generates members over no fields of
 * its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiInvoiceIssueAtourRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 3272338474836273896L;
}
