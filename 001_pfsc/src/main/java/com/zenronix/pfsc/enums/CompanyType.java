/*
 * Three company types keyed by Integer codes 0 to 2; convert maps a code back to its constant, and
 * getCodeAsString renders the code as text, so SUPPLIER gives "2".
 */
package com.zenronix.pfsc.enums;

public enum CompanyType implements BaseEnums {
	
	OTHER(0, "-"),
	PURCHASER(1, "采购商"),
	SUPPLIER(2, "供应商");
	
	private String groupName = "COMPANY_TYPE";
	private Integer code;
	private String codeDescr;
	
	private CompanyType(Integer code, String codeDescr) {
		this.code = code;
		this.codeDescr = codeDescr;
	}

	@Override
	public String getGroupName() {
		return groupName;
	}

	@Override
	public String getCodeAsString() {
		return String.valueOf(code);
	}

	@Override
	public String getDescr() {
		return codeDescr;
	}

	public Integer getCode() {
		return code;
	}

	public String getCodeDescr() {
		return codeDescr;
	}

	/**
	 * Returns null for a null or unknown code; Integer.equals compares values, so convert(1) gives
	 * PURCHASER.
	 */
	public static CompanyType convert(Integer code) {
		if(null == code){
			return null;
		}
		for (CompanyType types : CompanyType.values()) {
			if (types.getCode().equals(code)) {
				return types;
			}
		}
		return null;
	}
}
