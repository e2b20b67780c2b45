/*
 * Response object for one export that holds a head VO, three row lists (entry, apply-pay and
 * withhold), a signature map, a return message and three person-name strings, on top of the fields
 * of PfscExtRspBaseBO. The class only stores references: the list and map setters keep the
 * caller's collections without copying them, so later changes the caller makes show through the
 * getters.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiExportApplyPayVO;
import com.zenronix.pfsc.api.busi.vo.BusiExportEntryInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiExportHeadEntryTotalVO;
import com.zenronix.pfsc.api.busi.vo.BusiExportWithholdDetailVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;
import java.util.Map;

/**
 * 计量处导出网转汇总入库信息服务 响应报文BO
 *
 */
public class BusiExportEntryTotalInfoRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = -4286651488390873621L;
	private BusiExportHeadEntryTotalVO headData;
	/**
	 * Each list stays null until it is set, because no empty-list default is created, so readers
	 * must check for null before iterating.
	 */
	private List<BusiExportEntryInfoVO> entryInfoRows;
	private List<BusiExportApplyPayVO> applyPayRows;
	private List<BusiExportWithholdDetailVO> withholdRows;
	/**
	 * Keys and values are both Strings; which keys appear is decided by the code that fills the
	 * map, not by this class.
	 */
	private Map<String, String> signature;
	private String returnMsg;
	private String fqr;//填报人 发起人
	private String spr1;//审批人1
	private String spr2;//审批人2

	public BusiExportHeadEntryTotalVO getHeadData() {
		return headData;
	}

	public void setHeadData(BusiExportHeadEntryTotalVO headData) {
		this.headData = headData;
	}

	public List<BusiExportEntryInfoVO> getEntryInfoRows() {
		return entryInfoRows;
	}

	public void setEntryInfoRows(List<BusiExportEntryInfoVO> entryInfoRows) {
		this.entryInfoRows = entryInfoRows;
	}

	public List<BusiExportApplyPayVO> getApplyPayRows() {
		return applyPayRows;
	}

	public void setApplyPayRows(List<BusiExportApplyPayVO> applyPayRows) {
		this.applyPayRows = applyPayRows;
	}

	public List<BusiExportWithholdDetailVO> getWithholdRows() {
		return withholdRows;
	}

	public void setWithholdRows(List<BusiExportWithholdDetailVO> withholdRows) {
		this.withholdRows = withholdRows;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public Map<String, String> getSignature() {
		return signature;
	}

	public void setSignature(Map<String, String> signature) {
		this.signature = signature;
	}

	public String getFqr() {
		return fqr;
	}

	public void setFqr(String fqr) {
		this.fqr = fqr;
	}

	public String getSpr1() {
		return spr1;
	}

	public void setSpr1(String spr1) {
		this.spr1 = spr1;
	}

	public String getSpr2() {
		return spr2;
	}

	public void setSpr2(String spr2) {
		this.spr2 = spr2;
	}

	@Override
	public String toString() {
		// Prints the head data, the three lists, signature and returnMsg; fqr, spr1, spr2 and the
		// base class fields do not appear in the text.
		return "BusiExportEntryTotalInfoRspBO [headData=" + headData + ", entryInfoRows=" + entryInfoRows + ", applyPayRows=" + applyPayRows + ", withholdRows=" + withholdRows + ", signature=" + signature + ", returnMsg=" + returnMsg + "]";
	}
}
