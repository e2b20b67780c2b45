/*
 * Two approval states, WAITAPPROVE coded "0" and ALREADYAPPROVE coded "1"; getInstance maps a code
 * to its constant, and the BaseEnums overrides expose the code and label, while getGroupName
 * returns the never-assigned groupName, which is null.
 */
package com.zenronix.pfsc.enums;

public enum ApproveStatus implements BaseEnums {

	WAITAPPROVE("0", "待审批"),
	ALREADYAPPROVE("1", "已审批");
	
	private String groupName;
    private String code;
    private String codeDescr;

    private ApproveStatus(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * "1" yields ALREADYAPPROVE; any unmatched or null code yields null.
     */
    public static ApproveStatus getInstance(String code) {
    	ApproveStatus[] values;
        int length = (values = values()).length;
        for (int i = 0; i < length; i++) {
        	ApproveStatus tmp = values[i];
            if (tmp.getCode().equals(code)) {
                return tmp;
            }
        }
        return null;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
