/*
 * Builds a paged monthly reconciliation view for one company. Month strings from the request are
 * widened to whole months: the first day of the start month through the last day of the end month.
 * The result is queried as check type "Month", and each returned row becomes a view with three Y/N
 * outcomes. Each row's settle date is cut down to the first day of its month for display. The
 * row's original settle date drives queryBankRec, which looks up the company's receiving
 * sub-account and queries bank receipts from the 2nd of that month to the 1st of the next. Paging
 * totals come from the Page object the mapper received.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.PayQryCheckingByMonthService;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColReqBO;
import com.zenronix.pfsc.api.busi.bo.PayQryCheckingColRspBO;
import com.zenronix.pfsc.api.busi.vo.PayCheckingColVO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.InquiryCheckingMapper;
import com.zenronix.pfsc.core.dao.OrgPayConfigMapper;
import com.zenronix.pfsc.core.dao.po.CheckingAccRec;
import com.zenronix.pfsc.core.dao.po.OrgPayConfigPO;
import com.zenronix.pfsc.dao.po.PayCheckingRst;
import com.zenronix.pfsc.core.dao.vo.PayCheckingRstVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 月支付对账
 */
@Service
public class PayQryCheckingByMonthServiceImpl implements PayQryCheckingByMonthService {
    private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);

    /**
     * Supplies the paged check-result rows and fills the page used for the response totals.
     */
    @Autowired
    private InquiryCheckingMapper inquiryCheckingMapper;

    /**
     * Returns the bank receipt record whose total amount is compared with each row's payment
     * total.
     */
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * 月支付对账
     */
    @Override
    public PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByMonth(PayQryCheckingColReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询对账信息服务入参：" + reqBO);
        }
        //入参校验
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空!");
        }
        if (null == reqBO.getCompanyId()) {
            // companyId is needed both as the operating-unit filter and as the key for the bank
            // account lookup.
            throw new PfscExtBusinessException("0001", "入参专业公司编号[companyId]不能为空!");
        }

        PayCheckingRstVO record = new PayCheckingRstVO();
        record.setCheckType("Month");
        //日期转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Non-lenient parsing rejects a month such as 13 instead of rolling it into the next year.
        // The same formatter is reused later to truncate settle dates.
        sdf.setLenient(false);
        if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())) {
            Calendar startDate = Calendar.getInstance();
            try {
                startDate.setTime(sdf.parse(reqBO.getStartDate()));
                // Parsing a year-month string already yields day 1 at midnight, so the start bound
                // is the first day of the start month.
                startDate.set(Calendar.DAY_OF_MONTH, 1);
                record.setStartDate(startDate.getTime());
            } catch (Exception e) {
                logger.error("入参起始日期类型转换错误!", e);
                throw new PfscExtBusinessException("0001", "入参起始日期格式错误!");
            }
        }
        if (null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
            Calendar endDate = Calendar.getInstance();
            try {
                endDate.setTime(sdf.parse(reqBO.getEndDate()));
                // From day 1 of the end month, adding a month and going back a day gives that
                // month's last day at midnight, e.g. day 30 for a 30-day month and day 28 or 29
                // for February.
                endDate.add(Calendar.MONTH, 1);
                endDate.add(Calendar.DAY_OF_MONTH, -1);
                record.setEndDate(endDate.getTime());
            } catch (Exception e) {
                logger.error("入参结束日期类型转换错误!", e);
                throw new PfscExtBusinessException("0001", "入参结束日期格式错误!");
            }
        }
        if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())
                && null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
            // Only checked when both months were given. A start month equal to the end month
            // passes, since its first day is not after its last day.
            if (record.getStartDate().after(record.getEndDate())) {
                throw new PfscExtBusinessException("0001", "结束日期不能小于起始日期!");
            }
        }
        record.setOperUnitNo(reqBO.getCompanyId());

        PayQryCheckingColRspBO<PayCheckingColVO> payQryCheckingColRspBO = new PayQryCheckingColRspBO<>();
        List<PayCheckingColVO> rspBOs = new LinkedList<>();
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayCheckingRst> payCheckingRsts = inquiryCheckingMapper.queryListPage(record, page);
        if (null != payCheckingRsts && !payCheckingRsts.isEmpty()) {
            for (PayCheckingRst po : payCheckingRsts) {
                PayCheckingColVO vo = new PayCheckingColVO();
                BeanUtils.copyProperties(po, vo);
                //结算日期截断到月份
                Date settleDate;
                try {
                    // Format-then-parse with the year-month pattern keeps only year and month, so
                    // the view shows the first day of the settle month at midnight.
                    settleDate = sdf.parse(sdf.format(vo.getSettleDate()));
                } catch (ParseException e) {
                    logger.error("[payDate]日期类型转换错误!", e);
                    throw new PfscExtBusinessException("18000", "[payDate]日期类型转换错误!");
                }
                vo.setSettleDate(settleDate);
                //计算结果
                //1.订单与支付数量
                if (vo.getOrderCount().compareTo(vo.getPayCount()) == 0 && vo.getPayCount().compareTo(vo.getOrderPaySameCount()) == 0) {
                    vo.setOrderPayCountRst('Y');
                } else {
                    vo.setOrderPayCountRst('N');
                }
                //2.订单与支付金额
                if (null == vo.getOrderTotalAmt() || null == vo.getPayTotalAmt() || null == vo.getOrderPaySameAmt()) {
                    vo.setOrderPayTotalAmtRst('N');
                } else {
                    if (vo.getOrderTotalAmt().compareTo(vo.getPayTotalAmt()) == 0 && vo.getPayTotalAmt().compareTo(vo.getOrderPaySameAmt()) == 0) {
                        vo.setOrderPayTotalAmtRst('Y');
                    } else {
                        vo.setOrderPayTotalAmtRst('N');
                    }
                }
                //3.银行收款与支付总金额
                CheckingAccRec accRec = queryBankRec(reqBO.getCompanyId(), reqBO.getCompanyName(), po.getSettleDate());
                if (null != accRec && null != accRec.getTotalAmt()) {
                    vo.setBankRecAmt(accRec.getTotalAmt());
                    // bankRecAmt was just set from a non-null total, so the outcome depends on
                    // payTotalAmt being present and equal by compareTo.
                    if (null == vo.getBankRecAmt() || null == vo.getPayTotalAmt() || vo.getBankRecAmt().compareTo(vo.getPayTotalAmt()) != 0) {
                        vo.setPayBankAmtResult('N');
                    } else {
                        vo.setPayBankAmtResult('Y');
                    }
                } else {
                    vo.setPayBankAmtResult('N');
                }
                rspBOs.add(vo);
            }
        }
        payQryCheckingColRspBO.setRows(rspBOs);
        payQryCheckingColRspBO.setRecordsTotal(page.getTotalCount());
        // Read only after queryListPage, since that call is what receives this page object.
        payQryCheckingColRspBO.setTotal(page.getTotalPages());
        payQryCheckingColRspBO.setPageNo(page.getPageNo());
        return payQryCheckingColRspBO;
    }

    /**
     * 查询银行加总金额
     */
    private CheckingAccRec queryBankRec(Long companyId, String companyName, Date settleDate) {
        OrgPayConfigPO orgPayConfigPO = orgPayConfigMapper.queryConByOrgId(companyId);
        if (orgPayConfigPO == null
                || orgPayConfigPO.getSubAcctNo() == null) {
            throw new PfscExtBusinessException("18001", "未配置" + companyName + "对应第三方银行收款账户信息");
        }
        String recSubAcct = orgPayConfigPO.getSubAcctNo();
        CheckingAccRec checkingAccRec = new CheckingAccRec();
        //起始日期为结算月份的2号
        Calendar startD = Calendar.getInstance();
        // Only the day of month is replaced, so startD keeps the year, month and time of day of
        // the settle date passed in.
        startD.setTime(settleDate);
        startD.set(Calendar.DAY_OF_MONTH, 2);
        checkingAccRec.setStartDate(startD.getTime());
        //起始日期加一月再减一天，得到结束日期
        Calendar endD = Calendar.getInstance();
        endD.setTime(startD.getTime());
        // Every month has a 2nd, so adding a month from day 2 never clamps. The result is day 1 of
        // the month after the settle month, e.g. settle month with 31 days gives a window from its
        // 2nd to the next month's 1st.
        endD.add(Calendar.MONTH, 1);
        endD.add(Calendar.DAY_OF_MONTH, -1);
        //结束时间为结束日期当天的23:59:59
        Date endDa;
        try {
            // Formatting to date-only and reparsing with a time sets the end to the last second of
            // the computed end day in the default time zone.
            endDa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(new SimpleDateFormat("yyyy-MM-dd").format(endD.getTime()) + " 23:59:59");
        } catch (ParseException e) {
            throw new PfscExtBusinessException("18005", "银行收款结束日期转换错误");
        }
        checkingAccRec.setEndDate(endDa);
        checkingAccRec.setRecSubAcct(recSubAcct);
        // The transfer account name from EnumsService is sent as a filter together with the
        // sub-account and the window.
        checkingAccRec.setTransferAcctName(enumsService.queryLikeSupplierPayTransferAcctName());//支付单收款转账账号名称
        return advanceReceiveMapper.select4Checking(checkingAccRec);
    }
}
