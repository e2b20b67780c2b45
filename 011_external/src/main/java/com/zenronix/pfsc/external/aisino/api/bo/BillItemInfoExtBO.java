/*
 * Holds one invoice's data as a serializable bean with no logic of its own: the request and order
 * references, invoice code and number, issue date and type, amounts and tax, buyer and seller
 * details, signers, the original invoice's code and number, and the PDF as base64 text or a
 * download address, together with a return code and message. Every field is an object type, so any
 * of them can be null when it is not set.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok builds the getters, setters, equals, hashCode and toString from the field names as
 * written, so an accessor pair looks like getFP_DM and setFP_DM.
 */
@Data
public class BillItemInfoExtBO implements Serializable {
    /**
     * A fixed value keeps earlier serialized copies readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -578669458558112596L;
    /**
     * 发票请求流水号
     */
    private String FPQQLSH;
    /**
     * 订单号
     */
    private String DDH;
    /**
     * 开票流水号
     */
    private String KPLSH;
    /**
     * 发票种类代码
     */
    private String FPZL_DM;
    /**
     * 发票代码
     */
    private String FP_DM;
    /**
     * 发票号码
     */
    private String FP_HM;
    /**
     * 开票日期
     */
    private Date KPRQ;

    /**
     * 开票类型
     */
    private Integer KPLX;


    /**
     * 合计不含税金额
     */
    private Double HJBHSJE   ;


    /**
     * 开票合计税额
     */
    private Double KPHJSE    ;

    /**
     * PDF文件base64字符串
     */
    private String  PDF_FILE;
    /**
     * PDF下载地址
     */
    private String  PDF_URL;
    /**
     * 返回码
     */
    private String  RETURNCODE;
    /**
     * 返回信息
     */
    private String  RETURNMESSAGE;
    /**
     * 扣除额
     */
    private Double  KCE;
    /**
     * 购货方名称
     */
    private String  GHFMC;
    /**
     * 购货方纳税人识别号
     */
    private String  GHF_NSRSBH;
    /**
     * 购货方地址电话
     */
    private String  GHF_DZDH;
    /**
     * 购货方银行账号
     */
    private String  GHF_YHZH;
    /**
     * 购货方手机
     */
    private String  GHF_SJ;
    /**
     * 购货方邮箱
     */
    private String  GHF_EMAIL;
    /**
     * 开票合计金额
     */
    private Double  KPHJJE;
    /**
     * 销货方识别号
     */
    private String  XHF_NSRSBH;
    /**
     * 销货方名称
     */
    private String  XHFMC;
    /**
     * 销货方地址电话
     */
    private String  XHF_DZDH;
    /**
     * 销货方银行账号
     */
    private String  XHF_YHZH;
    /**
     * 开票人
     */
    private String  KPY;
    /**
     * 收款人
     */
    private String  SKY;
    /**
     * 复核人
     */
    private String  FHR;
    /**
     * 备注
     */
    private String  BZ;
    /**
     * 原发票代码
     */
    private String  YFP_DM;
    /**
     * 原发票号码
     */
    private String  YFP_HM;
    /**
     * 发票密文
     */
    private String  FPMW;
    /**
     * 校验码
     */
    private String  JYM;
    /**
     * 机器编号
     */
    private String  JQBH;
    /**
     * 编码表版本号
     */
    private String  BMB_BBH;
    /**
     * 文件类型
     */
    private String  WJLX;
}
