package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiOrderHandUpReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderHandUpRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 类说明：平台提供的外部接口 更新待处理订单信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderHandUpService")
public interface BusiOrderHandUpService {

	/**
	 * description:运营人员处理订单
	 */
	@PostMapping("updateHandUpOrder")
	BusiOrderHandUpRspBO updateHandUpOrder(@RequestBody BusiOrderHandUpReqBO reqBO);
	

}
