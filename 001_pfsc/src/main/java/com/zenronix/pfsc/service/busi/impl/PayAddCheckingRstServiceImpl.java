/*
 * Reconciles one settlement day. Orders whose transactions succeeded are loaded from the
 * transaction table into a map keyed by orderId. Each settle record for that day is then matched
 * against the map. A match with equal amounts is marked 'Y', and for already-paid orders the pay
 * order moves to CHECK_SUCCEED with a finish time. Other matches, and settle records with no
 * order, are marked 'N'. Orders still in the map after matching are written as 'N' by
 * insertOrderMap, and every result row is upserted into the checking table by orderId.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PayAddCheckingRstService;
import com.zenronix.pfsc.api.busi.bo.PayAddCheckingRstReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.InquiryCheckingMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InquiryTranInfoMapper;
import com.zenronix.pfsc.core.dao.OrgPayConfigMapper;
import com.zenronix.pfsc.dao.UnionSettleInfoMapper;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.UnionSettleInfo;
import com.zenronix.pfsc.core.dao.vo.InquiryTranInfoExt;
import com.zenronix.pfsc.core.dao.vo.InquiryTranInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayAddCheckingRstVO;
import com.zenronix.pfsc.core.dao.vo.PayCheckingRstVO;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.enums.InquiryTradeState;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.DatesUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayAddCheckingRstServiceImpl implements PayAddCheckingRstService {

    private static final Logger logger = LoggerFactory.getLogger(PayAddCheckingRstServiceImpl.class);

    @Autowired
    private InquiryCheckingMapper inquiryCheckingMapper;//对账表

    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;//交易表

    @Autowired
    private UnionSettleInfoMapper unionSettleInfoMapper;//优势对账

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;//订单表

    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;

    @Override
    public PfscExtRspBaseBO addCheckingRst(PayAddCheckingRstReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("询比价对账服务入参：" + reqBO);
        }
        Date settleDate = reqBO.getSettleDate();
        // With no settle date in the request, the value from DatesUtils.dateBefore(-1) is
        // formatted as yyyy-MM-dd and parsed back, which drops the time of day, so a value at
        // 14:30 becomes 00:00 of the same day.
        if (settleDate == null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try{
                settleDate = sdf.parse(sdf.format(DatesUtils.dateBefore(-1)));
            }catch (ParseException e){
                // Parsing a string just produced with the same pattern is not expected to fail; if
                // it does, the run stops with business error 18005 before any query.
                throw new PfscExtBusinessException("18005","对账日期转换失败");
            }

        }
        logger.info("对账日期："+settleDate);
        //查询交易中心当前日期对账人员缴费成功的数据
        InquiryTranInfoVO inquiryTranInfoVO = new InquiryTranInfoVO();
        inquiryTranInfoVO.setSettleDate(settleDate);
        // Only transactions in TRADE_SUCCESS state for the day become candidates, so failed or
        // pending payments never enter the order map.
        inquiryTranInfoVO.setTradeState(InquiryTradeState.TRADE_SUCCESS.getCode());
        List<InquiryTranInfoExt> tranInfoList =  inquiryTranInfoMapper.queryList4Checking(inquiryTranInfoVO);

        // finalMap holds the orders still waiting for a settle record, keyed by orderId; if two
        // transactions share an orderId, the later one in the list replaces the earlier.
        Map<String,PayAddCheckingRstVO> finalMap = new HashMap<>();
        if (tranInfoList.isEmpty() || null == tranInfoList){
            logger.info("不存在对账日期为:"+settleDate+"的已缴费订单信息。");
        }
        for (InquiryTranInfoExt inquiryTranInfoExt:tranInfoList) {
            PayAddCheckingRstVO checkingVO = new PayAddCheckingRstVO();
            checkingVO.setOrderId(inquiryTranInfoExt.getOrderId());
            checkingVO.setSettleDate(settleDate);
            checkingVO.setOrderNo(inquiryTranInfoExt.getOrderNo());
            checkingVO.setInquiryNo(inquiryTranInfoExt.getInquiryNo());
            checkingVO.setOrderDate(inquiryTranInfoExt.getOrderDate());
            checkingVO.setOrderAmt(inquiryTranInfoExt.getOrderAmt());
            checkingVO.setPaymentStatus(inquiryTranInfoExt.getPaymentStatus());
            checkingVO.setSupplierId(inquiryTranInfoExt.getSupplierId());
            checkingVO.setOperUnitNo(inquiryTranInfoExt.getOperUnitNo());
            checkingVO.setPayPass(inquiryTranInfoExt.getPayType());

            finalMap.put(checkingVO.getOrderId(),checkingVO);
        }
        //查询优势对账信息
        UnionSettleInfo unionSettleInfo = new UnionSettleInfo();
        unionSettleInfo.setSettleDate(settleDate);
        // All settle records carrying the chosen settle date are fetched and processed one by one
        // in list order.
        List<UnionSettleInfo> settleList = unionSettleInfoMapper.queryListByCondition(unionSettleInfo);

        if (null != settleList && !settleList.isEmpty()) {
            for (UnionSettleInfo settleInfo : settleList) {
                //首先判断交易流水号
                String orderId = settleInfo.getOrderId();
                PayAddCheckingRstVO checkingRst = null;
                // 如果订单号存在
                if (null != finalMap && !finalMap.isEmpty() && null != finalMap.get(orderId)) {
                	
                    checkingRst = finalMap.get(orderId);
                    checkingRst.setOrderId(settleInfo.getOrderId());
                    checkingRst.setMerDate(settleInfo.getMerDate());//商户日期
                    checkingRst.setPayDate(settleInfo.getPayDate());//支付日期
                    checkingRst.setPayAmt(settleInfo.getAmount());//支付金额
                    checkingRst.setTransState(settleInfo.getTransState());//交易状态
                    checkingRst.setTransTime(settleInfo.getTransTime());//交易成功时间
                    // Amounts are compared with compareTo, which ignores scale: an order of 100.00
                    // and a settle amount of 100.0000 (the four-decimal form the settle import
                    // stores) count as equal. A null on either side goes to the 'N' branch.
                    if (null != checkingRst.getOrderAmt() && null != checkingRst.getPayAmt() && checkingRst.getOrderAmt().compareTo(checkingRst.getPayAmt()) == 0) {
                        // The order amount is rebuilt from its string form, so the matched amount
                        // keeps the order's own scale.
                        checkingRst.setOrderPaySameAmt(new BigDecimal(checkingRst.getOrderAmt().toString()));
                        checkingRst.setOrderPaySameCount(1l);
                        checkingRst.setCheckingRst('Y');
                        //已完成支付把订单表状态修改一下
                        if (checkingRst.getPaymentStatus().equals(InquiryPaymentStatus.ALREADY_PAID.getCode()))
                        {
                            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
                            inquiryPayOrderExt.setPayOrderNo(checkingRst.getOrderNo());
                            // The finish time joins the day of payDate with the hour, minute and
                            // second of transTime, which carries only a time of day: a payDate day
                            // plus a transTime of 15:30:12 gives that day at 15:30:12.
                            StringBuffer payFinshTimeStr = new StringBuffer();
                            payFinshTimeStr.append(new SimpleDateFormat("yyyy-MM-dd").format(checkingRst.getPayDate())+" ");
                            payFinshTimeStr.append(new SimpleDateFormat("HHmmss").format(checkingRst.getTransTime()));
                            Date payFinshTime = null;
                            try{
                                payFinshTime = new SimpleDateFormat("yyyy-MM-dd HHmmss").parse(payFinshTimeStr.toString());
                            }catch (ParseException e){
                                throw new PfscExtBusinessException("18005","支付完成日期格式化错误");
                            }
                            inquiryPayOrderExt.setPayFinshTime(payFinshTime);
                            inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
                            // The pay order row is addressed by the order number, not by the
                            // orderId used as the map key.
                            inquiryPayOrderMapper.updateState(inquiryPayOrderExt);
                        }
                        //改变商品缴费状态
                        checkingRst.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
                    } else {
                        checkingRst.setOrderPaySameAmt(new BigDecimal(0));
                        checkingRst.setOrderPaySameCount(0l);
                        checkingRst.setCheckingRst('N');
                    }
                    //更新完成之后，从集合删除对账完成的记录
                    finalMap.remove(orderId);

                }else{
                	//支付流水中不存在该订单，记为对账不一致
                    logger.info("支付流水中不存在"+orderId);
                    checkingRst = new PayAddCheckingRstVO();
                    // With no order to copy from, the operating unit is looked up from the settle
                    // record's merchant id.
                    Long operUnitNo = orgPayConfigMapper.queryOrgIdByMerId(settleInfo.getMerId());
                    checkingRst.setOperUnitNo(operUnitNo);
                    checkingRst.setOrderId(orderId);
                    checkingRst.setMerDate(settleInfo.getMerDate());//商户日期
                    checkingRst.setPayDate(settleInfo.getPayDate());//支付日期
                    checkingRst.setPayAmt(settleInfo.getAmount());//支付金额
                    checkingRst.setSettleDate(settleInfo.getSettleDate());//对账日期
                    checkingRst.setTransState(settleInfo.getTransState());//交易状态
                    checkingRst.setTransTime(settleInfo.getTransTime());//交易成功时间
                    checkingRst.setOrderPaySameAmt(new BigDecimal(0));
                    checkingRst.setOrderPaySameCount(0l);
                    checkingRst.setCheckingRst('N');
                }
                // The chosen settle date replaces the settle record's own date set in the
                // unmatched branch, so every row of this run carries the same date.
                checkingRst.setSettleDate(settleDate);//对账日期
                //先查询有没有该对账流水记录，如果有就更新，如果没有就新增
                PayCheckingRstVO payCheckingRstVO  = new PayCheckingRstVO();
                payCheckingRstVO.setOrderId(checkingRst.getOrderId());
                // Upsert by orderId: a count of 0 calls addResult and any other count calls
                // updateResult, so rerunning the same day updates rows already written.
                int flg = inquiryCheckingMapper.queryCountByConditions(payCheckingRstVO);
                if (0 == flg){//等于0就插入
                    inquiryCheckingMapper.addResult(checkingRst);
                }else { //否则更新
                    inquiryCheckingMapper.updateResult(checkingRst);
                }
            }

            //更新完对账信息之后把集合中剩下的订单更新或者插入对账表，但未与对账表中订单对账成功的订单
            insertOrderMap(finalMap);
        }else {
            logger.info("日期:"+settleDate+"不存在联动优势对账信息。");
            // Returns before writing anything when the day has neither settle records nor
            // successful orders; with orders but no settle records, all of them are written as
            // 'N'.
            if (null == finalMap || finalMap.isEmpty()){
                logger.info("日期:"+settleDate+"不存在已缴费订单信息和联动优势对账信息。");
                return new PfscExtRspBaseBO();
            }
            insertOrderMap(finalMap);
        }
        return new PfscExtRspBaseBO();
    }

    /**
     * 插入到对账表
     * @param finalMap
     */
    private  void insertOrderMap(Map<String,PayAddCheckingRstVO> finalMap){
        // Every remaining order is forced to 'N' with a zero matched count and amount, then
        // upserted under its map key by the same count-then-insert-or-update rule as the main
        // loop.
        for (Map.Entry<String,PayAddCheckingRstVO> entry : finalMap.entrySet()) {
            PayAddCheckingRstVO checkingRst = entry.getValue();
            String orderId = entry.getKey();
            checkingRst.setOrderPaySameCount(0l);
            checkingRst.setOrderPaySameAmt(BigDecimal.ZERO);
            checkingRst.setCheckingRst('N');
            PayCheckingRstVO payCheckingRstVO  = new PayCheckingRstVO();
            payCheckingRstVO.setOrderId(orderId);
            int flg = inquiryCheckingMapper.queryCountByConditions(payCheckingRstVO);
            if (0 == flg){//等于0就插入
                inquiryCheckingMapper.addResult(checkingRst);
            }else { //否则更新
                inquiryCheckingMapper.updateResult(checkingRst);
            }
        }
    }
}
