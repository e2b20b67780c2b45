/*
 * Provides two read endpoints for payment configuration, and each copies the request's matching
 * properties into probe objects for the mappers. `payConfigDetailQryDetail` fetches one
 * non-deleted detail row, turns its coded fields into display labels and copies the row onto the
 * response. `qryPayConfigDetailOrPayConfig` returns the detail row when one exists and otherwise
 * falls back to the main configuration table, which must yield exactly one row. Both endpoints
 * report their outcome through code and message, with 0000 for a result or an empty result and
 * 8888 for failure, instead of throwing to the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryDetailService;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.PayConfigDetailFscQryListRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;
import com.zenronix.pfsc.dao.po.PayConfigDetail;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 *开发企业内部和外部支付配置查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiPayConfigDetailQryDetailService")
public class BusiPayConfigDetailQryDetailServiceImpl implements BusiPayConfigDetailQryDetailService {

	private static final Logger log = LoggerFactory.getLogger(BusiPayConfigDetailQryDetailServiceImpl.class);
	@Autowired
	private PayConfigDetailMapper payConfigDetailMapper;
	@Autowired
	private PayConfigMapper payConfigMapper;

	/**
	 * Request properties with matching names and types are copied into the probe. `isDelete` is
	 * set to 0 after the copy, so the lookup only matches rows that are not deleted, whatever the
	 * request carried.
	 */
	@Override
	@PostMapping("payConfigDetailQryDetail")
	public PayConfigDetailFscQryListRspBo payConfigDetailQryDetail(@RequestBody PayConfigDetailFscQryListReqBo payConfigDetailFscQryListReqBo) {
		PayConfigDetailFscQryListRspBo payConfigDetailFscQryListRspBo = new PayConfigDetailFscQryListRspBo();
		PayConfigDetail payConfigDetail = new PayConfigDetail();
		BeanUtils.copyProperties(payConfigDetailFscQryListReqBo,payConfigDetail);
		try{
			payConfigDetail.setIsDelete(0);
			PayConfigDetail payConfigDetail1 = payConfigDetailMapper.selectByExceptId(payConfigDetail);
			// An empty result is not an error: the code stays 0000 and only the message differs.
			if(payConfigDetail1 == null){
				payConfigDetailFscQryListRspBo.setCode("0000");
				payConfigDetailFscQryListRspBo.setMessage("查询结果为空！");
				return payConfigDetailFscQryListRspBo;
			}

			// Codes "0" to "4" each get their own label. Any other non-null value falls through to
			// the last label, so "7" is labelled the same as "5".
			if(payConfigDetail1.getPayBusiType() != null){
				if(payConfigDetail1.getPayBusiType().equals("0")){
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("第三方电商订单业务");
				}else if(payConfigDetail1.getPayBusiType().equals("1")){
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("平台协议订单业务");
				}else if(payConfigDetail1.getPayBusiType().equals("2")){
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("单位协议订单业务");
				}else if(payConfigDetail1.getPayBusiType().equals("3")){
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("员工福利订单业务");
				}else if(payConfigDetail1.getPayBusiType().equals("4")){
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("大单议价订单业务");
				}else{
					payConfigDetailFscQryListRspBo.setPayBusiTypeStr("无协议商品订单业务");
				}
			}

			// Only "0" gets the first label, and every other non-null value, including unknown
			// ones, gets the second. `paySubType` below follows the same two-way rule.
			if(payConfigDetail1.getPaySubClass() != null){
				if(payConfigDetail1.getPaySubClass().equals("0")){
					payConfigDetailFscQryListRspBo.setPaySubClassStr("内部");
				}else{
					payConfigDetailFscQryListRspBo.setPaySubClassStr("外部");
				}
			}

			if(payConfigDetail1.getPaySubType() != null){
				if(payConfigDetail1.getPaySubType().equals("0")){
					payConfigDetailFscQryListRspBo.setPaySubTypeStr("个人");
				}else{
					payConfigDetailFscQryListRspBo.setPaySubTypeStr("企业");
				}
			}

			if(payConfigDetail1.getPayType() != null){
				if(payConfigDetail1.getPayType().equals("0")){
					payConfigDetailFscQryListRspBo.setPayTypeStr("预付款按比例支付");
				}else if(payConfigDetail1.getPayType().equals("1")){
					payConfigDetailFscQryListRspBo.setPayTypeStr("按协议约束支付");
				}else {
					payConfigDetailFscQryListRspBo.setPayTypeStr("按账期支付");
				}
			}
			// The row is copied after the labels are set, and code and message are set afterwards,
			// so any same-named properties copied from the row are overwritten.
			BeanUtils.copyProperties(payConfigDetail1,payConfigDetailFscQryListRspBo);
			payConfigDetailFscQryListRspBo.setCode("0000");
			payConfigDetailFscQryListRspBo.setMessage("查询成功");
		}catch (Exception e){
			e.printStackTrace();
			payConfigDetailFscQryListRspBo.setCode("8888");
			payConfigDetailFscQryListRspBo.setMessage("失败！");
		}
		return payConfigDetailFscQryListRspBo;
	}



	/**
	 * Logs its entry, input and exit at error level. A detail-row hit returns the row without
	 * labels, and main-config rows are only consulted when no detail row matches.
	 */
	@PostMapping("qryPayConfigDetailOrPayConfig")
	public PayConfigDetailFscQryListRspBo qryPayConfigDetailOrPayConfig(@RequestBody PayConfigDetailFscQryListReqBo payConfigDetailFscQryListReqBo) {
		log.error("**************************订单调用成功进入qryPayConfigDetailOrPayConfig*****************************");
		log.error("qryPayConfigDetailOrPayConfig订单传递入参"+payConfigDetailFscQryListReqBo.toString());
		PayConfigDetailFscQryListRspBo payConfigDetailFscQryListRspBo = new PayConfigDetailFscQryListRspBo();
		PayConfigDetail payConfigDetail = new PayConfigDetail();
		PayConfig payConfig = new PayConfig();
		// The same request is copied into both the detail probe and the main-config probe, so each
		// mapper filters on the properties its own class shares with the request.
		BeanUtils.copyProperties(payConfigDetailFscQryListReqBo,payConfigDetail);
		BeanUtils.copyProperties(payConfigDetailFscQryListReqBo,payConfig);
		try{
			payConfigDetail.setIsDelete(0);
			PayConfigDetail payConfigDetail1 = payConfigDetailMapper.selectByExceptId(payConfigDetail);
			// When a detail row matches, the method returns here with its properties on the
			// response.
			if(payConfigDetail1 != null){
				BeanUtils.copyProperties(payConfigDetail1,payConfigDetailFscQryListRspBo);
				payConfigDetailFscQryListRspBo.setCode("0000");
				payConfigDetailFscQryListRspBo.setMessage("查询成功");
				log.error("**************************订单调用结束出参*************************"+payConfigDetailFscQryListRspBo);
				log.error("**************************订单调用结束*************************");

				return payConfigDetailFscQryListRspBo;
			}


			// Reads only the first page of up to 2000 main-config rows; the size check below works
			// on that page.
			Page<PayConfig> page = new Page<>(1, 2000);
			payConfig.setIsDelete(0);
			List<PayConfig> payConfigs = payConfigMapper.selectPage(payConfig,page);
			if(payConfigs != null && payConfigs.size() > 0){
				// Exactly one main configuration must match; several matches set code 8888 and its
				// message on the response before throwing, so they survive the catch below.
				if(payConfigs.size() != 1){
					payConfigDetailFscQryListRspBo.setCode("8888");
					payConfigDetailFscQryListRspBo.setMessage("根据条件查出多个主配置！！");
					throw new PfscExtBusinessException("8888", "根据条件查出多个主配置！！");
				}
				Long payConfigId=Sequence.getInstance().nextId();

               PayConfig payConfig1 = payConfigs.get(0);
				// The single main-config row's matching properties become the response body.
				BeanUtils.copyProperties(payConfig1,payConfigDetailFscQryListRspBo);

				payConfigDetailFscQryListRspBo.setCode("0000");
				payConfigDetailFscQryListRspBo.setMessage("查询成功");
				System.out.println("payConfigDetailFscQryListRspBo的值为" + payConfigDetailFscQryListRspBo);
				log.error("**************************订单调用结束出参*************************"+payConfigDetailFscQryListRspBo);
				log.error("**************************订单调用结束进入*************************");

				return payConfigDetailFscQryListRspBo;
			}else {
				payConfigDetailFscQryListRspBo.setCode("0000");
				payConfigDetailFscQryListRspBo.setMessage("无支付配置数据！！！");
			}
		}catch (Exception e){
			e.printStackTrace();
			// Any other exception arrives with no code set yet, because codes are only set just
			// before a return or the deliberate throw, so it gets the generic 8888 failure.
			if(payConfigDetailFscQryListRspBo.getCode() == null){
				payConfigDetailFscQryListRspBo.setCode("8888");
				payConfigDetailFscQryListRspBo.setMessage("失败！");
			}
		}

		log.error("**************************订单调用结束出参*************************"+payConfigDetailFscQryListRspBo);
		log.error("**************************订单调用结束*************************");
		return payConfigDetailFscQryListRspBo;
	}

}
