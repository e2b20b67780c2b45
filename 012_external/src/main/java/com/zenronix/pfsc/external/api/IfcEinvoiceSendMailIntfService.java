/*
 * Declares one operation, sendMail, which maps a mail request object to a mail response object.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceSendMailRspBO;

public interface IfcEinvoiceSendMailIntfService {
    IfcEinvoiceSendMailRspBO sendMail(IfcEinvoiceSendMailReqBO reqBO);
}
