/*
 * Lombok @Data row that maps a source, under a mapping type, to a target.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

@Data
public class SourceMapping {
    private String source;
    private String mappingType;
    private String sourceTarget;
}
