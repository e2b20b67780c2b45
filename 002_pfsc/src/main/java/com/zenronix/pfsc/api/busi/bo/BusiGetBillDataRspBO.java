/*
 * Holds the bill data returned by a lookup: a list of bills, each carrying buyer invoicing
 * details, an invoice type code, notes and a list of invoice line items. The three levels nest as
 * inner classes, so a bill can only be created from a response instance and a line only from a
 * bill instance, e.g. response.new BusiGetBillData(). Every value is a plain field set and read
 * through accessors with no checks. Each toString builds on the level below it through List's
 * toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BusiGetBillDataRspBO extends PfscExtRspBaseBO{

	/**
	 * Fixed so serialized forms stay readable after recompiling; changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -236998610676430900L;

	/**
	 * Null until setResult is called; the setter stores the caller's list itself, so later changes
	 * to that list show through here.
	 */
	private List<BusiGetBillData> result;
	
	public List<BusiGetBillData> getResult() {
		return result;
	}

	public void setResult(List<BusiGetBillData> result) {
		this.result = result;
	}



	@Override
	public String toString() {
		return "BusiGetBillDataRspBO [result=" + result + "]";
	}

	/**
	 * Non-static inner class: each instance keeps a hidden reference to the BusiGetBillDataRspBO
	 * that created it, and Java serialization writes that reference along with the bill's own
	 * fields.
	 */
	public class BusiGetBillData implements Serializable{
		private static final long serialVersionUID = -8344440002579463645L;
		/**
		 * 账单编号
		 */
		private String bill_no;

		/**
		 * 名称
		 */
		private String buyer_name;
		/**
		 * 购方纳税人识别号/统一社会信用代码
		 */
		private String buyer_tax;
		/**
		 * 详细地址及电话
		 */
		private String buyer_addr;
		/**
		 * 电话号码
		 */
		private String buyer_tel;
		/**
		 * 开户行
		 */
		private String buyer_bank;
		/**
		 * 账号
		 */
		private String buyer_acc;
		/**
		 * 发票类型 1:增值专票；2：增值普票；3：增值电普；4：增值电专
		 */
		private String invoice_type;
		/**
		 * 备注 描述 录入/描述/XX/XX/
		 */
		private String notes;
		/**
		 * 账单明细
		 */
		private List<BusiGetBillDataDetailRspBO> detail;
		public String getNotes() {
			return notes;
		}

		public void setNotes(String notes) {
			this.notes = notes;
		}

		public String getBuyer_tax() {
			return buyer_tax;
		}

		public void setBuyer_tax(String buyer_tax) {
			this.buyer_tax = buyer_tax;
		}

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

		public String getBuyer_addr() {
			return buyer_addr;
		}

		public void setBuyer_addr(String buyer_addr) {
			this.buyer_addr = buyer_addr;
		}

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

		/**
		 * invoice_type is a String code, so compare it as text, e.g. "3", not as a number.
		 */
		public String getInvoice_type() {
			return invoice_type;
		}

		public void setInvoice_type(String invoice_type) {
			this.invoice_type = invoice_type;
		}

		public List<BusiGetBillDataDetailRspBO> getDetail() {
			return detail;
		}

		public void setDetail(List<BusiGetBillDataDetailRspBO> detail) {
			this.detail = detail;
		}

		@Override
		public String toString() {
			// Lists every field except notes; detail expands through each line item's own
			// toString.
			return "BusiGetBillData [bill_no=" + bill_no + ", buyer_name=" + buyer_name + ", buyer_tax=" + buyer_tax
					+ ", buyer_addr=" + buyer_addr + ", buyer_tel=" + buyer_tel + ", buyer_bank=" + buyer_bank
					+ ", buyer_acc=" + buyer_acc + ", invoice_type=" + invoice_type + ", detail=" + detail + "]";
		}
		
		/**
		 * Also non-static, so a line item is created from a bill instance, e.g. bill.new
		 * BusiGetBillDataDetailRspBO(), and holds a reference back to that bill.
		 */
		public class  BusiGetBillDataDetailRspBO implements Serializable{
			private static final long serialVersionUID = -1174992692608229895L;
			/**
			 * 序号
			 */
			private Long order_no;
			/**
			 * 发票行号
			 */
			private Long lines_number;
			/**
			 * 物料名称
			 */
			private String materiel_name;
			/**
			 * 规格型号
			 */
			private String materiel_standard;
			/**
			 * 单位
			 */
			private String materiel_unit;
			/**
			 * 数量
			 */
			private BigDecimal quantity;
			
			/**
			 * 商品和服务税收分类编码
			 */
			private String tax_class_code;
			
			/**
			 * 含税单价
			 */
			private BigDecimal price;
			/**
			 * 含税金额
			 */
			private BigDecimal amount;
			/**
			 * 税额
			 */
			private BigDecimal tax;
			/**
			 * 税率
			 */
			private BigDecimal tax_rate;
			
			/**
			 * 含税标识
			 */
			private Integer tax_flag;
			
			
			
			
			public String getTax_class_code() {
				return tax_class_code;
			}

			public void setTax_class_code(String tax_class_code) {
				this.tax_class_code = tax_class_code;
			}

			/**
			 * order_no and lines_number are boxed Longs, so they may be null and should be
			 * compared with equals rather than ==.
			 */
			public Long getOrder_no() {
				return order_no;
			}

			public void setOrder_no(Long order_no) {
				this.order_no = order_no;
			}

			public Long getLines_number() {
				return lines_number;
			}

			public void setLines_number(Long lines_number) {
				this.lines_number = lines_number;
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

			public BigDecimal getQuantity() {
				return quantity;
			}

			public void setQuantity(BigDecimal quantity) {
				this.quantity = quantity;
			}

			public String getMateriel_unit() {
				return materiel_unit;
			}

			public void setMateriel_unit(String materiel_unit) {
				this.materiel_unit = materiel_unit;
			}

			/**
			 * Quantity and money values use BigDecimal, so an amount such as 0.1 keeps its exact
			 * decimal digits; compare them with compareTo, since equals also compares scale and
			 * treats 2.0 and 2.00 as different.
			 */
			public BigDecimal getPrice() {
				return price;
			}

			public void setPrice(BigDecimal price) {
				this.price = price;
			}

			public BigDecimal getAmount() {
				return amount;
			}

			public void setAmount(BigDecimal amount) {
				this.amount = amount;
			}

			public BigDecimal getTax() {
				return tax;
			}

			public void setTax(BigDecimal tax) {
				this.tax = tax;
			}

			public BigDecimal getTax_rate() {
				return tax_rate;
			}

			public void setTax_rate(BigDecimal tax_rate) {
				this.tax_rate = tax_rate;
			}
			
			/**
			 * tax_flag is a nullable Integer; an unset flag reads as null, and unboxing it into an
			 * int would throw NullPointerException.
			 */
			public Integer getTax_flag() {
				return tax_flag;
			}

			public void setTax_flag(Integer tax_flag) {
				this.tax_flag = tax_flag;
			}

			@Override
			public String toString() {
				// Prints every field of the line in declaration order, with BigDecimal values in
				// their toString form.
				return "BusiGetBillDataDetailRspBO [order_no=" + order_no + ", lines_number=" + lines_number
						+ ", materiel_name=" + materiel_name + ", materiel_standard=" + materiel_standard
						+ ", materiel_unit=" + materiel_unit + ", quantity=" + quantity + ", tax_class_code=" + tax_class_code
						+ ", price=" + price + ", amount=" + amount + ", tax=" + tax + ", tax_rate=" + tax_rate + ", tax_flag=" + tax_flag
						+"]";
			}
		}
		
	}
	
}
