/*
 * Lets coded enums expose a group name, a string code and a description.
 */
package com.zenronix.pfsc.enums;

public interface BaseEnums {
    String getGroupName();

    String getCodeAsString();

    String getDescr();
}
