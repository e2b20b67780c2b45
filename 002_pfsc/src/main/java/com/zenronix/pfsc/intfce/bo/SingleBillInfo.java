/*
 * Holds one bill to be invoiced as a flat mutable bean: buyer and seller details, the invoice
 * type, a single goods line and its money figures, all kept as Strings. Nothing here parses,
 * checks or derives a value, so the formats and required flags in the field comments are not
 * enforced, and toString writes out every field for logging.
 */
package com.zenronix.pfsc.intfce.bo;

public class SingleBillInfo {
	/* 订单号
	 * 非空
	 * 格式：15位纯数字
	 * 样例：302017042800001
	 */
	private String bill_no;
	
	/* 客户名称（购方名称）
	 * 非空
	 * 格式：字符串，注意特殊符号
	 */
	private String buyer_name;
	
	/* 客户税号（购方税号）
	 * 必填
	 * 格式：纯字母，数字，注意大小写
	 * 样例：ABC12345678
	 */
	private String buyer_tax;
	
	/* 客户地址（购方地址）
	 * 必填
	 * 格式：字符串，注意特殊符号
	 */
	private String buyer_addr;
	
	/* 客户电话（购方电话）
	 * 必填
	 * 格式：[0-9\\-]{3,17}
	 */
	private String buyer_tel;
	
	/* 客户开户银行（购方开户银行）
	 * 必填
	 * 格式：字符串，注意特殊符号
	 * 样例：中国光大银行
	 */
	private String buyer_bank;
	
	/* 客户银行账号（购方银行账号）
	 * 必填
	 * 格式：纯数字
	 * 样例：1234567890
	 */
	private String buyer_acc;
	
	/* 销方地址
	 * 必填
	 * 格式：字符串，注意特殊符号
	 */
	private String seller_addr;
	
	/* 销方电话
	 * 必填
	 * 格式：[0-9\\-]{3,17}
	 */
	private String seller_tel;
	
	/* 销方开户银行
	 * 必填
	 * 格式：字符串，注意特殊符号
	 * 样例：中国光大银行
	 */
	private String seller_bank;
	
	/* 销方银行账号
	 * 必填
	 * 格式：纯数字
	 * 样例：1234567890
	 */
	private String seller_acc;
	
	/* 备注（开票备注）
	 * 必填
	 * 格式：字符串，注意特殊符号
	 */
	private String notes;
	
	/* 开票单据类型代码。 
	 * 必填	
	 * 格式：纯数字
	 * 0：蓝字专票
	 * 2：蓝字普票
	 * -1：红字专票
	 * -3：红字普票
	 */
	private String invoice_type;
	
	/* 
	 * 货物或应税劳务名称
	 * 非空	
	 * 格式：字符串，注意特殊符号
	 * 样例：彩铝板
	 */
	private String materiel_name;
	
	/* 
	 * 规格型号名称（此处为物资型号）
	 * 必填	
	 * 格式：字符串，注意特殊符号
	 * 样例：不详
	 */
	private String materiel_standard;
	
	/* 
	 * 单位
	 * 必填	
	 * 格式：字符串，注意特殊符号
	 * 样例：件套挑
	 */
	private String materiel_unit;
	
	/* 
	 * 数量
	 * 必填	
	 * 格式：纯数字
	 * 样例：10
	 */
	private String quantity;
	
	/* 
	 * 商品税收分类编码。（与具体商品相关的税收编码）
	 * 必填	
	 * 格式：纯数字
	 * 样例：第一部分为1位，即大类，其他三部分为2位。
	 * 大类 0  子类 00 00 00
	 * 大类 1  子类 01 02 03 04 05 06 07
	 * -----大类
	 * 0 项目
	 * 1 货物
	 * 2 劳务
	 * 3 服务
	 * 4 无形资产
	 * 5 不动产
	 * 6 特殊业务
	 */
	private String tax_class_code;
	
	/* 
	 * 单价
	 * 必填	
	 * 格式：纯数字
	 * 样例：88.88
	 */
	private String price;
	
	/* 
	 * 金额
	 * 必填	
	 * 格式：纯数字
	 * 样例：888.88
	 */
	private String amount;
	
	/* 
	 * 税额
	 * 必填	
	 * 格式：纯数字
	 * 样例：88.88
	 */
	private String tax;
	
	/* 
	 * 税率
	 * 必填	
	 * 格式：纯数字
	 * 样例：0.16
	 */
	private String tax_rate;
	
	/* 
	 * 含税标志，不填默认不含税
	 * 非必填
	 * 格式：只能为 1(含税)或0(不含税)
	 * 样例：1
	 */
	private String tax_flag;
	
	/**
	 * Each accessor pair below only reads or writes its field; a setter accepts any String, null
	 * included, and the getter of a field that was never set returns null.
	 */
	public String getBill_no() {
		return bill_no;
	}
	public void setBill_no(String bill_no) {
		this.bill_no = bill_no;
	}
	public String getBuyer_name() {
		return buyer_name;
	}
	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}
	/**
	 * The field comment says case matters in tax numbers, and the setter stores the text exactly
	 * as given, with no trimming or case change.
	 */
	public String getBuyer_tax() {
		return buyer_tax;
	}
	public void setBuyer_tax(String buyer_tax) {
		this.buyer_tax = buyer_tax;
	}
	public String getBuyer_addr() {
		return buyer_addr;
	}
	public void setBuyer_addr(String buyer_addr) {
		this.buyer_addr = buyer_addr;
	}
	/**
	 * The [0-9\\-]{3,17} telephone pattern is not checked on set, so a value of any length or with
	 * any characters is stored unchanged.
	 */
	public String getBuyer_tel() {
		return buyer_tel;
	}
	public void setBuyer_tel(String buyer_tel) {
		this.buyer_tel = buyer_tel;
	}
	public String getBuyer_bank() {
		return buyer_bank;
	}
	public void setBuyer_bank(String buyer_bank) {
		this.buyer_bank = buyer_bank;
	}
	public String getBuyer_acc() {
		return buyer_acc;
	}
	public void setBuyer_acc(String buyer_acc) {
		this.buyer_acc = buyer_acc;
	}
	public String getSeller_addr() {
		return seller_addr;
	}
	public void setSeller_addr(String seller_addr) {
		this.seller_addr = seller_addr;
	}
	public String getSeller_tel() {
		return seller_tel;
	}
	public void setSeller_tel(String seller_tel) {
		this.seller_tel = seller_tel;
	}
	public String getSeller_bank() {
		return seller_bank;
	}
	public void setSeller_bank(String seller_bank) {
		this.seller_bank = seller_bank;
	}
	public String getSeller_acc() {
		return seller_acc;
	}
	public void setSeller_acc(String seller_acc) {
		this.seller_acc = seller_acc;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	/**
	 * The type code stays a String, so compare it as text, e.g. "-1".equals(getInvoice_type()); a
	 * numeric comparison needs a parse that this class does not do.
	 */
	public String getInvoice_type() {
		return invoice_type;
	}
	public void setInvoice_type(String invoice_type) {
		this.invoice_type = invoice_type;
	}
	public String getMateriel_name() {
		return materiel_name;
	}
	public void setMateriel_name(String materiel_name) {
		this.materiel_name = materiel_name;
	}
	public String getMateriel_standard() {
		return materiel_standard;
	}
	public void setMateriel_standard(String materiel_standard) {
		this.materiel_standard = materiel_standard;
	}
	public String getMateriel_unit() {
		return materiel_unit;
	}
	public void setMateriel_unit(String materiel_unit) {
		this.materiel_unit = materiel_unit;
	}
	/**
	 * quantity, price, amount and tax are independent strings; setting price or quantity does not
	 * update amount, and none of them is rounded or scaled here.
	 */
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	/**
	 * Because the classification code is a String, a code that starts with 0, as in the 0 00 00 00
	 * layout, keeps its leading zeros.
	 */
	public String getTax_class_code() {
		return tax_class_code;
	}
	public void setTax_class_code(String tax_class_code) {
		this.tax_class_code = tax_class_code;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getTax() {
		return tax;
	}
	public void setTax(String tax) {
		this.tax = tax;
	}
	/**
	 * The rate is stored as text such as "0.16", and the class never converts it or checks it
	 * against tax divided by amount.
	 */
	public String getTax_rate() {
		return tax_rate;
	}
	public void setTax_rate(String tax_rate) {
		this.tax_rate = tax_rate;
	}
	/**
	 * When tax_flag was never set, the getter returns null rather than "0"; this class does not
	 * apply the default named in the field comment.
	 */
	public String getTax_flag() {
		return tax_flag;
	}
	public void setTax_flag(String tax_flag) {
		this.tax_flag = tax_flag;
	}
	
	/*
	 * toString方法
	 */
	@Override
	public String toString() {
		// Concatenates all 23 fields in declaration order after a SingleBillInfo prefix; a null
		// field shows as the word null, so unset fields stay visible in the output.
		return "SingleBillInfo ["
				+ "bill_no=" + bill_no
				+ ", buyer_name=" + buyer_name
				+ ", buyer_tax=" + buyer_tax
				+ ", buyer_addr=" + buyer_addr
				+ ", buyer_tel=" + buyer_tel
				+ ", buyer_bank=" + buyer_bank
				+ ", buyer_acc=" + buyer_acc
				+ ", seller_addr=" + seller_addr
				+ ", seller_tel=" + seller_tel
				+ ", seller_bank=" + seller_bank
				+ ", seller_acc=" + seller_acc
				+ ", notes=" + notes
				+ ", invoice_type=" + invoice_type
				+ ", materiel_name=" + materiel_name
				+ ", materiel_standard=" + materiel_standard
				+ ", materiel_unit=" + materiel_unit
				+ ", quantity=" + quantity
				+ ", tax_class_code=" + tax_class_code
				+ ", price=" + price
				+ ", amount=" + amount
				+ ", tax=" + tax
				+ ", tax_rate=" + tax_rate
				+ ", tax_flag=" + tax_flag
				+ "]";
	}
	
}
