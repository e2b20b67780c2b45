/*
 * Builds a paged daily reconciliation view for one company. It validates the request, parses its
 * date range into a query record of check type "Day", fetches one page of stored check results,
 * and turns each row into a view with three Y/N outcomes. Order-versus-payment counts and amounts
 * are compared within the row. The bank side is fetched per row by queryBankRec, which looks up
 * the company's receiving sub-account and queries bank receipts in a one-day window derived from
 * the row's settle date. Paging totals are read from the same Page object handed to the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.PayQryCheckingByDayService;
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
import com.zenronix.pfsc.utils.DatesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * 日支付对账
 */
@Service
public class PayQryCheckingByDayServiceImpl implements PayQryCheckingByDayService {
    private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);

    /**
     * Supplies the paged check-result rows; the Page passed to it is the source of the totals
     * returned to the caller.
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
     * 日支付对账
     */
    @Override
    public PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByDay(PayQryCheckingColReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询对账信息服务入参：" + reqBO);
        }
        //入参校验
        if (null == reqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空!");
        }
        // companyId is required because it becomes the operating-unit filter of the query and the
        // key for the bank account lookup.
        if (null == reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001", "入参专业公司Id[companyId]不能为空!");
        }
        PayCheckingRstVO record = new PayCheckingRstVO();
        record.setCheckType("Day");
        //日期转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Non-lenient parsing rejects out-of-range parts such as month 13 or day 32 instead of
        // rolling them into the next month or year; any parse failure becomes error 0001.
        sdf.setLenient(false);
        if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())) {
            try {
                Date startDate = sdf.parse(reqBO.getStartDate());
                record.setStartDate(startDate);
            } catch (Exception e) {
                logger.error("入参起始日期类型转换错误!", e);
                throw new PfscExtBusinessException("0001", "入参起始日期格式错误!");
            }
        }
        if (null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
            try {
                Date endDate = sdf.parse(reqBO.getEndDate());
                record.setEndDate(endDate);
            } catch (Exception e) {
                logger.error("入参结束日期类型转换错误!", e);
                throw new PfscExtBusinessException("0001", "入参结束日期格式错误!");
            }
        }
        //如果都非空，结束日期不能小于开始日期
        if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())
                && null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
            // Only checked when both bounds were given; an omitted bound stays null on the record.
            // Equal dates pass because after() is strict.
            if (record.getStartDate().after(record.getEndDate())) {
                throw new PfscExtBusinessException("0001", "结束日期不能小于起始日期!");
            }
        }
        record.setOperUnitNo(reqBO.getCompanyId());

        PayQryCheckingColRspBO<PayCheckingColVO> payQryCheckingColRspBO = new PayQryCheckingColRspBO<>();
        List<PayCheckingColVO> rspBOs = new LinkedList<>();
        // Page number and size are taken from the request as they are.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayCheckingRst> payCheckingRsts = inquiryCheckingMapper.queryListPage(record, page);
        if(null != payCheckingRsts && !payCheckingRsts.isEmpty()){
            for (PayCheckingRst po:payCheckingRsts){
                PayCheckingColVO vo = new PayCheckingColVO();
                BeanUtils.copyProperties(po, vo);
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
        // Read only after queryListPage, since that call is what receives this page object.
        payQryCheckingColRspBO.setRecordsTotal(page.getTotalCount());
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
            // A missing config row and a config without a sub-account number are treated alike.
            throw new PfscExtBusinessException("18001", "未配置" + companyName + "对应第三方银行收款账户信息");
        }
        String recSubAcct = orgPayConfigPO.getSubAcctNo();
        CheckingAccRec checkingAccRec = new CheckingAccRec();
        //银行收款起始日期由结算日期偏移一天得到
        Date startD = DatesUtils.dateBefore(settleDate, 1);
        //结束时间为起始日期当天的23:59:59
        Date endD;
        try {
            // Formatting to date-only and reparsing with a time drops startD's time of day, so the
            // window closes at the last second of that same calendar day in the default time zone.
            endD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(new SimpleDateFormat("yyyy-MM-dd").format(startD) + " 23:59:59");
        } catch (ParseException e) {
            throw new PfscExtBusinessException("18005", "银行收款结束日期转换错误");
        }
        checkingAccRec.setStartDate(startD);
        checkingAccRec.setEndDate(endD);
        checkingAccRec.setRecSubAcct(recSubAcct);
        // The transfer account name comes from EnumsService and is sent as a filter together with
        // the sub-account and the window.
        checkingAccRec.setTransferAcctName(enumsService.queryLikeSupplierPayTransferAcctName());//支付单收款转账账号名称
        return advanceReceiveMapper.select4Checking(checkingAccRec);
    }
}
