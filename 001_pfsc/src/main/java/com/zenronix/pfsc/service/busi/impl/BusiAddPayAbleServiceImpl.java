/*
 * REST endpoint that creates a payable record from a request after checking its required fields.
 * Request fields are copied onto a payable detail object. A payable number is generated from the
 * payable type, the current date and the highest sequence stored for that day. The pay type, paid
 * and pending amounts and the paid date are then set before the insert. Any failure during
 * building or inserting is logged and rethrown as a generic business error with code 0001.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddPayAbleService;
import com.zenronix.pfsc.api.busi.bo.BusiAddPayAbleReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddPayAbleRspBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed under the service's interface path, with its single operation mapped to createPayAble.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayAbleService")
public class BusiAddPayAbleServiceImpl implements BusiAddPayAbleService{
	
	private static final Logger logger = LoggerFactory.getLogger(BusiAddPayAbleServiceImpl.class);

    @Autowired
	private BillSNService billSNService;

    @Autowired
    private PayableDetailMapper payableDetailMapper;
    
    @PostMapping(value = "createPayAble")
	@Override
	public BusiAddPayAbleRspBO createPayAble(@RequestBody BusiAddPayAbleReqBO reqBO){
		if (logger.isDebugEnabled()) {
			logger.debug("生成应付单服务入参：" + reqBO);
        }
		if(reqBO.getSource()==null||"".equals(reqBO.getSource())){
			throw new PfscExtBusinessException("0001", "来源信息不能为空");
		}
		
		if(null==reqBO.getOrderId()){
			throw new PfscExtBusinessException("0001", "订单ID不能为空");
		}
		
		if(null==reqBO.getPayType()||"".equals(reqBO.getPayType())){
			throw new PfscExtBusinessException("0001", "付款方式不能为空");
		}
		if(null== reqBO.getPayableType()){
			throw new PfscExtBusinessException("0001", "付款方式不能为空");
		}
		if(null== reqBO.getPayableAmt()){
			throw new PfscExtBusinessException("0001", "应付金额不能为空");
		}
		
		BusiAddPayAbleRspBO rspBO = new BusiAddPayAbleRspBO();
		try {
			PayableDetailPO po = new PayableDetailPO();
			BeanUtils.copyProperties(reqBO, po);
			
			// Number generation runs inside the try block, so its failure is also logged here
			// before being rethrown.
			String snNo = getPayInfoId(po.getPayableType());
			po.setPayableNo(snNo);
			// The request's pay type is only checked for presence, and the stored value is always
			// the PAY code.
			po.setPayType(PayablePayType.PAY.getCode());
			// New payables start with zero paid and zero pending amounts, and the paid date is the
			// creation time.
			po.setPaidAmt(BigDecimal.ZERO);
			po.setPendingAmt(BigDecimal.ZERO);
			po.setPaidDate(new Date());
			payableDetailMapper.insert(po);
		} catch (Exception e) {
			rspBO.setRespCode("18000");
			rspBO.setRespDesc("新增应付记录失败:"+e.toString());
			logger.error("新增应付记录失败:", e);
			throw new PfscExtBusinessException("0001", "新增应付记录失败");
		}
		
        return rspBO;
    }
	
	/**
	 * Builds prefix, then the yyyyMMdd date, then a four-digit sequence. For example, type 2 with
	 * a stored maximum of "0007" gives "DH", the date and "0008".
	 */
	private String getPayInfoId(Integer payableType) {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			String dateL = Long.valueOf(df.format(new Date())).toString();
			
			String prefix = "CG";
			// Type 2 maps to DH, type 3 to YS, and any other value keeps CG.
			if(payableType == 2) {
				prefix = "DH";
				
			}
			else if(payableType == 3) {
				prefix = "YS";
			}
			
			// The mapper is queried with the prefix plus the date, so each prefix counts its own
			// sequence per day.
			String maxNum = payableDetailMapper.selectMaxPayNoNum(prefix+dateL);
			
			String num = "0001";
			// A null or empty maximum means no payable exists yet for that prefix and day, so
			// numbering starts at 0001.
			if(null != maxNum && !"".equals(maxNum)) {
				// Padding keeps four digits only up to 9999. A maximum of "9999" yields "10000",
				// which makes the number one character longer.
				num = String.format("%04d", Integer.parseInt(maxNum)+1);
			}
			
			StringBuilder sb = new StringBuilder();
			sb.append(prefix).append(dateL).append(num);
			return sb.toString();
		} catch (Exception e) {
			// Any failure here, such as a maximum that is not numeric, is replaced by this single
			// error.
			throw new PfscExtBusinessException("0001", "应付编号生成失败");
		}
	}
}
