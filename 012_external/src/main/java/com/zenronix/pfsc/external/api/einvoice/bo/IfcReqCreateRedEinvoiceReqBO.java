package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equality here includes the inherited base fields, so two requests differ if any base
 * field differs, not only the red-invoice fields below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcReqCreateRedEinvoiceReqBO extends IfcEinvoiceBaseReqBO {

	private static final long serialVersionUID = -6112156763146512779L;

	/**
	 * String	否	1~32	不校验	发票流水号（蓝票申领时下发①
申领开票接口返回的invoiceNo，开票成功后开票信息查询接口返回（若可确认蓝票开具结果）②
国税/税局返回,需要关注是否能获取发票流水号否）
	 */
	private String blueSerialNo;
	
	/**
	 * String  否	10/12	传红字确认单号时必填	国税/地税的发票代码字段，增值税实票10或12位，其他类型（电子票/小规模税票）时，此字段为空
	 */
	private String invoiceCode;
	
	/**
	 *  String	否	8~20	传红字确认单号时必填	国税或地税6/12/20发票号码，增值税8或20位，电子票/小规模实票时为12或20位发票号码
	 */
	private String invoiceNo;
	
	/**
	 *  String	是	15-20	红字发票需要录入	下游业务系统中的收票方企业税号
	 */
	private String payeeRegisterNo;
	
	/**
	 *  String	否	1～32	红字发票需要录入	国家单号（传红字确认单号时必填）
	 */
	private String redSerialNo;
}
