/*
 * Declares one operation, callHttpSendMessage, which takes a send-message request object and
 * returns the matching response object to the caller.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageReqBO;
import com.zenronix.pfsc.external.api.bo.IfcEinvoiceCallHttpSendMessageRspBO;

public interface IfcEinvoiceCallHttpSendMessageService {
    IfcEinvoiceCallHttpSendMessageRspBO callHttpSendMessage(IfcEinvoiceCallHttpSendMessageReqBO reqBO);
}
