/*
 * Holds the outcome of a remote call: sub-account, return code and message, two dates, and request
 * and response serial numbers. The success flag is derived inside setReturnCode, so that setter
 * must run after any direct setSuccess call, which it overwrites. Dates arrive as digit strings
 * and are parsed by formatAccountDate and formatTransDate through one shared helper that yields
 * null on a parse error.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StringUtils;

/**
 * 远程调平安银行接口封装bo
 */
public class PingAnResult implements Serializable {

	private static final Log LOGGER = LogFactory.getLog(PingAnResult.class);
	
	private static final long serialVersionUID = 1087421547620595702L;

	/** 子账号 **/
	private String subAcctNo;
	/**
	 * 执行结果,success=true表示接口调用成功且交易成功
	 */
	private boolean success;
	/**
	 * 接口返回码
	 */
	private String returnCode;
	/**
	 * 接口返回消息
	 */
	private String returnMsg;
	/**
	 * 交易日
	 */
	private Date accountDate;
	/**
	 * 交易时间
	 */
	private Date tranDate;
	/**
	 * 请求流水
	 */
	private String reqSn;
	/**
	 * 响应流水
	 */
	private String resSn;
	/**
	 * 请求成功标志
	 */
	private static final String SUCCESS_CODE = "000000";

	private static final Integer SUCCESS_CODE_LENGTH = 6;



	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public Date getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(Date accountDate) {
		this.accountDate = accountDate;
	}

	public String getReqSn() {
		return reqSn;
	}

	public void setReqSn(String reqSn) {
		this.reqSn = reqSn;
	}

	public String getResSn() {
		return resSn;
	}

	public void setResSn(String resSn) {
		this.resSn = resSn;
	}

	public Date getTranDate() {
		return tranDate;
	}

	public void setTranDate(Date tranDate) {
		this.tranDate = tranDate;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * Success is cleared first, so an earlier setSuccess(true) is lost. A non-blank code of at
	 * least six characters is cut to its last six, and success turns true only when those are
	 * 000000: for "E1000000", length 8, substring(2, 8) gives "000000", which is stored and marks
	 * success. Shorter, null or blank codes are stored unchanged with success false.
	 */
	public void setReturnCode(String returnCode) {
		setSuccess(false);
		if(StringUtils.hasText(returnCode)){
			String rtnCode;
			int len = returnCode.length();
			if(len>=SUCCESS_CODE_LENGTH) {
				rtnCode = returnCode.substring(len - SUCCESS_CODE_LENGTH,len);
				returnCode = rtnCode;
				if (SUCCESS_CODE.equals(rtnCode)) {
					setSuccess(true);
				}
			}
		}
		this.returnCode = returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public void formatAccountDate(String date){
		this.accountDate = formatDate(date, null);
	}

	public void formatTransDate(String date,String time){
		this.tranDate = formatDate(date, time);
	}

	/**
	 * Parses yyyyMMdd, or yyyyMMddHHmmss when a time is given by appending it to the date string;
	 * a new SimpleDateFormat is built per call, so no formatter instance is shared between
	 * callers.
	 */
	private static Date formatDate(String date,String time){
		String fmt = "yyyyMMdd";
		if(time!=null) {
			fmt += "HHmmss";
			date+=time;
		}
		Date result = null;
		SimpleDateFormat sdf = new SimpleDateFormat(fmt);
		try {
			result = sdf.parse(date);
		} catch (ParseException e) {
			// A ParseException is logged and swallowed, leaving the result null, so callers get a
			// null date rather than an exception.
			LOGGER.error("日期转换异常" + e.getMessage(), e);
		}
		return result;
	}

	@Override
	public String toString() {
		return "PingAnResult [subAcctNo=" + subAcctNo + ", success=" + success + ", returnCode=" + returnCode
				+ ", returnMsg=" + returnMsg + ", accountDate=" + accountDate + ", tranDate=" + tranDate + ", reqSn="
				+ reqSn + ", resSn=" + resSn + "]";
	}

	
}
