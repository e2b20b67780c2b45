/*
 * Returns, as a string, the checking and review status for a code.
 */
package com.zenronix.pfsc.service.atom;

/**
 * 查基础平台是否已清单对账、项目经理是否已审
 */
public interface QueryInquiryPayOrderCheckingInfoService {

	String queryCheckingInfoResult(String code);

}
