/*
 * Maps account status codes "0" (enabled), "1" (frozen), "2" (account closed) and "3"
 * (deactivated) to constants under the group "ACCT_STATUS". The static getCode(String) resolves a
 * code to its constant, and the instance getCode() returns a constant's own code.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

/**
 * 	账户状态（0-启用 1-冻结 2-销户 3-停用）
 */
public  enum  SubAccountStatus implements BaseEnums {
	ACTIVED("0", "启用"),
	FROZEN("1", "冻结"),
	CANCEL("2", "销户"),
	CLOSED("3", "停用"),
	;
	private String groupName;
	private String code;
	private String codeDescr;

	/**
	 * Leaves every field null; none of the listed constants uses it.
	 */
	SubAccountStatus() {

	}

	SubAccountStatus(String code, String codeDescr) {
		this.groupName="ACCT_STATUS";
		this.code = code;
		this.codeDescr = codeDescr;
	}


	public String getCode() {
		return this.code;
	}

	public String getCodeDescr() {
		return this.codeDescr;
	}

	public static SubAccountStatus getCode(String code) {
		// Exact match on the code: "1" returns FROZEN, while an unknown code or null returns null.
		for (SubAccountStatus o : SubAccountStatus.values()) {
			if (o.getCode().equals(code)) {
				return o;
			}
		}
		return null;
	}

	@Override
	public String getGroupName() {
		return this.groupName;
	}

	@Override
	public String getCodeAsString() {
		return this.code;
	}

	@Override
	public String getDescr() {
		return this.codeDescr;
	}
}
