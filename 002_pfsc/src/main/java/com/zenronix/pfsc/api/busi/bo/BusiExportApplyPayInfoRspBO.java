/*
 * Response object that adds a source string and two nested response objects, one of each nested
 * type, to the fields of PfscExtRspBaseBO; nothing in this class ties the value of source to which
 * nested object is set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiExportApplyPayInfoRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = -4056343077183374075L;
	private String source; // 来源标识
	private BusiExportApplyPayInfo4DzcsRspBO dzcsRspBO;
	private BusiExportApplyPayInfo4DlzqRspBO dlzqRspBO;
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public BusiExportApplyPayInfo4DzcsRspBO getDzcsRspBO() {
		return dzcsRspBO;
	}
	public void setDzcsRspBO(BusiExportApplyPayInfo4DzcsRspBO dzcsRspBO) {
		this.dzcsRspBO = dzcsRspBO;
	}
	public BusiExportApplyPayInfo4DlzqRspBO getDlzqRspBO() {
		return dlzqRspBO;
	}
	public void setDlzqRspBO(BusiExportApplyPayInfo4DlzqRspBO dlzqRspBO) {
		this.dlzqRspBO = dlzqRspBO;
	}
	@Override
	public String toString() {
		// The base class text comes first and this class's three fields follow; a nested object
		// that was never set prints as null.
		return super.toString()+"BusiExportApplyPayInfoRspBO{" +
				"source='" + source + '\'' +
				", dzcsRspBO=" + dzcsRspBO +
				", dlzqRspBO=" + dlzqRspBO +
				'}';
	}
}
