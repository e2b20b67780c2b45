/*
 * Turns a list query request into business query form. It copies matching properties, parses the
 * time-range strings into Dates and the order-type and invoice-type strings into Integers, and
 * passes applyStatus on as the status list. The business response is copied back property by
 * property into the ability response. Blank inputs become null criteria, while unparseable ones
 * throw 18002 before the business service is called.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.pfsc.api.invoice.ability.PfscQryApplyInfoListAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoListAbilityRspBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.busi.PfscQryApplyInfoListBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQryApplyInfoListBusiRspBO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 开票申请列表查询（分页）：入参的时间、状态、类型转为业务服务的查询条件
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscQryApplyInfoListAbilityService.class)
public class PfscQryApplyInfoListAbilityServiceImpl implements PfscQryApplyInfoListAbilityService {

    @Autowired
    private PfscQryApplyInfoListBusiService pfscQryApplyInfoListBusiService;

    @Override
    public PfscQryApplyInfoListAbilityRspBO qryApplyInfoList(PfscQryApplyInfoListAbilityReqBO reqBo) {
        if (null == reqBo) {
            throw new PfscBusinessException("18000", "入参对象[reqBo]不能为空");
        }
        PfscQryApplyInfoListBusiReqBO busiReqBo = new PfscQryApplyInfoListBusiReqBO();
        // Properties whose types differ, such as the time strings, are skipped by this copy; the
        // explicit setters below fill them.
        BeanUtils.copyProperties(reqBo, busiReqBo);
        busiReqBo.setApplyTimeStart(toDate(reqBo.getApplyTimeStart(), "applyTimeStart"));
        busiReqBo.setApplyTimeEnd(toDate(reqBo.getApplyTimeEnd(), "applyTimeEnd"));
        // Passed under a new property name without any conversion.
        busiReqBo.setApplyStatusList(reqBo.getApplyStatus());
        busiReqBo.setOrderType(toInteger(reqBo.getOrderType(), "orderType"));
        busiReqBo.setInvoiceType(toInteger(reqBo.getInvoiceType(), "invoiceType"));

        PfscQryApplyInfoListBusiRspBO busiRspBo = pfscQryApplyInfoListBusiService.qryApplyInfoList(busiReqBo);
        PfscQryApplyInfoListAbilityRspBO rspBo = new PfscQryApplyInfoListAbilityRspBO();
        // A shallow copy: nested objects in the business response are shared with the returned
        // response, not cloned.
        BeanUtils.copyProperties(busiRspBo, rspBo);
        return rspBo;
    }

    /**
     * 时间入参可为 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
     */
    private Date toDate(String text, String name) {
        // A blank bound returns null, so that end of the range is left open.
        if (!StringUtils.hasText(text)) {
            return null;
        }
        // The date-time form is tried first; only when it yields null is the date-only form tried.
        Date date = DateUtils.strToDateLong(text);
        if (null == date) {
            date = DateUtils.strToDate(text);
        }
        // When both parsers fail, the error message includes the parameter name and the original
        // text.
        if (null == date) {
            throw new PfscBusinessException("18002", "入参[" + name + "]不是有效的时间：" + text);
        }
        return date;
    }

    private Integer toInteger(String text, String name) {
        if (!StringUtils.hasText(text)) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed, so " 2 " becomes 2; a leading sign is accepted, so
            // "-1" becomes -1.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            throw new PfscBusinessException("18002", "入参[" + name + "]不是有效的编码：" + text);
        }
    }
}
