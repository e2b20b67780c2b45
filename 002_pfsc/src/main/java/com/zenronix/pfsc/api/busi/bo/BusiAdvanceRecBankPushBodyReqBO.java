/*
 * Body of a bank push message, mapped field for field, with every value held as a String,
 * including the transaction amount jiaoyije, so any numeric or date parsing falls to the consumer.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiAdvanceRecBankPushBodyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Field names match the message as they stand; renaming one changes the property name used by
     * the Lombok accessors and by any name-based mapping.
     */
    private String zhuanrzizh;
    /**
     * 转出账号
     */
    private String zhuanczh;
    /**
     * 交易流水号
     */
    private String jiaoylsh;
    private String hexlsh;
    private String zhuanchh;
    private String zhuanchm;
    /**
     * 转出账户名称(可以不填)
     */
    private String zhuanczhmc;
    private String zhuanrhh;
    private String zhuanrhm;
    private String zhuanrzhzh;
    private String zhuanrzhzhmc;
    private String zhuanrzizhmc;
    /**
     * 交易金额
     */
    private String jiaoyije;
    private String zizhye;
    private String jiaoyirq;
    private String jiaoyisj;
    private String yewulx;
    private String yinhbz;
    private String fuyan;
    /**
     * 摘要(可以不填)
     */
    private String zhaiyao;
    private String jiedaibz;
}
