/*
 * Feign client for accessory templates with three calls: a paged list query, an add and a delete.
 * Each posts its own request object as JSON to atour-fsc-service under a shared path prefix made
 * of group, version and interface name.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.AccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.AccessoryTemplateRspBO;
import com.zenronix.pfsc.api.busi.bo.AddAccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.AddAccessoryTemplateRspBO;
import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "atour-fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.AccessoryTemplateService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface AccessoryTemplateService {
	// The list result is wrapped in the generic paged response base type, with accessory template
	// rows as its element type.
	@PostMapping("qryAccessoryTemplateList")
    PfscExtRspPageBaseBO<AccessoryTemplateRspBO> qryAccessoryTemplateList(@RequestBody AccessoryTemplateReqBO param);
	
	@PostMapping("addAccessoryTemplate")
    AddAccessoryTemplateRspBO addAccessoryTemplate(@RequestBody AddAccessoryTemplateReqBO param);
	
	// Delete has its own request and response types rather than reusing the add types.
	@PostMapping("deleteAccessoryTemplate")
    DelAccessoryTemplateRspBO deleteAccessoryTemplate(@RequestBody DelAccessoryTemplateReqBO param);
}
