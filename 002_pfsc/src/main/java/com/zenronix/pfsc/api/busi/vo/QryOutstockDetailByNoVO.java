/*
 * Adds no fields to OutstockDetail and only makes it Serializable. With
 * @EqualsAndHashCode(callSuper = true), equality and hashing come entirely from the parent's
 * fields.
 */
package com.zenronix.pfsc.api.busi.vo;

import com.zenronix.pfsc.dao.po.OutstockDetail;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryOutstockDetailByNoVO extends OutstockDetail implements Serializable {
    private static final long serialVersionUID = 1L;
}
