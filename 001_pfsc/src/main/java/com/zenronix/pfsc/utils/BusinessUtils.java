package com.zenronix.pfsc.utils;

/**
 * 业务方法工具类<br>
 */
public class BusinessUtils {

	/**
	 * 条件判断方法入参操作单位  <br>
	 * isPurchaserOrSupplier 是采购方或者供应商 取入参operUnitNo <br>
	 * isPurchaserOrSupplier 非采购方或者供应商 取入参operUnitNo，如果operUnitNo是0，则取null，operUnitNo为空时取companyId <br>
	 *
	 * @param operUnitNo
	 * @param companyId
	 * @param isPurchaserOrSupplier
	 * @return
	 */
	public static Long judgeOperUnitNo(Long operUnitNo, Long companyId, boolean isPurchaserOrSupplier) {
		Long method_operUnitNo = null;
		// When isPurchaserOrSupplier is set, operUnitNo is returned unchanged, even null or 0.
		if(isPurchaserOrSupplier) {
			method_operUnitNo = operUnitNo;
		}else {
			if(operUnitNo != null) {
				// For other callers 0 means no unit and maps to null. A null operUnitNo falls back
				// to companyId, e.g. (null, 5, false) gives 5.
				method_operUnitNo = operUnitNo == 0 ? null : operUnitNo;
			}else {
				method_operUnitNo = companyId;
			}
		}
		return method_operUnitNo;
	}
	
}
