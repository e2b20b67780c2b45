/*
 * Lists the invoice detail lines of every invoice under a given notification number, flattened
 * into one list. It loads the notification's invoices, then each invoice's details by invoice
 * code, number and date. Each detail is copied into an InvoiceDetailVO. An invoice without details
 * is logged and skipped, and a notification without invoices yields an empty list rather than an
 * error.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryNtfInvoiceDetailDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfInvoiceDetailDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfInvoiceDetailDlzqRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryNtfInvoiceDetailDlzqServiceImpl implements BusiQryNtfInvoiceDetailDlzqService {

	private static final Logger logger = LoggerFactory.getLogger(BusiQryNtfInvoiceDetailDlzqServiceImpl.class);

	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private PayInvoiceDetailMapper payInvoiceDetailMapper;

	@Override
	public BusiQryNtfInvoiceDetailDlzqRspBO query(BusiQryNtfInvoiceDetailDlzqReqBO reqBO) {

		if (logger.isDebugEnabled()) {
			logger.info("查询配送类业务开票通知下的发票明细信息服务入参");
		}
		// A null request or a null notificationNo throws with code "0001".
		if (reqBO == null) {
			throw new PfscExtBusinessException("0001", "不参不能为空");
		}
		// 必参检验
		if (null == reqBO.getNotificationNo()) {
			throw new PfscExtBusinessException("0001", "开票申请单号不能为空");
		}

		// 先查询通知下发票信息
		List<PayInvoiceInfo> invoiceList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo());

		// 查询发票下的发票明细并拼装出参
		BusiQryNtfInvoiceDetailDlzqRspBO rspBO = new BusiQryNtfInvoiceDetailDlzqRspBO();
		// The list is attached before it is filled, so callers always get a list, which is empty
		// when nothing is found.
		List<InvoiceDetailVO> detailsOut = new LinkedList<>();
		rspBO.setDataList(detailsOut);

		if (invoiceList != null && !invoiceList.isEmpty()) {
			for (PayInvoiceInfo singleInvoice : invoiceList) {
				// Details are matched on three keys together: code, number and date of the
				// invoice.
				List<PayInvoiceDetail> invoiceDetails = payInvoiceDetailMapper.selectByInvoiceListPK(
						singleInvoice.getInvoiceCode(),
						singleInvoice.getInvoiceNo(), singleInvoice.getInvoiceDate());
				if (invoiceDetails == null || invoiceDetails.isEmpty()) {
					logger.info("查询该发票对应的发票明细为空，发票信息：" + singleInvoice.getInvoiceCode() + ","
							+ singleInvoice.getInvoiceNo() + "," + singleInvoice.getInvoiceDate());
					continue;
				} else {
					for (PayInvoiceDetail singleDetail : invoiceDetails) {
						InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
						BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
						// Set after the bulk copy so it replaces whatever copyProperties left. A
						// null orderId becomes "", and 12345 becomes "12345".
						invoiceDetailOut.setOrderId(singleDetail.getOrderId() == null ? "" : String.valueOf(singleDetail.getOrderId()));
						detailsOut.add(invoiceDetailOut);
					}
				}
			}
			rspBO.setDataList(detailsOut);
		} else {
			logger.debug("付款通知单号为:" + reqBO.getNotificationNo() + "的付款通知找不到发票信息");
		}

		return rspBO;
	}

}
