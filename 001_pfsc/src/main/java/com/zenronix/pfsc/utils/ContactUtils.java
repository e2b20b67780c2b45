/*
 * Builds contract identifiers from order data. Two helpers put an "E" in front of a purchase or
 * sale order code. The deprecated obtainXshtbh chooses the sales contract number by comparing the
 * order source with OrderSource codes.
 */
package com.zenronix.pfsc.utils;

import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.enums.OrderSource;

import org.springframework.util.StringUtils;

/**
 * 合同信息工具类<br>
 */
public class ContactUtils {

	/**
	 * 获取采购合同电力准入为E+价格询价单号<br>
	 * @param purchaseOrderCode 价格询价单编号 
	 * @return
	 */
	public static String obtainCghthDlzq(String purchaseOrderCode) {
		// Example: "123" becomes "E123"; a null, empty or whitespace-only code returns "" instead
		// of a lone "E".
		if(!StringUtils.hasText(purchaseOrderCode)) {
			return "";
		}
		return "E" + purchaseOrderCode; 
	}
	
	/**
	 * 获取销售合同电力准入为E+销售单号<br>
	 * @param saleOrderCode 销售单编号 
	 * @return
	 */
	public static String obtainXshthDlzq(String saleOrderCode) {
		// Uses the same rule as obtainCghthDlzq: "456" becomes "E456", and a blank code returns
		// "".
		if(!StringUtils.hasText(saleOrderCode)) {
			return "";
		}
		return "E" + saleOrderCode;
	}
	
	/**
	 * 获取销售合同编号规则<br>
	 * @param financeConfig 操作单位信息
	 * @param purchaseUnitInfo 方案项目信息
	 * @param source 订单来源
	 * @return
	 */
	@Deprecated
	public static String obtainXshtbh(FinanceConfig financeConfig, PurchaseUnitInfo purchaseUnitInfo, String source) {
	    String xshtbh = "";
        String operUnitName = "";
        String purchaseName = "";
        // Both objects are dereferenced before the source is compared, so they must be non-null
        // even for sources that leave the number empty.
        operUnitName = financeConfig.getUnitName();
        purchaseName = purchaseUnitInfo.getPurchaseProjectName();
        //操作 订单来源为 电力市场
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
            //销售合同编号
            xshtbh = purchaseUnitInfo.getSaleContactNo();

        }else if(OrderSource.ELECTRIC_AREA.getCode().equals(source)){
            //订单来源为电力专区
            //销售合同编号
            xshtbh = purchaseName;


        }else if(OrderSource.CONSULT_PRICE.getCode().equals(source)){
            //订单来源为询价订单，销售合同编号保持为空
        }else if(OrderSource.COAL_AREA.getCode().equals(source)){
            //订单来源为 煤炭专区
            xshtbh = "煤炭专区"+"|"+operUnitName+"|"+purchaseName;
        }
        // A consult-price source or any unmatched source returns "". For the coal area the result
        // joins three parts with "|": 煤炭专区, the unit name and the project name.
        return xshtbh;
    }
}
