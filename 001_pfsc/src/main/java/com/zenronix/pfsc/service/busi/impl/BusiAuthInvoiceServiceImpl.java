/*
 * Marks invoices as authenticated by setting their status to "02". A caller can give a single
 * invoice number, a list of numbers, or both, and each number is looked up first and then updated.
 * Numbers with no record go to the fail list and updated ones to the success list, while a failing
 * query or update throws a business exception and stops processing. For invoice "A" plus list
 * ["B", "C"], where only C has no record, the response holds success [A, B] and fail [C].
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAuthInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceServiceRspBO;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 认证发票业务服务的实现类
 */
@Service
public class BusiAuthInvoiceServiceImpl  implements BusiAuthInvoiceService {

    private static final Log logger = LogFactory.getLog(BusiAuthInvoiceServiceImpl.class);
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    /**
     * The single number is processed before the list, and both branches run when both are
     * supplied.
     */
    @Override
    public BusiAuthInvoiceServiceRspBO authInvoice(BusiAuthInvoiceServiceReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("认证发票业务服务的实现类入参："+reqBO.toString());
        }
        //参数校验
        if(!StringUtils.hasText(reqBO.getInvoiceNo()) && null == reqBO.getInvoiceNoList()) {
            throw new PfscExtBusinessException("18000", "发票编号不能为空");
        }

        BusiAuthInvoiceServiceRspBO rspBO = new BusiAuthInvoiceServiceRspBO();
        List<String> sucessList = new ArrayList<String>();
        List<String> failList = new ArrayList<String>();
        // The lists are attached before any work, so every return path, including the early one
        // below, carries them.
        rspBO.setSucessList(sucessList);
        rspBO.setFailList(failList);

        //单笔认证
        List<PayInvoiceInfo> resultList= null;
        if(StringUtils.hasText(reqBO.getInvoiceNo())){
            logger.info("单笔更新发票认证状态，发票编号为："+ reqBO.getInvoiceNo());

            try {
                resultList = payInvoiceInfoMapper.selectByInvoiceNo(reqBO.getInvoiceNo());
            } catch (Exception e) {
                logger.error("根据发票编号查询发票信息表失败，发票编号为："+ reqBO.getInvoiceNo(), e);
                throw new PfscExtBusinessException("18000","根据发票编号查询发票信息表失败");
            }

            //如果查询结果集为空，直接就返回了
            if(null == resultList || resultList.isEmpty()) {
                logger.error("找不到发票编号对应的发票信息记录--发票编号为："+ reqBO.getInvoiceNo());
                rspBO.getFailList().add(reqBO.getInvoiceNo());
                return rspBO;
            }
            //更新该条信息的状态发票状态
            PayInvoiceInfo invoiceInfo = new PayInvoiceInfo();
            invoiceInfo.setInvoiceNo(reqBO.getInvoiceNo());
            invoiceInfo.setInvoiceStatus("02");//已认证

            try {
                payInvoiceInfoMapper.updateInvoiceStatus(invoiceInfo);
            } catch (Exception e) {
                logger.error("在发票信息表更新发票认证状态失败,发票编号为："+ reqBO.getInvoiceNo()+e);
                throw new PfscExtBusinessException("18000","逐笔更新发票信息表发票认证状态失败");
            }
            rspBO.getSucessList().add(reqBO.getInvoiceNo());

            logger.info("成功更新一笔发票认证状态为已认证，发票编号为："+ reqBO.getInvoiceNo());
        }
        //多笔认证
        if(null != reqBO.getInvoiceNoList() && !reqBO.getInvoiceNoList().isEmpty()) {
            logger.info("批量更新发票认证状态，count=" + reqBO.getInvoiceNoList().size()+ "，具体发票编号为：" + reqBO.getInvoiceNoList());
            for(String invoiceNo : reqBO.getInvoiceNoList()) {
                List<PayInvoiceInfo> resultList1 = null;

                try {
                    resultList1 = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
                } catch (Exception e) {
                    logger.error("根据发票编号查询发票信息表失败，发票编号为："+ invoiceNo, e);
                    throw new PfscExtBusinessException("18000","根据发票编号查询发票信息表失败");
                }

                //查询结果集为空则跳过该发票
                if(null == resultList1 || resultList1.isEmpty()){
                    logger.error("批量认证发票过程中存在一笔认证失败--该发票编号对应的发票信息记录不存在："+invoiceNo);
                    rspBO.getFailList().add(invoiceNo);
                    continue;
                }


                //更新该条信息的状态发票状态
                PayInvoiceInfo invoiceInfo = new PayInvoiceInfo();
                invoiceInfo.setInvoiceNo(invoiceNo);
                invoiceInfo.setInvoiceStatus("02");//已认证

                try {
                    payInvoiceInfoMapper.updateInvoiceStatus(invoiceInfo);
                } catch (Exception e) {
                    logger.error("批量更新发票认证状态失败:" + invoiceNo+"\\n"+e.getMessage());
                    throw new PfscExtBusinessException("18000","批量更新发票信息表发票认证状态失败");
                }
                rspBO.getSucessList().add(invoiceNo);

                logger.info("成功更新一笔发票认证状态为已认证，发票编号为："+ invoiceNo);
            }
        }

        return rspBO;
    }

}
