package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryOutstockDetailByNoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
