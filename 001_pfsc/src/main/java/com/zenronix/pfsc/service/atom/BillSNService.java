/*
 * Generates bill serial numbers, choosing an OrderSequence bean by bill type. Service request logs
 * get the raw next id. Other mapped types get the current date as yyyyMMdd, scaled by a power of
 * ten, plus the next id, and unmapped types get 0. getSnAsString prefixes the bill type code,
 * except for service request logs.
 */
package com.zenronix.pfsc.service.atom;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 按单据类型生成单据流水号
 */
@Service("payBillSNService")
public class BillSNService {
	private static final Logger LOGGER = LoggerFactory.getLogger(BillSNService.class);
	@Resource(name = "invoiceNotificationSeq")
	private OrderSequence invoiceNotificationSeq;
	@Resource(name = "payableSeq")
	private OrderSequence payableSeq;
	@Resource(name = "recvableSeq")
	private OrderSequence recvableSeq;
	@Resource(name = "payApplicationSeq")
	private OrderSequence payApplicationSeq;
	@Resource(name = "purchaseStorageSeq")
	private OrderSequence purchaseStorageSeq;
	@Resource(name = "materialSeq")
	private OrderSequence materialSeq;
	@Resource(name = "invoiceApplication")
	private OrderSequence invoiceApplication;
	@Resource(name = "stockOutSeq")
	private OrderSequence stockOutSeq;
	@Resource(name = "orderIdSeq")
	private OrderSequence orderIdSeq;

	@Resource(name = "publicSeqNoService")
	private OrderSequence publicSeqNoService;

	@Resource(name = "publicSeqNoService2")
	private OrderSequence publicSeqNoService2;

	@Resource(name="returnRegisterSeq")
	private OrderSequence returnRegisterSeq;



	/**
	 * 根据传入的类型返回流水,并直接用于前台显示
	 * 
	 * @param billType 单据类型
	 * @return 代码号 + 序列号
	 */
	public String getSnAsString(BillType billType) {
		Long sn = getSn(billType);
		if (billType != null) {
			// 服务请求日志，不加前缀
			if (billType == BillType.SERVICE_REQ_LOG) {
				// No code prefix for this type, matching getSn, which also skips the date for it.
				return String.valueOf(sn);
			} else {
				return billType.getCode() + sn;
			}
		}
		return "";
	}

	/**
	 * 根据单据类型产生相关的单据流水.若没有则返回0，不能拿此返回值当错误码
	 * 
	 * @param billType 单据类型
	 * @return sn
	 */
	public Long getSn(BillType billType) {
		// A null type is rejected before any sequence is called.
		if (billType == null) {
			throw new PfscExtBusinessException("0001", "单据类型不允许为空");
		}
		long seqNo = 0;
		OrderSequence service = null;
		if (billType == BillType.SERVICE_REQ_LOG) {
			service = publicSeqNoService;
			// 直接取序列号，不拼日期
			try {
				seqNo = service.nextId();
			} catch (Exception e) {
				LOGGER.error(e.getMessage());
				// A failure from the raw sequence is rethrown with its own message under code
				// 18000.
				throw new PfscExtBusinessException("18000",e.getMessage());
			}
		} else {
			if (billType == BillType.INVOICE_NOTIFYCATION) {
				service = invoiceNotificationSeq;
			} else if (billType == BillType.PAYABLE_ACCOUNT) {
				service = payableSeq;
			} else if (billType == BillType.RECVABLE_ACCOUNT) {
				service = recvableSeq;
			} else if (billType == BillType.PAY_APPLICATION) {
				service = payApplicationSeq;
			} else if (billType == BillType.PURCHASE_STORAGE) {
				service = purchaseStorageSeq;
			} else if (billType == BillType.MATERIAL_COLLECT) {
				service = materialSeq;
			} else if (billType == BillType.INVOICE_APPLICATION) {
				service = invoiceApplication;
			} else if (billType == BillType.STOCK_OUT) {
				service = stockOutSeq;
			} else if (billType == BillType.ORDER_ID) {
				service = orderIdSeq;
			} else if (billType == BillType.INCOME_CALC){
				// INCOME_CALC and INVOICE_RETURN draw from the same publicSeqNoService2 bean, so
				// their numbers come from one shared counter.
				service = publicSeqNoService2;
			}else if (billType == BillType.INVOICE_RETURN){
				service = publicSeqNoService2;
			}else if (billType == BillType.INVOICE_RETURN_REGISTER){
				service = returnRegisterSeq;
			}

			// 日期 YYYYMMDD 拼接序列号
			try {
				if (service != null) {
					// Return registers leave three digits after the date and other types six. With
					// yyyyMMdd value D and next id 42, the result is D*1000+42 (D followed by 042)
					// or D*1000000+42 (D followed by 000042). The id must stay below 1000 or
					// 1000000 respectively to keep the date digits intact.
					if(billType == BillType.INVOICE_RETURN_REGISTER){
						// 退票登记单：日期后留3位给序列号
						seqNo = dateToLong() * 1000+ service.nextId();
					}else{
						seqNo = dateToLong() * 1000000 + service.nextId();
					}
				}
			} catch (Exception e) {
				// Here the caller gets only a fixed message; the sequence's message appears only
				// in the log.
				LOGGER.error("生成序列号异常" + e.getMessage());
				throw new PfscExtBusinessException("18000", "生成序列号异常");
			}
		}
		return seqNo;
	}

	private long dateToLong() {
		// A new SimpleDateFormat is built per call, since that class does not support sharing
		// across threads. It formats the current time in the JVM's default time zone.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
		String dt = fmt.format(new Date());
		return Long.valueOf(dt);
	}
}
