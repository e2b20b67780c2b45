/*
 * Records one service call as a log number, the request text, the response text and a creation
 * time, with plain getters and setters.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

public class ServiceReqLog {
    /**
     * 请求日志编号（唯一标识,可作为主键）
     */
    private String reqLogNo;

    /**
     * 请求数据
     */
    private String reqPackage;

    /**
     * 返回数据
     */
    private String respPackage;

    /**
     * 创建时间
     */
    private Date createDate;

    public String getReqLogNo() {
        return reqLogNo;
    }

    public void setReqLogNo(String reqLogNo) {
        // Trims leading and trailing whitespace, so " abc " is stored as "abc" and a blank string
        // becomes empty, while null stays null. The two package setters below trim the same way,
        // so stored payloads can differ from the raw text exchanged.
        this.reqLogNo = reqLogNo == null ? null : reqLogNo.trim();
    }

    public String getReqPackage() {
        return reqPackage;
    }

    public void setReqPackage(String reqPackage) {
        this.reqPackage = reqPackage == null ? null : reqPackage.trim();
    }

    public String getRespPackage() {
        return respPackage;
    }

    public void setRespPackage(String respPackage) {
        this.respPackage = respPackage == null ? null : respPackage.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
