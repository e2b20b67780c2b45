/*
 * Defines two source mapping types, codes "1" and "2", which choose what a source is looked up
 * against. The descriptions of both say that platform usage fees and transaction service fees are
 * excluded. getInstance resolves a stored code back to its constant.
 */
package com.zenronix.pfsc.core.enums;
import com.zenronix.pfsc.enums.BaseEnums;

public enum SourceMappingType implements BaseEnums {
    MAPPING_TYPE_SUB("1","查找子账户（不包括平台使用费和成交服务费）"),
    MAPPING_TYPE_YUANGUANG("2","查找远光参数（不包括平台使用费和成交服务费）"),
    ;
    private String groupName;

    private String code;
    private String codeDescr;
    SourceMappingType(String code, String codeDescr) {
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

    public String getCodeDescr() {
        return this.codeDescr;
    }

    public static SourceMappingType getInstance(String code){
        // Exact string match: "2" returns MAPPING_TYPE_YUANGUANG, while an unlisted code or null
        // falls through and returns null.
        for(SourceMappingType o: SourceMappingType.values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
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
