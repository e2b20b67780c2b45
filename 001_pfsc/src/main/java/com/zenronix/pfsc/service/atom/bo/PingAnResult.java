/*
 * Holds the outcome of a remote interface call: sub-account, return code and message, accounting
 * and transaction dates, and request and response serial numbers. setReturnCode drives the success
 * flag, so the code must be set after any direct setSuccess call, or it overwrites that flag. The
 * two format methods turn digit strings into Date values through one private parser that logs
 * failures and yields null.
 */
package com.zenronix.pfsc.service.atom.bo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StringUtils;

/**
 * 调用平安接口返回结果
 */

public class PingAnResult implements Serializable {

    /**
     * Used only by formatDate, to log parse failures.
     */
    private static final Log LOGGER = LogFactory.getLog(PingAnResult.class);

    private static final long serialVersionUID = 1087421547620595702L;

    /**
     * 子账号
     */
    private String subAcctNo;
    /**
     * 交易是否成功标志
     */
    private boolean success;

    /** 返回码 */
    private String returnCode;

    /** 返回码描述 */
    private String returnMsg;

    /** 会计日期 */
    private Date accountDate;

    /** 交易时间 */
    private Date tranDate;

    /** 请求流水号 */
    private String reqSn;

    /** 响应流水号 */
    private String resSn;

    /**
     * 平安返回成功码
     */
    private static final String SUCCESS_CODE = "000000";

    /**
     * 平安返回截取报文，最后6位为成功代码
     */
    private static final Integer SUCCESS_CODE_LENGTH = 6;

    //---------- set get----------//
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

    public void setReturnCode(String returnCode) {
        // The flag is cleared first, so any earlier success state is discarded and only a
        // qualifying code sets it again.
        setSuccess(false);
        if(StringUtils.hasText(returnCode)){
            // 只取末6位作为返回码
            int len = returnCode.length();
            // For example, a 9-character code ending in 000000 is cut to those 6 characters and
            // marks success, while a 5-character code is kept whole and stays unsuccessful.
            if(len>= SUCCESS_CODE_LENGTH){
                String rtnCode = returnCode.substring(len - SUCCESS_CODE_LENGTH, len);
                returnCode = rtnCode;
                if(SUCCESS_CODE.equals(rtnCode)){
                    setSuccess(true);
                }
            }
        }
        // Stores the cut code when the input had at least 6 characters, and otherwise the value as
        // given, including null or blank.
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    //---------- 自定义方法----------//

    /**
     * 格式化会计日期
     * @param date  待转换日期  yyyyMMdd格式
     */
    public void formatAccountDate(String date){
        // An unparsable date leaves accountDate null instead of throwing.
        this.accountDate = formatDate(date,null);
    }

    /**
     * 格式化交易时间
     * @param date  待转换日期  yyyyMMdd格式
     * @param time  待转换时间  HHmmss格式
     */
    public void formatTransDate(String date, String time){
        this.tranDate = formatDate(date, time);
    }

    /**
     * 格式化时间
     * @param date 待转换日期 yyyyMMdd格式
     * @param time 待转换时间 HHmmss格式
     */
    private static Date formatDate(String date, String time) {
        String fmt = "yyyyMMdd";
        // With a time, an 8-digit date and a 6-digit time form one 14-character string parsed as
        // yyyyMMddHHmmss.
        if (time != null) {
            fmt += "HHmmss";
            date = date + time;
        }
        Date result = null;
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            // The failure is logged and result stays null, so callers get null instead of an
            // exception.
            LOGGER.error("日期转换异常"+e.getMessage(), e);
        }
        return result;
    }

    /**
     * 重写toString
     *
     */
    @Override
    public String toString() {
        // Dates print through Date.toString, and unset fields print as null.
        return "PingAnResult [subAcctNo=" + subAcctNo + ", success=" + success + ", returnCode=" + returnCode
                + ", returnMsg=" + returnMsg + ", accountDate=" + accountDate + ", tranDate=" + tranDate + ", reqSn="
                + reqSn + ", resSn=" + resSn + "]";
    }

}
