/*
 * Returns three configuration values: a try count, a wait in seconds and a file-size comparison
 * value. All three are primitives, so a value the sender never set reads as 0 or 0.0 rather than
 * null, and callers cannot tell it apart from a real zero.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 企业发票入账 处理 服务器配置信息查询接口
 */
public class BusiGetHolytaxConfigInfoRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = -7108592242902419662L;
	
	/**
	 * 尝试次数
	 */
	private int tryCount;
	
	/**
	 * 等待秒
	 */
	private int waitSecond;
	
	/**
	 * 文件尺寸比较值
	 */
	private double fileSizeCompareVal;

	public int getTryCount() {
		return tryCount;
	}

	public void setTryCount(int tryCount) {
		this.tryCount = tryCount;
	}

	public int getWaitSecond() {
		return waitSecond;
	}

	public void setWaitSecond(int waitSecond) {
		this.waitSecond = waitSecond;
	}

	public double getFileSizeCompareVal() {
		return fileSizeCompareVal;
	}

	public void setFileSizeCompareVal(double fileSizeCompareVal) {
		this.fileSizeCompareVal = fileSizeCompareVal;
	}

	@Override
	public String toString() {
		// Prints all three values, e.g. [tryCount=3, waitSecond=5, fileSizeCompareVal=0.0].
		return "BusiGetHolytaxConfigInfoRspBO [tryCount=" + tryCount + ", waitSecond=" + waitSecond
				+ ", fileSizeCompareVal=" + fileSizeCompareVal + "]";
	}
	
}
