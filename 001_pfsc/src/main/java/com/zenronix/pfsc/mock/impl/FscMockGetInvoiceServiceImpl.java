/*
 * Returns a simulated invoice for a billing notification number. getInvoiceData requires a
 * non-blank markId and an existing notification record, and fails with code 0001 otherwise. It
 * then reads the amount totals for that number from payItemInfoMapper.orderStatis. Invoice number,
 * id and code are random digit strings and the date is the current time. Buyer title, tax number,
 * address, phone, bank and account are copied from the record.
 */
package com.zenronix.pfsc.mock.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.mock.FscMockGetInvoiceService;
import com.zenronix.pfsc.mock.bo.FscMockGetInvoiceBO;

import java.util.Date;
import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.mock.FscMockGetInvoiceService")
public class FscMockGetInvoiceServiceImpl implements FscMockGetInvoiceService {

	@Autowired
	BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	PayItemInfoMapper payItemInfoMapper;

	@PostMapping(value = "getInvoiceData")
	public FscMockGetInvoiceBO getInvoiceData(@RequestBody String markId) {
		FscMockGetInvoiceBO getInvoiceBO = new FscMockGetInvoiceBO();
		
		if (!StringUtils.hasText(markId)) {
			throw new PfscExtBusinessException("0001", "通知单号markId必须输入");
		}
		BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(markId);
		if (bill == null) {
			throw new PfscExtBusinessException("0001", "通知单号不存在");
		}
		// The statistics object must be non-null, since its totals are read without a check.
		Statis ordStatis = payItemInfoMapper.orderStatis(markId);
		// Each call builds a new Random and takes the characters after "0." in the string form of
		// its double: substring(2, 10) gives eight digits, so 0.7316849201 yields "73168492".
		getInvoiceBO.setInvoiceNo(String.valueOf(new Random().nextDouble()).substring(2, 10));
		getInvoiceBO.setInvoiceId(String.valueOf(new Random().nextDouble()).substring(2, 10));
		// The code takes ten characters with substring(2, 12); the same value would give
		// "7316849201".
		getInvoiceBO.setInvoiceCode(String.valueOf(new Random().nextDouble()).substring(2, 12));
		getInvoiceBO.setInvoiceDate(DateUtils.dateToStrLong(new Date()));
		getInvoiceBO.setInvoiceAmount(String.valueOf(ordStatis.getTotAmt()));
		getInvoiceBO.setInvoiceNakedAmount(String.valueOf(ordStatis.getTotUntaxAmt()));
		getInvoiceBO.setInvoiceTaxAmount(String.valueOf(ordStatis.getTotTaxAmt()));
		getInvoiceBO.setTitle(bill.getInvoceName());
		getInvoiceBO.setEnterpriseTaxpayer(bill.getTaxNo());
		getInvoiceBO.setAddress(bill.getAddr());
		getInvoiceBO.setTel(bill.getPhone());
		getInvoiceBO.setBank(bill.getBankName());
		getInvoiceBO.setAccount(bill.getBankAccNo());
		getInvoiceBO.setInvoiceType(String.valueOf(bill.getInvoceType()));
		return getInvoiceBO;
	}

}
