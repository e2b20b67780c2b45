/*
 * Paged request filters for the Xbj bill-apply query: a fee type, a set of bill statuses and a
 * user-name keyword.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Set;

@Data
public class BusiQueryBillApplyInfoXbjReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    private String inquiryPayFeeType;
    /**
     * Because this is a Set, a status added twice is held only once.
     */
    private Set<String> billStatusSet;
    /**
     * 用户名搜索关键字
     */
    private String userNameLike;
}
