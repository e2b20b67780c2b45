/*
 * Response carrying one named group of option entries, each entry a String-to-String map, used to
 * fill a selection list.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;
import java.util.Map;

public class BusiOptionsRspBO extends PfscExtRspBaseBO {
    
	private static final long serialVersionUID = 1L;

	private String groupName; //组名（可根据columnKey组合分组）
	
	private List<Map<String,String>> options; //options.get(i)为HashMap<optionName,optionValue>：为搜索项备选项（下拉选择框），包含以下数据：optionName：选项名称；optionValue：选项值；

	
	
	public String getGroupName() {
		return groupName;
	}

	/**
	 * Returns the stored list itself, so callers share it and can change it; entries keep the
	 * order the setter received.
	 */
	public List<Map<String, String>> getOptions() {
		return options;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setOptions(List<Map<String, String>> options) {
		this.options = options;
	}

	@Override
	public String toString() {
		return "BusiOptionsRspBO [groupName=" + groupName + ", options=" + options + "]";
	}
	
	

}
