/*
 * ApplyDetail query condition that adds an orderBy sort string.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.ApplyDetail;

import lombok.Data;

/**
 * ApplyDetail 查询条件
 */
@Data
public class ApplyDetailVO extends ApplyDetail {

    private String orderBy;
}
