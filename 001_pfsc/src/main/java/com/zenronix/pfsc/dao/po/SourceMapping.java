/*
 * Holds three String values with plain setters and a bracketed toString, and defines no equals or
 * hashCode. Two instances with identical strings are therefore unequal and hash by identity.
 */
package com.zenronix.pfsc.dao.po;

public class SourceMapping {

    private String source;

    private String mappingType;

    private String sourceTarget;


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMappingType() {
        return mappingType;
    }

    public void setMappingType(String mappingType) {
        this.mappingType = mappingType;
    }

    public String getSourceTarget() {
        return sourceTarget;
    }

    public void setSourceTarget(String sourceTarget) {
        this.sourceTarget = sourceTarget;
    }

    @Override
    public String toString() {
        return "SourceMapping[source=" + source + ", mappingType=" + mappingType + ", sourceTarget=" + sourceTarget
                + "]";
    }
}
