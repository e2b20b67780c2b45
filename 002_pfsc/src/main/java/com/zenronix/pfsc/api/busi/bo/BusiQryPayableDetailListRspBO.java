/*
 * Empty response type: it declares no fields, so it carries no data.
 */
package com.zenronix.pfsc.api.busi.bo;

public class BusiQryPayableDetailListRspBO {
}
