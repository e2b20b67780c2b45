/*
 * Exposes accessory templates as POST endpoints under a fixed request path. The endpoints list
 * templates a page at a time, add a template, and delete a template by its accessory code. Adding
 * overwrites any rows that already have the same code: it deletes them first and then inserts the
 * new row. Every failure is raised as a PfscExtBusinessException carrying a numeric code. Every
 * success returns respCode "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.AccessoryTemplateService;
import com.zenronix.pfsc.api.busi.bo.AccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.AccessoryTemplateRspBO;
import com.zenronix.pfsc.api.busi.bo.AddAccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.AddAccessoryTemplateRspBO;
import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateReqBO;
import com.zenronix.pfsc.api.busi.bo.DelAccessoryTemplateRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.AccessoryTemplateMapper;
import com.zenronix.pfsc.core.dao.po.AccessoryTemplate;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.AccessoryTemplateService")
public class AccessoryTemplateServiceImpl implements AccessoryTemplateService {

	private static final Logger LOGGER = LoggerFactory.getLogger(AccessoryTemplateServiceImpl.class);

	@Autowired
	private AccessoryTemplateMapper accessoryTemplateMapper;

	@PostMapping("qryAccessoryTemplateList")
	public PfscExtRspPageBaseBO<AccessoryTemplateRspBO> qryAccessoryTemplateList(@RequestBody AccessoryTemplateReqBO reqBO){
		PfscExtRspPageBaseBO<AccessoryTemplateRspBO> rspPageBO = new PfscExtRspPageBaseBO<>();
		List<AccessoryTemplateRspBO> rows = new ArrayList<>();
		// Out-of-range paging values fall back to defaults. For example, pageNo 0 and pageSize -5
		// become page 1 with 10 rows per page, while pageNo 3 and pageSize 20 are kept as given.
		Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo() <1? 1:reqBO.getPageNo(), reqBO.getPageSize() <1?10 :reqBO.getPageSize());
		AccessoryTemplate accessoryTemplate = new AccessoryTemplate();
		// Properties of the request with matching names are copied onto the PO, which then serves
		// as the query filter.
		BeanUtils.copyProperties(reqBO, accessoryTemplate);
		// The page object goes to the mapper together with the filter, and the totals set on the
		// response below are read back from this same page object.
		List<AccessoryTemplate> templatelist = accessoryTemplateMapper.getListPage(page, accessoryTemplate);
		// A null or empty result still yields a success response, with an empty rows list.
		if (CollectionUtils.isNotEmpty(templatelist)) {
			for (AccessoryTemplate po : templatelist) {
				AccessoryTemplateRspBO row = new AccessoryTemplateRspBO();
				BeanUtils.copyProperties(po, row);
				rows.add(row);
			}
		}
		rspPageBO.setRespCode("0000");
		rspPageBO.setRespDesc("模板下载_模板列表查询成功");
		rspPageBO.setRows(rows);
		rspPageBO.setRecordsTotal(page.getTotalCount());
		rspPageBO.setTotal(page.getTotalPages());
		rspPageBO.setPageNo(page.getPageNo());
		return rspPageBO;
	}

	@PostMapping("addAccessoryTemplate")
	public AddAccessoryTemplateRspBO addAccessoryTemplate(@RequestBody AddAccessoryTemplateReqBO reqBO){
		if (reqBO == null) {
			throw new PfscExtBusinessException("0001", "入参不能为空");
		}
		// Spring's isEmpty treats both null and "" as missing, so each of these three fields must
		// be non-empty.
		if(StringUtils.isEmpty(reqBO.getAccessoryCode())){
			throw new PfscExtBusinessException("0001", "入参【附件编码】不能为空");
		}
		if(StringUtils.isEmpty(reqBO.getAccessoryName())){
			throw new PfscExtBusinessException("0001", "入参【附件名称】不能为空");
		}
		if(StringUtils.isEmpty(reqBO.getAccessoryUrl())){
			throw new PfscExtBusinessException("0001", "入参【附件URL】不能为空");
		}
		//如果传入的附件编码在数据库表中已经存在，则执行覆盖操作
		AccessoryTemplate qryPO = new AccessoryTemplate();
		qryPO.setAccessoryCode(reqBO.getAccessoryCode());
		List<AccessoryTemplate> qryList = accessoryTemplateMapper.getList(qryPO);
		// The delete runs only when at least one row with this code exists. If that delete then
		// affects zero rows, the add fails with 18991 and no insert happens.
		if(!org.springframework.util.CollectionUtils.isEmpty(qryList)){//存在则先删除
			int delResult = accessoryTemplateMapper.deleteByCode(qryPO);
			if (delResult < 1) {
				throw new PfscExtBusinessException("18991", "新增附件失败，删除原有的删除失败！");
			}
		}
		//新增
		AccessoryTemplate accessoryTemplate = new AccessoryTemplate();
		BeanUtils.copyProperties(reqBO, accessoryTemplate);
		// A null userId is stored as "". Otherwise its decimal text is stored, so userId 42
		// becomes "42".
		accessoryTemplate.setCreateOperId(reqBO.getUserId()==null?"":String.valueOf(reqBO.getUserId()));
		accessoryTemplate.setCreateTime(new Date());
		int result = accessoryTemplateMapper.insert(accessoryTemplate);
		if (result < 1) {
			throw new PfscExtBusinessException("18991", "新增附件失败");
		}
		AddAccessoryTemplateRspBO rspBO = new AddAccessoryTemplateRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("新增附件成功");
		return rspBO;
	}

	@PostMapping("deleteAccessoryTemplate")
	public DelAccessoryTemplateRspBO deleteAccessoryTemplate(@RequestBody DelAccessoryTemplateReqBO reqBO) {
		if (reqBO == null) {
			throw new PfscExtBusinessException("0001", "入参不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getAccessoryCode())) {
			throw new PfscExtBusinessException("0001", "入参【附件编码】不能为空");
		}
		AccessoryTemplate accessoryTemplate = new AccessoryTemplate();
		accessoryTemplate.setAccessoryCode(reqBO.getAccessoryCode());
		int result = accessoryTemplateMapper.deleteByCode(accessoryTemplate);
		// A code that matches no rows counts as a failure and raises 18992, rather than being
		// treated as a no-op success.
		if (result < 1) {
			throw new PfscExtBusinessException("18992", "删除附件失败");
		} else {
			DelAccessoryTemplateRspBO rspBO = new DelAccessoryTemplateRspBO();
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("删除附件成功");
			return rspBO;
		}
	}

}
