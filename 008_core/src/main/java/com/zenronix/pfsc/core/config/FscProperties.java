/*
 * Reads configuration values from the Spring Environment, either by any given key or, for the
 * general sequence name, by the fixed key fsc.sequences.general.
 */
package com.zenronix.pfsc.core.config;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class FscProperties {

    @Autowired
    private Environment properties;

    public String getGeneralSequenceName() {
        return properties.getProperty(FscPropertiesConstants.FSC_SEQUENCES_GENERAL);
    }

    public String getConfig(String key) {
        // A null or empty key returns null without querying the Environment.
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        return properties.getProperty(key);
    }
}
